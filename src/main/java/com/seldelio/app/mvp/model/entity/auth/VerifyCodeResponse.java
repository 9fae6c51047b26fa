/*
 * Wraps one MobileVerifyCode that holds an interval, a random_key string and a remaining_time.
 */
package com.seldelio.app.mvp.model.entity.auth;

import java.io.Serializable;

public class VerifyCodeResponse implements Serializable {

    private MobileVerifyCode mobile_verify_code;

    public MobileVerifyCode getMobile_verify_code() {
        return mobile_verify_code;
    }

    public static class MobileVerifyCode implements Serializable {

        /**
         * The two ints are 0 and random_key is null until filled; all three are read-only.
         */
        private int interval;
        private String random_key;
        private int remaining_time;

        public int getInterval() {
            return interval;
        }

        public String getRandom_key() {
            return random_key;
        }

        public int getRemaining_time() {
            return remaining_time;
        }
    }
}

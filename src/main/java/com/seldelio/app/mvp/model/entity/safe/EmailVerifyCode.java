/*
 * Holds a verification-code record for an email address: a key string, a remaining-time count and
 * the address, each read and written through plain accessors with no checks.
 */
package com.seldelio.app.mvp.model.entity.safe;

import java.io.Serializable;

public class EmailVerifyCode implements Serializable {

    private String random_key;
    /**
     * Stored as set; nothing here counts it down, so it stays fixed until setRemaining_time is
     * called.
     */
    private int remaining_time;
    private String email_value;


    public String getEmail_value() {
        return email_value;
    }

    public String getRandom_key() {
        return random_key;
    }

    public int getRemaining_time() {
        return remaining_time;
    }

    public void setEmail_value(String email_value) {
        this.email_value = email_value;
    }

    public void setRandom_key(String random_key) {
        this.random_key = random_key;
    }

    public void setRemaining_time(int remaining_time) {
        this.remaining_time = remaining_time;
    }


}

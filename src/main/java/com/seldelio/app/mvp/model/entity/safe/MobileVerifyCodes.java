/*
 * Holds a verification-code record for a phone number, with the country key and the number kept as
 * separate strings beside a key string and a remaining-time count.
 */
package com.seldelio.app.mvp.model.entity.safe;

import java.io.Serializable;

/**
 * Implements Serializable so instances can travel through Java object serialization; every field
 * is a String or an int.
 */
public class MobileVerifyCodes implements Serializable {

    private String random_key;
    private int remaining_time;
    /**
     * Kept apart from mobile_number; no method here combines the two.
     */
    private String country_key;
    private String mobile_number;

    public String getCountry_key() {
        return country_key;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public String getRandom_key() {
        return random_key;
    }

    public int getRemaining_time() {
        return remaining_time;
    }

    public void setCountry_key(String country_key) {
        this.country_key = country_key;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public void setRandom_key(String random_key) {
        this.random_key = random_key;
    }

    public void setRemaining_time(int remaining_time) {
        this.remaining_time = remaining_time;
    }


}

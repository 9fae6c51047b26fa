/*
 * Pairs a contact value with a visibility_key, everyone in the sample; both are plain Strings, so
 * the value 1 is text, not a number.
 */
package com.seldelio.app.mvp.model.entity.profile;

public class SinaWeibo{

    /**
     * visibility_key : everyone
     * value : 1
     */


    private String visibility_key;
    private String value;

    public String getValue() {
        return value;
    }

    public String getVisibility_key() {
        return visibility_key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setVisibility_key(String visibility_key) {
        this.visibility_key = visibility_key;
    }
}

/*
 * Holds one string, set once by the constructor.
 */
package com.aliyun.log.model;

public class TextHolder {

    private String text;

    public TextHolder(String value) {
        this.text = value;
    }

}

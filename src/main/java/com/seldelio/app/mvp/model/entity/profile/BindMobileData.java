/*
 * Holds the state of the two-step change of the bound phone number, verifying the current number
 * first and then binding a new one, as one Serializable object passed between screens. String
 * fields default to empty text and flags to false.
 */
package com.seldelio.app.mvp.model.entity.profile;

import java.io.Serializable;

/**
 * ================================================
 * 更换绑定号码
 * 旧的-->新的
 * ================================================
 */
public class BindMobileData implements Serializable {
    private String previouNumber = "";//当前绑定号码
    /**
     * Empty until set, so an empty string is the only sign here that no code has been entered for
     * the current number.
     */
    private String previousRandomKey = "";
    private String previousToken = "";//往下一个界面传递的参数

    /**
     * Becomes true after the current number passes verification; no setter here checks it, so the
     * caller decides whether the new-number step may start.
     */
    private boolean checkPreviouNumberSuccess = false;
    private String newNumber = "";//要绑定的新的号码
    private String newRandomkey = "";
    private String newToken = "";
    private boolean changeBindNumber = false;//是否更换绑定了新的号码
    /**
     * Defaults to 60 and is only held here; decrementing and restarting it is the caller's job.
     */
    private int remainingTime = 60;

    public String getNewNumber() {
        return newNumber;
    }

    public String getNewRandomkey() {
        return newRandomkey;
    }

    public String getNewToken() {
        return newToken;
    }

    public String getPreviouNumber() {
        return previouNumber;
    }

    public String getPreviousRandomKey() {
        return previousRandomKey;
    }

    public String getPreviousToken() {
        return previousToken;
    }

    public int getRemainingTime() {
        return remainingTime;
    }

    public boolean isChangeBindNumber() {
        return changeBindNumber;
    }

    public boolean isCheckPreviouNumberSuccess() {
        return checkPreviouNumberSuccess;
    }

    public void setChangeBindNumber(boolean changeBindNumber) {
        this.changeBindNumber = changeBindNumber;
    }

    public void setCheckPreviouNumberSuccess(boolean checkPreviouNumberSuccess) {
        this.checkPreviouNumberSuccess = checkPreviouNumberSuccess;
    }

    public void setNewNumber(String newNumber) {
        this.newNumber = newNumber;
    }

    public void setNewRandomkey(String newRandomkey) {
        this.newRandomkey = newRandomkey;
    }

    public void setNewToken(String newToken) {
        this.newToken = newToken;
    }

    public void setPreviouNumber(String previouNumber) {
        this.previouNumber = previouNumber;
    }

    public void setPreviousRandomKey(String previousRandomKey) {
        this.previousRandomKey = previousRandomKey;
    }

    public void setPreviousToken(String previousToken) {
        this.previousToken = previousToken;
    }

    public void setRemainingTime(int remainingTime) {
        this.remainingTime = remainingTime;
    }
}

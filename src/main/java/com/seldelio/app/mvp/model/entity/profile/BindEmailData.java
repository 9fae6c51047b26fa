/*
 * Holds the state of the two-step change of the bound email, first verifying the current address
 * and then binding a new one, as one Serializable object that can be handed between screens.
 * Strings start as empty text rather than null, and the flags start false.
 */
package com.seldelio.app.mvp.model.entity.profile;

import java.io.Serializable;

/**
 * ================================================
 * 更换绑定邮箱的界面data类
 * 旧的-->新的
 * ================================================
 */
public class BindEmailData implements Serializable{

    private String previouEmail = "";//当前绑定邮箱
    private String previousRandomKey = "";//邮箱验证码
    private String previousToken = "";//往下一个界面传递的参数

    /**
     * Set true once the current address is verified; nothing here ties it to the new-address
     * fields, so the flow code must check it before step two.
     */
    private boolean checkPreviouEmailSuccess = false;
    private String newEmail = "";//要绑定的新的邮箱
    private String newRandomkey = "";//邮箱验证码
    private String newToken = "";//往下一个界面传递的参数
    private boolean changeBindEmail = false;//是否更换绑定了新的邮箱
    /**
     * Starts at 60 and is only stored; nothing in this class counts it down, so the caller must
     * decrement and reset it.
     */
    private int remainingTime = 60;

    public String getNewEmail() {
        return newEmail;
    }

    public String getNewRandomkey() {
        return newRandomkey;
    }

    public String getNewToken() {
        return newToken;
    }

    public String getPreviouEmail() {
        return previouEmail;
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

    public boolean isChangeBindEmail() {
        return changeBindEmail;
    }

    public boolean isCheckPreviouEmailSuccess() {
        return checkPreviouEmailSuccess;
    }

    public void setChangeBindEmail(boolean changeBindEmail) {
        this.changeBindEmail = changeBindEmail;
    }

    public void setCheckPreviouEmailSuccess(boolean checkPreviouEmailSuccess) {
        this.checkPreviouEmailSuccess = checkPreviouEmailSuccess;
    }

    /**
     * Passing null here replaces the empty-string default, after which getNewEmail returns null.
     */
    public void setNewEmail(String newEmail) {
        this.newEmail = newEmail;
    }

    public void setNewRandomkey(String newRandomkey) {
        this.newRandomkey = newRandomkey;
    }

    public void setNewToken(String newToken) {
        this.newToken = newToken;
    }

    public void setPreviouEmail(String previouEmail) {
        this.previouEmail = previouEmail;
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

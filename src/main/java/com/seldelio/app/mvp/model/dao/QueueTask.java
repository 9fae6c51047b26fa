/*
 * Plain data holder for one queued task: its account, type code, argument and response text,
 * finished flag, creation time and retry history. The full constructor takes every field in
 * declaration order. The empty constructor leaves the object at Java defaults (null references,
 * false, 0) for setters to fill in.
 */
package com.seldelio.app.mvp.model.dao;

import java.util.Date;

public class QueueTask {

    /**
     * Boxed so it can hold null, unlike the primitive fields below.
     */
    private Long id;
    private String uniqueId;
    private String accountId;
    /**
     * Exposed through getIsFinished and setIsFinished rather than isFinished, so the accessor
     * names keep the field's is prefix.
     */
    private boolean isFinished;
    private int taskType;
    private String args;
    private String response;
    private Date createdAt;
    /**
     * Starts at 0 with the empty constructor; only setRetryCount or the full constructor changes
     * it.
     */
    private int retryCount;
    /**
     * Null until a value is set or passed to the constructor.
     */
    private Date lastRetryAt;

    public QueueTask(Long id, String uniqueId, String accountId, boolean isFinished,
            int taskType, String args, String response, Date createdAt, int retryCount,
            Date lastRetryAt) {
        this.id = id;
        this.uniqueId = uniqueId;
        this.accountId = accountId;
        this.isFinished = isFinished;
        this.taskType = taskType;
        this.args = args;
        this.response = response;
        this.createdAt = createdAt;
        this.retryCount = retryCount;
        this.lastRetryAt = lastRetryAt;
    }

    public QueueTask() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUniqueId() {
        return this.uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getAccountId() {
        return this.accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public boolean getIsFinished() {
        return this.isFinished;
    }

    public void setIsFinished(boolean isFinished) {
        this.isFinished = isFinished;
    }

    public int getTaskType() {
        return this.taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public String getArgs() {
        return this.args;
    }

    public void setArgs(String args) {
        this.args = args;
    }

    public String getResponse() {
        return this.response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public Date getCreatedAt() {
        return this.createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public Date getLastRetryAt() {
        return this.lastRetryAt;
    }

    public void setLastRetryAt(Date lastRetryAt) {
        this.lastRetryAt = lastRetryAt;
    }
}

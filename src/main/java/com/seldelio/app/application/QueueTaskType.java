/*
 * Integer codes naming which API call a queued task performs, numbered from 0 for an image upload
 * to 4 for a chat message.
 */
package com.seldelio.app.application;

/**
 * [消息队列任务，需要执行的 API 类型]
 *
 */
public class QueueTaskType {

    public static final int UPLOAD_IMAGE = 0;

    public static final int SEND_NEW_POST = 1;

    public static final int SEND_NEW_REPLY = 2;

    public static final int SEND_NEW_COMMENT = 3;

    public static final int SEND_NEW_CHAT_MESSAGE = 4;
}

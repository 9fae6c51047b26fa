/*
 * Abstract base holding only a private tag constant, with no members for subclasses to override.
 */
package com.seldelio.app.mvp.model.entity.chat;

public abstract class MessageContent {
        private final static String TAG = "MessageContent";

}

/*
 * Chat message metadata: an object name, a direction, and sent and received times held as longs.
 */
package com.seldelio.app.mvp.model.entity.chat;

public class Message {
    private String objectName;
    private MessageDirection messageDirection;
    private long sentTime;
    private long receivedTime;
    public enum MessageDirection {
        SEND(1),
        RECEIVE(2);
        private int value;

        MessageDirection(int value){
            this.value = value;
        }

        /**
         * Maps a numeric code back to a direction by scanning all values: 2 gives RECEIVE, while 1
         * and any unmatched code such as 0 or 7 give SEND.
         */
        public static MessageDirection setValue(int code) {
            for (MessageDirection c : MessageDirection.values()) {
                if (code == c.getValue()) {
                    return c;
                }
            }
            return SEND;
        }

        public int getValue() {
            return value;
        }
    }
}

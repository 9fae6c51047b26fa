/*
 * Read-only summary of one reply. It holds a cursor, a uuid, visibility with an invisible_reason,
 * the author account, creation time, an outline, images, and an Amounter of comment, praise and
 * image counts.
 */
package com.seldelio.app.mvp.model.entity.forum;

import java.io.Serializable;
import java.util.List;

public class PostReplyItem implements Serializable {

    private String cursor;
    private String uuid;
    private boolean visible;
    private String invisible_reason;
    private ForumAccount account;
    private Amounter amounter;
    private String created_at;
    private String outline;
    /**
     * Stored separately from Amounter.images, and nothing here keeps the list size and that count
     * in step.
     */
    private List<Image> images;

    public String getCursor() {
        return cursor;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isVisible() {
        return visible;
    }

    public String getInvisible_reason() {
        return invisible_reason;
    }

    public ForumAccount getAccount() {
        return account;
    }

    public Amounter getAmounter() {
        return amounter;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getOutline() {
        return outline;
    }

    public List<Image> getImages() {
        return images;
    }

    /**
     * All three counts are ints that default to 0 and have no setters.
     */
    public static class Amounter implements Serializable {

        private int comments;
        private int praised;
        private int images;

        public int getComments() {
            return comments;
        }

        public int getPraised() {
            return praised;
        }

        public int getImages() {
            return images;
        }
    }
}

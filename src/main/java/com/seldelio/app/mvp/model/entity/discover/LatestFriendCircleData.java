/*
 * Holds a single flag telling whether new friend-circle data exists; as a primitive it reads false
 * until set.
 */
package com.seldelio.app.mvp.model.entity.discover;

public class LatestFriendCircleData {
    private boolean hasNewFriendCircleData;

    public boolean isHasNewFriendCircleData() {
        return hasNewFriendCircleData;
    }

    public void setHasNewFriendCircleData(boolean hasNewFriendCircleData) {
        this.hasNewFriendCircleData = hasNewFriendCircleData;
    }
}

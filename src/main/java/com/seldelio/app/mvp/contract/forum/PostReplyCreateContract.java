/*
 * Declares the reply creation screen: the Presenter uploads and cancels Image uploads, sets
 * watermark placement, reports whether anonymity is allowed and creates a reply to a post uuid
 * with a boxed Boolean anonymity flag, and the View tracks per-image upload state and returns to
 * the post with the new PostReplyRecord.
 */
package com.seldelio.app.mvp.contract.forum;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.forum.Image;
import com.seldelio.app.mvp.model.entity.forum.PostReplyRecord;

import java.util.List;

/**
 * Description 回复帖子页面
 */
public interface PostReplyCreateContract {
    interface View extends BaseView{
        void updateSendButtonState(Image image);

        void updateDisplayUploadProgress(Image image);

        void backToPostShowView(PostReplyRecord postReplyRecord);
    }

    interface Presenter extends BasePresenter<View> {
        void createNewPostReply(String postUuid, String content, List<Image> images, Boolean isAnonymity);

        void updateWatermarkType(boolean isCenter);

        void cancelUpload(Image image);

        void cancelAllUpload();

        void uploadImage(Image image);

        void uploadImages(List<Image> images);

        boolean isAnonymityAble();
    }
}

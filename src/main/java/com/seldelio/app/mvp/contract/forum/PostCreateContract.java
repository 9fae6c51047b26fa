/*
 * Declares the post creation screen: the Presenter uploads one or many Image items, cancels one or
 * all uploads, sets watermark placement, creates a vote and creates the post from title, content,
 * topics, images, permission and anonymity keys and vote ids. The View reflects per-image upload
 * progress and send button state, receives a vote id and opens the post preview.
 */
package com.seldelio.app.mvp.contract.forum;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.forum.Image;
import com.seldelio.app.mvp.model.entity.forum.PostDetailPreview;
import com.seldelio.app.mvp.model.entity.forum.TopicRecord;

import java.util.List;

/**
 * Description 发帖页面
 */
public interface PostCreateContract {
    interface View extends BaseView{
        void updateSendButtonState(Image image);

        void updateDisplayUploadProgress(Image image);

        void finishCreateVote(String voteId);

        void launchPostShowView(PostDetailPreview postDetailPreview);
    }

    interface Presenter extends BasePresenter<View> {
        void createNewPostTask(String title, String content, List<TopicRecord> topicRecords, List<Image> images, String permissionKey, String replyAnonymityKey, String voteIds);

        void cancelUpload(Image image);

        void cancelAllUpload();

        void uploadImage(Image image);

        void uploadMedias(List<Image> images);

        void createVote();

        boolean enableBanAnonymityReply();

        void updateWatermarkType(boolean isCenter);

    }
}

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

        void finishCreateVote(String postUuid);

        void launchPostShowView(PostDetailPreview postDetailPreview);
    }

    interface Presenter extends BasePresenter<View> {
        void createNewPostTask(String title, String post_type, List<TopicRecord> topicRecords, List<Image> coverImages, String tripartiteAccountUuid, String tripartiteEditionUuid, String createdSpecCastUuid);

        void cancelUpload(Image image);

        void cancelAllUpload();

        void uploadImage(Image image);

        void uploadMedias(List<Image> images);

        void createVote();

        boolean enableBanAnonymityReply();

        void updateWatermarkType(boolean markImage);

    }
}

/*
 * Drives the reply screen for a forum post: image uploads, the anonymity check and reply
 * submission. The constructor attaches the shared image upload singleton to this presenter's
 * disposable container, clears old uploads and forwards upload events to the view.
 * createNewPostReply sends the reply text, image ids, permission key and watermark mode through
 * the data manager. It parses the raw response with Gson, prepares the returned record with empty
 * comments and its page number, and passes that record back to the view.
 */
package com.seldelio.app.mvp.presenter.forum;

import android.text.TextUtils;

import com.seldelio.app.base.manager.UploadImageManager;
import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.forum.PostReplyCreateContract;
import com.seldelio.app.mvp.model.entity.forum.Image;
import com.seldelio.app.mvp.model.entity.forum.NewPostReplyData;
import com.seldelio.app.mvp.model.entity.forum.PostComment;
import com.seldelio.app.mvp.model.entity.forum.PostReplyRecord;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class PostReplyCreatePresenter extends RxPresenter<PostReplyCreateContract.View> implements PostReplyCreateContract.Presenter {

    /**
     * Either "default" or "center". It is set by updateWatermarkType and sent with each reply.
     */
    private String waterMarkType = "default";

    @Inject
    public PostReplyCreatePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);

        // The singleton is bound to this presenter's container and its old uploads are cancelled
        // before the new callbacks are set.
        UploadImageManager.getInstance().setDisposable(getCompositeDisposable());
        UploadImageManager.getInstance().cancelAllUpload();
        // Success and failure both refresh the send button. Every callback skips the view if it is
        // detached.
        UploadImageManager.getInstance().setCallback(new UploadImageManager.UploadImageCallback() {
            @Override
            public void uploadSuccess(Image image) {
                if (getView() != null) {
                    getView().updateSendButtonState(image);
                }
            }

            @Override
            public void uploadFailed(Image image) {
                if (getView() != null) {
                    getView().updateSendButtonState(image);
                }
            }

            @Override
            public void uploadProgress(Image image) {
                if (getView() != null) {
                    getView().updateDisplayUploadProgress(image);
                }
            }
        });
    }

    @Override
    public void updateWatermarkType(boolean isCenter) {
        // 上传图片时 更新 水印模式
        this.waterMarkType = isCenter ? "center" : "default";
    }

    @Override
    public boolean isAnonymityAble() {
        // Any exception while walking the rights chain, such as a missing infos or rights object,
        // is caught and yields false.
        boolean banAnonymityReply;
        try {
            banAnonymityReply = UserManager.shareManager().isLoginIn()
                    && UserManager.shareManager().getUser().getInfos().getRights().isForumAnonymityReply();
        } catch (Exception e) {
            banAnonymityReply = false;
        }
        return banAnonymityReply;
    }

    @Override
    public void createNewPostReply(String postUuid, String content, List<Image> images, Boolean isAnonymity) {
        String uniqueId = UUID.randomUUID().toString();

        // Image uuids are comma-joined. For example, two images x and y give "x,y", and no images
        // give "".
        String imageUuids = "";
        if (images.size() > 0) {
            List<String> uuids = new ArrayList<>();
            for (Image image : images) {
                uuids.add(image.getUuid());
            }

            imageUuids = TextUtils.join(",", uuids);
        }

        // isAnonymity must not be null, because it is unboxed here. True maps to "private", and
        // false maps to "default".
        String permissionKey = isAnonymity ? "private" : "default";

        getCompositeDisposable().add(
                getDataManager().createPostReply(uniqueId, content, postUuid, null, imageUuids, permissionKey, waterMarkType)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<ResponseBody>() {
                            @Override
                            public void accept(ResponseBody responseBody) throws Exception {
                                // The body is read as a string once and parsed into
                                // NewPostReplyData, whose post_reply is used as the new record.
                                NewPostReplyData newPostReplyData = new Gson().fromJson(responseBody.string(), NewPostReplyData.class);
                                PostReplyRecord postReplyRecord = newPostReplyData.getPost_reply();
                                // A new reply has no comments, so empty comment, entry list and
                                // amount objects are attached. The record then arrives at the view
                                // with non-null comment fields.
                                postReplyRecord.setComments(new PostComment());
                                postReplyRecord.getComments().setEntries(new ArrayList<>());
                                postReplyRecord.getComments().setAmounter(new PostComment.CommentAmounter());

                                // page of the new reply, 20 replies per page
                                int page = postReplyRecord.getFloor_number() / 20 + (postReplyRecord.getFloor_number() % 20 == 0 ? 0 : 1);
                                // The page is floor_number divided by 20, rounded up. Floor 20
                                // gives page 1, floor 21 gives page 2, and floor 0 gives page 0.
                                // The result is stored on the record as its page.
                                postReplyRecord.setFromPage(page);

                                getView().showMsg("回帖成功");
                                getView().backToPostShowView(postReplyRecord);
                            }
                        }, new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Only the shared error handling runs. Unlike
                                // PostCreatePresenter.createVote, no loading indicator is hidden
                                // here.
                                super.accept(throwable);
                            }
                        })
        );
    }

    @Override
    public void uploadImage(Image image) {
        // Replies support images only, so every upload and cancel call goes to the image manager.
        UploadImageManager.getInstance().uploadSingleImage(image);
    }

    @Override
    public void uploadImages(List<Image> images) {
        UploadImageManager.getInstance().uploadImages(images);
    }

    @Override
    public void cancelAllUpload() {
        UploadImageManager.getInstance().cancelAllUpload();
    }

    @Override
    public void cancelUpload(Image image) {
        UploadImageManager.getInstance().cancelUpload(image);
    }
}

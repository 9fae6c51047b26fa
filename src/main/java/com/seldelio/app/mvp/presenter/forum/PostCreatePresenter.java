/*
 * Drives the new-post screen: media uploads, post submission and optional vote creation. The
 * constructor hooks this presenter into the shared image and video upload singletons. Their
 * progress, success and failure events are forwarded to the view whenever a view is attached.
 * createNewPostTask builds a local preview of the post, including the author account and topics.
 * It hands the text, media, topic ids, permission keys, watermark mode and vote ids to
 * PostCreateManager. The preview is only shown once that manager calls back with a server record.
 * Vote creation is two-step: setVoteParams must store the form map before createVote turns it into
 * a JSON option list and calls the data manager.
 */
package com.seldelio.app.mvp.presenter.forum;

import android.text.TextUtils;

import com.seldelio.app.base.manager.PostCreateManager;
import com.seldelio.app.base.manager.UploadImageManager;
import com.seldelio.app.base.manager.UploadVideoManager;
import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.forum.PostCreateContract;
import com.seldelio.app.mvp.model.entity.auth.CurrentAccount;
import com.seldelio.app.mvp.model.entity.forum.ForumAccount;
import com.seldelio.app.mvp.model.entity.forum.Image;
import com.seldelio.app.mvp.model.entity.forum.NewPostEvent;
import com.seldelio.app.mvp.model.entity.forum.PostDetailPreview;
import com.seldelio.app.mvp.model.entity.forum.TopicRecord;
import com.seldelio.app.mvp.model.entity.vote.VoteCreateResponse;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

public class PostCreatePresenter extends RxPresenter<PostCreateContract.View> implements PostCreateContract.Presenter {

    /**
     * Either "default" or "center". Changed only by updateWatermarkType and sent with each new
     * post.
     */
    private String watermarkType = "default";
    /**
     * Raw vote form values, keyed by "title", "max_options" and "options". While it is null,
     * createVote does nothing.
     */
    private Map<String, Object> voteParams;

    /**
     * Lets PostCreateManager report the result of a submission back to this presenter. It may pass
     * null, which the presenter handles.
     */
    public interface RequestPostDataCallback {
        void callBack(NewPostEvent newPostEvent);
    }

    @Inject
    public PostCreatePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);

        // The image manager is a shared singleton, so it is pointed at this presenter's disposable
        // container before use.
        UploadImageManager.getInstance().setDisposable(getCompositeDisposable());
        // Clears uploads left in the image manager before this presenter's callbacks are
        // registered, so that stale uploads do not report to this screen.
        UploadImageManager.getInstance().cancelAllUpload();
        // Both success and failure refresh the send button, because either ends an upload. Each
        // callback checks getView() because uploads can finish after the view has detached.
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

        // The video manager is reset the same way as the image manager. Its callbacks route to the
        // same view methods.
        UploadVideoManager.getInstance().cancelUpload();
        UploadVideoManager.getInstance().setCallback(new UploadVideoManager.UploadVideoCallback() {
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

        // Refreshes the cached user info and settings from disk. Later rights checks such as
        // enableBanAnonymityReply read those cached values.
        if (UserManager.shareManager().isLoginIn()) {
            UserManager.shareManager().loadUserInfoFromDisc();
            UserManager.shareManager().loadUserSettingsFromDisc();
        }
    }

    /**
     * Builds the author shown on the local preview from the current account. With anonymity true,
     * visible is false and both display and nick names are wrapped. For example, the nickname Ann
     * becomes 匿名用户（Ann）. Title and avatar are always blank here.
     */
    private ForumAccount getSelfAccount(boolean anonymity) {
        CurrentAccount currentAccount = getDataManager().getCurrentAccount();
        String accountName = currentAccount.getNickName();

        ForumAccount forumAccount = new ForumAccount();
        forumAccount.setVisible(!anonymity);
        forumAccount.setUuid(currentAccount.getUuid());
        forumAccount.setDisplayName(anonymity ? "匿名用户（" + accountName + "）" : accountName);
        forumAccount.setNickName(anonymity ? "匿名用户（" + accountName + "）" : accountName);
        forumAccount.setTitle("");
        forumAccount.setAvatarUrl("");

        return forumAccount;
    }

    /**
     * Must be called before createNewPostTask for the mode to apply, because the field is read
     * when the post is sent.
     */
    @Override
    public void updateWatermarkType(boolean isCenter) {
        // 上传图片时 更新 水印模式
        this.watermarkType = isCenter ? "center" : "default";
    }

    @Override
    public void createNewPostTask(String title, String content, List<TopicRecord> topicRecords, List<Image> images, String permissionKey, String replyAnonymityKey, String voteIds) {
        // A random id, shared by the preview and the upload request so the two can be matched.
        String uniqueId = UUID.randomUUID().toString();
        // permissionKey must not be null, since equals is called on it. Only the exact value
        // "anonymity" makes the preview author anonymous.
        boolean isAnonymity = permissionKey.equals("anonymity");

        // first clear exist topic's children field
        for (TopicRecord topic : topicRecords) {
            // Children are cleared on the caller's own TopicRecord objects, so the change is
            // visible outside this method.
            if (topic.getChildren() != null) {
                topic.getChildren().clear();
            }
        }

        // build post cell to show local
        PostDetailPreview postDetailPreview = new PostDetailPreview();
        postDetailPreview.setUniqueId(uniqueId);
        postDetailPreview.setTitle(title);
        postDetailPreview.setContent(content);
        postDetailPreview.setTopicRecords(topicRecords);
        postDetailPreview.setPermissionKey(permissionKey);
        postDetailPreview.setReplyAnonymityKey(replyAnonymityKey);
        postDetailPreview.setAccount(getSelfAccount(isAnonymity));

        // Topic uuids are sent as one comma-joined string. For example, records a and b give
        // "a,b", and an empty list sends "".
        String topicUuids = "";
        if (topicRecords.size() > 0) {
            List<String> uuids = new ArrayList<>();
            for (TopicRecord topicRecord : topicRecords) {
                uuids.add(topicRecord.getUuid());
            }

            topicUuids = TextUtils.join(",", uuids);
        }

        // The images list goes to the manager for sending. The preview's images are set later from
        // the server's record, not from this list.
        PostCreateManager.getInstance().createNewPost(uniqueId, title, content, images, topicUuids, permissionKey, replyAnonymityKey, this.watermarkType, voteIds, new RequestPostDataCallback() {
            @Override
            public void callBack(NewPostEvent newPostEvent) {
                if (getView() == null) {
                    return;
                }
                // Loading is hidden even when the result is null. A failed submission therefore
                // leaves the user on the form without a preview.
                getView().hideLoading();
                // The preview is only launched when both the event and its post record exist.
                if (newPostEvent != null && newPostEvent.getPost_record() != null) {
                    postDetailPreview.setNewPostEvent(newPostEvent);
                    postDetailPreview.setImages(newPostEvent.getPost_record().getImages());

                    getView().launchPostShowView(postDetailPreview);
                }
            }
        });
    }

    @Override
    public void cancelAllUpload() {
        // Stops uploads in both managers, because a post may hold either images or a video.
        UploadImageManager.getInstance().cancelAllUpload();
        UploadVideoManager.getInstance().cancelUpload();
    }

    @Override
    public void cancelUpload(Image media) {
        // For a video, the single video upload is cancelled whatever media object is passed.
        if (!media.isVideo()) {
            UploadImageManager.getInstance().cancelUpload(media);
        } else {
            UploadVideoManager.getInstance().cancelUpload();
        }
    }

    @Override
    public void uploadImage(Image image) {
        if (!image.isVideo()) {
            UploadImageManager.getInstance().uploadSingleImage(image);
        } else {
            UploadVideoManager.getInstance().uploadVideo(image);
        }
    }

    @Override
    public void uploadMedias(List<Image> medias) {
        // A null or empty list is ignored.
        if (CollectionUtils.isEmpty(medias)) {
            return;
        }
        // just need to use first one media
        Image firstMedia = medias.get(0);
        // The first item decides the path. If it is an image, the whole list goes to the image
        // manager. If it is a video, only that first item is uploaded.
        if (!firstMedia.isVideo()) {
            UploadImageManager.getInstance().uploadImages(medias);
        } else {
            UploadVideoManager.getInstance().uploadVideo(firstMedia);
        }
    }

    @Override
    public boolean enableBanAnonymityReply() {
        // The logged-in check runs first, so the rights chain is read only for logged-in users.
        return UserManager.shareManager().isLoginIn()
                && UserManager.shareManager().getUser().getInfos().getRights().isForumAnonymityReply();
    }

    /**
     * Must be called before createVote, which reads these values.
     */
    public void setVoteParams(Map<String, Object> params) {
        this.voteParams = params;
    }

    @Override
    public void createVote() {
        // Without stored params no request is made and the view is not called.
        if (voteParams == null) {
            return;
        }

        String title = (String) voteParams.get("title");
        // Defaults to 1 when "max_options" is absent. When present, the value is expected to be a
        // numeric String, which is parsed.
        Integer maxOptions = 1;
        if (voteParams.get("max_options") != null) {
            maxOptions = Integer.parseInt((String) voteParams.get("max_options"));
        }

        // Each option map contributes only its "text" entry. For example, options A and B become
        // [{"text":"A"},{"text":"B"}]. The list must be present, because it is iterated without a
        // null check.
        List<Map> options = (List<Map>) voteParams.get("options");
        JsonArray array = new JsonArray();
        for (Map map : options) {
            JsonObject object = new JsonObject();
            object.addProperty("text", (String) map.get("text"));
            array.add(object);
        }

        // Network work runs on the io scheduler and results arrive on the ui scheduler. The
        // subscription is added to the shared container so it is disposed along with the
        // presenter's other work.
        getCompositeDisposable().add(
                getDataManager().createVote(title, 1, maxOptions, array.toString())
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<VoteCreateResponse>() {
                            @Override
                            public void accept(VoteCreateResponse response) throws Exception {
                                // The numeric vote id is turned into a String before it is passed
                                // to the view.
                                getView().finishCreateVote(response.getVote().getId() + "");
                            }
                        }, new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // The shared error handling runs first, then the loading indicator
                                // is hidden so the form is usable again.
                                super.accept(throwable);
                                getView().hideLoading();
                            }
                        })
        );
    }

    public Map<String, Object> getVoteParams() {
        return voteParams;
    }
}

/*
 * Runs the forum post detail screen: loads one post, pages through its replies and comments, and
 * turns user actions such as favoriting, following, praising, replying, commenting, gifting gold,
 * reporting, voting, tagging and changing visibility into DataManager requests. Each request runs
 * on the io scheduler, and its result is handled on the ui scheduler, where it updates the View.
 * Every subscription is added to the shared CompositeDisposable. getPostRecordDetail must run
 * first: it sets mPostUuid and, through initPostRecord, fills mPostRecord, mPostAccount and the
 * image lists that most other methods read. New replies and comments are shown in the View at once
 * as local entries, then replaced by the server's copy, or removed if the request fails.
 */
package com.seldelio.app.mvp.presenter.forum;

import android.text.TextUtils;

import com.seldelio.app.base.manager.PostDetailCacheManager;
import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.forum.PostShowEasyContract;
import com.seldelio.app.mvp.model.entity.auth.CurrentAccount;
import com.seldelio.app.mvp.model.entity.forum.ComplaintItemData;
import com.seldelio.app.mvp.model.entity.forum.EvaluationRecordData;
import com.seldelio.app.mvp.model.entity.forum.ForumAccount;
import com.seldelio.app.mvp.model.entity.forum.Image;
import com.seldelio.app.mvp.model.entity.forum.NewPostEvent;
import com.seldelio.app.mvp.model.entity.forum.NewPostReplyData;
import com.seldelio.app.mvp.model.entity.forum.PostComment;
import com.seldelio.app.mvp.model.entity.forum.PostCommentCreateData;
import com.seldelio.app.mvp.model.entity.forum.PostCommentData;
import com.seldelio.app.mvp.model.entity.forum.PostDetail;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;
import com.seldelio.app.mvp.model.entity.forum.PostReplyData;
import com.seldelio.app.mvp.model.entity.forum.PostReplyRecord;
import com.seldelio.app.mvp.model.entity.forum.Topic;
import com.seldelio.app.mvp.model.entity.forum.TopicRecord;
import com.seldelio.app.mvp.model.entity.profile.UserInfo;
import com.seldelio.app.mvp.model.entity.score.GiftGoldStatuData;
import com.seldelio.app.mvp.model.entity.vote.VoteEntry;
import com.seldelio.app.utils.TimeUtils;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class PostShowEasyPresenter extends RxPresenter<PostShowEasyContract.View> implements PostShowEasyContract.Presenter {

    /**
     * Page size sent with every reply list request. It is also the divisor used to work out which
     * page a floor number falls on, and the count that marks a finished last page as full.
     */
    private static final int PER_PAGE_AMOUNT = 20;
    /**
     * Assigned only by initPostRecord. getPostReplyList, the vote methods, the anonymity checks
     * and several success callbacks dereference it, so they need a post to have been loaded first.
     */
    private PostRecord mPostRecord;
    private ForumAccount mPostAccount;
    /**
     * All images of the post: the images taken from its HTML body come first, then its attached
     * images. Both lists are created once in the constructor and later only cleared and refilled,
     * so any list obtained from the getters stays current.
     */
    private List<Image> mPostRecordImages;
    private List<Image> mPostRecordWebImages;
    private String mPostUuid;
    /**
     * Stays null unless the first detail load finds a cached record. It then holds the post uuid
     * and the cached etag, joined by a colon, and is passed to showPostRecord, whose response
     * reports through isModify whether the post has changed.
     */
    private String mUuidWithEtag = null;
    /**
     * Set once in the constructor: the logged-in account's uuid, or an empty string when no one is
     * logged in. It is compared with the author's uuid in isSelfAccount and used as the uuid of
     * optimistic replies.
     */
    private String mSelfAccountUuid = "";
    private String mOriginTopicsUuidsString;
    /**
     * True when the post's author is shown by name. Only then can the reply list be narrowed to
     * the author's own replies. updatePostRecordVisibility also flips it.
     */
    private boolean mSeeOnlyAuthorReplyAble;
    /**
     * Reply count used to number optimistic replies. Each reply page overwrites it with the server
     * total, createPostReply increments it, and a failed reply decrements it again.
     */
    private int totalFloor = 0;
    /**
     * Page that should be requested next. It is 0 until a reply page loaded with request source 1
     * or 3 sets it to that page plus one.
     */
    private int mNextReplyPage = 0;
    /**
     * Makes the local cache be consulted only on the first getPostRecordDetail call. Later calls,
     * such as refreshes, always go to the network without an etag from the cache.
     */
    private boolean mIsFirstTime = true;
    private boolean fetchingPostReply = false;
    /**
     * Sort order passed to the reply list request. Only "asc" and "desc" are assigned in this
     * class.
     */
    private String mPostReplySortType = "asc";
    /**
     * False while the author-only reply filter is active. In that state the floor total is not
     * pushed to the View.
     */
    private boolean mIsSeeAllReply = true;
    /**
     * Paginate finish flag from the most recent reply page response.
     */
    private boolean mIsLastPage = false;
    /**
     * Set when a finished page came back with exactly PER_PAGE_AMOUNT replies. It is left
     * unchanged by responses that are not the last page.
     */
    private boolean mIsLastPageFinish;
    /**
     * Page number of the last reply page that was handled, which the duplicate filter in
     * getPostReplyList compares against.
     */
    private int lastRequestPage = 0;
    /**
     * Visible replies collected since the last reset, which happens on page 1 or on a
     * selected-page jump. Its last element is the reference point when the last page is reloaded.
     */
    private List<PostReplyRecord> postReplyRecords = new ArrayList<>();

    /**
     * Resolves the viewer's identity up front. When someone is logged in, the user info and
     * settings are read from disc so that the avatar and rights lookups in later methods have data
     * to work from.
     */
    @Inject
    public PostShowEasyPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        if (UserManager.shareManager().isLoginIn()) {
            this.mSelfAccountUuid = this.getDataManager().getCurrentAccount().getUuid();
        } else {
            this.mSelfAccountUuid = "";
        }

        this.mPostRecordWebImages = new ArrayList<>();
        this.mPostRecordImages = new ArrayList<>();
        if (UserManager.shareManager().isLoginIn()) {
            UserManager.shareManager().loadUserInfoFromDisc();
            UserManager.shareManager().loadUserSettingsFromDisc();
        }

    }

    /**
     * Builds the local comment shown right away while its create request is in flight. It carries
     * the generated uuid, the current time in UTC, plain format, zero praises and the newComment
     * flag. It reads the current account, so it assumes someone is logged in.
     */
    private PostComment.Entry createNewCommentEntry(String commentUUID, String content, final PostComment.Entry parentComment, boolean isAnonymous) {
        CurrentAccount currentAccount = getDataManager().getCurrentAccount();
        String nick_name = currentAccount.getNickName();

        ForumAccount account = new ForumAccount();
        account.setUuid(currentAccount.getUuid());
        // An anonymous comment is marked invisible, and its display name and nick name wrap the
        // viewer's own nickname in the anonymous label. This keeps the local entry consistent with
        // how anonymous authors are rendered.
        account.setVisible(!isAnonymous);
        account.setDisplayName(isAnonymous ? "匿名用户（" + nick_name + "）" : nick_name);
        account.setNickName(isAnonymous ? "匿名用户（" + nick_name + "）" : nick_name);
        UserInfo user = UserManager.shareManager().getUser();
        // With no cached user or no infos, the avatar is an empty string. Otherwise the avatar
        // object itself must be present, because its URL is read directly.
        if (user == null || user.getInfos() == null) {
            account.setAvatarUrl("");
        } else {
            account.setAvatarUrl(user.getInfos().getAvatar().getUrl());
        }
        // Refer stays null for a comment posted directly on a reply. For a reply to another
        // comment, it copies that comment's uuid, account and visibility.
        PostReplyData.Refer refer = null;
        if (parentComment != null) {
            refer = new PostReplyData.Refer();
            refer.setUuid(parentComment.getUuid());
            refer.setAccount(parentComment.getAccount());
            refer.setVisible(parentComment.isVisible());
        }
        PostComment.Entry.CommentAmounter commentAmounter = new PostComment.Entry.CommentAmounter();
        commentAmounter.setCommentPraised(0);
        PostComment.Entry entry = new PostComment.Entry();
        entry.setContent(content);
        entry.setCreated_at(TimeUtils.getUTCTime());
        entry.setFormat("plain");
        entry.setPraised(false);
        entry.setAmounter(commentAmounter);
        entry.setRefer(refer);
        entry.setUuid(commentUUID);
        entry.setVisible(true);
        entry.setAccount(account);
        entry.setNewComment(true);
        return entry;
    }

    /**
     * Sends an optimistic reply to the server. On success it swaps the local record for the
     * server's copy. On failure it rolls back the floor counter and removes the local record. The
     * request etag is a fresh random uuid, separate from the local record's uuid.
     */
    private void createNewPostReply(String localPostReplyUUID, String postUuid, String content, String anonymityKey, PostReplyRecord localRecord) {
        String eTag = UUID.randomUUID().toString();

        getCompositeDisposable().add(
                getDataManager().createPostReply(eTag, content, postUuid, null, null, anonymityKey, null)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(responseBody -> {
                            // The body is read as a string and parsed by Gson. The reply's floor
                            // number decides which page it belongs to.
                            NewPostReplyData newPostReplyData = new Gson().fromJson(responseBody.string(), NewPostReplyData.class);
                            PostReplyRecord post_reply = newPostReplyData.getPost_reply();
                            // page the new reply lands on, counting from 1
                            int floor_number = post_reply.getFloor_number();
                            // Ceiling division by the page size. For example, floor 40 gives 40/20
                            // = 2 plus 0, so page 2, and floor 41 gives 2 plus 1, so page 3.
                            int fromPage = floor_number / PER_PAGE_AMOUNT + (floor_number % PER_PAGE_AMOUNT == 0 ? 0 : 1);
                            post_reply.setFromPage(fromPage);
                            // The View finds the optimistic entry by its local uuid and replaces
                            // it with the server record.
                            getView().updateNewPostReply(localPostReplyUUID, post_reply);
                            getView().showMsg("回帖成功");
                        }, new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Undoes the increment made in createPostReply and clears the
                                // pending flag before the local entry is taken off the View, then
                                // passes the error to the shared handler.
                                totalFloor--;
                                localRecord.setPending(false);
                                // The View may already be gone by the time the request fails, so
                                // it is checked before the removal.
                                if (getView() != null)
                                    getView().removePostReply(localRecord);
                                super.accept(throwable);
                            }
                        })
        );
    }

    /**
     * Flattens a post's topic groups into one comma-separated uuid string, in the fixed order
     * quality, property, category, skipping empty or null groups. For example, quality [a] and
     * category [c] give "a,c".
     */
    private String getTopicsUuidsString(Topic topic) {
        List<TopicRecord> allTopics = new ArrayList<>();
        List<TopicRecord> property;
        List<TopicRecord> category;
        List<TopicRecord> quality;
        if (CollectionUtils.isNotEmpty(topic.getQuality())) {
            quality = topic.getQuality();
            allTopics.addAll(quality);
        }
        if (CollectionUtils.isNotEmpty(topic.getProperty())) {
            property = topic.getProperty();
            allTopics.addAll(property);
        }

        if (CollectionUtils.isNotEmpty(topic.getCategory())) {
            category = topic.getCategory();
            allTopics.addAll(category);
        }
        // Reuses the list overload, so an empty combined list yields an empty string.
        return this.getTopicsUuidsString(allTopics);
    }

    /**
     * Makes a record the current post. It stores the record and its author, writes the record to
     * the detail cache, records the original topic string for later comparison, sets the
     * author-only flag and rebuilds both image lists.
     */
    private void initPostRecord(PostRecord postRecord) {
        mPostRecord = postRecord;
        mPostAccount = mPostRecord.getAccount();
        // The cache key is mPostUuid, so getPostRecordDetail assigns it before calling this
        // method.
        PostDetailCacheManager.getInstance().updatePostDetailToCache(mPostUuid, mPostRecord);
        mOriginTopicsUuidsString = getTopicsUuidsString(mPostRecord.getTopic());
        // Baseline for updatePostRecordTopics. A tag request is sent only when the new string
        // differs from this value.
        mSeeOnlyAuthorReplyAble = mPostRecord.getAccount().isVisible();

        // The lists are cleared in place so that repeated loads do not append the same images
        // twice.
        mPostRecordImages.clear();
        mPostRecordWebImages.clear();
        // Only HTML bodies are scanned for img tags. For other formats, the web list stays empty
        // and only attached images are used.
        if (mPostRecord.getFormat() != null && mPostRecord.getFormat().equals("html")) {
            String origin_content = postRecord.getContent();
            Document doc = Jsoup.parse(origin_content);
            Elements images = doc.getElementsByTag("img");
            if (CollectionUtils.isNotEmpty(images)) {
                for (Element element : images) {
                    Image image = new Image();
                    String greatURL = element.attr("great-src");
                    String normalURL = element.attr("src");
                    // The great-src attribute is preferred over src. An img tag with neither
                    // attribute is skipped, so the web list can be shorter than the number of img
                    // tags.
                    if (!TextUtils.isEmpty(greatURL)) {
                        image.setUriString(greatURL);
                        mPostRecordWebImages.add(image);
                    } else {
                        if (!TextUtils.isEmpty(normalURL)) {
                            image.setUriString(normalURL);
                            mPostRecordWebImages.add(image);
                        }
                    }
                }
            }
        }
        // Web images come first, then the attached images. For example, two usable img tags plus
        // one attachment give a combined list of three.
        mPostRecordImages.addAll(mPostRecordWebImages);
        if (CollectionUtils.isNotEmpty(mPostRecord.getImages())) {
            mPostRecordImages.addAll(mPostRecord.getImages());
        }
    }

    /**
     * Refreshes the post's vote after a ballot is cast. The first vote in the response replaces
     * the whole vote list of mPostRecord and is sent to the View. The error handler catches
     * anything the shared consumer throws and prints it.
     */
    private void queryVoteRecords(String voteId) {
        getCompositeDisposable().add(
                getDataManager().queryVoteRecords(voteId)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(voteRecordQueryResponse -> {
                            // Clears and refills in place, so the post keeps exactly one vote
                            // entry, taken from the response.
                            mPostRecord.getVotes().clear();
                            mPostRecord.getVotes().add(voteRecordQueryResponse.getVotes().get(0));
                            getView().updateVoteRecordsView(voteRecordQueryResponse.getVotes().get(0));
                        }, new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(Throwable throwable) {
                                try {
                                    super.accept(throwable);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        })
        );
    }

    /**
     * Favorites the post. On success the local record is marked favorited and the View is told. On
     * failure the View's favorite state is set back to false before the shared error handling
     * runs.
     */
    @Override
    public void addFavoritePostItem(String postUuid) {
        getCompositeDisposable().add(
                getDataManager().createFavoriteItem("post_record", postUuid)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(responseBody -> {
                            mPostRecord.setFavorited(true);
                            getView().showMsg("收藏成功");
                            getView().updatePostFavoriteState(true);
                        }, new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                getView().updatePostFavoriteState(false);
                                super.accept(throwable);
                            }
                        })
        );
    }

    /**
     * Follows the post itself, as opposed to its author. The success and failure handling mirror
     * addFavoritePostItem, using the follow state.
     */
    @Override
    public void addFollowPostItem(String postUuid) {
        getCompositeDisposable().add(
                getDataManager().createFollowItem("post_record", postUuid)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(responseBody -> {
                            mPostRecord.setFollowed(true);
                            getView().showMsg("关注成功");
                            getView().updatePostFollowState(true);
                        }, new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                getView().updatePostFollowState(false);
                                super.accept(throwable);
                            }
                        })
        );
    }

    /**
     * True only for a logged-in user whose rights allow anonymous replies. Any exception along the
     * user, infos, rights chain, such as a missing user, is treated as false.
     */
    @Override
    public boolean anonymityPost() {
        try {
            if (UserManager.shareManager().isLoginIn()) {
                return UserManager.shareManager().getUser().getInfos().getRights().isForumAnonymityReply();
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Anonymous comments are offered only when the post allows anonymous replies and anonymous
     * comments (both keys "default"), the viewer is logged in and holds the anonymous comment
     * right. If mPostRecord is not yet set, the resulting exception is caught and the answer is
     * false.
     */
    @Override
    public boolean anonymityPostComment() {
        try {
            return mPostRecord.getReplyAnonymityKey().equals("default") && mPostRecord.getCommentAnonymityKey().equals("default")
                    && UserManager.shareManager().isLoginIn()
                    && UserManager.shareManager().getUser().getInfos().getRights().isForumAnonymityComment();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Like anonymityPostComment, but it checks only the reply key and the reply right, and it
     * guards a missing post explicitly before dereferencing it.
     */
    @Override
    public boolean anonymityPostReply() {
        try {
            return mPostRecord != null && mPostRecord.getReplyAnonymityKey().equals("default") && UserManager.shareManager().isLoginIn() && UserManager.shareManager().getUser().getInfos().getRights().isForumAnonymityReply();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Uses the same test as anonymityPost: logged in and holding the anonymous reply right, with
     * false on any exception.
     */
    @Override
    public boolean banAnonymityReply() {
        try {
            if (UserManager.shareManager().isLoginIn()) {
                return UserManager.shareManager().getUser().getInfos().getRights().isForumAnonymityReply();
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Removes the favorite. It is the inverse of addFavoritePostItem: on failure the View is
     * restored to favorited.
     */
    @Override
    public void cancelFavoritePostItem(String postUuid) {
        getCompositeDisposable().add(
                getDataManager().destroyFavoriteItem("post_record", postUuid)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(responseBody -> {
                            mPostRecord.setFavorited(false);
                            getView().showMsg("已取消收藏");
                            getView().updatePostFavoriteState(false);
                        }, new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                getView().updatePostFavoriteState(true);
                                super.accept(throwable);
                            }
                        })
        );
    }

    /**
     * Unfollows the post. On failure the View is restored to followed.
     */
    @Override
    public void cancelFollowPostItem(String postUuid) {
        getCompositeDisposable().add(
                getDataManager().destroyFollowItem("post_record", postUuid)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(responseBody -> {
                            mPostRecord.setFollowed(false);
                            getView().showMsg("已取消关注");
                            getView().updatePostFollowState(false);
                        }, new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                getView().updatePostFollowState(true);
                                super.accept(throwable);
                            }
                        })
        );
    }

    /**
     * Only flips between the two known values and does not reload anything. The caller must
     * request a reply page afterwards for the new order to show.
     */
    @Override
    public void changePostReplySortType() {
        if (mPostReplySortType.equals("asc")) {
            mPostReplySortType = "desc";
        } else if (mPostReplySortType.equals("desc")) {
            mPostReplySortType = "asc";
        }
    }

    /**
     * Adds a comment under a reply, optimistically. The generated uuid is both the local entry's
     * id and the first argument of the create request, so the View can find and replace the entry
     * once the server answers.
     */
    @Override
    public void creatPostReplyComment(final PostReplyRecord postReplyRecord, String content, PostComment.Entry entry, String anonymityKey) {
        String commentUUID = UUID.randomUUID().toString();
        String replyUuid = null;
        if (entry != null) {
            replyUuid = entry.getUuid();
        }
        // The comment is anonymous only when the key is "private". anonymityKey must not be null,
        // because equals is called on it.
        PostComment.Entry commentEntry = createNewCommentEntry(commentUUID, content, entry, anonymityKey.equals("private"));
        // The entry is shown before the request is sent. A failure then has to remove it again, as
        // the error handler below does.
        getView().addNewPostReplyComment(postReplyRecord, commentEntry);

        getCompositeDisposable().add(
                getDataManager().createPostComment(commentUUID, postReplyRecord.getUuid(), content, replyUuid, anonymityKey)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(responseBody -> {
                            PostCommentCreateData postCommentCreateData = new Gson().fromJson(responseBody.string(), PostCommentCreateData.class);
                            // The View swaps the local entry, found by commentUUID, for the
                            // server's comment.
                            getView().updateNewPostReplyComment(postReplyRecord, commentUUID, postCommentCreateData.getPost_comment());
                        }, new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                getView().removePostComment(postReplyRecord, commentEntry);
                                super.accept(throwable);
                            }
                        })
        );
    }

    /**
     * Follows the post's author. It updates the shared mPostAccount, so it needs initPostRecord to
     * have run. Failures go straight to the shared error consumer, without any local rollback.
     */
    @Override
    public void createFollowAccount(String accountUuid) {
        getCompositeDisposable().add(
                getDataManager().createFollowingAccount(accountUuid)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(responseBody -> {
                            mPostAccount.setFollowed(true);
                            getView().showMsg("关注成功");
                            getView().updateForumAccountFollowState(true);
                        }, new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                super.accept(throwable);
                            }
                        })
        );
    }

    /**
     * Praises the post. The local record is marked praised, and the View shows the praised flag
     * and count exactly as the server returns them.
     */
    @Override
    public void createPostPraiseRecord(String postUuid) {
        getCompositeDisposable().add(
                getDataManager().createEvaluationRecord("praise", "post_record", postUuid)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(responseBody -> {
                            mPostRecord.setPraised(true);
                            EvaluationRecordData data = new Gson().fromJson(responseBody.string(), EvaluationRecordData.class);
                            EvaluationRecordData.EvaluationRecord record = data.getEvaluation_record();
                            getView().updatePostPraiseViewState(record.isPraised(), record.getPraised_amount());
                        }, new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                super.accept(throwable);
                            }
                        })
        );
    }

    /**
     * Starts a new reply. Empty content is rejected with a message. Otherwise a pending local
     * record is shown at once and the request is sent through createNewPostReply.
     */
    @Override
    public void createPostReply(String postUuid, String content, String anonymityKey, int replyPageAmount) {
        if (TextUtils.isEmpty(content)) {
            getView().showMsg("请输入回帖内容");
            return;
        }
        String uuid = UUID.randomUUID().toString();
        String nickName = getDataManager().getCurrentAccount().getNickName();
        ForumAccount account = new ForumAccount();
        account.setUuid(mSelfAccountUuid);
        // Only "default" and "private" set visibility and names. Any other key leaves them unset
        // on the local account.
        if (anonymityKey.equals("default")) {
            account.setVisible(true);
            account.setDisplayName(nickName);
            account.setNickName(nickName);
        } else if (anonymityKey.equals("private")) {
            account.setVisible(false);
            account.setDisplayName("匿名用户（" + nickName + "）");
            account.setNickName("匿名用户（" + nickName + "）");
        }
        UserInfo user = UserManager.shareManager().getUser();
        if (user == null || user.getInfos() == null) {
            account.setAvatarUrl("");
        } else {
            account.setAvatarUrl(user.getInfos().getAvatar().getUrl());
        }

        PostReplyRecord localRecord = new PostReplyRecord();
        localRecord.setPraised(false);
        localRecord.setUuid(uuid);
        localRecord.setContent(content);
        localRecord.setFormat("plain");
        localRecord.setOrigin_format("plain");
        localRecord.setVisible(true);
        localRecord.setAmounter(new PostReplyRecord.Amounter());
        // Pending marks the record as not yet confirmed by the server. The failure path clears it
        // before the record is removed.
        localRecord.setPending(true);

        PostComment postComment = new PostComment();
        postComment.setEntries(new ArrayList<PostComment.Entry>());
        localRecord.setComments(postComment);
        localRecord.setFavorited(false);
        localRecord.setImages(new ArrayList<Image>());
        // The local floor number is one more than the last known total. The server's number
        // replaces it on success, and the counter is decremented on failure.
        ++totalFloor;
        localRecord.setFloor_number(totalFloor);
        // Same ceiling division as for server replies. With totalFloor 20 the result is page 1.
        // With 21 it is page 2.
        int fromPageIndex = totalFloor / PER_PAGE_AMOUNT + (totalFloor % PER_PAGE_AMOUNT == 0 ? 0 : 1);
        localRecord.setFromPage(fromPageIndex);
        localRecord.setRefer(null);
        localRecord.setCreated_at(TimeUtils.getUTCTime());
        localRecord.setAccount(account);
        // The View can be gone while the request is still sent. The rollback path checks for it
        // too.
        if (getView() != null) {
            getView().addNewPostReply(localRecord);
        }
        createNewPostReply(uuid, postUuid, content, anonymityKey, localRecord);
    }

    /**
     * Praises or re-evaluates a single reply. The View is updated by reply uuid with the server's
     * praised flag and count.
     */
    @Override
    public void createReplyPraiseRecord(String replyUuid) {
        getCompositeDisposable().add(
                getDataManager().createEvaluationRecord("praise", "post_reply", replyUuid)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(responseBody -> {
                            EvaluationRecordData data = new Gson().fromJson(responseBody.string(), EvaluationRecordData.class);
                            EvaluationRecordData.EvaluationRecord record = data.getEvaluation_record();
                            getView().updatePostReplyPraiseState(replyUuid, record.isPraised(), record.getPraised_amount());
                        }, new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                super.accept(throwable);
                            }
                        })
        );
    }

    /**
     * The View removes the reply only after the server confirms the delete. There is no optimistic
     * removal and no rollback.
     */
    @Override
    public void deletePostReply(final PostReplyRecord postReplyRecord) {
        getCompositeDisposable().add(
                getDataManager().destroyPostReply(postReplyRecord.getUuid())
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(responseBody -> {
                            getView().showMsg("删除成功");
                            getView().removePostReply(postReplyRecord);
                        }, new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                super.accept(throwable);
                            }
                        })
        );
    }

    /**
     * Unfollows the author. It clears the follow flag on mPostAccount and updates the View, but
     * shows no message, unlike createFollowAccount.
     */
    @Override
    public void destroyFollowAccount(String accountUuid) {
        getCompositeDisposable().add(
                getDataManager().destroyFollowingAccount(accountUuid)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(responseBody -> {
                            mPostAccount.setFollowed(false);
                            getView().updateForumAccountFollowState(false);
                        }, new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                super.accept(throwable);
                            }
                        })
        );
    }

    /**
     * Withdraws the post praise. The local flag is cleared, and the View shows the flag and count
     * returned by the server.
     */
    @Override
    public void destroyPostPraiseRecord(String postUuid) {
        getCompositeDisposable().add(
                getDataManager().destroyEvaluationRecord("praise", "post_record", postUuid)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(responseBody -> {
                            mPostRecord.setPraised(false);
                            EvaluationRecordData evaluationRecordData = new Gson().fromJson(responseBody.string(), EvaluationRecordData.class);
                            EvaluationRecordData.EvaluationRecord evaluationRecord = evaluationRecordData.getEvaluation_record();
                            getView().updatePostPraiseViewState(evaluationRecord.isPraised(), evaluationRecord.getPraised_amount());
                        }, new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                super.accept(throwable);
                            }
                        })
        );
    }

    /**
     * Deletes the whole post. On success a NewPostEvent is posted on the default EventBus so that
     * subscribers elsewhere can refresh, and then the screen is closed.
     */
    @Override
    public void destroyPostRecord(String postUuid) {
        getCompositeDisposable().add(
                getDataManager().destroyPostRecord(postUuid)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(responseBody -> {
                            // The event is posted before the View closes, so subscribers are told
                            // even though this screen is going away.
                            EventBus.getDefault().post(new NewPostEvent());
                            getView().showMsg("删除成功");
                            getView().closeView();
                        }, new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                super.accept(throwable);
                            }
                        })
        );
    }

    /**
     * Deletes one comment under a reply. The View removes it only after the server confirms.
     */
    @Override
    public void destroyPostReplyComment(final PostReplyRecord postReplyRecord, PostComment.Entry entry) {
        getCompositeDisposable().add(
                getDataManager().destroyPostComment(entry.getUuid())
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(responseBody -> {
                            getView().showMsg("删除成功");
                            getView().removePostComment(postReplyRecord, entry);
                        }, new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                super.accept(throwable);
                            }
                        })
        );
    }

    /**
     * Withdraws a reply praise. It mirrors createReplyPraiseRecord and uses the server's flag and
     * count.
     */
    @Override
    public void destroyReplyPraiseRecord(String replyUuid) {
        getCompositeDisposable().add(
                getDataManager().destroyEvaluationRecord("praise", "post_reply", replyUuid)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(responseBody -> {
                            EvaluationRecordData evaluationRecordData = new Gson().fromJson(responseBody.string(), EvaluationRecordData.class);
                            EvaluationRecordData.EvaluationRecord evaluationRecord = evaluationRecordData.getEvaluation_record();
                            getView().updatePostReplyPraiseState(replyUuid, evaluationRecord.isPraised(), evaluationRecord.getPraised_amount());
                        }, new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                super.accept(throwable);
                            }
                        })
        );
    }

    /**
     * Requests the first 20 gift gold records for the given target. The View is called only when
     * the list is non-empty, so an empty result leaves the View untouched.
     */
    @Override
    public void getGiftGoldRecords(String targetType, String targetUuid) {
        int per_page_number = 20;
        getCompositeDisposable().add(
                getDataManager().getGiftGoldRecords(per_page_number, null, true, targetType, targetUuid)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(giftGoldsData -> {
                            if (CollectionUtils.isNotEmpty(giftGoldsData.getGiftGolds())) {
                                getView().showGiftGoldRecords(giftGoldsData);
                            }
                        }, new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                super.accept(throwable);
                            }
                        })
        );
    }

    /**
     * Fetches the viewer's gift status for the target account. It then opens the gift dialog,
     * passing the account, target type and target uuid through unchanged so that submitGiftGold
     * can use them.
     */
    @Override
    public void getGiftGoldStatus(ForumAccount forumAccount, String targetType, String targetUuid) {
        getCompositeDisposable().add(
                getDataManager().getGiftGoldStatus(forumAccount.getUuid())
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(responseBody -> {
                            GiftGoldStatuData data = new Gson().fromJson(responseBody.string(), GiftGoldStatuData.class);
                            getView().openGiftGoldDialog(data, forumAccount, targetType, targetUuid);
                        }, new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                super.accept(throwable);
                            }
                        })
        );
    }

    /**
     * Loads up to 10 more comments of a reply in scroll mode, starting after the given cursor. The
     * overload further down takes a limit instead of a cursor.
     */
    @Override
    public void getMoreReplyComments(final PostReplyRecord postReplyRecord, String moreNextPageCursor) {
        getCompositeDisposable().add(
                getDataManager().getPostCommentList(postReplyRecord.getUuid(), "scroll", null, moreNextPageCursor, null, 10)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(responseBody -> {
                            PostCommentData postCommentData = new Gson().fromJson(responseBody.string(), PostCommentData.class);
                            getView().showMorePostReplyComment(postReplyRecord, postCommentData.getPost_comments());
                        }, new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                super.accept(throwable);
                            }
                        })
        );
    }

    /**
     * Null until a post has been loaded. The same object is changed by the follow and visibility
     * callbacks.
     */
    public ForumAccount getPostAccount() {
        return mPostAccount;
    }

    public PostRecord getPostRecord() {
        return mPostRecord;
    }

    /**
     * Loads the post. On the first call, a cached copy is shown at once and its etag is sent so
     * the server can report whether anything changed. A changed post is re-initialised and shown
     * again. An unchanged one triggers a fresh first page of replies.
     */
    @Override
    public void getPostRecordDetail(String postUuid) {
        mPostUuid = postUuid;
        boolean enableCache = false;
        // Cache errors are caught and printed, and the network request still goes ahead without an
        // etag.
        if (mIsFirstTime) {
            try {
                PostRecord postRecordFromCache = PostDetailCacheManager.getInstance().getPostDetailFromCache(postUuid);
                if (postRecordFromCache != null) {
                    initPostRecord(postRecordFromCache);
                    enableCache = true;
                    // The etag is read from the record that initPostRecord just stored.
                    mUuidWithEtag = postUuid + ":" + mPostRecord.getEtag();
                    getView().hideLoading();
                    getView().showPostDetail(mPostRecord, false);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Cleared before the request, so later calls skip the cache even if this one fails.
        mIsFirstTime = false;
        // Copied into a final local so the error consumer below can read it.
        final boolean finalEnableCache = enableCache;
        getCompositeDisposable().add(
                getDataManager().showPostRecord(postUuid, mUuidWithEtag)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(responseBody -> {
                            getView().hideLoading();
                            PostDetail postRecordDetail = new Gson().fromJson(responseBody.string(), PostDetail.class);
                            // A changed post replaces the cached one, and showPostDetail is called
                            // with true. In this branch no reply page is requested by this method.
                            if (postRecordDetail.getPost_record().isModify()) {
                                initPostRecord(postRecordDetail.getPost_record());
                                getView().showPostDetail(mPostRecord, true);
                            } else {
                                // Page 1 with source 1 resets the collected replies and calls
                                // showPostReply.
                                getPostReplyList(1, 1);
                            }
                        }, new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                getView().hideLoading();
                                // The reply list is loaded on error only when cached content is
                                // already on screen. Without a cache hit, mPostRecord may not be
                                // set yet, and getPostReplyList reads it.
                                if (finalEnableCache) {
                                    getPostReplyList(1, 1);
                                }
                                super.accept(throwable);
                            }
                        })
        );
    }

    /**
     * Returns the live list that initPostRecord refills, not a copy.
     */
    public List<Image> getPostRecordImages() {
        return mPostRecordImages;
    }

    public List<Image> getPostRecordWebImages() {
        return mPostRecordWebImages;
    }

    /**
     * Fetches one page of replies and routes it by requestSource. Source 1 shows the first or the
     * next page, 2 the previous page, 3 a selected page and 4 more replies. Along the way it
     * updates the paging fields and the floor total.
     */
    @Override
    public void getPostReplyList(final int pageNumber, final int requestSource) {
        String profit_by = null;
        // Author-only mode sends the author's uuid as the profit_by filter. Otherwise the filter
        // stays null.
        if (mSeeOnlyAuthorReplyAble && (!mIsSeeAllReply)) {
            profit_by = mPostRecord.getAccount().getUuid();
        }
        List<String> categoryTopicsUuids = new ArrayList<>();
        List<String> propertyTopicsUuids = new ArrayList<>();
        // Category and property topic uuids are sent as comma-separated strings. When the post has
        // no topics, both are empty strings.
        if (mPostRecord.getTopics() != null) {
            if (CollectionUtils.isNotEmpty(mPostRecord.getTopics().getCategory())) {
                for (TopicRecord topicRecord : mPostRecord.getTopics().getCategory()) {
                    categoryTopicsUuids.add(topicRecord.getUuid());
                }
            }
            if (CollectionUtils.isNotEmpty(mPostRecord.getTopics().getProperty())) {
                for (TopicRecord topicRecord : mPostRecord.getTopics().getProperty()) {
                    propertyTopicsUuids.add(topicRecord.getUuid());
                }
            }
        }
        String category_topic_uuids = TextUtils.join(",", categoryTopicsUuids);
        String property_topic_uuids = TextUtils.join(",", propertyTopicsUuids);

        // The page number is sent as a string, together with PER_PAGE_AMOUNT replies per page, 10
        // as a further count, the published_at sort key and the current sort order.
        getCompositeDisposable().add(
                getDataManager().getPostReplyList(mPostUuid, profit_by, "count", null, null, pageNumber + "", PER_PAGE_AMOUNT, 10, true, false, "published_at", mPostReplySortType, category_topic_uuids, property_topic_uuids, null)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(responseBody -> {
                            fetchingPostReply = false;
                            getView().hideLoading();
                            PostReplyData postReplyData = new Gson().fromJson(responseBody.string(), PostReplyData.class);
                            // Read before filtering, so the duplicate check below uses this
                            // response's finish flag.
                            mIsLastPage = postReplyData.getPaginate().isFinish();

                            // A first page or a jump to a chosen page starts a new collection.
                            // Other sources append to it.
                            if (pageNumber == 1 || requestSource == 3) {
                                lastRequestPage = pageNumber;
                                postReplyRecords.clear();
                            }
                            PostReplyRecord lastPostReplyRecord = null;
                            // The last collected reply is captured before this page is added. It
                            // is the reference point for the duplicate check.
                            if (CollectionUtils.isNotEmpty(postReplyRecords)) {
                                lastPostReplyRecord = postReplyRecords.get(postReplyRecords.size() - 1);
                            }
                            List<PostReplyRecord> list = new ArrayList<>();
                            for (PostReplyRecord postReplyRecord : postReplyData.getPost_replies()) {
                                // Invisible replies are dropped and never reach the View or the
                                // collection. Each kept reply is tagged with the page it came
                                // from.
                                if (postReplyRecord.isVisible()) {
                                    postReplyRecord.setFromPage(pageNumber);

                                    // reloading the last page in ascending order: keep only replies newer than those already shown
                                    if (mPostReplySortType.equals("asc") && mIsLastPage && lastRequestPage == pageNumber
                                            && CollectionUtils.isNotEmpty(postReplyRecords)) {
                                        // For example, if the collected list ends at floor 45 and
                                        // page 3 holds floors 41 to 47, only 46 and 47 are added.
                                        if (lastPostReplyRecord != null && postReplyRecord.getFloor_number() > lastPostReplyRecord.getFloor_number()) {
                                            list.add(postReplyRecord);
                                        }
                                    } else {
                                        list.add(postReplyRecord);
                                    }
                                }
                            }
                            postReplyRecords.addAll(list);
                            // Recorded after filtering, so the next call can tell whether it is
                            // reloading the same page.
                            lastRequestPage = pageNumber;
                            // The list passed on holds only the replies that passed the filters.
                            // An unknown source updates state but calls no View method.
                            switch (requestSource) {
                                case 1:
                                    if (pageNumber == 1) {
                                        getView().showPostReply(pageNumber, list);
                                    } else {
                                        getView().showNextPageMorePostReply(pageNumber, list);
                                    }
                                    // Source 1 and source 3 advance the next page counter. Sources
                                    // 2 and 4 leave it unchanged.
                                    mNextReplyPage = pageNumber + 1;
                                    break;
                                case 2:
                                    getView().showPrevPageReply(pageNumber, list);
                                    break;
                                case 3:
                                    getView().showSelectPageReply(pageNumber, list);
                                    mNextReplyPage = pageNumber + 1;
                                    break;
                                case 4:
                                    getView().showMorePostReply(list);
                                    break;
                            }
                            // The server total replaces the local count, discarding any optimistic
                            // increments.
                            totalFloor = postReplyData.getPaginate().getTotal();
                            // In author-only mode the total is not shown.
                            if (mIsSeeAllReply) {
                                getView().showFloorAmount(totalFloor);
                            }
                            // For example, a finished page of 20 replies sets mIsLastPageFull to
                            // true, and a finished page of 7 sets it to false.
                            if (postReplyData.getPaginate().isFinish()) {
                                if (postReplyData.getPost_replies().size() == PER_PAGE_AMOUNT) {
                                    mIsLastPageFinish = true;
                                } else {
                                    mIsLastPageFinish = false;
                                }
                            }
                        }, new BaseErrorConsumer(getView(), getDataManager()) {
                            // On failure the fetch flag and loading state are cleared, and the
                            // footer reports that there are no more replies before the shared
                            // handler runs.
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                fetchingPostReply = false;
                                if (getView() != null) {
                                    getView().hideLoading();
                                    getView().setFooterText("暂无更多回帖");
                                }
                                super.accept(throwable);
                            }
                        })
        );
    }

    public String getPostReplySortType() {
        return mPostReplySortType;
    }

    /**
     * Checks whether the post can be reported. A "pending" status opens the report view for this
     * post. Any other status shows the reason text returned by the server.
     */
    @Override
    public void getPostReportStatu(final String postUuid) {
        getCompositeDisposable().add(
                getDataManager().getComplaintItemStatu("post_record", postUuid)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(responseBody -> {
                            ComplaintItemData complaintItemData = new Gson().fromJson(responseBody.string(), ComplaintItemData.class);
                            // The complaint item and its status must be present in the response,
                            // because they are dereferenced without checks.
                            if (complaintItemData.getComplaint_item().getStatus().equals("pending")) {
                                getView().openReportView(complaintItemData, "post_record", postUuid);
                            } else {
                                String reason = complaintItemData.getReason();
                                getView().showMsg(reason);
                            }
                        }, new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                super.accept(throwable);
                            }
                        })
        );
    }

    /**
     * Same flow as getPostReportStatu, but for a single reply.
     */
    @Override
    public void getReplyReportStatu(String postReplyUuid) {
        getCompositeDisposable().add(
                getDataManager().getComplaintItemStatu("post_reply", postReplyUuid)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(responseBody -> {
                            ComplaintItemData complaintItemData = new Gson().fromJson(responseBody.string(), ComplaintItemData.class);
                            if (complaintItemData.getComplaint_item().getStatus().equals("pending")) {
                                getView().openReportView(complaintItemData, "post_reply", postReplyUuid);
                            } else {
                                String reason = complaintItemData.getReason();
                                getView().showMsg(reason);
                            }
                        }, new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                super.accept(throwable);
                            }
                        })
        );
    }

    /**
     * Reads the current account directly, with no login check.
     */
    @Override
    public String getSelfNickName() {
        return getDataManager().getCurrentAccount().getNickName();
    }

    /**
     * True only for a logged-in user with the admin-posts right. Any failure in the lookup chain
     * gives false.
     */
    @Override
    public boolean isAdminPost() {
        try {
            if (UserManager.shareManager().isLoginIn()) {
                return UserManager.shareManager().getUser().getInfos().getRights().isAdminPosts();
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isLastPage() {
        return mIsLastPage;
    }

    /**
     * See mIsLastPageFinish: it reports whether the last page came back full.
     */
    public boolean isLastPageFull() {
        return mIsLastPageFinish;
    }

    public boolean isPostReplySortAscend() {
        return mPostReplySortType.equals("asc");
    }

    public boolean isSeeAllReply() {
        return mIsSeeAllReply;
    }

    public boolean isSeeOnlyAuthorReplyAble() {
        return mSeeOnlyAuthorReplyAble;
    }

    /**
     * False before any post is loaded. Otherwise it compares the viewer's uuid from the
     * constructor with the author's uuid.
     */
    @Override
    public boolean isSelfAccount() {
        if (mPostAccount == null) {
            return false;
        }
        return mSelfAccountUuid.equals(mPostAccount.getUuid());
    }

    /**
     * Returns 0 until the first page has loaded with source 1 or 3.
     */
    @Override
    public int nextReplyPage() {
        return mNextReplyPage;
    }

    /**
     * Sends a gold gift, where a negative count deducts gold. For example, -5 shows a message with
     * the absolute value 5. Only a post_record target also adjusts the local gold total, for
     * example from 12 to 7.
     */
    @Override
    public void submitGiftGold(String targetType, String targetUuid, final int giftGoldCount, String reason) {
        getCompositeDisposable().add(
                getDataManager().submitGiftGold(giftGoldCount, reason, targetType, targetUuid)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(responseBody -> {
                            if (giftGoldCount < 0) {
                                getView().showMsg("已扣掉" + Math.abs(giftGoldCount) + "个金币");
                            } else {
                                getView().showMsg("已赠送" + giftGoldCount + "个金币");
                            }
                            // Gifts to a reply are not tracked locally. Only the post's own
                            // counter is changed, by the signed amount.
                            if (targetType.equals("post_record")) {
                                int giftGoldsCount = mPostRecord.getGiftGoldsCount();
                                mPostRecord.setGiftGoldsCount(giftGoldsCount + giftGoldCount);
                                getView().updatePostShowGiftGoldValue();
                            }
                            getView().showSendGiftGoldSuccess();

                        }, new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                super.accept(throwable);
                            }
                        })
        );
    }

    /**
     * Does nothing when the author is anonymous. Otherwise it toggles the mode and reloads page 1,
     * which clears the collected replies.
     */
    @Override
    public void switchOnlyAuthorReplyList() {
        if (mSeeOnlyAuthorReplyAble) {
            mIsSeeAllReply = (!mIsSeeAllReply);
            getPostReplyList(1, 1);
        }
    }

    /**
     * Re-tags the post. It returns early without the set_topics authority or when the joined uuid
     * string is unchanged. On success the new string becomes the baseline for the next comparison.
     */
    @Override
    public void updatePostRecordTopics(PostRecord postRecord, List<TopicRecord> topicRecords) {
        if (!mPostRecord.getAuthorities().isSet_topics()) {
            return;
        }
        String topicsUuidsString = getTopicsUuidsString(topicRecords);
        // The comparison is by string, so the same topics in a different order count as a change.
        // For example, "a,b" against "b,a" sends a request.
        if (topicsUuidsString.equals(mOriginTopicsUuidsString)) {
            return;
        }
        String eTag = UUID.randomUUID().toString();
        getCompositeDisposable().add(
                getDataManager().setTopics(eTag, mPostUuid, topicsUuidsString)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(responseBody -> {
                            getView().showMsg("打标签成功");
                            // Only updated on success, so a failed request lets the same tags be
                            // retried.
                            mOriginTopicsUuidsString = topicsUuidsString;
                        }, new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                super.accept(throwable);
                            }
                        })
        );

    }


    /**
     * Changes the post's visibility through its permission key and mirrors the result on the local
     * author. The name written is the current viewer's nickname, not one read from the post.
     */
    @Override
    public void updatePostRecordVisibility(PostRecord postRecord, String permissionKey) {
        String uuid = UUID.randomUUID().toString();
        getCompositeDisposable().add(
                getDataManager().updatePostRecord(uuid, postRecord.getUuid(), null, null, null, null, postRecord.getFormat(), null, null, "permission_key", permissionKey)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(responseBody -> {
                            getView().showMsg("修改成功");
                            // With a null key, the success message is still shown, but no local
                            // state changes and the View is not told.
                            if (permissionKey != null) {
                                // "anonymity" hides the author and turns off the author-only
                                // filter. Any other key makes the author visible again and allows
                                // that filter.
                                if (permissionKey.equals("anonymity")) {
                                    mPostAccount.setVisible(false);
                                    mPostAccount.setDisplayName("匿名人士（" + getSelfNickName() + "）");
                                    mSeeOnlyAuthorReplyAble = false;
                                } else {
                                    mPostAccount.setVisible(true);
                                    mPostAccount.setNickName(getSelfNickName());
                                    mPostAccount.setDisplayName(getSelfNickName());
                                    mSeeOnlyAuthorReplyAble = true;
                                }
                                getView().updatePostVisibilityViewState(permissionKey);
                            }
                        }, new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                super.accept(throwable);
                            }
                        })
        );

    }

    /**
     * Sets whether anonymous replies are allowed on this post, where "default" allows them. The
     * stored key is what anonymityPostReply and anonymityPostComment read.
     */
    @Override
    public void updatePostReplyAnonymity(String allowAnonymityReply) {
        String eTag = UUID.randomUUID().toString();
        getCompositeDisposable().add(
                getDataManager().updatePostRecord(eTag, mPostRecord.getUuid(), null, null, null, null, mPostRecord.getFormat(), null, allowAnonymityReply, "reply_anonymity_key", null)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(responseBody -> {
                            if (allowAnonymityReply.equals("default")) {
                                getView().showMsg("允许匿名回帖成功");
                            } else {
                                getView().showMsg("禁止匿名回帖成功");
                            }
                            // Stored only after the server accepts the change, so a failure leaves
                            // the local key as it was.
                            mPostRecord.setReplyAnonymityKey(allowAnonymityReply);
                            getView().updatePostReplyAnonymityState(allowAnonymityReply);
                        }, new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                super.accept(throwable);
                            }
                        })
        );
    }



    /**
     * Casts a ballot on the post's first vote. The chosen option keys are joined with commas and
     * sent. On success, queryVoteRecords fetches the updated tallies.
     */
    @Override
    public void voteRecordCreate(Map<String, VoteEntry> map) {
        // The order of the keys follows the map's own iteration order.
        ArrayList<String> arrayList = new ArrayList<>(map.keySet());
        // Reads the first vote of the post, so the post must carry at least one vote.
        final String voteId = "" + mPostRecord.getVotes().get(0).getId();
        getCompositeDisposable().add(
                getDataManager().createVoteRecord(TextUtils.join(",", arrayList), voteId)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<ResponseBody>() {
                            @Override
                            public void accept(ResponseBody responseBody) {
                                // The response body is ignored. The fresh vote state comes from
                                // the follow-up query.
                                queryVoteRecords(voteId);
                            }
                        }, new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(Throwable throwable) {
                                try {
                                    super.accept(throwable);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        })
        );
    }

    /**
     * Joins topic uuids in list order with commas. A null or empty list gives an empty string, for
     * example [a, b] gives "a,b".
     */
    private String getTopicsUuidsString(List<TopicRecord> list) {
        String topicsUuids;
        if (CollectionUtils.isEmpty(list)) {
            topicsUuids = "";
        } else {
            List<String> uuids = new ArrayList<>();
            for (TopicRecord topicRecord : list) {
                uuids.add(topicRecord.getUuid());
            }
            topicsUuids = TextUtils.join(",", uuids);
        }
        return topicsUuids;
    }

    /**
     * Loads a reply's comments from the start, with no cursor, up to the given limit. The result
     * goes to the same View method as the cursor-based overload.
     */
    @Override
    public void getMoreReplyComments(final PostReplyRecord postReplyRecord, int limit) {
        getCompositeDisposable().add(
                getDataManager().getPostCommentList(postReplyRecord.getUuid(), "scroll", null, null, null, limit)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(responseBody -> {
                            PostCommentData postCommentData = new Gson().fromJson(responseBody.string(), PostCommentData.class);
                            getView().showMorePostReplyComment(postReplyRecord, postCommentData.getPost_comments());
                        }, new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                super.accept(throwable);
                            }
                        })
        );
    }
}

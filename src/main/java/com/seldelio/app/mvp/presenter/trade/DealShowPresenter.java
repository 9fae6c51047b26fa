/*
 * Drives a market deal detail screen and its reply thread by issuing server requests and pushing
 * the results into the contract's view. getDealShowDetail is the entry point: it stores the deal
 * and its author through initDealShow, extracts image URLs from the HTML body, and then chains
 * getRecentDeals, which needs the stored author. Later reply paging, author-only filtering,
 * sorting, deal actions and favourite/follow/praise toggles read or update that stored deal and
 * author. New replies and comments are added to the view right away and then confirmed or rolled
 * back when the request answers. Every request subscribes on the io scheduler, delivers on the ui
 * scheduler and is held in the composite disposable, and most success handlers return early when
 * the view is gone.
 */
package com.seldelio.app.mvp.presenter.trade;

import android.text.TextUtils;

import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.trade.DealShowContract;
import com.seldelio.app.mvp.model.entity.auth.CurrentAccount;
import com.seldelio.app.mvp.model.entity.forum.ComplaintItemData;
import com.seldelio.app.mvp.model.entity.forum.EvaluationRecordData;
import com.seldelio.app.mvp.model.entity.forum.ForumAccount;
import com.seldelio.app.mvp.model.entity.forum.Image;
import com.seldelio.app.mvp.model.entity.forum.NewPostReplyData;
import com.seldelio.app.mvp.model.entity.forum.PostComment;
import com.seldelio.app.mvp.model.entity.forum.PostCommentCreateData;
import com.seldelio.app.mvp.model.entity.forum.PostCommentData;
import com.seldelio.app.mvp.model.entity.forum.PostReplyData;
import com.seldelio.app.mvp.model.entity.forum.PostReplyRecord;
import com.seldelio.app.mvp.model.entity.profile.UserInfo;
import com.seldelio.app.mvp.model.entity.score.GiftGoldStatuData;
import com.seldelio.app.mvp.model.entity.trade.DealShowResponse;
import com.seldelio.app.utils.TimeUtils;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Acts as the contract's presenter; RxPresenter supplies the attached view, the DataManager, the
 * schedulers and the disposable container that every request below is added to.
 */
public class DealShowPresenter extends RxPresenter<DealShowContract.View> implements DealShowContract.Presenter {

    private int minGoldValue = 0;
    private int maxGoldValue = 0;

    /**
     * Reply count known to the presenter. Each page response overwrites it with the server total,
     * a local new reply pre-increments it to get its floor number, and a failed reply post
     * decrements it again.
     */
    private int totalFloor = 0;
    /**
     * Page to request when loading further replies; only a successful mode-1 load in
     * getPostReplyList advances it, to beginPage + 1.
     */
    private int mNextReplyPage = 0;
    /**
     * Deal id saved by getDealShowDetail; getPostReplyList and submitDealAction read it, so both
     * depend on the detail having been requested first.
     */
    private String mPostUuid;
    /**
     * Author of the loaded deal. It stays null until initDealShow runs, and getRecentDeals,
     * isSelfAccount and the author-only reply filter dereference it.
     */
    private ForumAccount mPostAccount;
    /**
     * Copied from the author's visible flag; when false, switchOnlyAuthorReplyList does nothing
     * and replies are never filtered by author.
     */
    private boolean mSeeOnlyAuthorReplyAble;

    /**
     * True only after a page that the server marked as finished held exactly 20 replies. Pages
     * that are not finished leave the previous value unchanged.
     */
    private boolean mIsLastPageFinish;
    /**
     * Read once in the constructor from the login state at that moment; logging in or out later
     * does not refresh it.
     */
    private String mSelfAccountUuid = "";
    /**
     * Both image lists are emptied and refilled on each initDealShow. The getters hand out these
     * same list objects, so callers see later refills.
     */
    private List<Image> mPostRecordImages;
    private List<Image> mPostRecordWebImages;

    /**
     * Either "asc" or "desc"; it is sent as the reply ordering for published_at and only
     * changePostReplySortType flips it.
     */
    private String mPostReplySortType = "asc";
    /**
     * When false, and the author allows it, reply pages are restricted to the author's replies.
     */
    private boolean mIsSeeAllReply = true;

    private DealShowResponse.MarketDeal mMarketDeal;

    /**
     * Optimistic replies keyed by their local id, from the moment createPostReply shows them until
     * their request finishes. On failure, the entry tells the error handler which placeholder to
     * undo.
     */
    private final Map<String, PostReplyRecord> mPendingReplies = new HashMap<>();

    @Inject
    public DealShowPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        // The current account is only queried when a user is logged in; otherwise the id stays
        // empty and isSelfAccount cannot match a real author id.
        if (UserManager.shareManager().isLoginIn()) {
            mSelfAccountUuid = getDataManager().getCurrentAccount().getUuid();
        } else {
            mSelfAccountUuid = "";
        }
        mPostRecordWebImages = new ArrayList<>();
        mPostRecordImages = new ArrayList<>();
    }

    /**
     * Loads up to 4 deals by the same author, ordered by created_at. It dereferences mPostAccount,
     * so it must run after initDealShow; getDealShowDetail calls it only from its success path for
     * that reason.
     */
    @Override
    public void getRecentDeals() {
        getCompositeDisposable().add(getDataManager().getDeals("1","count",4,null,null,mPostAccount.getUuid(),0,null,null,"created_at","default",null,null,null)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (getView() == null)
                        return;

                    getView().showRecentDeals(response.getMarketDeals());
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                })
        );
    }

    @Override
    public void getDealShowDetail(String postUuid) {
        // Stored before the request is sent, so reply paging and deal actions use this id even
        // while the detail is still loading or if it fails.
        this.mPostUuid = postUuid;
        getCompositeDisposable().add(getDataManager().getDealShow(postUuid,"html")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (getView() == null)
                        return;

                    // Must come before showPostDetail, because that call receives mMarketDeal,
                    // which initDealShow assigns.
                    initDealShow(response.getMarketDeal());
                    getView().hideLoading();
                    getView().showPostDetail(mMarketDeal,true);
                    // Chained here because getRecentDeals needs the author that initDealShow just
                    // stored.
                    getRecentDeals();
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The loading indicator is hidden before the shared error handling, so a
                        // failed load does not leave the spinner up.
                        if (getView() == null)
                            return;

                        getView().hideLoading();
                        super.accept(throwable);
                    }
                })
        );
    }

    public DealShowResponse.MarketDeal getMarketDeal() {
        return mMarketDeal;
    }

    /**
     * Replaces all deal-derived state in one step: the deal, the author and the author-only
     * permission, then rebuilds the image lists from the deal's HTML content.
     */
    private void initDealShow(DealShowResponse.MarketDeal detail) {
        mMarketDeal = detail;
        mPostAccount = detail.getAccount();
        mSeeOnlyAuthorReplyAble = detail.getAccount().isVisible();

        // Cleared first so that loading the detail again does not duplicate images from the
        // earlier load.
        mPostRecordImages.clear();
        mPostRecordWebImages.clear();
        // Only HTML content is parsed; non-empty content in another format leaves both lists
        // empty.
        if (!TextUtils.isEmpty(detail.getContent()) && detail.getFormat().equals("html")) {
            Elements elements = Jsoup.parse(detail.getContent()).getElementsByTag("img");
            if (CollectionUtils.isNotEmpty(elements)) {
                for (Element element : elements) {
                    Image imageDta = new Image();
                    // The great-src attribute wins over src. For example, an img with both keeps
                    // the great-src value, one with only src keeps src, and one with neither is
                    // skipped rather than added as an empty image.
                    String great_uri = element.attr("great-src");
                    String uri = element.attr("src");
                    if (!TextUtils.isEmpty(great_uri)) {
                        imageDta.setUriString(great_uri);
                        mPostRecordWebImages.add(imageDta);
                    } else if (!TextUtils.isEmpty(uri)) {
                        imageDta.setUriString(uri);
                        mPostRecordWebImages.add(imageDta);
                    }
                }
            }
        }

        // The second list receives the same Image objects, so changes to an entry show up through
        // both getters.
        mPostRecordImages.addAll(mPostRecordWebImages);
    }

    /**
     * Each of the three anonymity queries in this presenter returns false unconditionally.
     */
    @Override
    public boolean anonymityPost() {
        return false;
    }

    @Override
    public boolean anonymityPostComment() {
        return false;
    }

    @Override
    public boolean anonymityPostReply() {
        return false;
    }

    @Override
    public String getSelfNickName() {
        return getDataManager().getCurrentAccount().getNickName();
    }

    public ForumAccount getPostAccount() {
        return mPostAccount;
    }

    public boolean isSeeOnlyAuthorReplyAble() {
        return mSeeOnlyAuthorReplyAble;
    }

    public boolean isSeeAllReply() {
        return mIsSeeAllReply;
    }

    /**
     * Returns mIsLastPageFinish: true only when the final page came back with exactly 20 replies,
     * false when it was shorter.
     */
    public boolean isLastPageFull() {
        return mIsLastPageFinish;
    }

    /**
     * True for "asc". Because the field only ever holds "asc" or "desc", false means descending.
     */
    public boolean isPostReplySortAscend() {
        return mPostReplySortType.equals("asc") ? true : false;
    }

    /**
     * Parses the raw response body into ComplaintItemData. A "pending" status opens the report
     * view for this post under the "post_record" type; any other status only shows the server's
     * reason text.
     */
    @Override
    public void getPostReportStatu(String postUuid) {
        getCompositeDisposable().add(getDataManager().getComplaintItemStatu("post_record", postUuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(s -> {
                    if (getView() == null)
                        return;

                    Gson gson = new Gson();
                    ComplaintItemData complaintItemData = gson.fromJson(s.string(), ComplaintItemData.class);

                    if (complaintItemData.getComplaint_item().getStatus().equals("pending")) {
                        getView().openReportView(complaintItemData,"post_record", postUuid);
                    } else {
                        getView().showMsg(complaintItemData.getReason());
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
     * Depends on mPostAccount, so it is only valid after the deal detail has loaded.
     */
    @Override
    public boolean isSelfAccount() {
        return mSelfAccountUuid.equals(mPostAccount.getUuid());
    }

    /**
     * Registers the deal as a favourite under the "market_deal" type. On success the cached deal
     * and the view are both set to favourited; on failure only the view is reset to not favourited
     * before the shared error handling.
     */
    @Override
    public void addFavoritePostItem(String postUuid) {
        getCompositeDisposable().add(getDataManager().createFavoriteItem("market_deal", postUuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(s -> {
                    if (getView() == null)
                        return;

                    mMarketDeal.setFavorited(true);
                    getView().showMsg("收藏成功");
                    getView().updatePostFavoriteState(true);

                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (getView() == null)
                            return;

                        getView().updatePostFavoriteState(false);
                        super.accept(throwable);
                    }
                })
        );
    }

    /**
     * Inverse of addFavoritePostItem; a failure puts the view back to favourited, because the
     * removal did not happen.
     */
    @Override
    public void cancelFavoritePostItem(String postUuid) {
        getCompositeDisposable().add(getDataManager().destroyFavoriteItem("market_deal", postUuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(s -> {
                    if (getView() == null)
                        return;

                    mMarketDeal.setFavorited(false);
                    getView().showMsg("已取消收藏");
                    getView().updatePostFavoriteState(false);

                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (getView() == null)
                            return;

                        getView().updatePostFavoriteState(true);
                        super.accept(throwable);
                    }
                })
        );
    }

    /**
     * Follows the item under the "post_record" type, a different type string from the favourite
     * calls above. On success the cached deal and the view are marked followed; on failure the
     * view falls back to not followed.
     */
    @Override
    public void addFollowPostItem(String postUuid) {
        getCompositeDisposable().add(getDataManager().createFollowItem("post_record", postUuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(s -> {
                    if (getView() == null)
                        return;

                    mMarketDeal.setFollowed(true);
                    getView().showMsg("关注成功");
                    getView().updatePostFollowState(true);

                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (getView() == null)
                            return;

                        getView().updatePostFollowState(false);
                        super.accept(throwable);
                    }
                })
        );
    }

    /**
     * Inverse of addFollowPostItem; a failure restores the followed state in the view.
     */
    @Override
    public void cancelFollowPostItem(String postUuid) {
        getCompositeDisposable().add(getDataManager().destroyFollowItem("post_record", postUuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(s -> {
                    if (getView() == null)
                        return;

                    mMarketDeal.setFollowed(false);
                    getView().showMsg("已取消关注");
                    getView().updatePostFollowState(false);

                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (getView() == null)
                            return;

                        getView().updatePostFollowState(true);
                        super.accept(throwable);
                    }
                })
        );
    }

    @Override
    public void destroyPostRecord(String postUuid) {

    }

    /**
     * Returns the live list rather than a copy; initDealShow clears and refills it.
     */
    public List<Image> getPostRecordWebImages() {
        return mPostRecordWebImages;
    }

    public List<Image> getPostRecordImages() {
        return mPostRecordImages;
    }

    /**
     * requestMode 1 shows a first page or appends a later one and advances mNextReplyPage, while
     * mode 4 hands the replies to showMorePostReply without touching the page counter. Any other
     * mode shows nothing, but totalFloor and the last-page flag are still updated from the
     * response.
     */
    @Override
    public void getPostReplyList(int beginPage, int requestMode) {

        //只看楼主
        String forumAccountUuid = null;
        // The author filter applies only when the author permits it and the user has switched off
        // seeing all replies; otherwise a null account id requests every reply.
        if (mSeeOnlyAuthorReplyAble && !mIsSeeAllReply) {
            forumAccountUuid = mPostAccount.getUuid();
        }

        // The page number is sent as a string, and the ordering is published_at in the current
        // sort direction.
        getCompositeDisposable().add(getDataManager().getPostReplyList(mPostUuid,
                forumAccountUuid,"count",null,null, beginPage+"", 20, 10,
                    true, false, "published_at",
                    mPostReplySortType, null, null, null)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(s -> {
                            if (getView() == null)
                                return;

                            getView().hideLoading();

                            Gson gson = new Gson();
                            PostReplyData replyData = gson.fromJson(s.string(), PostReplyData.class);

                            List<PostReplyRecord> filterReplys = new ArrayList<>();
                            // Replies that are not visible are dropped. Kept replies are tagged
                            // with the page they were loaded from, which the view can use to place
                            // them.
                            for (PostReplyRecord cell : replyData.getPost_replies()) {
                                if (cell.isVisible()) {
                                    cell.setFromPage(beginPage);
                                    filterReplys.add(cell);
                                }
                            }

                            switch (requestMode) {
                                case 1:
                                    // Page 1 goes to showPostReply and any later page to
                                    // showNextPageMorePostReply. For example, beginPage 3 appends
                                    // through the second call and sets mNextReplyPage to 4.
                                    if (beginPage == 1) {
                                        getView().showPostReply(beginPage, filterReplys);
                                    } else {
                                        getView().showNextPageMorePostReply(beginPage, filterReplys);
                                    }

                                    mNextReplyPage = beginPage+1;

                                    break;
                                case 4:
                                    getView().showMorePostReply(filterReplys);
                                    break;
                                default:
                                    break;
                            }

                            // Overwrites any local increments from optimistic replies with the
                            // server's total.
                            totalFloor = replyData.getPaginate().getTotal();
                            if (replyData.getPaginate().isFinish()) {
                                // Counts the unfiltered list, so hidden replies still count toward
                                // the 20. For example, a finished page of 20 replies, 2 of them
                                // hidden, still sets the flag to true.
                                mIsLastPageFinish = replyData.getPost_replies().size() == 20;
                            }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                            // Any failure, including one while paging, hides loading and sets the
                            // footer to the "no more replies" text before the shared error
                            // handling.
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (getView() == null)
                                    return;

                                getView().hideLoading();
                                getView().setFooterText("暂无更多回帖");
                                super.accept(throwable);
                            }
                        }) );
    }

    @Override
    public int nextReplyPage() {
        return mNextReplyPage;
    }

    /**
     * Only flips the stored direction; the caller has to reload the replies to see the new order.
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
     * Ignored when the author does not permit filtering. Otherwise it flips the filter and reloads
     * page 1 in mode 1, which on success resets mNextReplyPage to 2.
     */
    @Override
    public void switchOnlyAuthorReplyList() {
        if (mSeeOnlyAuthorReplyAble) {
            mIsSeeAllReply = !mIsSeeAllReply;
            getPostReplyList(1, 1);
        }
    }

    /**
     * Fetches the next 10 comments of one reply in scroll mode, continuing from commentUuid as the
     * cursor, and passes them to the view with the reply they belong to.
     */
    @Override
    public void getMoreReplyComments(PostReplyRecord replyRecord, String commentUuid) {
        getCompositeDisposable().add(getDataManager().getPostCommentList(replyRecord.getUuid(),
            "scroll", null, commentUuid,null, 10)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(s -> {
                    if (getView() == null)
                        return;

                    Gson gson = new Gson();
                    PostCommentData postCommentData = gson.fromJson(s.string(), PostCommentData.class);
                    getView().showMorePostReplyComment(replyRecord, postCommentData.getPost_comments());
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                })
        );
    }

    /**
     * Builds a local placeholder comment that looks like a server comment: author taken from the
     * current account, zero praise count, the current UTC time and the given id, so the later
     * server reply can be matched to it.
     */
    private PostComment.Entry createNewCommentEntry(String commentUuid, String postCommentContent,
                                                    PostComment.Entry replyComment, boolean isAnonymity) {
        CurrentAccount account = getDataManager().getCurrentAccount();

        String nickName = account.getNickName();

        ForumAccount forumAccount = new ForumAccount();
        forumAccount.setUuid(account.getUuid());
        forumAccount.setVisible(!isAnonymity);
        // An anonymous placeholder shows the anonymous-user label with the poster's own nickname
        // in parentheses; otherwise the plain nickname is used.
        forumAccount.setDisplayName(isAnonymity?"匿名用户（" + nickName + "）":nickName);
        forumAccount.setNickName(isAnonymity?"匿名用户（" + nickName + "）":nickName);

        UserInfo userInfo = UserManager.shareManager().getUser();
        // The avatar comes from the cached user profile when one with infos is present, and is
        // empty otherwise.
        if (null != userInfo && null != userInfo.getInfos()) {
            forumAccount.setAvatarUrl(userInfo.getInfos().getAvatar().getUrl());
        } else {
            forumAccount.setAvatarUrl("");
        }

        PostReplyData.Refer refer = null;
        // A refer block is attached only when answering another comment; a top-level comment keeps
        // refer null.
        if (null != replyComment) {
            refer = new PostReplyData.Refer();
            refer.setUuid(replyComment.getUuid());
            refer.setAccount(replyComment.getAccount());
            refer.setVisible(replyComment.isVisible());
        }

        PostComment.Entry.CommentAmounter commentAmounter = new PostComment.Entry.CommentAmounter();
        commentAmounter.setCommentPraised(0);

        PostComment.Entry entry = new PostComment.Entry();
        entry.setContent(postCommentContent);
        entry.setCreated_at(TimeUtils.getUTCTime());
        entry.setFormat("plain");
        entry.setPraised(false);
        entry.setAmounter(commentAmounter);
        entry.setRefer(refer);
        entry.setUuid(commentUuid);
        entry.setVisible(true);
        entry.setAccount(forumAccount);
        // Flags the entry as locally created, as opposed to loaded from the server.
        entry.setNewComment(true);

        return entry;
    }

    /**
     * Adds the comment optimistically. A random id is generated, the placeholder is shown under
     * that id, and the same id is sent to the server. Success asks the view to replace the
     * placeholder keyed by that id with the server's comment; failure removes the placeholder.
     */
    @Override
    public void creatPostReplyComment(PostReplyRecord replyRecord, String commentContent,
              PostComment.Entry referComment, String anonymityType) {
        if (null == getView())
            return;

        String forumCommentUuid = UUID.randomUUID().toString();
        String referUuid = null;
        if (null != referComment) {
            referUuid = referComment.getUuid();
        }

        // Only the exact value "private" makes the placeholder anonymous; any other type string
        // shows the user's name.
        boolean isAnonymity = (anonymityType.equals("private") ? true : false);
        final PostComment.Entry target = createNewCommentEntry(forumCommentUuid, commentContent, referComment, isAnonymity);
        getView().addNewPostReplyComment(replyRecord,target);

        getCompositeDisposable().add(getDataManager().createPostComment(forumCommentUuid, replyRecord.getUuid(), commentContent
                        ,referUuid, anonymityType)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(s -> {
                            if (getView() == null)
                                return;

                            Gson gson = new Gson();
                            PostCommentCreateData createData = gson.fromJson(s.string(), PostCommentCreateData.class);
                            getView().updateNewPostReplyComment(replyRecord, forumCommentUuid, createData.getPost_comment());
                            getView().showMsg("评论成功");
                        }, new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                if (getView() == null)
                                    return;

                                getView().removePostComment(replyRecord, target);
                                super.accept(throwable);
                            }
                        })
        );
    }

    /**
     * Sends a reply to the deal. The request carries a newly generated id, separate from
     * forumReplyUuid, which only keys the local placeholder in mPendingReplies and in the view.
     */
    private void createNewPostReply(final String forumReplyUuid, String marketDealUuid, String replyContent, String anonymityType) {
        final String refer_reply_uuid = null;
        final String refer_reply_comment_uuid  = null;
        final String visible  = anonymityType;
        final String source  = null;
        getCompositeDisposable().add(getDataManager().createPostReply(UUID.randomUUID().toString(),replyContent, marketDealUuid,refer_reply_uuid,
                refer_reply_comment_uuid,visible,source)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(s -> {
                    // Removed before the view check, so the pending entry is dropped even if the
                    // screen has already gone.
                    mPendingReplies.remove(forumReplyUuid);
                    if (getView() == null)
                        return;

                    Gson gson = new Gson();
                    NewPostReplyData replyData = gson.fromJson(s.string(), NewPostReplyData.class);

                    PostReplyRecord replyRecord = replyData.getPost_reply();
                    // Derives the page from the floor number, with 20 replies per page, rounding
                    // up. For example, floor 41 gives 2 + 1 = 3, and floor 40 gives 2 + 0 = 2.
                    int fromPage = (replyRecord.getFloor_number()/20) + (replyRecord.getFloor_number()%20 == 0?0:1);
                    replyRecord.setFromPage(fromPage);
                    getView().updateNewPostReply(forumReplyUuid, replyRecord);
                    getView().showMsg("回帖成功");
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The rollback runs only if the placeholder is still pending. It undoes
                        // the floor increment and clears the pending flag even without a view, and
                        // only the removal from the view needs the view.
                        PostReplyRecord pendingReply = mPendingReplies.remove(forumReplyUuid);
                        if (pendingReply != null) {
                            totalFloor--;
                            pendingReply.setPending(false);
                            if (getView() != null)
                                getView().removePostReply(pendingReply);
                        }
                        super.accept(throwable);
                    }
                })
        );
    }

    //发表回复
    @Override
    public void createPostReply(String postUuid, String content, String visibility,int pageAmount){
        if (getView() == null)
            return;

        // Empty content is rejected with a prompt before any placeholder or floor number is
        // created.
        if (TextUtils.isEmpty(content)) {
            getView().showMsg("请输入回帖内容");
            return;
        }

        String replyUUID = UUID.randomUUID().toString();
        String accountDisplayName = getDataManager().getCurrentAccount().getNickName();

        ForumAccount account = new ForumAccount();
        // "default" shows the user's own name and "private" shows the anonymous label. Any other
        // value leaves the account's visibility and names unset.
        if (visibility.equals("default")) {
            account.setVisible(true);
            account.setDisplayName(accountDisplayName);
            account.setNickName(accountDisplayName);
        } else if (visibility.equals("private")) {
            account.setVisible(false);
            account.setDisplayName("匿名用户（" + accountDisplayName + "）");
            account.setNickName("匿名用户（" + accountDisplayName + "）");
        }

        // Uses the id captured at construction, not a fresh read of the current account.
        account.setUuid(mSelfAccountUuid);

        UserInfo userInfo = UserManager.shareManager().getUser();
        if (null != userInfo && null != userInfo.getInfos()) {
            account.setAvatarUrl(userInfo.getInfos().getAvatar().getUrl());
        } else {
            account.setAvatarUrl("");
        }

        PostReplyRecord replyRecord = new PostReplyRecord();
        replyRecord.setPraised(false);
        replyRecord.setUuid(replyUUID);
        replyRecord.setContent(content);
        replyRecord.setFormat("plain");
        replyRecord.setOrigin_format("plain");
        replyRecord.setVisible(true);

        replyRecord.setAmounter(new PostReplyRecord.Amounter());
        replyRecord.setPending(true);

        PostComment postComment = new PostComment();
        postComment.setEntries(new ArrayList<>());
        replyRecord.setComments(postComment);

        replyRecord.setFavorited(false);
        replyRecord.setImages(new ArrayList<>());
        // The pre-increment reserves the next floor. For example, with totalFloor 45 the reply
        // gets floor 46, and its page is 46 / 20 = 2, plus 1 for the remainder of 6, which is page
        // 3.
        replyRecord.setFloor_number(++totalFloor);
        int currentPage = totalFloor/20 + (totalFloor%20 == 0?0:1);
        replyRecord.setFromPage(currentPage);

        replyRecord.setRefer(null);
        replyRecord.setCreated_at(TimeUtils.getUTCTime());
        replyRecord.setAccount(account);

        if (getView() != null)
            getView().addNewPostReply(replyRecord);
        // Registered before the request starts, so the error handler always finds the placeholder
        // to roll back.
        mPendingReplies.put(replyUUID, replyRecord);
        createNewPostReply(replyUUID,postUuid, content, visibility);
    }

    /**
     * Not optimistic: the reply is removed from the view only after the server confirms the
     * deletion, and a failure leaves it in place.
     */
    @Override
    public void deletePostReply(PostReplyRecord replyRecord) {
        getCompositeDisposable().add(getDataManager().destroyPostReply(replyRecord.getUuid())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(s -> {
                    if (getView() == null)
                        return;

                    getView().showMsg("删除成功");
                    getView().removePostReply(replyRecord);
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                })
        );
    }

    /**
     * Same flow as getPostReportStatu, but for a single reply under the "post_reply" type.
     */
    @Override
    public void getReplyReportStatu(String replyUuid) {
        getCompositeDisposable().add(getDataManager().getComplaintItemStatu("post_reply", replyUuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(s -> {
                    if (getView() == null)
                        return;

                    Gson gson = new Gson();
                    ComplaintItemData complaintItemData = gson.fromJson(s.string(), ComplaintItemData.class);

                    if (complaintItemData.getComplaint_item().getStatus().equals("pending")) {
                        getView().openReportView(complaintItemData,"post_reply", replyUuid);
                    } else {
                        getView().showMsg(complaintItemData.getReason());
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
     * Marks the cached deal as praised, then updates the view with the praised flag and count
     * returned by the server, not with a locally computed count.
     */
    @Override
    public void createPostPraiseRecord(String postUuid) {
        getCompositeDisposable().add(getDataManager().createEvaluationRecord("praise", "market_deal", postUuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(s -> {
                    if (getView() == null)
                        return;

                    mMarketDeal.setPraised(true);
                    Gson gson = new Gson();
                    EvaluationRecordData evaluationRecordData = gson.fromJson(s.string(), EvaluationRecordData.class);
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
     * Mirror of createPostPraiseRecord: it clears the cached flag and shows the server's updated
     * state and count.
     */
    @Override
    public void destroyPostPraiseRecord(String postUuid) {
        getCompositeDisposable().add(getDataManager().destroyEvaluationRecord("praise", "market_deal", postUuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(s -> {
                    if (getView() == null)
                        return;

                    mMarketDeal.setPraised(false);
                    Gson gson = new Gson();
                    EvaluationRecordData evaluationRecordData = gson.fromJson(s.string(), EvaluationRecordData.class);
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
     * Reply praise keeps no local model; the view finds the reply by its id and receives the
     * server's flag and count.
     */
    @Override
    public void createReplyPraiseRecord(String postReplyUuid) {
        getCompositeDisposable().add(getDataManager().createEvaluationRecord("praise", "post_reply", postReplyUuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(s -> {
                    if (getView() == null)
                        return;

                    Gson gson = new Gson();
                    EvaluationRecordData evaluationRecordData = gson.fromJson(s.string(), EvaluationRecordData.class);
                    EvaluationRecordData.EvaluationRecord evaluationRecord = evaluationRecordData.getEvaluation_record();
                    getView().updatePostReplyPraiseState(postReplyUuid, evaluationRecord.isPraised(), evaluationRecord.getPraised_amount());
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                })
        );
    }

    @Override
    public void destroyReplyPraiseRecord(String postReplyUuid) {
        getCompositeDisposable().add(getDataManager().destroyEvaluationRecord("praise", "post_reply", postReplyUuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(s -> {
                    if (getView() == null)
                        return;

                    Gson gson = new Gson();
                    EvaluationRecordData evaluationRecordData = gson.fromJson(s.string(), EvaluationRecordData.class);
                    EvaluationRecordData.EvaluationRecord evaluationRecord = evaluationRecordData.getEvaluation_record();
                    getView().updatePostReplyPraiseState(postReplyUuid, evaluationRecord.isPraised(), evaluationRecord.getPraised_amount());
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                })
        );
    }

    /**
     * On success it sets the followed state on the stored deal author, whatever account id was
     * passed in.
     */
    @Override
    public void createFollowAccount(String forumAccountUuid) {
        getCompositeDisposable().add(getDataManager().createFollowingAccount(forumAccountUuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(s -> {
                    if (getView() == null)
                        return;

                    mPostAccount.setFollowed(true);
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
     * Mirror of createFollowAccount; it likewise updates only the stored deal author.
     */
    @Override
    public void destroyFollowAccount(String forumAccountUuid) {
        getCompositeDisposable().add(getDataManager().destroyFollowingAccount(forumAccountUuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(s -> {
                    if (getView() == null)
                        return;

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
     * Not optimistic: the comment is removed from the view only after the server confirms the
     * deletion.
     */
    @Override
    public void destroyPostReplyComment(PostReplyRecord replyRecord, PostComment.Entry target) {

        final String forumCommentUuid = UUID.randomUUID().toString();
        getCompositeDisposable().add(getDataManager().destroyPostComment(target.getUuid())
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(s -> {
                            if (getView() == null)
                                return;

                            getView().showMsg("删除成功");
                            getView().removePostComment(replyRecord, target);
                        }, new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                super.accept(throwable);
                            }
                        })
        );
    }

    /**
     * Sends the action for the current deal, then updates the matching cached deal flag and picks
     * a message. An unrecognised action changes no flag, shows an empty message and still
     * refreshes the action state in the view.
     */
    @Override
    public void submitDealAction(String action) {
        getCompositeDisposable().add(getDataManager().updateDealState(mPostUuid,action)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(s -> {
                    if (getView() == null)
                        return;

                    String tip = "";
                    switch (action) {
                        case "grounding" :
                            tip = "上架宝贝成功";
                            mMarketDeal.setUndercarriage(false);
                            break;
                        case "undercarriage":
                            tip = "下架宝贝成功";
                            mMarketDeal.setUndercarriage(true);
                            break;
                        case "set_headline":
                            tip = "设置推荐成功";
                            mMarketDeal.setHeadlined(true);
                            break;
                        case "unset_headline":
                            tip = "取消推荐成功";
                            mMarketDeal.setHeadlined(false);
                            break;
                        // The closet actions reuse the same success texts as the headline actions,
                        // but they change the closeted flag.
                        case "set_closet":
                            tip = "设置推荐成功";
                            mMarketDeal.setCloseted(true);
                            break;
                        case "unset_closet":
                            tip = "取消推荐成功";
                            mMarketDeal.setCloseted(false);
                            break;
                        default:
                            tip = "";
                            break;
                    }

                    getView().showMsg(tip);
                    getView().updateDealActionState();
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                })
        );
    }

    /**
     * Fetches the gift gold status for the target account, then opens the gift dialog with that
     * status and the account and belonging target passed through unchanged.
     */
    @Override
    public void getGiftGoldStatus(ForumAccount account, String belongType, String belongUuid) {

        getCompositeDisposable().add(getDataManager().getGiftGoldStatus(account.getUuid())
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(s -> {
                            if (getView() == null)
                                return;

                            Gson gson = new Gson();
                            GiftGoldStatuData data = gson.fromJson(s.string(), GiftGoldStatuData.class);
                            getView().openGiftGoldDialog(data, account, belongType, belongUuid);
                        }, new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                super.accept(throwable);
                            }
                        })
        );
    }

    /**
     * Requests up to 20 gift gold records for the target; an empty result shows nothing, and the
     * view keeps whatever it had.
     */
    @Override
    public void getGiftGoldRecords(String targetType, String targetUuid) {
        getCompositeDisposable().add(getDataManager().getGiftGoldRecords(20, null, true, targetType, targetUuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(s -> {
                    if (getView() == null)
                        return;

                    if (CollectionUtils.isNotEmpty(s.getGiftGolds())) {
                        getView().showGiftGoldRecords(s);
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
     * A negative count is a deduction and its message uses the absolute value. For example, -5
     * shows the deducted-5-coins text and 5 shows the gifted-5-coins text.
     */
    @Override
    public void submitGiftGold(String belongType, String belongUuid, int count, String description) {
        getCompositeDisposable().add(getDataManager().submitGiftGold(count, description, belongType, belongUuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(s -> {
                    if (getView() == null)
                        return;

                    if (count < 0) {
                        getView().showMsg("已扣掉" + Math.abs(count) + "个金币");
                    } else {
                        getView().showMsg("已赠送" + count + "个金币");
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
     * Loads the first batch of a reply's comments in scroll mode with no cursor, sized by
     * pageSize. The other overload continues from a given comment instead.
     */
    @Override
    public void getMoreReplyComments(PostReplyRecord postReplyRecord, int pageSize) {
        getCompositeDisposable().add(getDataManager().getPostCommentList(postReplyRecord.getUuid(),
                "scroll",null,null, null,pageSize)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(s -> {
                    if (getView() == null)
                        return;

                    Gson gson = new Gson();
                    PostCommentData postCommentData = gson.fromJson(s.string(), PostCommentData.class);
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

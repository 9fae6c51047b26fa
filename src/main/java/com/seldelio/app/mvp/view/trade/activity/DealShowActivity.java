/*
 * Shows one market deal with its threaded replies, and handles the actions a reader can take on
 * them: praise, favorite, follow, gift gold, report, share, reply and comment. Every network
 * action goes to the injected presenter, which calls back into the DealShowContract.View methods
 * here to update the screen. The deal content view holder is installed as the header of a paged
 * reply list of 20 floors per page. Page jumps remove that header, clear the list and detach the
 * auto load-more scroll listener, and the listener is attached again when results arrive. Replies
 * the user posts are shown at once as pending records and later updated with the server's data.
 */
package com.seldelio.app.mvp.view.trade.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.flyco.tablayout.widget.MsgView;
import com.seldelio.app.R;
import com.seldelio.app.base.adapter.EndlessRecyclerViewScrollListener;
import com.seldelio.app.base.manager.ThemeManager;
import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.trade.DealShowContract;
import com.seldelio.app.mvp.model.entity.forum.ComplaintItemData;
import com.seldelio.app.mvp.model.entity.forum.ForumAccount;
import com.seldelio.app.mvp.model.entity.forum.Image;
import com.seldelio.app.mvp.model.entity.forum.PostComment;
import com.seldelio.app.mvp.model.entity.forum.PostReplyPageState;
import com.seldelio.app.mvp.model.entity.forum.PostReplyRecord;
import com.seldelio.app.mvp.model.entity.score.GiftGoldRecordsData;
import com.seldelio.app.mvp.model.entity.score.GiftGoldStatuData;
import com.seldelio.app.mvp.model.entity.trade.Deal;
import com.seldelio.app.mvp.model.entity.trade.DealShowResponse;
import com.seldelio.app.mvp.presenter.trade.DealShowPresenter;
import com.seldelio.app.mvp.view.forum.activity.ForumComplaintActivity;
import com.seldelio.app.mvp.view.forum.activity.PostReplyCreateActivity;
import com.seldelio.app.mvp.view.forum.activity.PostReplyDetailActivity;
import com.seldelio.app.mvp.view.forum.adapter.CommentAdapter;
import com.seldelio.app.mvp.view.forum.adapter.PageSelectViewHolder;
import com.seldelio.app.mvp.view.forum.adapter.PostReplyAdapter;
import com.seldelio.app.mvp.view.forum.widget.ScoreGiftGoldDialog;
import com.seldelio.app.mvp.view.profile.widget.UserLoginDialog;
import com.seldelio.app.mvp.view.trade.adapter.DealShowContentViewHolder;
import com.seldelio.app.mvp.view.trade.adapter.DealShowMoreViewHolder;
import com.seldelio.app.utils.ClipboardUtils;
import com.seldelio.app.utils.OAuthUtils;
import com.seldelio.app.utils.StatusBarUtils;
import com.seldelio.app.utils.WebViewUtils;
import com.seldelio.app.view.activity.PhotoActivity;
import com.seldelio.app.view.helper.AndroidWorkaround;
import com.seldelio.app.view.widget.AlertView;
import com.seldelio.app.view.widget.CustomClassicHeader;
import com.seldelio.app.view.widget.PostReplyFooter;
import com.luck.picture.lib.GlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.blankj.utilcode.util.ConvertUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/page/space/marketDealShow")
public class DealShowActivity extends BaseActivity<DealShowPresenter> implements DealShowContract.View,
        OnRefreshLoadMoreListener {

    @BindView(R.id.root_layout)
    RelativeLayout rootView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.toolbar)
    View toolbar;
    @BindView(R.id.refresh_header)
    CustomClassicHeader refreshHeader;
    @BindView(R.id.post_invisible_layout)
    FrameLayout postInvisibleLayout;
    @BindView(R.id.post_invisible_reason_text_view)
    TextView postInvisibleReasonTextView;
    @BindView(R.id.top_back_view)
    FrameLayout topBackView;
    @BindView(R.id.top_gold_view)
    View topGoldView;
    @BindView(R.id.top_more_view)
    ImageButton topMoreView;
    @BindView(R.id.bottom_praise_image_view)
    ImageView bottomPraiseImageView;
    @BindView(R.id.bottom_praise_amount_view)
    TextView bottomPraiseAmountTextView;
    @BindView(R.id.bottom_favorite_image_view)
    ImageView postFavoriteImageView;
    @BindView(R.id.post_replys_recycler_view)
    RecyclerView postReplysRecyclerView;
    @BindView(R.id.bottomsheet)
    BottomSheetLayout bottomsheet;
    @BindView(R.id.background_mask_view)
    View backgroundMaskView;
    @BindView(R.id.reply_input_bar_layout)
    LinearLayout replyInputBar;
    @BindView(R.id.reply_poster_layout)
    RelativeLayout replyPosterLayout;
    @BindView(R.id.reply_bottom_bar_layout)
    View replyBottomBar;
    @BindView(R.id.post_reply_images_preview)
    RelativeLayout postReplyImagesPreview;
    @BindView(R.id.page_text_view)
    TextView pageTextView;
    @BindView(R.id.post_reply_footer)
    PostReplyFooter postReplyFooter;
    @BindView(R.id.floor_total_text_view)
    TextView floorTotalTextView;
    @BindView(R.id.reply_edit_text)
    EditText replyEditText;
    @BindView(R.id.selected_photos_recycler_view)
    RecyclerView selectedPhotosRecyclerView;
    @BindView(R.id.reply_post_owner_text_view)
    TextView replyPostOwnerTextView;
    @BindView(R.id.reply_visibility_select_text_view)
    TextView visibilitySelectTextView;
    @BindView(R.id.photo_number_indicator_text_view)
    TextView photoNumberIndicatorTextView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.add_photo_layout)
    LinearLayout addPhotoLayout;
    @BindView(R.id.image_select_image_view)
    ImageButton imageSelectImageView;
    @BindView(R.id.image_select_amount_view)
    MsgView imageSelectAmountView;
    @BindView(R.id.send_reply_button)
    Button sendReplyButton;

    /**
     * Injected from the "uuid" extra. initEventAndData replaces it with the "uuid" query parameter
     * when the activity is opened with intent data.
     */
    @Autowired(name = "uuid")
    String postUuid;
    /**
     * This flag and the three after it are read only in onDestroy, where they decide which market
     * list refresh event is posted.
     */
    @Autowired(name = "from_create_new_deal")
    Boolean fromCreateNewDeal = false;
    @Autowired(name = "trading")
    Boolean trading = false;
    @Autowired(name = "acceptable")
    Boolean acceptable = false;
    @Autowired(name = "insecurity")
    Boolean insecurity = false;

    /**
     * Set by the first toolbar tap and cleared 500 ms later. A second tap inside that window
     * scrolls the list to the top.
     */
    private boolean mIsDoubleClick = false;
    /**
     * Guards the auto load-more listener against a second next-page request. It is set before a
     * request and cleared in hideLoading.
     */
    private boolean mIsLoading = false;
    /**
     * Stays null until showGetMoreReply(true) first inflates the footer. Until then setFooterText
     * does nothing.
     */
    private TextView mFooterTextView;
    private View mFooterView;
    private DealShowContentViewHolder mPostContentVH;
    private DealShowMoreViewHolder mDealMoreVH;
    private PageSelectViewHolder mPageSelectVH;
    /**
     * Holds either "default" or "private". It is sent with text replies and comments, and
     * "private" becomes the anonymity flag for image replies.
     */
    private String mPostVisibility = "default";
    /**
     * Created on the first html deal and reused on later refreshes. onDestroy destroys it.
     */
    private WebView mWebView;
    /**
     * The 1-based page shown in the page indicator. Scrolling, page jumps and previous-page loads
     * update it.
     */
    private int mCurrentPage = 1;
    /**
     * The number of 20-floor pages, computed in showFloorAmount. The page sheet, onLoadMore and
     * the pending-reply check all read it.
     */
    private int mReplyPageAmount = 0;
    /**
     * A local floor counter. New replies raise it and deletions lower it, both through
     * showFloorAmount, so the page count is recomputed each time.
     */
    private int mFloorAmount = 0;
    private PostReplyAdapter mPostReplyAdapter;
    /**
     * Replies posted from this screen, kept so they can be shown again at the end of the last page
     * until updateNewPostReply marks them as no longer pending.
     */
    private List<PostReplyRecord> mPendingReplyRecord;
    /**
     * The most images the gallery picker lets the user select for one image reply.
     */
    public static final int MAX_PHOTO_NUMBER = 9;
    /**
     * Loads the next reply page as the list nears its end. It is removed before each reload and
     * added again in the show*Reply callbacks.
     */
    private EndlessRecyclerViewScrollListener mAutoLoadMoreListener;
    /**
     * At most one gift dialog is kept. It is set to null when the dialog is dismissed and after a
     * successful gift.
     */
    private ScoreGiftGoldDialog mDialog;

    // 请求回帖跳转返回码
    public static final int REQUEST_CODE_OPEN_POST_REPLY_DETAIL = 104;
    // 请求发布长回复返回码
    public static final int REQUEST_CODE_CREATE_NEW_POST_REPLY = 105;

    /**
     * The result extra key under which PostReplyCreateActivity returns the newly created reply for
     * request code 105.
     */
    public static final String POST_NEW_REPLY = "post_new_reply";


    /**
     * The footer text "no more replies for now", shown whenever loading stops.
     */
    private SpannableString getSpannableString() {
        return new SpannableString("暂无更多回帖");
    }

    /**
     * Wires the "more" bottom sheet. It runs once, right after mDealMoreVH is created in
     * openPostDetailMore, which has already checked that the deal and author are loaded.
     */
    private void initMoreViewHolderViewEvent() {
        if (!presenter.getMarketDeal().getAuthorities().isEdit()) {
            mDealMoreVH.hideDealEdit();
        }

        // Sets the initial follow icon state. Later changes arrive through updatePostFollowState.
        mDealMoreVH.getMoreFollowImageView().setSelected(presenter.getMarketDeal().isFollowed());

        mDealMoreVH.setCallback(new DealShowMoreViewHolder.Callback() {
            @Override
            public void onClickFollow(boolean isFollowed) {
                // The sheet closes before the login check, so a logged-out tap still closes it and
                // then shows the login dialog.
                bottomsheet.dismissSheet();
                // This check repeats throughout the file: without a logged-in user, a login dialog
                // is shown and the presenter is never called.
                if (!UserManager.shareManager().isLoginIn()) {
                    new UserLoginDialog(activity).show();
                    return;
                }
                if (isFollowed) {
                    presenter.cancelFollowPostItem(postUuid);
                } else {
                    presenter.addFollowPostItem(postUuid);
                }
            }

            @Override
            public void onCopyPostLink() {
                bottomsheet.dismissSheet();
                showMsg("复制成功");
                // Copies the deal's wap URL under the clip label "SeldelioPost". The success
                // message is shown before the copy happens.
                ClipboardUtils.copy(activity, "SeldelioPost", presenter.getMarketDeal().getWapUrl());
            }

            @Override
            public void onClickChangeCloset() {
                if (!UserManager.shareManager().isLoginIn()) {
                    new UserLoginDialog(activity).show();
                    return;
                }
                // The action string is chosen from the cached deal state: a closeted deal sends
                // "unset_closet", otherwise "set_closet". The new state comes back through
                // updateDealActionState.
                if (presenter.getMarketDeal().isCloseted()) {
                    presenter.submitDealAction("unset_closet");
                } else {
                    presenter.submitDealAction("set_closet");
                }

            }

            @Override
            public void onClickChangeUndercarriage() {
                if (!UserManager.shareManager().isLoginIn()) {
                    new UserLoginDialog(activity).show();
                    return;
                }
                // A deal that is currently undercarriage sends "grounding"; any other deal sends
                // "undercarriage".
                if (presenter.getMarketDeal().isUndercarriage()) {
                    presenter.submitDealAction("grounding");
                } else {
                    presenter.submitDealAction("undercarriage");
                }

            }

            @Override
            public void onClickChangeHeadline() {
                if (!UserManager.shareManager().isLoginIn()) {
                    new UserLoginDialog(activity).show();
                    return;
                }
                // Headline works the same way: "unset_headline" when already headlined, otherwise
                // "set_headline".
                if (presenter.getMarketDeal().isHeadlined()) {
                    presenter.submitDealAction("unset_headline");
                } else {
                    presenter.submitDealAction("set_headline");
                }
            }

            @Override
            public void onClickShare(int type) {
                bottomsheet.dismissSheet();
                // The weak reference is dereferenced at once, so the share call receives this
                // activity. It shares the deal title, an empty description, the wap URL and the
                // images, and each result becomes a toast.
                OAuthUtils.share(new WeakReference<>(DealShowActivity.this).get(), type,
                        presenter.getMarketDeal().getTitle(), "",
                        presenter.getMarketDeal().getWapUrl(), presenter.getMarketDeal().getImages(),
                        new OAuthUtils.ShareListener() {
                            @Override
                            public void onSuccess() {
                                showMsg("分享成功");
                            }

                            @Override
                            public void onCancel() {
                                showMsg("分享取消");
                            }

                            @Override
                            public void onError(String message) {
                                showMsg(message);
                            }
                        });
            }

            @Override
            public void onClickReport() {
                bottomsheet.dismissSheet();
                if (!UserManager.shareManager().isLoginIn()) {
                    new UserLoginDialog(activity).show();
                    return;
                }
				// Only fetches the report status here. If the presenter allows a report, it calls
				// openReportView with the complaint topics.
				presenter.getPostReportStatu(postUuid);
            }

            @Override
            public void onClickChangeWatchAuthorReplyOnly() {
                if (!UserManager.shareManager().isLoginIn()) {
                    new UserLoginDialog(activity).show();
                    return;
                }
                // Switches between all replies and author-only replies. showPostReply reads the
                // new mode back through isSeeAllReply to update the sheet.
                presenter.switchOnlyAuthorReplyList();
            }
        });
    }

    /**
     * Builds the deal header view holder over the refresh layout. It must run before
     * initPostReplyAdapter, which adds this holder's view as the list header.
     */
    private void initPostContentViewHolder() {
        mPostContentVH = new DealShowContentViewHolder(activity, refreshLayout);
        mPostContentVH.setCallback(new DealShowContentViewHolder.PostShowContentEventCallback() {

            @Override
            public void onClickFollow() {
                if (!UserManager.shareManager().isLoginIn()) {
                    new UserLoginDialog(activity).show();
                    return;
                }
                // Follows or unfollows the deal's author depending on the cached follow flag. The
                // result comes back through updateForumAccountFollowState.
                if (presenter.getPostAccount().isFollowed()) {
                    presenter.destroyFollowAccount(presenter.getPostAccount().getUuid());
                } else {
                    presenter.createFollowAccount(presenter.getPostAccount().getUuid());
                }
            }

            @Override
            public void onClickShareToPlatform(int type) {
                OAuthUtils.share(new WeakReference<>(DealShowActivity.this).get(), type,
                        presenter.getMarketDeal().getTitle(), "",
                        presenter.getMarketDeal().getWapUrl(), presenter.getMarketDeal().getImages(),
                        new OAuthUtils.ShareListener() {
                            @Override
                            public void onSuccess() {
                                showMsg("分享成功");
                            }

                            @Override
                            public void onCancel() {
                                showMsg("分享取消");
                            }

                            @Override
                            public void onError(String message) {
                                showMsg(message);
                            }
                        });
            }

            @Override
            public void onClickShareMore() {
                openPostDetailMore();
            }

            @Override
            public void onClickReplySort() {
                presenter.changePostReplySortType();
                // After toggling, the header label shows ascending or descending time order. The
                // descending branch also hides the footer and disables pull-up, because onLoadMore
                // only loads more in ascending order.
                if (presenter.isPostReplySortAscend()) {
                    mPostContentVH.setPostSortTypeText("按时间正序");
                } else {
                    mPostContentVH.setPostSortTypeText("按时间倒序");
                    showGetMoreReply(false);
                }
                // The auto loader is reset and detached so it cannot request later pages while
                // page 1 reloads. showPostReply attaches it again.
                mAutoLoadMoreListener.resetState();
                postReplysRecyclerView.removeOnScrollListener(mAutoLoadMoreListener);
                presenter.getPostReplyList(1, 1);
            }

            @Override
            public void onClickPlayVideo() {
                try {
                    // Uses the first play URL of the first video. If any part of that chain is
                    // missing, the exception is caught and the tap does nothing.
                    String videoUrl = presenter.getMarketDeal().getVideos().get(0).getPlayInfos().get(0).getPlayUrl();
                    ARouter.getInstance().build("/page/space/videoPlay")
                            .withString("video_url", videoUrl)
                            .navigation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Creates the reply adapter and its callbacks, the auto loader, the scroll listeners and the
     * refresh listener. It needs mPostContentVH to exist already.
     */
    private void initPostReplyAdapter() {
        mPostReplyAdapter = new PostReplyAdapter(activity, new ArrayList<>());
        mPostReplyAdapter.setCallback(new PostReplyAdapter.Callback() {

            @Override
            public void onClickCopyReply(PostReplyRecord record) {
                // Replies with no text content are not copied and show no message.
                if (!TextUtils.isEmpty(record.getContent())) {
                    showMsg("复制成功");
                    ClipboardUtils.copy(activity, "SeldelioPostReply", record.getContent());
                }
            }

            @Override
            public void onClickDeleteReply(PostReplyRecord record) {
                if (!UserManager.shareManager().isLoginIn()) {
                    new UserLoginDialog(activity).show();
                    return;
                }
                new AlertView.Builder()
                        .setContext(activity)
                        .setStyle(AlertView.Style.Alert)
                        .setTitle("是否删除？")
                        .setCancelText("取消")
                        .setDestructive("删除")
                        .setOnItemClickListener((object, position) -> {
                            // The dialog is closed first. Position -1 returns without deleting;
                            // any other position deletes the reply through the presenter, which
                            // calls removePostReply.
                            if (object instanceof AlertView) {
                                ((AlertView) object).dismissImmediately();
                            }
                            if (position == -1) {
                                return;
                            }
                            presenter.deletePostReply(record);
                        }).build()
                        .show();
            }

            @Override
            public void onClickReplyPraise(PostReplyRecord record, boolean praised) {
                if (!UserManager.shareManager().isLoginIn()) {
                    new UserLoginDialog(activity).show();
                    return;
                }
                if (praised) {
                    presenter.destroyReplyPraiseRecord(record.getUuid());
                } else {
                    presenter.createReplyPraiseRecord(record.getUuid());
                }
            }

            @Override
            public void onClickOpenReplyDetailView(PostReplyRecord record) {
                if (!UserManager.shareManager().isLoginIn()) {
                    new UserLoginDialog(activity).show();
                    return;
                }
                Intent intent = new Intent(activity, PostReplyDetailActivity.class);
                // Only replies whose origin format is "plain" are passed whole. Other formats go
                // by uuid only, along with the floor number. The detail screen's result is merged
                // in onActivityResult under code 104.
                if (record.getOrigin_format() != null && record.getOrigin_format().equals("plain")) {
                    intent.putExtra("post_reply_record", record);
                }
                intent.putExtra("post_reply_detail_uuid", record.getUuid());
                intent.putExtra("post_reply_floor_number", record.getFloor_number());
                intent.putExtra("post_reply_detail_from_post_show", true);
                // 返回码 104 保存
                startActivityForResultWithTransition(intent, REQUEST_CODE_OPEN_POST_REPLY_DETAIL);
            }

            @Override
            public void onClickSendGiftGold(PostReplyRecord record) {
                if (!UserManager.shareManager().isLoginIn()) {
                    new UserLoginDialog(activity).show();
                    return;
                }
                // Gold for a reply uses the target type "post_reply". The deal itself uses
                // "post_record" in clickSendGold. Both lead to openGiftGoldDialog.
                presenter.getGiftGoldStatus(record.getAccount(), "post_reply", record.getUuid());
            }

            @Override
            public void onClickMoreComment(PostReplyRecord record, String commentCursor) {
                if (!UserManager.shareManager().isLoginIn()) {
                    new UserLoginDialog(activity).show();
                    return;
                }
                // This overload pages comments by cursor and the next one by page number. Both
                // return through showMorePostReplyComment.
                presenter.getMoreReplyComments(record, commentCursor);
            }

            @Override
            public void onClickMoreComment(PostReplyRecord record, int page) {
                if (!UserManager.shareManager().isLoginIn()) {
                    new UserLoginDialog(activity).show();
                    return;
                }
                presenter.getMoreReplyComments(record, page);
            }

            @Override
            public void onClickReportPostReply(String replyUuid) {
                if (!UserManager.shareManager().isLoginIn()) {
                    new UserLoginDialog(activity).show();
                    return;
                }
				presenter.getReplyReportStatu(replyUuid);
            }

            @Override
            public void onClickReplyContent(CommentAdapter adapter, PostReplyRecord record) {
                // Commenting on a reply's body puts the floor number and the 128-character limit
                // in the hint. A null comment means the comment goes to the reply itself, not to
                // another comment.
                openKeyboard(record, record.getFloor_number() + "楼（最多128字）", "post_comment", null);
            }

            @Override
            public void onClickReplyComment(CommentAdapter adapter, PostReplyRecord record, PostComment.Entry comment) {
                // Replying to a comment names that comment's author in the hint and passes the
                // comment along, so the presenter can link the new comment to it.
                openKeyboard(record, comment.getAccount().getName() + "（最多128字）", "post_comment", comment);
            }

            @Override
            public void onClickDeleteComment(CommentAdapter adapter, PostReplyRecord record, PostComment.Entry comment) {
                if (!UserManager.shareManager().isLoginIn()) {
                    new UserLoginDialog(activity).show();
                    return;
                }
                presenter.destroyPostReplyComment(record, comment);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);

        // Each load-more trigger shows the "loading" footer, even while a request is already
        // running. mIsLoading then blocks the duplicate request, and hideLoading clears the flag.
        mAutoLoadMoreListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                setFooterText("加载中...");
                if (mIsLoading) {
                    return;
                }
                mIsLoading = true;
                presenter.getPostReplyList(presenter.nextReplyPage(), 1);
            }
        };
        // The header is added before the adapter is attached, so the deal content is always at
        // position 0 on first display.
        mPostReplyAdapter.addHeaderView(mPostContentVH.getViewHolderView());
        postReplysRecyclerView.setLayoutManager(layoutManager);
        postReplysRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    // Keeps the page indicator in step with the topmost fully visible reply, using
                    // the page that record was loaded from. Positions 0 and 1 are skipped, and the
                    // bounds and null item are checked. Any exception is swallowed.
                    int firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (firstVisibleItem > 1
                            && firstVisibleItem < mPostReplyAdapter.getItemCount()
                            && mPostReplyAdapter.getItemCount() > 0 && mPostReplyAdapter.getItem(firstVisibleItem) != null) {
                        PostReplyRecord record = mPostReplyAdapter.getItem(firstVisibleItem);
                        mCurrentPage = record.getFromPage();
                        showPageInfo(mCurrentPage, mReplyPageAmount);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops on the last page in ascending order, pending local replies
                // that are no longer in the list are appended. For example, a reply posted on page
                // 1, followed by a jump to the last page that cleared the list, reappears at the
                // end until the server confirms it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        if (mReplyPageAmount == mCurrentPage && presenter.isPostReplySortAscend()) {
                            for (PostReplyRecord record : mPendingReplyRecord) {
                                if (record.isPending() && !mPostReplyAdapter.getData().contains(record)) {
                                    mPostReplyAdapter.addLastItem(record);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // With no item animator, notifyItemChanged redraws a reply row without a change animation.
        postReplysRecyclerView.setItemAnimator(null);
        // The RecyclerView gets the adapter's header/footer wrapper, not the reply adapter itself.
        // The header and footer calls above work on that wrapper.
        postReplysRecyclerView.setAdapter(mPostReplyAdapter.getHeaderAndFooterAdapter());

        // This activity receives the layout's onRefresh and onLoadMore callbacks below.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshHeader.setRefreshPullDownText("下拉刷新");
    }

    /**
     * Returns to page 1. A header count of 0 means a later page was loaded, which removes the
     * header, so page 1 is fetched again with the deal header restored. Otherwise the list only
     * scrolls to the top.
     */
    private void jumpToFirstPage() {
        mCurrentPage = 1;
        showPageInfo(mCurrentPage, mReplyPageAmount);
        bottomsheet.dismissSheet();
        if (mPostReplyAdapter.getHeadersCount() == 0) {
            mPostReplyAdapter.addHeaderView(mPostContentVH.getViewHolderView());
            mPostReplyAdapter.getHeaderAndFooterAdapter().notifyDataSetChanged();
            mPostReplyAdapter.clearData();
            mAutoLoadMoreListener.resetState();
            mAutoLoadMoreListener.setCurrentPage(1);
            postReplysRecyclerView.removeOnScrollListener(mAutoLoadMoreListener);
            presenter.getPostReplyList(1, 1);
        } else {
            postReplysRecyclerView.scrollToPosition(0);
        }
    }

    /**
     * Turns pull-up loading and the list footer on or off together. The footer view is inflated
     * once, tinted in night mode and reused when it is added again.
     */
    private void showGetMoreReply(boolean isShow) {
        refreshLayout.setEnableLoadMore(isShow);
        if (isShow) {
            if (mPostReplyAdapter.getFootersCount() == 0) {
                mFooterView = LayoutInflater.from(activity).inflate(R.layout.post_more_view, rootView, false);
                if (ThemeManager.isNightMode()) {
                    mFooterView.setBackgroundColor(Color.parseColor("#15161A"));
                }
                mFooterView.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                mFooterTextView = (TextView) mFooterView.findViewById(R.id.footer_text_view);
                mPostReplyAdapter.addFooterView(mFooterView);
            } else {
                mPostReplyAdapter.addFooterView(mFooterView);
            }
        } else {
            // The footer is removed only when one is attached and it was inflated here.
            if (mPostReplyAdapter.getFootersCount() > 0 && mFooterView != null) {
                mPostReplyAdapter.removeFooterView();
            }
        }
    }

    @Override
    protected void onKeyboardHidden() {
        super.onKeyboardHidden();
        replyInputBar.setVisibility(View.GONE);
        replyBottomBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onKeyboardShown() {
        super.onKeyboardShown();
        // With the keyboard shown, the input bar replaces the bottom bar, and the image preview
        // area is hidden.
        replyBottomBar.setVisibility(View.GONE);
        replyInputBar.setVisibility(View.VISIBLE);
        postReplyImagesPreview.setVisibility(View.GONE);
    }

    /**
     * Shows a just-posted reply. If only the header is present, the empty-reply state is switched
     * off, the reply becomes the first item and the footer is enabled. Otherwise the reply goes at
     * the end. The record is also kept as pending for the scroll-idle check.
     */
    @Override
    public void addNewPostReply(PostReplyRecord record) {
        if (mPostReplyAdapter.getHeadersCount() == 1 && mPostReplyAdapter.getItemCount() == 0) {
            mPostContentVH.setPostReplyControlBarVisible(true);
            mPostContentVH.setEmptyReplyViewVisible(false);
            mPostReplyAdapter.addFirstItem(record);
            showGetMoreReply(true);
        } else {
            mPostReplyAdapter.addLastItem(record);
        }
        // 新回帖成功，楼层数加1
        showFloorAmount(++mFloorAmount);
        mPendingReplyRecord.add(record);
    }

    @Override
    public void addNewPostReplyComment(PostReplyRecord record, PostComment.Entry comment) {
        // The comment is added only if its reply is still in the adapter. It is then appended to
        // that reply's comment entries and the row is redrawn.
        int index = mPostReplyAdapter.getData().indexOf(record);
        if (index == -1) {
            return;
        }
        record.getComments().getEntries().add(comment);
        mPostReplyAdapter.notifyItemChangedWrapper(index);
    }

    @OnClick(R.id.bottom_favorite_image_view)
    public void changePostFavoriteState() {
        if (!UserManager.shareManager().isLoginIn()) {
            new UserLoginDialog(activity).show();
            return;
        }
        // Does nothing until the deal detail has loaded. After that, the cached favorite flag
        // decides between cancelling and adding the favorite.
        if (presenter.getMarketDeal() == null) {
            return;
        }
        if (presenter.getMarketDeal().isFavorited()) {
            presenter.cancelFavoritePostItem(postUuid);
        } else {
            presenter.addFavoritePostItem(postUuid);
        }
    }

    @OnClick(R.id.reply_visibility_select_text_view)
    public void changeReplyVisibility() {
        // Switches between public and anonymous. Any other value of mPostVisibility is left as it
        // is.
        if (mPostVisibility.equals("default")) {
            setPrivateVisible();
        } else if (mPostVisibility.equals("private")) {
            setDefaultVisible();
        }
    }

    @OnClick(R.id.top_back_view)
    public void clickBack() {
        // Calls the superclass back handling directly, the same as the system back action.
        super.onBackPressed();
    }

    @OnClick(R.id.background_mask_view)
    public void clickBackground() {
        // Gives the same result as the hide-keyboard button: the input bar is swapped for the
        // bottom bar and the keyboard closes.
        replyInputBar.setVisibility(View.GONE);
        replyBottomBar.setVisibility(View.VISIBLE);
        hideKeyboard();
    }

    @OnClick(R.id.hide_keyboard_view)
    public void clickHideKeyBoard() {
        replyInputBar.setVisibility(View.GONE);
        replyBottomBar.setVisibility(View.VISIBLE);
        hideKeyboard();
    }

    @OnClick(R.id.bottom_praise_image_view)
    public void clickPraise() {
        // The null checks come before the login check, so a tap before the deal loads never shows
        // the login dialog.
        if (presenter == null || presenter.getMarketDeal() == null) {
            return;
        }
        if (!UserManager.shareManager().isLoginIn()) {
            new UserLoginDialog(activity).show();
            return;
        }
        if (presenter.getMarketDeal().isPraised()) {
            presenter.destroyPostPraiseRecord(postUuid);
        } else {
            presenter.createPostPraiseRecord(postUuid);
        }
    }

    @OnClick(R.id.top_gold_view)
    public void clickSendGold() {
        if (!UserManager.shareManager().isLoginIn()) {
            new UserLoginDialog(activity).show();
            return;
        }
        // Gold is offered only once the author account has loaded. An author who is not visible
        // (anonymous) gets an error message and no request.
        if (presenter.getPostAccount() != null) {
            if (presenter.getPostAccount().isVisible()) {
                presenter.getGiftGoldStatus(presenter.getPostAccount(), "post_record", postUuid);
            } else {
                showErrorMsg("匿名用户无法接受金币");
            }
        }
    }

    @Override
    public void dealImmerse() {
        if (toolbar == null) {
            return;
        }
        if (toolbar.getLayoutParams() == null) {
            return;
        }
        // The toolbar height is the status bar height plus 44 dp, and the top padding pushes its
        // content below the status bar. For example, a 72 px status bar at density 3 gives 72 +
        // 132 = 204 px.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        toolbar.getLayoutParams().height = statusBarHeight + ConvertUtils.dp2px(44f);
        toolbar.setPadding(0, statusBarHeight, 0, 0);
        toolbar.requestLayout();
    }

    @Override
    public void hideLoading() {
        // Ends every kind of loading at once: it clears the load-more guard, shows the "no more"
        // footer text, hides the spinner and finishes both the refresh and the load-more states.
        super.hideLoading();
        mIsLoading = false;
        setFooterText(getSpannableString());
        progressBar.setVisibility(View.GONE);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled. A cancelled picker or detail screen leaves the list
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_OPEN_POST_REPLY_DETAIL) {
                // 返回码 104 回调
                PostReplyRecord record = (PostReplyRecord) data.getSerializableExtra("post_reply_record");
                ArrayList<PostComment.Entry> replyComment = (ArrayList) data.getSerializableExtra("post_reply_comment");
                if (record != null) {
                    PostReplyRecord origin = null;
                    for (PostReplyRecord item : mPostReplyAdapter.getData()) {
                        if (item.getUuid().equals(record.getUuid())) {
                            item.setFavorited(record.isFavorited());
                            item.setPraised(record.isPraised());
                            item.getComments().setEntries(replyComment);
                            item.setAmounter(record.getAmounter());
                            origin = item;
                            break;
                        }
                    }
                    if (origin != null) {
                        mPostReplyAdapter.notifyItemChangedWrapper(mPostReplyAdapter.getData().indexOf(origin));
                    }
                }
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 接收回调的图片
                ArrayList<LocalMedia> medias = PictureSelector.obtainSelectorList(data);

                ArrayList<Image> images = new ArrayList<>();
                // Each picked media item becomes an Image built from its real path. It is marked
                // as a gif only when the path ends in lower-case ".gif".
                for (LocalMedia item : medias) {
                    Image image = new Image();
                    image.setUriString(item.getRealPath());
                    image.setGif(item.getRealPath().endsWith(".gif"));
                    images.add(image);
                }
                // If nothing was picked, nothing happens and the typed draft stays in the edit
                // text.
                if (images.size() > 0) {
                    Boolean anonymous = false;
                    // Anonymity follows the current visibility toggle: "private" becomes true and
                    // "default" stays false.
                    if (mPostVisibility.equals("private")) {
                        anonymous = true;
                    }
                    // 跳转到编辑长回复页面
                    Intent intent = new Intent(this, PostReplyCreateActivity.class);
                    intent.putExtra("post_uuid", postUuid);
                    intent.putExtra("from_deal_show", true);
                    intent.putExtra("post_title", presenter.getMarketDeal().getTitle());
                    intent.putExtra("post_outline", "");
                    // The typed draft and the picked images are handed to the long-reply editor.
                    // The edit text is cleared only after that screen is started.
                    intent.putExtra("post_reply_content", replyEditText.getText().toString());
                    intent.putParcelableArrayListExtra("post_reply_media", medias);
                    intent.putExtra("post_reply_image", images);
                    intent.putExtra("post_reply_anonymity", anonymous);
                    // 返回码 105 保存
                    startActivityForResultWithTransition(intent, REQUEST_CODE_CREATE_NEW_POST_REPLY);
                    replyEditText.setText("");
                }
            } else if (requestCode == REQUEST_CODE_CREATE_NEW_POST_REPLY) {
                // 返回码 105 回调
                PostReplyRecord record = (PostReplyRecord) data.getSerializableExtra(POST_NEW_REPLY);
                if (record != null) {
                    addNewPostReply(record);
                }
            }
        }
    }

    @OnClick(R.id.add_photo_layout)
    public void onClickAddPhoto() {
        openImageSelector();
    }

    @Override
    protected void onDestroy() {
        // The content layout's views, the WebView among them, are removed before the WebView is
        // destroyed and released.
        if (mPostContentVH != null && mPostContentVH.getPostContentLayout() != null) {
            mPostContentVH.getPostContentLayout().removeAllViews();
        }
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
        hideKeyboard();
        // A refresh event is posted only when the screen was opened while creating a new deal that
        // is trading. An acceptable deal refreshes the recent list, otherwise an insecure one
        // refreshes the insecurity list.
        if (fromCreateNewDeal && trading) {
            if (acceptable) {
                EventBus.getDefault().post("refresh_market_deals_recent");
            } else if (insecurity) {
                EventBus.getDefault().post("refresh_market_deals_insecurity");
            }
        }
        super.onDestroy();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Pull-up loads more only in ascending order. The gesture ends at once, and the request
        // goes out 200 ms later. If the last page is full, the next page number is requested;
        // otherwise the last page is fetched again for new floors. For example, 40 floors gives 2
        // pages, and if page 2 is full, page 3 is requested.
        if (presenter.isPostReplySortAscend()) {
            refreshLayout.finishLoadMore();
            // UI 更新保证
            new Handler().postDelayed(() -> {
                if (presenter != null && presenter.isLastPageFull()) {
                    presenter.getPostReplyList(mReplyPageAmount + 1, 4);
                } else {
                    presenter.getPostReplyList(mReplyPageAmount, 4);
                }
            }, 200);
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh detaches the auto loader and reloads the deal detail. Replies reload
        // when the presenter calls showPostDetail with needGetPostReply.
        mAutoLoadMoreListener.resetState();
        postReplysRecyclerView.removeOnScrollListener(mAutoLoadMoreListener);
        presenter.getDealShowDetail(postUuid);
    }

    @Override
    public void openGiftGoldDialog(GiftGoldStatuData giftGoldStatus, ForumAccount account, String targetType, String targetUuid) {

        // An open dialog is reused. Its status, target and callback are replaced with this
        // request's values each time.
        if (mDialog == null) {
            mDialog = new ScoreGiftGoldDialog(activity);
        }

        mDialog.setGiftGoldStatu(giftGoldStatus);
        mDialog.setTargetAccount(account);
        mDialog.setTargetType(targetType);
        mDialog.setTargetUuid(targetUuid);

        mDialog.setCallback(new ScoreGiftGoldDialog.Callback() {
            @Override
            public void onClickConfirm(int score, String remark) {
                hideKeyboard();
                // Submits the chosen score and remark for the captured target. On success,
                // showSendGiftGoldSuccess closes the dialog.
                presenter.submitGiftGold(targetType, targetUuid, score, remark);
            }

            @Override
            public void onDismiss() {
                // Dropping the reference on dismiss makes the next gift request build a new
                // dialog, and makes showGiftGoldRecords ignore late records.
                mDialog = null;
            }
        });
        mDialog.show();
        // Past gift records are requested only after the dialog is showing. They arrive through
        // showGiftGoldRecords.
        presenter.getGiftGoldRecords(targetType, targetUuid);
    }

    @OnClick(R.id.reply_post_owner_text_view)
    public void openKeyboard() {
        // The bottom bar's "reply to the post owner" entry opens the keyboard for a top-level
        // reply, with no target record or comment.
        openKeyboard(null, "楼主", "post_reply", null);
    }

    @OnClick(R.id.page_text_view)
    public void openPageSelectView() {
        hideKeyboard();
        // The page sheet opens only when there are at least 2 pages.
        if (mReplyPageAmount <= 1) {
            return;
        }
        // The page sheet is built once. Its callbacks read the current fields when they fire, so
        // they stay correct as the page count changes.
        if (mPageSelectVH == null) {
            mPageSelectVH = new PageSelectViewHolder(activity, bottomsheet);
            mPageSelectVH.setCallback(new PageSelectViewHolder.Callback() {
                @Override
                public void onClickFirstPage() {
                    jumpToFirstPage();
                }

                @Override
                public void onClickLastPage() {
                    showPageInfo(mReplyPageAmount, mReplyPageAmount);
                    bottomsheet.dismissSheet();
                    // Jumping to the last page removes the header and footer, clears the list and
                    // shows the spinner. It points the auto loader at that page and detaches it
                    // until showSelectPageReply attaches it again.
                    mCurrentPage = mReplyPageAmount;
                    if (mReplyPageAmount > 1) {
                        mPostReplyAdapter.removeHeaderView();
                        showGetMoreReply(false);
                        mPostReplyAdapter.clearData();
                        progressBar.setVisibility(View.VISIBLE);
                        mAutoLoadMoreListener.resetState();
                        mAutoLoadMoreListener.setCurrentPage(mReplyPageAmount);
                        postReplysRecyclerView.removeOnScrollListener(mAutoLoadMoreListener);
                        presenter.getPostReplyList(mReplyPageAmount, 3);
                    }
                }

                @Override
                public void onClickAnotherPage(int page) {
                    showPageInfo(page, mReplyPageAmount);
                    bottomsheet.dismissSheet();
                    mCurrentPage = page;
                    // Page 1 follows the same logic as jumpToFirstPage: it reloads with the header
                    // if the header was removed, otherwise it only scrolls to the top.
                    if (page == 1) {
                        if (mPostReplyAdapter.getHeadersCount() == 0) {
                            mPostReplyAdapter.addHeaderView(mPostContentVH.getViewHolderView());
                            mPostReplyAdapter.getHeaderAndFooterAdapter().notifyDataSetChanged();
                            mPostReplyAdapter.clearData();
                            mAutoLoadMoreListener.resetState();
                            mAutoLoadMoreListener.setCurrentPage(1);
                            postReplysRecyclerView.removeOnScrollListener(mAutoLoadMoreListener);
                            presenter.getPostReplyList(1, 1);
                        } else {
                            postReplysRecyclerView.scrollToPosition(0);
                        }
                    } else {
                        // Any other page is loaded the same way as the last page. The request
                        // passes 3 as its second argument, and its results arrive through
                        // showSelectPageReply.
                        if (mReplyPageAmount > 1) {
                            mPostReplyAdapter.removeHeaderView();
                            showGetMoreReply(false);
                            mPostReplyAdapter.clearData();
                            progressBar.setVisibility(View.VISIBLE);
                            mAutoLoadMoreListener.resetState();
                            mAutoLoadMoreListener.setCurrentPage(page);
                            postReplysRecyclerView.removeOnScrollListener(mAutoLoadMoreListener);
                            presenter.getPostReplyList(page, 3);
                        }
                    }
                }
            });
        }
        // Builds one entry per page and selects only the current one. For example, with 3 pages
        // and mCurrentPage 2, the entries are 1, 2 (selected), 3.
        List<PostReplyPageState> pageStates = new ArrayList<>();
        for (int i = 0; i < mReplyPageAmount; i++) {
            PostReplyPageState ps = new PostReplyPageState();
            int number = i + 1;
            ps.setPage(number);
            ps.setSelected(false);
            pageStates.add(ps);
            if (number == mCurrentPage) {
                ps.setSelected(true);
            }
        }
        mPageSelectVH.pageSelectAdapter.setData(pageStates);
        bottomsheet.showWithSheetView(mPageSelectVH.getPageSelectView());
    }

    @OnClick(R.id.top_more_view)
    public void openPostDetailMore() {
        hideKeyboard();
        // The sheet needs both the deal and its author. Until both have loaded, the tap only hides
        // the keyboard.
        if (presenter == null || presenter.getMarketDeal() == null || presenter.getPostAccount() == null) {
            return;
        }
        // The sheet is built once. Author-only viewing is enabled only when the author is visible,
        // and this is decided when the sheet is built.
        if (mDealMoreVH == null) {
            mDealMoreVH = new DealShowMoreViewHolder(activity, bottomsheet);
            mDealMoreVH.setWatchAuthorOnlyEnable(presenter.getPostAccount().isVisible());
            initMoreViewHolderViewEvent();
        }
        // Each time the sheet opens, its toggles are refreshed from the current deal state.
        mDealMoreVH.updateState(presenter.getMarketDeal());
        bottomsheet.showWithSheetView(mDealMoreVH.getBottomSheetView());
    }

    /**
     * Opens the complaint screen with the target and the complaint topics the presenter fetched.
     */
    @Override
    public void openReportView(ComplaintItemData complaint, String targetType, String targetUuid) {
        Intent i = new Intent(activity, ForumComplaintActivity.class);
        i.putExtra("target_type", targetType);
        i.putExtra("target_uuid", targetUuid);
        i.putExtra("complaint_topics", complaint);
        startActivityWithTransition(i);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deal_show;
    }

    @Override
    protected void initEventAndData() {
        // The keyboard listener on the root layout drives onKeyboardShown and onKeyboardHidden.
        attachKeyboardListener(R.id.root_layout);
        AndroidWorkaround.assistActivity(bottomsheet);

        // The gold button starts invisible, and showPostDetail keeps it invisible.
        topGoldView.setVisibility(View.INVISIBLE);

        if (getIntent().getData() != null) {
            postUuid = getIntent().getData().getQueryParameter("uuid");
        }

        // The pending list must exist before any reply can be added or the list can be scrolled.
        mPendingReplyRecord = new ArrayList<>();
        //点击状态栏快速滚到顶部
        toolbar.setOnClickListener(v -> {
            // Two taps on the toolbar within 500 ms scroll the reply list back to the top.
            if (mIsDoubleClick) {
                postReplysRecyclerView.scrollToPosition(0);
            } else {
                mIsDoubleClick = true;
                new Handler().postDelayed(() -> mIsDoubleClick = false, 500);
            }
        });
        // Loading messages from the reply footer widget are copied into the list footer. Finish
        // messages are ignored.
        postReplyFooter.setCallback(new PostReplyFooter.Callback() {
            @Override
            public void onLoading(String message) {
                setFooterText(message);
            }

            @Override
            public void onLoadFinish(String message) {
            }
        });

        // The order matters: the content view holder must exist before the adapter uses its view
        // as the header.
        initPostContentViewHolder();
        initPostReplyAdapter();
        // Swipe-back stays off while any bottom sheet is showing, and turns on again only when the
        // sheet is fully hidden.
        bottomsheet.addOnSheetStateChangeListener(state -> {
            if (state == BottomSheetLayout.State.HIDDEN) {
                setSwipeBackEnable(true);
            } else {
                setSwipeBackEnable(false);
            }
        });

        // The spinner stays until hideLoading. The deal detail request starts the load chain that
        // ends in showPostDetail.
        progressBar.setVisibility(View.VISIBLE);
        presenter.getDealShowDetail(postUuid);
    }

    @Override
    protected void initViews() {
        // Injects the presenter and other dependencies through the activity component.
        getActivityComponent().inject(this);
    }

    @Override
    public void removePostComment(PostReplyRecord record, PostComment.Entry comment) {
        // Comments are removed only from replies still in the adapter. The row is then redrawn.
        int index = mPostReplyAdapter.getData().indexOf(record);
        if (index == -1) {
            return;
        }
        record.getComments().getEntries().remove(comment);
        mPostReplyAdapter.notifyItemChangedWrapper(index);
    }

    @Override
    public void removePostReply(PostReplyRecord record) {
        // Removing the last reply switches the header back to its empty state and sets the floor
        // count to 0. Otherwise the count drops by one.
        mPostReplyAdapter.removeItem(record);
        if (mPostReplyAdapter.getItemCount() == 0) {
            showGetMoreReply(false);
            mPostContentVH.setPostReplyControlBarVisible(false);
            mPostContentVH.setEmptyReplyViewVisible(true);
            showFloorAmount(0);
        } else {
            // 删除回帖成功，楼层数减1
            showFloorAmount(--mFloorAmount);
        }
    }

    @OnClick(R.id.image_select_image_view)
    public void selectReplyImages() {
        openImageSelector();
    }

    @Override
    public void setFooterText(CharSequence text) {
        // Does nothing until the footer has been inflated.
        if (mFooterTextView != null) {
            mFooterTextView.setText(text);
        }
    }

    @Override
    public void showFloorAmount(int number) {
        // The stored count is updated before anything else, so later increments and decrements
        // start from the server's number.
        mFloorAmount = number;
        if (number > 0) {
            // In author-only mode the total label is not updated, although the page count still
            // is.
            if (presenter.isSeeAllReply()) {
                floorTotalTextView.setText("已有" + number + "层楼");
            }
            // 处理页数
            mReplyPageAmount = number / 20 + (number % 20 != 0 ? 1 : 0);
            showPageInfo(mCurrentPage, mReplyPageAmount);
        } else {
            // With no floors, the label invites the first reply and the indicator shows "00/00".
            floorTotalTextView.setText("抢沙发");
            showPageInfo(0, 0);
        }
    }

    @Override
    public void showGiftGoldRecords(GiftGoldRecordsData records) {
        if (mDialog != null) {
            // Records that arrive after the dialog has closed are dropped.
            mDialog.setGiftGoldRecords(records);
        }
    }

    @Override
    public void showMorePostReply(List<PostReplyRecord> data) {
        List<PostReplyRecord> list = new ArrayList<>(20);
        for (PostReplyRecord item : data) {
            if (item.isVisible() && item.getFloor_number() > mPostReplyAdapter.getLastItem().getFloor_number()) {
                list.add(item);
            }
        }
        if (list.size() > 0) {
            mPostReplyAdapter.addMoreData(list);
        }
        // The footer returns to the "no more" text whether or not any rows were added.
        setFooterText(getSpannableString());
    }

    @Override
    public void showMorePostReplyComment(PostReplyRecord record, List<PostComment.Entry> comments) {
        int index = mPostReplyAdapter.getData().indexOf(record);
        if (index == -1) {
            return;
        }
        // Comment pages replace the reply's shown comments instead of adding to them.
        record.getComments().getEntries().clear();
        record.getComments().getEntries().addAll(comments);
        mPostReplyAdapter.notifyItemChangedWrapper(index);
    }

    @Override
    public void showNextPageMorePostReply(int nextPage, List<PostReplyRecord> data) {
        // Next-page results are appended unfiltered. The auto loader is what asks for them.
        mPostReplyAdapter.addMoreData(data);
    }

    @Override
    public void showPageInfo(int current, int amount) {
        // Pads each number to at least 2 digits. For example, (3, 12) shows "03/12" and (105, 120)
        // shows "105/120".
        if (amount == 0) {
            pageTextView.setText("00/00");
        } else {
            String pageStr = "";
            if (current < 10) {
                pageStr = pageStr + "0" + current;
            } else {
                pageStr = pageStr + "" + current;
            }
            pageStr += "/";
            if (amount < 10) {
                pageStr += "0" + amount;
            } else {
                pageStr += "" + amount;
            }
            pageTextView.setText(pageStr);
        }
    }

    @Override
    public void showPostDetail(DealShowResponse.MarketDeal data, boolean needGetPostReply) {
        // A successful load reveals the content, the more button, the list and the bottom bar, and
        // hides the invisible-deal layout.
        postInvisibleLayout.setVisibility(View.GONE);
        topGoldView.setVisibility(View.INVISIBLE);
        topMoreView.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.VISIBLE);
        replyBottomBar.setVisibility(View.VISIBLE);
        mPostContentVH.setIsSelfAccount(presenter.isSelfAccount());
        mPostContentVH.setDealShow(data);

        // Html deals use a WebView in place of the plain text view.
        if (data.getFormat().equals("html")) {
            mPostContentVH.getPostContentTextView().setVisibility(View.GONE);
            if (mWebView == null) {
                // The WebView uses the application context and a transparent background, and has
                // nested scrolling turned off. It is added to the content layout only once.
                mWebView = new WebView(getApplicationContext());
                mWebView.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
                mWebView.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                mWebView.setNestedScrollingEnabled(false);
                mPostContentVH.getPostContentLayout().addView(mWebView);
                // Exposes openImage to the page's scripts under the name "imagelistener", so
                // tapping an image opens the photo viewer.
                mWebView.addJavascriptInterface(new PostImageJavaScriptInterface(), "imagelistener");
            }
            // The stylesheet is chosen each time content loads, so a theme change is picked up on
            // refresh.
            if (ThemeManager.isNightMode()) {
                WebViewUtils.initWebView(null, mWebView, data.getContent(), "main_night.css");
            } else {
                WebViewUtils.initWebView(null, mWebView, data.getContent(), "main.css");
            }
            mWebView.setFocusable(false);
            mWebView.setFocusableInTouchMode(false);
        }

        // The floor count sets the page count before the reply list arrives.
        showFloorAmount(data.getAmounter().getReplies());
        updatePostPraiseViewState(data.isPraised(), data.getAmounter().getPraised());
        updatePostFavoriteState(data.isFavorited());
        // Replies are fetched only when the presenter asks for them. The footer shows "loading"
        // until hideLoading.
        if (needGetPostReply) {
            setFooterText("加载中...");
            presenter.getPostReplyList(1, 1);
        }
    }

    @Override
    public void showPostReply(int currentPage, List<PostReplyRecord> data) {
        // Updates the sheet's author-only toggle, which is set when the list is not in see-all
        // mode.
        if (mDealMoreVH != null) {
            mDealMoreVH.updateWatchAuthorOnlyState(!presenter.isSeeAllReply());
        }
        // First-page result: a non-empty list fills the adapter, and the footer is enabled only in
        // ascending order. An empty list shows the empty-reply state.
        if (data.size() > 0) {
            mPostReplyAdapter.setData(data);
            mPostContentVH.setPostReplyControlBarVisible(true);
            mPostContentVH.setEmptyReplyViewVisible(false);
            if (presenter.isPostReplySortAscend()) {
                showGetMoreReply(true);
            } else {
                showGetMoreReply(false);
            }
        } else {
            mPostReplyAdapter.clearData();
            mPostContentVH.setPostReplyControlBarVisible(false);
            mPostContentVH.setEmptyReplyViewVisible(true);
            showGetMoreReply(false);
        }
        // The auto loader is attached again, starting from page 1, with its loading state cleared.
        postReplysRecyclerView.addOnScrollListener(mAutoLoadMoreListener);
        mAutoLoadMoreListener.setCurrentPage(1);
        mAutoLoadMoreListener.setLoading(false);
    }

    @Override
    public void showPrevPageReply(int prevPage, List<PostReplyRecord> data) {
        // Previous-page results are added with addNewData. Reaching page 1 restores the deal
        // header if a page jump had removed it.
        showPageInfo(prevPage, mReplyPageAmount);
        mPostReplyAdapter.addNewData(data);
        if (prevPage == 1) {
            mCurrentPage = 1;
            if (mPostReplyAdapter.getHeadersCount() == 0) {
                mPostReplyAdapter.addHeaderView(mPostContentVH.getViewHolderView());
                mPostReplyAdapter.getHeaderAndFooterAdapter().notifyItemChanged(0);
            }
        }
        postReplysRecyclerView.addOnScrollListener(mAutoLoadMoreListener);
        mAutoLoadMoreListener.setCurrentPage(prevPage);
        mAutoLoadMoreListener.setLoading(false);
        // UI 更新保证
        new Handler().postDelayed(() -> {
            try {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) postReplysRecyclerView.getLayoutManager();
                int first = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                postReplysRecyclerView.scrollToPosition(first - 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 200);
    }

    @Override
    public void showRecentDeals(List<Deal> recentDeals) {
        // The recent deals are passed to the content header to display.
        mPostContentVH.updateRecentDeals(recentDeals);
    }

    @Override
    public void showSelectPageReply(int page, List<PostReplyRecord> data) {
        // Results of a page jump are handled like the first page. The auto loader is attached
        // again and starts counting from the selected page.
        if (data.size() > 0) {
            mPostReplyAdapter.setData(data);
            mPostContentVH.setPostReplyControlBarVisible(true);
            mPostContentVH.setEmptyReplyViewVisible(false);
            if (presenter.isPostReplySortAscend()) {
                showGetMoreReply(true);
            } else {
                showGetMoreReply(false);
            }
        } else {
            mPostReplyAdapter.clearData();
            mPostContentVH.setPostReplyControlBarVisible(false);
            mPostContentVH.setEmptyReplyViewVisible(true);
            showGetMoreReply(false);
        }
        postReplysRecyclerView.addOnScrollListener(mAutoLoadMoreListener);
        mAutoLoadMoreListener.setCurrentPage(page);
        mAutoLoadMoreListener.setLoading(false);
    }

    @Override
    public void showSendGiftGoldSuccess() {
        // After a successful gift the dialog is closed and dropped, so records that arrive late
        // are ignored.
        hideKeyboard();
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    @Override
    public void updateDealActionState() {
        if (mDealMoreVH != null) {
            // Refreshes the sheet toggles after a closet, undercarriage or headline action, if the
            // sheet exists.
            mDealMoreVH.updateState(presenter.getMarketDeal());
        }
    }

    @Override
    public void updateForumAccountFollowState(boolean isFollowed) {
        // Updates the author follow button in the deal header.
        mPostContentVH.updateAccountFollowState(isFollowed);
    }

    @Override
    public void updateNewPostReply(String fromUuid, PostReplyRecord record) {
        // fromUuid is the temporary uuid of the local pending reply. The success message appears
        // only when that reply is in the pending list.
        if (mPendingReplyRecord.size() > 0) {
            for (PostReplyRecord item : mPendingReplyRecord) {
                if (item.getUuid().equals(fromUuid)) {
                    showMsg("回帖成功");
                    item.setPending(false);
                    break;
                }
            }
        }
        // Copies the server's uuid, floor, time, permissions, counters and account into the
        // existing list item, and marks it as no longer pending.
        for (PostReplyRecord item : mPostReplyAdapter.getData()) {
            if (item.getUuid().equals(fromUuid)) {
                int index = mPostReplyAdapter.getData().indexOf(item);
                item.setUuid(record.getUuid());
                item.setWap_url(record.getWap_url());
                item.setFloor_number(record.getFloor_number());
                item.setCreated_at(record.getCreated_at());
                item.setAuthorities(record.getAuthorities());
                item.setAmounter(record.getAmounter());
                item.setAccount(record.getAccount());
                item.setPending(false);
                mPostReplyAdapter.notifyItemChangedWrapper(index);
                break;
            }
        }
    }

    @Override
    public void updateNewPostReplyComment(PostReplyRecord record, String fromUuid, PostComment.Entry comment) {
        // Replaces the temporary comment identified by fromUuid with the server's values. The row
        // is redrawn even when no comment matched.
        int index = mPostReplyAdapter.getData().indexOf(record);
        if (index == -1) {
            return;
        }
        for (PostComment.Entry item : record.getComments().getEntries()) {
            if (item.getUuid().equals(fromUuid)) {
                item.setUuid(comment.getUuid());
                item.setNewComment(false);
                item.setCursor(comment.getCursor());
                item.setAuthorities(comment.getAuthorities());
                item.setRefer(comment.getRefer());
                item.setAccount(comment.getAccount());
                break;
            }
        }
        mPostReplyAdapter.notifyItemChangedWrapper(index);
    }

    @Override
    public void updatePostFavoriteState(boolean isFavorited) {
        if (postFavoriteImageView == null) {
            return;
        }
        // The favorite icon is re-enabled, and its background image shows the new favorite state.
        postFavoriteImageView.setEnabled(true);
        if (isFavorited) {
            postFavoriteImageView.setBackgroundResource(R.mipmap.ico_favorite_selected);
        } else {
            postFavoriteImageView.setBackgroundResource(R.mipmap.ico_favorite_normal);
        }
    }

    @Override
    public void updatePostFollowState(boolean isFollowed) {
        if (mDealMoreVH != null) {
            // Re-enables the sheet's follow icon and sets its selected state, if the sheet exists.
            mDealMoreVH.getMoreFollowImageView().setEnabled(true);
            mDealMoreVH.getMoreFollowImageView().setSelected(isFollowed);
        }
    }

    @Override
    public void updatePostPraiseViewState(boolean isPraised, int amount) {
        bottomPraiseImageView.setImageResource(isPraised ? R.mipmap.ico_praise_selected : R.mipmap.ico_praise_normal);
        // A praise count of zero shows no number.
        bottomPraiseAmountTextView.setText(amount > 0 ? ("" + amount) : "");
    }

    @Override
    public void updatePostReplyPraiseState(String replyUuid, boolean isPraised, int amount) {
        // Updates the count and praise flag of the first reply with this uuid, and redraws only
        // that row.
        for (PostReplyRecord record : mPostReplyAdapter.getData()) {
            if (record.getUuid().equals(replyUuid)) {
                record.getAmounter().setPraised(amount);
                record.setPraised(isPraised);
                mPostReplyAdapter.notifyItemChangedWrapper(mPostReplyAdapter.getData().indexOf(record));
                break;
            }
        }
    }

    @OnTextChanged(R.id.reply_edit_text)
    public void updateSendButtonState() {
        // The send button is enabled and white only while the edit text holds text.
        if (replyEditText.length() > 0) {
            sendReplyButton.setTextColor(Color.WHITE);
            sendReplyButton.setEnabled(true);
        } else {
            sendReplyButton.setTextColor(Color.parseColor("#666666"));
            sendReplyButton.setEnabled(false);
        }
    }

    /**
     * Sets the hint to "reply to" plus the target, shows the keyboard and sets up anonymity and
     * image options for the reply type. It then replaces the send listener, which captures this
     * call's record, type and comment.
     */
    private void openKeyboard(PostReplyRecord record, String name, String type, PostComment.Entry comment) {
        if (replyEditText == null) {
            return;
        }
        replyEditText.setHint("回复" + name);
        showSoftInput(replyEditText);

        switch (type) {
            case "post_reply":
                // If the presenter disallows anonymity, the toggle is locked to public; otherwise
                // it resets to public. Only top-level replies show the image picker.
                if (!presenter.anonymityPostReply()) {
                    setAnonymityDisable();
                } else {
                    setDefaultVisible();
                }
                imageSelectImageView.setVisibility(View.VISIBLE);
                break;
            case "post_comment":
                if (!presenter.anonymityPostComment()) {
                    setAnonymityDisable();
                } else {
                    setDefaultVisible();
                }
                imageSelectImageView.setVisibility(View.INVISIBLE);
                imageSelectAmountView.setVisibility(View.INVISIBLE);
                break;
        }

        sendReplyButton.setOnClickListener(v -> {
            hideKeyboard();
            if (!UserManager.shareManager().isLoginIn()) {
                new UserLoginDialog(activity).show();
                return;
            }
            String content = replyEditText.getText().toString();
            switch (type) {
                case "post_reply":
                    showMsg("正在发布回帖...");
                    // Top-level replies are sent with the current visibility and the page count.
                    // The text is cleared right away, before the server confirms.
                    presenter.createPostReply(postUuid, content, mPostVisibility, mReplyPageAmount);
                    break;
                case "post_comment":
                    // A comment over 128 characters returns early, so the draft and the visibility
                    // choice stay.
                    if (content.length() > 128) {
                        showErrorMsg("评论不能超过128字");
                        return;
                    }
                    presenter.creatPostReplyComment(record, content, comment, mPostVisibility);
                    break;
            }
            // After sending, visibility resets to public, the text is cleared and the image count
            // badge is hidden.
            setDefaultVisible();
            replyEditText.setText("");
            imageSelectAmountView.setVisibility(View.INVISIBLE);
        });
    }

    // 打开系统相册
    private void openImageSelector() {
        // The picker opens only for a logged-in user. Its selection returns to onActivityResult
        // under PictureConfig.CHOOSE_REQUEST.
        if (!UserManager.shareManager().isLoginIn()) {
            new UserLoginDialog(activity).show();
            return;
        }
        // 进入相册 与 Activity、Fragment 集成以下方法
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                // 多选模式
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                // 最大图片选择数量
                .setMaxSelectNum(MAX_PHOTO_NUMBER)
                // 是否可预览图片
                .isPreviewImage(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void setAnonymityDisable() {
        // Locks the toggle on public in a dimmed color that depends on the theme, so the user
        // cannot choose anonymous.
        visibilitySelectTextView.setClickable(false);
        visibilitySelectTextView.setText("公开");
        if (ThemeManager.isNightMode()) {
            visibilitySelectTextView.setTextColor(Color.parseColor("#3375767B"));
        } else {
            visibilitySelectTextView.setTextColor(Color.parseColor("#E8E7EF"));
        }
        mPostVisibility = "default";
    }

    private void setDefaultVisible() {
        // Public and clickable, with the theme's dark text color.
        visibilitySelectTextView.setClickable(true);
        visibilitySelectTextView.setText("公开");
        visibilitySelectTextView.setTextColor(ContextCompat.getColor(activity, R.color.dark_color));
        mPostVisibility = "default";
    }

    private void setPrivateVisible() {
        // Anonymous and clickable, in a highlight color. Later replies and comments are sent as
        // "private".
        visibilitySelectTextView.setClickable(true);
        visibilitySelectTextView.setText("匿名");
        visibilitySelectTextView.setTextColor(Color.parseColor("#EE3838"));
        mPostVisibility = "private";
    }

    private class PostImageJavaScriptInterface {
        @JavascriptInterface
        public void openImage(String img, String imgs) {
            // Finds the last position of img in the comma-separated list, or 0 if it is absent;
            // for example, "a,b,c" with "b" gives 1. The viewer is opened with the presenter's own
            // image list.
            String[] split = imgs.split(",");
            int index = 0;
            for (int i = 0; i < split.length; i++) {
                if (img.equals(split[i])) {
                    index = i;
                }
            }
            ArrayList<Image> images = new ArrayList<>(presenter.getPostRecordImages());
            Intent i = new Intent(activity, PhotoActivity.class);
            i.putExtra("photo_list", images);
            i.putExtra("photo_index", index);
            startActivityWithTransition(i);
        }
    }
}

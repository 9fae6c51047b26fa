/*
 * Shows one forum post and its paged replies in a single RecyclerView, and lets the reader praise,
 * favorite, follow, share, report, tip gold, vote and reply. initEventAndData wires the views and
 * asks the presenter for the post. showPostDetail fills the post content view and requests page 1,
 * and the show*Reply callbacks load reply pages into PostReplyAdapter, whose header row is that
 * post content view. mCurrentPage, mReplyPageAmount and mFloorAmount are shared by the page
 * indicator, the page picker, pull-to-refresh and load-more; mAutoLoadMoreListener is detached
 * before each page request and attached again when the page arrives. New replies and comments
 * appear at once under a temporary uuid and are patched with server data when the presenter
 * confirms them.
 */
package com.seldelio.app.mvp.view.forum.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.seldelio.app.base.manager.TopicSelectManager;
import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.forum.PostShowEasyContract;
import com.seldelio.app.mvp.model.entity.forum.ComplaintItemData;
import com.seldelio.app.mvp.model.entity.forum.ForumAccount;
import com.seldelio.app.mvp.model.entity.forum.Image;
import com.seldelio.app.mvp.model.entity.forum.PostComment;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;
import com.seldelio.app.mvp.model.entity.forum.PostReplyPageState;
import com.seldelio.app.mvp.model.entity.forum.PostReplyRecord;
import com.seldelio.app.mvp.model.entity.forum.TopicRecord;
import com.seldelio.app.mvp.model.entity.score.GiftGoldRecordsData;
import com.seldelio.app.mvp.model.entity.score.GiftGoldStatuData;
import com.seldelio.app.mvp.model.entity.vote.Vote;
import com.seldelio.app.mvp.model.entity.vote.VoteEntry;
import com.seldelio.app.mvp.presenter.forum.PostShowEasyPresenter;
import com.seldelio.app.mvp.view.forum.adapter.CommentAdapter;
import com.seldelio.app.mvp.view.forum.adapter.PageSelectViewHolder;
import com.seldelio.app.mvp.view.forum.adapter.PostDetailMoreViewHolder;
import com.seldelio.app.mvp.view.forum.adapter.PostReplyAdapter;
import com.seldelio.app.mvp.view.forum.adapter.PostShowContentViewHolder;
import com.seldelio.app.mvp.view.forum.widget.ScoreGiftGoldDialog;
import com.seldelio.app.mvp.view.profile.widget.UserLoginDialog;
import com.seldelio.app.utils.ClipboardUtils;
import com.seldelio.app.utils.NumberConvertUtils;
import com.seldelio.app.utils.OAuthUtils;
import com.seldelio.app.utils.StatusBarUtils;
import com.seldelio.app.utils.TimeUtils;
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
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 精简版帖子详情
 */
@Route(path = "/page/space/forumPostShow")
public class PostShowEasyActivity extends BaseActivity<PostShowEasyPresenter> implements
        PostShowEasyContract.View, OnRefreshLoadMoreListener {

    /**
     * Post id from the route. initEventAndData replaces it with the postUuid query parameter when
     * the activity is opened from a link URI, and every post-level presenter call uses it.
     */
    @Autowired(name = "postUuid")
    String postUuid;
    /**
     * Summary text passed in by the route, starting as the empty string. showPostDetail copies it
     * onto the loaded PostRecord, and both share callbacks send it as the share description.
     */
    @Autowired(name = "post_outline")
    String postOutline = "";

    /**
     * Only used as the parent when inflating the load-more footer, so the footer gets proper
     * layout params; the footer is never attached to it.
     */
    @BindView(R.id.root_layout)
    ViewGroup rootView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.refresh_header)
    CustomClassicHeader refreshHeader;
    @BindView(R.id.toolbar)
    View toolbar;
    @BindView(R.id.top_gold_view)
    ImageView topGoldView;
    @BindView(R.id.top_gold_value_text_view)
    TextView topGoldValueTextView;
    @BindView(R.id.top_more_view)
    View topMoreView;
    @BindView(R.id.bottomsheet)
    BottomSheetLayout bottomsheet;
    /**
     * One list holds the post content as the adapter header, the reply rows and the load-more
     * footer, so the post body scrolls together with its replies.
     */
    @BindView(R.id.post_replys_recycler_view)
    RecyclerView postReplysRV;
    @BindView(R.id.floor_total_text_view)
    TextView floorTotalTextView;
    /**
     * Shows current/total page as formatted by showPageInfo; tapping it opens the page picker
     * through openPageSelectView.
     */
    @BindView(R.id.page_text_view)
    TextView pageTextView;
    //回复栏显示
    @BindView(R.id.reply_bottom_bar_layout)
    View replyBottomBar;
    /**
     * Tapping this mask closes the input bar and brings back the bottom bar.
     */
    @BindView(R.id.background_mask_view)
    View backgroundMaskView;
    /**
     * Input bar shown while the soft keyboard is up; replyBottomBar is the collapsed bar shown
     * otherwise, and the keyboard callbacks swap the two.
     */
    @BindView(R.id.reply_input_bar_layout)
    View replyInputBar;
    @BindView(R.id.reply_edit_text)
    EditText replyEditText;
    @BindView(R.id.bottom_praise_image_view)
    ImageView bottomPraiseImageView;
    @BindView(R.id.bottom_praise_amount_view)
    TextView bottomPraiseAmountTextView;
    @BindView(R.id.bottom_favorite_image_view)
    ImageView postFavoriteImageView;
    //回复输入栏
    @BindView(R.id.post_reply_footer)
    PostReplyFooter postReplyFooter;
    @BindView(R.id.image_select_amount_view)
    MsgView imageSelectAmountView;
    @BindView(R.id.reply_post_owner_text_view)
    TextView replyPostOwnerTextView;
    @BindView(R.id.reply_visibility_select_text_view)
    TextView visibilitySelectTextView;
    @BindView(R.id.image_select_image_view)
    ImageButton imageSelectImageView;
    @BindView(R.id.send_reply_button)
    Button sendReplyButton;
    //图片预览部分
    @BindView(R.id.post_reply_images_preview)
    RelativeLayout postReplyImagesPreview;
    @BindView(R.id.add_photo_layout)
    LinearLayout addPhotoLayout;
    @BindView(R.id.photo_number_indicator_text_view)
    TextView photoNumberIndicatorTextView;
    /**
     * Shown in place of the list when the loaded post is not visible, with the reason text set by
     * showPostDetail.
     */
    @BindView(R.id.post_invisible_layout)
    FrameLayout postInvisibleLayout;
    @BindView(R.id.post_invisible_reason_text_view)
    TextView postInvisibleReasonTextView;
    @BindView(R.id.reply_poster_layout)
    RelativeLayout replyPosterLayout;

    /**
     * Set by showPostDetail. onKeyboardHidden reads it so the bottom bar stays hidden for a post
     * that cannot be viewed.
     */
    private boolean mIsPostVisible = true;
    /**
     * Gift-gold dialog, or null when none is open; its dismiss callback and
     * showSendGiftGoldSuccess both clear it so a new one is built next time.
     */
    private ScoreGiftGoldDialog mDialog;
    /**
     * Post body view used as the reply adapter's header. Its view is removed when a page after the
     * first is chosen and added back when returning to page 1.
     */
    private PostShowContentViewHolder mPostContentVH;
    /**
     * Bottom-sheet menu, built on the first tap of the more button. Several methods null-check it
     * because the reader may never have opened the menu.
     */
    private PostDetailMoreViewHolder mPostDetailMoreVH;
    /**
     * Scroll-driven paging listener. It is removed from the RecyclerView before each reply request
     * and added back by showPostReply, showSelectPageReply and showPrevPageReply.
     */
    private EndlessRecyclerViewScrollListener mAutoLoadMoreListener;
    /**
     * Page picker, created on the first openPageSelectView with more than one page and reused
     * afterwards.
     */
    private PageSelectViewHolder mPageSelectVH;
    private PostReplyAdapter mPostReplyAdapter;
    /**
     * Replies posted from this screen. The same objects are also put into the adapter, so a
     * pending flag cleared here is cleared on the row too; the idle-scroll handler uses this list
     * to restore still-pending replies after the last page is reloaded.
     */
    private List<PostReplyRecord> mPendingReplyRecord;
    //FooterView
    private TextView mFooterTextView;
    /**
     * Load-more footer and its text view, inflated once by showGetMoreReply and reused;
     * setFooterText ignores calls until it exists.
     */
    private View mFooterView;

    /**
     * Upper bound on images picked for one reply, passed to the picture selector.
     */
    public static final int MAX_PHOTO_NUMBER = 9;
    /**
     * Visibility sent with new replies and comments, either "default" or "private". openKeyboard
     * resets it each time the input opens, and the image flow turns "private" into the composer's
     * anonymity flag.
     */
    private String mPostVisibility = "default";
    /**
     * 1-based page the reader is on. It changes on page jumps, refresh, sort or author-only
     * switches, and while scrolling through onScrolled.
     */
    private int mCurrentPage = 1;
    /**
     * Number of 20-floor pages, derived by showFloorAmount from the floor count; 0 when there are
     * no floors.
     */
    private int mReplyPageAmount = 0;
    /**
     * Floor count last shown; addNewPostReply and removePostReply adjust it by one and pass it
     * back through showFloorAmount.
     */
    private int mFloorAmount = 0;
    /**
     * True for 500 ms after a first tap on the toolbar; a second tap in that window counts as a
     * double tap.
     */
    private boolean mIsDoubleClick = false;

    /**
     * Created for the first HTML post and reused on later refreshes; onDestroy destroys it.
     */
    private WebView mWebView;
    /**
     * Keeps the auto-load listener from starting a second request while one is running; cleared by
     * hideLoading or when the last page is reached.
     */
    private boolean mIsLoading = false;

    /**
     * Result extra key under which the reply composer returns the created reply.
     */
    public static final String POST_NEW_REPLY = "post_new_reply";
    /**
     * Request codes dispatched in onActivityResult; the picture picker result comes back under
     * PictureConfig.CHOOSE_REQUEST instead.
     */
    public static final int REQUEST_CODE_SELECT_TOPIC = 103;
    public static final int REQUEST_CODE_OPEN_POST_REPLY_DETAIL = 104;
    public static final int REQUEST_CODE_CREATE_NEW_POST_REPLY = 105;

    /**
     * Builds the hint used by the footer and the pull-down header. The first two characters and
     * the three quoted characters at offsets 8 to 10 get a normal style and a fixed color. A new
     * string is built on each call, so every caller gets its own spans.
     */
    private SpannableString getSpannableString() {
        SpannableString spanStr = new SpannableString("关注坛友，可在“坛友圈”看到ta的动态");
        StyleSpan styleSpan = new StyleSpan(android.graphics.Typeface.NORMAL);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#4a4a4a"));
        spanStr.setSpan(styleSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(colorSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        StyleSpan circleStyleSpan = new StyleSpan(android.graphics.Typeface.NORMAL);
        ForegroundColorSpan circleColorSpan = new ForegroundColorSpan(Color.parseColor("#4a4a4a"));
        spanStr.setSpan(circleStyleSpan, 8, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(circleColorSpan, 8, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStr;
    }

    /**
     * Syncs the menu with the loaded post (visibility permission, followed flag, anonymity
     * controls) and installs its callbacks. It runs once, right after the holder is created, and
     * needs presenter.getPostRecord() to be loaded.
     */
    private void initMoreViewHolderViewEvent() {
        mPostDetailMoreVH.displaySetPermission(presenter.getPostRecord().getAuthorities().isSet_visible());
        mPostDetailMoreVH.getMoreFollowImageView().setSelected(presenter.getPostRecord().isFollowed());
        if (presenter.getPostRecord().getAuthorities().isSet_visible()) {
            //匿名样式更新
            if (!presenter.getPostRecord().getAuthorities().isSet_visible()) {
                mPostDetailMoreVH.disablePostMoreVisibilityState();
            } else {
                // Marks the post's current permission key as the selected visibility option.
                mPostDetailMoreVH.updatePostMoreVisibilityState(presenter.getPostRecord().getPermissionKey());
            }
            //主贴匿名禁用控制
            if (!presenter.anonymityPost()) {
                // Turns off the anonymity toggle when the presenter reports that the post cannot
                // be made anonymous.
                mPostDetailMoreVH.setAnonymityAble(false);
            }

            //楼层匿名禁用控制
            mPostDetailMoreVH.setBanAnonymityReplyEnable(presenter.banAnonymityReply());

            // When the reply-anonymity ban is available, it reads as selected whenever the reply
            // anonymity key is anything other than "default".
            if (presenter.banAnonymityReply()) {
                mPostDetailMoreVH.setBanAnonymityReplySelected(!presenter.getPostRecord().getReplyAnonymityKey().equals("default"));
            }
        }

        mPostDetailMoreVH.setCallback(new PostDetailMoreViewHolder.Callback() {

            @Override
            public void onClickChangePostVisibility(String key) {
                // Each action that changes server state checks login first and shows the login
                // dialog instead of going on.
                if (!UserManager.shareManager().isLoginIn()) {
                    new UserLoginDialog(activity).show();
                    return;
                }
                //更新主贴可见性
                if (presenter.getPostRecord().getAuthorities().isSet_visible()) {
                    // Only a record with set-visible authority sends the change; for anyone else
                    // the tap is ignored without a message.
                    presenter.updatePostRecordVisibility(presenter.getPostRecord(), key);
                }
            }

            @Override
            public void onClickChangeBanReplyAnonymity(String key) {
                if (!UserManager.shareManager().isLoginIn()) {
                    new UserLoginDialog(activity).show();
                    return;
                }
                //更新楼层可见性
                if (presenter.banAnonymityReply()) {
                    presenter.updatePostReplyAnonymity(key);
                }
            }

            @Override
            public void onClickChangePostAnonymity() {
                if (!UserManager.shareManager().isLoginIn()) {
                    new UserLoginDialog(activity).show();
                    return;
                }
                //快捷切换匿名状态
                if (presenter.getPostAccount().isVisible()) {
                    // Flips the author display: a visible account switches the post to
                    // "anonymity", an anonymous one back to "default".
                    presenter.updatePostRecordVisibility(presenter.getPostRecord(), "anonymity");
                } else {
                    presenter.updatePostRecordVisibility(presenter.getPostRecord(), "default");
                }
            }

            @Override
            public void onClickChangeWatchAuthorReplyOnly() {
                // Page is reset to 1 before switching, because the author-only list and the full
                // list page separately.
                mCurrentPage = 1;
                //只看楼主
                presenter.switchOnlyAuthorReplyList();
            }

            @Override
            public void onClickReport() {
                // The sheet is closed whether or not the user is logged in.
                bottomsheet.dismissSheet();
                if (!UserManager.shareManager().isLoginIn()) {
                    new UserLoginDialog(activity).show();
                    return;
                }
                //点击举报,回调activity去跳转页面
                presenter.getPostReportStatu(postUuid);
            }

            @Override
            public void onCopyPostLink() {
                bottomsheet.dismissSheet();
                // Copies the post's mobile page URL to the clipboard and confirms with a toast.
                showMsg("复制成功");
                ClipboardUtils.copy(activity, "ExampleForumPost", presenter.getPostRecord().getWap_url());
            }

            @Override
            public void onClickShareToPlatform(int platform) {
                // Shares title, routed outline, mobile page URL and images to the chosen platform,
                // and reports success, error or cancel as a toast.
                OAuthUtils.share((Activity) new WeakReference<>(PostShowEasyActivity.this).get(), platform, presenter.getPostRecord().getTitle(), postOutline, presenter.getPostRecord().getWap_url(), presenter.getPostRecord().getImages(), new OAuthUtils.ShareListener() {
                    @Override
                    public void onSuccess() {
                        showMsg("分享成功");
                    }

                    @Override
                    public void onError(String message) {
                        showMsg(message);
                    }

                    @Override
                    public void onCancel() {
                        showMsg("分享取消");
                    }
                });
            }

            @Override
            public void onClickDeletePost() {
                bottomsheet.dismissSheet();
                if (!UserManager.shareManager().isLoginIn()) {
                    new UserLoginDialog(activity).show();
                    return;
                }
                //判断权限
                if (presenter.getPostRecord().getAuthorities().isDelete()) {
                    // Only posts with delete authority get the confirmation dialog. Position -1
                    // from the dialog calls destroyPostRecord; any other position just closes the
                    // dialog.
                    new AlertView.Builder()
                            .setContext(activity)
                            .setStyle(AlertView.Style.Alert)
                            .setCancelText("删除")
                            .setTitle("是否删除?")
                            .setMessage("删除后无法恢复")
                            .setDestructive("取消")
                            .setOnItemClickListener((o, position) -> {
                                if (position == -1) {
                                    presenter.destroyPostRecord(postUuid);
                                } else {
                                    ((AlertView) o).dismissImmediately();
                                }
                            })
                            .build()
                            .show();
                } else {
                    // Without delete authority the user only gets a message suggesting the post be
                    // made private.
                    showErrorMsg("无法删除，建议设为\"私密\"");
                }
            }

            @Override
            public void onClickFollow(boolean followed) {
                bottomsheet.dismissSheet();
                if (!UserManager.shareManager().isLoginIn()) {
                    new UserLoginDialog(activity).show();
                    return;
                }
                // The followed flag comes from the menu holder and decides between cancelling and
                // adding the follow.
                if (followed) {
                    //取消已关注帖子
                    presenter.cancelFollowPostItem(postUuid);
                } else {
                    //关注帖子
                    presenter.addFollowPostItem(postUuid);
                }
            }
        });
    }

    /**
     * Applies author info to the header. The follow button is hidden and made unclickable for the
     * reader's own post and for anonymous authors, and the author-only filter in the menu is
     * enabled only when the author is visible. Called on load and again after a visibility change.
     */
    private void initPostAccount(ForumAccount account) {
        mPostContentVH.setUser(account);
        if (account.isVisible()) {
            if (presenter.isSelfAccount()) {
                //删除关注
                mPostContentVH.getFollowAccountButton().setClickable(false);
                mPostContentVH.getFollowAccountButton().setVisibility(View.GONE);
            } else {
                mPostContentVH.getFollowAccountButton().setVisibility(View.VISIBLE);
                //关注更新状态
                updateForumAccountFollowState(account.isFollowed());
            }
            //控制只看楼主显示
            if (mPostDetailMoreVH != null) {
                mPostDetailMoreVH.setWatchAuthorOnlyEnable(true);
            }
        } else {
            mPostContentVH.getFollowAccountButton().setClickable(false);
            mPostContentVH.getFollowAccountButton().setVisibility(View.GONE);
            //控制只看楼主显示
            if (mPostDetailMoreVH != null) {
                mPostDetailMoreVH.setWatchAuthorOnlyEnable(false);
            }
        }
    }

    private void initPostPhotosView(List<Image> post_images_list) {

        //设置帖子图片
        if (CollectionUtils.isEmpty(post_images_list)) {
            // A null or empty image list hides the image grid altogether.
            mPostContentVH.getPostImageContainer().setVisibility(View.GONE);
        } else {
            mPostContentVH.getPostImageContainer().setVisibility(View.VISIBLE);
            mPostContentVH.getPostImageContainer().setList(post_images_list);
            mPostContentVH.getPostImageContainer().setOnItemClickListener((view, position) -> {
                ArrayList<Image> imageList = new ArrayList<>(presenter.getPostRecordImages());
                Intent intent = new Intent(activity, PhotoActivity.class);
                intent.putExtra("photo_list", imageList);
                // The viewer receives the presenter's full image list, so the index adds the count
                // of web images to the grid position; with 2 web images, tapping grid position 1
                // opens index 3.
                intent.putExtra("photo_index", presenter.getPostRecordWebImages().size() + position);
                startActivityWithTransition(intent);
            });
        }
    }

    /**
     * Shows either an empty-topic hint or the topic tags. The hint depends on whether the post is
     * the reader's own and on the post's accept_topics authority.
     */
    private void initPostTopic(List<TopicRecord> list) {
        if (CollectionUtils.isEmpty(list) && presenter != null && presenter.getPostRecord() != null) {
            mPostContentVH.getTopicEmptyView().setVisibility(View.VISIBLE);
            mPostContentVH.getTopicsLabelLayout().setVisibility(View.GONE);
            if (presenter.isSelfAccount()) {
                //自身帖子
                if (presenter.getPostRecord().getAuthorities().isAccept_topics()) {
                    mPostContentVH.getTopicEmptyView().setHint("没有选择收录版块，点此添加版块");
                } else {
                    mPostContentVH.getTopicEmptyView().setHint("请耐心等待审核，当前仅坛友圈可见");
                }
            } else {
                //非自身帖子
                if (presenter.getPostRecord().getAuthorities().isAccept_topics()) {
                    mPostContentVH.getTopicEmptyView().setHint("主题未被版块收录，您可以添加完善");
                } else {
                    mPostContentVH.getTopicEmptyView().setHint("主题未被版块收录");
                }
            }
        } else {
            mPostContentVH.getTopicEmptyView().setVisibility(View.GONE);
            mPostContentVH.getTopicsLabelLayout().setVisibility(View.VISIBLE);
            List<String> tags = new ArrayList<>();
            for (TopicRecord topic : list) {
                // Quality-catalog topics appear only on admin posts or when their result is
                // visible; topics of any other catalog always appear. A hidden quality topic plus
                // one category topic on a non-admin post shows just the category tag.
                if (!topic.getCatelog().equals("quality") || presenter.isAdminPost() || topic.isResultVisible()) {
                    tags.add(topic.getName());
                }
            }
            mPostContentVH.getTopicsLabelLayout().setTags(tags);
        }
    }

    /**
     * Returns the list to page 1 and closes any open sheet; used by the page picker, the toolbar
     * double tap and the reply-detail scroll-to-top result.
     */
    private void jumpToFirstPage() {
        mCurrentPage = 1;
        showPageInfo(mCurrentPage, mReplyPageAmount);
        bottomsheet.dismissSheet();
        // No header means a later page replaced the list, so page 1 is fetched again with the post
        // content back on top. With the header present, page 1 is already loaded and scrolling to
        // the top is enough.
        if (mPostReplyAdapter.getHeadersCount() == 0) {
            mPostReplyAdapter.addHeaderView(mPostContentVH.getViewHolderView());
            mPostReplyAdapter.getHeaderAndFooterAdapter().notifyDataSetChanged();
            mPostReplyAdapter.clearData();
            mAutoLoadMoreListener.resetState();
            mAutoLoadMoreListener.setCurrentPage(1);
            // Detached until the page arrives, so scrolling the emptied list cannot start another
            // load.
            postReplysRV.removeOnScrollListener(mAutoLoadMoreListener);
            presenter.getPostReplyList(1, 1);
        } else {
            postReplysRV.scrollToPosition(0);
        }
    }

    /**
     * Opens the multi-image gallery capped at MAX_PHOTO_NUMBER; the result is handled in
     * onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    private void openImageSelector() {
        if (!UserManager.shareManager().isLoginIn()) {
            new UserLoginDialog(activity).show();
            return;
        }
        //调用picture选择器
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(MAX_PHOTO_NUMBER)
                .isPreviewImage(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Locks reply visibility to public: the label is not clickable, its color depends on night
     * mode, and mPostVisibility is forced to "default".
     */
    private void setAnonymityDisable() {
        visibilitySelectTextView.setClickable(false);
        visibilitySelectTextView.setText("公开");
        if (ThemeManager.isNightMode()) {
            visibilitySelectTextView.setTextColor(Color.parseColor("#3375767B"));
        } else {
            visibilitySelectTextView.setTextColor(Color.parseColor("#E8E7EF"));
        }
        mPostVisibility = "default";
    }

    /**
     * Public visibility with the toggle still clickable.
     */
    private void setDefaultVisible() {
        visibilitySelectTextView.setClickable(true);
        visibilitySelectTextView.setText("公开");
        visibilitySelectTextView.setTextColor(ContextCompat.getColor(activity, R.color.dark_color));
        mPostVisibility = "default";
    }

    /**
     * Anonymous replying; the value sent to the presenter is "private".
     */
    private void setPrivateVisible() {
        visibilitySelectTextView.setClickable(true);
        visibilitySelectTextView.setText("匿名");
        visibilitySelectTextView.setTextColor(Color.parseColor("#EE3838"));
        mPostVisibility = "private";
    }

    /**
     * Switches the main controls on or off together. Load-more is enabled only when enabling and
     * the presenter sorts replies ascending, because onLoadMore fetches nothing in any other
     * order.
     */
    private void setViewInteractAble(boolean isAble) {
        toolbar.setClickable(isAble);
        topGoldView.setEnabled(isAble);
        topMoreView.setEnabled(isAble);
        bottomPraiseImageView.setEnabled(isAble);
        mPostContentVH.setClickAble(isAble);
        refreshLayout.setEnableRefresh(isAble);
        replyBottomBar.setEnabled(isAble);
        postFavoriteImageView.setEnabled(isAble);
        if (isAble && presenter.isPostReplySortAscend()) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * Shows or hides the load-more footer together with the refresh layout's load-more. The footer
     * is inflated on the first show and kept in mFooterView, so setFooterText still works after a
     * hide.
     */
    private void showGetMoreReply(boolean isShow) {
        refreshLayout.setEnableLoadMore(isShow);
        if (isShow) {
            if (mPostReplyAdapter.getFootersCount() == 0) {
                mFooterView = LayoutInflater.from(activity).inflate(R.layout.post_more_view, rootView, false);
                mFooterView.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                mFooterTextView = mFooterView.findViewById(R.id.footer_text_view);
                mPostReplyAdapter.addFooterView(mFooterView);
            } else {
                mPostReplyAdapter.addFooterView(mFooterView);
            }
        } else {
            if (mPostReplyAdapter.getFootersCount() > 0 && mFooterView != null) {
                mPostReplyAdapter.removeFooterView();
            }
        }
    }

    /**
     * Collapses the input bar; the bottom bar returns only when the post is visible.
     */
    @Override
    protected void onKeyboardHidden() {
        super.onKeyboardHidden();
        replyInputBar.setVisibility(View.GONE);
        if (mIsPostVisible) {
            replyBottomBar.setVisibility(View.VISIBLE);
        } else {
            replyBottomBar.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the input bar while typing and hides the image preview strip.
     */
    @Override
    protected void onKeyboardShown() {
        super.onKeyboardShown();
        replyBottomBar.setVisibility(View.GONE);
        replyInputBar.setVisibility(View.VISIBLE);
        postReplyImagesPreview.setVisibility(View.GONE);
    }

    /**
     * 成功发布一条新帖子回复
     */
    @Override
    public void addNewPostReply(PostReplyRecord replyRecord) {
        //楼层总数增加
        if (mPostReplyAdapter.getHeadersCount() == 1 && mPostReplyAdapter.getItemCount() == 0) {
            //初始状态插入一条新评论数据
            mPostContentVH.setPostReplyControlBarVisible(true);
            // A header with no rows means the post had no replies yet, so the empty view gives way
            // to the list and the footer is shown.
            mPostContentVH.setEmptyReplyViewVisible(false);
            mPostReplyAdapter.addFirstItem(replyRecord);
            showGetMoreReply(true);
        } else {
            //只有一页的时候插入新回复到尾部
            if (mReplyPageAmount == 1) {
                mPostReplyAdapter.addLastItem(replyRecord);
            } else {
                //在末页的时候插入新回复
                if (mCurrentPage == mReplyPageAmount) {
                    // On any page other than the last, the reply is not inserted here; it stays in
                    // mPendingReplyRecord for the idle-scroll handler.
                    mPostReplyAdapter.addLastItem(replyRecord);
                }
            }
        }
        // Raising the count before recomputing pages turns 20 floors into 21 and one page into
        // two. The record is kept as pending until updateNewPostReply confirms it.
        showFloorAmount(++mFloorAmount);
        mPendingReplyRecord.add(replyRecord);
    }

    /**
     * 成功发布一条新评论
     */
    @Override
    public void addNewPostReplyComment(PostReplyRecord record, PostComment.Entry entry) {
        // Ignores a reply that is null or no longer in the adapter. The entry is appended only
        // when the comment list exists, but the row is redrawn either way.
        if (record == null) {
            return;
        }
        int index = mPostReplyAdapter.getData().indexOf(record);
        if (index == -1) {
            return;
        }
        if (record.getComments() != null && record.getComments().getEntries() != null) {
            record.getComments().getEntries().add(entry);
        }
        mPostReplyAdapter.notifyItemChangedWrapper(index);
    }

    /**
     * Toggles the favorite from the loaded record's current state; before the post has loaded it
     * does nothing.
     */
    @OnClick(R.id.bottom_favorite_image_view)
    public void changePostFavoriteState() {
        if (!UserManager.shareManager().isLoginIn()) {
            new UserLoginDialog(activity).show();
            return;
        }
        if (null == presenter.getPostRecord()) {
            return;
        }
        if (presenter.getPostRecord().isFavorited()) {
            presenter.cancelFavoritePostItem(postUuid);
        } else {
            presenter.addFavoritePostItem(postUuid);
        }
    }

    /**
     * Flips between "default" and "private". When setAnonymityDisable made the label unclickable,
     * this is never called.
     */
    @OnClick(R.id.reply_visibility_select_text_view)
    public void changeReplyVisibility() {
        if (mPostVisibility.equals("default")) {
            setPrivateVisible();
        } else if (mPostVisibility.equals("private")) {
            setDefaultVisible();
        }
    }

    /**
     * Hides the soft keyboard before the back navigation runs.
     */
    @OnClick(2131363280)
    public void clickBack() {
        hideKeyboard();
        super.onBackPressed();
    }

    /**
     * Closes the input, brings back the bottom bar and hides the keyboard.
     */
    @OnClick(R.id.background_mask_view)
    public void clickBackground() {
        replyInputBar.setVisibility(View.GONE);
        replyBottomBar.setVisibility(View.VISIBLE);
        hideKeyboard();
    }

    /**
     * Same effect as tapping the background mask.
     */
    @OnClick(2131362551)
    public void clickHideKeyBoard() {
        replyInputBar.setVisibility(View.GONE);
        replyBottomBar.setVisibility(View.VISIBLE);
        hideKeyboard();
    }

    /**
     * Chooses between removing and adding a praise from the loaded record's praised flag.
     */
    @OnClick(R.id.bottom_praise_image_view)
    public void clickPraise() {
        if (!UserManager.shareManager().isLoginIn()) {
            new UserLoginDialog(activity).show();
            return;
        }
        if (presenter.getPostRecord().isPraised()) {
            presenter.destroyPostPraiseRecord(postUuid);
        } else {
            presenter.createPostPraiseRecord(postUuid);
        }
    }

    /**
     * Gold can only go to a visible author; an anonymous author gets an error message, and nothing
     * happens while the author is not loaded.
     */
    @OnClick(R.id.top_gold_view)
    public void clickSendGold() {
        //调起赠送金币界面
        if (!UserManager.shareManager().isLoginIn()) {
            new UserLoginDialog(activity).show();
            return;
        }
        if (presenter.getPostAccount() != null) {
            if (presenter.getPostAccount().isVisible()) {
                presenter.getGiftGoldStatus(presenter.getPostAccount(), "post_record", postUuid);
            } else {
                showErrorMsg("匿名用户无法接受金币");
            }
        }
    }

    /**
     * Grows the toolbar by the status bar height and pads its content below it. With a 72 px
     * status bar and 44 dp at density 3 (132 px), the toolbar becomes 204 px tall with 72 px top
     * padding. Returns early when the toolbar or its layout params are missing.
     */
    @Override
    public void dealImmerse() {
        if (toolbar == null) {
            return;
        } else {
            if (toolbar.getLayoutParams() == null) {
                return;
            }
        }

        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        toolbar.getLayoutParams().height = statusBarHeight + ConvertUtils.dp2px(44);
        toolbar.setPadding(0, statusBarHeight, 0, 0);
        toolbar.requestLayout();
    }

    /**
     * Ends any loading state: clears mIsLoading so the auto-load listener may request again,
     * restores the footer hint, and stops both refresh animations.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        mIsLoading = false;
        setFooterText(getSpannableString());
        progressBar.setVisibility(View.GONE);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    /**
     * Handles four request codes on RESULT_OK, plus the reply-detail screen's scroll-to-top result
     * code, which goes back to page 1 through the page picker.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_SELECT_TOPIC) {
                // Topic edits made while logged out are dropped.
                if (!UserManager.shareManager().isLoginIn()) {
                    return;
                }
                //选择主题后，提交数据添加主题
                List<TopicRecord> topics = TopicSelectManager.getInstance().getSelectedTopics(postUuid);
                //更新显示标签
                initPostTopic(topics);
                //更新到服务器中
                presenter.updatePostRecordTopics(presenter.getPostRecord(), topics);
            } else if (requestCode == REQUEST_CODE_OPEN_POST_REPLY_DETAIL) {
                //更新回复详情页面的评论内容
                PostReplyRecord selectReply = (PostReplyRecord) data.getSerializableExtra("post_reply_record");
                // Copies praise, favorite, comment and count changes made on the detail screen
                // back into the row with the same uuid, then redraws only that row.
                ArrayList<PostComment.Entry> comments = (ArrayList<PostComment.Entry>) data.getSerializableExtra("post_reply_comment");
                if (selectReply != null) {
                    for (PostReplyRecord record : mPostReplyAdapter.getData()) {
                        if (record.getUuid().equals(selectReply.getUuid())) {
                            record.setFavorited(selectReply.isFavorited());
                            record.setPraised(selectReply.isPraised());
                            record.getComments().setEntries(comments);
                            record.setAmounter(selectReply.getAmounter());
                            mPostReplyAdapter.notifyItemChangedWrapper(mPostReplyAdapter.getData().indexOf(record));
                            break;
                        }
                    }
                }
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                //处理所选择的图片
                ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                // Each picked file becomes an Image with its real path, flagged as GIF when the
                // path ends in ".gif".
                List<Image> list = new ArrayList<>();
                for (LocalMedia media : selectList) {
                    Image image = new Image();
                    image.setUriString(media.getRealPath());
                    image.setGif(media.getRealPath().endsWith(".gif"));
                    list.add(image);
                }
                // An empty pick opens nothing. Otherwise the composer gets the typed text, the
                // picked media, the anonymity choice and whether the post allows anonymous
                // replies.
                if (list.size() > 0) {
                    boolean isAnonymity = false;
                    if (mPostVisibility.equals("private")) {
                        isAnonymity = true;
                    }
                    Intent intent = new Intent(this, PostReplyCreateActivity.class);
                    intent.putExtra("post_uuid", postUuid);
                    intent.putExtra("post_title", presenter.getPostRecord().getTitle());
                    intent.putExtra("post_outline", presenter.getPostRecord().getOutline());
                    intent.putExtra("post_reply_content", replyEditText.getText().toString());
                    intent.putParcelableArrayListExtra("post_reply_media", selectList);
                    intent.putExtra("post_reply_image", new ArrayList<>(list));
                    intent.putExtra("post_reply_anonymity", isAnonymity);
                    intent.putExtra("post_reply_anonymity_enable", presenter.anonymityPostReply());
                    startActivityForResultWithTransition(intent, REQUEST_CODE_CREATE_NEW_POST_REPLY);
                }
            } else if (requestCode == REQUEST_CODE_CREATE_NEW_POST_REPLY) {
                //在合适位置插入该reply数据并且刷新视图
                PostReplyRecord reply = (PostReplyRecord) data.getSerializableExtra(POST_NEW_REPLY);
                // The composer's reply goes through the same insertion path as an inline reply, so
                // it also counts as a floor and is tracked as pending.
                if (reply != null) {
                    addNewPostReply(reply);
                }
            }
        } else if (resultCode == PostReplyDetailActivity.RESULT_CODE_SCOLL_TOP) {
            // mPageSelectVH stays null until the picker has been opened once; until then this
            // result is ignored.
            if (mPageSelectVH != null) {
                mPageSelectVH.clickFirstPage();
            }
        }
    }

    /**
     * Opens the same picker as selectReplyImages.
     */
    @OnClick(R.id.add_photo_layout)
    public void onClickAddPhoto() {
        openImageSelector();
    }

    /**
     * Disposes the image container and empties the content layout, then destroys the WebView,
     * before the base class tears down.
     */
    @Override
    protected void onDestroy() {
        if (mPostContentVH != null) {
            if (mPostContentVH.getPostContentLayout() != null) {
                mPostContentVH.getPostImageContainer().cleanDispose();
                mPostContentVH.getPostContentLayout().removeAllViews();
            }
        }
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Only ascending order fetches more; in any other order the load-more animation is just
        // stopped.
        if (presenter.isPostReplySortAscend()) {
            refreshLayout.finishLoadMore();
            // The animation stops at once and the fetch runs 200 ms later; the presenter null
            // check covers teardown during that delay.
            new Handler().postDelayed(() -> {
                if (presenter != null) {
                    int fromPage = 1;
                    if (mPostReplyAdapter.getLastItem() != null) {
                        fromPage = mPostReplyAdapter.getLastItem().getFromPage();
                    }
                    // The page is counted from the last row's source page. Last row from page 3
                    // and not the last page gives a request for page 4; on the last page with a
                    // sort type other than "desc", page 3 is requested again.
                    if (presenter.getPostReplySortType().equals("desc") || !presenter.isLastPage()) {
                        fromPage++;
                    }
                    presenter.getPostReplyList(fromPage, 1);
                }
            }, 200);
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * On page 1 a pull-down reloads the whole post; on a later page it fetches the previous page
     * with mode 2, so from page 4 it requests page 3. The auto-load listener is reset and detached
     * first either way.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //首页重新获取帖子详情，其他页加载上一页回复
        mAutoLoadMoreListener.resetState();
        postReplysRV.removeOnScrollListener(mAutoLoadMoreListener);
        if (mCurrentPage <= 1) {
            presenter.getPostRecordDetail(postUuid);
        } else {
            presenter.getPostReplyList(mCurrentPage - 1, 2);
        }
    }

    /**
     * Reuses an open dialog or builds a new one, points it at the target, shows it, and then asks
     * for the target's gift history, which arrives through showGiftGoldRecords.
     */
    @Override
    public void openGiftGoldDialog(GiftGoldStatuData statu, ForumAccount account, String targetType, String targetUuid) {
        if (mDialog == null) {
            mDialog = new ScoreGiftGoldDialog(activity);
        }
        mDialog.setGiftGoldStatu(statu);
        mDialog.setTargetAccount(account);
        mDialog.setTargetType(targetType);
        mDialog.setTargetUuid(targetUuid);
        mDialog.setCallback(new ScoreGiftGoldDialog.Callback() {
            @Override
            public void onDismiss() {
                // Clearing the field lets showGiftGoldRecords and showSendGiftGoldSuccess skip a
                // dialog that is already closed.
                mDialog = null;
            }

            @Override
            public void onClickConfirm(int value, String message) {
                hideKeyboard();
                // The keyboard is hidden before submitting; the dialog stays open until
                // showSendGiftGoldSuccess closes it.
                presenter.submitGiftGold(targetType, targetUuid, value, message);
            }
        });
        mDialog.show();
        //获取赠送记录
        presenter.getGiftGoldRecords(targetType, targetUuid);
    }

    /**
     * Opens the input for a reply to the post itself, with the post owner in the hint.
     */
    @OnClick(2131362991)
    public void openKeyboard() {
        openKeyboard(null, "楼主", "post_reply", null);
    }

    /**
     * Nothing to pick with one page or none, so the picker only opens from two pages on.
     */
    @OnClick(R.id.page_text_view)
    public void openPageSelectView() {
        hideKeyboard();
        if (mReplyPageAmount <= 1) {
            return;
        }
        // The holder and its callbacks are made once; later opens only refresh the page list.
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
                    mCurrentPage = mReplyPageAmount;
                    if (mReplyPageAmount > 1) {
                        // Pages after the first leave out the post header. The list is emptied and
                        // the progress bar shown until the chosen page arrives, requested with
                        // mode 3.
                        mPostReplyAdapter.removeHeaderView();
                        showGetMoreReply(false);
                        mPostReplyAdapter.clearData();
                        progressBar.setVisibility(View.VISIBLE);
                        mAutoLoadMoreListener.resetState();
                        mAutoLoadMoreListener.setCurrentPage(mReplyPageAmount);
                        postReplysRV.removeOnScrollListener(mAutoLoadMoreListener);
                        presenter.getPostReplyList(mReplyPageAmount, 3);
                    }
                }

                @Override
                public void onClickAnotherPage(int page) {
                    showPageInfo(page, mReplyPageAmount);
                    bottomsheet.dismissSheet();
                    mCurrentPage = page;
                    // Page 1 behaves like jumpToFirstPage, except that the indicator and sheet
                    // were already updated above.
                    if (page == 1) {
                        if (mPostReplyAdapter.getHeadersCount() == 0) {
                            mPostReplyAdapter.addHeaderView(mPostContentVH.getViewHolderView());
                            mPostReplyAdapter.getHeaderAndFooterAdapter().notifyDataSetChanged();
                            mPostReplyAdapter.clearData();
                            mAutoLoadMoreListener.resetState();
                            mAutoLoadMoreListener.setCurrentPage(1);
                            postReplysRV.removeOnScrollListener(mAutoLoadMoreListener);
                            presenter.getPostReplyList(1, 1);
                        } else {
                            postReplysRV.scrollToPosition(0);
                        }
                    } else {
                        if (mReplyPageAmount > 1) {
                            mPostReplyAdapter.removeHeaderView();
                            showGetMoreReply(false);
                            mPostReplyAdapter.clearData();
                            progressBar.setVisibility(View.VISIBLE);
                            mAutoLoadMoreListener.resetState();
                            mAutoLoadMoreListener.setCurrentPage(page);
                            postReplysRV.removeOnScrollListener(mAutoLoadMoreListener);
                            presenter.getPostReplyList(page, 3);
                        }
                    }
                }
            });
        }
        // Rebuilt on every open so the selection matches mCurrentPage; 3 pages while on page 2
        // gives entries 1, 2 and 3 with only 2 selected.
        List<PostReplyPageState> stateList = new ArrayList<>();
        for (int i = 0; i < mReplyPageAmount; i++) {
            PostReplyPageState state = new PostReplyPageState();
            state.setPage(i + 1);
            state.setSelected(false);
            stateList.add(state);
            if (i + 1 == mCurrentPage) {
                state.setSelected(true);
            }
        }
        mPageSelectVH.pageSelectAdapter.setData(stateList);
        bottomsheet.showWithSheetView(mPageSelectVH.getPageSelectView());
    }

    /**
     * The menu is built on first open only, so initMoreViewHolderViewEvent runs once; later
     * changes reach it through updatePostFollowState, updatePostVisibilityViewState and
     * updatePostReplyAnonymityState. It needs the post account loaded; the more button stays
     * disabled until showPostDetail enables interaction.
     */
    @OnClick(R.id.top_more_view)
    public void openPostDetailMore() {
        hideKeyboard();
        if (mPostDetailMoreVH == null) {
            mPostDetailMoreVH = new PostDetailMoreViewHolder(activity, bottomsheet);
            //主贴隐私控制
            mPostDetailMoreVH.setWatchAuthorOnlyEnable(presenter.getPostAccount().isVisible());
            initMoreViewHolderViewEvent();
        }
        bottomsheet.showWithSheetView(mPostDetailMoreVH.getBottomSheetView());
    }

    /**
     * Opens the complaint screen with the target and the complaint topics the presenter fetched.
     */
    @Override
    public void openReportView(ComplaintItemData data, String targetType, String targetUuid) {
        Intent intent = new Intent(activity, ForumComplaintActivity.class);
        intent.putExtra("target_type", targetType);
        intent.putExtra("target_uuid", targetUuid);
        intent.putExtra("complaint_topics", data);
        startActivityWithTransition(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_show_easy;
    }

    /**
     * Wires views, adapters and listeners, then requests the post with interaction disabled. The
     * adapter, header view and auto-load listener are all created before the request, so they
     * exist when showPostDetail and the reply callbacks use them.
     */
    @Override
    protected void initEventAndData() {
        //屏幕适配
        attachKeyboardListener(R.id.root_layout);
        AndroidWorkaround.assistActivity(bottomsheet);

        //从链接参数中读取帖子uuid
        if (getIntent().getData() != null) {
            // A link URI's postUuid query parameter takes the place of the routed value.
            postUuid = getIntent().getData().getQueryParameter("postUuid");
        }
        //设置双击事件
        toolbar.setOnClickListener(view -> {
            // The first tap arms the flag for 500 ms; a second tap inside that window jumps to
            // page 1.
            if (!mIsDoubleClick) {
                mIsDoubleClick = true;
                new Handler().postDelayed(() -> mIsDoubleClick = false, 500);
            } else {
                jumpToFirstPage();
            }
        });
        // Footer loading text from the reply footer is mirrored into the load-more footer; the
        // finish event is ignored.
        postReplyFooter.setCallback(new PostReplyFooter.Callback() {
            @Override
            public void onLoading(String s) {
                setFooterText(s);
            }

            @Override
            public void onLoadFinish(String s) {

            }
        });
        //主贴内容部分
        mPendingReplyRecord = new ArrayList<>();
        // Post content view, later installed as the adapter header; its callbacks cover topics,
        // follow, share, sort, vote and video.
        mPostContentVH = new PostShowContentViewHolder(activity, refreshLayout);
        mPostContentVH.setCallback(new PostShowContentViewHolder.PostShowContentEventCallback() {
            @Override
            public void onClickTopicBar() {
                //跳转到主题编辑界面
                Intent intent = new Intent(activity, DeleteTopicActivity.class);
                intent.putExtra("post_uuid", postUuid);
                intent.putExtra("edit_topics", true);
                // Topic editing returns through REQUEST_CODE_SELECT_TOPIC, where the selection is
                // read back from TopicSelectManager.
                startActivityForResultWithTransition(intent, REQUEST_CODE_SELECT_TOPIC);
            }

            @Override
            public void onClickFollow() {
                if (!UserManager.shareManager().isLoginIn()) {
                    new UserLoginDialog(activity).show();
                    return;
                }
                // Follow toggles on the author account's current followed flag.
                if (presenter.getPostAccount().isFollowed()) {
                    presenter.destroyFollowAccount(presenter.getPostAccount().getUuid());
                } else {
                    presenter.createFollowAccount(presenter.getPostAccount().getUuid());
                }
            }

            @Override
            public void onClickShareMore() {
                openPostDetailMore();
            }

            @Override
            public void onClickShareToPlatform(int platform) {
                OAuthUtils.share((Activity) new WeakReference<>(PostShowEasyActivity.this).get(), platform, presenter.getPostRecord().getTitle(), postOutline, presenter.getPostRecord().getWap_url(), presenter.getPostRecord().getImages(), new OAuthUtils.ShareListener() {
                    @Override
                    public void onSuccess() {
                        showMsg("分享成功");
                    }

                    @Override
                    public void onError(String message) {
                        showMsg(message);
                    }

                    @Override
                    public void onCancel() {
                        showMsg("分享取消");
                    }
                });
            }

            @Override
            public void onClickReplySort() {
                // A sort change restarts from page 1. A non-ascending order also removes the
                // load-more footer, in line with onLoadMore fetching nothing in that order.
                presenter.changePostReplySortType();
                mPostContentVH.updatePostReplySortState(presenter.isPostReplySortAscend());
                if (!presenter.isPostReplySortAscend()) {
                    showGetMoreReply(false);
                }
                mAutoLoadMoreListener.resetState();
                postReplysRV.removeOnScrollListener(mAutoLoadMoreListener);
                presenter.getPostReplyList(1, 1);
            }

            @Override
            public void onClickCreateVoteRecord(Map<String, VoteEntry> entryDict) {
                presenter.voteRecordCreate(entryDict);
            }

            @Override
            public void onClickPlayVideo() {
                try {
                    // Plays the first play URL of the first video; a missing video or play info
                    // only logs the exception.
                    String videoUrl = presenter.getPostRecord().getVideos().get(0).getPlayInfos().get(0).getPlayUrl();
                    ARouter.getInstance().build("/page/space/videoPlay").withString("video_url", videoUrl).navigation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        //回复列表部分
        mPostReplyAdapter = new PostReplyAdapter(activity, new ArrayList<>());
        // The post content is the list header from the start, so page 1 shows it above the
        // replies.
        mPostReplyAdapter.addHeaderView(mPostContentVH.getViewHolderView());
        mPostReplyAdapter.setCallback(new PostReplyAdapter.Callback() {
            @Override
            public void onClickReplyPraise(PostReplyRecord record, boolean isPraised) {
                if (!UserManager.shareManager().isLoginIn()) {
                    new UserLoginDialog(activity).show();
                    return;
                }
                // The row's own praised flag decides whether the praise is removed or added.
                if (isPraised) {
                    presenter.destroyReplyPraiseRecord(record.getUuid());
                } else {
                    presenter.createReplyPraiseRecord(record.getUuid());
                }
            }

            @Override
            public void onClickCopyReply(PostReplyRecord record) {
                // Replies with empty content copy nothing and show no toast.
                if (!TextUtils.isEmpty(record.getContent())) {
                    showMsg("复制成功");
                    ClipboardUtils.copy(activity, "ExampleForumPostReply", record.getContent());
                }
            }

            @Override
            public void onClickOpenReplyDetailView(PostReplyRecord record) {
                if (!UserManager.shareManager().isLoginIn()) {
                    new UserLoginDialog(activity).show();
                    return;
                }
                //进入该回复详情并且显示所有的回复
                Intent intent = new Intent(activity, PostReplyDetailActivity.class);
                intent.putExtra("post_record", presenter.getPostRecord());
                // Only plain-format replies are passed whole; other formats pass only the uuid and
                // floor number.
                if (record.getOrigin_format() != null) {
                    if (record.getOrigin_format().equals("plain")) {
                        intent.putExtra("post_reply_record", record);
                    }
                }
                intent.putExtra("post_reply_detail_uuid", record.getUuid());
                intent.putExtra("post_reply_floor_number", record.getFloor_number());
                intent.putExtra("post_reply_detail_from_post_show", true);
                // Changes made on the detail screen come back through
                // REQUEST_CODE_OPEN_POST_REPLY_DETAIL.
                startActivityForResultWithTransition(intent, REQUEST_CODE_OPEN_POST_REPLY_DETAIL);
            }

            @Override
            public void onClickDeleteReply(PostReplyRecord record) {
                if (!UserManager.shareManager().isLoginIn()) {
                    new UserLoginDialog(activity).show();
                    return;
                }
                // The dialog is closed first; any position other than -1 then deletes the reply.
                new AlertView.Builder()
                        .setContext(activity)
                        .setStyle(AlertView.Style.Alert)
                        .setTitle("是否删除？")
                        .setCancelText("取消")
                        .setDestructive("删除")
                        .setOnItemClickListener((o, position) -> {
                            if (o instanceof AlertView) {
                                ((AlertView) o).dismissImmediately();
                            }
                            if (position != -1) {
                                presenter.deletePostReply(record);
                            }
                        })
                        .build()
                        .show();
            }

            @Override
            public void onClickReportPostReply(String uuid) {
                if (!UserManager.shareManager().isLoginIn()) {
                    new UserLoginDialog(activity).show();
                    return;
                }
                presenter.getReplyReportStatu(uuid);
            }

            @Override
            public void onClickSendGiftGold(PostReplyRecord record) {
                if (!UserManager.shareManager().isLoginIn()) {
                    new UserLoginDialog(activity).show();
                    return;
                }
                // Unlike the post's gold button, no anonymity check is made here before asking for
                // gift status.
                presenter.getGiftGoldStatus(record.getAccount(), "post_reply", record.getUuid());
            }

            @Override
            public void onClickMoreComment(PostReplyRecord record, int endIndex) {
                if (!UserManager.shareManager().isLoginIn()) {
                    new UserLoginDialog(activity).show();
                    return;
                }
                // Fetches more comments up to the given end index; the overload below pages by
                // cursor instead.
                presenter.getMoreReplyComments(record, endIndex);
            }

            @Override
            public void onClickDeleteComment(CommentAdapter adapter, PostReplyRecord record, PostComment.Entry entry) {
                if (!UserManager.shareManager().isLoginIn()) {
                    new UserLoginDialog(activity).show();
                    return;
                }
                presenter.destroyPostReplyComment(record, entry);
            }

            // A comment on the whole floor; the hint shows the floor number and the 128-character
            // limit enforced on send.
            @Override
            public void onClickReplyContent(CommentAdapter adapter, PostReplyRecord record) {
                //评论楼层回复
                openKeyboard(record, record.getFloor_number() + "楼（最多128字）", "post_comment", null);
            }

            // A comment answering another comment; the entry is passed on to
            // creatPostReplyComment.
            @Override
            public void onClickReplyComment(CommentAdapter adapter, PostReplyRecord record, PostComment.Entry entry) {
                //评论评论回复内容
                openKeyboard(record, entry.getAccount().getName() + "（最多128字）", "post_comment", entry);
            }

            @Override
            public void onClickMoreComment(PostReplyRecord record, String cursor) {
                if (!UserManager.shareManager().isLoginIn()) {
                    new UserLoginDialog(activity).show();
                    return;
                }
                presenter.getMoreReplyComments(record, cursor);
            }
        });
        //视图部分
        //滑动监听处理
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        // Paging listener for scrolling in ascending order. It shows the loading text at once,
        // returns if a request is running, and otherwise asks for the presenter's next reply page
        // or, on the last page, restores the end hint.
        mAutoLoadMoreListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                //更新底部加载更多状态
                setFooterText("加载中...");
                //判断是否加载中
                if (mIsLoading) {
                    return;
                }
                mIsLoading = true;
                //判断是否已经加载到最后一页
                if (presenter.isLastPage()) {
                    mIsLoading = false;
                    setFooterText(getSpannableString());
                } else {
                    presenter.getPostReplyList(presenter.nextReplyPage(), 1);
                }
            }
        };
        postReplysRV.setLayoutManager(linearLayoutManager);
        postReplysRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only restores replies when scrolling stops, so rows are not added mid-fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) { //静止时刷新挂载的临时评论
                    try {
                        //是否为最后一页
                        if (mReplyPageAmount == mCurrentPage) {
                            //加载挂载的待发状态的临时评论
                            if (presenter.isPostReplySortAscend()) {
                                //升序排列
                                for (PostReplyRecord record : mPendingReplyRecord) {
                                    // Only still-pending replies are restored, and only when
                                    // viewing the last page in ascending order; contains keeps a
                                    // reply already in the list from being added twice.
                                    if (record.isPending()) {
                                        //当前没有该临时评论数据
                                        if (!mPostReplyAdapter.getData().contains(record)) {
                                            mPostReplyAdapter.addLastItem(record);
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    //滑动监听，页面提示更新
                    int firstCompletelyVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    // Skips positions 0 and 1 and any beyond the row count, then takes the source
                    // page of the first fully visible reply so the indicator follows scrolling.
                    if (firstCompletelyVisibleItemPosition > 1 && firstCompletelyVisibleItemPosition < mPostReplyAdapter.getItemCount() && mPostReplyAdapter.getItemCount() > 0) {
                        if (mPostReplyAdapter.getItem(firstCompletelyVisibleItemPosition) != null) {
                            //动态刷新当前浏览数据的页码
                            PostReplyRecord record = mPostReplyAdapter.getItem(firstCompletelyVisibleItemPosition);
                            mCurrentPage = record.getFromPage();
                            showPageInfo(mCurrentPage, mReplyPageAmount);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // With no animator, the frequent notifyItemChangedWrapper calls redraw rows in place
        // without change animations.
        postReplysRV.setItemAnimator(null);
        // The adapter's wrapper supplies the header and footer rows around the reply rows.
        postReplysRV.setAdapter(mPostReplyAdapter.getHeaderAndFooterAdapter());
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshHeader.setRefreshPullDownText(getSpannableString());
        // Swipe-back works only while the bottom sheet is hidden.
        bottomsheet.addOnSheetStateChangeListener(state -> {
            if (state == BottomSheetLayout.State.HIDDEN) {
                setSwipeBackEnable(true);
            } else {
                setSwipeBackEnable(false);
            }
        });
        //数据部分
        //不可响应用户的交互，直到数据加载完毕
        setViewInteractAble(false);
        // Controls stay disabled and the list hidden until showPostDetail runs.
        showLoading();
        //重置所有主题
        TopicSelectManager.getInstance().cleanSelectedTopics(postUuid);
        //获取帖子内容
        presenter.getPostRecordDetail(postUuid);
    }

    @Override
    protected void initViews() {
        // Injects this activity's dependencies through the activity component.
        getActivityComponent().inject(this);
    }

    /**
     * Removes the entry from a reply still in the list and redraws that row; a reply no longer in
     * the list is ignored.
     */
    @Override
    public void removePostComment(PostReplyRecord record, PostComment.Entry entry) {
        int index = mPostReplyAdapter.getData().indexOf(record);
        if (index == -1) {
            return;
        }
        record.getComments().getEntries().remove(entry);
        mPostReplyAdapter.notifyItemChangedWrapper(index);
    }

    /**
     * When the last row goes, the post shows the empty-reply state and zero floors. Otherwise the
     * count drops by one, which can also cut the page count: 21 floors to 20 goes from 2 pages to
     * 1.
     */
    @Override
    public void removePostReply(PostReplyRecord reply) {
        //移除该条回复并且更新楼层总数
        mPostReplyAdapter.removeItem(reply);
        if (mPostReplyAdapter.getItemCount() == 0) {
            showGetMoreReply(false);
            //清空
            mPostContentVH.setPostReplyControlBarVisible(false);
            mPostContentVH.setEmptyReplyViewVisible(true);
            showFloorAmount(0);
        } else {
            showFloorAmount(--mFloorAmount);
        }
    }

    /**
     * No-op until showGetMoreReply has inflated the footer.
     */
    @Override
    public void setFooterText(CharSequence text) {
        if (mFooterTextView != null) {
            mFooterTextView.setText(text);
        }
    }

    @OnClick(R.id.image_select_layout)
    public void selectReplyImages() {
        //选择图片
        openImageSelector();
    }

    /**
     * Stores the count and derives the page count as a rounded-up division by 20: 45 floors give 2
     * + 1 = 3 pages and 40 give exactly 2. Zero shows the empty text and "00/00".
     */
    @Override
    public void showFloorAmount(int totalCount) {
        mFloorAmount = totalCount;
        if (totalCount > 0) {
            // In author-only mode the total text keeps whatever it showed before.
            if (presenter.isSeeAllReply()) {
                floorTotalTextView.setText("已有" + totalCount + "层楼");
            }
            mReplyPageAmount = totalCount / 20 + (totalCount % 20 != 0 ? 1 : 0);
            showPageInfo(mCurrentPage, mReplyPageAmount);
        } else {
            floorTotalTextView.setText("抢沙发");
            showPageInfo(0, 0);
        }
    }

    @Override
    public void showGiftGoldRecords(GiftGoldRecordsData data) {
        if (mDialog != null) {
            mDialog.setGiftGoldRecords(data);
        }
    }

    /**
     * Hides the list and both reply bars during the first load; hideLoading hides the progress bar
     * and showPostDetail shows the list and bottom bar again.
     */
    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.INVISIBLE);
        replyBottomBar.setVisibility(View.INVISIBLE);
        replyInputBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Keeps only visible replies with a floor number higher than the last row's, so overlap with
     * loaded rows is dropped. With a last floor of 40, incoming floors 38 to 45 add 41 to 45.
     */
    @Override
    public void showMorePostReply(List<PostReplyRecord> data) {
        List<PostReplyRecord> nPosts = new ArrayList<>(20);
        //过滤掉存在的帖子
        for (PostReplyRecord reply : data) {
            if (reply.isVisible()) {
                if (reply.getFloor_number() > mPostReplyAdapter.getLastItem().getFloor_number()) {
                    nPosts.add(reply);
                }
            }
        }
        if (nPosts.size() > 0) {
            mPostReplyAdapter.addMoreData(nPosts);
        }
        //刷新底部加载更多为初始状态
        setFooterText(getSpannableString());
    }

    /**
     * Replaces a listed reply's comments with the fetched entries and redraws that row.
     */
    @Override
    public void showMorePostReplyComment(PostReplyRecord record, List<PostComment.Entry> entries) {
        int index = mPostReplyAdapter.getData().indexOf(record);
        if (index == -1) {
            return;
        }
        //更新record
        record.getComments().getEntries().clear();
        record.getComments().getEntries().addAll(entries);
        mPostReplyAdapter.notifyItemChangedWrapper(index);
    }

    /**
     * Adds the next page's replies as they are, without the floor filter of showMorePostReply.
     */
    @Override
    public void showNextPageMorePostReply(int page, List<PostReplyRecord> data) {
        mPostReplyAdapter.addMoreData(data);
    }

    /**
     * Pads each number below 10 with a zero: page 3 of 12 shows "03/12", and an amount of 0 shows
     * "00/00".
     */
    @Override
    public void showPageInfo(int current, int amount) {
        String pageInfo;
        if (amount == 0) {
            //显示00/00
            pageInfo = "00/00";
        } else {
            pageInfo = ((current < 10) ? "0" + current : current + "") + "/" + (amount < 10 ? "0" + amount : "" + amount);
        }
        pageTextView.setText(pageInfo);
    }

    @Override
    public void showPostDetail(PostRecord postRecord, boolean firstRequestReply) {
        // A post that cannot be viewed hides the list and controls, shows the reason and returns
        // early, so interaction stays disabled.
        if (!postRecord.isVisible()) {
            mIsPostVisible = false;
            topGoldView.setVisibility(View.GONE);
            topMoreView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.GONE);
            replyBottomBar.setVisibility(View.GONE);
            postInvisibleLayout.setVisibility(View.VISIBLE);
            postInvisibleReasonTextView.setText(postRecord.getInvisibleReason());
            return;
        } else {
            mIsPostVisible = true;
            postInvisibleLayout.setVisibility(View.GONE);
            topGoldView.setVisibility(View.VISIBLE);
            topMoreView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.VISIBLE);
            replyBottomBar.setVisibility(View.VISIBLE);
        }
        // Interaction is enabled before the fields are filled, which also sets load-more from the
        // current sort order.
        setViewInteractAble(true);
        //更新显示礼物金币
        updatePostShowGiftGoldValue();
        // The routed outline replaces the loaded one; the reply composer later reads this outline
        // from the record.
        postRecord.setOutline(postOutline);
        //更新标题
        mPostContentVH.setPostTitle(postRecord.getTitle());
        //更新创建时间
        mPostContentVH.setPostCreatTime(TimeUtils.getDisplayTime(postRecord.getCreatedAt(), 1));
        //更新视频
        mPostContentVH.setPostVideo(postRecord.getVideos());
        // Empty content hides the content layout, whatever the format.
        if (TextUtils.isEmpty(postRecord.getContent())) {
            mPostContentVH.getPostContentLayout().setVisibility(View.GONE);
        } else {
            //根据html内容或者普通文本状态开关来展示
            if (postRecord.getFormat().equals("html")) {
                mPostContentVH.getPostContentTextView().setVisibility(View.GONE);
                // Built once with the application context, added to the content layout and given
                // the image bridge; later refreshes only reload its content.
                if (mWebView == null) {
                    //html内容
                    mWebView = new WebView(getApplicationContext());
                    // Color 0 makes the WebView background transparent so the layout behind it
                    // shows through.
                    mWebView.setBackgroundColor(0);
                    mWebView.setLayoutParams(new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                    mWebView.setNestedScrollingEnabled(false);

                    mPostContentVH.getPostContentLayout().addView(mWebView);
                    // Page script reaches PostImageJavaScriptInterface under the name
                    // "imagelistener".
                    mWebView.addJavascriptInterface(new PostImageJavaScriptInterface(), "imagelistener");
                }

                // Night mode picks the night stylesheet for the HTML content.
                if (ThemeManager.isNightMode()) {
                    WebViewUtils.initWebView(activity, mWebView, postRecord.getContent(), "main_night.css");
                } else {
                    WebViewUtils.initWebView(activity, mWebView, postRecord.getContent(), "main.css");
                }

                mWebView.setFocusable(false);
                mWebView.setFocusableInTouchMode(false);
            } else {
                mPostContentVH.getPostContentTextView().setText(postRecord.getContent());
            }
        }
        //更新图片
        initPostPhotosView(postRecord.getImages());
        //更新投票
        if (CollectionUtils.isNotEmpty(postRecord.getVotes())) {
            // Only the first vote is shown; no votes clears the vote view.
            mPostContentVH.setVote(postRecord.getVotes().get(0));
        } else {
            mPostContentVH.setVote(null);
        }

        //更新点赞状态
        updatePostPraiseViewState(postRecord.isPraised(), postRecord.getAmounter().getPraised());

        //更新关联主题
        List<TopicRecord> allTopics = new ArrayList<>();
        // Each topic group is tagged with its catalog so initPostTopic can filter quality topics,
        // then the whole set replaces the post's selection in TopicSelectManager. When the post
        // has no topic data, the manager is left untouched.
        if (postRecord.getTopic() != null) {
            if (CollectionUtils.isNotEmpty(postRecord.getTopic().getQuality())) {
                for (TopicRecord record : postRecord.getTopic().getQuality()) {
                    record.setCatelog("quality");
                }
                allTopics.addAll(postRecord.getTopic().getQuality());
            }
            if (CollectionUtils.isNotEmpty(postRecord.getTopic().getProperty())) {
                for (TopicRecord record : postRecord.getTopic().getProperty()) {
                    record.setCatelog("property");
                }
                allTopics.addAll(postRecord.getTopic().getProperty());
            }
            if (CollectionUtils.isNotEmpty(postRecord.getTopic().getCategory())) {
                for (TopicRecord record : postRecord.getTopic().getCategory()) {
                    record.setCatelog("category");
                }
                allTopics.addAll(postRecord.getTopic().getCategory());
            }
            TopicSelectManager.getInstance().cleanSelectedTopics(postUuid);
            TopicSelectManager.getInstance().setSelectedTopics(postUuid, allTopics);
        }

        initPostAccount(presenter.getPostAccount());
        initPostTopic(allTopics);

        // Reply and comment totals are shown as text, and the reply total also drives the floor
        // and page count.
        String replyAmount = postRecord.getAmounter().getReplies() + "";
        String commentAmount = postRecord.getAmounter().getComments() + "";
        mPostContentVH.setReplyAmount(replyAmount);
        mPostContentVH.setCommentAmount(commentAmount);
        showFloorAmount(postRecord.getAmounter().getReplies());
        updatePostFavoriteState(postRecord.isFavorited());
        // Only the first request loads page 1 of the replies.
        if (firstRequestReply) {
            //回复视图数据
            setFooterText("加载中...");
            presenter.getPostReplyList(1, 1);
        }
    }

    /**
     * Loads page 1 of the replies. A non-empty page replaces the rows and shows the load-more
     * footer only in ascending order; an empty one shows the empty-reply state.
     */
    @Override
    public void showPostReply(int page, List<PostReplyRecord> data) {
        if (mPostDetailMoreVH != null) {
            mPostDetailMoreVH.updateWatchAuthorOnlyState(!presenter.isSeeAllReply());
        }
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
        // Attaches the auto-load listener removed before the request again, counting from page 1.
        postReplysRV.addOnScrollListener(mAutoLoadMoreListener);
        mAutoLoadMoreListener.setCurrentPage(1);
        mAutoLoadMoreListener.setLoading(false);
    }

    @Override
    public void showPrevPageReply(int page, List<PostReplyRecord> data) {
        // Returning to page 1 puts the post header back if a later page had removed it.
        if (page == 1) {
            mCurrentPage = 1;
            //添加主贴HeaderView
            if (mPostReplyAdapter.getHeadersCount() == 0) {
                mPostReplyAdapter.addHeaderView(mPostContentVH.getViewHolderView());
                mPostReplyAdapter.getHeaderAndFooterAdapter().notifyItemChanged(0);
            }
        }
        showPageInfo(page, mReplyPageAmount);
        mPostReplyAdapter.addNewData(data);
        postReplysRV.addOnScrollListener(mAutoLoadMoreListener);
        mAutoLoadMoreListener.setCurrentPage(page);
        mAutoLoadMoreListener.setLoading(false);
        // After 200 ms, scrolls to one row above the first fully visible row; any failure only
        // logs.
        new Handler().postDelayed(() -> {
            //当前显示最上方的Item的位置
            try {
                int position = ((LinearLayoutManager) postReplysRV.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                postReplysRV.scrollToPosition(position - 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 200);
    }

    /**
     * Same as showPostReply, except the listener counts from the chosen page and the author-only
     * menu state is left as is.
     */
    @Override
    public void showSelectPageReply(int page, List<PostReplyRecord> data) {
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
        postReplysRV.addOnScrollListener(mAutoLoadMoreListener);
        mAutoLoadMoreListener.setCurrentPage(page);
        mAutoLoadMoreListener.setLoading(false);
    }

    /**
     * Closes the gift dialog after a successful gift and hides the keyboard.
     */
    @Override
    public void showSendGiftGoldSuccess() {
        hideKeyboard();
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    @Override
    public void updateForumAccountFollowState(boolean isFollowed) {
        mPostContentVH.updateAccountFollowState(isFollowed);
    }

    @Override
    public void updateNewPostReply(String tempUuid, PostReplyRecord reply) {
        // This loop must run before the adapter loop: when the pending record is the same object
        // as the row, the adapter loop replaces its uuid, and this tempUuid match would then fail
        // and skip the toast and the input clearing.
        if (mPendingReplyRecord.size() > 0) {
            for (PostReplyRecord record : mPendingReplyRecord) {
                if (record.getUuid().equals(tempUuid)) {
                    showMsg("回帖成功");
                    record.setPending(false);
                    replyEditText.setText("");
                    break;
                }
            }
        }
        // The row found by the temporary uuid takes the server's uuid, floor, time, authorities,
        // counts and account, and stops being pending.
        for (PostReplyRecord record : mPostReplyAdapter.getData()) {
            if (record.getUuid().equals(tempUuid)) {
                int index = mPostReplyAdapter.getData().indexOf(record);
                //更新record所有数据
                record.setUuid(reply.getUuid());
                record.setWap_url(reply.getWap_url());
                record.setFloor_number(reply.getFloor_number());
                record.setCreated_at(reply.getCreated_at());
                record.setAuthorities(reply.getAuthorities());
                record.setAmounter(reply.getAmounter());
                record.setAccount(reply.getAccount());
                record.setPending(false);
                mPostReplyAdapter.notifyItemChangedWrapper(index);
                break;
            }
        }
    }

    /**
     * The toast and input clearing happen before the lookup, so they happen even when the reply is
     * no longer listed. The temporary entry found by uuid then takes the server fields and loses
     * its new-comment flag.
     */
    @Override
    public void updateNewPostReplyComment(PostReplyRecord reply, String tempUuid, PostComment.Entry entry) {
        showMsg("评论成功");
        replyEditText.setText("");
        int index = mPostReplyAdapter.getData().indexOf(reply);
        if (index == -1) {
            return;
        }
        for (PostComment.Entry e : reply.getComments().getEntries()) {
            if (e.getUuid().equals(tempUuid)) {
                e.setUuid(entry.getUuid());
                e.setNewComment(false);
                e.setCursor(entry.getCursor());
                e.setAuthorities(entry.getAuthorities());
                e.setRefer(entry.getRefer());
                e.setAccount(entry.getAccount());
                break;
            }
        }
        mPostReplyAdapter.notifyItemChangedWrapper(index);
    }

    /**
     * Enables the favorite button and picks the icon for the new state.
     */
    @Override
    public void updatePostFavoriteState(boolean isFavorite) {
        if (postFavoriteImageView == null) {
            return;
        }
        postFavoriteImageView.setEnabled(true);
        postFavoriteImageView.setBackgroundResource(isFavorite ? R.mipmap.ico_favorite_selected : R.mipmap.ico_favorite_normal);
    }

    /**
     * Updates the menu's follow icon only if the menu has been built.
     */
    @Override
    public void updatePostFollowState(boolean isFollow) {
        if (mPostDetailMoreVH != null) {
            mPostDetailMoreVH.getMoreFollowImageView().setEnabled(true);
            mPostDetailMoreVH.getMoreFollowImageView().setSelected(isFollow);
        }
    }

    /**
     * A count of 0 shows no text next to the icon.
     */
    @Override
    public void updatePostPraiseViewState(boolean isPraise, int praiseCount) {
        String praiseAmount = NumberConvertUtils.getProprietyScore(praiseCount + "");
        bottomPraiseAmountTextView.setText(praiseAmount);
        if (praiseCount == 0) {
            bottomPraiseAmountTextView.setText("");
        }
        bottomPraiseImageView.setImageResource(isPraise ? R.mipmap.ico_praise_selected : R.mipmap.ico_praise_normal);
    }

    /**
     * Reads mPostDetailMoreVH with no null check, so it must have been built by openPostDetailMore
     * first.
     */
    @Override
    public void updatePostReplyAnonymityState(String anonymityKey) {
        mPostDetailMoreVH.setBanAnonymityReplySelected(!anonymityKey.equals("default"));
    }

    /**
     * Updates praise count and flag on the row with the given uuid and redraws only that row.
     */
    @Override
    public void updatePostReplyPraiseState(String replyUuid, boolean isPraised, int amount) {
        for (PostReplyRecord record : mPostReplyAdapter.getData()) {
            if (record.getUuid().equals(replyUuid)) {
                record.getAmounter().setPraised(amount);
                record.setPraised(isPraised);
                mPostReplyAdapter.notifyItemChangedWrapper(mPostReplyAdapter.getData().indexOf(record));
                break;
            }
        }
    }

    /**
     * A non-zero gift count shows the count next to the gift icon; zero shows the plain icon with
     * no text.
     */
    @Override
    public void updatePostShowGiftGoldValue() {
        if (presenter.getPostRecord().getGiftGoldsCount() != 0) {
            topGoldView.setImageResource(R.mipmap.ico_gift_gold);
            topGoldValueTextView.setText(presenter.getPostRecord().getGiftGoldsCount() + "");
        } else {
            topGoldView.setImageResource(R.mipmap.ico_gold_black);
            topGoldValueTextView.setText("");
        }
    }

    /**
     * Reads mPostDetailMoreVH with no null check, so the menu must exist; the author info is
     * applied again because the change can switch the author between visible and anonymous.
     */
    @Override
    public void updatePostVisibilityViewState(String key) {
        mPostDetailMoreVH.updatePostMoreVisibilityState(key);
        initPostAccount(presenter.getPostAccount());
    }

    /**
     * The send button is enabled only while the input holds text.
     */
    @OnTextChanged(R.id.reply_edit_text)
    public void updateSendButtonState() {
        if (replyEditText.length() > 0) {
            sendReplyButton.setTextColor(ContextCompat.getColor(activity, R.color.button_white_title));
            sendReplyButton.setEnabled(true);
        } else {
            sendReplyButton.setTextColor(ContextCompat.getColor(activity, R.color.dark_color));
            sendReplyButton.setEnabled(false);
        }
    }

    /**
     * Updates the vote view with animation after a vote.
     */
    @Override
    public void updateVoteRecordsView(Vote vote) {
        mPostContentVH.setVoteWithAnimation(vote);
    }

    /**
     * Prepares the input for one target and binds the send button to it. "post_reply" replies to
     * the post with images allowed; "post_comment" comments on a floor, optionally answering
     * entry, with images hidden. Each call replaces the send listener, so only the latest target
     * is used.
     */
    private void openKeyboard(PostReplyRecord reply, String targetName, String type, PostComment.Entry entry) {
        if (replyEditText == null) {
            return;
        }
        replyEditText.setHint("回复" + targetName);
        showSoftInput(replyEditText);
        // Each type asks the presenter whether anonymity is allowed and locks or unlocks the
        // visibility toggle to match.
        switch (type) {
            case "post_reply":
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
        sendReplyButton.setOnClickListener(view -> {
            hideKeyboard();
            if (!UserManager.shareManager().isLoginIn()) {
                new UserLoginDialog(activity).show();
                return;
            }
            String replyText = replyEditText.getText().toString();
            switch (type) {
                case "post_reply":
                    showMsg("正在发布回帖...");
                    presenter.createPostReply(postUuid, replyText, mPostVisibility, mReplyPageAmount);
                    break;
                case "post_comment":
                    // Comments over 128 characters are rejected before reaching the presenter: 129
                    // fails and 128 passes. The keyboard is already hidden at that point.
                    if (replyText.length() > 128) {
                        showErrorMsg("评论不能超过128字");
                        return;
                    }
                    presenter.creatPostReplyComment(reply, replyText, entry, mPostVisibility);
                    break;
            }
            // After a send, the image count badge is hidden; a rejected comment returns before
            // this.
            imageSelectAmountView.setVisibility(View.INVISIBLE);
        });
    }

    /**
     * Bridge called by page script to open a tapped image in the photo viewer.
     */
    private class PostImageJavaScriptInterface {
        @JavascriptInterface
        public void openImage(String img, String imgList) {
            // Looks up the tapped image in the comma-separated list, with the last match winning
            // and 0 when none matches; "a,b,c" with "b" gives index 1.
            String[] imgs = imgList.split(",");
            int index = 0;
            for (int i = 0; i < imgs.length; i++) {
                if (img.equals(imgs[i])) {
                    index = i;
                }
            }
            ArrayList<Image> image = new ArrayList<>(presenter.getPostRecordImages());
            Intent intent = new Intent(activity, PhotoActivity.class);
            intent.putExtra("photo_list", image);
            intent.putExtra("photo_index", index);
            startActivityWithTransition(intent);
        }
    }
}

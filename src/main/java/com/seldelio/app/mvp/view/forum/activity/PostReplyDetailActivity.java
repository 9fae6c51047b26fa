/*
 * Shows one forum reply together with a summary of its parent post, its comment list and a comment
 * box, and passes user actions on to the presenter. initData2 builds the views from the intent
 * extras, shows any post and reply records the caller passed, then asks the presenter for the full
 * reply detail and its comments. The contract callbacks, such as showPostReplyDetail,
 * addMorePostReplyComments and the update methods, redraw the views and write the new state back
 * into the shared mPostReplyRecord, which later clicks read to choose between create and destroy
 * calls. Most actions check login first and show a login dialog instead of acting. On back press,
 * the latest reply record and comment list are returned to the caller as the result.
 */
package com.seldelio.app.mvp.view.forum.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.daimajia.swipe.SwipeLayout;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.seldelio.app.R;
import com.seldelio.app.base.manager.ThemeManager;
import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.forum.PostReplyDetailContract;
import com.seldelio.app.mvp.model.entity.forum.ComplaintItemData;
import com.seldelio.app.mvp.model.entity.forum.ForumAccount;
import com.seldelio.app.mvp.model.entity.forum.Image;
import com.seldelio.app.mvp.model.entity.forum.PostComment;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;
import com.seldelio.app.mvp.model.entity.forum.PostReplyDetailData;
import com.seldelio.app.mvp.model.entity.forum.PostReplyRecord;
import com.seldelio.app.mvp.model.entity.score.GiftGoldRecordsData;
import com.seldelio.app.mvp.model.entity.score.GiftGoldStatuData;
import com.seldelio.app.mvp.presenter.forum.PostReplyDetailPresenter;
import com.seldelio.app.mvp.view.forum.adapter.PostReplyDetailCommentAdapter;
import com.seldelio.app.mvp.view.forum.widget.ScoreGiftGoldDialog;
import com.seldelio.app.mvp.view.profile.widget.UserLoginDialog;
import com.seldelio.app.utils.ClipboardUtils;
import com.seldelio.app.utils.CommonUtils;
import com.seldelio.app.utils.MustacheUtils;
import com.seldelio.app.utils.NumberConvertUtils;
import com.seldelio.app.utils.OAuthUtils;
import com.seldelio.app.utils.StatusBarUtils;
import com.seldelio.app.utils.TimeUtils;
import com.seldelio.app.utils.WebViewUtils;
import com.seldelio.app.view.activity.PhotoActivity;
import com.seldelio.app.view.helper.AndroidWorkaround;
import com.seldelio.app.view.ui_component.FollowAccountButton;
import com.seldelio.app.view.widget.PostShowImageView;
import com.seldelio.app.view.widget.RVItemDividerDecoration;
import com.seldelio.app.view.widget.SquareImageView;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

@Route(path = "/page/space/forumForumReplyPost")
public class PostReplyDetailActivity extends BaseActivity<PostReplyDetailPresenter>
        implements PostReplyDetailContract.View, OnRefreshLoadMoreListener {

    /**
     * Intent extra keys. initData2 reads the floor number, the from-post-show flag, the reply
     * uuid, the post and the reply under these keys, and onBackPressed writes the reply record and
     * the comment list back under POST_REPLY_RECORD and POST_REPLY_COMMENT.
     */
    public static final String POST_REPLY_RECORD = "post_reply_record";
    public static final String POST_RECORD = "post_record";
    public static final String POST_REPLY_FLOOR_NUMBER = "post_reply_floor_number";
    public static final String POST_REPLY_COMMENT = "post_reply_comment";
    public static final String POST_REPLY_ACCOUNT = "post_reply_account";
    public static final String POST_REPLY_DETAIL_FROM_POST_SHOW = "post_reply_detail_from_post_show";
    public static final String POST_REPLY_DETAIL_UUID = "post_reply_detail_uuid";
    @BindView(R.id.title_outline_text_view)
    TextView titleOutlineTextView;
    @BindView(R.id.photo_image_view)
    SquareImageView photoImageView;
    @BindView(R.id.nick_name_text_view)
    TextView nickNameTextView;
    @BindView(R.id.post_type_text_view)
    TextView postTypeTextView;
    @BindView(R.id.post_time_text_view)
    TextView postTimeTextView;
    @BindView(R.id.floor_total_text_view)
    TextView commentTotalTextView;
    @BindView(R.id.photos_amount_text_view)
    TextView photosAmountTextView;
    @BindView(R.id.comments_amount_text_view)
    TextView commentsAmountTextView;
    @BindView(R.id.photos_list_layout)
    LinearLayout photosListLayout;
    @BindView(R.id.bottomsheet)
    BottomSheetLayout bottomSheet;
    @BindView(R.id.reply_poster_layout)
    RelativeLayout replyPosterLayout;
    @BindView(R.id.user_avatar_image_view)
    ImageView userAvatarImageView;
    @BindView(R.id.user_name_text_view)
    TextView userNameTextView;
    @BindView(R.id.user_title_text_view)
    TextView userTitleTextView;
    @BindView(R.id.follow_account_button)
    FollowAccountButton followAccountButton;
    @BindView(R.id.cancel_layout)
    LinearLayout cancelFollowLayout;
    @BindView(R.id.reply_post_owner_text_view)
    TextView replyPostOwnerTextView;
    @BindView(R.id.reply_creat_time_text_view)
    TextView replyCreatTimeTextView;
    @BindView(R.id.reply_content_text_view)
    TextView replyContentTextView;
    @BindView(R.id.reply_comment_recycler_view)
    RecyclerView replyCommentRecyclerView;
    @BindView(R.id.refer_post_reply_text_view)
    TextView referPostReplyTextView;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.post_reply_invisble_view)
    View postReplyInvisbleView;
    @BindView(R.id.post_reply_invisble_reason_text_view)
    TextView postReplyInvisbleReasonTextView;
    @BindView(R.id.post_reply_visible_view)
    LinearLayout postReplyVisibleView;
    @BindView(R.id.swipe_text_view)
    TextView swipeTextView;
    @BindView(R.id.set_top_text_view)
    TextView setTopTextView;
    @BindView(R.id.remove_text_view)
    TextView removeTextView;
    @BindView(R.id.post_reply_detail_image_container)
    PostShowImageView postShowImageView;
    @BindView(R.id.post_reply_detail_content_container)
    FrameLayout postReplyDetailContentContainer;
    /**
     * Not bound from the layout. It is built on the first html reply in showPostReply, added by
     * hand to postReplyDetailContentContainer, and destroyed in onDestroy.
     */
    WebView contentWebView;
    @BindView(R.id.post_reply_praise_view)
    LinearLayout postReplyPraiseView;
    @BindView(R.id.reply_praise_amount_text_view)
    TextView replyPraiseAmountTextView;
    @BindView(R.id.reply_praise_image_view)
    ImageView replyPraiseImageView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.post_reply_detail_view)
    View postReplyDetailView;
    @BindView(R.id.post_reply_detail_comment_top_view)
    View postReplyDetailCommentTopView;
    @BindView(R.id.empty_comment_view)
    View emptyCommentView;
    @BindView(R.id.edit_bar_layout)
    View editBarLayout;
    @BindView(R.id.reply_visibility_select_text_view)
    TextView visibilitySelectTextView;
    @BindView(R.id.top_gold_view)
    ImageView topGoldView;
    @BindView(R.id.top_gold_value_text_view)
    TextView topGoldValueTextView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.toolbar)
    RelativeLayout mTitle;
    @BindView(R.id.title_text_view)
    TextView titleTextView;




    @BindView(R.id.post_record_view)
    View postRecordView;
    @BindView(R.id.post_record_layout)
    View postRecordLayout;
    @BindView(R.id.post_record_item_layout)
    View postRecordItemView;
    @BindView(R.id.control_layout)
    View controlLayout;
    @BindView(R.id.post_record_item_visible_layout)
    SwipeLayout postRecordItemVisibleView;
    @BindView(R.id.post_record_item_invisble_layout)
    View postRecordItemInvisbleView;
    @BindView(R.id.invisible_reason_text_view)
    TextView invisibleReasonTextView;

    @BindView(R.id.post_level_logo_image_view)
    ImageView levelLogoImageView;

    @BindView(R.id.under_line_view)
    View underLineView;

    @BindView(R.id.postReplyDetailInputBar) View postReplyDetailInputBar;
    @BindView(R.id.postReplyDetailBottomBar) FrameLayout postReplyBottomBar;


    @BindView(R.id.bottom_favorite_image_view)
    ImageView bottomFavoriteImageView;
    @BindView(R.id.bottom_praise_image_view)
    ImageView bottomPraiseImageView;
    @BindView(R.id.bottom_praise_amount_view)
    TextView bottomPraiseAmountView;

    @BindView(R.id.top_more_view)
    View topMoreView;

    @BindView(R.id.comment_edit_text)
    EditText commentEditText;
    // 发送评论
    @BindView(R.id.send_post_detail_reply_button)
    Button sendReplyButton;

    // 最底部评论总数
    @BindView(R.id.comment_total_amount_text_view) TextView commentTotalAmountTextView;

    /**
     * Reply id, declared for ARouter injection. initData2 replaces it with the
     * POST_REPLY_DETAIL_UUID extra when that extra is non-empty, and every presenter call for this
     * reply uses it.
     */
    @Autowired(name = "replyUuid")
    String postReplyUuid;

    /**
     * Holds the menu sheet views. It must exist before showPostReply first runs, because
     * updatePostReplyFavoriteState sets its favorite icon.
     */
    private PostReplyDetailMoreViewHolder mReplyDetailVH;

    private PostReplyDetailCommentAdapter mCommentAdapter;
    /**
     * Current reply, read by many handlers. It is set from the intent, then replaced on each
     * showPostReplyDetail, and the praise, favorite and follow callbacks write their new state
     * into it.
     */
    private PostReplyRecord mPostReplyRecord;
    /**
     * Comment list from the last showPostReplyDetail. It stays null until that callback runs and
     * is handed back on back press.
     */
    private ArrayList<PostComment.Entry> mPostCommentEntries;

    /**
     * Holds only "default" or "private". It is sent with each new comment and flipped by
     * changeVisibility.
     */
    private String mReplyVisibility = "default";

    /**
     * Images taken from the html body's img tags, in page order. In the photo viewer list they
     * come before the reply's own images.
     */
    private List<Image> mGreatWebImgs;
    /**
     * When true, tapping the post summary finishes with RESULT_CODE_SCOLL_TOP instead of opening
     * the post page again.
     */
    private boolean mIsFromPostShowView = false;

    // 默认回复帖子的回复
    private PostComment.Entry mReferCommentEntry;
    /**
     * Makes the delayed first scroll in showPostRecord happen only once.
     */
    private boolean mIsFirstTime = true;

    /**
     * Result code set when the post summary is tapped while mIsFromPostShowView is true.
     */
    public static final int RESULT_CODE_SCOLL_TOP = 111;

    // gift gold
    private ScoreGiftGoldDialog mDialog;

    /**
     * Shows the comment header when the adapter has any item, and the empty view otherwise. It is
     * called after each change to the adapter's data.
     */
    private void checkShowPostReplyDetailCommentTopView() {
        if (mCommentAdapter.getItemCount() > 0) {
            postReplyDetailCommentTopView.setVisibility(View.VISIBLE);
            emptyCommentView.setVisibility(View.GONE);
        } else {
            postReplyDetailCommentTopView.setVisibility(View.GONE);
            emptyCommentView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the comment count label; for example, 5 gives "已有5个评论".
     */
    private static String getCommentAmountStr(int amount) {
        return "已有" + amount + "个评论";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_reply_detail;
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData2() {
        AndroidWorkaround.assistActivity(findViewById(R.id.bottomsheet));
        postRecordView.setBackground(new ColorDrawable(ContextCompat.getColor(activity, R.color.default_background)));
        titleOutlineTextView.setTextColor(ContextCompat.getColor(activity, R.color.dark_color));
        nickNameTextView.setTextColor(ContextCompat.getColor(activity, R.color.light_dark_color));
        postTypeTextView.setTextColor(ContextCompat.getColor(activity, R.color.light_dark_color));
        commentsAmountTextView.setTextColor(ContextCompat.getColor(activity, R.color.light_dark_color));
        replyPostOwnerTextView.setText("评论回帖");
        photosListLayout.setVisibility(View.GONE);
        attachKeyboardListener(R.id.bottomsheet);
        mGreatWebImgs = new ArrayList<>();
        // Swipe-back is enabled only while the sheet is hidden. Any other sheet state turns it
        // off, so a swipe on the open menu does not leave the screen.
        bottomSheet.addOnSheetStateChangeListener(state -> {
            if (state == BottomSheetLayout.State.HIDDEN) {
                // 允许触发滑动返回
                setSwipeBackEnable(true);
            } else {
                // 禁止触发滑动返回
                setSwipeBackEnable(false);
            }
        });
        postRecordItemVisibleView.setSwipeEnabled(false);
        underLineView.setVisibility(View.GONE);
        // Send starts out unclickable. The text-change handlers enable it once the box has text.
        sendReplyButton.setClickable(false);
        // If the presenter does not allow anonymous comments, the visibility toggle is locked on
        // public.
        if (!presenter.anonymityPostComment()) {
            setAnonymityDisable();
        }
        // Created before showPostReply at the end of this method, which needs its favorite icon.
        mReplyDetailVH = new PostReplyDetailMoreViewHolder(activity, bottomSheet);
        Intent intent = getIntent();
        // The title starts from the floor extra, which defaults to 1; for example, 3 gives "3楼".
        // showPostReply later replaces it with the record's own floor number.
        int floorNumber = intent.getIntExtra(POST_REPLY_FLOOR_NUMBER, 1);
        String title = floorNumber + "楼";
        titleTextView.setText(title);
        mIsFromPostShowView = intent.getBooleanExtra(POST_REPLY_DETAIL_FROM_POST_SHOW, false);
        // Adapter starts empty. showCommentList fills it once the detail arrives.
        mCommentAdapter = new PostReplyDetailCommentAdapter(activity, new ArrayList());
        mCommentAdapter.setSelfUuid(presenter.getSelfAccountUuid());
        mCommentAdapter.setCallback(new PostReplyDetailCommentAdapter.Callback() {
            @Override
            public void OnClickDeleteComment(PostComment.Entry entry) {

                // Each adapter action requires login first. Without it a login dialog opens and no
                // request is made.
                if (!UserManager.shareManager().isLoginIn()) {
                    new UserLoginDialog(activity).show();
                    return;
                }
                presenter.deletePostComment(entry);
            }

            @Override
            public void OnClickReportComment(PostComment.Entry entry) {
                if (!UserManager.shareManager().isLoginIn()) {
                    new UserLoginDialog(activity).show();
                    return;
                }
                presenter.getReplyCommentReportStatu(entry.getUuid());
            }

            @Override
            public void OnClickPraise(String commentUuid, boolean isPraised) {
                if (!UserManager.shareManager().isLoginIn()) {
                    new UserLoginDialog(activity).show();
                    return;
                }
                // isPraised is the comment's current state: a comment not yet praised gets a
                // create call and a praised one gets a destroy call.
                if (!isPraised) {
                    presenter.createCommentPraise(commentUuid);
                } else {
                    presenter.destroyCommentPraise(commentUuid);
                }
            }

            @Override
            public void OnClickReplyToComment(PostComment.Entry entry) {
                // Stores the target comment, which sendComment passes with the text, and shows its
                // author's name in the hint. This handler has no login check; sendComment does the
                // check.
                mReferCommentEntry = entry;
                commentEditText.setHint("回复" + entry.getAccount().getName() + ": ");
                showSoftInput(commentEditText);
            }
        });

        RVItemDividerDecoration decoration = new RVItemDividerDecoration(activity);
        // Shifts the divider left by 10dp, converted to pixels.
        decoration.setLeftMargin(-ConvertUtils.dp2px(10));
        replyCommentRecyclerView.addItemDecoration(decoration);
        // With no item animator, notifyItemChanged in updatePostReplyCommentPraiseState redraws
        // the row without a change animation.
        replyCommentRecyclerView.setItemAnimator(null);
        replyCommentRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        replyCommentRecyclerView.setAdapter(mCommentAdapter);
        // This activity handles both pull-to-refresh and load-more.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // The extra takes the place of the routed value only when it is non-empty.
        if (!TextUtils.isEmpty(intent.getStringExtra(POST_REPLY_DETAIL_UUID))) {
            postReplyUuid = intent.getStringExtra(POST_REPLY_DETAIL_UUID);
        }
        // Cached records from the caller are shown at once; each show method returns early on
        // null. mPostReplyRecord is assigned before showPostReply because that method reads the
        // field for praise and gift gold.
        PostRecord postRecord = (PostRecord) intent.getSerializableExtra(POST_RECORD);
        showPostRecord(postRecord);

        PostReplyRecord postReplyRecord = (PostReplyRecord) intent.getSerializableExtra(POST_REPLY_RECORD);
        mPostReplyRecord = postReplyRecord;
        showPostReply(postReplyRecord);

        // Requests the full reply detail and its comments with both flags true, the same call that
        // a refresh makes.
        presenter.getPostReplyDetailAndComments(postReplyUuid, true, true);
    }

    /**
     * Locks the toggle on public. It becomes unclickable, its text is greyed with a colour chosen
     * by theme, and mReplyVisibility is reset to "default".
     */
    private void setAnonymityDisable() {
        visibilitySelectTextView.setClickable(false);
        visibilitySelectTextView.setText("公开");
        if (ThemeManager.isNightMode()) {
            visibilitySelectTextView.setTextColor(Color.parseColor("#3375767B"));
        } else {
            visibilitySelectTextView.setTextColor(Color.parseColor("#E8E7EF"));
        }
        mReplyVisibility = "default";
    }

    /**
     * Shows public and sets the value that the next comment is sent with.
     */
    private void setDefaultVisible() {
        visibilitySelectTextView.setText("公开");
        visibilitySelectTextView.setTextColor(ContextCompat.getColor(activity, R.color.dark_color));
        mReplyVisibility = "default";
    }

    /**
     * Shows anonymous in red and sets the value that the next comment is sent with.
     */
    private void setPrivateVisible() {
        visibilitySelectTextView.setText("匿名");
        visibilitySelectTextView.setTextColor(Color.parseColor("#EE3838"));
        mReplyVisibility = "private";
    }

    /**
     * Wires up the menu sheet. It needs a loaded mPostReplyRecord with its authorities, so only
     * showPostReplyDetail calls it, and only for visible replies. Each refresh runs it again,
     * which replaces the earlier listeners.
     */
    private void initBottomSheetEvent() {
        // Each share button closes the sheet and passes its own type code to sharePostReply. The
        // direct share buttons further down reuse the same codes.
        mReplyDetailVH.shareToWechatImageView.setOnClickListener(v -> {
            bottomSheet.dismissSheet();
            sharePostReply(100);
        });
        mReplyDetailVH.shareToMomentsImageView.setOnClickListener(v -> {
            bottomSheet.dismissSheet();
            sharePostReply(101);
        });
        mReplyDetailVH.shareToQqImageView.setOnClickListener(v -> {
            bottomSheet.dismissSheet();
            sharePostReply(102);
        });
        mReplyDetailVH.shareToQqzoneImageView.setOnClickListener(v -> {
            bottomSheet.dismissSheet();
            sharePostReply(103);
        });
        mReplyDetailVH.shareToWeiboImageView.setOnClickListener(v -> {
            bottomSheet.dismissSheet();
            sharePostReply(104);
        });

        mReplyDetailVH.closeBottomSheetLayout.setOnClickListener(v -> {
            bottomSheet.dismissSheet();
        });

        mReplyDetailVH.copyLinkImageView.setOnClickListener(v -> {
            bottomSheet.dismissSheet();
            showMsg("复制成功");
            // Copies the reply's wap url to the clipboard under the label "ForumPost". The success
            // message is shown before the copy call.
            ClipboardUtils.copy(activity, "ForumPost", mPostReplyRecord.getWap_url());
        });

        mReplyDetailVH.complaintPostReplyImageView.setOnClickListener(v -> {
            bottomSheet.dismissSheet();
            if (!UserManager.shareManager().isLoginIn()) {
                new UserLoginDialog(activity).show();
                return;
            }
            // Looks up the report status of this reply after login; the sheet has already been
            // dismissed.
            presenter.getReplyReportStatu(postReplyUuid);
        });

        // The control row and divider are made visible before the login check. After a login is
        // confirmed, the button stays disabled until updatePostReplyFavoriteState sets it enabled
        // again, so repeated taps do not send more requests in the meantime.
        mReplyDetailVH.moreFavoriteReplyImageView.setOnClickListener(v -> {
            mReplyDetailVH.morePostReplyDetailControlView.setVisibility(View.VISIBLE);
            mReplyDetailVH.dividerLine.setVisibility(View.VISIBLE);
            bottomSheet.dismissSheet();
            if (!UserManager.shareManager().isLoginIn()) {
                new UserLoginDialog(activity).show();
                return;
            }
            v.setEnabled(false);
            if (!mPostReplyRecord.isFavorited()) {
                presenter.createFavoritePostReply(postReplyUuid);
            } else {
                presenter.destroyFavoritePostReply(postReplyUuid);
            }
        });

        // Delete is wired only when the reply grants it. Without that right, the control row and
        // divider are hidden and a disabled icon is shown. The click checks the right again on the
        // current record.
        if (mPostReplyRecord.getAuthorities().isDelete()) {
            mReplyDetailVH.moreReplyDeleteImageView.setOnClickListener(v -> {
                if (!UserManager.shareManager().isLoginIn()) {
                    new UserLoginDialog(activity).show();
                    return;
                }
                if (mPostReplyRecord.getAuthorities().isDelete()) {
                    presenter.deletePostReply(postReplyUuid);
                }
            });
        } else {
            mReplyDetailVH.morePostReplyDetailControlView.setVisibility(View.GONE);
            mReplyDetailVH.dividerLine.setVisibility(View.GONE);
            mReplyDetailVH.moreReplyDeleteImageView.setImageResource(R.mipmap.ico_more_delete_disable);
        }
        // Brings the sheet's favorite icon in line with the current record.
        if (mPostReplyRecord.isFavorited()) {
            mReplyDetailVH.moreFavoriteReplyImageView.setImageResource(R.mipmap.ico_more_favorite_circle_selected);
        } else {
            mReplyDetailVH.moreFavoriteReplyImageView.setImageResource(R.mipmap.ico_more_favorite_circle_normal);
        }
    }

    /**
     * Passes the reply content twice, along with its wap url and images, under the chosen type
     * code. The result is shown as a short message.
     */
    private void sharePostReply(int type) {
        WeakReference<PostReplyDetailActivity> mActivity = new WeakReference<>(this);
        PostReplyDetailActivity activity = mActivity.get();
        OAuthUtils.share(activity, type, mPostReplyRecord.getContent(), mPostReplyRecord.getContent(),
                mPostReplyRecord.getWap_url(), mPostReplyRecord.getImages(), new OAuthUtils.ShareListener() {
                    @Override
                    public void onCancel() {
                        showMsg("分享取消");
                    }

                    @Override
                    public void onError(String error) {
                        showMsg(error);
                    }

                    @Override
                    public void onSuccess() {
                        showMsg("分享成功");
                    }
                });
    }

    private void showCommentList(List<PostComment.Entry> postComments) {
        mCommentAdapter.setData(postComments);
        checkShowPostReplyDetailCommentTopView();
    }

    /**
     * Renders one reply. For a hidden reply, it swaps the whole body for the invisible view with
     * the reason, turns off refresh and load-more, hides both bottom bars and the more button,
     * then returns.
     */
    private void showPostReply(PostReplyRecord postReplyRecord) {
        if (postReplyRecord == null) {
            return;
        }
        hideLoading();
        String title = postReplyRecord.getFloor_number() + "楼";
        titleTextView.setText(title);
        if (!postReplyRecord.isVisible()) {
            topMoreView.setVisibility(View.GONE);
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
            emptyCommentView.setVisibility(View.GONE);
            postReplyVisibleView.setVisibility(View.GONE);
            postReplyBottomBar.setVisibility(View.GONE);
            postReplyDetailInputBar.setVisibility(View.GONE);
            postReplyInvisbleView.setVisibility(View.VISIBLE);
            postReplyInvisbleReasonTextView.setText(postReplyRecord.getInvisible_reason());
            return;
        }
        topMoreView.setVisibility(View.VISIBLE);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        postReplyVisibleView.setVisibility(View.VISIBLE);
        postReplyInvisbleView.setVisibility(View.GONE);
        // Gift gold and praise read mPostReplyRecord rather than the parameter, so every caller
        // sets that field first.
        updatePostReplyGiftGoldValue();
        showPostReplyAccount(postReplyRecord.getAccount());
        updatePostReplyPraiseState(mPostReplyRecord.isPraised(), mPostReplyRecord.getAmounter().getPraised());

        // The quote line is hidden when there is no refer, the refer is hidden, or its outline is
        // empty. Otherwise, floor 2 by "N" with outline "hi" gives "引用2楼N hi".
        if (postReplyRecord.getRefer() == null || !postReplyRecord.getRefer().isVisible() ||
                StringUtils.isEmpty(postReplyRecord.getRefer().getOutline())) {
            referPostReplyTextView.setVisibility(View.GONE);
        } else {
            referPostReplyTextView.setVisibility(View.VISIBLE);
            StringBuilder text = new StringBuilder("引用").append(postReplyRecord.getRefer().getFloor_number())
                    .append("楼").append(postReplyRecord.getRefer().getAccount().getName())
                    .append(" ").append(postReplyRecord.getRefer().getOutline());
            referPostReplyTextView.setText(text);
        }

        // Html replies render in a WebView built only on the first html show. Later refreshes
        // reuse it without reloading the content or scanning the images again.
        if (postReplyRecord.getFormat().equals("html")) {
            if (contentWebView == null) {
                // Built with the application context; the layout params give full width, wrapped
                // height and 10/12/10 dp margins.
                contentWebView = new WebView(getApplicationContext());
                contentWebView.setBackgroundColor(ContextCompat.getColor(activity, R.color.white_color));
                // Adds one Image per img tag, taking great-src when it is set, else src, and
                // skipping tags that have neither. Two tags with great-src plus one with only src
                // give three entries, in page order.
                Document document = Jsoup.parse(postReplyRecord.getContent());
                Elements elements = document.getElementsByTag("img");
                if (!CommonUtils.isEmpty(elements)) {
                    for (Element element : elements) {
                        Image image = new Image();
                        String uri = element.attr("great-src");
                        String src = element.attr("src");
                        if (!TextUtils.isEmpty(uri)) {
                            image.setUriString(uri);
                            mGreatWebImgs.add(image);
                        } else if (!TextUtils.isEmpty(src)) {
                            image.setUriString(src);
                            mGreatWebImgs.add(image);
                        }
                    }
                }
                FrameLayout.LayoutParams webLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                webLayoutParams.setMargins(ConvertUtils.dp2px(10), ConvertUtils.dp2px(12), ConvertUtils.dp2px(10), 0);
                contentWebView.setLayoutParams(webLayoutParams);
                // Bridge object exposed to page scripts under the name "imagelistener". Its
                // openImage method opens the photo viewer.
                final class PostImageJavaScriptInterface {
                    private List<Image> commonImages;

                    PostImageJavaScriptInterface(List<Image> commonImages) {
                        this.commonImages = commonImages;
                    }

                    /**
                     * The index is the position of src in the comma-separated allSrc list. The
                     * last match wins, and the index is 0 if there is no match; for example, "b"
                     * in "a,b,c" gives 1. The list sent is the html images followed by
                     * commonImages, so the index points into the html part.
                     */
                    @JavascriptInterface
                    public void openImage(String src, String allSrc) {
                        int currentIndex = 0;
                        ArrayList<Image> images = new ArrayList<>();
                        String[] srcs = allSrc.split(",");
                        for (int i = 0; i < srcs.length; i++) {
                            if (src.equals(srcs[i])) {
                                currentIndex = i;
                            }
                        }
                        images.addAll(mGreatWebImgs);
                        images.addAll(commonImages);
                        Intent intent = new Intent(activity, PhotoActivity.class);
                        intent.putExtra("photo_list", images);
                        intent.putExtra("photo_index", currentIndex);
                        startActivityWithTransition(intent);
                    }
                }
                contentWebView.addJavascriptInterface(new PostImageJavaScriptInterface(postReplyRecord.getImages()), "imagelistener");
                // Night mode picks the dark stylesheet.
                if (ThemeManager.isNightMode()) {
                    WebViewUtils.initWebView(activity, contentWebView, postReplyRecord.getContent(), "main_night.css");
                } else {
                    WebViewUtils.initWebView(activity, contentWebView, postReplyRecord.getContent(), "main.css");
                }

                postReplyDetailContentContainer.addView(contentWebView);
            }
            contentWebView.setVisibility(View.VISIBLE);
            replyContentTextView.setVisibility(View.GONE);
        } else {
            // text
            replyContentTextView.setVisibility(View.VISIBLE);
            replyContentTextView.setText(postReplyRecord.getContent());
        }
        // Empty content hides the text view, whatever the format.
        if (StringUtils.isEmpty(postReplyRecord.getContent())) {
            replyContentTextView.setVisibility(View.GONE);
        }

        // Grid of the reply's images. The viewer list puts the html images first, so the tapped
        // position is shifted by their count: with two html images, a tap on position 1 opens
        // index 3.
        if (postReplyRecord.getImages().size() > 0) {
            postShowImageView.setVisibility(View.VISIBLE);
            postShowImageView.setList(postReplyRecord.getImages());
            postShowImageView.setOnItemClickListener(new PostShowImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    ArrayList<Image> images = new ArrayList<>();
                    images.addAll(mGreatWebImgs);
                    images.addAll(postReplyRecord.getImages());
                    Intent intent = new Intent(activity, PhotoActivity.class);
                    intent.putExtra("photo_list", images);
                    intent.putExtra("photo_index", position + mGreatWebImgs.size());
                    startActivityWithTransition(intent);
                }
            });
        } else {
            postShowImageView.setVisibility(View.GONE);
        }
        // Creation time formatted by TimeUtils.getDisplayTime.
        replyCreatTimeTextView.setText(TimeUtils.getDisplayTime(postReplyRecord.getCreated_at(), 1));
        // 评论总数
        commentTotalTextView.setText(getCommentAmountStr(postReplyRecord.getAmounter().getComments()));

        // Also writes the favorite state back into mPostReplyRecord and re-enables the sheet
        // button.
        updatePostReplyFavoriteState(postReplyRecord.isFavorited());
    }

    /**
     * A visible author gets an avatar loaded by Glide with a placeholder, a center crop and a
     * resource-only disk cache, a tap that opens the account page, and a title. An anonymous
     * author gets a fixed avatar and no tap action.
     */
    private void showPostReplyAccount(ForumAccount account) {
        userNameTextView.setText(account.getName());
        if (account.isVisible()) {
            String avatarUrl = MustacheUtils.getAvatarUrl(account.getAvatarUrl(), "normal");
            Glide.with(this)
                    .load(avatarUrl)
                    .apply(RequestOptions.placeholderOf(R.mipmap.ico_basic))
                    .apply(RequestOptions.bitmapTransform(new CenterCrop()))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                    .into(userAvatarImageView);
            userAvatarImageView.setOnClickListener(v -> {
                navigateTo(ARouter.getInstance().build("/page/space/accountShow")
                        .withString("accountUuid", account.getUuid()));
            });
            userTitleTextView.setText(account.getTitle());
        } else {
            userAvatarImageView.setOnClickListener(null);
            Glide.with(activity).load(R.mipmap.user_anonymity).into(userAvatarImageView);
        }
        // When any icon groups exist, the first group's icon fills the level logo.
        if (CollectionUtils.isNotEmpty(account.getIconGroups())) {
            levelLogoImageView.setVisibility(View.VISIBLE);
            Glide.with(activity)
                    .load(account.getIconGroups().get(0).getIconUrl())
                    .into(levelLogoImageView);
        }
        // The follow button is shown only for a visible author who is not the viewer.
        if (account.isVisible() && !presenter.isSelfPostReply(account.getUuid())) {
            followAccountButton.setVisibility(View.VISIBLE);
            updateUserFollowState(account.isFollowed());
        } else {
            followAccountButton.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses the action from the stored follow state: a followed author gets a destroy call and
     * any other a create call. updateUserFollowState stores the new state.
     */
    @OnClick(R.id.follow_account_button)
    public void clickFollowUser() {
        if (!UserManager.shareManager().isLoginIn()) {
            new UserLoginDialog(activity).show();
            return;
        }
        if (mPostReplyRecord != null) {
            if (mPostReplyRecord.getAccount().isFollowed()) {
                presenter.destroyFollowAccount(mPostReplyRecord.getAccount().getUuid());
            } else {
                presenter.createFollowAccount(mPostReplyRecord.getAccount().getUuid());
            }
        }
    }

    /**
     * Pull-to-refresh reloads the detail and comments with the same call as the first load.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.getPostReplyDetailAndComments(postReplyUuid, true, true);
    }

    /**
     * Asks for the next page of comments; the page arrives through addMorePostReplyComments.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.getMorePostReplyComments(postReplyUuid);
    }

    /**
     * Pads the toolbar for the immersive status bar after the base class has done its own
     * handling.
     */
    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        StatusBarUtils.dealImmerse(mTitle, this);
    }


    /**
     * Writes the praise state into the record and sets the bottom icon. The amount is formatted by
     * NumberConvertUtils, except that 0 shows an empty label.
     */
    @Override
    public void updatePostReplyPraiseState(boolean isPraised, int amount) {
        mPostReplyRecord.setPraised(isPraised);
        bottomPraiseImageView.setImageResource(isPraised ? R.mipmap.ico_praise_selected : R.mipmap.ico_praise_normal);
        bottomPraiseAmountView.setText(NumberConvertUtils.getProprietyScore("" + amount));
        if (amount == 0) {
            bottomPraiseAmountView.setText("");
        }
    }

    /**
     * Also re-enables the sheet's favorite button, which that button's click handler disabled.
     */
    @Override
    public void updatePostReplyFavoriteState(boolean isFavorited) {
        mPostReplyRecord.setFavorited(isFavorited);
        mReplyDetailVH.moreFavoriteReplyImageView.setEnabled(true);
        if (isFavorited) {
            mReplyDetailVH.moreFavoriteReplyImageView.setImageResource(R.mipmap.ico_more_favorite_circle_selected);
        } else {
            mReplyDetailVH.moreFavoriteReplyImageView.setImageResource(R.mipmap.ico_more_favorite_circle_normal);
        }
        bottomFavoriteImageView.setImageResource(isFavorited ? R.mipmap.ico_favorite_selected : R.mipmap.ico_favorite_normal);
    }

    /**
     * A nonzero count shows the gold icon and the count, for example "3". Zero shows the black
     * icon with no text.
     */
    @Override
    public void updatePostReplyGiftGoldValue() {
        if (mPostReplyRecord.getGiftGoldsCount() != 0) {
            topGoldView.setImageResource(R.mipmap.ico_gift_gold);
            topGoldValueTextView.setText("" + mPostReplyRecord.getGiftGoldsCount());
        } else {
            topGoldView.setImageResource(R.mipmap.ico_gold_black);
            topGoldValueTextView.setText("");
        }

    }

    /**
     * Stores the follow state on the author, so the next clickFollowUser picks the matching call.
     */
    @Override
    public void updateUserFollowState(boolean isFollowed) {
        mPostReplyRecord.getAccount().setFollowed(isFollowed);
        followAccountButton.setFollowed(isFollowed);
    }

    /**
     * Replaces the current reply and comments, then renders the reply. Only a visible reply fills
     * the comment list and wires up the sheet; a hidden reply leaves the adapter unchanged.
     */
    @Override
    public void showPostReplyDetail(PostReplyDetailData postReplyDetailData) {
        mPostReplyRecord = postReplyDetailData.getPost_reply();
        mPostCommentEntries = (ArrayList<PostComment.Entry>) postReplyDetailData.getPost_comments();
        showPostReply(mPostReplyRecord);
        if (mPostReplyRecord.isVisible()) {
            showCommentList(postReplyDetailData.getPost_comments());
            initBottomSheetEvent();
        }
    }

    /**
     * Appends one page and shows the total count that came with it.
     */
    @Override
    public void addMorePostReplyComments(List<PostComment.Entry> postComments, int commentAmount) {
        mCommentAdapter.addMoreData(postComments);
        checkShowPostReplyDetailCommentTopView();
        //评论总数
        commentTotalTextView.setText(getCommentAmountStr(commentAmount));
    }

    /**
     * Replaces the whole comment list and refreshes the header or empty view.
     */
    @Override
    public void showLatestPostReplyComments(List<PostComment.Entry> postComments) {
        mCommentAdapter.setData(postComments);
        checkShowPostReplyDetailCommentTopView();
    }

    @Override
    public void showLatestPostReplyComments(List<PostComment.Entry> postComments, int commentAmount) {
        mCommentAdapter.setData(postComments);
        checkShowPostReplyDetailCommentTopView();
    }

    /**
     * After a comment is created, clears the box and reloads, with both flags false where a
     * refresh passes true.
     */
    @Override
    public void updatePostComment(PostComment.Entry entry) {
        showMsg("评论成功");
        commentEditText.setText("");
        presenter.getPostReplyDetailAndComments(postReplyUuid, false, false);
    }

    /**
     * After a delete, the total label shows the adapter's count: 10 loaded comments give 9 after
     * one removal.
     */
    @Override
    public void removePostComment(PostComment.Entry postComment) {
        mCommentAdapter.removeItem(postComment);
        checkShowPostReplyDetailCommentTopView();
        commentTotalTextView.setText(getCommentAmountStr(mCommentAdapter.getItemCount()));
    }

    /**
     * Redraws only the row at position.
     */
    @Override
    public void updatePostReplyCommentPraiseState(boolean isPraised, int amount, int position) {
        mCommentAdapter.notifyItemChanged(position);
    }

    /**
     * Opens the complaint screen with the target type, the target uuid and the complaint topics.
     */
    @Override
    public void openReportView(ComplaintItemData data, String targetType, String targetUuid) {
        Intent intent = new Intent(activity, ForumComplaintActivity.class);
        intent.putExtra("target_type", targetType);
        intent.putExtra("target_uuid", targetUuid);
        intent.putExtra("complaint_topics", data);
        startActivityWithTransition(intent);
    }

    /**
     * Returns the latest reply record and comment list with RESULT_OK. The comment list is null if
     * no detail ever arrived.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra(POST_REPLY_RECORD, mPostReplyRecord);
        intent.putExtra(POST_REPLY_COMMENT, mPostCommentEntries);
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }

    /**
     * Hides the keyboard first, then goes through the same result path as the system back key.
     */
    @OnClick(R.id.back_image_view)
    public void clickBack() {
        hideKeyboard();
        onBackPressed();
    }

    /**
     * Opens the keyboard on the comment box.
     */
    @OnClick(2131362337)
    public void openKeyboard() {
        showSoftInput(commentEditText);
    }

    /**
     * Also opens the keyboard on the comment box.
     */
    @OnClick(2131362991)
    public void clickShowKeyboard() {
        showSoftInput(commentEditText);
    }

    /**
     * Opens the menu sheet only for a loaded, visible reply.
     */
    @OnClick(R.id.photo_image_view)
    public void clickPostReplyDetailMore() {
        hideKeyboard();
        if (mPostReplyRecord != null && mPostReplyRecord.isVisible()) {
            bottomSheet.showWithSheetView(mReplyDetailVH.rootView);
        }
    }

    /**
     * While the keyboard is up, the input bar takes the place of the bottom bar; onKeyboardHidden
     * swaps them back.
     */
    @Override
    protected void onKeyboardShown() {
        super.onKeyboardShown();
        postReplyBottomBar.setVisibility(View.GONE);
        postReplyDetailInputBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onKeyboardHidden() {
        super.onKeyboardHidden();
        postReplyDetailInputBar.setVisibility(View.GONE);
        postReplyBottomBar.setVisibility(View.VISIBLE);
    }

    /**
     * Makes the same create or destroy choice as the sheet's favorite button, based on the stored
     * state, after the login and null checks.
     */
    @OnClick(R.id.favorite_layout)
    public void clickBottomFavorite() {
        if (!UserManager.shareManager().isLoginIn()) {
            new UserLoginDialog(activity).show();
            return;
        }
        if (mPostReplyRecord == null) {
            return;
        }
        if (!mPostReplyRecord.isFavorited()) {
            presenter.createFavoritePostReply(postReplyUuid);
        } else {
            presenter.destroyFavoritePostReply(postReplyUuid);
        }
    }

    /**
     * Praises or removes the praise, based on the stored state.
     */
    @OnClick(R.id.praise_layout)
    public void clickBottomPraise() {
        if (!UserManager.shareManager().isLoginIn()) {
            new UserLoginDialog(activity).show();
            return;
        }

        if (mPostReplyRecord != null && !mPostReplyRecord.isPraised()) {
            presenter.createPostReplyPraise(postReplyUuid);
        } else {
            presenter.destroyPostReplyPraise(postReplyUuid);
        }
    }

    /**
     * Opens the same menu sheet as the photo image.
     */
    @OnClick(R.id.more_share_layout)
    void clickShareMore() {
        clickPostReplyDetailMore();
    }

    /**
     * Shares directly with code 101, the code the sheet's moments button also passes.
     */
    @OnClick(2131362105)
    public void shareToMoment() {
        sharePostReply(101);
    }

    /**
     * Shares directly with code 100, matching the sheet's first share button.
     */
    @OnClick(2131362106)
    public void shareToWechat() {
        sharePostReply(100);
    }

    /**
     * Shares directly with code 104, matching the sheet's last share button.
     */
    @OnClick(2131362107)
    public void shareToWeibo() {
        sharePostReply(104);
    }

    @OnClick(R.id.scroll_to_top)
    public void scrollToTop() {
        scrollView.smoothScrollTo(0, 0);
    }

    /**
     * Posted to the view's queue, so the full scroll runs after pending layout and reaches content
     * that was just added.
     */
    @Override
    public void scrollToBottom() {
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(View.FOCUS_DOWN);/*滚动到底部*/
            }
        });
    }

    /**
     * Only a visible author can receive gold; for an anonymous author an error is shown. Otherwise
     * the gift status of the author is requested.
     */
    @OnClick(R.id.send_gift_gold_layout) // 打赏金币
    public void clickSendGold() {
        if (!UserManager.shareManager().isLoginIn()) {
            new UserLoginDialog(activity).show();
            return;
        }
        if (mPostReplyRecord != null) {
            ForumAccount targetAccount = mPostReplyRecord.getAccount();
            if (targetAccount.isVisible()) {
                presenter.getGiftGoldStatus(mPostReplyRecord.getAccount().getUuid());
            } else {
                showErrorMsg("匿名用户无法接受金币");
            }
        }
    }

    /**
     * Reuses an open dialog or creates a new one, and sets the target on each call. On dismiss the
     * field is cleared, so the next open builds a fresh dialog. Records are requested after the
     * dialog is shown, and showGiftGoldRecords drops them if the dialog is gone by then.
     */
    @Override
    public void openGiftGoldDialog(GiftGoldStatuData data) {
        if (mDialog == null) {
            mDialog = new ScoreGiftGoldDialog(activity);
        }
        mDialog.setGiftGoldStatu(data);
        mDialog.setTargetAccount(mPostReplyRecord.getAccount());
        mDialog.setTargetType("post_reply");
        mDialog.setTargetUuid(postReplyUuid);
        mDialog.setCallback(new ScoreGiftGoldDialog.Callback() {
            @Override
            public void onClickConfirm(int value, String giftNote) {
                hideKeyboard();
                // Sends the chosen amount and note for this reply.
                presenter.submitGiftGold(postReplyUuid, value, giftNote);
            }

            @Override
            public void onDismiss() {
                mDialog = null;
            }
        });
        mDialog.show();
        presenter.getGiftGoldRecords(postReplyUuid);
    }

    @Override
    public void showGiftGoldRecords(GiftGoldRecordsData data) {
        if (mDialog != null) {
            mDialog.setGiftGoldRecords(data);
        }
    }

    /**
     * Closes and clears the dialog after a gift has been sent.
     */
    @Override
    public void showSendGiftGoldSuccess() {
        hideKeyboard();
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    /**
     * Also ends the refresh and load-more animations, so each show path that calls it stops the
     * spinners.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        progressBar.setVisibility(View.GONE);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Removes the WebView from its container before destroying it.
     */
    @Override
    protected void onDestroy() {
        if (postReplyDetailContentContainer != null) {
            postReplyDetailContentContainer.removeAllViews();
        }
        if (contentWebView != null) {
            contentWebView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Renders the parent post summary. The first call schedules a one-off task 200 ms later that
     * scrolls the summary's bottom edge to the top and reveals the refresh layout. The null checks
     * cover the case where the views are gone by then.
     */
    @Override
    public void showPostRecord(PostRecord postRecord) {
        if (postRecord == null) {
            return;
        }
        hideLoading();
        if (mIsFirstTime) {
            mIsFirstTime = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (scrollView != null) {
                        scrollView.scrollTo(0, postRecordItemView.getBottom());
                    }
                    if (refreshLayout != null && refreshLayout.getVisibility() != View.VISIBLE) {
                        refreshLayout.setVisibility(View.VISIBLE);
                    }
                }
            }, 200);
        }
        // A hidden post shows its reason instead of the summary and hides the remove view.
        if (!postRecord.isVisible()) {
            postRecordItemVisibleView.setVisibility(View.GONE);
            postRecordItemInvisbleView.setVisibility(View.VISIBLE);
            invisibleReasonTextView.setText(postRecord.getInvisibleReason());
            removeTextView.setVisibility(View.INVISIBLE);
            return;
        }
        // Summary text is a photo tag followed by the title (with newlines removed), or the
        // outline if there is no title; 3 images with title "Hi" give "[3图]Hi". With neither title
        // nor outline, only the tag is set, and nothing is set when there are no images.
        int photosAmount = postRecord.getAmounter().getImages();
        String title = "";
        if (!TextUtils.isEmpty(postRecord.getTitle())) {
            title = postRecord.getTitle().replace("\n", "");
        }
        String outline = "";
        if (!TextUtils.isEmpty(postRecord.getOutline())) {
            outline = postRecord.getOutline();
        }
        titleOutlineTextView.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(outline)) {
            titleOutlineTextView.setVisibility(View.VISIBLE);
            if (photosAmount > 0) {
                titleOutlineTextView.setText("[" + String.valueOf(photosAmount) + "图]");
            }
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (photosAmount > 0) {
                builder.append("[").append(String.valueOf(photosAmount)).append("图]");
            }
            if (!TextUtils.isEmpty(title)) {
                builder.append(title);
            } else {
                builder.append(outline);
            }
            titleOutlineTextView.setText(builder);
        }
        postTimeTextView.setVisibility(View.GONE);
        nickNameTextView.setText(postRecord.getAccount().getName());
        if (CollectionUtils.isNotEmpty(postRecord.getTopic().getProperty())
                && !StringUtils.isEmpty(postRecord.getTopic().getProperty().get(0).getName())) {
            postTypeTextView.setText(postRecord.getTopic().getProperty().get(0).getName());
        }
        // The count shown is replies plus comments; for example, 4 and 6 give 10.
        showPostCommentAmount(postRecord.getAmounter().getReplies() + postRecord.getAmounter().getComments());
        photosListLayout.setVisibility(View.GONE);
        // The topic label is the first property's name, or empty when there is no name or no
        // property.
        if (CollectionUtils.isNotEmpty(postRecord.getTopic().getProperty())) {
            if (StringUtils.isEmpty(postRecord.getTopic().getProperty().get(0).getName())) {
                postTypeTextView.setText("");
            } else {
                postTypeTextView.setText(postRecord.getTopic().getProperty().get(0).getName());
            }
        } else {
            postTypeTextView.setText("");
        }
        // Opened from the post show screen, the tap returns there with RESULT_CODE_SCOLL_TOP.
        // Otherwise it routes to the post page with its uuid and outline.
        postRecordLayout.setOnClickListener(v -> {
            if (mIsFromPostShowView) {
                setResult(RESULT_CODE_SCOLL_TOP);
                finish();
            } else {
                navigateTo(ARouter.getInstance()
                        .build("/page/space/forumPostShow")
                        .withString("postUuid", postRecord.getUuid())
                        .withString("post_outline", postRecord.getOutline()));
            }
        });
    }

    /**
     * Caps the label; for example, 1200 shows "  999+" and 42 shows "  42", both with two leading
     * spaces.
     */
    @Override
    public void showPostCommentAmount(int commentAmount) {
        String amountText = "";
        if (commentAmount > 999) {
            amountText = "  999+";
        } else {
            amountText = "  " + commentAmount;
        }

        commentsAmountTextView.setText(amountText);
    }

    @OnClick(R.id.reply_visibility_select_text_view)
    public void changeVisibility() {
        if (!UserManager.shareManager().isLoginIn()) {
            new UserLoginDialog(activity).show();
            return;
        }

        // Toggles between the two values; any other value is left as it is.
        if (mReplyVisibility.equals("default")) {
            // 设置匿名
            setPrivateVisible();
        } else if (mReplyVisibility.equals("private")) {
            // 设置公开
            setDefaultVisible();
        }

    }

    /**
     * This handler and updateSendButtonState both run on each text change. This one restores the
     * hint and sets whether Send is clickable; the other sets Send's colour and enabled state.
     */
    @OnTextChanged(R.id.comment_edit_text)
    public void editTextChanged() {
        if (commentEditText.length() == 0) {
            commentEditText.setHint("评论回帖（最多128字）");
            sendReplyButton.setClickable(false);
        } else {
            sendReplyButton.setClickable(true);
        }
    }

    @OnClick(R.id.curtain_view)
    public void clickMaskViewHideKeyboard() {
        hideKeyboard();
    }

    @OnClick(R.id.send_post_detail_reply_button)
    public void sendComment() {
        if (!UserManager.shareManager().isLoginIn()) {
            new UserLoginDialog(activity).show();
            return;
        }
        // Rejects text over 128 characters.
        if (commentEditText.length() > 128) {
            showErrorMsg("评论不能超过128字");
            return;
        }
        // 发送回复
        presenter.createPostComment(postReplyUuid, commentEditText.getText().toString(),
                mReferCommentEntry, mReplyVisibility);

        //清空该样式
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mReferCommentEntry = null;
                commentEditText.clearFocus();
                commentEditText.setHint("评论回帖（最多128字）");
                clickHideKeyboard();
            }
        }, 100);
    }


    @OnTextChanged(R.id.comment_edit_text)
    public void updateSendButtonState() {
        if (commentEditText.length() > 0) {
            sendReplyButton.setTextColor(ContextCompat.getColor(activity, R.color.button_white_title));
            sendReplyButton.setEnabled(true);
        } else {
            sendReplyButton.setTextColor(ContextCompat.getColor(activity, R.color.dark_color));
            sendReplyButton.setEnabled(false);
        }
    }

    /**
     * Resets the target comment, hint, count label and visibility only when the box is empty, so a
     * draft keeps its target and its visibility. The keyboard is hidden in either case.
     */
    @OnClick(2131362551) // 隐藏键盘
    public void clickHideKeyboard() {
        if (commentEditText.length() == 0) {
            mReferCommentEntry = null;
            commentEditText.setHint("评论回帖");
            if (mPostReplyRecord != null) {
                commentTotalAmountTextView.setText("已有"
                        + mPostReplyRecord.getAmounter().getComments()
                        + "个评论");
            }
            setDefaultVisible();
        }
        hideKeyboard();
    }

    /**
     * When the box loses focus and a reply is loaded, the comment total shows again; in any other
     * case it is hidden.
     */
    @OnFocusChange(R.id.comment_edit_text) // change comment amount
    public void editTextFocus() {
        if (!commentEditText.isFocused()
                && mPostReplyRecord != null) {
            commentTotalAmountTextView.setVisibility(View.VISIBLE);
            commentTotalAmountTextView.setText("已有"
                    + mPostReplyRecord.getAmounter().getComments()
                    + "个评论");
        } else {
            commentTotalAmountTextView.setVisibility(View.GONE);
        }
    }

    // bottom sheet 菜单视图
    static class PostReplyDetailMoreViewHolder {
        /**
         * Inflated menu layout, handed to bottomSheet.showWithSheetView.
         */
        View rootView;

        @BindView(R.id.complaint_post_reply_image_view)
        ImageView complaintPostReplyImageView;

        @BindView(R.id.share_to_wechat_image_view)
        ImageView shareToWechatImageView;
        @BindView(R.id.share_to_moments_image_view)
        ImageView shareToMomentsImageView;
        @BindView(R.id.share_to_qq_image_view)
        ImageView shareToQqImageView;
        @BindView(R.id.share_to_qqzone_image_view)
        ImageView shareToQqzoneImageView;
        @BindView(R.id.share_to_weibo_image_view)
        ImageView shareToWeiboImageView;
        @BindView(R.id.share_to_friend_image_view)
        ImageView shareToFriendImageView;
        @BindView(R.id.recipes_image_view)
        ImageView recipesImageView;
        @BindView(R.id.copy_link_image_view)
        ImageView copyLinkImageView;
        @BindView(R.id.post_reply_anonymity_image_view)
        ImageView postReplyAnonymityImageView;
        @BindView(R.id.post_comment_disable_anonymity_image_view)
        ImageView postCommentDisableAnonymityImageView;
        @BindView(R.id.more_reply_delete_image_view)
        ImageView moreReplyDeleteImageView;
        @BindView(R.id.more_edit_reply_image_view)
        ImageView moreEditReplyImageView;
        @BindView(R.id.more_post_reply_detail_control_view)
        View morePostReplyDetailControlView;
        @BindView(R.id.more_favorite_reply_image_view)
        ImageView moreFavoriteReplyImageView;
        @BindView(R.id.divider_line)
        View dividerLine;
        @BindView(R.id.close_bottom_sheet_layout)
        LinearLayout closeBottomSheetLayout;

        /**
         * Inflates the layout without attaching it, since the sheet adds it when shown, then binds
         * the fields to it.
         */
        PostReplyDetailMoreViewHolder(Context context, ViewGroup container) {
            rootView = LayoutInflater.from(context).inflate(R.layout.view_post_reply_detail_more, container, false);
            ButterKnife.bind(this, rootView);
        }
    }

}

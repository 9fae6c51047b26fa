/*
 * Shows one forum post with its author, images, counts and a paged reply list, and lets the user
 * praise, favorite, follow, share, report, delete and reply. initData takes one of two paths. It
 * either renders a local preview of a post that is still being published and waits for the
 * matching NewPostEvent, or it reads a uuid from the intent and asks the presenter for details.
 * The presenter answers through View callbacks such as showPostDetail, updatePostPraiseViewState
 * and showPageInfo. Most click handlers read the shared mPostRecord and mPostUuid, and they are
 * wired only inside showPostDetail, after a visible record has been stored.
 */
package com.seldelio.app.mvp.view.forum.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.flyco.tablayout.widget.MsgView;
import com.seldelio.app.R;
import com.seldelio.app.base.BaseActivity;
import com.seldelio.app.base.adapter.CustomGlideEngine;
import com.seldelio.app.data.TopicSelectManager;
import com.seldelio.app.mvp.contract.forum.PostShowContract;
import com.seldelio.app.mvp.model.entity.forum.ComplaintItemData;
import com.seldelio.app.mvp.model.entity.forum.ForumAccount;
import com.seldelio.app.mvp.model.entity.forum.Image;
import com.seldelio.app.mvp.model.entity.forum.NewPostEvent;
import com.seldelio.app.mvp.model.entity.forum.PostComment;
import com.seldelio.app.mvp.model.entity.forum.PostDetailPreview;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;
import com.seldelio.app.mvp.model.entity.forum.PostReplyData;
import com.seldelio.app.mvp.model.entity.forum.PostReplyPageState;
import com.seldelio.app.mvp.model.entity.forum.Topic;
import com.seldelio.app.mvp.model.entity.forum.TopicRecord;
import com.seldelio.app.mvp.presenter.forum.PostShowPresenter;
import com.seldelio.app.mvp.view.forum.adapter.PageSelectViewHolder;
import com.seldelio.app.mvp.view.forum.adapter.PostDetailMoreViewHolder;
import com.seldelio.app.mvp.view.forum.adapter.PostReplyPageSelectAdapter;
import com.seldelio.app.mvp.view.forum.fragment.PostReplyFragment;
import com.seldelio.app.mvp.view.forum.widget.DeletePostConfirmDialog;
import com.seldelio.app.mvp.view.notice.activity.AccountShowActivity;
import com.seldelio.app.utils.ClipboardUtils;
import com.seldelio.app.utils.ConvertUtils;
import com.seldelio.app.utils.LogUtils;
import com.seldelio.app.utils.MustacheUtils;
import com.seldelio.app.utils.OAuthUtils;
import com.seldelio.app.utils.PermissionUtils;
import com.seldelio.app.utils.TimeUtils;
import com.seldelio.app.utils.ToastUtils;
import com.seldelio.app.utils.WebViewUtils;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.seldelio.app.view.activity.PhotoActivity;
import com.seldelio.app.view.widget.PostShowImageView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.UMShareAPI;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Post Show Activity
 */

public class PostShowActivity extends BaseActivity<PostShowPresenter> implements PostShowContract.View, OnRefreshListener {

    /**
     * Intent extra keys read in initData. Callers pass either POST_RECORD_UUID, with optional
     * POST_TITLE and POST_OUTLINE, or NEW_POST set to true with a PostDetailPreview under
     * NEW_POST_DETAIL. POST_ACCOUNT is read on both paths.
     */
    public static final String POST_RECORD_UUID = "post_record_uuid";
    public static final String POST_TITLE = "post_title";
    public static final String POST_OUTLINE = "post_outline";
    public static final String POST_ACCOUNT = "post_account";
    public static final String NEW_POST = "new_post";
    public static final String NEW_POST_DETAIL = "new_post_detail";
    /**
     * onActivityResult acts only on REQUEST_CODE_CHOOSE_PHOTO, the code openImageSelector hands to
     * the Matisse picker. REQUEST_CODE_SELECT_TOPIC is used when the topic screen is launched.
     */
    public static final int REQUEST_CODE_CHOOSE_PHOTO = 101;
    public static final int REQUEST_CODE_SELECT_TOPIC = 102;

    @BindView(R.id.toolbar)
    CustomToolBar toolBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    //root layout
    @BindView(R.id.post_show_root_layout)
    View postShowRootLayout;

    // bottom bar
    @BindView(R.id.praise_layout)
    View praiseLayout;
    @BindView(R.id.praise_state_text_view)
    TextView praiseStateTextView;

    // reply bar
    @BindView(R.id.reply_poster_layout)
    View replyPosterLayout;
    @BindView(R.id.page_text_view)
    TextView pageTextView;
    @BindView(R.id.next_page_text_view)
    View nextPageTextView;

    /**
     * One bottom sheet hosts both the actions view and the page selector, and each of their
     * callbacks dismisses it before acting.
     */
    @BindView(R.id.bottomsheet)
    BottomSheetLayout bottomSheet;
    @BindView(R.id.reply_bottom_bar_layout)
    View replyBottomBarLayout;
    /**
     * Input bar shown while typing. dispatchTouchEvent checks its visible rectangle to decide
     * whether a tap should drop focus, and onBackPressed closes it before letting the activity
     * finish.
     */
    @BindView(R.id.reply_input_bar_layout)
    View replyBarInputLayout;
    @BindView(R.id.topic_edit_bar_layout)
    View topicEditBarLayout;

    // Post Invisible layout
    @BindView(R.id.post_invisible_layout)
    View postInvisibleLayout;
    @BindView(R.id.post_invisible_reason_text_view)
    TextView postInvisibleReasobTextView;

    // PostDetailLayout
    @BindView(R.id.post_title_text_view)
    TextView postTitleTextView;
    @BindView(R.id.user_avatar_image_view)
    RoundedImageView userAvatarImageView;
    @BindView(R.id.account_follow_state_text_view)
    TextView accountFollowStateTextView;

    @BindView(R.id.user_name_text_view)
    TextView userNameTextView;
    @BindView(R.id.post_creat_time_text_view)
    TextView postCreatTimeTextView;

    @BindView(R.id.post_favorite_image_view)
    ImageView favoritePostImageView;

    @BindView(R.id.post_content_text_view)
    TextView postContentTextView;

    @BindView(R.id.post_image_container)
    PostShowImageView postImageContainer;

    @BindView(R.id.user_title_text_view)
    TextView userTitleTextView;
    @BindView(R.id.topic_empty_view)
    View topicEditEntryTextView;
    @BindView(R.id.post_content_layout)
    ViewGroup postContentLayout;

    //Comment
    @BindView(R.id.comment_amount_text_view)
    TextView commentAmountTextView;
    @BindView(R.id.reply_amount_text_view)
    TextView replyAmountTextView;
    @BindView(R.id.praise_amount_text_view)
    TextView praiseAmountTextView;

    @BindView(R.id.floor_total_text_view)
    TextView floorTotalTextView;

    @BindView(R.id.post_reply_container)
    View postReplyContainer;

    /**
     * Owns the reply list, page navigation and reply sending. It is taken from the fragment
     * manager when one was restored, so it is never added twice.
     */
    private PostReplyFragment postReplyFragment;

    @BindView(R.id.reply_edit_text)
    EditText replyEditText;
    @BindView(R.id.send_reply_text_view)
    TextView sendReplyTextView;
    @BindView(R.id.reply_visibility_select_text_view)
    TextView visibilitySelectTextView;
    @BindView(R.id.image_select_image_view)
    ImageView imageSelectImageView;

    @BindView(R.id.image_select_amount_view)
    MsgView imageSelectAmountView;

    /**
     * Built lazily by initPostMoreViewAndEvent on the first visible showPostDetail.
     * updatePostFavoriteState, updatePostFollowState and updatePostVisibilityViewState all
     * dereference it.
     */
    private PostDetailMoreViewHolder moreViewHolder;

    /**
     * WebView used for html content. It is destroyed before being replaced and again in onDestroy,
     * so only one instance exists at a time.
     */
    private WebView webView;

    /**
     * Author shown in the header. It comes from the intent first and is then replaced by the
     * record's account. clickAccountFollow reads its followed flag to choose between follow and
     * unfollow.
     */
    private ForumAccount mPostAccount;
    /**
     * Last visible record passed to showPostDetail. It stays null until then, and the click
     * handlers read it directly.
     */
    private PostRecord mPostRecord;
    /**
     * Uuid used for presenter calls. It comes from the intent, or from the delivered record for a
     * post published from this screen.
     */
    private String mPostUuid;
    /**
     * Set only on the new-post path. onNewPostCreatedEvent ignores any event carrying a different
     * id.
     */
    private String mNewPostUniqueId;
    /**
     * Reply visibility, either "default" or "private". changeVisibility toggles it, and every send
     * resets it to "default".
     */
    private String mVisibility;
    /**
     * Images for the next reply. Picks from several picker runs accumulate here until a send
     * clears the list.
     */
    private ArrayList<Image> mSelectedImages;
    private ArrayList<TopicRecord> mSelectedTopics;
    /**
     * Page selector rebuilt in each visible showPostDetail. showPageInfo configures its adapter,
     * so it must exist before page info arrives.
     */
    private PageSelectViewHolder pgViewHolder;

    /**
     * Passed as the share description. On the new-post path it is never read from the intent, so
     * it stays null.
     */
    private String mPostOutline;
    /**
     * True only when the author is visible and the presenter reports the account as the current
     * user. It hides the follow button, greys the report icon and blocks reporting.
     */
    private boolean mIsSelfPost = false;

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        progressBar.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_show;
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        // Keyboard tracking is attached to the root layout. onKeyboardShown and onKeyboardHidden
        // below swap the bottom bar and the input bar.
        attachKeyboardListener(R.id.post_show_root_layout);
        // Clears the shared topic singleton so that topics chosen for another post do not carry
        // over into this screen.
        TopicSelectManager.getInstance().cleanSelectedTopics();
        refreshLayout.setOnRefreshListener(this);
        // Pull-to-refresh starts disabled. The new-post event turns it on, and enableRefresh lets
        // the presenter change it.
        enableRefresh(false);
        toolBar.setCallback(new CustomToolBar.Callback() {
            @Override
            public void onClickRight() {
                hideKeyboard();
                // Opens the actions sheet that initPostMoreViewAndEvent builds. The keyboard is
                // hidden first so the sheet is not covered.
                bottomSheet.showWithSheetView(moreViewHolder.getBottomSheetView());
            }
        });
        mVisibility = "default";
        mSelectedImages = new ArrayList<>();
        mSelectedTopics = new ArrayList<>();
        FragmentManager fm = getSupportFragmentManager();
        // After a configuration change the restored fragment is found by its container id and
        // reused. A new one, created with an empty uuid and 0, is added only on first creation; it
        // gets the real uuid later through forceFetchData and the page calls.
        postReplyFragment = (PostReplyFragment) fm.findFragmentById(R.id.post_reply_container);
        if (postReplyFragment == null) {
            postReplyFragment = PostReplyFragment.newInstance("", 0);
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.post_reply_container, postReplyFragment);
            transaction.commit();
        }
        Intent postIntent = getIntent();
        // New-post path. Title, content, images and topics come from the local preview while the
        // upload runs, and toolbar actions, praise and reply stay disabled until
        // onNewPostCreatedEvent.
        if (postIntent.getBooleanExtra(NEW_POST, false)) {
            showMsg("帖子发布中...");
            setViewInteractionEnable(false);
            PostDetailPreview postPreview = (PostDetailPreview) postIntent.getSerializableExtra(NEW_POST_DETAIL);
            mNewPostUniqueId = postPreview.getUniqueId();
            postTitleTextView.setText(postPreview.getTitle());
            postContentTextView.setText(postPreview.getContent());
            initPostPhotosView(postPreview.getImages());
            List<TopicRecord> topicRecords = postPreview.getTopicRecords();
            // Loads the preview's topics into the shared topic manager so that later topic screens
            // start from them.
            TopicSelectManager.getInstance().setSelectedTopics(topicRecords);
        } else {
            // Existing-post path. The title from the intent shows at once, and the rest appears
            // when the presenter calls showPostDetail.
            mPostUuid = postIntent.getStringExtra(POST_RECORD_UUID);
            mPostOutline = postIntent.getStringExtra(POST_OUTLINE);
            postTitleTextView.setText(postIntent.getStringExtra(POST_TITLE));
            presenter.getPostRecordDetail(mPostUuid);
        }
        // The author is optional in the intent. When present, the header is filled before the
        // details arrive.
        mPostAccount = (ForumAccount) postIntent.getSerializableExtra(POST_ACCOUNT);
        if (mPostAccount != null) {
            initPostAccount(mPostAccount);
        }
    }

    /**
     * Always sets the name. A visible account also gets its title, avatar, profile link and follow
     * button, and mIsSelfPost is computed from it. An anonymous account gets the generic avatar,
     * no link, no follow button, and mIsSelfPost is false.
     */
    private void initPostAccount(ForumAccount account) {
        userNameTextView.setText(account.getName());
        if (account.isVisible()) {
            userTitleTextView.setText(account.getTitle());
            String avatarUrl = MustacheUtils.getAvatarUrl(account.getAvatar_url(), "normal");
            // Glide shows the placeholder until the avatar loads, and DiskCacheStrategy.RESOURCE
            // caches the decoded image rather than the source data.
            Glide.with(activity).load(avatarUrl)
                    .apply(RequestOptions.placeholderOf(R.mipmap.ico_basic))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                    .into(userAvatarImageView);
            userAvatarImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent profileIntent = new Intent(activity, AccountShowActivity.class);
                    profileIntent.putExtra("account_uuid", account.getUuid());
                    launchIntent(profileIntent);
                }
            });
            String accountUuid = account.getUuid();
            boolean isFollowed = account.isFollowed();
            // initPostMoreViewAndEvent and the report callback read this flag. showPostDetail
            // therefore calls initPostAccount before building the actions sheet.
            mIsSelfPost = presenter.isSelfPostRecord(accountUuid);
            if (mIsSelfPost) {
                accountFollowStateTextView.setClickable(false);
                accountFollowStateTextView.setVisibility(View.GONE);
            } else {
                accountFollowStateTextView.setVisibility(View.VISIBLE);
                updateForumAccountFollowState(isFollowed);
            }
        } else {
            mIsSelfPost = false;
            // Removes any profile link left from an earlier, visible author.
            userAvatarImageView.setOnClickListener(null);
            Glide.with(activity).load(R.mipmap.user_anonymity).into(userAvatarImageView);
            accountFollowStateTextView.setClickable(false);
            accountFollowStateTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each ACTION_DOWN while an EditText has focus, a touch outside the input bar's global
        // visible rectangle clears focus and hides the soft keyboard. The event is still passed
        // on, so the touched view also receives it. For example, with the bar spanning y
        // 1700–1900, a tap at y 400 closes the keyboard and still reaches whatever lies at y 400.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                replyBarInputLayout.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @OnClick(R.id.account_follow_state_text_view)
    public void clickAccountFollow() {
        // Does nothing until both an account and a presenter exist. updateForumAccountFollowState
        // writes the result back to the account, so the next tap picks the opposite action.
        if ((mPostAccount != null) && (presenter != null)) {
            if (mPostAccount.isFollowed())
                presenter.destroyFollowAccount(mPostAccount.getUuid());
            else
                presenter.createFollowAccount(mPostAccount.getUuid());
        }
    }

    @OnClick(R.id.post_file_select_text_view)
    public void selectReplyImages() {
        // The picker opens only if both storage and camera permissions are granted. Otherwise a
        // long toast explains the denial.
        PermissionUtils.requestPermissions(this, new PermissionUtils.OnPermissionSelectListener() {
            @Override
            public void onAcceptPermission() {
                openImageSelector();
            }

            @Override
            public void onDenyPermission() {
                ToastUtils.showLong(R.string.permission_request_denied);
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @OnClick(R.id.reply_view_container)
    public void openReplyEditView() {
        // Targets the poster in "post_reply" mode with no parent uuid and no comment entry, so the
        // image button is shown.
        openKeyboard("楼主", "post_reply", "", null);
    }

    @OnClick(R.id.topic_empty_view)
    public void openTopicEditView() {
        // Opens the topic screen in edit mode and expects a result under
        // REQUEST_CODE_SELECT_TOPIC.
        Intent intent = new Intent(activity, DeleteTopicActivity.class);
        intent.putExtra("edit_topics", true);
        launchIntentForResult(intent, REQUEST_CODE_SELECT_TOPIC);
    }

    @OnClick(R.id.empty_area_under_keyboard)
    public void hideInputKeyboard() {
        replyBarInputLayout.setVisibility(View.GONE);
        hideKeyboard();
    }

    @OnClick(R.id.reply_visibility_select_container)
    public void changeVisibility() {
        // Flips between the two states. Any other value would leave it unchanged, but only
        // "default" and "private" are ever assigned here.
        if (mVisibility.equals("default")) {
            setPrivateVisible();
        } else if (mVisibility.equals("private")) {
            setDefaultVisible();
        }
    }

    /**
     * Restores the public label and style. Each send calls it so that the next reply starts out
     * public.
     */
    private void setDefaultVisible() {
        visibilitySelectTextView.setText("公开");
        visibilitySelectTextView.setTextColor(Color.parseColor("#382F6B"));
        visibilitySelectTextView.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_textview_tab_unselect));
        mVisibility = "default";
    }

    private void setPrivateVisible() {
        visibilitySelectTextView.setText("匿名");
        visibilitySelectTextView.setTextColor(Color.parseColor("#EE3838"));
        visibilitySelectTextView.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_text_view_visibility_private));
        mVisibility = "private";
    }

    public void scrollToContentBottom() {
    }

    /**
     * Wraps each uri Matisse returns as an Image and appends it to the existing picks. The badge
     * shows the running total: 3 earlier picks plus 2 new ones shows 5. maxSelectable limits only
     * a single picker run. A cancelled pick (resultCode not RESULT_OK) changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
            List<Uri> photoUris = Matisse.obtainResult(data);
            for (Uri uri : photoUris) {
                Image image = new Image();
                image.setUriString(uri.toString());
                mSelectedImages.add(image);
            }
            if (mSelectedImages.size() > 0) {
                imageSelectAmountView.setVisibility(View.VISIBLE);
                imageSelectAmountView.setText("" + mSelectedImages.size());
            } else {
                imageSelectAmountView.setVisibility(View.GONE);
            }
            // Posted with a 500 ms delay rather than called at once. onActivityResult runs before
            // the activity resumes, so the keyboard is requested after the return from the picker
            // settles.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showKeyboard(replyEditText);
                }
            }, 500);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open input bar; the activity finishes only when the bar is not
        // visible.
        if (replyBarInputLayout.getVisibility() == View.VISIBLE) {
            hideKeyboard();
            replyBarInputLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onKeyboardShown() {
        super.onKeyboardShown();
        // INVISIBLE keeps the bottom bar's space in the layout while the input bar takes over.
        // onKeyboardHidden reverses the swap.
        replyBottomBarLayout.setVisibility(View.INVISIBLE);
        replyBarInputLayout.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onKeyboardHidden() {
        super.onKeyboardHidden();
        replyBottomBarLayout.setVisibility(View.VISIBLE);
        replyBarInputLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * EventBus delivers this on the main thread. Only the event whose unique id matches the
     * preview is handled. On the existing-post path mNewPostUniqueId is null, so equals never
     * matches there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewPostCreatedEvent(NewPostEvent event) {
        String unique_id = event.getUnique_id();
        if (!unique_id.equals(mNewPostUniqueId))
            return;
        // Leaves the publishing state. It hides progress, re-enables actions, renders the server
        // record, allows pull-to-refresh, and then reloads details by the uuid that showPostDetail
        // just stored.
        progressBar.setVisibility(View.GONE);
        LogUtils.d("NewPostTask", "Create Success !");
        ToastUtils.showShort("创建帖子成功！");
        setViewInteractionEnable(true);
        showPostDetail(event.getPost_record());
        refreshLayout.setEnableRefresh(true);
        presenter.getPostRecordDetail(mPostUuid);
    }

    @Override
    public void showPostDetail(PostRecord postRecord) {
        // Ends any running pull-to-refresh, whether or not this call came from a refresh.
        refreshLayout.finishRefresh(true);
        // An invisible post swaps the whole page for the reason text and hides the toolbar's right
        // action. It returns before storing the record, so mPostRecord and every handler stay as
        // they were.
        if (!postRecord.isVisible()) {
            postShowRootLayout.setVisibility(View.GONE);
            toolBar.setRightVisible(false);
            postInvisibleLayout.setVisibility(View.VISIBLE);
            postInvisibleReasobTextView.setText(postRecord.getInvisible_reason());
            return;
        }
        mPostRecord = postRecord;
        mPostUuid = mPostRecord.getUuid();
        postTitleTextView.setText(mPostRecord.getTitle());
        postCreatTimeTextView.setText(TimeUtils.getDisplayTime(mPostRecord.getCreated_at(), 1));

        // Empty content hides the content area. "html" content is rendered in a fresh WebView that
        // replaces the layout's children. Anything else is set as plain text.
        if (TextUtils.isEmpty(mPostRecord.getContent())) {
            postContentLayout.setVisibility(View.GONE);
        } else if (mPostRecord.getFormat().equals("html")) {
            // Clears earlier children, including a previous WebView, before destroying that
            // WebView and adding a new one built on the application context.
            postContentLayout.removeAllViews();
            if (webView != null) {
                webView.destroy();
            }
            webView = new WebView(getApplicationContext());
            postContentTextView.setVisibility(View.GONE);
            postContentLayout.addView(webView);
            WebViewUtils.initWebView(activity, webView, mPostRecord.getContent(), "main.css");
        } else {
            postContentTextView.setText(mPostRecord.getContent());
        }

        initPostPhotosView(mPostRecord.getImages());
        favoritePostImageView.setSelected(mPostRecord.isFavorited());
        // The star disables itself on each tap, and updatePostFavoriteState re-enables it, so taps
        // cannot send overlapping requests. Its selected state decides whether to add or cancel.
        favoritePostImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setEnabled(false);
                if (v.isSelected()) {
                    presenter.cancelFavoritePostItem(mPostRecord.getUuid());
                } else {
                    presenter.addFavoritePostItem(mPostRecord.getUuid());
                }
            }
        });
        updatePostPraiseViewState(mPostRecord.isPraised(), mPostRecord.getAmounter().getPraised());
        // Reads isPraised at click time. updatePostPraiseViewState keeps that flag current after
        // each server answer.
        praiseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPostRecord.isPraised())
                    presenter.destroyPostPraiseRecord(mPostUuid);
                else
                    presenter.createPostPraiseRecord(mPostUuid);
            }
        });

        replyAmountTextView.setText("" + mPostRecord.getAmounter().getReplies());
        commentAmountTextView.setText("" + mPostRecord.getAmounter().getComments());
        praiseAmountTextView.setText("" + mPostRecord.getAmounter().getPraised());

        // The record's author replaces the one from the intent, refreshing the header and
        // mIsSelfPost before the actions sheet is built.
        mPostAccount = mPostRecord.getAccount();
        initPostAccount(mPostAccount);
// TextView 页码切换
        pgViewHolder = new PageSelectViewHolder(activity, bottomSheet);
        // Page controls and the reply fetch are wired only when the post has at least one reply.
        // With zero replies, the next-page and page labels get no listener from here.
        if (mPostRecord.getAmounter().getReplies() > 0) {
            nextPageTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    postReplyFragment.clickNextPageReply(mPostRecord.getUuid());
                }
            });
            pgViewHolder.setCallback(new PageSelectViewHolder.Callback() {
                @Override
                public void onClickFirstPage() {
                    bottomSheet.dismissSheet();
                    postReplyFragment.showFirstPageReply(mPostRecord.getUuid());
                }

                @Override
                public void onClickLastPage() {
                    bottomSheet.dismissSheet();
                    postReplyFragment.showLastPageReply(mPostRecord.getUuid());
                }

                @Override
                public void onClickAnotherPage(int page) {
                    bottomSheet.dismissSheet();
                    postReplyFragment.showSelectedPageReply(mPostRecord.getUuid(), page);
                }
            });
            pageTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomSheet.showWithSheetView(pgViewHolder.getPageSelectView());
                }
            });

            if (postReplyFragment != null)
                postReplyFragment.forceFetchData(mPostRecord.getUuid());

        }
        // Built last, because it reads mPostRecord and mIsSelfPost, which are set above.
        initPostMoreViewAndEvent();
    }

    @Override
    public void initViewPager(int replyAmount, PostReplyData data) {
    }

    @Override
    public void savePostReplyData(int page, PostReplyData data) {
    }

    private void initPostPhotosView(List<Image> photos) {
        // Callers must pass a non-null list, which may be empty. An empty list hides the
        // container. Otherwise a tap opens PhotoActivity with the whole list and the tapped index,
        // and the cast requires the runtime list to be Serializable.
        if (photos.size() == 0) {
            postImageContainer.setVisibility(View.GONE);
        } else {
            postImageContainer.setVisibility(View.VISIBLE);
            postImageContainer.setList(photos);
            postImageContainer.setOnItemClickListener(new PostShowImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(activity, PhotoActivity.class);
                    intent.putExtra("photo_list", (Serializable) photos);
                    intent.putExtra("photo_index", position);
                    launchIntent(intent);
                }
            });
        }
    }

    private void initPostMoreViewAndEvent() {
        // Reuses the existing holder on later renders and reapplies favorite, follow, delete,
        // report and visibility states from the current record.
        if (moreViewHolder == null)
            moreViewHolder = new PostDetailMoreViewHolder(activity, bottomSheet);
        if (mIsSelfPost) {
            moreViewHolder.getReportPostImageView().setImageResource(R.mipmap.ico_more_complaint_disable);
        }
        moreViewHolder.getMoreFavoriteImageView().setSelected(mPostRecord.isFavorited());
        moreViewHolder.getMoreFollowImageView().setSelected(mPostRecord.isFollowed());

        // Delete permission comes from the record's authorities. Without it, the delete icon is
        // made unclickable and shown greyed.
        boolean isDelete = mPostRecord.getAuthorities().isDelete();
        moreViewHolder.getPostDeleteImageView().setClickable(isDelete);
        if (!isDelete) {
            moreViewHolder.getPostDeleteImageView().setImageResource(R.mipmap.ico_more_delete_disable);
        }
        // Captured once per build. The visibility callback consults this value, not a fresh read
        // from the record.
        final boolean setVisible = mPostRecord.getAuthorities().isSet_visible();
        if (!setVisible) {
            moreViewHolder.disablePostMoreVisibilityState();
        } else {
            moreViewHolder.updatePostMoreVisibilityState(mPostRecord.getVisible_key());
        }
        moreViewHolder.setCallback(new PostDetailMoreViewHolder.Callback() {
            @Override
            public void onCopyPostLink() {
                bottomSheet.dismissSheet();
                // Copies the post's wap url to the clipboard and confirms with a message.
                ClipboardUtils.copy(activity, "Forumly Post", mPostRecord.getWap_url());
                showMsg("复制成功");
            }

            @Override
            public void onClickShare(int platform) {
                bottomSheet.dismissSheet();
                WeakReference<Activity> activityWeakReference = new WeakReference<Activity>(PostShowActivity.this);
                // Shares the title, the outline from the intent, the wap url and the images. The
                // listener reports success, error or cancel through messages, and errors are also
                // logged.
                OAuthUtils.share(activityWeakReference.get(), platform,
                        mPostRecord.getTitle(), mPostOutline, mPostRecord.getWap_url(),
                        mPostRecord.getImages(), new OAuthUtils.ShareListener() {
                            @Override
                            public void onSuccess() {
                                showMsg("分享成功");
                            }

                            @Override
                            public void onError(String msg) {
                                LogUtils.d("Share", "Failed, " + msg);
                                showMsg("分享失败");
                            }

                            @Override
                            public void onCancel() {
                                showMsg("分享取消");
                            }
                        });
            }

            @Override
            public void onClickReport() {
                // The self-post check runs before the sheet is dismissed, so for the author the
                // sheet stays open with a message. Otherwise the presenter is asked for the report
                // status.
                if (mIsSelfPost) {
                    showMsg("不可举报自己的主题");
                    return;
                }
                bottomSheet.dismissSheet();
                presenter.getPostReportStatu(mPostUuid);
            }

            @Override
            public void onClickFollow(boolean isFollowed) {
                // isFollowed is the current state reported by the sheet, so a followed post is
                // unfollowed and an unfollowed one is followed.
                bottomSheet.dismissSheet();
                if (isFollowed)
                    presenter.cancelFollowPostItem(mPostUuid);
                else
                    presenter.addFollowPostItem(mPostUuid);
            }

            @Override
            public void onClickFavorite(boolean isFavorited) {
                // Same toggle as the star on the page, and updatePostFavoriteState syncs both
                // views afterwards.
                bottomSheet.dismissSheet();
                if (isFavorited)
                    presenter.cancelFavoritePostItem(mPostUuid);
                else
                    presenter.addFavoritePostItem(mPostUuid);
            }

            @Override
            public void onClickDeletePost() {
                bottomSheet.dismissSheet();
                showDeletePostAlertDialog();
            }

            // Only re-renders the sheet's visibility state, and only when the record allowed
            // changing it. No presenter call is made here.
            @Override
            public void onClickChangePostVisible(String visibleKey) {
                if (setVisible)
                    moreViewHolder.updatePostMoreVisibilityState(visibleKey);
            }
        });
    }

    @Override
    public void updatePostVisibilityViewState(String visibility) {
        // Needs moreViewHolder to exist, which holds only after a visible showPostDetail.
        moreViewHolder.updatePostMoreVisibilityState(visibility);
    }

    @Override
    public void enableRefresh(boolean enabled) {
        // Any running refresh is finished before enabling or disabling pull-to-refresh.
        refreshLayout.finishRefresh();
        refreshLayout.setEnableRefresh(enabled);
    }

    @Override
    public void showFloorAmount(int totalCount) {
        // For example, 12 renders "已有12层楼".
        floorTotalTextView.setText("已有" + totalCount + "层楼");
    }

    @Override
    public void showPageInfo(String text, int currentPage, int totalPage) {
        // Builds one entry per page, numbered from 1, and marks currentPage selected. With
        // totalPage 3 and currentPage 2, the list is pages 1, 2 and 3 with 2 selected, and next
        // stays clickable because 3 > 1 and 3 != 2. With currentPage 3, or totalPage 0 (an empty
        // list), next is not clickable.
        List<PostReplyPageState> list = new ArrayList<>();
        for (int i = 0; i < totalPage; i++) {
            PostReplyPageState pg = new PostReplyPageState();
            pg.setPage(i + 1);
            pg.setSelected(false);
            list.add(pg);
            if (i + 1 == currentPage) {
                pg.setSelected(true);
            }
        }
        if (totalPage > 1 && totalPage != currentPage) {
            nextPageTextView.setClickable(true);
        } else {
            nextPageTextView.setClickable(false);
        }
        // Tapping a page item closes the sheet and loads the page the adapter reports as selected.
        pgViewHolder.pageSelectAdapter.setCallback(new PostReplyPageSelectAdapter.Callback() {
            @Override
            public void onClickPageItem(int page) {
                bottomSheet.dismissSheet();
                postReplyFragment.showSelectedPageReply(mPostRecord.getUuid(),
                        pgViewHolder.pageSelectAdapter.getSelectedPage());
            }
        });
        pgViewHolder.pageSelectAdapter.setData(list);
        pageTextView.setText(text);
    }

    @Override
    public void updateForumAccountFollowState(boolean isFollowed) {
        // Followed uses 9 dp horizontal padding and unfollowed uses 16 dp, with 5 dp vertical in
        // both. The flag is written back to mPostAccount, so mPostAccount must be non-null when
        // this is called.
        String followText = isFollowed ? "已关注" : "关注";
        accountFollowStateTextView.setText(followText);
        int padding5 = ConvertUtils.dp2px(5);
        int padding9 = ConvertUtils.dp2px(9);
        int padding16 = ConvertUtils.dp2px(16);
        if (isFollowed)
            accountFollowStateTextView.setPadding(padding9, padding5, padding9, padding5);
        else
            accountFollowStateTextView.setPadding(padding16, padding5, padding16, padding5);
        mPostAccount.setFollowed(isFollowed);
    }

    @Override
    public void updatePostFavoriteState(boolean favorited) {
        // Re-enables the star that its click listener disabled, syncs both favorite icons, and
        // stores the flag on the record.
        favoritePostImageView.setEnabled(true);
        favoritePostImageView.setSelected(favorited);
        moreViewHolder.getMoreFavoriteImageView().setEnabled(true);
        moreViewHolder.getMoreFavoriteImageView().setSelected(favorited);
        mPostRecord.setFavorited(favorited);
    }

    @Override
    public void updatePostFollowState(boolean followed) {
        // Syncs the sheet's follow icon and the record's flag, and the sheet reads that flag on
        // its next build.
        moreViewHolder.getMoreFollowImageView().setEnabled(true);
        moreViewHolder.getMoreFollowImageView().setSelected(followed);
        mPostRecord.setFollowed(followed);
    }

    @Override
    public void updatePostPraiseViewState(boolean praised, int count) {
        // Stores the flag on the record so that the next praise tap picks the right call. The
        // count shown is the one the presenter passes in.
        mPostRecord.setPraised(praised);
        praiseAmountTextView.setText("" + count);
        if (praised) {
            praiseStateTextView.setText("已赞");
        } else {
            praiseStateTextView.setText("赞楼主");
        }
    }

    @Override
    public void openReportView(ComplaintItemData response) {
        // The complaint screen receives the target type, this post's uuid and the complaint data
        // from the presenter.
        Intent intent = new Intent(activity, ForumComplaintActivity.class);
        intent.putExtra("target_type", "post_record");
        intent.putExtra("target_uuid", mPostUuid);
        intent.putExtra("complaint_topics", response);
        launchIntent(intent);
    }

    private String getPostTopicsString(Topic topic) {
        // Rebuilds the shared topic selection from property records and then category records,
        // tagging each record in place with its catalog. It returns their names, each followed by
        // a space: property [A] and category [B, C] give "A B C ". mSelectedTopics ends up holding
        // only the last non-null list, because each helper call clears it.
        TopicSelectManager.getInstance().cleanSelectedTopics();
        List<TopicRecord> list = new ArrayList<>();
        if (topic.getProperty() != null) {
            for (TopicRecord record : topic.getProperty()) {
                record.setCatelog("property");
                list.add(record);
            }
        }
        if (topic.getCategory() != null) {
            for (TopicRecord record : topic.getCategory()) {
                record.setCatelog("category");
                list.add(record);
            }
        }
        TopicSelectManager.getInstance().setSelectedTopics(list);
        return getPostTopicRecordsString(topic.getProperty()) +
                getPostTopicRecordsString(topic.getCategory());
    }

    private String getPostTopicRecordsString(List<TopicRecord> list) {
        // A null list returns "" without touching mSelectedTopics. Otherwise mSelectedTopics is
        // cleared and refilled with this list's records.
        if (list == null)
            return "";
        mSelectedTopics.clear();
        StringBuilder sb = new StringBuilder();
        for (TopicRecord record : list) {
            sb.append(record.getName());
            sb.append(" ");
            mSelectedTopics.add(record);
        }
        return sb.toString();
    }

    /**
     * Sets the hint, shows the keyboard, and sets the image button for the mode: "post_reply"
     * shows it and "post_comment" hides it. A new send listener replaces the old one on each call,
     * so the most recently opened target receives the send. After any send, the bar, text,
     * visibility, selected images and badge are all reset, and the keyboard is hidden.
     */
    public void openKeyboard(String targetName, String mode, String parentUuid, final PostComment.Entry entry) {
        replyEditText.setHint("回复" + targetName);
        showKeyboard(replyEditText);

        switch (mode) {
            case "post_reply":
                imageSelectImageView.setVisibility(View.VISIBLE);
                break;
            case "post_comment":
                imageSelectImageView.setVisibility(View.INVISIBLE);
                break;
        }
        sendReplyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = replyEditText.getText().toString();
                switch (mode) {
                    case "post_reply":
                        postReplyFragment.onClickSendPostReply(mPostUuid, content, mSelectedImages, mVisibility);
                        break;
                    case "post_comment":
                        postReplyFragment.onClickSendPostReplyComment(parentUuid, content, entry, mVisibility);
                        break;
                }
                replyBarInputLayout.setVisibility(View.GONE);
                replyEditText.setText("");
                setDefaultVisible();

                mSelectedImages.clear();
                imageSelectAmountView.setVisibility(View.GONE);
                hideKeyboard();
            }
        });
    }

    /**
     * Toggles the toolbar's right action, praise and reply together. It is used to block them
     * while a new post is being published.
     */
    private void setViewInteractionEnable(boolean enable) {
        toolBar.setRightAreaEnable(enable);
        praiseLayout.setEnabled(enable);
        replyPosterLayout.setEnabled(enable);
    }

    /**
     * Created on first use and reused afterwards. Its delete callback reads mPostUuid at the
     * moment of the tap.
     */
    private DeletePostConfirmDialog mDialog;

    private void showDeletePostAlertDialog() {
        if (mDialog == null) {
            mDialog = new DeletePostConfirmDialog(activity, new DeletePostConfirmDialog.Callback() {
                @Override
                public void onClickDelete() {
                    presenter.destroyPostRecord(mPostUuid);
                }
            });
            mDialog.show();
        } else {
            mDialog.show();
        }
    }

    private void openImageSelector() {
        // Allows JPEG and PNG, numbered selection, up to 9 per run, a 4-column grid in portrait,
        // and thumbnails at 0.85 scale. The result returns under REQUEST_CODE_CHOOSE_PHOTO.
        Matisse.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .countable(true)
                .maxSelectable(9)
                .spanCount(4)
                .theme(R.style.Matisse_Zhihu)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new CustomGlideEngine())
                .forResult(REQUEST_CODE_CHOOSE_PHOTO);
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its layout before being destroyed. The share API's
        // per-activity resources are released after super.onDestroy.
        if (postContentLayout != null)
            postContentLayout.removeAllViews();
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
        UMShareAPI.get(activity).release();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads details by the current uuid, and showPostDetail then finishes the refresh
        // animation.
        presenter.getPostRecordDetail(mPostUuid);
    }
}

/*
 * Displays one forum post and its reply pages in a vertical pager, and carries a shared reply
 * input bar that can attach up to nine images and post publicly or anonymously. initData takes one
 * of two paths: it builds a one-page preview for a post still being published and waits for a
 * matching NewPostEvent, or it asks the presenter for the post, which answers through
 * showPostDetail and initViewPager. After that, page changes prefetch neighbouring reply pages
 * into the adapter's cache, and the bottom sheets and reply sending work against the shared
 * mPostRecord, mPostUuid, mReplyPageAmount, mSelectedImages and mPostVisibility. Keyboard
 * callbacks switch the bottom area among the bottom bar, the input bar and the image preview,
 * using the mClickSelectPhoto flag.
 */
package com.seldelio.app.mvp.view.forum.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.flyco.tablayout.widget.MsgView;
import com.seldelio.app.R;
import com.seldelio.app.base.BaseActivity;
import com.seldelio.app.base.adapter.CustomGlideEngine;
import com.seldelio.app.mvp.contract.forum.PostShowContract;
import com.seldelio.app.mvp.model.entity.forum.ComplaintItemData;
import com.seldelio.app.mvp.model.entity.forum.Image;
import com.seldelio.app.mvp.model.entity.forum.NewPostEvent;
import com.seldelio.app.mvp.model.entity.forum.PostComment;
import com.seldelio.app.mvp.model.entity.forum.PostDetailPreview;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;
import com.seldelio.app.mvp.model.entity.forum.PostReplyData;
import com.seldelio.app.mvp.model.entity.forum.PostReplyPageState;
import com.seldelio.app.mvp.model.entity.forum.PostReplyRecord;
import com.seldelio.app.mvp.presenter.forum.PostShowPresenter;
import com.seldelio.app.mvp.view.forum.adapter.GalleryAdapter;
import com.seldelio.app.mvp.view.forum.adapter.PageSelectViewHolder;
import com.seldelio.app.mvp.view.forum.adapter.PostDetailMoreViewHolder;
import com.seldelio.app.mvp.view.forum.adapter.PostShowFragmentAdapter;
import com.seldelio.app.mvp.view.forum.fragment.PostReplyNewFragment;
import com.seldelio.app.mvp.view.forum.fragment.PostShowContentFragment;
import com.seldelio.app.utils.ClipboardUtils;
import com.seldelio.app.utils.LogUtils;
import com.seldelio.app.utils.OAuthUtils;
import com.seldelio.app.utils.PermissionUtils;
import com.seldelio.app.utils.ToastUtils;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.seldelio.app.view.activity.PhotoActivity;
import com.seldelio.app.view.widget.AlertView;
import com.seldelio.app.view.widget.OnItemClickListener;
import com.seldelio.app.view.widget.VerticalViewPagerEx;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * View half of the post-show contract; the presenter does the network work and calls back into the
 * public methods below, and child fragments call openKeyboard, setCurrentFragment and the scroll
 * helpers directly.
 */
public class PostShowNewActivity extends BaseActivity<PostShowPresenter> implements PostShowContract.View {

    /**
     * Request codes passed to the image picker and the photo editor; onActivityResult tells the
     * two results apart by these values.
     */
    public static final int REQUEST_CODE_CHOOSE_PHOTO = 0x65;
    public static final int REQUEST_CODE_EDIT_PHOTO = 0x66;
    /**
     * Caps attached images; it sizes the selection list, limits the picker through maxSelectable,
     * and forms the denominator of the "n/9" indicator.
     */
    public static final int MAX_PHOTO_NUMBER = 9;                       //选择发表图片数目

    @BindView(R.id.toolbar)
    CustomToolBar toolbar;
    @BindView(R.id.post_invisible_layout)
    View postInvisibleLayout;
    @BindView(R.id.post_invisible_reason_text_view)
    TextView postInvisibleReasonTextView;
    @BindView(R.id.reply_poster_layout)
    RelativeLayout replyPosterLayout;
    @BindView(R.id.reply_bottom_bar_layout)
    View replyBottomBarLayout;
    @BindView(R.id.floor_total_text_view)
    TextView floorTotalTextView;
    @BindView(R.id.reply_post_owner_text_view)
    TextView replyPostOwnerTextView;
    @BindView(R.id.post_favorite_image_view)
    ImageView postFavoriteImageView;
    @BindView(R.id.page_text_view)
    TextView pageTextView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.vertical_view_pager)
    VerticalViewPagerEx verticalViewPager;
    @BindView(R.id.keyboard_hidden_view)
    LinearLayout keyboardHiddenView;
    @BindView(R.id.background_mask_view)
    View backgroundMaskView;
    @BindView(R.id.add_photo_layout)
    LinearLayout addPhotoLayout;
    @BindView(R.id.selected_photos_recycler_view)
    RecyclerView selectedPhotosRecyclerView;
    @BindView(R.id.photo_number_indicator_text_view)
    TextView photoNumberIndicatorTextView;
    @BindView(R.id.reply_input_bar_layout)
    View replyInputBarLayout;
    @BindView(R.id.post_reply_images_preview)
    View postReplyImagesPreview;
    @BindView(R.id.reply_edit_text)
    EditText replyEditText;
    @BindView(R.id.reply_visibility_select_text_view)
    TextView visibilitySelectTextView;
    @BindView(R.id.send_reply_text_view)
    TextView sendReplyTextView;
    @BindView(R.id.image_select_image_view)
    ImageView imageSelectImageView;
    @BindView(R.id.image_select_amount_view)
    MsgView imageSelectAmountView;
    @BindView(R.id.next_page_text_view)
    TextView nextPageTextView;
    @BindView(R.id.bottomsheet)
    BottomSheetLayout bottomsheet;

    /**
     * Page 0 of the pager, holding the post body and the first page of replies; sends on page 1
     * and all comment or scroll routing for that page go through it.
     */
    private PostShowContentFragment postShowContentFragment;
    /**
     * Null until initViewPagerEx or initViewPager runs; it holds the page count, cached reply data
     * per page and saved reply fragments keyed by 1-based page number.
     */
    private PostShowFragmentAdapter mFragmentAdapter;
    /**
     * Created only in initViewPager, so showPageInfo with a non-zero total needs that method to
     * have run first.
     */
    private PageSelectViewHolder pgViewHolder;

    /**
     * Built lazily the first time the more sheet opens; updatePostVisibilityViewState dereferences
     * it without a check.
     */
    private PostDetailMoreViewHolder moreViewHolder;
    private GalleryAdapter mGalleryAdapter;

    private Fragment mCurrentFragment;
    /**
     * Null until showPostDetail runs or a matching NewPostEvent arrives; the favorite, follow and
     * more-sheet code reads it.
     */
    private PostRecord mPostRecord;

    private String mPostUuid;
    /**
     * Unique id of a post still being published, compared with incoming NewPostEvent ids so events
     * for other posts are ignored.
     */
    private String mNewPostUniqueId;
    private boolean mIsSelfPost = false;
    /**
     * Number of 20-reply pages, 0 when there are no replies; it drives the page label, the
     * next-page button and neighbour prefetching.
     */
    private int mReplyPageAmount = 0;                                   //跟帖页数
    private List<Image> mSelectedImages;                                //已经选中的照片
    /**
     * Either "default" (public) or "private" (anonymous); changeReplyVisibility only toggles
     * between these two values and sends pass it through as is.
     */
    private String mPostVisibility = "default";
    /**
     * "asc" or "desc"; it is passed to every page fragment and reply request and decides where
     * setPendingPostReplyPosition sends a pending reply.
     */
    private String mPostReplySortType = "asc";
    /**
     * When true, onKeyboardHidden shows the selected-image preview instead of going back to the
     * bottom bar.
     */
    private boolean mClickSelectPhoto = false;

    public static final String POST_REPLY_AMOUNT = "post_reply_amount";
    /**
     * Intent extra keys: NEW_POST marks the preview path, NEW_POST_DETAIL carries its
     * PostDetailPreview, and POST_RECORD_UUID carries the post to load.
     */
    public static final String NEW_POST = "new_post";
    public static final String NEW_POST_DETAIL = "new_post_detail";
    public static final String POST_RECORD_UUID = "post_record_uuid";

    /**
     * Empty EventBus event type; receiving one sends the pager back to page 0 and the post to its
     * top.
     */
    static class BackToPostRecordTop {

    }

/*
**********************************************************
**                    base activity
**********************************************************
*/
    @Override
    protected void initViews() {
        // Fills the injected fields of this activity, including the presenter, through the
        // activity component.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        // Layout that holds the pager, the bottom bars, the reply input bar and the bottom sheet
        // container.
        return R.layout.activity_post_show_new;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The adapter stays null if neither pager setup ran, for example when the post turned out
        // to be invisible.
        if (mFragmentAdapter != null)
            mFragmentAdapter.resetState();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {
        // Post controls stay disabled until a post record is known; showPostDetail or
        // receiveNewPostCreate enables them.
        setViewInteractionable(false);
        mSelectedImages = new ArrayList<>(MAX_PHOTO_NUMBER);                //已经选中的照片集合
        mGalleryAdapter = new GalleryAdapter(activity);
        // Thumbnail callbacks for the selected-image strip above the input bar.
        mGalleryAdapter.setCallback(new GalleryAdapter.Callback() {
            @Override
            public void onClickPhoto(Image item, int position) {
                // Setting the flag keeps the image preview open when the keyboard hides while the
                // editor opens.
                mClickSelectPhoto = true;                    //点击图片缩略图时记录为已点击
                Intent intent = new Intent(activity, PhotoActivity.class);
                intent.putExtra("photo_index", position);                   //图片位置序号
                // Sends the adapter's whole list with editing allowed; the edited list comes back
                // under "photo_list" with REQUEST_CODE_EDIT_PHOTO and replaces the selection.
                intent.putExtra("photo_list", (Serializable) mGalleryAdapter.getDatas());      //图片列表
                intent.putExtra("photo_edit", true);                       //是否可以编辑
                launchIntentForResult(intent, REQUEST_CODE_EDIT_PHOTO);
            }

            @Override
            public void onDeletePhoto(Image item) {
                // Reads the adapter count as it stands when the callback runs; at zero the badge
                // and indicator are hidden and the preview flag cleared, otherwise the preview
                // stays up.
                if (mGalleryAdapter.getItemCount() == 0) {
                    mClickSelectPhoto = false;
                    imageSelectAmountView.setVisibility(View.INVISIBLE);
                    photoNumberIndicatorTextView.setVisibility(View.GONE);
                } else {
                    mClickSelectPhoto = true;
                    imageSelectAmountView.setVisibility(View.VISIBLE);
                }
                imageSelectAmountView.setText(mGalleryAdapter.getItemCount() + "");
                photoNumberIndicatorTextView.setText(mGalleryAdapter.getDatas().size() + "/" + 9);
                // List.remove(Object) removes the first element equal to the deleted item, keeping
                // the selection list in step with the strip.
                mSelectedImages.remove(item);
            }
        });
        selectedPhotosRecyclerView.setAdapter(mGalleryAdapter);
        // Hands the root layout id to the base class keyboard tracking used by isKeyboardShowing
        // and the keyboard callbacks.
        attachKeyboardListener(R.id.post_show_new_root_layout);
        // Preview path: the post is still being published, so a notice is shown and a one-page
        // pager is built from the preview; mPostUuid and mPostRecord stay unset until
        // receiveNewPostCreate matches the unique id.
        if (getIntent().getBooleanExtra(NEW_POST, false)) {
            progressBar.setVisibility(View.GONE);
            showMsg("发布中...先逛逛坛子吧~");
            setViewInteractionable(false);
            PostDetailPreview postDetailPreview = (PostDetailPreview) getIntent().getSerializableExtra(NEW_POST_DETAIL);
            mNewPostUniqueId = postDetailPreview.getUniqueId();
            initViewPagerEx(postDetailPreview);
        } else {
            // Normal path: the post is loaded by uuid, and the presenter then calls showPostDetail
            // and initViewPager.
            mPostUuid = getIntent().getStringExtra(POST_RECORD_UUID);
            presenter.getPostRecordDetail(mPostUuid);
        }
    }

    /**
     * Switches the toolbar's right area, the favorite star, the reply-to-poster area and the
     * bottom bar on or off together.
     */
    private void setViewInteractionable(boolean isInteractionable) {
        toolbar.setRightAreaEnable(isInteractionable);
        postFavoriteImageView.setEnabled(isInteractionable);
        replyPosterLayout.setEnabled(isInteractionable);
        replyBottomBarLayout.setEnabled(isInteractionable);
    }

/*
**********************************************************
**                    内部方法
**********************************************************
*/
    @OnTextChanged(R.id.reply_edit_text)
    public void updateSendButtonState() {
        // Only styles the send button from the text length; the button's click listener is
        // installed by openKeyboard, so an empty send is not blocked here.
        if (replyEditText.length() > 0) {
            sendReplyTextView.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_post_reply_btn_enable));
            sendReplyTextView.setTextColor(Color.WHITE);
        } else {
            sendReplyTextView.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_post_reply_btn_disable));
            sendReplyTextView.setTextColor(Color.parseColor("#8E88B1"));
        }
    }

    /**
     * Bound by ButterKnife to a numeric view id; the sheet view is built and wired once and
     * reused, and initMoreViewHolderViewEvent reads mPostRecord, so the record must already be
     * set.
     */
    @OnClick(2131362413)
    public void openBottomSheet() {
        hideKeyboard();
        if (moreViewHolder == null) {
            moreViewHolder = new PostDetailMoreViewHolder(activity, bottomsheet);
            initMoreViewHolderViewEvent();
        }
        bottomsheet.showWithSheetView(moreViewHolder.getBottomSheetView());
    }

    @OnClick(R.id.reply_poster_layout)
    public void openKeyboard() {
        // Replies to the thread starter: the hint reads "reply to the original poster", the type
        // is post_reply and there is no target uuid or comment entry.
        openKeyboard(postShowContentFragment, "楼主", "post_reply", "", null);
    }

    @OnClick(R.id.post_favorite_image_view)
    public void changePostFavorite() {
        // Does nothing before the record exists; which call is made depends on the cached favorite
        // flag, which updatePostFavoriteState keeps current.
        if (mPostRecord != null) {
            if (mPostRecord.isFavorited()) {
                presenter.cancelFavoritePostItem(mPostUuid);
            } else {
                presenter.addFavoritePostItem(mPostUuid);
            }
        }
    }

    @OnClick(R.id.page_text_view)
    public void openPageSelectView() {
        // With zero or one page there is nothing to pick, and pgViewHolder is only guaranteed once
        // mReplyPageAmount has been set above 0 by initViewPager.
        if (mReplyPageAmount > 1) {
            bottomsheet.showWithSheetView(pgViewHolder.getPageSelectView());
        }
    }

    @OnClick(R.id.next_page_text_view)
    public void jumpToNextPage() {
        // getCurrentItem is zero-based, so item + 1 is the next item's index; with 3 pages on item
        // 2 (page 3) the check 3 < 3 fails and nothing moves.
        int nextPage = verticalViewPager.getCurrentItem();
        if (nextPage + 1 < mReplyPageAmount) {
            verticalViewPager.setCurrentItem(nextPage + 1);
            adjustChildFragmentPosition();
        }
    }

    @OnClick(R.id.reply_visibility_select_text_view)
    public void changeReplyVisibility() {
        // Two-state toggle; any other value of mPostVisibility leaves it unchanged.
        if (mPostVisibility.equals("default")) {
            setPrivateVisible();
        } else if (mPostVisibility.equals("private")) {
            setDefaultVisible();
        }
    }

    /**
     * Public mode that can still be switched to anonymous.
     */
    private void setDefaultVisible() {
        visibilitySelectTextView.setClickable(true);
        visibilitySelectTextView.setText("公开");
        visibilitySelectTextView.setTextColor(Color.parseColor("#8E88B1"));
        mPostVisibility = "default";
    }

    /**
     * Forces public mode, greys the label and makes it unclickable, used when the presenter
     * reports that anonymity is not allowed for this kind of reply.
     */
    private void setAnonymityDisable() {
        visibilitySelectTextView.setClickable(false);
        visibilitySelectTextView.setText("公开");
        visibilitySelectTextView.setTextColor(Color.parseColor("#E8E7EF"));
        mPostVisibility = "default";
    }

    /**
     * Anonymous mode, shown in red; sends pass "private" as the visibility.
     */
    private void setPrivateVisible() {
        visibilitySelectTextView.setClickable(true);
        visibilitySelectTextView.setText("匿名");
        visibilitySelectTextView.setTextColor(Color.parseColor("#EE3838"));
        mPostVisibility = "private";
    }

    @OnClick(R.id.background_mask_view)
    public void clickBackgroundMaskView() {
        // Clearing the flag first makes onKeyboardHidden fall back to the bottom bar instead of
        // the image preview.
        mClickSelectPhoto = false;
        hideKeyboard();
    }

    @OnClick(R.id.keyboard_hidden_view)
    public void clickHideKeyboard() {
        // Same as the mask tap: the preview flag is dropped so hiding the keyboard closes the
        // input area.
        mClickSelectPhoto = false;
        hideKeyboard();
    }

    /**
     * Bound to a numeric view id. With images already chosen, hiding the keyboard while the flag
     * is set reveals the preview, and the flag is reset after 500 ms so a later keyboard hide
     * returns to the bottom bar; with none, the picker opens.
     */
    @OnClick(2131362120)
    public void selectReplyImages() {
        if (mSelectedImages.size() > 0) {
            mClickSelectPhoto = true;
            hideKeyboard();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mClickSelectPhoto = false;
                }
            }, 500);
        } else {
            addPhoto();
        }
    }

    @OnClick(R.id.add_photo_layout)
    public void onClickAddPhoto() {
        addPhoto();
    }

    /**
     * The picker opens only after the storage permission is granted; a denial only shows a toast.
     */
    private void addPhoto() {
        PermissionUtils.requestPermissions(this, new PermissionUtils.OnPermissionSelectListener() {
            @Override
            public void onAcceptPermission() {
                openImageSelector();
            }

            @Override
            public void onDenyPermission() {
                ToastUtils.showLong(R.string.permission_request_denied);
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Nothing is shown on load start; the progress bar is only ever hidden, here in hideLoading
     * and on the preview paths.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Null-checked because the presenter may call this when the bound view is not available.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open input bar and image preview and restores the bottom bar; only
        // a second press leaves the activity.
        if (replyInputBarLayout.getVisibility() == View.VISIBLE) {
            postReplyImagesPreview.setVisibility(View.GONE);
            replyInputBarLayout.setVisibility(View.GONE);
            replyBottomBarLayout.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void hideKeyboard() {
        super.hideKeyboard();
        // Swaps the bars here only when the keyboard is already reported closed; otherwise
        // onKeyboardHidden does it when the keyboard actually closes.
        if (!this.isKeyboardShowing()) {
            postReplyImagesPreview.setVisibility(View.GONE);
            replyInputBarLayout.setVisibility(View.GONE);
            replyBottomBarLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onKeyboardShown() {
        super.onKeyboardShown();
        // While typing, the input bar replaces the bottom bar and the image preview is hidden.
        postReplyImagesPreview.setVisibility(View.GONE);
        replyBottomBarLayout.setVisibility(View.GONE);
        replyInputBarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onKeyboardHidden() {
        super.onKeyboardHidden();
        // The preview stays only when the hide came from tapping the image button or a thumbnail
        // and images are selected; every other hide restores the bottom bar.
        if (mClickSelectPhoto && mSelectedImages.size() > 0) {
            postReplyImagesPreview.setVisibility(View.VISIBLE);
            replyInputBarLayout.setVisibility(View.VISIBLE);
            replyBottomBarLayout.setVisibility(View.GONE);
        } else {
            postReplyImagesPreview.setVisibility(View.GONE);
            replyInputBarLayout.setVisibility(View.GONE);
            replyBottomBarLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Preview pager: mPostRecord is normally still null here, the page count is fixed at 1, and no
     * page listener or page selector is set up, so paging stays off for the preview.
     */
    private void initViewPagerEx(PostDetailPreview postDetailPreview) {
        postShowContentFragment = PostShowContentFragment.newInstance(postDetailPreview, mPostRecord, null, mPostReplySortType);
        mFragmentAdapter = new PostShowFragmentAdapter(getSupportFragmentManager());
        mFragmentAdapter.setFirstFragment(postShowContentFragment);
        mFragmentAdapter.setPostRecord(mPostRecord);
        mFragmentAdapter.setPageCount(1);
        mFragmentAdapter.setPostReplySortType(mPostReplySortType);
        verticalViewPager.setAdapter(mFragmentAdapter);
        verticalViewPager.setOffscreenPageLimit(10);
        verticalViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveNewPostCreate(NewPostEvent postEvent) {
        // Events for other posts are ignored; a match gives this screen its uuid and record and
        // enables the controls without rebuilding the pager.
        if (postEvent.getUnique_id().equals(mNewPostUniqueId)) {
            progressBar.setVisibility(View.GONE);
            LogUtils.d("NewPostTask", "Create Success !");
            setViewInteractionable(true);
            mPostUuid = postEvent.getPost_record().getUuid();
            mPostRecord = postEvent.getPost_record();
        }
    }

    @Override
    public void showPostDetail(PostRecord postRecord) {
        // An invisible post hides the pager, the toolbar's right side and the bottom bar, and
        // shows the server's reason instead.
        mPostRecord = postRecord;
        if (!mPostRecord.isVisible()) {
            hideLoading();
            verticalViewPager.setVisibility(View.GONE);
            toolbar.setRightVisible(false);
            replyBottomBarLayout.setVisibility(View.GONE);
            postInvisibleReasonTextView.setText(postRecord.getInvisible_reason());
            postInvisibleLayout.setVisibility(View.VISIBLE);
        } else {
            // Own-post status later disables the report entry in the more sheet.
            mIsSelfPost = presenter.isSelfPostRecord(mPostRecord.getAccount().getUuid());
            setViewInteractionable(true);
            postInvisibleLayout.setVisibility(View.GONE);
            // Loading is hidden and the favorite and follow states are applied 100 ms later on the
            // UI thread; updatePostFollowState writes back into mPostRecord.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            updatePostFavoriteState(mPostRecord.isFavorited());
                            updatePostFollowState(mPostRecord.isFollowed());
                        }
                    });
                }
            }, 100);
        }
    }

    @Override
    public void initViewPager(int replyAmount, PostReplyData postReplyData) {
        // Ceiling division by 20 replies per page: 45 replies give 2 + 1 = 3 pages, 40 give 2, and
        // 0 give 0, in which case the adapter is still given 1 page so the post shows.
        mReplyPageAmount = (replyAmount / 20) + (replyAmount % 20 == 0 ? 0 : 1);
        // The first fragment gets the record and the first page of replies, so page 1 data is
        // never fetched again by the prefetch below.
        postShowContentFragment = PostShowContentFragment.newInstance(null, mPostRecord, postReplyData, mPostReplySortType);
        mCurrentFragment = postShowContentFragment;
        mFragmentAdapter = new PostShowFragmentAdapter(getSupportFragmentManager());
        mFragmentAdapter.setFirstFragment(postShowContentFragment);
        mFragmentAdapter.setPostRecord(mPostRecord);
        mFragmentAdapter.setPageCount(mReplyPageAmount == 0 ? 1 : mReplyPageAmount);
        mFragmentAdapter.setPostReplySortType(mPostReplySortType);
        verticalViewPager.setAdapter(mFragmentAdapter);
        verticalViewPager.setOffscreenPageLimit(5);
        verticalViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);

        //监听竖向ViewPagerEx改变跟帖页时重置页面内滑动状态
        verticalViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Runs on every page change: it updates the label and next button, and starts loads
            // for neighbouring pages that are not cached yet.
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    mCurrentFragment = postShowContentFragment;
                }
                // On any reply page the post fragment is scrolled to its bottom after 100 ms, so
                // swiping back up lands at its end.
                if (position > 0) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (postShowContentFragment != null)
                                postShowContentFragment.scrollToBottom();
                        }
                    }, 100);
                }

                // Pager positions are zero-based and pages one-based; on the last page the
                // next-page button is disabled.
                int currentPage = position + 1;
                mFragmentAdapter.setCurrPage(currentPage);
                showPageInfo("", currentPage, mReplyPageAmount);
                if (currentPage == mReplyPageAmount) {
                    nextPageTextView.setEnabled(false);
                } else {
                    nextPageTextView.setEnabled(true);
                }

                int prevPage = currentPage - 1;
                int nextPage = currentPage + 1;
                // prevPage must be at least 2 because page 1 lives in the first fragment; on
                // position 3 (page 4 of 5) pages 3 and 5 are requested if the adapter has not
                // cached them.
                if (prevPage >= 2 && !mFragmentAdapter.isCachePostReplyData(prevPage))
                    presenter.getPostReplyList(mPostUuid, prevPage, mPostReplySortType);
                if (nextPage <= mReplyPageAmount && !mFragmentAdapter.isCachePostReplyData(nextPage))
                    presenter.getPostReplyList(mPostUuid, nextPage, mPostReplySortType);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Page picker callbacks convert the chosen 1-based page to a pager index, close the sheet
        // first, then realign the child scroll positions.
        pgViewHolder = new PageSelectViewHolder(activity, bottomsheet);
        pgViewHolder.setCallback(new PageSelectViewHolder.Callback() {
            @Override
            public void onClickFirstPage() {
                bottomsheet.dismissSheet();
                verticalViewPager.setCurrentItem(0);
                adjustChildFragmentPosition();
            }

            @Override
            public void onClickLastPage() {
                bottomsheet.dismissSheet();
                verticalViewPager.setCurrentItem(mFragmentAdapter.getCount() - 1);
                adjustChildFragmentPosition();
            }

            @Override
            public void onClickAnotherPage(int page) {
                bottomsheet.dismissSheet();
                verticalViewPager.setCurrentItem(page - 1);
                adjustChildFragmentPosition();
            }
        });

        // With no replies the label is left to showFloorAmount, which sets it to "00/00".
        if (mReplyPageAmount > 0) {
            pageTextView.setClickable(true);
            showPageInfo("", 1, mReplyPageAmount);
        }
    }

    @Override
    public void savePostReplyData(int pageNumber, PostReplyData postReplyData) {
        // Keyed by 1-based page number, the same key that isCachePostReplyData checks before
        // prefetching.
        mFragmentAdapter.cachePostReplyData(pageNumber, postReplyData);
    }

    /**
     * Aligns the child scroll positions with the new page: the current page goes to its top, the
     * page above to its bottom and the page below to its top, so swiping continues from the edges.
     */
    private void adjustChildFragmentPosition() {
        int position = verticalViewPager.getCurrentItem();
        if (position == 0) {
            postShowContentFragment.scrollToTop();
            // On page 0, item 1 is the first reply page fragment and is reset to its top.
            if (mFragmentAdapter.getCount() > 0)
                ((PostReplyNewFragment) mFragmentAdapter.getItem(position + 1)).scrollToTop();
        } else if (position > 0) {
            // Cast or lookup failures for reply fragments are printed and otherwise ignored; e.g.
            // on position 2, item 2 goes to top, the post and item 1 to bottom, and item 3 to top
            // if it exists.
            try {
                ((PostReplyNewFragment) mFragmentAdapter.getItem(position)).scrollToTop();
                postShowContentFragment.scrollToBottom();
                if (position > 1)
                    ((PostReplyNewFragment) mFragmentAdapter.getItem(position - 1)).scrollToBottom();
                if (position < mFragmentAdapter.getCount() - 1)
                    ((PostReplyNewFragment) mFragmentAdapter.getItem(position + 1)).scrollToTop();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Syncs the more sheet's icons with mPostRecord, then wires its actions; delete and visibility
     * follow the record's authorities, and reporting is disabled for the user's own post.
     */
    private void initMoreViewHolderViewEvent() {
        //set more view state
        moreViewHolder.getMoreFavoriteImageView().setSelected(mPostRecord.isFavorited());
        moreViewHolder.getMoreFollowImageView().setSelected(mPostRecord.isFollowed());
        // Own posts get a non-clickable report icon with its disabled image.
        if (mIsSelfPost) {
            moreViewHolder.getReportPostImageView().setClickable(false);
            moreViewHolder.getReportPostImageView().setImageResource(R.mipmap.ico_more_complaint_disable);
        }
        moreViewHolder.getMoreFavoriteImageView().setSelected(mPostRecord.isFavorited());
        moreViewHolder.getMoreFollowImageView().setSelected(mPostRecord.isFollowed());

        // Without delete authority the icon is made non-clickable and greyed, and
        // onClickDeletePost checks the authority again.
        boolean canDelete = mPostRecord.getAuthorities().isDelete();
        moreViewHolder.getPostDeleteImageView().setClickable(canDelete);
        if (!canDelete)
            moreViewHolder.getPostDeleteImageView().setImageResource(R.mipmap.ico_more_delete_disable);

        // The visibility control is either disabled or set to the record's current visible key.
        if (!mPostRecord.getAuthorities().isSet_visible()) {
            moreViewHolder.disablePostMoreVisibilityState();
        } else {
            moreViewHolder.updatePostMoreVisibilityState(mPostRecord.getVisible_key());
        }

        moreViewHolder.setCallback(new PostDetailMoreViewHolder.Callback() {
            @Override
            public void onCopyPostLink() {
                // Copies the post's wap URL to the clipboard and shows "copied successfully".
                bottomsheet.dismissSheet();
                showMsg("复制成功");
                ClipboardUtils.copy(activity, "SeldelioPost", mPostRecord.getWap_url());
            }

            @Override
            public void onClickShare(int shareType) {
                bottomsheet.dismissSheet();
                // The WeakReference is dereferenced at once, so this activity itself is passed;
                // the listener reports success, failure or cancel as a short message.
                OAuthUtils.share(new WeakReference<Activity>(PostShowNewActivity.this).get(), shareType,
                        mPostRecord.getTitle(), mPostRecord.getOutline(),
                        mPostRecord.getWap_url(), mPostRecord.getImages(), new OAuthUtils.ShareListener() {
                            @Override
                            public void onSuccess() {
                                showMsg("分享成功");
                            }

                            @Override
                            public void onError(String message) {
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
                // Reporting the user's own post shows "cannot report your own topic" and keeps the
                // sheet open; otherwise the presenter fetches report status and openReportView
                // opens the complaint screen.
                if (presenter.isSelfPostRecord(mPostRecord.getAccount().getUuid())) {
                    showMsg("不可举报自己的主题");
                } else {
                    bottomsheet.dismissSheet();
                    presenter.getPostReportStatu(mPostUuid);
                }
            }

            @Override
            public void onClickFollow(boolean isSelected) {
                // isSelected is the current state, so a selected follow is cancelled and an
                // unselected one is added.
                bottomsheet.dismissSheet();
                if (isSelected) {
                    presenter.cancelFollowPostItem(mPostUuid);
                } else {
                    presenter.addFollowPostItem(mPostUuid);
                }
            }

            @Override
            public void onClickFavorite(boolean isSelected) {
                // Same rule as follow: selected means cancel, unselected means add.
                bottomsheet.dismissSheet();
                if (isSelected) {
                    presenter.cancelFavoritePostItem(mPostUuid);
                } else {
                    presenter.addFavoritePostItem(mPostUuid);
                }
            }

            @Override
            public void onClickDeletePost() {
                bottomsheet.dismissSheet();
                // The authority is checked again before asking for confirmation; position -1 means
                // cancel, and any other position deletes the post.
                final PostRecord postRecord = mPostRecord;
                if (postRecord.getAuthorities().isDelete()) {
                    AlertView alertView = new AlertView.Builder().setContext(activity).setStyle(AlertView.Style.Alert).setCancelText("取消")
                            .setTitle("是否删除?").setDestructive("删除").
                                    setOnItemClickListener(new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(Object o, int position) {
                                            if (o instanceof AlertView)
                                                ((AlertView) o).dismissImmediately();
                                            // -1 is the cancel position
                                            if (position != -1) {
                                                presenter.destroyPostRecord(mPostUuid);
                                            }
                                        }
                                    }).build();
                    alertView.show();
                }
            }

            @Override
            public void onClickChangePostVisible(String visibleChangeTo) {
                // Visibility changes go to the presenter only with set-visible authority;
                // updatePostVisibilityViewState later shows the result.
                if (mPostRecord.getAuthorities().isSet_visible())
                    presenter.updatePostRecordVisibility(mPostRecord, visibleChangeTo);
            }
        });
    }

/*
**********************************************************
**                    提供给fragment
**********************************************************
*/

    @Override
    public void showFloorAmount(int floorItemAmount) {
        // A positive count shows "n floors so far"; zero shows the "be the first to reply" text
        // and resets the page label to "00/00".
        if (floorItemAmount > 0) {
            String floorItemAmountText = "已有" + floorItemAmount + "层楼";
            floorTotalTextView.setText(floorItemAmountText);
        } else {
            floorTotalTextView.setText("抢沙发");
            showPageInfo(null, 0, 0);
        }
    }

    @Override
    public void showPageInfo(String msg, int currentPage, int totalPage) {
        // Builds a page list 1..totalPage with only currentPage selected for the picker, and
        // zero-pads the label to two digits: page 3 of 12 reads "03/12", page 100 reads "100".
        if (totalPage == 0) {
            pageTextView.setText("00/00");
        } else {
            List<PostReplyPageState> pageList = new ArrayList<>();
            for (int i = 0; i < totalPage; i++) {
                PostReplyPageState pageState = new PostReplyPageState();
                pageState.setPage(i + 1);
                pageState.setSelected(false);
                pageList.add(pageState);

                if (i + 1 == currentPage)
                    pageState.setSelected(true);
            }
            String pageInfo = currentPage < 10 ? "0" + currentPage : "" + currentPage;
            pageInfo += "/";
            pageInfo += totalPage < 10 ? "0" + totalPage : "" + totalPage;
            pageTextView.setText(pageInfo);
            pgViewHolder.pageSelectAdapter.setData(pageList);
        }
    }

    @Override
    public void updateForumAccountFollowState(boolean followState) {

    }

    @Override
    public void updatePostFavoriteState(boolean favoriteState) {
        // The null check covers the star only; mPostRecord is written inside it, so the record
        // must already exist.
        if (postFavoriteImageView != null) {
            postFavoriteImageView.setEnabled(true);
            postFavoriteImageView.setSelected(favoriteState);
            if (moreViewHolder != null) {
                moreViewHolder.getMoreFavoriteImageView().setEnabled(true);
                moreViewHolder.getMoreFavoriteImageView().setSelected(favoriteState);
            }
            mPostRecord.setFavorited(favoriteState);
        }
    }

    @Override
    public void updatePostFollowState(boolean followState) {
        // mPostRecord is written even when the more sheet has not been built, so the record must
        // exist.
        if (moreViewHolder != null) {
            moreViewHolder.getMoreFollowImageView().setEnabled(true);
            moreViewHolder.getMoreFollowImageView().setSelected(followState);
        }
        mPostRecord.setFollowed(followState);
    }

    @Override
    public void updatePostPraiseViewState(boolean praiseState, int praiseAmount) {
    }

    @Override
    public void openReportView(ComplaintItemData complaintItemData) {
        // Opens the complaint screen for this post with the report topics the presenter loaded.
        Intent intent = new Intent(activity, ForumComplaintActivity.class);
        intent.putExtra("target_type", "post_record");
        intent.putExtra("target_uuid", mPostUuid);
        intent.putExtra("complaint_topics", complaintItemData);
        launchIntent(intent);
    }

    @Override
    public void updatePostVisibilityViewState(String visibilityStatus) {
        // Needs the more sheet to have been opened once, since moreViewHolder is created lazily.
        moreViewHolder.updatePostMoreVisibilityState(visibilityStatus);
    }

    @Override
    public void enableRefresh(boolean isEnable) {

    }

    /**
     * Changing the sort order keeps mReplyPageAmount and only rebuilds the adapter's pages.
     */
    public void changePostReplySortType(String sortType) {
        mPostReplySortType = sortType;
        updateViewPager();
    }

    public void updateViewPager() {
        // Clears the adapter's state, applies the new sort type and asks the pager to refresh its
        // pages.
        mFragmentAdapter.resetState();
        mFragmentAdapter.setPostReplySortType(mPostReplySortType);
        mFragmentAdapter.notifyDataSetChanged();
    }

    /**
     * Lets child fragments switch off the pager's touch interception while they handle their own
     * scrolling.
     */
    public void changeVerticalViewPagerInterceptable(boolean change) {
        verticalViewPager.setInterceptable(change);
    }

    /**
     * Shared entry for replies and comments: ownerName sets the hint "reply to <name>", type picks
     * post_reply or post_comment, and fragment, targetUuid and entry say where a comment goes; the
     * send listener is replaced on each call so it always uses the latest target.
     */
    public void openKeyboard(final Fragment fragment, String ownerName, final String type, final String targetUuid, final PostComment.Entry entry) {
        replyEditText.setHint("回复" + ownerName);
        showKeyboard(replyEditText);

        switch (type) {
            case "post_reply":
                // The presenter decides whether anonymity is allowed; if not, the label is locked
                // to public.
                if (!presenter.anonymityPostReply()) {
                    setAnonymityDisable();      //不能匿名
                } else {
                    setDefaultVisible();        //可以匿名
                }
                // Images can be attached only to post replies; the badge shows only when images
                // are already selected.
                imageSelectImageView.setVisibility(View.VISIBLE);
                if (mSelectedImages.size() > 0)
                    imageSelectAmountView.setVisibility(View.VISIBLE);
                else
                    imageSelectAmountView.setVisibility(View.INVISIBLE);
                break;
            case "post_comment":
                if (!presenter.anonymityPostCommnet()) {
                    setAnonymityDisable();      //不能匿名
                } else {
                    setDefaultVisible();        //可以匿名
                }
                // Comments cannot carry images, so both the image button and its badge are hidden.
                imageSelectImageView.setVisibility(View.INVISIBLE);
                imageSelectAmountView.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
        sendReplyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard, then reads the text and dispatches it 200 ms later on the UI
                // thread.
                hideKeyboard();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String replyContent = replyEditText.getText().toString();
                                switch (type) {
                                    case "post_reply":
                                        // Page 1 and any page other than the last go to the post
                                        // fragment; on the last page beyond 1 the saved fragment
                                        // for that page handles it, e.g. viewing page 3 of 3 uses
                                        // getFragment(3), page 2 of 3 uses the post fragment.
                                        int currentPage = verticalViewPager.getCurrentItem() + 1;
                                        if (currentPage == 1 || currentPage != mReplyPageAmount) {
                                            postShowContentFragment.onClickSendPostReply(mPostUuid, replyContent, mSelectedImages, mPostVisibility);
                                        } else {
                                            mFragmentAdapter.getFragment(currentPage).onClickSendPostReply(mPostUuid, replyContent, mSelectedImages, mPostVisibility);
                                        }
                                        break;
                                    case "post_comment":
                                        // Comments go to the fragment that opened the keyboard,
                                        // chosen by its type; any other fragment type sends
                                        // nothing.
                                        if (fragment instanceof PostShowContentFragment)
                                            postShowContentFragment.onClickSendPostReplyComment(targetUuid, replyContent, entry, mPostVisibility);
                                        else if (fragment instanceof PostReplyNewFragment)
                                            ((PostReplyNewFragment) fragment).onClickSendPostReplyComment(targetUuid, replyContent, entry, mPostVisibility);
                                        break;
                                }
                                // After dispatch the input is reset: public visibility, empty
                                // text, no selected images and a hidden badge.
                                setDefaultVisible();
                                replyEditText.setText("");
                                mSelectedImages.clear();
                                mGalleryAdapter.cleanData();
                                imageSelectAmountView.setVisibility(View.INVISIBLE);
                            }
                        });
                    }
                }, 200);
            }

        });
    }

    /**
     * Stored by 1-based page number; the last-page branch of the send code reads it back with
     * getFragment.
     */
    public void setCurrentFragment(int currentPage, PostReplyNewFragment postReplyNewFragment) {
        mFragmentAdapter.saveFragment(currentPage, postReplyNewFragment);
    }

    /**
     * In ascending order the pending reply goes to the fragment that asked for it; in descending
     * order it always goes to the post fragment; any other sort value does nothing.
     */
    public void setPendingPostReplyPosition(Fragment fragment, PostReplyRecord postReplyRecord) {
        if (mPostReplySortType.equals("asc")) {
            if (fragment instanceof PostShowContentFragment) {
                postShowContentFragment.setPendingPostReply(postReplyRecord);
            } else {
                ((PostReplyNewFragment) fragment).setPendingPostReply(postReplyRecord);
            }
        } else if (mPostReplySortType.equals("desc")) {
            postShowContentFragment.setPendingPostReply(postReplyRecord);
        }
    }

    public void updateChildPageLoadState(int pageNumber) {
        // The presenter's page index is zero-based, hence pageNumber - 1.
        presenter.setPageLoaded(pageNumber - 1);

        // getCurrentItem is zero-based, so this matches when the page just loaded sits directly
        // above the visible one: page 3 loads while item 3 (page 4) shows, and item 2 is scrolled
        // to its bottom; pageNumber must be 2 or more because item 0 is not a reply fragment.
        if (verticalViewPager.getCurrentItem() == pageNumber) {
            if (pageNumber >= 2)
                ((PostReplyNewFragment) mFragmentAdapter.getItem(pageNumber - 1)).scrollToBottom();
        }
    }

    /**
     * Returns 0 when there are no replies and during the new-post preview.
     */
    public int getTotalPage() {
        return mReplyPageAmount;
    }

    /*
    **********************************************************
    **                    activity返回结果
    **********************************************************
    */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled picker or editor leaves the selection
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
                // Each picked URI becomes an Image added to both the selection list and the strip,
                // and the keyboard reopens 200 ms later.
                List<Uri> mSelected = Matisse.obtainResult(data);
                List<Image> images = new ArrayList<Image>();
                for (Uri uri : mSelected) {
                    Image image = new Image();
                    image.setUriString(uri.toString());
                    images.add(image);
                    mSelectedImages.add(image);
                }
                updateGallery(images);                  //存入adapter
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showKeyboard(replyEditText);
                    }
                }, 200);                       //唤起键盘
            } else if (requestCode == REQUEST_CODE_EDIT_PHOTO) {
                //更新添加的图片
                mGalleryAdapter.cleanData();
                // The editor's list replaces the whole selection: the list and the strip are
                // cleared, then both are refilled from "photo_list".
                mSelectedImages.clear();
                List<Image> editPhotoList = (List<Image>) data.getSerializableExtra("photo_list");
                mSelectedImages.addAll(editPhotoList);
                updateGallery(mSelectedImages);
            }
        }
    }

    /*
    **********************************************************
    **                    本地图片管理
    **********************************************************
    */
    private void updateGallery(List<Image> temp) {
        // The badge and indicator count mSelectedImages, which already holds the new images, while
        // only temp is appended to the strip; e.g. 3 held plus 2 picked shows "5/9".
        if (mSelectedImages.size() > 0) {
            imageSelectAmountView.setVisibility(View.VISIBLE);
            imageSelectAmountView.setText(mSelectedImages.size() + "");
            photoNumberIndicatorTextView.setVisibility(View.VISIBLE);
            photoNumberIndicatorTextView.setText(mSelectedImages.size() + "/" + MAX_PHOTO_NUMBER);
        } else {
            imageSelectAmountView.setVisibility(View.GONE);
            photoNumberIndicatorTextView.setVisibility(View.GONE);
        }
        mGalleryAdapter.appendDatas(temp);
    }

    private void openImageSelector() {
        // The picker may return only the remaining slots: with 4 images maxSelectable is 5, and at
        // 9 a "select at most 9 images" message is shown and nothing opens.
        if (mGalleryAdapter.getItemCount() >= MAX_PHOTO_NUMBER) {
            showMsg("最多选择" + MAX_PHOTO_NUMBER + "张图片");
            return;
        }
        Matisse.from(PostShowNewActivity.this)                      //用于启动的Activity
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))   //设置选取的MIME类型，PNG,JPG
                .countable(true)                                    //显示选中图片的数量
                .maxSelectable(MAX_PHOTO_NUMBER - mGalleryAdapter.getItemCount())               //设置最大选取图片数量
                .spanCount(4)                                       //设置开启同一行显示图片数量
                .theme(R.style.Matisse_Zhihu)                       //配置主题
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)  //设置屏幕方向为竖
                .thumbnailScale(0.85f)                              //缩略图大小
                .imageEngine(new CustomGlideEngine())                   //设置缩略图图片加载引擎
                .forResult(REQUEST_CODE_CHOOSE_PHOTO);                  // 设置作为标识的请求码
    }


/*
    **********************************************************
    **                    在FragmentEx滑动的EventBus
    **********************************************************
    */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSelectFirstPageAndScrollToTop(BackToPostRecordTop backToPostRecordTop) {
        // Handles BackToPostRecordTop by scrolling the post fragment to its top and returning the
        // pager to page 0.
        postShowContentFragment.scrollToTop();
        verticalViewPager.setCurrentItem(0);
    }
}

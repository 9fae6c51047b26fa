/*
 * Binds the post-reply detail screen's layout views to fields of a PostReplyDetailActivity and
 * routes click, focus and text-change events from those views to methods on that activity, using
 * Butter Knife's runtime helpers. The two-argument constructor does all the lookups and listener
 * wiring in one pass over a root view, and unbind later undoes both halves. Every view that gets a
 * listener is also kept in a private field of this binding, so unbind can reach the exact view,
 * and for the comment box the exact watcher, to detach. The binding is single-use: after unbind
 * the target reference is null, and a second unbind throws.
 */
package com.seldelio.app.mvp.view.forum.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.seldelio.app.R;
import com.seldelio.app.view.ui_component.FollowAccountButton;
import com.seldelio.app.view.widget.PostShowImageView;
import com.seldelio.app.view.widget.SquareImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the activity and the views whose listeners it installed; it is the only object that can
 * detach those listeners, so it must be kept until unbind is called.
 */
public class PostReplyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null state to detect that it has
   * already run.
   */
  private PostReplyDetailActivity target;

  /**
   * Keeps the gold view after wiring so unbind can clear its click listener; each other View field
   * of this class that ends in ClickView or View serves the same purpose for its own view.
   */
  private View topGoldClickView;

  private View topMoreClickView;

  private View editBarClickView;

  private View commentEditTextView;

  /**
   * Kept as a field because removeTextChangedListener needs the same watcher instance that was
   * added; a new instance would not match and the old watcher would stay attached.
   */
  private TextWatcher commentEditTextWatcher;

  private View sendReplyClickView;

  private View visibilityClickView;

  private View followClickView;

  private View bottomPraiseClickView;

  private View bottomFavoriteClickView;

  private View replyPosterClickView;

  private View toolbarClickView;

  private View topBackClickView;

  private View backgroundMaskClickView;

  private View bottomShareMomentClickView;

  private View bottomShareWechatClickView;

  private View bottomShareWeiboClickView;

  private View bottomShareMoreClickView;

  private View keyboardHiddenClickView;

  /**
   * Uses the window's decor view as the lookup root, so any id in the activity's whole window can
   * be found; it should run only after the activity has set its content view, or the required
   * lookups fail.
   */
  @UiThread
  public PostReplyDetailActivity_ViewBinding(PostReplyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostReplyDetailActivity_ViewBinding(final PostReplyDetailActivity target, View source) {
    this.target = target;

    // One local reused for each view that needs both a field assignment and a listener, so the
    // same instance is stored, cast and given its handler.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class; the quoted string only names the field in that error message.
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottomsheet, "field 'bottomSheet'", BottomSheetLayout.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    // Found as an untyped View first because this one view both fills a field and receives a click
    // handler; castView then checks it is an ImageView.
    view = Utils.findRequiredView(source, R.id.top_gold_view, "field 'topGoldView' and method 'clickSendGold'");
    target.topGoldView = Utils.castView(view, R.id.top_gold_view, "field 'topGoldView'", ImageView.class);
    topGoldClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
    // clicks. The enable flag is shared by all such listeners, so a tap here briefly blocks taps
    // on every other debounced view in this screen as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSendGold();
      }
    });
    target.topGoldValueTextView = Utils.findRequiredViewAsType(source, R.id.top_gold_value_text_view, "field 'topGoldValueTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_more_view, "field 'topMoreView' and method 'clickPostReplyDetailMore'");
    // Stored without a cast, so the activity field only needs to accept a plain View.
    target.topMoreView = view;
    topMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPostReplyDetailMore();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    // findRequiredView returns a plain View, so no type check is applied to these fields; only
    // presence is enforced.
    target.postRecordView = Utils.findRequiredView(source, R.id.post_record_view, "field 'postRecordView'");
    target.postRecordLayout = Utils.findRequiredView(source, R.id.post_record_layout, "field 'postRecordLayout'");
    target.titleOutlineTextView = Utils.findRequiredViewAsType(source, R.id.title_outline_text_view, "field 'titleOutlineTextView'", TextView.class);
    target.photoImageView = Utils.findRequiredViewAsType(source, R.id.photo_image_view, "field 'photoImageView'", SquareImageView.class);
    target.photosAmountTextView = Utils.findRequiredViewAsType(source, R.id.photos_amount_text_view, "field 'photosAmountTextView'", TextView.class);
    target.photosListLayout = Utils.findRequiredViewAsType(source, R.id.photos_list_layout, "field 'photosListLayout'", LinearLayout.class);
    target.postTimeTextView = Utils.findRequiredViewAsType(source, R.id.post_time_text_view, "field 'postTimeTextView'", TextView.class);
    target.nickNameTextView = Utils.findRequiredViewAsType(source, R.id.nick_name_text_view, "field 'nickNameTextView'", TextView.class);
    target.levelLogoImageView = Utils.findRequiredViewAsType(source, R.id.post_level_logo_image_view, "field 'levelLogoImageView'", ImageView.class);
    target.commentsAmountTextView = Utils.findRequiredViewAsType(source, R.id.comments_amount_text_view, "field 'commentsAmountTextView'", TextView.class);
    target.userAvatarImageView = Utils.findRequiredViewAsType(source, R.id.user_avatar_image_view, "field 'userAvatarImageView'", ImageView.class);
    target.userNameTextView = Utils.findRequiredViewAsType(source, R.id.user_name_text_view, "field 'userNameTextView'", TextView.class);
    target.userTitleTextView = Utils.findRequiredViewAsType(source, R.id.user_title_text_view, "field 'userTitleTextView'", TextView.class);
    target.replyPraiseImageView = Utils.findRequiredViewAsType(source, R.id.reply_praise_image_view, "field 'replyPraiseImageView'", ImageView.class);
    target.replyPraiseAmountTextView = Utils.findRequiredViewAsType(source, R.id.reply_praise_amount_text_view, "field 'replyPraiseAmountTextView'", TextView.class);
    target.replyContentTextView = Utils.findRequiredViewAsType(source, R.id.reply_content_text_view, "field 'replyContentTextView'", TextView.class);
    target.replyCreatTimeTextView = Utils.findRequiredViewAsType(source, R.id.reply_creat_time_text_view, "field 'replyCreatTimeTextView'", TextView.class);
    target.replyCommentRecyclerView = Utils.findRequiredViewAsType(source, R.id.reply_comment_recycler_view, "field 'replyCommentRecyclerView'", RecyclerView.class);
    target.postReplyDetailInputBar = Utils.findRequiredView(source, R.id.postReplyDetailInputBar, "field 'postReplyDetailInputBar'");
    // Tapping the edit bar area calls openKeyboard; the field and the handler share the one view
    // instance found here.
    view = Utils.findRequiredView(source, R.id.edit_bar_layout, "field 'editBarLayout' and method 'openKeyboard'");
    target.editBarLayout = view;
    editBarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openKeyboard();
      }
    });
    // A single view carries a focus listener and a text watcher that together call three activity
    // methods, as the description string lists for error reporting.
    view = Utils.findRequiredView(source, R.id.comment_edit_text, "field 'commentEditText', method 'editTextFocus', method 'updateSendButtonState', and method 'editTextChanged'");
    target.commentEditText = Utils.castView(view, R.id.comment_edit_text, "field 'commentEditText'", EditText.class);
    commentEditTextView = view;
    // Calls editTextFocus on both focus gain and loss; the hasFocus flag is discarded, so the
    // activity must read the current focus state itself.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.editTextFocus();
      }
    });
    // Work is done only in onTextChanged; the before and after callbacks are left empty so they
    // add nothing on each keystroke.
    commentEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Runs on every text change, including programmatic setText; the send-button state is
        // updated before editTextChanged, so editTextChanged already sees the refreshed button
        // state.
        target.updateSendButtonState();
        target.editTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(commentEditTextWatcher);
    target.commentTotalAmountTextView = Utils.findRequiredViewAsType(source, R.id.comment_total_amount_text_view, "field 'commentTotalAmountTextView'", TextView.class);
    // The send button's click goes to sendComment; the debouncing above limits repeated sends from
    // rapid double taps.
    view = Utils.findRequiredView(source, R.id.send_post_detail_reply_button, "field 'sendReplyButton' and method 'sendComment'");
    target.sendReplyButton = Utils.castView(view, R.id.send_post_detail_reply_button, "field 'sendReplyButton'", Button.class);
    sendReplyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendComment();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.controlLayout = Utils.findRequiredView(source, R.id.control_layout, "field 'controlLayout'");
    // The visibility selector is both displayed text and a tap target that calls changeVisibility.
    view = Utils.findRequiredView(source, R.id.reply_visibility_select_text_view, "field 'visibilitySelectTextView' and method 'changeVisibility'");
    target.visibilitySelectTextView = Utils.castView(view, R.id.reply_visibility_select_text_view, "field 'visibilitySelectTextView'", TextView.class);
    visibilityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeVisibility();
      }
    });
    target.postReplyDetailContentContainer = Utils.findRequiredViewAsType(source, R.id.post_reply_detail_content_container, "field 'postReplyDetailContentContainer'", FrameLayout.class);
    target.postShowImageView = Utils.findRequiredViewAsType(source, R.id.post_reply_detail_image_container, "field 'postShowImageView'", PostShowImageView.class);
    target.cancelFollowLayout = Utils.findRequiredViewAsType(source, R.id.cancel_layout, "field 'cancelFollowLayout'", LinearLayout.class);
    target.postTypeTextView = Utils.findRequiredViewAsType(source, R.id.post_type_text_view, "field 'postTypeTextView'", TextView.class);
    target.invisibleReasonTextView = Utils.findRequiredViewAsType(source, R.id.invisible_reason_text_view, "field 'invisibleReasonTextView'", TextView.class);
    target.removeTextView = Utils.findRequiredViewAsType(source, R.id.remove_text_view, "field 'removeTextView'", TextView.class);
    // Must be a SwipeLayout from the swipe library, or the lookup throws while the screen is being
    // created.
    target.postRecordItemVisibleView = Utils.findRequiredViewAsType(source, R.id.post_record_item_visible_layout, "field 'postRecordItemVisibleView'", SwipeLayout.class);
    target.postRecordItemInvisbleView = Utils.findRequiredView(source, R.id.post_record_item_invisble_layout, "field 'postRecordItemInvisbleView'");
    target.postRecordItemView = Utils.findRequiredView(source, R.id.post_record_item_layout, "field 'postRecordItemView'");
    target.postReplyDetailView = Utils.findRequiredView(source, R.id.post_reply_detail_view, "field 'postReplyDetailView'");
    target.underLineView = Utils.findRequiredView(source, R.id.under_line_view, "field 'underLineView'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.referPostReplyTextView = Utils.findRequiredViewAsType(source, R.id.refer_post_reply_text_view, "field 'referPostReplyTextView'", TextView.class);
    target.swipeTextView = Utils.findRequiredViewAsType(source, R.id.swipe_text_view, "field 'swipeTextView'", TextView.class);
    target.setTopTextView = Utils.findRequiredViewAsType(source, R.id.set_top_text_view, "field 'setTopTextView'", TextView.class);
    target.postReplyPraiseView = Utils.findRequiredViewAsType(source, R.id.post_reply_praise_view, "field 'postReplyPraiseView'", LinearLayout.class);
    target.postReplyVisibleView = Utils.findRequiredViewAsType(source, R.id.post_reply_visible_view, "field 'postReplyVisibleView'", LinearLayout.class);
    target.postReplyInvisbleReasonTextView = Utils.findRequiredViewAsType(source, R.id.post_reply_invisble_reason_text_view, "field 'postReplyInvisbleReasonTextView'", TextView.class);
    target.postReplyInvisbleView = Utils.findRequiredView(source, R.id.post_reply_invisble_view, "field 'postReplyInvisbleView'");
    target.postReplyDetailCommentTopView = Utils.findRequiredView(source, R.id.post_reply_detail_comment_top_view, "field 'postReplyDetailCommentTopView'");
    target.emptyCommentView = Utils.findRequiredView(source, R.id.empty_comment_view, "field 'emptyCommentView'");
    // The follow button's type must be FollowAccountButton for castView to succeed; its click
    // calls clickFollowUser.
    view = Utils.findRequiredView(source, R.id.follow_account_button, "field 'followAccountButton' and method 'clickFollowUser'");
    target.followAccountButton = Utils.castView(view, R.id.follow_account_button, "field 'followAccountButton'", FollowAccountButton.class);
    followClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFollowUser();
      }
    });
    // The praise icon in the bottom bar calls clickBottomPraise; the count next to it is bound
    // separately as a plain TextView without a handler.
    view = Utils.findRequiredView(source, R.id.bottom_praise_image_view, "field 'bottomPraiseImageView' and method 'clickBottomPraise'");
    target.bottomPraiseImageView = Utils.castView(view, R.id.bottom_praise_image_view, "field 'bottomPraiseImageView'", ImageView.class);
    bottomPraiseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBottomPraise();
      }
    });
    target.bottomPraiseAmountView = Utils.findRequiredViewAsType(source, R.id.bottom_praise_amount_view, "field 'bottomPraiseAmountView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bottom_favorite_image_view, "field 'bottomFavoriteImageView' and method 'clickBottomFavorite'");
    target.bottomFavoriteImageView = Utils.castView(view, R.id.bottom_favorite_image_view, "field 'bottomFavoriteImageView'", ImageView.class);
    bottomFavoriteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBottomFavorite();
      }
    });
    target.commentTotalTextView = Utils.findRequiredViewAsType(source, R.id.floor_total_text_view, "field 'commentTotalTextView'", TextView.class);
    target.replyPostOwnerTextView = Utils.findRequiredViewAsType(source, R.id.reply_post_owner_text_view, "field 'replyPostOwnerTextView'", TextView.class);
    // Tapping the reply-to-poster layout calls clickShowKeyboard, which is a different handler
    // from openKeyboard on the edit bar.
    view = Utils.findRequiredView(source, R.id.reply_poster_layout, "field 'replyPosterLayout' and method 'clickShowKeyboard'");
    target.replyPosterLayout = Utils.castView(view, R.id.reply_poster_layout, "field 'replyPosterLayout'", RelativeLayout.class);
    replyPosterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShowKeyboard();
      }
    });
    target.postReplyBottomBar = Utils.findRequiredViewAsType(source, R.id.postReplyDetailBottomBar, "field 'postReplyBottomBar'", FrameLayout.class);
    // The toolbar view is stored as mTitle and must be a RelativeLayout; a tap on it calls
    // scrollToTop.
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'mTitle' and method 'scrollToTop'");
    target.mTitle = Utils.castView(view, R.id.toolbar, "field 'mTitle'", RelativeLayout.class);
    toolbarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scrollToTop();
      }
    });
    // From here on the bindings are handler-only: no activity field is set, so these views are
    // reachable again only through this binding's private fields.
    view = Utils.findRequiredView(source, R.id.top_back_view, "method 'clickBack'");
    topBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    // The background mask handles taps by calling clickMaskViewHideKeyboard, separate from the
    // clickHideKeyboard handler bound at the end.
    view = Utils.findRequiredView(source, R.id.background_mask_view, "method 'clickMaskViewHideKeyboard'");
    backgroundMaskClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMaskViewHideKeyboard();
      }
    });
    // Each of the four share targets below has its own view and its own activity method; each
    // lookup is required, so the layout must contain all four ids.
    view = Utils.findRequiredView(source, R.id.bottom_share_to_moment_view, "method 'shareToMoment'");
    bottomShareMomentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareToMoment();
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_share_to_wechat_view, "method 'shareToWechat'");
    bottomShareWechatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareToWechat();
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_share_to_weibo_view, "method 'shareToWeibo'");
    bottomShareWeiboClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareToWeibo();
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_share_more_view, "method 'clickShareMore'");
    bottomShareMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShareMore();
      }
    });
    // Last binding; if any earlier required lookup throws, the constructor stops partway and the
    // listeners bound before it stay attached.
    view = Utils.findRequiredView(source, R.id.keyboard_hidden_view, "method 'clickHideKeyboard'");
    keyboardHiddenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHideKeyboard();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local variable and nulls the field before any cleanup, so a second
    // call sees null and throws instead of clearing a detached activity again.
    PostReplyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field this binding set on the activity, in binding order, so the activity
    // stops holding references to the view hierarchy; the handler-only views never had activity
    // fields and are not listed here.
    target.bottomSheet = null;
    target.titleTextView = null;
    target.topGoldView = null;
    target.topGoldValueTextView = null;
    target.topMoreView = null;
    target.scrollView = null;
    target.postRecordView = null;
    target.postRecordLayout = null;
    target.titleOutlineTextView = null;
    target.photoImageView = null;
    target.photosAmountTextView = null;
    target.photosListLayout = null;
    target.postTimeTextView = null;
    target.nickNameTextView = null;
    target.levelLogoImageView = null;
    target.commentsAmountTextView = null;
    target.userAvatarImageView = null;
    target.userNameTextView = null;
    target.userTitleTextView = null;
    target.replyPraiseImageView = null;
    target.replyPraiseAmountTextView = null;
    target.replyContentTextView = null;
    target.replyCreatTimeTextView = null;
    target.replyCommentRecyclerView = null;
    target.postReplyDetailInputBar = null;
    target.editBarLayout = null;
    target.commentEditText = null;
    target.commentTotalAmountTextView = null;
    target.sendReplyButton = null;
    target.refreshLayout = null;
    target.controlLayout = null;
    target.visibilitySelectTextView = null;
    target.postReplyDetailContentContainer = null;
    target.postShowImageView = null;
    target.cancelFollowLayout = null;
    target.postTypeTextView = null;
    target.invisibleReasonTextView = null;
    target.removeTextView = null;
    target.postRecordItemVisibleView = null;
    target.postRecordItemInvisbleView = null;
    target.postRecordItemView = null;
    target.postReplyDetailView = null;
    target.underLineView = null;
    target.progressBar = null;
    target.referPostReplyTextView = null;
    target.swipeTextView = null;
    target.setTopTextView = null;
    target.postReplyPraiseView = null;
    target.postReplyVisibleView = null;
    target.postReplyInvisbleReasonTextView = null;
    target.postReplyInvisbleView = null;
    target.postReplyDetailCommentTopView = null;
    target.emptyCommentView = null;
    target.followAccountButton = null;
    target.bottomPraiseImageView = null;
    target.bottomPraiseAmountView = null;
    target.bottomFavoriteImageView = null;
    target.commentTotalTextView = null;
    target.replyPostOwnerTextView = null;
    target.replyPosterLayout = null;
    target.postReplyBottomBar = null;
    target.mTitle = null;

    // Listeners are detached before the stored views are dropped; the handler closures hold the
    // activity, so leaving them attached would keep it reachable through the views.
    topGoldClickView.setOnClickListener(null);
    topGoldClickView = null;
    topMoreClickView.setOnClickListener(null);
    topMoreClickView = null;
    editBarClickView.setOnClickListener(null);
    editBarClickView = null;
    // The comment box needs two removals: the focus listener and the text watcher, which is
    // removed through a TextView cast that matches the one used when adding it.
    commentEditTextView.setOnFocusChangeListener(null);
    ((TextView) commentEditTextView).removeTextChangedListener(commentEditTextWatcher);
    // Cleared only after removal, because removing with a null watcher would leave the original
    // one attached.
    commentEditTextWatcher = null;
    commentEditTextView = null;
    sendReplyClickView.setOnClickListener(null);
    sendReplyClickView = null;
    visibilityClickView.setOnClickListener(null);
    visibilityClickView = null;
    followClickView.setOnClickListener(null);
    followClickView = null;
    bottomPraiseClickView.setOnClickListener(null);
    bottomPraiseClickView = null;
    bottomFavoriteClickView.setOnClickListener(null);
    bottomFavoriteClickView = null;
    replyPosterClickView.setOnClickListener(null);
    replyPosterClickView = null;
    toolbarClickView.setOnClickListener(null);
    toolbarClickView = null;
    topBackClickView.setOnClickListener(null);
    topBackClickView = null;
    backgroundMaskClickView.setOnClickListener(null);
    backgroundMaskClickView = null;
    bottomShareMomentClickView.setOnClickListener(null);
    bottomShareMomentClickView = null;
    bottomShareWechatClickView.setOnClickListener(null);
    bottomShareWechatClickView = null;
    bottomShareWeiboClickView.setOnClickListener(null);
    bottomShareWeiboClickView = null;
    bottomShareMoreClickView.setOnClickListener(null);
    bottomShareMoreClickView = null;
    // Last release; after this every private view field is null, and the binding cannot be reused,
    // so a new binding is needed if the views are bound again.
    keyboardHiddenClickView.setOnClickListener(null);
    keyboardHiddenClickView = null;
  }
}

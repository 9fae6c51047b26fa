/*
 * Connects a PostShowEasyActivity to the views of its window, using Butter Knife's helper calls.
 * The constructor looks up each view by resource id and stores it in a field of the activity, with
 * a cast where a specific type is needed. It attaches click listeners and one text watcher, and
 * each of these calls back into a method of the activity. Every view that gets a listener is also
 * kept in a private field of this class, so that unbind() can detach the listener later. The
 * constructor must run on the UI thread once the layout is in place. unbind() may be called only
 * once, and a second call throws.
 */
package com.seldelio.app.mvp.view.forum.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.flyco.tablayout.widget.MsgView;
import com.seldelio.app.R;
import com.seldelio.app.view.widget.CustomClassicHeader;
import com.seldelio.app.view.widget.PostReplyFooter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the bound activity and the listener views for one binding. The target field does two jobs:
 * it is the callback receiver, and its null state marks that the bindings have been cleared.
 */
public class PostShowEasyActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind(). While it is null, unbind() refuses
   * to run again.
   */
  private PostShowEasyActivity target;

  /**
   * This field and the other private View fields below exist only so that unbind() can find each
   * view whose listener it must remove. No other code here reads them.
   */
  private View topGoldClickView;

  private View topMoreClickView;

  private View backgroundMaskClickView;

  /**
   * Kept so that unbind() can remove this exact watcher instance from the reply field. A watcher
   * is removed by identity, so a new instance would not match.
   */
  private TextWatcher replyEditTextWatcher;

  private View replyEditTextView;

  private View imageSelectClickView;

  private View visibilitySelectClickView;

  private View addPhotoClickView;

  private View favoriteClickView;

  private View replyPosterClickView;

  private View pageClickView;

  private View praiseClickView;

  private View topBackClickView;

  private View keyboardHiddenClickView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window. setContentView must therefore have run before this call, or the required lookups fail.
   */
  @UiThread
  public PostShowEasyActivity_ViewBinding(PostShowEasyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or castView call throws at bind time if the id is missing or has the
   * wrong type. The quoted description names the field or method involved, so a layout mismatch
   * shows up here rather than as a null pointer later.
   */
  @UiThread
  public PostShowEasyActivity_ViewBinding(final PostShowEasyActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // A scratch reference that is reused for each view needing both a field and a listener. It is
    // reassigned before every use.
    View view;
    view = Utils.findRequiredView(source, R.id.top_gold_view, "field 'topGoldView' and method 'clickSendGold'");
    // castView checks that the view is an ImageView before the field is assigned. The untyped view
    // is still what gets stored for the listener.
    target.topGoldView = Utils.castView(view, R.id.top_gold_view, "field 'topGoldView'", ImageView.class);
    topGoldClickView = view;
    // The debouncing listener collapses rapid repeated taps into one doClick call. This keeps
    // clickSendGold from firing twice on a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSendGold();
      }
    });
    // A typed lookup with no listener, so nothing is stored in this class. unbind() only has to
    // null the activity's field.
    target.topGoldValueTextView = Utils.findRequiredViewAsType(source, R.id.top_gold_value_text_view, "field 'topGoldValueTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_more_view, "field 'topMoreView' and method 'openPostDetailMore'");
    // Bound as a plain View with no cast. Any view type in the layout is accepted for this id.
    target.topMoreView = view;
    topMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPostDetailMore();
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootView'", ViewGroup.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.refreshHeader = Utils.findRequiredViewAsType(source, R.id.refresh_header, "field 'refreshHeader'", CustomClassicHeader.class);
    target.postReplyFooter = Utils.findRequiredViewAsType(source, R.id.post_reply_footer, "field 'postReplyFooter'", PostReplyFooter.class);
    // The mask's click runs clickBackground. As with the other click bindings, the view is also
    // recorded for later detaching.
    view = Utils.findRequiredView(source, R.id.background_mask_view, "field 'backgroundMaskView' and method 'clickBackground'");
    target.backgroundMaskView = view;
    backgroundMaskClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBackground();
      }
    });
    target.replyBottomBar = Utils.findRequiredView(source, R.id.reply_bottom_bar_layout, "field 'replyBottomBar'");
    target.replyInputBar = Utils.findRequiredView(source, R.id.reply_input_bar_layout, "field 'replyInputBar'");
    view = Utils.findRequiredView(source, R.id.reply_edit_text, "field 'replyEditText' and method 'updateSendButtonState'");
    target.replyEditText = Utils.castView(view, R.id.reply_edit_text, "field 'replyEditText'", EditText.class);
    replyEditTextView = view;
    // Only onTextChanged forwards to the activity, and the other two callbacks do nothing.
    // updateSendButtonState therefore runs after every change to the text, whether it comes from
    // typing or from setText. The cast to TextView is sound because castView has just confirmed
    // the view is an EditText.
    replyEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.updateSendButtonState();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(replyEditTextWatcher);
    target.sendReplyButton = Utils.findRequiredViewAsType(source, R.id.send_reply_button, "field 'sendReplyButton'", Button.class);
    view = Utils.findRequiredView(source, R.id.image_select_image_view, "field 'imageSelectImageView' and method 'selectReplyImages'");
    target.imageSelectImageView = Utils.castView(view, R.id.image_select_image_view, "field 'imageSelectImageView'", ImageButton.class);
    imageSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectReplyImages();
      }
    });
    target.imageSelectAmountView = Utils.findRequiredViewAsType(source, R.id.image_select_amount_view, "field 'imageSelectAmountView'", MsgView.class);
    // Tapping the visibility label runs changeReplyVisibility. The same view is also stored as a
    // TextView field so the activity can update its text.
    view = Utils.findRequiredView(source, R.id.reply_visibility_select_text_view, "field 'visibilitySelectTextView' and method 'changeReplyVisibility'");
    target.visibilitySelectTextView = Utils.castView(view, R.id.reply_visibility_select_text_view, "field 'visibilitySelectTextView'", TextView.class);
    visibilitySelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeReplyVisibility();
      }
    });
    target.photoNumberIndicatorTextView = Utils.findRequiredViewAsType(source, R.id.photo_number_indicator_text_view, "field 'photoNumberIndicatorTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_photo_layout, "field 'addPhotoLayout' and method 'onClickAddPhoto'");
    target.addPhotoLayout = Utils.castView(view, R.id.add_photo_layout, "field 'addPhotoLayout'", LinearLayout.class);
    addPhotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddPhoto();
      }
    });
    target.postReplyImagesPreview = Utils.findRequiredViewAsType(source, R.id.post_reply_images_preview, "field 'postReplyImagesPreview'", RelativeLayout.class);
    target.postInvisibleReasonTextView = Utils.findRequiredViewAsType(source, R.id.post_invisible_reason_text_view, "field 'postInvisibleReasonTextView'", TextView.class);
    target.postInvisibleLayout = Utils.findRequiredViewAsType(source, R.id.post_invisible_layout, "field 'postInvisibleLayout'", FrameLayout.class);
    // The bottom sheet, reply list and progress bar are fields only. They have no listeners, so no
    // private reference is kept.
    target.bottomsheet = Utils.findRequiredViewAsType(source, R.id.bottomsheet, "field 'bottomsheet'", BottomSheetLayout.class);
    target.postReplysRV = Utils.findRequiredViewAsType(source, R.id.post_replys_recycler_view, "field 'postReplysRV'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.bottom_favorite_image_view, "field 'postFavoriteImageView' and method 'changePostFavoriteState'");
    target.postFavoriteImageView = Utils.castView(view, R.id.bottom_favorite_image_view, "field 'postFavoriteImageView'", ImageView.class);
    favoriteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePostFavoriteState();
      }
    });
    target.floorTotalTextView = Utils.findRequiredViewAsType(source, R.id.floor_total_text_view, "field 'floorTotalTextView'", TextView.class);
    target.replyPostOwnerTextView = Utils.findRequiredViewAsType(source, R.id.reply_post_owner_text_view, "field 'replyPostOwnerTextView'", TextView.class);
    // Tapping the reply-to-poster row runs openKeyboard. The row is also exposed to the activity
    // as a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.reply_poster_layout, "field 'replyPosterLayout' and method 'openKeyboard'");
    target.replyPosterLayout = Utils.castView(view, R.id.reply_poster_layout, "field 'replyPosterLayout'", RelativeLayout.class);
    replyPosterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openKeyboard();
      }
    });
    view = Utils.findRequiredView(source, R.id.page_text_view, "field 'pageTextView' and method 'openPageSelectView'");
    target.pageTextView = Utils.castView(view, R.id.page_text_view, "field 'pageTextView'", TextView.class);
    pageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPageSelectView();
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_praise_image_view, "field 'bottomPraiseImageView' and method 'clickPraise'");
    target.bottomPraiseImageView = Utils.castView(view, R.id.bottom_praise_image_view, "field 'bottomPraiseImageView'", ImageView.class);
    praiseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPraise();
      }
    });
    target.bottomPraiseAmountTextView = Utils.findRequiredViewAsType(source, R.id.bottom_praise_amount_view, "field 'bottomPraiseAmountTextView'", TextView.class);
    // No field of the activity receives this view; only its click method is bound. The private
    // reference is the sole handle on it, and unbind() needs that handle to clear the listener.
    view = Utils.findRequiredView(source, R.id.top_back_view, "method 'clickBack'");
    topBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    // Like the back view, this view is bound only for its click, which calls clickHideKeyBoard.
    view = Utils.findRequiredView(source, R.id.keyboard_hidden_view, "method 'clickHideKeyBoard'");
    keyboardHiddenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHideKeyBoard();
      }
    });
  }

  /**
   * Clears everything the constructor set up. Because target is captured and nulled before any
   * other work, a second call finds null and throws IllegalStateException instead of running
   * twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    PostShowEasyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field releases the activity's hold on the view tree. Code in the activity
    // that reads these fields after unbind() will see null.
    target.toolbar = null;
    target.topGoldView = null;
    target.topGoldValueTextView = null;
    target.topMoreView = null;
    target.rootView = null;
    target.refreshLayout = null;
    target.refreshHeader = null;
    target.postReplyFooter = null;
    target.backgroundMaskView = null;
    target.replyBottomBar = null;
    target.replyInputBar = null;
    target.replyEditText = null;
    target.sendReplyButton = null;
    target.imageSelectImageView = null;
    target.imageSelectAmountView = null;
    target.visibilitySelectTextView = null;
    target.photoNumberIndicatorTextView = null;
    target.addPhotoLayout = null;
    target.postReplyImagesPreview = null;
    target.postInvisibleReasonTextView = null;
    target.postInvisibleLayout = null;
    target.bottomsheet = null;
    target.postReplysRV = null;
    target.progressBar = null;
    target.postFavoriteImageView = null;
    target.floorTotalTextView = null;
    target.replyPostOwnerTextView = null;
    target.replyPosterLayout = null;
    target.pageTextView = null;
    target.bottomPraiseImageView = null;
    target.bottomPraiseAmountTextView = null;

    // Each anonymous listener captures the final target parameter. A view still holding its
    // listener would keep the activity reachable, so the listener is cleared before the reference
    // is dropped.
    topGoldClickView.setOnClickListener(null);
    topGoldClickView = null;
    topMoreClickView.setOnClickListener(null);
    topMoreClickView = null;
    backgroundMaskClickView.setOnClickListener(null);
    backgroundMaskClickView = null;
    ((TextView) replyEditTextView).removeTextChangedListener(replyEditTextWatcher);
    // The watcher was removed from the same view it was added to, using the stored instance. Both
    // references are then dropped, in the same order as for the click views.
    replyEditTextWatcher = null;
    replyEditTextView = null;
    imageSelectClickView.setOnClickListener(null);
    imageSelectClickView = null;
    visibilitySelectClickView.setOnClickListener(null);
    visibilitySelectClickView = null;
    addPhotoClickView.setOnClickListener(null);
    addPhotoClickView = null;
    favoriteClickView.setOnClickListener(null);
    favoriteClickView = null;
    replyPosterClickView.setOnClickListener(null);
    replyPosterClickView = null;
    pageClickView.setOnClickListener(null);
    pageClickView = null;
    praiseClickView.setOnClickListener(null);
    praiseClickView = null;
    topBackClickView.setOnClickListener(null);
    topBackClickView = null;
    // The last listener view; after this line the binding holds no references at all.
    keyboardHiddenClickView.setOnClickListener(null);
    keyboardHiddenClickView = null;
  }
}

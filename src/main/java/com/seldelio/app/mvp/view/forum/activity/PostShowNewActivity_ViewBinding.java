/*
 * Binds the views of PostShowNewActivity's layout into the activity's fields and connects click
 * and text-change events to its methods, then undoes all of it in unbind. The constructor looks up
 * each view by id inside a source view, which defaults to the window's decor view. A required view
 * that is missing or of the wrong type makes the lookup throw, using the quoted description in the
 * message. Views that carry a listener are also kept in this class's private fields, because
 * unbind needs them to detach the listeners after the activity's own fields are cleared.
 * Construction and unbind pair one-to-one, and a second unbind throws.
 */
package com.seldelio.app.mvp.view.forum.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.flyco.tablayout.widget.MsgView;
import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.seldelio.app.view.widget.VerticalViewPagerEx;

public class PostShowNewActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views; unbind sets this to null, and that null is how a
   * repeated unbind is detected.
   */
  private PostShowNewActivity target;

  /**
   * This and the other click-view fields exist only so unbind can remove the listener from the
   * same view after the target's fields are gone.
   */
  private View postFavoriteClickView;

  private View replyPosterClickView;

  private View pageTextClickView;

  private View nextPageTextClickView;

  private View backgroundMaskClickView;

  /**
   * Kept as a plain View; unbind casts it to TextView to remove the watcher.
   */
  private View replyEditTextView;

  /**
   * The exact watcher instance is stored because removeTextChangedListener only removes the object
   * it is given.
   */
  private TextWatcher replyEditTextWatcher;

  private View keyboardHiddenClickView;

  private View imageSelectClickView;

  private View visibilitySelectClickView;

  private View addPhotoClickView;

  private View rightAreaClickView;

  /**
   * Binds against the whole window, so the activity must already have set its content view;
   * otherwise the first required lookup throws.
   */
  @UiThread
  public PostShowNewActivity_ViewBinding(PostShowNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostShowNewActivity_ViewBinding(final PostShowNewActivity target, View source) {
    // Stored before any lookup so that unbind has a target to clear once construction succeeds.
    this.target = target;

    // Reused for each view that needs both a target field and a listener: found once, cast for the
    // field, and kept uncast for later listener removal.
    View view;
    target.verticalViewPager = Utils.findRequiredViewAsType(source, R.id.vertical_view_pager, "field 'verticalViewPager'", VerticalViewPagerEx.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolBar.class);
    // The description names both the field and the method, so a failed lookup reports everything
    // that depended on this id.
    view = Utils.findRequiredView(source, R.id.post_favorite_image_view, "field 'postFavoriteImageView' and method 'changePostFavorite'");
    target.postFavoriteImageView = Utils.castView(view, R.id.post_favorite_image_view, "field 'postFavoriteImageView'", ImageView.class);
    postFavoriteClickView = view;
    // DebouncingOnClickListener passes clicks to doClick, so each tap reaches changePostFavorite
    // through that method rather than onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.changePostFavorite();
      }
    });
    target.floorTotalTextView = Utils.findRequiredViewAsType(source, R.id.floor_total_text_view, "field 'floorTotalTextView'", TextView.class);
    target.replyBottomBarLayout = Utils.findRequiredView(source, R.id.reply_bottom_bar_layout, "field 'replyBottomBarLayout'");
    target.replyPostOwnerTextView = Utils.findRequiredViewAsType(source, R.id.reply_post_owner_text_view, "field 'replyPostOwnerTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reply_poster_layout, "field 'replyPosterLayout' and method 'openKeyboard'");
    target.replyPosterLayout = Utils.castView(view, R.id.reply_poster_layout, "field 'replyPosterLayout'", RelativeLayout.class);
    replyPosterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openKeyboard();
      }
    });
    view = Utils.findRequiredView(source, R.id.page_text_view, "field 'pageTextView' and method 'openPageSelectView'");
    target.pageTextView = Utils.castView(view, R.id.page_text_view, "field 'pageTextView'", TextView.class);
    pageTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openPageSelectView();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_page_text_view, "field 'nextPageTextView' and method 'jumpToNextPage'");
    target.nextPageTextView = Utils.castView(view, R.id.next_page_text_view, "field 'nextPageTextView'", TextView.class);
    nextPageTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.jumpToNextPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.background_mask_view, "field 'backgroundMaskView' and method 'clickBackgroundMaskView'");
    // Assigned without a cast because the target field is a plain View; only the click handler
    // depends on it.
    target.backgroundMaskView = view;
    backgroundMaskClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickBackgroundMaskView();
      }
    });
    target.replyInputBarLayout = Utils.findRequiredView(source, R.id.reply_input_bar_layout, "field 'replyInputBarLayout'");
    view = Utils.findRequiredView(source, R.id.reply_edit_text, "field 'replyEditText' and method 'updateSendButtonState'");
    target.replyEditText = Utils.castView(view, R.id.reply_edit_text, "field 'replyEditText'", EditText.class);
    replyEditTextView = view;
    // Only onTextChanged does work, so every edit to the reply text, typed, pasted or set in code,
    // makes the activity recompute the send button state; the other two callbacks are empty.
    replyEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.updateSendButtonState();
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(replyEditTextWatcher);
    // The send button is bound as a field only; no listener is attached to it here.
    target.sendReplyTextView = Utils.findRequiredViewAsType(source, R.id.send_reply_text_view, "field 'sendReplyTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.keyboard_hidden_view, "field 'keyboardHiddenView' and method 'clickHideKeyboard'");
    target.keyboardHiddenView = Utils.castView(view, R.id.keyboard_hidden_view, "field 'keyboardHiddenView'", LinearLayout.class);
    keyboardHiddenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickHideKeyboard();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_select_image_view, "field 'imageSelectImageView' and method 'selectReplyImages'");
    target.imageSelectImageView = Utils.castView(view, R.id.image_select_image_view, "field 'imageSelectImageView'", ImageView.class);
    imageSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectReplyImages();
      }
    });
    target.imageSelectAmountView = Utils.findRequiredViewAsType(source, R.id.image_select_amount_view, "field 'imageSelectAmountView'", MsgView.class);
    view = Utils.findRequiredView(source, R.id.reply_visibility_select_text_view, "field 'visibilitySelectTextView' and method 'changeReplyVisibility'");
    target.visibilitySelectTextView = Utils.castView(view, R.id.reply_visibility_select_text_view, "field 'visibilitySelectTextView'", TextView.class);
    visibilitySelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.changeReplyVisibility();
      }
    });
    target.photoNumberIndicatorTextView = Utils.findRequiredViewAsType(source, R.id.photo_number_indicator_text_view, "field 'photoNumberIndicatorTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_photo_layout, "field 'addPhotoLayout' and method 'onClickAddPhoto'");
    target.addPhotoLayout = Utils.castView(view, R.id.add_photo_layout, "field 'addPhotoLayout'", LinearLayout.class);
    addPhotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickAddPhoto();
      }
    });
    target.selectedPhotosRecyclerView = Utils.findRequiredViewAsType(source, R.id.selected_photos_recycler_view, "field 'selectedPhotosRecyclerView'", RecyclerView.class);
    target.bottomsheet = Utils.findRequiredViewAsType(source, R.id.bottomsheet, "field 'bottomsheet'", BottomSheetLayout.class);
    target.postInvisibleLayout = Utils.findRequiredView(source, R.id.post_invisible_layout, "field 'postInvisibleLayout'");
    target.postInvisibleReasonTextView = Utils.findRequiredViewAsType(source, R.id.post_invisible_reason_text_view, "field 'postInvisibleReasonTextView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.postReplyImagesPreview = Utils.findRequiredView(source, R.id.post_reply_images_preview, "field 'postReplyImagesPreview'");
    // This id has no target field, only a click handler, so rightAreaClickView is the sole
    // reference to it.
    view = Utils.findRequiredView(source, R.id.right_area_layout, "method 'openBottomSheet'");
    rightAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openBottomSheet();
      }
    });
  }

  /**
   * Callers must call this at most once per binding; overriding classes must call the super
   * method, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    PostShowNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second call fails at the null check instead of touching views that were
    // already released.
    this.target = null;

    // Nulling the activity's fields drops its references to the views.
    target.verticalViewPager = null;
    target.toolbar = null;
    target.postFavoriteImageView = null;
    target.floorTotalTextView = null;
    target.replyBottomBarLayout = null;
    target.replyPostOwnerTextView = null;
    target.replyPosterLayout = null;
    target.pageTextView = null;
    target.nextPageTextView = null;
    target.backgroundMaskView = null;
    target.replyInputBarLayout = null;
    target.replyEditText = null;
    target.sendReplyTextView = null;
    target.keyboardHiddenView = null;
    target.imageSelectImageView = null;
    target.imageSelectAmountView = null;
    target.visibilitySelectTextView = null;
    target.photoNumberIndicatorTextView = null;
    target.addPhotoLayout = null;
    target.selectedPhotosRecyclerView = null;
    target.bottomsheet = null;
    target.postInvisibleLayout = null;
    target.postInvisibleReasonTextView = null;
    target.progressBar = null;
    target.postReplyImagesPreview = null;

    // Each anonymous listener holds the target, so clearing listeners breaks the link from the
    // views back to the activity.
    postFavoriteClickView.setOnClickListener(null);
    postFavoriteClickView = null;
    replyPosterClickView.setOnClickListener(null);
    replyPosterClickView = null;
    pageTextClickView.setOnClickListener(null);
    pageTextClickView = null;
    nextPageTextClickView.setOnClickListener(null);
    nextPageTextClickView = null;
    backgroundMaskClickView.setOnClickListener(null);
    backgroundMaskClickView = null;
    ((TextView) replyEditTextView).removeTextChangedListener(replyEditTextWatcher);
    // Removed from the edit text before the reference is dropped, since removal needs this same
    // instance.
    replyEditTextWatcher = null;
    replyEditTextView = null;
    keyboardHiddenClickView.setOnClickListener(null);
    keyboardHiddenClickView = null;
    imageSelectClickView.setOnClickListener(null);
    imageSelectClickView = null;
    visibilitySelectClickView.setOnClickListener(null);
    visibilitySelectClickView = null;
    addPhotoClickView.setOnClickListener(null);
    addPhotoClickView = null;
    rightAreaClickView.setOnClickListener(null);
    rightAreaClickView = null;
  }
}

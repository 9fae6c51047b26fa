/*
 * Connects DealShowActivity to its layout. Each id is looked up under a root view and stored in
 * the matching activity field, cast where the field needs a type. Clickable views also get a
 * debounced listener that calls one activity method. The reply field gets a TextWatcher that calls
 * updateSendButtonState on each edit. Every view that gets a listener is also kept in a private
 * field here, so unbind can detach those listeners after nulling the activity's fields. The
 * constructor needs the layout already in place, and unbind may run only once.
 */
package com.seldelio.app.mvp.view.trade.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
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

public class DealShowActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. Null marks the binding as released, which is why
   * a second unbind throws.
   */
  private DealShowActivity target;

  /**
   * Each *Binding field keeps a view that got a listener, so unbind can still reach it after the
   * activity's own fields are nulled. keyboardHiddenViewBinding is the one with no matching
   * activity field.
   */
  private View topBackViewBinding;

  private View topGoldViewBinding;

  private View topMoreViewBinding;

  private View backgroundMaskViewBinding;

  private View replyEditTextBinding;

  /**
   * Held so unbind can pass this same instance to removeTextChangedListener; a new watcher would
   * not match, and the old one would stay attached.
   */
  private TextWatcher replyEditTextWatcher;

  private View imageSelectViewBinding;

  private View visibilitySelectViewBinding;

  private View addPhotoViewBinding;

  private View favoriteViewBinding;

  private View replyPosterViewBinding;

  private View pageTextViewBinding;

  private View praiseViewBinding;

  private View keyboardHiddenViewBinding;

  @UiThread
  public DealShowActivity_ViewBinding(DealShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealShowActivity_ViewBinding(final DealShowActivity target, View source) {
    this.target = target;

    // Reused for each id that needs both a field and a listener, so it is copied into its *Binding
    // field before the next lookup overwrites it.
    View view;
    // Kept as a plain View with no cast, so any view class under this id is accepted.
    target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    view = Utils.findRequiredView(source, R.id.top_back_view, "field 'topBackView' and method 'clickBack'");
    target.topBackView = Utils.castView(view, R.id.top_back_view, "field 'topBackView'", FrameLayout.class);
    topBackViewBinding = view;
    // DebouncingOnClickListener shares its enabled state across all its instances. After one
    // click, any further click on these views is dropped until the main thread runs the re-enable
    // it posts, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures the constructor's target parameter, not this.target, so it keeps
        // the activity reachable until unbind detaches it.
        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.top_gold_view, "field 'topGoldView' and method 'clickSendGold'");
    // Like toolbar, this field takes the raw view without a cast.
    target.topGoldView = view;
    topGoldViewBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSendGold();
      }
    });
    view = Utils.findRequiredView(source, R.id.top_more_view, "field 'topMoreView' and method 'openPostDetailMore'");
    target.topMoreView = Utils.castView(view, R.id.top_more_view, "field 'topMoreView'", ImageButton.class);
    topMoreViewBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openPostDetailMore();
      }
    });
    // findRequiredViewAsType combines the lookup and the cast. Views bound this way get no
    // listener, so they need no *Binding field.
    target.refreshHeader = Utils.findRequiredViewAsType(source, R.id.refresh_header, "field 'refreshHeader'", CustomClassicHeader.class);
    target.postReplyFooter = Utils.findRequiredViewAsType(source, R.id.post_reply_footer, "field 'postReplyFooter'", PostReplyFooter.class);
    target.postReplysRecyclerView = Utils.findRequiredViewAsType(source, R.id.post_replys_recycler_view, "field 'postReplysRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Uncast, so the bottom bar may be any view class.
    target.replyBottomBar = Utils.findRequiredView(source, R.id.reply_bottom_bar_layout, "field 'replyBottomBar'");
    view = Utils.findRequiredView(source, R.id.background_mask_view, "field 'backgroundMaskView' and method 'clickBackground'");
    target.backgroundMaskView = view;
    backgroundMaskViewBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBackground();
      }
    });
    // The description names both the field and the method, so a lookup failure message points at
    // both users of this id.
    view = Utils.findRequiredView(source, R.id.reply_edit_text, "field 'replyEditText' and method 'updateSendButtonState'");
    target.replyEditText = Utils.castView(view, R.id.reply_edit_text, "field 'replyEditText'", EditText.class);
    replyEditTextBinding = view;
    // Only onTextChanged forwards. It fires on every change to the text, including programmatic
    // setText, so updateSendButtonState runs for each of those too.
    replyEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.updateSendButtonState();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(replyEditTextWatcher);
    target.sendReplyButton = Utils.findRequiredViewAsType(source, R.id.send_reply_button, "field 'sendReplyButton'", Button.class);
    view = Utils.findRequiredView(source, R.id.image_select_image_view, "field 'imageSelectImageView' and method 'selectReplyImages'");
    target.imageSelectImageView = Utils.castView(view, R.id.image_select_image_view, "field 'imageSelectImageView'", ImageButton.class);
    imageSelectViewBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectReplyImages();
      }
    });
    // MsgView is the badge type from the tab layout library; the lookup fails if the layout uses a
    // different class here.
    target.imageSelectAmountView = Utils.findRequiredViewAsType(source, R.id.image_select_amount_view, "field 'imageSelectAmountView'", MsgView.class);
    view = Utils.findRequiredView(source, R.id.reply_visibility_select_text_view, "field 'visibilitySelectTextView' and method 'changeReplyVisibility'");
    target.visibilitySelectTextView = Utils.castView(view, R.id.reply_visibility_select_text_view, "field 'visibilitySelectTextView'", TextView.class);
    visibilitySelectViewBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeReplyVisibility();
      }
    });
    target.photoNumberIndicatorTextView = Utils.findRequiredViewAsType(source, R.id.photo_number_indicator_text_view, "field 'photoNumberIndicatorTextView'", TextView.class);
    // The whole LinearLayout is the click target, so taps on any of its children that do not
    // handle clicks themselves reach onClickAddPhoto.
    view = Utils.findRequiredView(source, R.id.add_photo_layout, "field 'addPhotoLayout' and method 'onClickAddPhoto'");
    target.addPhotoLayout = Utils.castView(view, R.id.add_photo_layout, "field 'addPhotoLayout'", LinearLayout.class);
    addPhotoViewBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAddPhoto();
      }
    });
    target.selectedPhotosRecyclerView = Utils.findRequiredViewAsType(source, R.id.selected_photos_recycler_view, "field 'selectedPhotosRecyclerView'", RecyclerView.class);
    target.postReplyImagesPreview = Utils.findRequiredViewAsType(source, R.id.post_reply_images_preview, "field 'postReplyImagesPreview'", RelativeLayout.class);
    target.replyInputBar = Utils.findRequiredViewAsType(source, R.id.reply_input_bar_layout, "field 'replyInputBar'", LinearLayout.class);
    target.postInvisibleReasonTextView = Utils.findRequiredViewAsType(source, R.id.post_invisible_reason_text_view, "field 'postInvisibleReasonTextView'", TextView.class);
    target.postInvisibleLayout = Utils.findRequiredViewAsType(source, R.id.post_invisible_layout, "field 'postInvisibleLayout'", FrameLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootView'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // BottomSheetLayout field, bound without a listener.
    target.bottomsheet = Utils.findRequiredViewAsType(source, R.id.bottomsheet, "field 'bottomsheet'", BottomSheetLayout.class);
    view = Utils.findRequiredView(source, R.id.bottom_favorite_image_view, "field 'postFavoriteImageView' and method 'changePostFavoriteState'");
    target.postFavoriteImageView = Utils.castView(view, R.id.bottom_favorite_image_view, "field 'postFavoriteImageView'", ImageView.class);
    favoriteViewBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changePostFavoriteState();
      }
    });
    target.floorTotalTextView = Utils.findRequiredViewAsType(source, R.id.floor_total_text_view, "field 'floorTotalTextView'", TextView.class);
    target.replyPostOwnerTextView = Utils.findRequiredViewAsType(source, R.id.reply_post_owner_text_view, "field 'replyPostOwnerTextView'", TextView.class);
    // Tapping this layout calls openKeyboard. It pairs with keyboard_hidden_view below, whose
    // click calls clickHideKeyBoard.
    view = Utils.findRequiredView(source, R.id.reply_poster_layout, "field 'replyPosterLayout' and method 'openKeyboard'");
    target.replyPosterLayout = Utils.castView(view, R.id.reply_poster_layout, "field 'replyPosterLayout'", RelativeLayout.class);
    replyPosterViewBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openKeyboard();
      }
    });
    view = Utils.findRequiredView(source, R.id.page_text_view, "field 'pageTextView' and method 'openPageSelectView'");
    target.pageTextView = Utils.castView(view, R.id.page_text_view, "field 'pageTextView'", TextView.class);
    pageTextViewBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openPageSelectView();
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_praise_image_view, "field 'bottomPraiseImageView' and method 'clickPraise'");
    target.bottomPraiseImageView = Utils.castView(view, R.id.bottom_praise_image_view, "field 'bottomPraiseImageView'", ImageView.class);
    praiseViewBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPraise();
      }
    });
    target.bottomPraiseAmountTextView = Utils.findRequiredViewAsType(source, R.id.bottom_praise_amount_view, "field 'bottomPraiseAmountTextView'", TextView.class);
    // Only a method is bound here: no activity field receives this view, so the description names
    // just the method.
    view = Utils.findRequiredView(source, R.id.keyboard_hidden_view, "method 'clickHideKeyBoard'");
    keyboardHiddenViewBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickHideKeyBoard();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and clears the field first, so the null check also guards against
    // repeated calls.
    DealShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads any of these fields gets null.
    target.toolbar = null;
    target.topBackView = null;
    target.topGoldView = null;
    target.topMoreView = null;
    target.refreshHeader = null;
    target.postReplyFooter = null;
    target.postReplysRecyclerView = null;
    target.refreshLayout = null;
    target.replyBottomBar = null;
    target.backgroundMaskView = null;
    target.replyEditText = null;
    target.sendReplyButton = null;
    target.imageSelectImageView = null;
    target.imageSelectAmountView = null;
    target.visibilitySelectTextView = null;
    target.photoNumberIndicatorTextView = null;
    target.addPhotoLayout = null;
    target.selectedPhotosRecyclerView = null;
    target.postReplyImagesPreview = null;
    target.replyInputBar = null;
    target.postInvisibleReasonTextView = null;
    target.postInvisibleLayout = null;
    target.rootView = null;
    target.progressBar = null;
    target.bottomsheet = null;
    target.postFavoriteImageView = null;
    target.floorTotalTextView = null;
    target.replyPostOwnerTextView = null;
    target.replyPosterLayout = null;
    target.pageTextView = null;
    target.bottomPraiseImageView = null;
    target.bottomPraiseAmountTextView = null;

    // Listeners are detached from the saved views because each one captured the activity in the
    // constructor; nulling the fields above alone would not release it.
    topBackViewBinding.setOnClickListener(null);
    topBackViewBinding = null;
    topGoldViewBinding.setOnClickListener(null);
    topGoldViewBinding = null;
    topMoreViewBinding.setOnClickListener(null);
    topMoreViewBinding = null;
    backgroundMaskViewBinding.setOnClickListener(null);
    backgroundMaskViewBinding = null;
    ((TextView) replyEditTextBinding).removeTextChangedListener(replyEditTextWatcher);
    // The watcher is cleared only after removal, since removeTextChangedListener needs the very
    // instance that was added.
    replyEditTextWatcher = null;
    replyEditTextBinding = null;
    imageSelectViewBinding.setOnClickListener(null);
    imageSelectViewBinding = null;
    visibilitySelectViewBinding.setOnClickListener(null);
    visibilitySelectViewBinding = null;
    addPhotoViewBinding.setOnClickListener(null);
    addPhotoViewBinding = null;
    favoriteViewBinding.setOnClickListener(null);
    favoriteViewBinding = null;
    replyPosterViewBinding.setOnClickListener(null);
    replyPosterViewBinding = null;
    pageTextViewBinding.setOnClickListener(null);
    pageTextViewBinding = null;
    praiseViewBinding.setOnClickListener(null);
    praiseViewBinding = null;
    keyboardHiddenViewBinding.setOnClickListener(null);
    keyboardHiddenViewBinding = null;
  }
}

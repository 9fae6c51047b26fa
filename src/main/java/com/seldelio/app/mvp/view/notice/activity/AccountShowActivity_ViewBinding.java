/*
 * Looks up each view the account page needs from a root view, casts it to its widget type and
 * stores it in the matching field of AccountShowActivity. It also attaches a debounced click
 * handler to one view, which calls the activity's getGiftGoldState. The binding keeps the activity
 * and that clicked view, so unbind can later null every field and detach the listener, undoing the
 * constructor. unbind may run only once: it clears the stored target, so a second call throws.
 */
package com.seldelio.app.mvp.view.notice.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.makeramen.roundedimageview.RoundedImageView;

public class AccountShowActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; unbind treats null as proof that the bindings are
   * already cleared.
   */
  private AccountShowActivity target;

  /**
   * Held apart from the activity's topGoldView field so that unbind can still detach the listener
   * after it has nulled that field.
   */
  private View topGoldClickView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups below find nothing and fail.
   */
  @UiThread
  public AccountShowActivity_ViewBinding(AccountShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id, or a view of another class, fails here with a message
   * built from the quoted text. So a layout change that drops or retypes one of these ids fails at
   * bind time instead of leaving a null field.
   */
  @UiThread
  public AccountShowActivity_ViewBinding(final AccountShowActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolBar.class);
    target.accountAvatarImageView = Utils.findRequiredViewAsType(source, R.id.account_avatar_image_view, "field 'accountAvatarImageView'", RoundedImageView.class);
    target.accountNameTextView = Utils.findRequiredViewAsType(source, R.id.account_name_text_view, "field 'accountNameTextView'", TextView.class);
    target.accountGenderImageView = Utils.findRequiredViewAsType(source, R.id.account_gender_image_view, "field 'accountGenderImageView'", ImageView.class);
    target.levelLogoImageView = Utils.findRequiredViewAsType(source, R.id.level_logo_image_view, "field 'levelLogoImageView'", ImageView.class);
    target.accountTitleTextView = Utils.findRequiredViewAsType(source, R.id.account_title_text_view, "field 'accountTitleTextView'", TextView.class);
    target.sendMessageButton = Utils.findRequiredViewAsType(source, R.id.send_message_button, "field 'sendMessageButton'", Button.class);
    target.requestFollowButton = Utils.findRequiredViewAsType(source, R.id.request_follow_button, "field 'requestFollowButton'", Button.class);
    target.blockAccountButton = Utils.findRequiredViewAsType(source, R.id.block_account_button, "field 'blockAccountButton'", Button.class);
    target.followAccountButton = Utils.findRequiredViewAsType(source, R.id.follow_account_button, "field 'followAccountButton'", Button.class);
    // accountShowHeaderView, and businessLayout further down, are bound as plain View with no
    // cast, so any widget type may sit under those ids.
    target.accountShowHeaderView = Utils.findRequiredView(source, R.id.account_show_header_view, "field 'accountShowHeaderView'");
    target.areasTextView = Utils.findRequiredViewAsType(source, R.id.areas_text_view, "field 'areasTextView'", TextView.class);
    target.basicLevelTextView = Utils.findRequiredViewAsType(source, R.id.basic_level_text_view, "field 'basicLevelTextView'", TextView.class);
    target.basicScoreTextView = Utils.findRequiredViewAsType(source, R.id.basic_score_text_view, "field 'basicScoreTextView'", TextView.class);
    target.devoteLevelTextView = Utils.findRequiredViewAsType(source, R.id.devote_level_text_view, "field 'devoteLevelTextView'", TextView.class);
    target.devoteScoreTextView = Utils.findRequiredViewAsType(source, R.id.devote_score_text_view, "field 'devoteScoreTextView'", TextView.class);
    target.registerTimeTextView = Utils.findRequiredViewAsType(source, R.id.register_time_text_view, "field 'registerTimeTextView'", TextView.class);
    target.praiseAmountTextView = Utils.findRequiredViewAsType(source, R.id.praise_amount_text_view, "field 'praiseAmountTextView'", TextView.class);
    // The field name and the id differ here: imagesListView is bound from the
    // post_record_images_list_view id as a LinearLayout.
    target.imagesListView = Utils.findRequiredViewAsType(source, R.id.post_record_images_list_view, "field 'imagesListView'", LinearLayout.class);
    target.paidVerifyPoliceGroupsTextView = Utils.findRequiredViewAsType(source, R.id.paid_verify_police_groups_text_view, "field 'paidVerifyPoliceGroupsTextView'", TextView.class);
    target.unableSendMsgReasonTextView = Utils.findRequiredViewAsType(source, R.id.unable_send_msg_reason_text_view, "field 'unableSendMsgReasonTextView'", TextView.class);
    target.postRecordLayout = Utils.findRequiredViewAsType(source, R.id.post_record_layout, "field 'postRecordLayout'", LinearLayout.class);
    target.evaluationLayout = Utils.findRequiredViewAsType(source, R.id.evaluation_layout, "field 'evaluationLayout'", LinearLayout.class);
    target.businessLayout = Utils.findRequiredView(source, R.id.business_layout, "field 'businessLayout'");
    // One lookup feeds both the activity field and the listener holder, and its error text names
    // both uses.
    view = Utils.findRequiredView(source, R.id.top_gold_view, "field 'topGoldView' and method 'getGiftGoldState'");
    target.topGoldView = view;
    topGoldClickView = view;
    // A DebouncingOnClickListener ignores clicks until a reset posted to the main thread runs. A
    // rapid double tap therefore calls getGiftGoldState only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getGiftGoldState();
      }
    });
    target.remarkNameView = Utils.findRequiredView(source, R.id.remark_name_view, "field 'remarkNameView'");
    target.remarkNameTextView = Utils.findRequiredViewAsType(source, R.id.remark_name_text_view, "field 'remarkNameTextView'", TextView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local and clears the field first, so a repeated unbind throws instead of
    // nulling the fields a second time.
    AccountShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.accountAvatarImageView = null;
    target.accountNameTextView = null;
    target.accountGenderImageView = null;
    target.levelLogoImageView = null;
    target.accountTitleTextView = null;
    target.sendMessageButton = null;
    target.requestFollowButton = null;
    target.blockAccountButton = null;
    target.followAccountButton = null;
    target.accountShowHeaderView = null;
    target.areasTextView = null;
    target.basicLevelTextView = null;
    target.basicScoreTextView = null;
    target.devoteLevelTextView = null;
    target.devoteScoreTextView = null;
    target.registerTimeTextView = null;
    target.praiseAmountTextView = null;
    target.imagesListView = null;
    target.paidVerifyPoliceGroupsTextView = null;
    target.unableSendMsgReasonTextView = null;
    target.postRecordLayout = null;
    target.evaluationLayout = null;
    target.businessLayout = null;
    target.topGoldView = null;
    target.remarkNameView = null;
    target.remarkNameTextView = null;
    target.mRlTitle = null;

    // The listener captured the activity. Removing it stops the view from keeping the activity
    // reachable after unbind.
    topGoldClickView.setOnClickListener(null);
    topGoldClickView = null;
  }
}

/*
 * Connects each view field of AccountDetailActivity to the view with its id and releases those
 * references later. The one-argument constructor uses the activity window's decor view as the
 * search root, and the two-argument constructor does the lookups. Each lookup requires the id to
 * be present and of the stated type. unbind nulls every bound field and can run only once.
 * accountUuid is not set here because it comes from the route.
 */
package com.seldelio.app.mvp.view.notice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AccountDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Null afterwards, which marks the binding as used up.
   */
  private AccountDetailActivity target;

  @UiThread
  public AccountDetailActivity_ViewBinding(AccountDetailActivity target) {
    // Searches from the decor view, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountDetailActivity_ViewBinding(AccountDetailActivity target, View source) {
    this.target = target;

    // The "required" lookups fail at binding time, naming the field, when an id is absent or its
    // view is not of the given class. This surfaces layout mismatches before any show method runs.
    target.accountAvatarImageView = Utils.findRequiredViewAsType(source, R.id.account_avatar_image_view, "field 'accountAvatarImageView'", RoundedImageView.class);
    target.accountNameTextView = Utils.findRequiredViewAsType(source, R.id.account_name_text_view, "field 'accountNameTextView'", TextView.class);
    target.accountGenderImageView = Utils.findRequiredViewAsType(source, R.id.account_gender_image_view, "field 'accountGenderImageView'", ImageView.class);
    target.levelLogoImageView = Utils.findRequiredViewAsType(source, R.id.level_logo_image_view, "field 'levelLogoImageView'", ImageView.class);
    target.accountLocationTextView = Utils.findRequiredViewAsType(source, R.id.account_location_text_view, "field 'accountLocationTextView'", TextView.class);
    target.accountProfessionTextView = Utils.findRequiredViewAsType(source, R.id.account_profession_text_view, "field 'accountProfessionTextView'", TextView.class);
    target.accountEducationTextView = Utils.findRequiredViewAsType(source, R.id.account_education_text_view, "field 'accountEducationTextView'", TextView.class);
    target.registerTimeTextView = Utils.findRequiredViewAsType(source, R.id.register_time_text_view, "field 'registerTimeTextView'", TextView.class);
    target.qqTextView = Utils.findRequiredViewAsType(source, R.id.qq_text_view, "field 'qqTextView'", TextView.class);
    target.mobileNumberTextView = Utils.findRequiredViewAsType(source, R.id.mobile_number_text_view, "field 'mobileNumberTextView'", TextView.class);
    target.wechatTextView = Utils.findRequiredViewAsType(source, R.id.wechat_text_view, "field 'wechatTextView'", TextView.class);
    target.weiboTextView = Utils.findRequiredViewAsType(source, R.id.weibo_text_view, "field 'weiboTextView'", TextView.class);
    target.wangwangTextView = Utils.findRequiredViewAsType(source, R.id.wangwang_text_view, "field 'wangwangTextView'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", TagFlowLayout.class);
    // Plain View lookups without a type check, since these two fields are declared as View.
    target.accountDetailScoreView = Utils.findRequiredView(source, R.id.account_detail_score_view, "field 'accountDetailScoreView'");
    target.basicLevelValueTextView = Utils.findRequiredViewAsType(source, R.id.basic_level_value_text_view, "field 'basicLevelValueTextView'", TextView.class);
    target.devoteLevelValueTextView = Utils.findRequiredViewAsType(source, R.id.devote_level_value_text_view, "field 'devoteLevelValueTextView'", TextView.class);
    target.primaryPolicyGroupTextView = Utils.findRequiredViewAsType(source, R.id.primary_policy_group_text_view, "field 'primaryPolicyGroupTextView'", TextView.class);
    target.paidVerifyPoliceGroupsTextView = Utils.findRequiredViewAsType(source, R.id.paid_verify_police_groups_text_view, "field 'paidVerifyPoliceGroupsTextView'", TextView.class);
    target.businessLayout = Utils.findRequiredView(source, R.id.business_layout, "field 'businessLayout'");
    target.mCustomToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mCustomToolBar'", CustomToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears target first, so a second unbind finds null and throws instead of repeating
    // the work.
    AccountDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to its views. Any use of these fields
    // after this point finds null.
    target.accountAvatarImageView = null;
    target.accountNameTextView = null;
    target.accountGenderImageView = null;
    target.levelLogoImageView = null;
    target.accountLocationTextView = null;
    target.accountProfessionTextView = null;
    target.accountEducationTextView = null;
    target.registerTimeTextView = null;
    target.qqTextView = null;
    target.mobileNumberTextView = null;
    target.wechatTextView = null;
    target.weiboTextView = null;
    target.wangwangTextView = null;
    target.flowLayout = null;
    target.accountDetailScoreView = null;
    target.basicLevelValueTextView = null;
    target.devoteLevelValueTextView = null;
    target.primaryPolicyGroupTextView = null;
    target.paidVerifyPoliceGroupsTextView = null;
    target.businessLayout = null;
    target.mCustomToolBar = null;
  }
}

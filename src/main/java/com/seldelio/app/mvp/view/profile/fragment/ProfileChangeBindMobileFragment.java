/*
 * First step of changing the bound mobile number: it shows the previous number from the
 * BindMobileData passed in the arguments and, when the button is tapped, asks the presenter to
 * send a code to whatever number the text view shows. When the presenter calls
 * launchCheckMobileVerifyCodeView, the returned number, random key and remaining time are written
 * into the same BindMobileData, which is passed to the code-checking activity before this view
 * finishes. fetchData is empty, so no request is made until the tap.
 */
package com.seldelio.app.mvp.view.profile.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseFragment;
import com.seldelio.app.mvp.contract.profile.ProfileChangeBindMobileContract;
import com.seldelio.app.mvp.model.entity.profile.BindMobileData;
import com.seldelio.app.mvp.model.entity.safe.MobileVerifyCodes;
import com.seldelio.app.mvp.presenter.profile.ProfileChangeBindMobilePresenter;
import com.seldelio.app.mvp.view.profile.activity.ProfileCheckMobileVerifyCodeActivity;

/**
 * A simple {@link Fragment} subclass. Use the {@link ProfileChangeBindMobileFragment#newInstance}
 * factory method to create an instance of this fragment.
 */
public class ProfileChangeBindMobileFragment extends BaseFragment<ProfileChangeBindMobilePresenter> implements
    ProfileChangeBindMobileContract.View {

  /**
   * Doubles as the arguments key for the BindMobileData.
   */
  public static final String TAG = ProfileChangeBindMobileFragment.class.getSimpleName();

  @BindView(R.id.send_verify_code_button)
  Button mSendMobileVerifyCodeBtn;
  @BindView(R.id.binded_value_text_view)
  TextView bindedValueTextView;
  private BindMobileData mBindMobileData;

  /**
   * Use this factory method to create a new instance of
   * this fragment using the provided parameters.
   *
   * @return A new instance of fragment ProfileChangeBindMobileFragment.
   */
  public static ProfileChangeBindMobileFragment newInstance(BindMobileData bindMobileData) {
    Bundle args = new Bundle();
    // BindMobileData must be Serializable, and it is read back under the same key in
    // initListeners.
    args.putSerializable(TAG, bindMobileData);
    ProfileChangeBindMobileFragment fragment = new ProfileChangeBindMobileFragment();
    fragment.setArguments(args);

    return fragment;
  }

  public ProfileChangeBindMobileFragment() {
    // Required empty public constructor
  }

  @Override
  protected void fetchData() {

  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_profile_change_bind;
  }

  @Override
  protected void initViews() {
    getActivityComponent().inject(this);
  }

  @Override
  protected void initListeners() {
    mBindMobileData = (BindMobileData) getArguments().getSerializable(TAG);
    // With no data or an empty number, the text view keeps its layout text.
    if (mBindMobileData != null && !TextUtils.isEmpty(mBindMobileData.getPreviouNumber())) {
      bindedValueTextView.setText(mBindMobileData.getPreviouNumber());
    }
    mSendMobileVerifyCodeBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The number is read from the text view at tap time, so it is the number set above or the
        // layout's own text if none was set.
        presenter.sendPreviousMobileVerifyCode(bindedValueTextView.getText().toString());
      }
    });
  }

  @Override
  public void launchCheckMobileVerifyCodeView(MobileVerifyCodes mobileVerifyCodes) {
    // The mobile number from the response replaces the stored one before the handoff.
    mBindMobileData.setPreviouNumber(mobileVerifyCodes.getMobile_number());
    mBindMobileData.setPreviousRandomKey(mobileVerifyCodes.getRandom_key());
    mBindMobileData.setRemainingTime(mobileVerifyCodes.getRemaining_time());

    Intent intent = new Intent(getActivity(), ProfileCheckMobileVerifyCodeActivity.class);
    intent.putExtra(ProfileCheckMobileVerifyCodeActivity.TAG, mBindMobileData);
    launchActivity(intent);
    finishView();
  }
}

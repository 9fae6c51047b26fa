/*
 * First step of changing the bound email: it shows the current email taken from the BindEmailData
 * passed in the arguments and, on a button tap, asks the presenter to send a verification code.
 * When the presenter answers through launchVerifyPreviousEmailView, the random key and remaining
 * time are stored on that same BindEmailData, which is then handed to the code-checking activity
 * before this view finishes. fetchData is empty, so nothing is requested until the button is
 * tapped.
 */
package com.seldelio.app.mvp.view.profile.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseFragment;
import com.seldelio.app.mvp.contract.profile.ProfileChangeBindEmailContract;
import com.seldelio.app.mvp.model.entity.profile.BindEmailData;
import com.seldelio.app.mvp.model.entity.safe.EmailVerifyCode;
import com.seldelio.app.mvp.presenter.profile.ProfileChangeBindEmailPresenter;
import com.seldelio.app.mvp.view.profile.activity.ProfileCheckEmailVerifyCodeActivity;

/**
 * A simple {@link Fragment} subclass. Use the {@link ProfileChangeBindEmailFragment#newInstance}
 * factory method to create an instance of this fragment.
 */
public class ProfileChangeBindEmailFragment extends BaseFragment<ProfileChangeBindEmailPresenter> implements
    ProfileChangeBindEmailContract.View {

  /**
   * Also used as the arguments key under which the BindEmailData is stored and read back.
   */
  public static final String TAG = ProfileChangeBindEmailFragment.class.getSimpleName();

  @BindView(R.id.current_bind_text_view)
  TextView mCurrentBindTextView;
  @BindView(R.id.binded_value_text_view)
  TextView bindedValueTextView;
  @BindView(R.id.send_verify_code_button)
  Button mSendVerifyCodeBtn;

  private BindEmailData mBindEmailData;

  /**
   * Use this factory method to create a new instance of
   * this fragment using the provided parameters.
   *
   * @return A new instance of fragment ProfileChangeBindEmailFragment.
   */
  public static ProfileChangeBindEmailFragment newInstance(BindEmailData bindEmailData) {
    Bundle args = new Bundle();
    // BindEmailData must be Serializable, and initListeners reads it back under the same key.
    args.putSerializable(TAG, bindEmailData);
    ProfileChangeBindEmailFragment fragment = new ProfileChangeBindEmailFragment();
    fragment.setArguments(args);

    return fragment;
  }

  public ProfileChangeBindEmailFragment() {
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
    // Requires creation through newInstance with a non-null value, since a null here makes the
    // getPreviouEmail call below throw.
    mBindEmailData = (BindEmailData) getArguments().getSerializable(TAG);
    // The layout is shared with the mobile flow, so the email-specific label and button texts are
    // set in code.
    mCurrentBindTextView.setText(R.string.your_bind_email_is);
    bindedValueTextView.setText(mBindEmailData.getPreviouEmail());
    mSendVerifyCodeBtn.setText(R.string.change_email_and_send_verify_code);

    mSendVerifyCodeBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // No address is passed from the view to the presenter.
        presenter.sendPreviousEmailVerifyCode();
      }
    });
  }

  @Override
  public void launchVerifyPreviousEmailView(EmailVerifyCode emailVerifyCode) {
    // Key and remaining time are written into the object that already carries the previous email,
    // so the next activity receives all three together.
    mBindEmailData.setPreviousRandomKey(emailVerifyCode.getRandom_key());
    mBindEmailData.setRemainingTime(emailVerifyCode.getRemaining_time());

    Intent intent = new Intent(getContext(), ProfileCheckEmailVerifyCodeActivity.class);
    intent.putExtra(ProfileCheckEmailVerifyCodeActivity.TAG, mBindEmailData);
    launchActivity(intent);
    finishView();
  }
}

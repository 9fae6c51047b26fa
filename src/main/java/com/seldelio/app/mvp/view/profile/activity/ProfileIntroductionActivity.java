/*
 * Lets the user edit a self-introduction. The presenter supplies the length limit, hint and
 * current text through the view callbacks, and the toolbar's right-hand action passes the edited
 * text back to the presenter to save. A remaining-characters counter is recomputed on every text
 * change as introductionMaxLength minus the current length. The length filter and the counter
 * share introductionMaxLength, which stays 128 until the presenter sets a value.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.text.InputFilter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.profile.ProfileIntroductionContract;
import com.seldelio.app.mvp.presenter.profile.ProfileIntroductionPresenter;
import com.seldelio.app.view.actionbar.CustomToolBar;

/**
 * 自述信息
 */

@Route(path = "/page/space/profileUserIntroduction")
public class ProfileIntroductionActivity extends BaseActivity<ProfileIntroductionPresenter> implements ProfileIntroductionContract.View {

    @BindView(R.id.toolBar)
    CustomToolBar toolBar;
    @BindView(R.id.introduction_edit_text)
    EditText mIntroductionEditText;
    @BindView(R.id.introduction_remain_length_text_view)
    TextView mIntroductionRemainLength;
    @BindView(R.id.introduction_layout)
    LinearLayout mIntroductionView;
    /**
     * Default limit used by the counter until setIntroductionMaxLength replaces it.
     */
    private int introductionMaxLength = 128;

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        // The toolbar gets its own immersion handling on top of the base class's.
        toolBar.dealImmerse();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_introduction;
    }

    @Override
    protected void initData2() {
        // Turns on the right-hand toolbar area whose callback, set next, saves the text.
        toolBar.setRightAreaEnable(true);
        toolBar.setCallback(() -> {
            // Sends the text as typed, which may be an empty string, with no checks made here.
            presenter.saveIntroduction(mIntroductionEditText.getText().toString());
        });
        mIntroductionView.setOnClickListener(view -> showSoftInput(mIntroductionEditText));
        // setIntroductionMaxLength does not refresh the counter. If the text arrives before the
        // limit, the counter stays based on 128 until the next edit.
        presenter.getIntroductionMaxLength();
        presenter.getIntroductionPlaceHolder();
        presenter.getIntroduction();
    }

    @Override
    protected void initViews() {
        // Fills this activity's injected members from the activity component.
        getActivityComponent().inject(this);
    }

    @Override
    public void setIntroduction(String introduction) {
        // setText fires the text-changed callback, so the remaining counter updates from the
        // loaded text as well.
        mIntroductionEditText.setText(introduction);
    }

    @Override
    public void setIntroductionMaxLength(int introductionMaxLength) {
        // Replaces any existing filters with a single length filter. Later input, including
        // setText, is cut to this many characters.
        mIntroductionEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(introductionMaxLength)});
        this.introductionMaxLength = introductionMaxLength;
    }

    @Override
    public void setIntroductionPlaceHolder(String holder) {
        mIntroductionEditText.setHint(holder);
    }

    @OnTextChanged(value = R.id.introduction_edit_text, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void updateIntroductionRemainLength() {
        // Example: a limit of 128 with 20 characters entered shows 108. length() counts UTF-16
        // chars.
        int remainLength = introductionMaxLength - mIntroductionEditText.length();
        // Appending an empty string turns the int into its decimal text.
        mIntroductionRemainLength.setText(remainLength + "");
    }
}

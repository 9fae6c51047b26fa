/*
 * A screen for editing a user's title text. After setup, the presenter is asked for the maximum
 * length, the placeholder and the current title, and the answers arrive through setTitleMaxLength,
 * setTitlePlaceHolder and setTitle. The toolbar callback saves the field's text through the
 * presenter, and tapping the surrounding layout opens the keyboard. A label tracks how many
 * characters remain against titleMaxLength.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.profile.ProfileTitleContract;
import com.seldelio.app.mvp.presenter.profile.ProfileTitlePresenter;
import com.seldelio.app.view.actionbar.CustomToolBar;

/**
 * The route path lets other code open this screen through the router by that string, not by class.
 */
@Route(path = "/page/space/profileUserTitle")
public class ProfileTitleActivity extends BaseActivity<ProfileTitlePresenter> implements ProfileTitleContract.View {
    @BindView(R.id.toolBar)
    CustomToolBar toolBar;
    @BindView(R.id.self_title_edit_text)
    EditText mSelfTitle;
    @BindView(R.id.title_remain_length_text_view)
    TextView mTitleRemainLength;
    @BindView(R.id.self_title_layout)
    LinearLayout mSelfTitleView;

    /**
     * Used until setTitleMaxLength supplies the presenter's value.
     */
    private int titleMaxLength = 30;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_title;
    }

    @Override
    protected void initData2() {
        toolBar.dealImmerse();
        toolBar.setRightAreaEnable(true);

        // The text is read when the callback runs, not when it is registered.
        toolBar.setCallback(() -> {
            String title = mSelfTitle.getText().toString();
            presenter.saveTitle(title);
        });
        // Makes the whole row a tap target for the keyboard, not just the edit text.
        mSelfTitleView.setOnClickListener(view -> showSoftInput(mSelfTitle));
        // If the limit arrives before the title, setText applies the new length filter and a
        // longer title is cut to fit.
        presenter.getTitleMaxLength();
        presenter.getTitlePlaceHolder();
        presenter.getTitle();
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @OnTextChanged(R.id.self_title_edit_text)
    void updateTitleRemainLength() {
        int selfTitleLength = mSelfTitle.length();
        // With a limit of 20 and 5 characters typed, the label reads 15.
        int remainLength = titleMaxLength - selfTitleLength;
        mTitleRemainLength.setText("" + remainLength);
    }

    @Override
    public void setTitle(String title) {
        mSelfTitle.setText(title);
    }

    @Override
    public void setTitleMaxLength(int length) {
        // setFilters replaces every existing filter on the field, including any length limit from
        // the layout, with this single cap.
        this.mSelfTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        this.titleMaxLength = length;
        // Changing the limit leaves the text unchanged, so no text watcher fires; the label has to
        // be refreshed here.
        updateTitleRemainLength();
    }

    @Override
    public void setTitlePlaceHolder(String placeholder) {
        this.mSelfTitle.setHint(placeholder);
    }
}

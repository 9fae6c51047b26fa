/*
 * Lets the user choose between two genders, shown as a selected-state tick on one of two rows. On
 * start it asks the presenter for the current value, and the result comes back through showGender.
 * A tap on an unselected row updates the ticks at once with showGender, then sends "male" or
 * "female" to the presenter.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.profile.ProfileGenderContract;
import com.seldelio.app.mvp.presenter.profile.ProfileGenderPresenter;
import com.seldelio.app.view.actionbar.CustomToolBar;

@Route(path = "/page/space/profileUserGender")
public class ProfileGenderActivity extends BaseActivity<ProfileGenderPresenter> implements ProfileGenderContract.View {

    @BindView(R.id.male_text_view)
    TextView maleTextView;

    @BindView(R.id.male_select_image_view)
    ImageView maleSelectImageView;

    @BindView(R.id.male_select_layout)
    LinearLayout maleSelectLayout;

    @BindView(R.id.female_text_view)
    TextView femaleTextView;

    @BindView(R.id.female_select_image_view)
    ImageView femaleSelectImageView;

    @BindView(R.id.female_select_text_view)
    LinearLayout femaleSelectTextView;

    @BindView(R.id.toolBar)
    CustomToolBar toolBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_gender;
    }

    @Override
    protected void dealImmerse() {
        super.dealImmerse();

        toolBar.dealImmerse();
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        maleSelectLayout.setOnClickListener(view -> {
            // A tap on the row that is already selected is ignored, so no repeated update request
            // is sent.
            if (!maleSelectImageView.isSelected()) {
                // The UI is updated before the request is sent, so the tick moves even if the
                // update later fails.
                showGender("男");
                presenter.updateGender("male");
            }
        });

        femaleSelectTextView.setOnClickListener(view -> {
            if (!femaleSelectImageView.isSelected()) {
                showGender("女");
                presenter.updateGender("female");
            }
        });

        // The initial value arrives through showGender.
        presenter.getGender();
    }

    @Override
    public void showGender(String gender) {
        // Only the exact strings "男" and "女" change the ticks; any other value, including one from
        // the presenter, leaves both image views as they are. A null value throws.
        if (gender.equals("男")) {
            maleSelectImageView.setSelected(true);
            femaleSelectImageView.setSelected(false);

            // Visibility changes together with the selected state, and INVISIBLE keeps each row's
            // layout size the same.
            maleSelectImageView.setVisibility(View.VISIBLE);
            femaleSelectImageView.setVisibility(View.INVISIBLE);
        } else if (gender.equals("女")) {
            maleSelectImageView.setSelected(false);
            femaleSelectImageView.setSelected(true);

            maleSelectImageView.setVisibility(View.INVISIBLE);
            femaleSelectImageView.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Edits a profile's school and subject text. The activity asks the presenter for hints, length
 * limits and current values, and the presenter answers through the set* view methods. The
 * toolbar's right area sends both edited strings back to the presenter for saving. Each edit text
 * has a label showing how many characters remain, recomputed from the stored limit on every text
 * change.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.profile.ProfileEducationContract;
import com.seldelio.app.mvp.presenter.profile.ProfileEducationPresenter;
import com.seldelio.app.view.actionbar.CustomToolBar;

@Route(path = "/page/space/profileUserEducation")
public class ProfileEducationActivity extends BaseActivity<ProfileEducationPresenter>
        implements ProfileEducationContract.View {
    @BindView(R.id.toolBar)
    CustomToolBar toolBar;
    @BindView(R.id.school_name_layout)
    View mSchoolNameView;
    @BindView(R.id.subject_layout)
    View subjectLayout;

    @BindView(R.id.school_name_edit_text)
    EditText mSchoolEditText;
    @BindView(R.id.school_name_remain_length_text_view)
    TextView mSchoolNameRemainLength;
    @BindView(R.id.subject_edit_text)
    EditText mSubjectEditText;
    @BindView(R.id.subject_remain_length_text_view)
    TextView mSubjectRemainLength;

    /**
     * Fallback limits used by the remaining-count labels until setSchoolMaxLength or
     * setSubjectMaxLength replaces them. They do not restrict input by themselves, because only
     * those setters install a length filter.
     */
    private int schoolMaxLength = 30;
    private int subjectMaxLength = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_education;
    }

    @Override
    protected void initData2() {
        toolBar.dealImmerse();
        toolBar.setRightAreaEnable(true);
        // Both fields are read when the toolbar is tapped, so the saved values are whatever the
        // user has typed, not the values first loaded.
        toolBar.setCallback(() -> presenter.saveEducationInfo(mSchoolEditText.getText().toString(),
                mSubjectEditText.getText().toString()));

        // A tap anywhere on a row hands that row's edit text to showSoftInput.
        mSchoolNameView.setOnClickListener(view -> showSoftInput(mSchoolEditText));
        subjectLayout.setOnClickListener(view -> showSoftInput(mSubjectEditText));

        // Limits are requested before current values; if the presenter replies in this order, the
        // values arrive after the filters and limits are in place.
        presenter.getSchoolEditPlaceHolder();
        presenter.getSubjectPlaceHolder();
        presenter.getSchoolMaxLength();
        presenter.getSubjectMaxLength();
        presenter.getSchool();
        presenter.getSubject();
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    public void setSchool(String school) {
        mSchoolEditText.setText(school);
    }

    @Override
    public void setSchoolEditPlaceHolder(String placeHolder) {
        mSchoolEditText.setHint(placeHolder);
    }

    @Override
    public void setSchoolMaxLength(int schoolMaxLength) {
        // Replaces any earlier filters on the field with a single length cap. The remaining-count
        // label is not refreshed here; it changes on the next text change.
        mSchoolEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(schoolMaxLength)});
        this.schoolMaxLength = schoolMaxLength;
    }

    @Override
    public void setSubject(String subject) {
        mSubjectEditText.setText(subject);
    }

    @Override
    public void setSubjectMaxLength(int subjectMaxLength) {
        mSubjectEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(subjectMaxLength)});
        this.subjectMaxLength = subjectMaxLength;
    }

    @Override
    public void setSubjectPlaceHolder(String placeHolder) {
        mSubjectEditText.setHint(placeHolder);
    }

    @OnTextChanged(R.id.school_name_edit_text)
    void updateRemainSchoolNameLength() {
        // With a limit of 30 and 12 characters typed, the label shows 18.
        int remainLength = this.schoolMaxLength - mSchoolEditText.length();
        mSchoolNameRemainLength.setText(remainLength + "");
    }

    @OnTextChanged(R.id.subject_edit_text)
    void updateRemainSubjectNameLength() {
        // Same rule as the school counter: with a limit of 10 and 4 characters typed, the label
        // shows 6.
        int remainLength = this.subjectMaxLength - mSubjectEditText.length();
        mSubjectRemainLength.setText(remainLength + "");
    }
}

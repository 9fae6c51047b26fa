/*
 * Lets the user edit two linked text fields, a company name and a profession, each with its own
 * length limit, hint, initial value and remaining-characters counter. The presenter supplies those
 * values through the view callbacks, and the toolbar's right-hand action sends both texts to the
 * presenter together. Each counter is recomputed on its field's text change from the shared
 * max-length field, which defaults to 30 for the company and 10 for the profession.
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
import com.seldelio.app.mvp.contract.profile.ProfileJobInfomationContract;
import com.seldelio.app.mvp.presenter.profile.ProfileJobInfomationPresenter;
import com.seldelio.app.view.actionbar.CustomToolBar;

/**
 * 职业信息编辑
 */
@Route(path = "/page/space/profileUserJob")
public class ProfileJobInfomationActivity extends BaseActivity<ProfileJobInfomationPresenter> implements ProfileJobInfomationContract.View {

    @BindView(R.id.toolBar)
    CustomToolBar toolBar;
    @BindView(R.id.company_layout)
    View mCompany;
    @BindView(R.id.profession_layout)
    View professionLayout;
    @BindView(R.id.company_name_edit_text)
    EditText mCompanyName;
    @BindView(R.id.company_name_remain_length_text_view)
    TextView mCompanyNameRemainLength;
    @BindView(R.id.profession_name_edit_text)
    EditText mProfessionName;
    @BindView(R.id.profession_name_remain_length_text_view)
    TextView mProfessionNameRemainLength;
    /**
     * Default company limit used by the company counter until setCompanyMaxLength replaces it.
     */
    private int companyMaxLength = 30;
    /**
     * Default profession limit used by the profession counter until setProfessionMaxLength
     * replaces it.
     */
    private int professionMaxLength = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_job_infomation;
    }

    @Override
    protected void initData2() {
        // Unlike the introduction screen, immersion is handled here in initData2 rather than in a
        // dealImmerse override.
        toolBar.dealImmerse();
        toolBar.setRightAreaEnable(true);
        toolBar.setCallback(() -> {
            // Both values are always sent together, even if only one of them was edited.
            presenter.saveJobInfomation(mCompanyName.getText().toString(),
                    mProfessionName.getText().toString());
        });
        // Tapping anywhere in either row opens the keyboard on that row's edit text.
        mCompany.setOnClickListener(view -> showSoftInput(mCompanyName));
        professionLayout.setOnClickListener(view -> showSoftInput(mProfessionName));
        // None of the max-length setters refresh their counters. A counter reflects a new limit
        // only after its field's next text change.
        presenter.getCompanyMaxLength();
        presenter.getProfessionMaxLength();
        presenter.getCompanyEditPlaceHolder();
        presenter.getProfessionPlaceHolder();
        presenter.getCompany();
        presenter.getProfession();
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    public void setCompany(String company) {
        // setText fires the company watcher, which updates the company counter.
        mCompanyName.setText(company);
    }

    @Override
    public void setCompanyEditPlaceHolder(String holder) {
        mCompanyName.setHint(holder);
    }

    @Override
    public void setCompanyMaxLength(int companyMaxLength) {
        // Replaces all filters with one length filter, so later input, including setText, is cut
        // to this many characters.
        mCompanyName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(companyMaxLength)});
        this.companyMaxLength = companyMaxLength;
    }

    @Override
    public void setProfession(String profession) {
        // setText fires the profession watcher, which updates the profession counter.
        mProfessionName.setText(profession);
    }

    @Override
    public void setProfessionMaxLength(int professionMaxLength) {
        // Replaces all filters with one length filter, the same as for the company field.
        mProfessionName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(professionMaxLength)});
        this.professionMaxLength = professionMaxLength;
    }

    @Override
    public void setProfessionPlaceHolder(String holder) {
        mProfessionName.setHint(holder);
    }

    @OnTextChanged(value = R.id.company_name_edit_text, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void updateCompanyRemainLength() {
        // Example: a limit of 30 with the 8-character "Acme Ltd" shows 22.
        int remainLength = companyMaxLength - mCompanyName.length();
        mCompanyNameRemainLength.setText(remainLength + "");
    }

    @OnTextChanged(value = R.id.profession_name_edit_text, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void updateJobRemainLength() {
        // Uses the profession field and limit. Example: a limit of 10 with 4 characters shows 6.
        int remainLength = professionMaxLength - mProfessionName.length();
        mProfessionNameRemainLength.setText(remainLength + "");
    }
}

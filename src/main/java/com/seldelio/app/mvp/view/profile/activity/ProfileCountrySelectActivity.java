/*
 * Lists countries and records the one the user picks. initData2 sets the adapter callback, then
 * asks the presenter for the countries, which arrive through showCountryList. A country whose area
 * is nested opens ProfileProvinceSelectActivity for result REQUEST_SELECT_AREA; any other country
 * goes straight to presenter.updateAreaInfo with null province and city. The screen closes either
 * when the province screen returns RESULT_OK or when the presenter calls returnBasicInfoView.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.profile.ProfileAreaSelectContract;
import com.seldelio.app.mvp.model.entity.system.Area;
import com.seldelio.app.mvp.presenter.profile.ProfileAreaSelectPresenter;
import com.seldelio.app.mvp.view.profile.adapter.AreasAdapter;
import com.seldelio.app.view.actionbar.CustomToolBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 仅针对 国家
 */
@Route(path = "/page/space/profileUserCountryArea")
public class ProfileCountrySelectActivity extends BaseActivity<ProfileAreaSelectPresenter>
    implements ProfileAreaSelectContract.View {

    /**
     * Request code for the province screen; its only rule is that it matches the check in
     * onActivityResult.
     */
    public static final int REQUEST_SELECT_AREA = 101;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    CustomToolBar toolBar;
    private AreasAdapter mAdapter;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other outcome, such as RESULT_CANCELED from a back press, keeps this list open so
        // another country can be picked.
        super.onActivityResult(requestCode, resultCode, data);
        // finish after a successful result from ProfileProvinceSelectActivity
        if (resultCode == RESULT_OK && requestCode == REQUEST_SELECT_AREA)
            finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_area_select;
    }

    @Override
    protected void initData2() {
        toolBar.dealImmerse();

        mAdapter = new AreasAdapter(activity, new ArrayList<Area>());

        mAdapter.setCallback(area -> {
            // For example, a country with isNested() true opens the province list carrying that
            // Area under ProfileProvinceSelectActivity.TAG; one with false is saved at once as
            // (area, null, null).
            if (area.isNested()) {
                Intent intent = new Intent(activity, ProfileProvinceSelectActivity.class);
                intent.putExtra(ProfileProvinceSelectActivity.TAG, area);
                startActivityForResultWithTransition(intent, REQUEST_SELECT_AREA);
            } else {
                presenter.updateAreaInfo(area, null, null);
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);

        // Requested after the adapter is attached, so showCountryList can fill it right away.
        presenter.getCountryList();
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    public void showCountryList(List<Area> areas) {
        mAdapter.setData(areas);
    }

    /**
     * Left empty because this screen handles the country level only.
     */
    @Override
    public void showProvinceList(List<Area> areas) {
    }

    @Override
    public void showCityList(List<Area> areas) {
    }

    @Override
    public void returnBasicInfoView() {
        closeView();
    }
}

/*
 * Lets the user pick a city within a province and saves the choice. The country and province
 * arrive as Serializable extras under COUNTRY and PROVINCE. The presenter loads that province's
 * cities into the adapter. A tap on a city sends country, province and city to the presenter, and
 * returnBasicInfoView then ends the screen with RESULT_OK.
 */
package com.seldelio.app.mvp.view.profile.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
 * 个人资料-城市选择界面
 */

public class ProfileCitySelectActivity extends BaseActivity<ProfileAreaSelectPresenter> implements ProfileAreaSelectContract.View{

    /**
     * Intent extra keys for Area objects, which are read back and passed to the presenter
     * unchanged.
     */
    public static final String COUNTRY = "country";
    public static final String PROVINCE = "province";
    @BindView(R.id.toolbar)
    CustomToolBar toolBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private AreasAdapter mAdapter;

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_area_select;
    }

    @Override
    protected void initEventAndData() {
        toolBar.dealImmerse();
        Area country = (Area)getIntent().getSerializableExtra(COUNTRY);
        Area province = (Area)getIntent().getSerializableExtra(PROVINCE);
        // Starts empty; showCityList fills it once the presenter delivers the list.
        mAdapter = new AreasAdapter(activity, new ArrayList<>());
        // The lambda captures country and province, so each tap reports the city together with the
        // area it sits in.
        mAdapter.setCallback(city -> presenter.updateAreaInfo(country, province, city));
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);

        // showCityList writes into mAdapter, so the request is made only after the adapter exists.
        presenter.getCityList(province);
    }

    @Override
    public void showCountryList(List<Area> countryList) {
    }

    @Override
    public void showProvinceList(List<Area> provinceList) {

    }

    @Override
    public void showCityList(List<Area> areaList) {
        mAdapter.setData(areaList);
    }

    @Override
    public void returnBasicInfoView() {
        // RESULT_OK tells the caller the area was updated; no data Intent is attached.
        setResult(RESULT_OK);
        finish();
    }
}

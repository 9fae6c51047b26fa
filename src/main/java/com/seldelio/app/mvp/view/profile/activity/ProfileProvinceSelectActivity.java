/*
 * Area picker step that receives a country, shows its provinces and, on a tap, opens
 * ProfileCitySelectActivity with both the country and the province. When that city screen returns
 * RESULT_OK, this screen returns RESULT_OK to its own caller and closes, so a finished pick
 * unwinds the whole chain. Only the province callback of the shared area-select contract is used;
 * the others are empty.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.content.Intent;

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

public class ProfileProvinceSelectActivity extends BaseActivity<ProfileAreaSelectPresenter> implements ProfileAreaSelectContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    CustomToolBar toolBar;

    /**
     * Also used as the intent extra key for the country passed in.
     */
    public static final String TAG = "ProfileProvinceSelectActivity";
    /**
     * Request code for the city screen, checked again in onActivityResult.
     */
    public static final int REQUEST_SELECT_AREA = 101;

    private AreasAdapter mAdapter;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful city pick counts; cancelling the city screen leaves the province list
        // open for another choice.
        if (resultCode == RESULT_OK && requestCode == REQUEST_SELECT_AREA) {
            // No data intent is attached, so the caller only learns that a selection was
            // completed.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_area_select;
    }

    @Override
    protected void initData2() {
        toolBar.dealImmerse();

        // Declared final because the item callback below captures it for every city request.
        final Area country = (Area) getIntent().getSerializableExtra(TAG);

        // The list starts empty; rows appear once the presenter calls showProvinceList.
        mAdapter = new AreasAdapter(activity, new ArrayList<>());
        mAdapter.setCallback(area -> {
            Intent intent = new Intent(activity, ProfileCitySelectActivity.class);
            // The city screen must read these two extras under the keys "country" and "province".
            intent.putExtra("country", country);
            intent.putExtra("province", area);
            startActivityForResultWithTransition(intent, REQUEST_SELECT_AREA);
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);

        // The country from the intent drives the request; the results come back through
        // showProvinceList.
        presenter.getProvinceList(country);
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    public void showCountryList(List<Area> areas) {

    }

    @Override
    public void showProvinceList(List<Area> areas) {
        mAdapter.setData(areas);
    }

    @Override
    public void showCityList(List<Area> areas) {

    }

    @Override
    public void returnBasicInfoView() {

    }
}

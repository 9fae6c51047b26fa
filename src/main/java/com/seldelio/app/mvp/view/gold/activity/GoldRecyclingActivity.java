/*
 * Lists gold recycling entries. On start it attaches an adapter built over the activity's own
 * dataList and asks the presenter for the entries. The presenter's answer arrives in
 * showRecyclingGoldList, which replaces the list contents and refreshes the adapter. The presenter
 * is also handed to the adapter.
 */
package com.seldelio.app.mvp.view.gold.activity;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.gold.GoldRecyclingContract;
import com.seldelio.app.mvp.model.entity.gold.RecyclingResponse;
import com.seldelio.app.mvp.presenter.gold.GoldRecyclingPresenter;
import com.seldelio.app.mvp.view.gold.adapter.GoldRecyclingAdapter;
import com.seldelio.app.view.actionbar.CustomToolBar;

import java.util.ArrayList;
import java.util.List;

public class GoldRecyclingActivity extends BaseActivity<GoldRecyclingPresenter> implements GoldRecyclingContract.View, CompoundButton.OnCheckedChangeListener {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolBar)
    CustomToolBar toolbar;
    /**
     * This single list instance is shared with the adapter, so it is only ever cleared and
     * refilled, never reassigned.
     */
    private final List<RecyclingResponse.DataItem> dataList = new ArrayList<>();
    private GoldRecyclingAdapter goldAdapter;


    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        toolbar.dealImmerse();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    protected void initEventAndData() {
        // The adapter, layout manager and adapter hookup come before getRecycles, so the
        // RecyclerView is ready when the presenter's result arrives.
        goldAdapter = new GoldRecyclingAdapter(this, dataList, mPresenter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(goldAdapter);
        mPresenter.getRecycles();


    }


    @Override
    protected int getLayout() {
        return R.layout.activity_gold_recycling;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

    }


    @Override
    public void showRecyclingGoldList(RecyclingResponse recyclingResponse) {
        // Full replacement: old entries go, then the response's data is copied in. The code
        // expects getData() to return a list, since addAll cannot take null.
        dataList.clear();
        dataList.addAll(recyclingResponse.getData());
        goldAdapter.notifyDataSetChanged();
    }
}

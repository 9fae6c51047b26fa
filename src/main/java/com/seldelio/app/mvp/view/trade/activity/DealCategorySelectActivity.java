/*
 * Shows market categories in a list and returns the tapped one to the caller. initData2 attaches
 * an empty adapter, installs the click listener and asks the presenter to load. The presenter's
 * reply arrives in showCategories, which replaces the adapter's data. A tap puts the item at that
 * position into an Intent under SELECTED_CATEGORY and closes through closeViewWithResult.
 */
package com.seldelio.app.mvp.view.trade.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.seldelio.app.R;
import com.seldelio.app.base.adapter.BaseRecyclerViewAdapter;
import com.seldelio.app.base.adapter.BaseRecyclerViewHolder;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.trade.DealCategorySelectContract;
import com.seldelio.app.mvp.model.entity.trade.MarketCategory;
import com.seldelio.app.mvp.presenter.trade.DealCategorySelectPresenter;
import com.seldelio.app.view.actionbar.CustomToolBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/page/space/marketDealTopicSelect")
public class DealCategorySelectActivity extends BaseActivity<DealCategorySelectPresenter> implements DealCategorySelectContract.View {

    /**
     * Extra key for the returned MarketCategory.
     */
    public static final String SELECTED_CATEGORY = "selected_category";

    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    @BindView(R.id.toolbar) CustomToolBar toolBar;

    private DealCategoryAdapter mAdapter;

    @Override protected int getLayoutId() {
        return R.layout.activity_deal_category_select;
    }

    @Override protected void initData2() {
        toolBar.dealImmerse();
        mAdapter = new DealCategoryAdapter(activity, new ArrayList<MarketCategory>());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((holder, parent, view, position) -> {
            Intent intent = new Intent();
            // The cast picks the Serializable overload of putExtra; position indexes the adapter's
            // current data, meaning the list last passed to showCategories.
            intent.putExtra(SELECTED_CATEGORY, (Serializable) mAdapter.getData().get(position));
            closeViewWithResult(intent);
        });
        // Called after the adapter is set, because the reply lands in showCategories and needs
        // mAdapter.
        presenter.getMarketCategories();
    }

    @Override protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override public void showCategories(List<MarketCategory> categories) {
        mAdapter.setData(categories);
    }

    /**
     * Binds only each category's name into one text view of the row layout. Being static, it holds
     * no reference to the activity.
     */
    private static class DealCategoryAdapter extends BaseRecyclerViewAdapter<MarketCategory> {

        DealCategoryAdapter(Context context, List<MarketCategory> data) {
            super(context, data, R.layout.item_deal_category_select_view);
        }

        @Override public void convert(BaseRecyclerViewHolder holder, MarketCategory item, int position) {
            holder.setText(R.id.deal_category_text_view, item.getName());
        }
    }
}

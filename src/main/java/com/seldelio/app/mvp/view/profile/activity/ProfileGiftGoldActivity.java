/*
 * Shows the gift gold balance passed in by route and a paged list of gift gold records.
 * initEventAndData applies a night-mode cover, shows the amount, and requests the first page.
 * Later pages load on scroll through onLoadMore. Both result methods treat a page of fewer than 20
 * records as the last page and switch load-more off.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.seldelio.app.R;
import com.seldelio.app.base.manager.ThemeManager;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.profile.ProfileGiftGoldContract;
import com.seldelio.app.mvp.model.entity.score.GiftGoldRecord;
import com.seldelio.app.mvp.presenter.profile.ProfileGiftGoldPresenter;
import com.seldelio.app.mvp.view.profile.adapter.GiftGoldRecordsAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/page/space/profileGiftGold")
public class ProfileGiftGoldActivity extends BaseActivity<ProfileGiftGoldPresenter> implements ProfileGiftGoldContract.View, OnLoadMoreListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.cover_view)
    View coverView;

    @BindView(R.id.gift_gold_amount_text_view)
    TextView giftGoldAmountTextView;

    @BindView(R.id.gift_gold_records_recycler_view)
    RecyclerView giftGoldRecordsRecyclerView;

    /**
     * Filled from the gift_gold_amount route extra by ARouter's autowire injection, and may stay
     * null.
     */
    @Autowired(name = "gift_gold_amount")
    String giftGoldAmount;

    private GiftGoldRecordsAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_gift_gold;
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // In night mode a cover view is shown over the screen; otherwise it is hidden with
        // INVISIBLE, so the layout does not shift.
        if (ThemeManager.isNightMode()) {
            coverView.setVisibility(View.VISIBLE);
        } else {
            coverView.setVisibility(View.INVISIBLE);
        }

        // Null or empty amounts leave whatever text the layout defines.
        if (!TextUtils.isEmpty(giftGoldAmount)) {
            giftGoldAmountTextView.setText(giftGoldAmount);
        }

        mAdapter = new GiftGoldRecordsAdapter(activity, new ArrayList<>());
        giftGoldRecordsRecyclerView.setAdapter(mAdapter);

        refreshLayout.setOnLoadMoreListener(this);

        presenter.getLatestGiftGoldRecords();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();

        // Stops the load-more animation 500 ms after loading ends.
        refreshLayout.finishLoadMore(500);
    }

    @OnClick(R.id.back_button)
    public void clickBack() {
        super.onBackPressed();
    }

    @Override
    public void showLatestGiftGoldRecords(List<GiftGoldRecord> giftGoldRecords) {
        // The first page replaces any existing rows via setData.
        mAdapter.setData(giftGoldRecords);

        // Fewer than 20 records means the last page. For example, 12 records turn load-more off,
        // while exactly 20 leave it on and may lead to an empty next page. This branch also clears
        // a previous no-more-data flag.
        if (giftGoldRecords.size() < 20) {
            refreshLayout.setNoMoreData(true);
        } else {
            refreshLayout.setNoMoreData(false);
        }
    }

    @Override
    public void showMoreGiftGoldRecords(List<GiftGoldRecord> giftGoldRecords) {
        mAdapter.addMoreData(giftGoldRecords);

        // Only sets the no-more-data flag and never clears it; a full page of 20 leaves the
        // current state unchanged.
        if (giftGoldRecords.size() < 20) {
            refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.getMoreGiftGoldRecords();
    }
}

/*
 * Shows a list of metal holdings under a swipeable summary pager and edits it through filter, sort
 * and account popups, with the presenter fetching data and calling back into the View methods.
 * showGoldList keeps the full result in newData and rebuilds both shared lists in place. Swiping
 * the pager refills dataList from newData by the page's category. Filter and sort choices are
 * cached in fields and passed to getSummary, and account callbacks set accountId and then call
 * refresh. initView must run before any presenter callback, since it creates both adapters and the
 * result launcher.
 */
package com.seldelio.app.mvp.view.gold.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseFragment;
import com.seldelio.app.mvp.contract.gold.GoldContract;
import com.seldelio.app.mvp.model.entity.gold.GoldInfoResponse;
import com.seldelio.app.mvp.model.entity.gold.GoldResponse;
import com.seldelio.app.mvp.model.entity.gold.HighlightInfo;
import com.seldelio.app.mvp.model.entity.gold.SubSummary;
import com.seldelio.app.mvp.model.entity.gold.ZhangBenResponse;
import com.seldelio.app.mvp.presenter.gold.GoldPresenter;
import com.seldelio.app.mvp.view.gold.adapter.GoldAdapter;
import com.seldelio.app.mvp.view.gold.adapter.StatsPagerAdapter;
import com.seldelio.app.mvp.view.gold.customview.GoldFilterPopup;
import com.seldelio.app.mvp.view.gold.customview.GoldSortPopup;
import com.seldelio.app.mvp.view.gold.customview.QianYiZhangBenPopup;
import com.seldelio.app.mvp.view.gold.customview.ZhangBenListPopup;
import com.seldelio.app.utils.StatusBarUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 * desc   : 黄金
 *
 * </pre>
 */
public class GoldFragment extends BaseFragment<GoldPresenter> implements GoldContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_search)
    TextView tv_search;

    @BindView(R.id.tv_filter)
    TextView tv_filter;

    @BindView(R.id.tv_sort)
    TextView tv_sort;

    @BindView(R.id.tv_gold_account)
    TextView tvGoldAccount;

    @BindView(R.id.viewPager)
    ViewPager2 viewPager;

    @BindView(R.id.ll_tool)
    LinearLayout ll_tool;

    @BindView(R.id.empty_view)
    RelativeLayout empty_view;

    @BindView(R.id.btn_batch_process_gold)
    View btn_batch_process_gold;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Empty string after getZhangbenInfoZZB and null before any account arrives. refresh hands the
     * current value to StatsPagerAdapter, which got it while still null in initView.
     */
    private String accountId;

    private GoldAdapter adapter;
    /**
     * Unfiltered details from the last showGoldList, which every pager page filters from. It stays
     * null until the first result arrives.
     */
    private List<GoldInfoResponse> newData;
    /**
     * The same list instance the GoldAdapter was built with, so it is only cleared and refilled,
     * never replaced.
     */
    private final List<GoldInfoResponse> dataList = new ArrayList<>();
    /**
     * Shared with StatsPagerAdapter in the same way; it always holds at least one entry after
     * showGoldList.
     */
    private final List<SubSummary> subSummaryList = new ArrayList<>();
    private StatsPagerAdapter statsPagerAdapter;

    /**
     * Item whose popup was tapped, handed to QianYiZhangBenPopup when openQianYiZhangBenPopup
     * runs.
     */
    private GoldInfoResponse goldInfoResponse;

    /**
     * Last account list popup shown, so getZhangbenInfo can dismiss it if it is still open.
     */
    private BasePopupView zhangbenPopview;

    // 缓存筛选条件
    private String cachedProfitType = "0";
    /**
     * These values reopen GoldFilterPopup with the previous choices and are sent on every filter
     * or sort fetch.
     */
    private String cachedPurchaseTimeFrom = "";
    private String cachedPurchaseTimeTo = "";
    private String cachedKeyword = "";

    // 缓存排序条件
    private String cachedSortOrder = ""; //排序方式描述
    private String cachedSortItem = ""; //排序规则描述

    /**
     * Shared by both adapters; a RESULT_OK from the launched screen triggers refresh.
     */
    private ActivityResultLauncher<Intent> addGoldLauncher;

    @Override
    protected int getLayout() {
        return R.layout.fragment_petty_treasury;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        // Skips the adjustment when views are unbound or the fragment is detached.
        if (null == ll_tool || getActivity() == null) {
            return;
        }
        if (null == ll_tool.getLayoutParams()) {
            return;
        }
        // Example: with a status bar of 72px and dp2px(44) = 132px, the bar becomes 204px tall
        // with 72px top padding, leaving 132px for its content.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(requireActivity());
        //动态设置 toolbar 高度
        ll_tool.getLayoutParams().height = statusBarHeight + ConvertUtils.dp2px(44);
        // 只给 ll_tool 设置顶部 padding
        ll_tool.setPadding(0, statusBarHeight, 0, 0);
        ll_tool.requestLayout();
    }


    @Override
    protected void initView() {
        // 注册 ActivityResultLauncher
        addGoldLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // 刷新列表
                        refresh();
                    }
                }
        );

        btn_batch_process_gold.setOnClickListener(v -> {
            ARouter.getInstance().build("/page/space/goldBatchProcess").navigation();
        });

        mPresenter.getSort();

        adapter = new GoldAdapter(getContext(), dataList, mPresenter, addGoldLauncher);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // accountId is usually still null here because refreshAccount has not run yet.
        statsPagerAdapter = new StatsPagerAdapter(subSummaryList, accountId, addGoldLauncher);
        viewPager.setAdapter(statsPagerAdapter);

        // 按所选分类筛选列表
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // An out-of-range position, for example when the summary list is empty, falls to
                // the else branch and empties the list.
                if (subSummaryList != null && subSummaryList.size() > position) {
                    switch (subSummaryList.get(position).getCategory()) {
                        // Keeps only non-null items whose category string equals the page's
                        // category exactly.
                        case "铂金":
                            dataList.clear();
                            List<GoldInfoResponse> platinumList = new ArrayList<>();
                            for (GoldInfoResponse goldInfoResponse : newData) {
                                if (goldInfoResponse != null) {
                                    if (TextUtils.equals(goldInfoResponse.getCategory(), "铂金")) {
                                        platinumList.add(goldInfoResponse);
                                    }
                                }
                            }
                            dataList.addAll(platinumList);
                            adapter.notifyDataSetChanged();
                            break;
                        // This page shows every item in newData, nulls included, without
                        // filtering.
                        case "黄金":
                            dataList.clear();
                            dataList.addAll(newData);
                            adapter.notifyDataSetChanged();
                            break;
                        case "白银":
                            dataList.clear();
                            List<GoldInfoResponse> silverList = new ArrayList<>();
                            for (GoldInfoResponse goldInfoResponse : newData) {
                                if (goldInfoResponse != null) {
                                    if (TextUtils.equals(goldInfoResponse.getCategory(), "白银")) {
                                        silverList.add(goldInfoResponse);
                                    }
                                }
                            }
                            dataList.addAll(silverList);
                            adapter.notifyDataSetChanged();
                            break;
                        // Any category other than the three named ones shows the "钯金" items.
                        default:
                            dataList.clear();
                            List<GoldInfoResponse> palladiumList = new ArrayList<>();
                            for (GoldInfoResponse goldInfoResponse : newData) {
                                if (goldInfoResponse != null) {
                                    if (TextUtils.equals(goldInfoResponse.getCategory(), "钯金")) {
                                        palladiumList.add(goldInfoResponse);
                                    }
                                }
                            }
                            dataList.addAll(palladiumList);
                            adapter.notifyDataSetChanged();
                            break;
                    }
                } else {
                    dataList.clear();
                    adapter.notifyDataSetChanged();
                }
            }
        });

        tv_search.setOnClickListener(v -> {
            navigateToPath("/page/space/goldSearch");
        });

        tv_filter.setOnClickListener(v -> {
            if (null != getContext()) {
                GoldFilterPopup goldFilterPopup = new GoldFilterPopup(getContext(), cachedProfitType, cachedPurchaseTimeFrom, cachedPurchaseTimeTo, cachedKeyword);

                goldFilterPopup.setOnAccountSelectedListener((profitType, purchaseTimeFrom, purchaseTimeTo, keyword) -> {
                    // 缓存筛选条件
                    cachedProfitType = profitType;
                    cachedPurchaseTimeFrom = purchaseTimeFrom;
                    cachedPurchaseTimeTo = purchaseTimeTo;
                    cachedKeyword = keyword;

                    // A new filter is combined with the cached sort, so one fetch applies both.
                    mPresenter.getSummary(cachedSortOrder, cachedSortItem, accountId, cachedProfitType, cachedPurchaseTimeFrom, cachedPurchaseTimeTo, cachedKeyword);
                });

                XPopup.Builder builder = new XPopup.Builder(getContext()).isViewMode(true).autoOpenSoftInput(true);
                builder.asCustom(goldFilterPopup).show();

            }

        });

        tv_sort.setOnClickListener(v -> {
            // Opened with the cached sort so the current choice is preselected.
            GoldSortPopup goldSortPopup = new GoldSortPopup(getContext(), cachedSortOrder, cachedSortItem);

            goldSortPopup.setOnSelectedListener(new GoldSortPopup.OnSelectedListener() {
                @Override
                public void onSelected(String sortOrder, String sortItem) {
                    // 缓存排序条件
                    cachedSortOrder = sortOrder;
                    cachedSortItem = sortItem;

                    mPresenter.getSummary(cachedSortOrder, cachedSortItem, accountId, cachedProfitType, cachedPurchaseTimeFrom, cachedPurchaseTimeTo, cachedKeyword);
                    goldSortPopup.dismiss();
                }

                @Override
                public void onSaveSelected(String sortOrder, String sortItem) {
                    // 缓存排序条件
                    cachedSortOrder = sortOrder;
                    cachedSortItem = sortItem;

                    mPresenter.setting(sortOrder, sortItem);
                }
            });
            new XPopup.Builder(getContext()).asCustom(goldSortPopup).show();

        });

        tvGoldAccount.setOnClickListener(v -> {
            mPresenter.getAccountList(GoldPresenter.TYPE_REQUEST_ACCOUNT_BOOK_SELECT_ACCOUNT_BOOK);
        });

        adapter.setOnPopupClickListener(goldInfoResponse -> {
            // Stored before the account request so openQianYiZhangBenPopup can pass this item to
            // its popup.
            this.goldInfoResponse = goldInfoResponse;
            mPresenter.getAccountList(GoldPresenter.TYPE_REQUEST_ACCOUNT_BOOK_MIGRATE_RECORD);
        });

        // Requests the account list at startup, which leads to the first data load.
        refreshAccount();

        refreshLayout.setOnRefreshListener(layout -> {
            refresh();
        });

    }

    /**
     * Uses the cached sort and the current accountId. It sends "1" as the profit type and null for
     * the time range and keyword, not the cached filter values.
     */
    public void refresh(){
        statsPagerAdapter.accountId = accountId;
        mPresenter.getSummary(cachedSortOrder, cachedSortItem, accountId, "1", null, null, null);
    }


    public void refreshAccount() {
        // mPresenter is null before injection, so an early caller gets no effect.
        if (mPresenter != null) {
            mPresenter.getAccountList(GoldPresenter.TYPE_REQUEST_ACCOUNT_BOOK_REFRESH_PAGE_ACCOUNT);
        }
    }


    @Override
    protected void fetchData() {

    }


    @Override
    public void getZhangbenInfo(ZhangBenResponse zhangBenResponse) {
        // A null response changes nothing. Otherwise the id and name are persisted under
        // "accountId" and "accountName" before the list reloads.
        if (zhangBenResponse != null) {
            if (zhangbenPopview != null && zhangbenPopview.isShow()) {
                zhangbenPopview.dismiss();
            }
            accountId = zhangBenResponse.getId();
            System.out.println("accountId==" + accountId);
            SPUtils.getInstance().put("accountId", accountId);
            SPUtils.getInstance().put("accountName", zhangBenResponse.getName());
            tvGoldAccount.setText(zhangBenResponse.getName());
            refresh();
        }
    }

    @Override
    public void getZhangbenInfoZZB() {
        // Selects the "总账本" view by clearing accountId to the empty string and persisting that
        // with the matching label.
        accountId = "";
        SPUtils.getInstance().put("accountId", accountId);
        SPUtils.getInstance().put("accountName", "总账本");
        tvGoldAccount.setText("总账本");
        refresh();
    }

    @Override
    public void openZhangBenListPopup(List<ZhangBenResponse> accounts) {
        // An empty list opens no popup.
        if (!accounts.isEmpty()) {
            //如果账本列表大于1，那么添加"总账本"选项
            if (accounts.size() > 1) {
                accounts.add(0, ZhangBenResponse.getFullAccountBookInfo());
            }else if(tvGoldAccount.getText().toString().equals("总账本")){
                tvGoldAccount.setText(accounts.get(0).getName());
                accountId = accounts.get(0).getId();
            }

            // The popup receives accountId after the single-account switch above.
            ZhangBenListPopup zhangBenListPopup = new ZhangBenListPopup(getContext(), accounts, mPresenter, accountId);

            zhangBenListPopup.setOnAccountSelectedListener((zhangBenId, zhangBenName) -> {
                // Unlike getZhangbenInfo, this selection is not written to SPUtils.
                accountId = zhangBenId;
                tvGoldAccount.setText(zhangBenName);
                refresh();
            });

            // Kept so a later getZhangbenInfo can close it.
            zhangbenPopview = new XPopup.Builder(getContext()).asCustom(zhangBenListPopup).show();
        }
    }

    @Override
    public void openQianYiZhangBenPopup(List<ZhangBenResponse> accounts) {
        if (!accounts.isEmpty()) {
            QianYiZhangBenPopup qianYiZhangBenPopup = new QianYiZhangBenPopup(getContext(), accounts, mPresenter, goldInfoResponse);
            // The popup calls refresh after its selection.
            qianYiZhangBenPopup.setOnAccountSelectedListener(this::refresh);
            new XPopup.Builder(getContext()).asCustom(qianYiZhangBenPopup).show();
        }
    }

    @Override
    public void showGoldList(GoldResponse goldResponse) {
        dataList.clear();

        // newData is the response's own details list, while dataList gets a copy of its elements.
        // The empty view replaces the list when there are no items.
        newData = goldResponse.getDetails();
        dataList.addAll(newData);

        if (dataList.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            empty_view.setVisibility(View.VISIBLE);
        } else {
            empty_view.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

        adapter.notifyDataSetChanged();

        subSummaryList.clear();

        List<SubSummary> summaryList = new ArrayList<>();
        // 跳过总重为0的分类
        for (Map.Entry<String, SubSummary> entry : goldResponse.subSummary.entrySet()) {
            if (entry.getValue() == null || !TextUtils.equals(entry.getValue().getTotalWeight(), "0")) {
                summaryList.add(entry.getValue());
            }
        }

        // If every category weighs "0", only the first entry with category "黄金" that the map's
        // iteration yields is shown.
        if (summaryList.isEmpty()) {
            for (Map.Entry<String, SubSummary> entry : goldResponse.subSummary.entrySet()) {
                if (entry.getValue() == null || !TextUtils.equals(entry.getValue().getCategory(), "黄金")) {

                } else {
                    summaryList.add(entry.getValue());
                    break;
                }
            }
        }

        // With no usable entry at all, a placeholder "黄金" summary with one blank HighlightInfo
        // keeps the pager at one page.
        if (summaryList.isEmpty()) {
            SubSummary goldSummary = new SubSummary();
            goldSummary.setCategory("黄金");
            goldSummary.setTotalWeight("0");
            ArrayList<HighlightInfo> highlightInfoList = new ArrayList<>();
            HighlightInfo highlightInfo = new HighlightInfo();
            highlightInfo.setName("");
            highlightInfo.setValue("");
            highlightInfo.setStyle("");
            highlightInfoList.add(highlightInfo);
            goldSummary.setHighlightInfo(highlightInfoList);
            summaryList.add(goldSummary);
        }

        // dataList was reset to the full newData above, whatever page is currently selected.
        subSummaryList.addAll(summaryList);

        statsPagerAdapter.notifyDataSetChanged();

        // Ends the pull-to-refresh indicator only when this load came from a pull.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void getSortSuccess(String sortOrder, String sortItem) {
        cachedSortOrder = sortOrder;
        cachedSortItem = sortItem;
    }


    // 卖出成功后刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chatSyncEvent(String message) {
        // Only this exact message string triggers a reload; the handler runs on the main thread.
        if (TextUtils.equals(message, "gold_sell_success_event")) {
            refresh();
        }
    }

    public static GoldFragment newInstance() {
        // Arguments are set but carry no values.
        Bundle args = new Bundle();
        GoldFragment fragment = new GoldFragment();
        fragment.setArguments(args);
        return fragment;
    }
}

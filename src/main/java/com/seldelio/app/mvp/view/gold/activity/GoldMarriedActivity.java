/*
 * Shows a two-tab gold screen in which sellType "1" or "2" decides which summary card, history
 * list and add-button label are visible. initEventAndData wires the refresh layout, both adapters
 * and the tab clicks, then asks the presenter for data. The presenter replies through
 * showTransfersList, which fills both cards and splits the history between the two lists the
 * adapters hold. Both adapters receive the presenter and the result launcher, so an activity they
 * start that ends with RESULT_OK reloads everything. Tab switches only restyle and toggle views;
 * they never refetch.
 */
package com.seldelio.app.mvp.view.gold.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.gold.GoldMarriedContract;
import com.seldelio.app.mvp.model.entity.gold.GoldSellResponse;
import com.seldelio.app.mvp.presenter.gold.GoldMarriedPresenter;
import com.seldelio.app.mvp.view.gold.adapter.GoldGiftAdapter;
import com.seldelio.app.mvp.view.gold.adapter.GoldSellAdapter;
import com.seldelio.app.utils.StatusBarUtils;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.blankj.utilcode.util.ConvertUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class GoldMarriedActivity extends BaseActivity<GoldMarriedPresenter> implements GoldMarriedContract.View, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.maichu_tab)
    TextView maichu_tab;

    @BindView(R.id.zengsong_tab)
    TextView zengsong_tab;

    @BindView(R.id.total_weight)
    TextView total_weight;

    @BindView(R.id.mairu_junjia)
    TextView mairu_junjia;

    @BindView(R.id.maichu_junjia)
    TextView maichu_junjia;

    @BindView(R.id.leiji_maichu)
    TextView leiji_maichu;

    @BindView(R.id.leiji_shouyi)
    TextView leiji_shouyi;

    @BindView(R.id.maichu_recyclerView)
    RecyclerView maichu_recyclerView;

    @BindView(R.id.maichu_card)
    CardView maichu_card;

    @BindView(R.id.zengsong_card)
    CardView zengsong_card;

    @BindView(R.id.zengsong_weight)
    TextView zengsong_weight;

    @BindView(R.id.zengsong_kejia)
    TextView zengsong_kejia;

    @BindView(R.id.zengsong_jiazhi)
    TextView zengsong_jiazhi;

    @BindView(R.id.zengsong_dangqianjiazhi)
    TextView zengsong_dangqianjiazhi;

    @BindView(R.id.zengsong_recyclerView)
    RecyclerView zengsong_recyclerView;
    private GoldGiftAdapter goldGiftAdapter;
    private GoldSellAdapter goldSellAdapter;
    /**
     * Active tab code: "1" selects the first tab and any other value selects the second.
     * add_maichu also forwards it to GoldSelectRecordActivity.
     */
    private String sellType = "1";

    @BindView(R.id.toolBar)
    CustomToolBar toolbar;

    @BindView(R.id.jr_refresh)
    SmartRefreshLayout smartRefreshLayout;


    /**
     * The adapters read these same list instances, so showTransfersList refills them in place with
     * clear and add, then calls notifyDataSetChanged.
     */
    private final List<GoldSellResponse.HistoryBean> sellDataList = new ArrayList<>();
    private final List<GoldSellResponse.HistoryBean> giftDataList = new ArrayList<>();

    @BindView(R.id.add_maichu)
    TextView add_maichu;
    /**
     * Shared with both adapters. Its callback reloads data only on RESULT_OK, so any other result
     * code leaves the screen unchanged.
     */
    private ActivityResultLauncher<Intent> launcher;

    @BindView(R.id.tab_container)
    LinearLayout tab_container;

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        toolbar.dealImmerse();
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        // Grows the tab bar by the status bar height and pushes its content down by the same
        // amount, so the 44dp row sits below the status bar. With a 72px status bar at density 3,
        // the height becomes 132 + 72 = 204px with 72px of top padding.
        tab_container.getLayoutParams().height = ConvertUtils.dp2px(44) + statusBarHeight;
        tab_container.setPadding(0, statusBarHeight, 0, 0);
        tab_container.requestLayout();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // registerForActivityResult must be called before the activity reaches STARTED, and the
        // adapters below need the launcher, so it is created first.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                mPresenter.getTransfersList();
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getTransfersList();
            }
        });
        goldSellAdapter = new GoldSellAdapter(this, sellDataList, mPresenter, launcher);
        maichu_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        maichu_recyclerView.setAdapter(goldSellAdapter);

        goldGiftAdapter = new GoldGiftAdapter(this, giftDataList, mPresenter, launcher);
        zengsong_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        zengsong_recyclerView.setAdapter(goldGiftAdapter);
        // initView runs with the default sellType "1", so the first tab is styled as active. The
        // second list is hidden explicitly because initView toggles only the cards, not the
        // RecyclerViews.
        initView();
        zengsong_recyclerView.setVisibility(View.GONE);
        mPresenter.getTransfersList();
        maichu_tab.setOnClickListener(v -> {
            sellType = "1";
            initView();
            maichu_recyclerView.setVisibility(View.VISIBLE);
            zengsong_recyclerView.setVisibility(View.GONE);
        });
        zengsong_tab.setOnClickListener(v -> {
            sellType = "2";
            initView();
            maichu_recyclerView.setVisibility(View.GONE);
            zengsong_recyclerView.setVisibility(View.VISIBLE);
        });
        // Opens GoldSelectRecordActivity with the current tab code through plain startActivity, so
        // returning from it does not pass through the launcher's reload.
        add_maichu.setOnClickListener(v -> {
            Intent intent = new Intent(this, GoldSelectRecordActivity.class);
            intent.putExtra("sellType", sellType);
            startActivity(intent);
        });
        // A caller may preselect the tab with the "sellType" extra. "1" shows the first list and
        // any other non-null value shows the second, the same as the tab clicks. Without the
        // extra, the defaults set above stay.
        if (getIntent().getStringExtra("sellType") != null) {
            sellType = getIntent().getStringExtra("sellType");
            if (sellType.equals("1")) {
                initView();
                maichu_recyclerView.setVisibility(View.VISIBLE);
                zengsong_recyclerView.setVisibility(View.GONE);
            } else {
                initView();
                maichu_recyclerView.setVisibility(View.GONE);
                zengsong_recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Styles the tab pair from sellType. The active tab gets white text on gold_maichu_bg, the
     * other gets #9266E0 text on gold_maichu_bg1, and only the matching summary card is visible.
     * RecyclerView visibility is left to the callers.
     */
    public void initView() {
        if (sellType.equals("1")) {
            maichu_tab.setTextColor(Color.parseColor("#FFFFFF"));
            maichu_tab.setBackgroundResource(R.drawable.gold_maichu_bg);
            zengsong_tab.setTextColor(Color.parseColor("#9266E0"));
            zengsong_tab.setBackgroundResource(R.drawable.gold_maichu_bg1);
            maichu_card.setVisibility(View.VISIBLE);
            zengsong_card.setVisibility(View.GONE);
            add_maichu.setText("新增卖出");
        } else {
            zengsong_tab.setTextColor(Color.parseColor("#FFFFFF"));
            zengsong_tab.setBackgroundResource(R.drawable.gold_maichu_bg);
            maichu_tab.setTextColor(Color.parseColor("#9266E0"));
            maichu_tab.setBackgroundResource(R.drawable.gold_maichu_bg1);
            maichu_card.setVisibility(View.GONE);
            zengsong_card.setVisibility(View.VISIBLE);
            add_maichu.setText("新增赠送");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_gold_jiaren_list;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }


    @Override
    public void showTransfersList(GoldSellResponse response) {
        smartRefreshLayout.finishRefresh();
        // Both summary cards are filled on every response, whichever tab is showing, so switching
        // tabs needs no new request.
        GoldSellResponse.SellBean sell = response.getData().getSell();
        total_weight.setText(sell.getWeight());
        mairu_junjia.setText(sell.getBuyPrice());
        maichu_junjia.setText(sell.getSellPrice());
        leiji_maichu.setText(sell.getTotalSell());
        leiji_shouyi.setText(sell.getTotalProfit());
        GoldSellResponse.TransferBean transfer = response.getData().getTransfer();
        zengsong_weight.setText(transfer.getWeight());
        zengsong_kejia.setText(transfer.getBuyPrice());
        zengsong_jiazhi.setText(transfer.getCost());
        zengsong_dangqianjiazhi.setText(transfer.getCurrentTotal());
        // Rows are split only by getSell_type: exactly "1" goes to the first list and every other
        // value goes to the second. For types 1, 2, 1, the first list gets two rows and the second
        // gets one. Clearing first keeps a reload from duplicating rows.
        sellDataList.clear();
        giftDataList.clear();
        for (GoldSellResponse.HistoryBean history : response.getData().getHistory()) {
            if (history.getSell_type().equals("1")) {
                sellDataList.add(history);
            } else {
                giftDataList.add(history);
            }
        }
        goldSellAdapter.notifyDataSetChanged();
        goldGiftAdapter.notifyDataSetChanged();
    }
}

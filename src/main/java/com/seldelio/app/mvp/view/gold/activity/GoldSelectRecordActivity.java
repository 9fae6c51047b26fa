/*
 * Shows the gold records of the current account so the user can pick one to sell or give away,
 * with the mode taken from the "sellType" intent extra. The presenter loads records through
 * getSummary into dataList, which is shared with GoldSelectAdapter and refreshed in showGoldList.
 * Tapping a record opens GoldAddSellActivity with its id and weight, and the add row opens
 * GoldZhiJieMaiChuActivity. Tapping the title asks the presenter for the account list, which
 * returns through openZhangBenListPopup to switch accountId and reload.
 */
package com.seldelio.app.mvp.view.gold.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.gold.GoldSelectRecordContract;
import com.seldelio.app.mvp.model.entity.gold.GoldInfoResponse;
import com.seldelio.app.mvp.model.entity.gold.GoldResponse;
import com.seldelio.app.mvp.model.entity.gold.ZhangBenResponse;
import com.seldelio.app.mvp.presenter.gold.GoldSelectRecordPresenter;
import com.seldelio.app.mvp.view.gold.adapter.GoldSelectAdapter;
import com.seldelio.app.mvp.view.gold.customview.ZhangBenListPopup;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.lxj.xpopup.XPopup;
import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择黄金页面
 */
public class GoldSelectRecordActivity extends BaseActivity<GoldSelectRecordPresenter> implements GoldSelectRecordContract.View, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.zhangben_title)
    TextView zhangben_title;
    @BindView(R.id.key_word)
    EditText key_word;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.add_maichu)
    LinearLayout add_maichu;
    @BindView(R.id.add_maichu_text)
    TextView add_maichu_text;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolBar)
    CustomToolBar toolBar;

    private String sellType; // 1：卖出，其他：赠送
    private final List<GoldInfoResponse> dataList = new ArrayList<>();
    private GoldSelectAdapter goldAdapter;
    private String accountId;

    @Override
    protected int getLayout() {
        return R.layout.activity_gold_select_record;
    }

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        toolBar.dealImmerse();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        goldAdapter = new GoldSelectAdapter(this, dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(goldAdapter);

        accountId = SPUtils.getInstance().getString("accountId");
        String accountName = SPUtils.getInstance().getString("accountName");

        // The first load uses the stored account id with no keyword filter.
        mPresenter.getSummary(null, null, accountId, null,
                null, null, null);

        zhangben_title.setText(accountName);

        // The launching intent must carry sellType, because equals is called on it. "1" selects
        // the sell wording, and any other value selects the gift wording.
        sellType = getIntent().getStringExtra("sellType");
        if (sellType.equals("1")) {
            add_maichu_text.setText("直接添加卖出（不会扣除总重）");
        } else {
            add_maichu_text.setText("直接添加赠送（不会扣除总重）");
        }
        goldAdapter.setOnItemClickListener((view, position) -> {
            // position indexes dataList directly, which works because the adapter was built on
            // this same list.
            GoldInfoResponse record = dataList.get(position);
            Intent sellIntent = new Intent(this, GoldAddSellActivity.class);
            sellIntent.putExtra("sellType", sellType);
            sellIntent.putExtra("collect_id", record.getId());
            sellIntent.putExtra("total_weight", record.getRemaining_weight());
            startActivity(sellIntent);
        });
        add_maichu.setOnClickListener(v -> {
            Intent zhijie = new Intent(this, GoldZhiJieMaiChuActivity.class);
            zhijie.putExtra("sellType", sellType);
            startActivity(zhijie);
        });
        search.setOnClickListener(v -> {
            String content = key_word.getText().toString().trim();
            // An empty box does nothing, so clearing it does not bring back the unfiltered list;
            // only choosing a book from the title popup reloads without a keyword.
            if (!TextUtils.isEmpty(content)) {
                mPresenter.getSummary(null, null, accountId, null,
                        null, null, content);
            }
        });
        // 切换账本
        zhangben_title.setOnClickListener(v -> {
            mPresenter.getAccountList();
        });
    }

    @Override
    public void openZhangBenListPopup(List<ZhangBenResponse> zhangBens) {
        // An empty list shows no popup. With several books, an entry from getFullAccountBookInfo
        // is put first, which changes the caller's list. With just one book, a title reading "总账本"
        // is switched to that book's name, and accountId follows it.
        if (!zhangBens.isEmpty()) {
            if (zhangBens.size() > 1) {
                zhangBens.add(0, ZhangBenResponse.getFullAccountBookInfo());
            } else {
                if (zhangben_title.getText().toString().equals("总账本")) {
                    zhangben_title.setText(zhangBens.get(0).getName());
                    accountId = zhangBens.get(0).getId();
                }
            }
            // The popup receives the current accountId along with the list.
            ZhangBenListPopup accountBookListPopup = new ZhangBenListPopup(this,
                    zhangBens, null, accountId);
            accountBookListPopup.setOnAccountSelectedListener((selectedAccountId, selectedAccountName) -> {
                // Choosing a book stores its id, shows its name and reloads with no keyword, so
                // any earlier search filter is dropped.
                this.accountId = selectedAccountId;

                zhangben_title.setText(selectedAccountName);

                mPresenter.getSummary(null, null, accountId, null,
                        null, null, null);
            });
            new XPopup.Builder(GoldSelectRecordActivity.this).asCustom(accountBookListPopup).show();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    @Override
    public void showGoldList(GoldResponse response) {
        // Replacing the contents in place keeps the adapter and the item-click lookup above
        // reading the same list.
        dataList.clear();
        dataList.addAll(response.getDetails());
        goldAdapter.notifyDataSetChanged();
    }
}

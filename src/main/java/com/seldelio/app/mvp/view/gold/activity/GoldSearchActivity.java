/*
 * Lets the user search gold records by keyword for the account stored under "accountId", and keeps
 * up to ten recent keywords as tappable tags. A keyword from the search button or from a tag is
 * moved to the front of historyList, written to SharedPreferences and sent to the presenter's
 * getSummary. Results come back through showGoldList into dataList, which the adapter shares.
 * Visibility swaps between the history views and the result list: empty input shows history, and a
 * search shows results. initEventAndData must set prefs before loadHistory runs, and must call
 * loadHistory before showHistoryTags.
 */
package com.seldelio.app.mvp.view.gold.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.gold.GoldContract;
import com.seldelio.app.mvp.model.entity.gold.GoldInfoResponse;
import com.seldelio.app.mvp.model.entity.gold.GoldResponse;
import com.seldelio.app.mvp.model.entity.gold.ZhangBenResponse;
import com.seldelio.app.mvp.presenter.gold.GoldPresenter;
import com.seldelio.app.mvp.view.gold.adapter.GoldAdapter;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.google.android.flexbox.FlexboxLayout;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 黄金搜索页面
 */
public class GoldSearchActivity extends BaseActivity<GoldPresenter> implements GoldContract.View, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.key_word)
    EditText keyWord;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.ll_clear_history)
    LinearLayout llClearHistory;
    @BindView(R.id.btn_clear_history)
    TextView btnClearHistory;
    @BindView(R.id.history_container)
    FlexboxLayout historyContainer;
    @BindView(R.id.search_recyclerView)
    RecyclerView searchRecyclerView;
    @BindView(R.id.toolBar)
    CustomToolBar toolbar;

    private SharedPreferences prefs;
    private List<String> historyList;
    private static final String PREF_NAME = "search_history";
    private static final String KEY_HISTORY = "history_list";
    private static final int MAX_HISTORY = 10;

    private ActivityResultLauncher<Intent> launcher;
    private final List<GoldInfoResponse> dataList = new ArrayList<>();
    private GoldAdapter adapter;
    String accountId;

    @Override
    protected int getLayout() {
        return R.layout.activity_gold_search;
    }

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
        // The launcher is registered here and handed to the adapter, so screens opened from the
        // list report back here; a RESULT_OK result runs the current search again.
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        String current = keyWord.getText().toString().trim();
                        if (!TextUtils.isEmpty(current)) {
                            mPresenter.getSummary(null, null, accountId, null,
                                    null, null, current);
                        }
                    }
                }
        );
        // 初始化
        historyContainer.setVisibility(View.VISIBLE);
        llClearHistory.setVisibility(View.VISIBLE);
        searchRecyclerView.setVisibility(View.GONE);

        // Every getSummary call on this screen passes this account id as its only filter besides
        // the keyword.
        accountId = SPUtils.getInstance().getString("accountId");
        adapter = new GoldAdapter(this, dataList, mPresenter, launcher);
        searchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchRecyclerView.setAdapter(adapter);

        prefs = getSharedPreferences(PREF_NAME, MODE_PRIVATE);

        // 加载历史（后进的放在最前面）
        historyList = loadHistory();
        showHistoryTags();

        // 监听输入框：输入内容即隐藏历史UI
        keyWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box brings the history back and hides the results. Typing hides the
                // history but leaves the result list as it was until a search shows it.
                if (s.length() == 0) {
                    showHistoryTags();
                    historyContainer.setVisibility(View.VISIBLE);
                    llClearHistory.setVisibility(View.VISIBLE);
                    searchRecyclerView.setVisibility(View.GONE);
                } else {
                    historyContainer.setVisibility(View.GONE);
                    llClearHistory.setVisibility(View.GONE);
                }
            }
        });

        // 搜索按钮点击
        search.setOnClickListener(v -> {
            // Trimming means input made only of spaces is ignored, so no search runs and no
            // history entry is made.
            String keyword = keyWord.getText().toString().trim();
            if (!TextUtils.isEmpty(keyword)) {
                saveToHistory(keyword);
                historyContainer.setVisibility(View.GONE);
                llClearHistory.setVisibility(View.GONE);
                searchRecyclerView.setVisibility(View.VISIBLE);
                mPresenter.getSummary(null, null, accountId, null,
                        null, null, keyword);
            }
        });
        // 清空历史
        btnClearHistory.setOnClickListener(v -> {
            // Saves an empty list and redraws, which leaves the container visible with no tags.
            historyList.clear();
            saveHistory();
            showHistoryTags();
        });
    }

    /**
     * 保存到历史（新关键词永远放最前）
     */
    private void saveToHistory(String keyword) {
        // Removing first keeps each keyword only once: history [gold, ring, coin] searched with
        // "ring" becomes [ring, gold, coin].
        historyList.remove(keyword);          // 去重
        historyList.add(0, keyword);          // 放第一位 → 后进的永远最靠前

        // 控制最多 MAX_HISTORY 条
        if (historyList.size() > MAX_HISTORY) {
            // With 11 entries after the insert, the eleventh (oldest) entry is dropped so ten
            // remain. The list can be at most one over, because each call adds only one entry.
            historyList = historyList.subList(0, MAX_HISTORY);
        }
        saveHistory();
    }

    /**
     * 保存到 SharedPreferences
     */
    private void saveHistory() {
        // Saved as one JSON array in list order, newest first: a string set would keep no order.
        prefs.edit().putString(KEY_HISTORY, new Gson().toJson(historyList)).apply();
    }

    /**
     * 从 SharedPreferences 读取历史
     */
    private List<String> loadHistory() {
        // History saved before as a string set is read as it comes. A missing key yields the empty
        // default, so a first run shows no tags. The result is copied into a new list, so later
        // edits never touch what the preferences returned.
        Object saved = prefs.getAll().get(KEY_HISTORY);
        if (saved instanceof String) {
            return new ArrayList<>(Arrays.asList(new Gson().fromJson((String) saved, String[].class)));
        }
        Set<String> set = prefs.getStringSet(KEY_HISTORY, new LinkedHashSet<>());
        return new ArrayList<>(set);
    }

    /**
     * 在 FlexboxLayout 中动态显示历史标签
     */
    private void showHistoryTags() {
        // All old tags are removed before rebuilding, so calling this again never duplicates them.
        historyContainer.setVisibility(View.VISIBLE);
        historyContainer.removeAllViews();

        for (String item : historyList) {
            TextView tag = new TextView(this);
            tag.setText(item);
            tag.setTextColor(0xFF333333);
            tag.setBackgroundResource(R.drawable.gold_bg_tag);
            tag.setTextSize(14);

            // Padding and margins are given in dp and converted with dp2px, so tags keep the same
            // size on any screen density.
            int paddingHor = dp2px(12);
            int paddingVer = dp2px(6);
            tag.setPadding(paddingHor, paddingVer, paddingHor, paddingVer);

            // 必须用 FlexboxLayout.LayoutParams
            FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(dp2px(6), dp2px(6), dp2px(6), dp2px(6));
            tag.setLayoutParams(lp);

            // 点击历史关键词 → 直接搜索
            tag.setOnClickListener(v -> {
                // Setting the text fires afterTextChanged, which hides the history views. The
                // cursor is then placed after the last character.
                keyWord.setText(item);
                keyWord.setSelection(item.length());
                // 点击历史标签也算搜索，更新顺序
                saveToHistory(item);
                historyContainer.setVisibility(View.GONE);
                llClearHistory.setVisibility(View.GONE);
                searchRecyclerView.setVisibility(View.VISIBLE);
                mPresenter.getSummary(null, null, accountId, null,
                        null, null, item);
            });
            historyContainer.addView(tag);
        }
    }

    /**
     * Multiplies by the screen density and adds 0.5 before truncating, which rounds to the nearest
     * pixel: at density 2.625, 6 dp is 15.75 + 0.5 = 16.25, giving 16.
     */
    private int dp2px(float dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * The account book, sort and popup callbacks of GoldContract.View do nothing on this screen;
     * only showGoldList is used.
     */
    @Override
    public void getZhangbenInfo(ZhangBenResponse info) {

    }

    @Override
    public void getSortSuccess(String sortOrder, String sortItem) {

    }

    @Override
    public void openZhangBenListPopup(List<ZhangBenResponse> dataList) {

    }

    @Override
    public void openQianYiZhangBenPopup(List<ZhangBenResponse> dataList) {

    }

    @Override
    public void showGoldList(GoldResponse response) {
        // The list is replaced in place because the adapter holds this same list object;
        // notifyDataSetChanged then redraws every row.
        dataList.clear();
        dataList.addAll(response.getDetails());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getZhangbenInfoZZB() {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }
}

/*
 * Implements the batch screen for the gold records of one account book, where the user picks a
 * book, narrows records by filter, sort, keyword and category, selects rows, and starts sell,
 * merge, swap, gift, delete or migrate flows. Filter values live in this activity's fields, while
 * sort values live in the presenter; requestCurrentFilterRecords sends both to the presenter,
 * which answers through showGoldRecords into the adapter. The adapter reports selection through
 * onSelectionChanged, which rebuilds currentSelectedRecords and then refreshes the select-all box,
 * the button states and the summary. Nothing is requested until an account book has been chosen.
 */
package com.seldelio.app.mvp.view.gold.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.gold.BatchProcessGoldContract;
import com.seldelio.app.mvp.model.entity.gold.AccountBookInfo;
import com.seldelio.app.mvp.model.entity.gold.BatchSellModel;
import com.seldelio.app.mvp.model.entity.gold.GoldInfoResponse;
import com.seldelio.app.mvp.presenter.gold.BatchProcessGoldPresenter;
import com.seldelio.app.mvp.view.gold.adapter.BatchProcessGoldRecordAdapter;
import com.seldelio.app.mvp.view.gold.customview.BatchGiftPopup;
import com.seldelio.app.mvp.view.gold.customview.BatchProcessAccountListPopup;
import com.seldelio.app.mvp.view.gold.customview.BatchProcessGoldRecordFilterPopup;
import com.seldelio.app.mvp.view.gold.customview.BatchProcessGoldRecordSortPopup;
import com.seldelio.app.mvp.view.gold.customview.BatchQianYiZhangBenPopup;
import com.seldelio.app.mvp.view.gold.customview.BatchSellPopup;
import com.seldelio.app.mvp.view.gold.customview.ReplaceConfirmPopup;
import com.seldelio.app.mvp.view.gold.listener.SelectionStateListener;
import com.seldelio.app.utils.GoldUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the contract view that the presenter calls back, and as the selection listener that
 * the record adapter notifies.
 */
public class BatchProcessGoldActivity extends BaseActivity<BatchProcessGoldPresenter> implements BatchProcessGoldContract.View, SelectionStateListener {

    @BindView(R.id.cl_toolbar)
    ConstraintLayout cl_toolbar;

    @BindView(R.id.fl_back_view)
    View fl_back_view;

    @BindView(R.id.tv_gold_account)
    TextView tv_gold_account;

    @BindView(R.id.et_keyword)
    EditText et_keyword;

    @BindView(R.id.tv_filter)
    TextView tv_filter;

    @BindView(R.id.tv_sort)
    TextView tv_sort;

    @BindView(R.id.tv_category)
    TextView tv_category;

    @BindView(R.id.tv_search)
    TextView tv_search;

    @BindView(R.id.rcv_gold_account)
    RecyclerView rcv_gold_account;

    @BindView(R.id.fl_process_sell)
    FrameLayout fl_process_sell;

    @BindView(R.id.btn_process_sell)
    Button btn_process_sell;

    @BindView(R.id.fl_process_merge)
    FrameLayout fl_process_merge;

    @BindView(R.id.btn_process_merge)
    Button btn_process_merge;

    @BindView(R.id.fl_process_swap)
    FrameLayout fl_process_swap;

    @BindView(R.id.btn_process_swap)
    Button btn_process_swap;

    @BindView(R.id.fl_process_migrate)
    FrameLayout fl_process_migrate;

    @BindView(R.id.btn_process_migrate)
    Button btn_process_migrate;

    @BindView(R.id.fl_process_gift)
    FrameLayout fl_process_gift;

    @BindView(R.id.btn_process_gift)
    Button btn_process_gift;

    @BindView(R.id.fl_process_delete)
    FrameLayout fl_process_delete;

    @BindView(R.id.btn_process_delete)
    Button btn_process_delete;

    @BindView(R.id.cb_select_all)
    CheckBox cb_select_all;

    @BindView(R.id.tv_select_record_value)
    TextView tv_select_record_value;

    @BindView(R.id.tv_select_weight_value)
    TextView tv_select_weight_value;

    @BindView(R.id.ll_select_summary_container)
    View ll_select_summary_container;

    /**
     * Created in initEventAndData, so the null checks elsewhere only matter for callbacks that
     * arrive before that method runs.
     */
    private BatchProcessGoldRecordAdapter goldRecordAdapter;

    /**
     * Starts at "0", the same value resetFilterAndSortQuery restores; these cached values are
     * passed unchanged to getAccountBookSummary on every reload.
     */
    private String cachedProfitType = "0";
    private String cachedPurchaseTimeFrom = "";
    private String cachedPurchaseTimeTo = "";
    private String cachedKeyword = "";
    /**
     * An empty string stands for no category limit, and the "全部" menu entry maps back to it.
     */
    private String cachedCategory = "";

    /**
     * Stays null until a book is chosen; while it is null, requestCurrentFilterRecords returns
     * early and onResume requests the book list instead of records.
     */
    private AccountBookInfo currentSelectAccountBook;

    // 记录当前已选中的数据集合
    private List<GoldInfoResponse> currentSelectedRecords = new ArrayList<>();

    // 是否需要将记录列表滚动到顶部
    private boolean needScrollRecordsToTop = false;


    @Override
    protected int getLayout() {
        return R.layout.activity_batch_process_gold;
    }

    @Override
    protected boolean isNavigationBarOverlap() {
        return false;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Wires every control once, then asks the presenter for account info; records are loaded
     * later, by onResume or by picking a book.
     */
    @Override
    protected void initEventAndData() {
        // 返回按钮点击事件
        fl_back_view.setOnClickListener(v -> onBackPressed());

        // 账本选择点击事件
        tv_gold_account.setOnClickListener(v -> {
            // Uses the presenter's cached book list when it has entries, otherwise asks the server
            // again, so the popup does not open on this click.
            List<AccountBookInfo> list = mPresenter.getAccountBookList();
            if (list != null && !list.isEmpty()) {
                showAccountBookListPopup(list);
            } else {
                // 若本地缓存的账本列表为空，重新从接口获取数据
                mPresenter.requestAccountBookList(BatchProcessGoldPresenter.TYPE_REQUEST_ACCOUNT_BOOK_SHOW_POPUP);
            }
        });

        // 搜索框键盘搜索事件
        et_keyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed, by returning true; other actions
                // return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard();
                    // A null text becomes "", so the cached keyword is never null.
                    cachedKeyword = (v.getText() != null) ? v.getText().toString() : "";
                    requestCurrentFilterRecords(true);
                    return true;
                } else {
                    return false;
                }
            }
        });

        // 筛选条件选择
        tv_filter.setOnClickListener(v -> {
            // The popup opens with the current cached values, so reopening it shows the last
            // confirmed filter.
            BatchProcessGoldRecordFilterPopup popup = new BatchProcessGoldRecordFilterPopup(this,
                    cachedProfitType, cachedPurchaseTimeFrom, cachedPurchaseTimeTo);
            // The confirmed values and the label replace the cache together, and the reload
            // scrolls to the top because the result set changed.
            popup.setOnFilterConfirmListener((profitType, purchaseTimeFrom, purchaseTimeTo, filterLabel) -> {
                this.cachedProfitType = profitType;
                this.cachedPurchaseTimeFrom = purchaseTimeFrom;
                this.cachedPurchaseTimeTo = purchaseTimeTo;
                tv_filter.setText(filterLabel);
                requestCurrentFilterRecords(true);
            });
            new XPopup.Builder(BatchProcessGoldActivity.this).asCustom(popup).show();
        });

        // 排序条件选择
        tv_sort.setOnClickListener(v -> {
            // Sort state lives in the presenter, not in this activity, so it survives the popup
            // and is read again on every reload.
            BatchProcessGoldRecordSortPopup popup = new BatchProcessGoldRecordSortPopup(this,
                    mPresenter.getCachedSortOrder(),
                    mPresenter.getCachedSortItem());
            popup.setOnSelectedListener(new BatchProcessGoldRecordSortPopup.OnConfirmSortListener() {
                // Saving stores the sort as a preference and in the cache, but does not reload or
                // change the label; the new order applies on the next reload.
                @Override
                public void onSaveSort(String sortOrder, String sortItem) {
                    mPresenter.setCachedSortOrder(sortOrder);
                    mPresenter.setCachedSortItem(sortItem);
                    mPresenter.saveSortPreference(sortOrder, sortItem);
                }

                // Confirming changes only the cached sort, not the saved preference, then reloads
                // from the top and closes the popup itself.
                @Override
                public void onConfirmSort(String sortOrder, String sortItem, String sortLabel) {
                    mPresenter.setCachedSortOrder(sortOrder);
                    mPresenter.setCachedSortItem(sortItem);
                    tv_sort.setText(sortLabel);
                    requestCurrentFilterRecords(true);
                    popup.dismiss();
                }
            });
            new XPopup.Builder(BatchProcessGoldActivity.this).asCustom(popup).show();
        });

        // 种类选择
        tv_category.setOnClickListener(v -> showCategoryPopupMenu());

        // 搜索按钮点击事件
        tv_search.setOnClickListener(v -> {
            hideKeyboard();
            cachedKeyword = (et_keyword.getText() != null) ? et_keyword.getText().toString() : "";
            requestCurrentFilterRecords(true);
        });

        // cb_select_all 全选/反选事件
        cb_select_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // The listener detaches itself while it runs, so any callback that sets the checkbox
            // during selectAll or clearAllSelections cannot call it again; it reattaches only
            // after the work is done.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 先取消监听器，避免循环调用
                cb_select_all.setOnCheckedChangeListener(null);

                if (isChecked) {
                    // 选中时执行全选
                    selectAllRecords();
                } else {
                    // 取消选中时清空所有选择
                    clearAllSelections();
                }

                // 重新设置监听器
                cb_select_all.setOnCheckedChangeListener(this);
            }
        });

        // 金料列表数据展示 rcv_gold_account
        goldRecordAdapter = new BatchProcessGoldRecordAdapter(this);
        // Selection changes in the adapter arrive at onSelectionChanged, which keeps
        // currentSelectedRecords in step with the rows.
        goldRecordAdapter.setSelectionStateListener(this);
        rcv_gold_account.setLayoutManager(new LinearLayoutManager(this));
        rcv_gold_account.setAdapter(goldRecordAdapter);

        // 销售
        fl_process_sell.setOnClickListener(v -> {
            BatchSellPopup popup = new BatchSellPopup(this);
            // The popup reports whether the sale should merge the records, and that flag travels
            // to the next screen as "isMerge" next to the selected records.
            popup.setOnBatchSellOptionSelectedListener(isSellMerge -> {
                Intent intent = new Intent(BatchProcessGoldActivity.this, GoldBatchSellActivity.class);
                intent.putExtra("isMerge", isSellMerge);
                // The cast holds because currentSelectedRecords is always the ArrayList created at
                // declaration; it is only cleared and refilled, never replaced.
                intent.putParcelableArrayListExtra("data", (ArrayList<GoldInfoResponse>) currentSelectedRecords);
                startActivity(intent);
            });
            new XPopup.Builder(BatchProcessGoldActivity.this).dismissOnTouchOutside(false).asCustom(popup).show();
        });

        // 合并
        fl_process_merge.setOnClickListener(v -> {
            Intent intent = new Intent(BatchProcessGoldActivity.this, MergeDataActivity.class);
            intent.putParcelableArrayListExtra("data", (ArrayList<GoldInfoResponse>) currentSelectedRecords);
            startActivity(intent);
        });

        // 以旧换新
        fl_process_swap.setOnClickListener(v -> {
            Intent intent = new Intent(BatchProcessGoldActivity.this, ExchangeGoldActivity.class);
            intent.putParcelableArrayListExtra("data", (ArrayList<GoldInfoResponse>) currentSelectedRecords);
            startActivity(intent);
        });

        // 赠送
        fl_process_gift.setOnClickListener(v -> {
            // The gift button is enabled for any non-empty selection, so the same-category result
            // is handed to the popup instead of being used to block the action.
            boolean isAllRecordsSameCategory = GoldUtils.isSameCategory(currentSelectedRecords);
            BatchGiftPopup popup = new BatchGiftPopup(this, isAllRecordsSameCategory);
            popup.setOnBatchSellOptionSelectedListener(isSellMerge -> {
                Intent intent = new Intent(BatchProcessGoldActivity.this, GoldGiftActivity.class);
                intent.putExtra("isMerge", isSellMerge);
                intent.putParcelableArrayListExtra("data", (ArrayList<GoldInfoResponse>) currentSelectedRecords);
                startActivity(intent);
            });
            new XPopup.Builder(BatchProcessGoldActivity.this).dismissOnTouchOutside(false).asCustom(popup).show();
        });

        // 删除
        fl_process_delete.setOnClickListener(v -> {
            // The ids are copied when the button is clicked, so the confirm action deletes exactly
            // those records even if the selection changes while the dialog is open.
            BatchSellModel batchSellModel = new BatchSellModel();
            List<String> collectIds = new ArrayList<>();
            if (currentSelectedRecords != null && !currentSelectedRecords.isEmpty()) {
                for (GoldInfoResponse record : currentSelectedRecords) {
                    collectIds.add(record.getId());
                }
            }
            batchSellModel.setCollectIds(collectIds);
            ReplaceConfirmPopup confirmPopup = new ReplaceConfirmPopup(this, "确定删除选择的记录吗？");
            // On success the presenter calls deleteCountsSuccess, which reloads without scrolling.
            confirmPopup.setOnConfirmListener(() -> mPresenter.deleteCounts(batchSellModel));
            new XPopup.Builder(BatchProcessGoldActivity.this).dismissOnTouchOutside(false).asCustom(confirmPopup).show();
        });

        // 迁移
        fl_process_migrate.setOnClickListener(v -> {
            BatchSellModel batchSellModel = new BatchSellModel();
            List<String> collectIds = new ArrayList<>();
            if (currentSelectedRecords != null && !currentSelectedRecords.isEmpty()) {
                for (GoldInfoResponse record : currentSelectedRecords) {
                    collectIds.add(record.getId());
                }
            }
            batchSellModel.setCollectIds(collectIds);

            // The migrate popup gets the book list, the presenter and the id model, and on success
            // the presenter calls requestMigrateSuccess; with no cached books it fetches the list
            // and shows no popup.
            List<AccountBookInfo> list = mPresenter.getAccountBookList();
            if (list != null && !list.isEmpty()) {
                BatchQianYiZhangBenPopup popup = new BatchQianYiZhangBenPopup(this, list, mPresenter, batchSellModel);
                new XPopup.Builder(BatchProcessGoldActivity.this)
                        .asCustom(popup).show();
            } else {
                // 若本地缓存的账本列表为空，重新从接口获取数据
                mPresenter.requestAccountBookList(BatchProcessGoldPresenter.TYPE_REQUEST_ACCOUNT_BOOK_SHOW_POPUP);
            }
        });

        // 获取我的账户信息
        mPresenter.getMyAccountInfo();
    }

    // 页面恢复时刷新记录，未选择账本时请求账本列表
    @Override
    protected void onResume() {
        // Returning from a sell, merge, swap or gift screen reloads the records in place, without
        // scrolling; on the first resume no book exists yet, so the book list is requested.
        super.onResume();

        if (currentSelectAccountBook != null) {
            requestCurrentFilterRecords(false);
        } else {
            mPresenter.requestAccountBookList(BatchProcessGoldPresenter.TYPE_REQUEST_ACCOUNT_BOOK_INIT_ACCOUNT_IN_PAGE);
        }
    }

    @Override
    public void showAccountBookListPopup(List<AccountBookInfo> list) {
        // 默认使用当前选择的账本，仅有一个账本时选中该账本
        AccountBookInfo selectedAccountBook = currentSelectAccountBook;
        // Builds the list shown in the popup; a null input gives an empty list with the current
        // book still marked.
        List<AccountBookInfo> popupList = new ArrayList<>();
        if (list != null) {
            //设置默认的账本
            if (list.size() == 1) {
                // With exactly one book, that book is preselected even when another book was
                // selected before.
                selectedAccountBook = list.get(0);
            }

            //添加全部账本
            if (list.size() > 1) {
                // The combined "all books" entry is placed first, and only when there are at least
                // two books to combine.
                popupList.add(AccountBookInfo.getFullAccountBookInfo());
            }

            popupList.addAll(list);
        }

        BatchProcessAccountListPopup popup = new BatchProcessAccountListPopup(this, popupList, selectedAccountBook);
        popup.setOnAccountSelectedListener(new BatchProcessAccountListPopup.OnAccountBookSelectedListener() {
            @Override
            public void onAccountBookSelected(AccountBookInfo accountBookInfo) {
                // Filters are reset before the book is switched, so the reload that
                // refreshCurrentSelectedAccountBook triggers already uses the default conditions.
                hideKeyboard();

                // 重置搜索/筛选/排序条件
                resetFilterAndSortQuery();

                // 更新当前选中的账本
                boolean isSameAccountBook = currentSelectAccountBook == accountBookInfo;
                refreshCurrentSelectedAccountBook(accountBookInfo);
                if (isSameAccountBook) {
                    requestCurrentFilterRecords(true);
                }
            }
        });
        new XPopup.Builder(BatchProcessGoldActivity.this).asCustom(popup).show();
    }

    @Override
    public void showGoldRecords(List<GoldInfoResponse> goldInfoResponses) {
        // 数据加载后清空选择，保持UI一致
        if (goldRecordAdapter != null) {
            // The selection is cleared before the new rows are set, so no stale record stays in
            // currentSelectedRecords after a reload.
            currentSelectedRecords.clear();
            goldRecordAdapter.setGoldRecords(goldInfoResponses);

            // 如果标记为需要滚动到顶部，则滚动列表到第一条数据
            if (needScrollRecordsToTop && rcv_gold_account != null &&
                    goldInfoResponses != null && !goldInfoResponses.isEmpty()) {
                // Scrolls only when the last request asked for it and the new list has rows;
                // reloads after delete, migrate or resume keep the scroll position.
                rcv_gold_account.scrollToPosition(0);
            }

            // The select-all state is read from the adapter after it has received the new rows,
            // and then the buttons and summary follow the now-empty selection.
            updateSelectAllCheckboxState(goldRecordAdapter.isAllRecordsSelected());
            refreshBatchProcessOperateStatus(); // 刷新批量操作按钮状态
            updateSelectionSummary(); // 更新选择汇总信息
        }
    }

    @Override
    public void requestMigrateSuccess() {
        // 迁移成功，重新刷新数据
        requestCurrentFilterRecords(false);
    }

    @Override
    public void createAccountSuccess() {
        // After a book is created the book list is fetched again through the presenter.
        mPresenter.requestAccountBookList(BatchProcessGoldPresenter.TYPE_REQUEST_ACCOUNT_BOOK_NONE);
    }

    @Override
    public void deleteCountsSuccess() {
        // Reloads with the same book and conditions; the cleared selection then arrives through
        // showGoldRecords.
        requestCurrentFilterRecords(false);
    }

    /**
     * The adapter's list is copied into the activity's own collection, so later changes to the
     * adapter's list do not alter it.
     */
    @Override
    public void onSelectionChanged(List<GoldInfoResponse> selectedRecords, boolean isAllSelected) {
        // 更新当前已选中的记录集合
        currentSelectedRecords.clear();
        if (selectedRecords != null) {
            currentSelectedRecords.addAll(selectedRecords);
        }

        // 更新全选CheckBox的状态
        updateSelectAllCheckboxState(isAllSelected);

        // 更新批量操作按钮状态
        refreshBatchProcessOperateStatus();

        // 更新选择汇总信息
        updateSelectionSummary();
    }

    // 按当前账本及筛选、排序条件重新请求记录
    private void requestCurrentFilterRecords(boolean needScrollRecordsToTop) {
        // The scroll flag is stored even when no book is chosen and the method returns early, and
        // the next showGoldRecords call reads it.
        this.needScrollRecordsToTop = needScrollRecordsToTop;

        // 尚未选择账本时无法请求
        if (currentSelectAccountBook == null) {
            return;
        }

        // 根据当前保存的筛选结果，重新请求数据
        mPresenter.getAccountBookSummary(mPresenter.getCachedSortOrder(), mPresenter.getCachedSortItem(),
                currentSelectAccountBook.getId(), cachedProfitType, cachedPurchaseTimeFrom, cachedPurchaseTimeTo, cachedKeyword, cachedCategory);
    }

    // 清除当前选择的所有记录
    private void clearCurrentSelections() {
        // Clears both the activity's copy and the adapter, then resets the checkbox, buttons and
        // summary directly instead of waiting for an adapter callback.
        currentSelectedRecords.clear();
        if (goldRecordAdapter != null) {
            goldRecordAdapter.clearAllSelections();
        }

        // 更新全选CheckBox状态
        updateSelectAllCheckboxState(false);

        // 更新批量操作按钮状态
        refreshBatchProcessOperateStatus();

        // 更新选择汇总信息
        updateSelectionSummary();
    }

    /**
     * Only tells the adapter to select everything; the activity's own state follows when the
     * adapter reports through onSelectionChanged.
     */
    private void selectAllRecords() {
        if (goldRecordAdapter != null) {
            goldRecordAdapter.selectAll();
        }
    }

    /**
     * Same as selectAllRecords in reverse, leaving the activity's state to the adapter's callback.
     */
    private void clearAllSelections() {
        if (goldRecordAdapter != null) {
            goldRecordAdapter.clearAllSelections();
        }
    }

    /**
     * Sets the checkbox without the listener attached, so reflecting the adapter's state never
     * feeds back into selectAll or clearAllSelections.
     */
    private void updateSelectAllCheckboxState(boolean isAllSelected) {
        // 移除监听器避免循环调用
        cb_select_all.setOnCheckedChangeListener(null);

        // A fresh listener with the same logic as the one in initEventAndData is attached after
        // the state is set.
        cb_select_all.setChecked(isAllSelected);

        // 重新设置监听器
        cb_select_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 先取消监听器，避免循环调用
                cb_select_all.setOnCheckedChangeListener(null);

                if (isChecked) {
                    // 选中时执行全选
                    selectAllRecords();
                } else {
                    // 取消选中时清空所有选择
                    clearAllSelections();
                }

                // 重新设置监听器
                cb_select_all.setOnCheckedChangeListener(this);
            }
        });
    }

    /**
     * With nothing selected, the whole summary block is hidden instead of showing zero values.
     */
    private void updateSelectionSummary() {
        // 更新选择汇总信息
        int selectRecordCount = currentSelectedRecords.size();
        if (selectRecordCount > 0) {
            ll_select_summary_container.setVisibility(View.VISIBLE);

            // 更新记录汇总
            tv_select_record_value.setText(selectRecordCount + "条记录");

            // 更新重量汇总
            float totalWeight = 0f;
            for (GoldInfoResponse record : currentSelectedRecords) {
                // Records with an empty remaining weight are skipped, and a value that fails to
                // parse adds nothing to the total.
                if (!TextUtils.isEmpty(record.getRemaining_weight())) {
                    try {
                        totalWeight += Float.parseFloat(record.getRemaining_weight());
                    } catch (Exception ignored) {
                    }
                }
            }
            // For example, remaining weights "2.5" and "3" give 5.5 and show "5.5克"; a record with
            // "abc" would leave the total at 5.5.
            tv_select_weight_value.setText(totalWeight + "克");

        } else {
            ll_select_summary_container.setVisibility(View.GONE);
        }
    }

    // 更新选中的记录并刷新批量操作按钮状态
    public void updateSelectedRecords(List<GoldInfoResponse> selectedRecords) {
        // 更新内部维护的选择记录集合
        currentSelectedRecords.clear();
        // Refreshes only the buttons; the select-all box and the weight summary are left as they
        // were.
        if (selectedRecords != null) {
            currentSelectedRecords.addAll(selectedRecords);
        }

        // 更新批量操作状态按钮
        refreshBatchProcessOperateStatus();
    }

    /**
     * 批量操作按钮的状态更新方法
     */
    private void refreshBatchProcessOperateStatus() {
        // No selection disables all six buttons.
        if (currentSelectedRecords == null || currentSelectedRecords.isEmpty()) {
            setBatchProcessButtonStates(false, false, false, false, false, false);
        } else {
            // 更新相关按钮的状态
            boolean isAllRecordsSameCategory = isAllRecordsSameCategory();
            // Sell, merge and swap need a single category, while gift, delete and migrate only
            // need a non-empty selection; a gold plus a silver record leaves the first three
            // disabled and the last three enabled.
            setBatchProcessButtonStates(
                    isAllRecordsSameCategory, //销售
                    isAllRecordsSameCategory, //合并
                    isAllRecordsSameCategory, //以旧换新
                    true, //赠送
                    true, //删除
                    true  //迁移
            );
        }
    }

    /**
     * 判断所有选中的记录是否相同种类
     *
     * @return true表示所有选中的记录都是相同种类，false表示有不同种类
     */
    private boolean isAllRecordsSameCategory() {
        // Kept as a separate check, so an empty selection counts as not same-category even when
        // the caller has not checked it.
        if (currentSelectedRecords == null || currentSelectedRecords.isEmpty()) {
            return false;
        }

        // 如果只有一条记录，直接返回true
        if (currentSelectedRecords.size() == 1) {
            // One record is trivially same-category, so GoldUtils is not called for it.
            return true;
        }

        // With two or more records the decision is left to GoldUtils.isSameCategory, the same
        // check the gift button passes to its popup.
        return GoldUtils.isSameCategory(currentSelectedRecords);
    }

    /**
     * 设置所有BatchProcess按钮的可用/不可用状态
     *
     * @param sellEnabled    销售按钮
     * @param mergeEnabled   合并按钮
     * @param swapEnabled    以旧换新按钮
     * @param giftEnabled    赠送按钮
     * @param deleteEnabled  删除按钮
     * @param migrateEnabled 迁移按钮
     */
    private void setBatchProcessButtonStates(boolean sellEnabled, boolean mergeEnabled, boolean swapEnabled,
                                             boolean giftEnabled, boolean deleteEnabled, boolean migrateEnabled) {
        // 设置销售按钮状态
        setBatchProcessButtonState(fl_process_sell, btn_process_sell, sellEnabled);

        // 设置合并按钮状态
        setBatchProcessButtonState(fl_process_merge, btn_process_merge, mergeEnabled);

        // 设置以旧换新按钮状态
        setBatchProcessButtonState(fl_process_swap, btn_process_swap, swapEnabled);

        // 设置赠送按钮状态
        setBatchProcessButtonState(fl_process_gift, btn_process_gift, giftEnabled);

        // 设置删除按钮状态
        setBatchProcessButtonState(fl_process_delete, btn_process_delete, deleteEnabled);

        // 设置迁移按钮状态
        setBatchProcessButtonState(fl_process_migrate, btn_process_migrate, migrateEnabled);
    }

    /**
     * 设置单个按钮的可用/不可用状态
     *
     * @param frameLayout 按钮容器
     * @param button      按钮
     * @param enabled     是否启用
     */
    private void setBatchProcessButtonState(FrameLayout frameLayout, Button button, boolean enabled) {
        // The click listeners sit on the FrameLayout containers, so the clickable flag is what
        // blocks or allows an action; disabling the inner button changes how it looks.
        frameLayout.setClickable(enabled);
        button.setEnabled(enabled);
    }

    // 刷新当前选择的账本以及账本详细数据
    @Override
    public void refreshCurrentSelectedAccountBook(AccountBookInfo accountBookInfo) {
        // A reference comparison, so passing the same book object again does not reload; null with
        // a book already chosen still counts as a change.
        boolean needRequestData = currentSelectAccountBook != accountBookInfo;

        // A null book leaves the current selection and label untouched; when both are null nothing
        // is requested.
        if (accountBookInfo != null) {
            currentSelectAccountBook = accountBookInfo;
            tv_gold_account.setText(accountBookInfo.getName());
        }

        // 切换账本时刷新数据
        if (needRequestData) {
            // A real switch to another book reloads from the top, and the filters have already
            // been reset by the popup callback.
            requestCurrentFilterRecords(true);
        }
    }

    // 设置种类菜单
    private void showCategoryPopupMenu() {
        PopupMenu categoryPopupMenu = new PopupMenu(tv_category.getContext(), tv_category);
        // The first entry "全部" stands for no category, and the other entries are sent to the
        // server as the category text itself.
        List<String> categoryArray = new ArrayList<String>() {{
            add("全部");
            add("黄金");
            add("白银");
            add("铂金");
            add("钯金");
        }};
        for (String category : categoryArray) {
            categoryPopupMenu.getMenu().add(category);
        }

        categoryPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // An empty title or "全部" clears the category and brings back the default "种类"
                // label.
                if (TextUtils.isEmpty(item.getTitle()) || TextUtils.equals("全部", item.getTitle())) {
                    cachedCategory = "";
                    tv_category.setText("种类");
                } else {
                    // Any other entry is both the cached query value and the new label.
                    cachedCategory = item.getTitle().toString();
                    tv_category.setText(item.getTitle());
                }

                // Every choice reloads from the top, including choosing the category that is
                // already active.
                requestCurrentFilterRecords(true);
                return true;
            }
        });

        categoryPopupMenu.show();
    }

    /**
     * Restores the same defaults the fields start with, and resets each control's label so the UI
     * matches the cleared query.
     */
    private void resetFilterAndSortQuery() {
        cachedProfitType = "0";
        cachedPurchaseTimeFrom = "";
        cachedPurchaseTimeTo = "";
        tv_filter.setText("筛选");

        cachedKeyword = "";
        et_keyword.setText("");

        // Resets the presenter's sort cache to descending by purchase date, but does not change
        // the saved sort preference.
        mPresenter.setCachedSortOrder("desc");
        mPresenter.setCachedSortItem("purchase_date");
        tv_sort.setText("排序");

        cachedCategory = "";
        tv_category.setText("种类");
    }
}

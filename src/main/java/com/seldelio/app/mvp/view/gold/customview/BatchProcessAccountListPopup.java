/*
 * Bottom sheet that lists account books in a RecyclerView. The current book is handed to
 * BatchProcessAccountAdapter along with the list. Tapping a row reports that book to the listener
 * and closes the sheet; the close button closes without a callback. The data and the current
 * selection are fixed at construction and read once in onCreate, so showing different data needs a
 * new popup.
 */
package com.seldelio.app.mvp.view.gold.customview;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.app.R;
import com.seldelio.app.mvp.model.entity.gold.AccountBookInfo;
import com.seldelio.app.mvp.view.gold.adapter.BatchProcessAccountAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.Collections;
import java.util.List;

/**
 * 批量处理-账本选择弹窗
 */
public class BatchProcessAccountListPopup extends BottomPopupView {


    private RecyclerView rcy_account_book;
    private BatchProcessAccountAdapter adapter;

    private AccountBookInfo currentSelectAccountBook;


    private OnAccountBookSelectedListener listener;
    /**
     * Passed to the adapter as given; this class does not copy it.
     */
    private List<AccountBookInfo> dataList;

    public BatchProcessAccountListPopup(@NonNull Context context) {
        super(context);
        // Without arguments the sheet shows an empty list and passes the value of
        // AccountBookInfo.getFullAccountBookInfo() as the current selection.
        currentSelectAccountBook = AccountBookInfo.getFullAccountBookInfo();
        dataList = Collections.emptyList();
    }

    /**
     * @param currentSelectAccountBook 当前选中的账本
     */
    public BatchProcessAccountListPopup(@NonNull Context context, List<AccountBookInfo> dataList, AccountBookInfo currentSelectAccountBook) {
        super(context);
        this.dataList = dataList;
        this.currentSelectAccountBook = currentSelectAccountBook;
    }

    public void setOnAccountSelectedListener(OnAccountBookSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rcy_account_book = findViewById(R.id.rcy_account_book);

        adapter = new BatchProcessAccountAdapter(getContext(), dataList, currentSelectAccountBook);
        rcy_account_book.setLayoutManager(new LinearLayoutManager(getContext()));
        rcy_account_book.setAdapter(adapter);

        findViewById(R.id.tv_close).setOnClickListener(view -> {
            dismiss();
        });

        adapter.setOnItemClickListener((view, data) -> {
            // A null item is not reported, but the sheet still dismisses.
            if (listener != null && data != null) {
                listener.onAccountBookSelected(data);
            }
            dismiss();
        });

    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at half the screen height, so a 2400 px tall display gives 1200 px;
        // longer lists scroll inside the RecyclerView.
        return getContext().getResources().getDisplayMetrics().heightPixels / 2;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_batch_process_account_list;
    }

    public interface OnAccountBookSelectedListener {
        /**
         * 账本选中回调
         *
         * @param accountBookInfo 选中的账本信息
         */
        void onAccountBookSelected(AccountBookInfo accountBookInfo);
    }
}

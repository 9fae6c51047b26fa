/*
 * Shows a bottom sheet grid for picking which account book the statistics use, with an extra 全部
 * entry when there is more than one book. The list for the adapter is built fresh, so the caller's
 * list is left unchanged. Picks update accountId, and submit reports it to
 * OnAccountSelectedListener before closing.
 */
package com.seldelio.app.mvp.view.gold.customview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.app.R;
import com.seldelio.app.mvp.model.entity.gold.ZhangBenResponse;
import com.seldelio.app.mvp.view.gold.adapter.ZhangBenTongJIAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class StatisticsZhangBenPopup extends BottomPopupView {

    private List<ZhangBenResponse> dataList;
    private ZhangBenTongJIAdapter adapter;
    private OnAccountSelectedListener listener;
    /**
     * Holds the caller's starting id until the adapter reports a pick; submit sends whatever value
     * this holds at that moment.
     */
    private String accountId;

    public StatisticsZhangBenPopup(@NonNull Context context, List<ZhangBenResponse> data, String accountId) {
        super(context);

        this.dataList = data;
        this.accountId = accountId;

    }

    public void setOnAccountSelectedListener(OnAccountSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_gold_tongji_zhangben_list;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        TextView cancel = findViewById(R.id.cancel);

        // 如果有多个账本，则显示全部
        List<ZhangBenResponse> reultList = new ArrayList<>();
        // With 3 books the grid shows 4 entries, with 全部 first. With 1 book there is no 全部 entry.
        // dataList must be non-null.
        if (dataList.size() > 1) {
            ZhangBenResponse zhangBenResponse = new ZhangBenResponse();
            // The 全部 entry is the only one built here, and its id is the empty string.
            zhangBenResponse.setId("");
            zhangBenResponse.setName("全部");
            reultList.add(zhangBenResponse);
        }
        reultList.addAll(dataList);

        adapter = new ZhangBenTongJIAdapter(getContext(), reultList);
        // Three columns, so 4 entries fill one full row and one cell of the next.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter);


        adapter.setOnItemSelectListener(accountId -> {
            this.accountId = accountId;
        });

        TextView close = (TextView) findViewById(R.id.close_1);

        close.setOnClickListener(v -> {
            dismiss();
        });


        TextView submit = (TextView) findViewById(R.id.submit);

        // Reports the last picked id, or the constructor's id if nothing was tapped, then closes.
        submit.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAccountSelected(accountId);
            }
            dismiss();
        });


        // Cancel, like close_1, closes without notifying the listener.
        cancel.setOnClickListener(v -> {
            dismiss();
        });

    }

    public interface OnAccountSelectedListener {
        void onAccountSelected(String accountId);
    }
}

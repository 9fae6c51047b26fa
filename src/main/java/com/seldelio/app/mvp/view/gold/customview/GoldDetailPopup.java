/*
 * Bottom sheet that lists GoldInfoResponse records through BatchProcessGoldDetailAdapter in a
 * vertical RecyclerView. The list given to the constructor is kept and handed to the adapter once
 * the views exist in onCreate. updateData can replace the list before or after that point. The
 * list's size also decides the sheet's maximum height, and setTitle only has an effect after
 * onCreate has found the title view.
 */
package com.seldelio.app.mvp.view.gold.customview;

import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.app.R;
import com.seldelio.app.mvp.model.entity.gold.GoldInfoResponse;
import com.seldelio.app.mvp.view.gold.adapter.BatchProcessGoldDetailAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class GoldDetailPopup extends BottomPopupView {

    private TextView tvClose, tvTitle;
    private RecyclerView rvGoldDetail;
    private BatchProcessGoldDetailAdapter adapter;
    private List<GoldInfoResponse> dataList;


    public GoldDetailPopup(Context context, List<GoldInfoResponse> data) {
        super(context);
        // Null becomes an empty list, so onCreate and getMaxHeight can call isEmpty and size
        // without checks.
        this.dataList = data != null ? data : new ArrayList<>();
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        tvClose = findViewById(R.id.tv_close);
        tvTitle = findViewById(R.id.tv_title);
        rvGoldDetail = findViewById(R.id.rv_gold_detail);

        // 关闭按钮点击事件
        tvClose.setOnClickListener(v -> dismiss());

        // 初始化 RecyclerView
        adapter = new BatchProcessGoldDetailAdapter(getContext());
        rvGoldDetail.setLayoutManager(new LinearLayoutManager(getContext()));
        rvGoldDetail.setAdapter(adapter);
        // An empty list skips setGoldRecords, leaving the adapter as constructed.
        if (!dataList.isEmpty()) adapter.setGoldRecords(dataList);
    }

    // 提供动态更新数据的方法
    public void updateData(List<GoldInfoResponse> data) {
        // A null argument is ignored and the previous list is kept.
        if (data != null) {
            this.dataList = data;
            // Before onCreate the adapter is still null; the list is only stored here and handed
            // over in onCreate.
            if (adapter != null) {
                adapter.setGoldRecords(data);
            }
        }
    }

    // 提供动态设置标题的方法
    public void setTitle(String title) {
        // Before onCreate tvTitle is null, so a title set at that point is dropped.
        if (tvTitle != null && title != null) {
            tvTitle.setText(title);
        }
    }


    @Override
    protected int getMaxHeight() {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        // On a 2400 px tall screen, three or fewer records give 960 px and more give 2400 * 2 / 3
        // = 1600 px.
        return dataList.size() <= 3
                ? (int) (metrics.heightPixels * 0.4)  // 40% 屏幕高度
                : (metrics.heightPixels * 2 / 3);    // 2/3 屏幕高度（正常最大高度）
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_gold_detail;
    }
}

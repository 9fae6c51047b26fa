/*
 * Shows a bottom sheet that moves a gold record into a chosen account book by calling the
 * presenter directly. The list starts with the record's own book selected, and the adapter updates
 * accountId as the user picks. The migrate action copies the record into a new GoldInfo carrying
 * the chosen book id, sends it through GoldPresenter, notifies the listener and closes. Another
 * action opens AddZhangBenPopup to create a book and closes this sheet.
 */
package com.seldelio.app.mvp.view.gold.customview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.app.R;
import com.seldelio.app.mvp.model.entity.gold.GoldInfo;
import com.seldelio.app.mvp.model.entity.gold.GoldInfoResponse;
import com.seldelio.app.mvp.model.entity.gold.ZhangBenResponse;
import com.seldelio.app.mvp.presenter.gold.GoldPresenter;
import com.seldelio.app.mvp.view.gold.adapter.ZhangBenQianYiAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class QianYiZhangBenPopup extends BottomPopupView {

    private List<ZhangBenResponse> dataList;
    private GoldPresenter presenter;
    private ZhangBenQianYiAdapter adapter;
    private OnAccountSelectedListener listener;
    /**
     * Starts as the record's current book and is what gets written into the copied record's
     * account_id.
     */
    private String accountId;

    private GoldInfoResponse goldInfoResponse;

    /**
     * goldInfoResponse must be non-null, since its account id is read here. presenter must be
     * non-null before the migrate action is tapped.
     */
    public QianYiZhangBenPopup(@NonNull Context context, List<ZhangBenResponse> data, GoldPresenter presenter, GoldInfoResponse goldInfoResponse) {
        super(context);

        this.dataList = data;
        this.presenter = presenter;
        this.goldInfoResponse = goldInfoResponse;
        accountId = goldInfoResponse.getAccount_id();
    }

    public void setOnAccountSelectedListener(OnAccountSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_gold_qianyi_zhangben_list;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at two thirds of screen height, e.g. 1600 px on a 2400 px screen.
        return getContext().getResources().getDisplayMetrics().heightPixels * 2 / 3;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        RecyclerView recyclerView = findViewById(R.id.zhangben_recyclerView);
        LinearLayout addZhangBenlayout = findViewById(R.id.ll_add_zhangben);
        TextView cancel = findViewById(R.id.cancel);

        adapter = new ZhangBenQianYiAdapter(getContext(), dataList, accountId);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);


        // The lambda parameter shadows the field, so this.accountId is needed to store the pick.
        adapter.setOnItemSelectListener(accountId -> {
            this.accountId = accountId;
        });

        // This sheet closes once the create popup is shown, so the user must reopen it to migrate
        // into the new book.
        addZhangBenlayout.setOnClickListener(v -> {
            //点击弹出账本窗口
            AddZhangBenPopup addZhangBenPopup = new AddZhangBenPopup(getContext(), presenter, null);

            new XPopup.Builder(getContext()).asCustom(addZhangBenPopup).show();
            dismiss();
        });

        cancel.setOnClickListener(v -> {
            dismiss();
        });

        TextView qianyiTv = findViewById(R.id.qianyi);

        qianyiTv.setOnClickListener(v -> {

            // Fields are copied one by one, so a field later added to GoldInfo stays unset in the
            // request unless it is added here. Only account_id differs from the source record.
            GoldInfo goldInfo = new GoldInfo();

            goldInfo.setId(goldInfoResponse.getId());
            goldInfo.setCategory(goldInfoResponse.getCategory());
            goldInfo.setSubcategory(goldInfoResponse.getSubcategory());
            goldInfo.setTotal_price(goldInfoResponse.getTotal_price());
            goldInfo.setWeight(goldInfoResponse.getWeight());
            goldInfo.setPurchase_channel(goldInfoResponse.getPurchase_channel());
            goldInfo.setProcessing_fee(goldInfoResponse.getProcessing_fee());
            goldInfo.setExpress_fee(goldInfoResponse.getExpress_fee());
            goldInfo.setPurchase_date(goldInfoResponse.getPurchase_date());
            goldInfo.setAdditional_fee(goldInfoResponse.getAdditional_fee());
            goldInfo.setRemark(goldInfoResponse.getRemark());
            goldInfo.setPure(goldInfoResponse.getPure());
            goldInfo.setImg_id(goldInfoResponse.getImg_id());
            goldInfo.setAccount_id(accountId);

            presenter.qianyiGoldRecordById(goldInfo);
            // The listener gets no arguments and is called after the presenter call returns; the
            // sheet closes either way.
            if (listener != null) {
                listener.onAccountSelected();
            }
            dismiss();
        });
    }

    public interface OnAccountSelectedListener {
        void onAccountSelected();
    }
}

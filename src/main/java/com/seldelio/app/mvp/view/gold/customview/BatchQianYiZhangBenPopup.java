/*
 * Shows a bottom sheet that lists account books, so the user can pick one and move the given batch
 * into it, or open a second popup to create a new book. The adapter reports the picked book into
 * accountId. The migrate button copies that value onto the BatchSellModel passed in, then hands
 * the model to the presenter's requestMigrate. The add-book path instead forwards the entered name
 * and user id to the presenter's createAccount. Both the migrate path and the add path close this
 * sheet.
 */
package com.seldelio.app.mvp.view.gold.customview;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.app.R;
import com.seldelio.app.mvp.model.entity.gold.AccountBookInfo;
import com.seldelio.app.mvp.model.entity.gold.BatchSellModel;
import com.seldelio.app.mvp.presenter.gold.BatchProcessGoldPresenter;
import com.seldelio.app.mvp.view.gold.adapter.BatchZhangBenQianYiAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class BatchQianYiZhangBenPopup extends BottomPopupView {
    private List<AccountBookInfo> dataList;
    private BatchZhangBenQianYiAdapter adapter;
    /**
     * Starts empty and is changed only by the adapter's select callback, so pressing migrate with
     * nothing picked sends an empty account id.
     */
    private String accountId = "";
    private OnAccountSelectedListener listener;
    private BatchProcessGoldPresenter presenter;
    private BatchSellModel batchSellModel;

    public BatchQianYiZhangBenPopup(Context context, List<AccountBookInfo> dataList ,
                                    BatchProcessGoldPresenter presenter, BatchSellModel batchSellModel) {
        super(context);
        this.dataList = dataList;
        this.presenter = presenter;
        this.batchSellModel = batchSellModel;
    }

    public void setOnAccountSelectedListener(OnAccountSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_gold_qianyi_zhangben_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        RecyclerView recyclerView = findViewById(R.id.zhangben_recyclerView);
        LinearLayout addLayout = findViewById(R.id.ll_add_zhangben);
        TextView cancelView = findViewById(R.id.cancel);

        // The adapter is given the current accountId, which is still empty at this point because
        // no selection callback has run yet.
        adapter = new BatchZhangBenQianYiAdapter(getContext(), dataList,  accountId);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemSelectListener(id -> accountId = id);

        addLayout.setOnClickListener(v -> {
            BatchAddZhangBenPopup popup = new BatchAddZhangBenPopup(getContext());
            popup.setOnConfirmClickListener(new BatchAddZhangBenPopup.OnConfirmClickListener() {
                @Override
                public void onConfirmClick(String name, String remark) {
                    presenter.createAccount(name, remark);
                }
            });
            new XPopup.Builder(getContext())
                    .asCustom(popup)
                    .show();
            // This sheet is dismissed right after the add popup is shown, so only the add popup
            // stays open, and its confirm callback goes to the presenter rather than back to this
            // sheet.
            dismiss();
        });

        cancelView.setOnClickListener(v -> dismiss());


        TextView qianyi = findViewById(R.id.qianyi);

        qianyi.setOnClickListener(v -> {
                   // Writes onto the caller's model object itself, so the caller sees the chosen
                   // account id on it after the tap.
                   batchSellModel.setAccount_id(accountId);
                    presenter.requestMigrate(batchSellModel);
                    if (listener != null ){
                        // The listener is told right after the requestMigrate call returns, not on
                        // any result of the migration.
                        listener.onAccountSelected();
                    }
                   dismiss();
        });
    }

    @Override
    protected int getMaxHeight() {
        // Integer math multiplies before dividing: a 2400 px tall screen gives 4800 / 3 = 1600 px
        // as the sheet's height limit.
        return getContext().getResources().getDisplayMetrics().heightPixels * 2 / 3;
    }


    public interface OnAccountSelectedListener {
        void onAccountSelected();
    }
}

/*
 * Shows a bottom sheet listing account books so the user can switch the current one. Tapping a row
 * stores its id and name through SPUtils when a presenter is present, tells the listener, and
 * closes. A null presenter makes the sheet read-only for creation: the add button is hidden and
 * nothing is persisted. With a presenter, the add button opens AddZhangBenPopup and closes this
 * sheet.
 */
package com.seldelio.app.mvp.view.gold.customview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.app.R;
import com.seldelio.app.mvp.model.entity.gold.ZhangBenResponse;
import com.seldelio.app.mvp.presenter.gold.GoldPresenter;
import com.seldelio.app.mvp.view.gold.adapter.ZhangBenAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.blankj.utilcode.util.SPUtils;

import java.util.List;

public class ZhangBenListPopup extends BottomPopupView {

    private List<ZhangBenResponse> dataList;
    private GoldPresenter presenter;
    private ZhangBenAdapter adapter;
    private OnAccountSelectedListener listener;
    private String accountId;

    /**
     * presenter may be null; it then controls both the hidden add button and the skipped
     * persistence below.
     */
    public ZhangBenListPopup(@NonNull Context context, List<ZhangBenResponse> data, GoldPresenter presenter, String accountId) {
        super(context);

        this.dataList = data;
        this.presenter = presenter;
        this.accountId = accountId;
    }

    public void setOnAccountSelectedListener(OnAccountSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_gold_add_zhangben_list;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at half the screen, e.g. 1200 px on a 2400 px screen.
        return getContext().getResources().getDisplayMetrics().heightPixels / 2;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        RecyclerView recyclerView = findViewById(R.id.zhangben_recyclerView);
        TextView addZhangBen = findViewById(R.id.add_zhangben);
        TextView cancel = findViewById(R.id.cancel);

        // The adapter gets the same dataList, so the row positions it reports index this list
        // directly.
        adapter = new ZhangBenAdapter(getContext(), dataList, presenter, accountId);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        addZhangBen.setOnClickListener(v -> {
            //点击弹出账本窗口
            AddZhangBenPopup addZhangBenPopup = new AddZhangBenPopup(getContext(), presenter, null);

            new XPopup.Builder(getContext()).asCustom(addZhangBenPopup).show();
            dismiss();
        });

        cancel.setOnClickListener(v -> {
            dismiss();
        });

        adapter.setOnItemClickListener((v, position) -> {
            // 当 ZhangBenAdapter 的 RecyclerView 中的每个列表项被点击时，这里将被调用
            ZhangBenResponse rowData = dataList.get(position);
            // The presenter's presence, not any method on it, decides whether the choice is saved
            // under accountId and accountName.
            if (presenter != null) {
                // 使用 SPUtils 将选定行的数据保存到 SharedPreferences 中
                SPUtils.getInstance().put("accountId", rowData.getId());
                SPUtils.getInstance().put("accountName", rowData.getName());
            }

            // 如果已设置，则触发 OnAccountSelectedListener 回调，并将所选帐户的 ID 和名称传递给它
            if (listener != null) {
                listener.onAccountSelected(rowData.getId(), rowData.getName());
            }

            // Closes after every row tap, whether or not a listener is set.
            dismiss();

        });

        // Done after wiring, so the add button's listener exists but cannot be reached when there
        // is no presenter.
        if (presenter == null) {
            addZhangBen.setVisibility(View.GONE);
        }

    }

    public interface OnAccountSelectedListener {
        void onAccountSelected(String accountId, String accountName);
    }
}

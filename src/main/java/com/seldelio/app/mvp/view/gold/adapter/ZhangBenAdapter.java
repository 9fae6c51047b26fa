/*
 * Lists account books (ZhangBenResponse) with a selected marker, three counters, and delete and
 * edit actions. Binding first chooses what is visible from whether the entry has an id and whether
 * all three counts are zero, so delete is offered only for books with no records. A confirmed
 * delete calls GoldPresenter, removes the row from the shared dataList and notifies the
 * RecyclerView. Edit opens AddZhangBenPopup with a copy of the entry. Taps on a whole row go to an
 * optional OnItemClickListener.
 */
package com.seldelio.app.mvp.view.gold.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.app.R;
import com.seldelio.app.mvp.model.entity.gold.ZhangBen;
import com.seldelio.app.mvp.model.entity.gold.ZhangBenResponse;
import com.seldelio.app.mvp.presenter.gold.GoldPresenter;
import com.seldelio.app.mvp.view.gold.customview.AddZhangBenPopup;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class ZhangBenAdapter extends RecyclerView.Adapter<ZhangBenAdapter.MyViewHolder> {

    private Context context;
    /**
     * The caller's list itself; the delete confirmation removes items from it directly.
     */
    private List<ZhangBenResponse> dataList;
    /**
     * Id of the currently chosen book; the row whose id equals it gets the selected icon.
     */
    private String accountId;
    /**
     * May be null, and in that case binding hides the delete and edit buttons on every row.
     */
    private GoldPresenter goldPresenter;

    // 定义点击事件监听器
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Stays null until setOnItemClickListener is called; row taps do nothing until then.
     */
    private OnItemClickListener onItemClickListener;

    public ZhangBenAdapter(Context context, List<ZhangBenResponse> dataList, GoldPresenter goldPresenter, String accountId) {
        this.context = context;
        this.dataList = dataList;
        this.goldPresenter = goldPresenter;
        this.accountId = accountId;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_zhangben, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Returns early on a null list or an out-of-range position, leaving the holder showing
        // whatever it was last bound to.
        if (dataList == null || dataList.size() <= position) {
            return;
        }
        ZhangBenResponse zhangBenResponse = dataList.get(position);
        if (zhangBenResponse == null) {
            return;
        }
        // TextUtils.isEmpty is true for both null and "", so such entries lose delete, edit and
        // remark. The counters are set INVISIBLE rather than GONE, so their space stays in the
        // layout.
        if (TextUtils.isEmpty(zhangBenResponse.getId())) {
            holder.ivDelete.setVisibility(View.GONE);
            holder.ivEdit.setVisibility(View.GONE);
            holder.ll_tongji.setVisibility(View.INVISIBLE);
            holder.tvAccountRemark.setVisibility(View.GONE);
        } else {
            holder.ll_tongji.setVisibility(View.VISIBLE);
            holder.ivDelete.setVisibility(View.VISIBLE);
            holder.ivEdit.setVisibility(View.VISIBLE);
            holder.tvAccountRemark.setVisibility(View.VISIBLE);
            // When all three counts are zero, delete is shown and the counters are hidden. Any
            // nonzero count, for example a record count of 2, hides delete and fills the labels,
            // such as "持仓(2)".
            if ((zhangBenResponse.getRecordCount() == 0) & (zhangBenResponse.getTransferCount() == 0) & (zhangBenResponse.getDeleteCount() == 0)) {
                holder.ivDelete.setVisibility(View.VISIBLE);
                holder.ll_tongji.setVisibility(View.GONE);
            } else {
                holder.ivDelete.setVisibility(View.GONE);
                holder.ll_tongji.setVisibility(View.VISIBLE);
                holder.record_count.setText("持仓(" + zhangBenResponse.getRecordCount() + ")");
                holder.transfer_count.setText("嫁人(" + zhangBenResponse.getTransferCount() + ")");
                holder.delete_count.setText("回收站(" + zhangBenResponse.getDeleteCount() + ")");
            }
        }
        // Name and remark are always set, even when the remark view was hidden above.
        holder.tvAccountName.setText(zhangBenResponse.getName());
        holder.tvAccountRemark.setText(zhangBenResponse.getRemark());

        // TextUtils.equals treats two nulls as equal, so an entry with a null id matches a null
        // accountId.
        if (TextUtils.equals(zhangBenResponse.getId(), accountId)) {
            holder.ivSelect.setBackgroundResource(R.drawable.ic_zhangben_select);
        } else {
            holder.ivSelect.setBackgroundResource(R.drawable.ic_zhangben_not_select);
        }


        // 1. 删除按钮点击事件
        holder.ivDelete.setOnClickListener(v -> new XPopup.Builder(context)
                .asConfirm(
                        "提示？",
                        "确定进行删除吗？",
                        "取消",
                        "确认"
                        ,
                        () -> {
                            // The steps run in order: presenter call, local removal, then
                            // notifyItemRemoved and notifyItemRangeChanged. The range change makes
                            // the rows after the removed one rebind with their new positions. The
                            // position used here is the entry's current index in the list, and
                            // nothing is removed locally when the entry is no longer there.
                            goldPresenter.deleteAccountById(zhangBenResponse.getId());
                            int index = dataList.indexOf(zhangBenResponse);
                            if (index < 0) {
                                return;
                            }
                            dataList.remove(index);
                            notifyItemRemoved(index);
                            notifyItemRangeChanged(index, dataList.size());
                        }
                        , () -> {
                        }
                        , false
                )
                .show());

        // 2. 编辑按钮点击事件
        holder.ivEdit.setOnClickListener(v -> {
            // The popup gets a new ZhangBen carrying only the id, name and remark, not the listed
            // response object.
            ZhangBen zhangBenRequest = new ZhangBen();
            // 设置需要编辑的数据字段
            zhangBenRequest.setId(zhangBenResponse.getId());
            zhangBenRequest.setName(zhangBenResponse.getName());
            zhangBenRequest.setRemark(zhangBenResponse.getRemark());

            new XPopup.Builder(context)
                    .asCustom(new AddZhangBenPopup(
                            context,
                            goldPresenter,
                            zhangBenRequest))
                    .show();
        });

        // 3. 控件可见性控制
        if (goldPresenter == null) {
            // Runs after all the visibility logic above, so a null presenter hides delete and edit
            // even for entries that have an id.
            holder.ivDelete.setVisibility(View.GONE);
            holder.ivEdit.setVisibility(View.GONE);
        }

        // The listener is read at click time, so a listener set after binding still receives taps;
        // the position passed is the bind-time position.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // 通过回调将被点击元素和位置传递给监听器
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Unlike onBindViewHolder, this dereferences dataList without a null check.
        return dataList.size();
    }

    /**
     * Caches each row's views; delete and edit are held as plain View, so any view type works for
     * them in the layout.
     */
    static public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView ivSelect;
        TextView tvAccountName;
        TextView tvAccountRemark;
        View ivDelete;
        View ivEdit;
        TextView record_count;
        TextView transfer_count;
        TextView delete_count;
        LinearLayout ll_tongji;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ivSelect = itemView.findViewById(R.id.ivSelect);
            tvAccountName = itemView.findViewById(R.id.tvAccountName);
            tvAccountRemark = itemView.findViewById(R.id.tvAccountRemark);
            ivDelete = itemView.findViewById(R.id.ivDelete);
            ivEdit = itemView.findViewById(R.id.ivEdit);
            delete_count = itemView.findViewById(R.id.delete_count);

            //统计区域
            ll_tongji = itemView.findViewById(R.id.ll_tongji);
            //持仓记录
            record_count = itemView.findViewById(R.id.record_count);
            //转让记录
            transfer_count = itemView.findViewById(R.id.transfer_count);
        }
    }

    // 添加点击事件设置方法
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Replaces any previous listener; passing null turns row taps off.
        this.onItemClickListener = listener;
    }
}

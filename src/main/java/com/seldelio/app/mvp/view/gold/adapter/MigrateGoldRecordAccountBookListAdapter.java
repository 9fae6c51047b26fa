/*
 * Lists account books so the user can pick one as the target for moving a gold record. Two
 * independent marks are drawn: the select icon flags the book whose id equals the default id given
 * to the constructor, and the row background flags the row the user last tapped. A tap stores that
 * position, rebinds every row so only one row stays highlighted, and reports the tapped book's id
 * to the listener. The default id never changes after construction, so the icon mark stays on the
 * default book however many taps are made.
 */
package com.seldelio.app.mvp.view.gold.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.app.R;
import com.seldelio.app.mvp.model.entity.gold.AccountBookInfo;

import java.util.List;

public class MigrateGoldRecordAccountBookListAdapter extends RecyclerView.Adapter<MigrateGoldRecordAccountBookListAdapter.ViewHolder> {
    private Context context;
    private List<AccountBookInfo> dataList;
    /**
     * Because -1 matches no position, no row is highlighted until the first tap.
     */
    private int currentSelectedPosition = -1; // 记录当前选中的位置，默认为-1表示无选中

    public interface OnAccountBookSelectListener {
        void onAccountBookSelected(String accountBookId);
    }

    private OnAccountBookSelectListener onAccountBookSelectListener;
    /**
     * Compared against each book's id to choose the icon only; it does not affect which row gets
     * the highlighted background.
     */
    private String defaultSelectedAccountId;


    public void setOnAccountBookSelectListener(OnAccountBookSelectListener listener) {
        this.onAccountBookSelectListener = listener;
    }

    public MigrateGoldRecordAccountBookListAdapter(Context context, List<AccountBookInfo> dataList, String defaultAccountId) {
        this.context = context;
        this.dataList = dataList;
        this.defaultSelectedAccountId = defaultAccountId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_migrate_record_account_book, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rows past the end of the list are left unbound.
        if (position < dataList.size()) {
            AccountBookInfo info = dataList.get(position);
            holder.tv_account_name.setText(info.getName());
            holder.tv_account_remark.setText(info.getRemark());

            // TextUtils.equals tolerates nulls, so a book with a null id matches when the default
            // id is also null.
            if (!TextUtils.equals(info.getId(), defaultSelectedAccountId)) {
                holder.iv_select.setBackgroundResource(R.drawable.ic_zhangben_not_select);
            } else {
                holder.iv_select.setBackgroundResource(R.drawable.ic_zhangben_select);
            }

            // 根据是否选中设置背景
            if (position == currentSelectedPosition) {
                holder.itemView.setBackgroundResource(R.drawable.item_zhanben_bg_yes);
            } else {
                holder.itemView.setBackgroundResource(R.drawable.item_zhanben_bg);
            }

            // The position captured here is the one used for the highlight when this row is
            // tapped.
            holder.itemView.setOnClickListener(v -> {
                // 更新选中位置并刷新视图
                currentSelectedPosition = position;
                // A full rebind is needed because the previously highlighted row must drop its
                // highlight, and its position is not tracked separately.
                notifyDataSetChanged();

                // With no listener set, a tap still moves the highlight but the choice is reported
                // to no one.
                if (onAccountBookSelectListener != null) {
                    onAccountBookSelectListener.onAccountBookSelected(info.getId());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView iv_select, tv_account_name, tv_account_remark;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_select = itemView.findViewById(R.id.iv_select);
            tv_account_name = itemView.findViewById(R.id.tv_account_name);
            tv_account_remark = itemView.findViewById(R.id.tv_account_remark);
        }
    }
}

/*
 * Shows account books in a RecyclerView, one row per book with its name, an optional remark, three
 * counts and a selected or unselected mark, and reports taps through a listener. The list and the
 * selected book are fixed at construction. The adapter keeps the caller's list reference without
 * copying or changing it, so the caller owns it and must notify after changing it. Each bind
 * compares the row's id with the selected book's id to pick the icon. It then installs a click
 * handler passing that row's book to the listener, if one is set.
 */
package com.seldelio.app.mvp.view.gold.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.app.R;
import com.seldelio.app.mvp.model.entity.gold.AccountBookInfo;

import java.util.List;

/**
 * 选择账本界面adapter
 */
public class BatchProcessAccountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final List<AccountBookInfo> accountBookInfos;
    /**
     * Must be non-null, since every bind reads its id. TextUtils.equals treats two null ids as
     * equal, so a book without an id is marked when the selected book also has none.
     */
    private final AccountBookInfo currentSelectAccountBook;
    /**
     * Optional; the click handler reads this field at click time, so a listener set after rows are
     * bound still receives clicks.
     */
    private OnItemClickListener onItemClickListener;

    public BatchProcessAccountAdapter(Context context, List<AccountBookInfo> accountBookInfos, AccountBookInfo currentSelectBook) {
        this.mContext = context;
        this.accountBookInfos = accountBookInfos;
        this.currentSelectAccountBook = currentSelectBook;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, AccountBookInfo accountBookInfo);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.item_select_account_book, parent, false);
        return new AccountBookViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null list or an out-of-range position leaves the holder unbound instead of throwing.
        if (accountBookInfos == null || accountBookInfos.size() <= position) {
            return;
        }
        // The cast holds because onCreateViewHolder only ever creates AccountBookViewHolder.
        AccountBookViewHolder accountHolder = (AccountBookViewHolder) holder;
        AccountBookInfo accountBookInfo = accountBookInfos.get(position);
        if (accountBookInfo == null) {
            return;
        }
        accountHolder.tv_account_name.setText(accountBookInfo.getName());
        // A null or empty remark hides the line entirely; the else branch must set VISIBLE again
        // because recycled rows may arrive hidden.
        if (TextUtils.isEmpty(accountBookInfo.getRemark())) {
            accountHolder.tv_account_remark.setVisibility(View.GONE);
        } else {
            accountHolder.tv_account_remark.setVisibility(View.VISIBLE);
            accountHolder.tv_account_remark.setText(accountBookInfo.getRemark());
        }
        //当持仓、嫁人和回收站数目都为0时隐藏该部分内容
        boolean hideStatistics = (accountBookInfo.getRecord_count() == 0) & (accountBookInfo.getTransfer_count() == 0) & (accountBookInfo.getDelete_count() == 0);
        // The flag is true only when all three counts are zero, which hides the statistics. For
        // example, counts 0/0/0 hide the block, while 2/0/1 show 持仓(2), 嫁人(0) and 回收站(1), zeros
        // included.
        if (hideStatistics) {
            accountHolder.ll_statistics_container.setVisibility(View.GONE);
        } else {
            accountHolder.ll_statistics_container.setVisibility(View.VISIBLE);
            accountHolder.record_count.setText("持仓(" + accountBookInfo.getRecord_count() + ")");
            accountHolder.tv_transfer_count.setText("嫁人(" + accountBookInfo.getTransfer_count() + ")");
            accountHolder.delete_count.setText("回收站(" + accountBookInfo.getDelete_count() + ")");
        }
        // The selected and unselected icons are both set explicitly, so a recycled row never keeps
        // the previous book's mark.
        if (TextUtils.equals(accountBookInfo.getId(), currentSelectAccountBook.getId())) {
            accountHolder.iv_selected.setImageResource(R.drawable.ic_zhangben_select);
        } else {
            accountHolder.iv_selected.setImageResource(R.drawable.ic_zhangben_not_select);
        }

        // The handler is replaced on every bind and captures this row's book, so a recycled view
        // always reports the book it currently shows.
        holder.itemView.setOnClickListener((view) -> {
            if (this.onItemClickListener != null) {
                this.onItemClickListener.onItemClick(view, accountBookInfo);
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows, matching the guard in onBindViewHolder.
        return accountBookInfos == null ? 0 : accountBookInfos.size();
    }

    /**
     * Holds the row's child views so binding does not search the layout each time; the lookups run
     * once per inflated row.
     */
    public static class AccountBookViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_selected;
        private TextView tv_account_name;
        private TextView tv_account_remark;
        private TextView tv_transfer_count;
        private TextView delete_count;
        private View ll_statistics_container;
        private TextView ivEdit;
        private TextView ivDelete;
        private TextView record_count;

        public AccountBookViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_selected = itemView.findViewById(R.id.iv_selected);
            tv_account_name = itemView.findViewById(R.id.tv_account_name);
            tv_account_remark = itemView.findViewById(R.id.tv_account_remark);
            tv_transfer_count = itemView.findViewById(R.id.tv_transfer_count);
            delete_count = itemView.findViewById(R.id.tv_delete_count);
            ll_statistics_container = itemView.findViewById(R.id.ll_statistics_container);
            record_count = itemView.findViewById(R.id.tv_record_count);
        }
    }

}

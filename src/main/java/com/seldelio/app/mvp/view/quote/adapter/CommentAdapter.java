/*
 * Shows key/value comment pairs, one per row. The list is set from outside through setComments,
 * which keeps the given list instance and refreshes the whole view.
 */
package com.seldelio.app.mvp.view.quote.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.app.R;
import com.seldelio.app.mvp.model.entity.price.PreciousMetalsQuoteComment;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PreciousMetalsQuoteComment> comments;
    private Context mContext;

    public CommentAdapter(Context context) {
        mContext = context;
        comments = new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself, without copying it. The parent adapters pass their own
     * comments field, so their later clear and refill of that list is what this adapter shows
     * after the next notify. A null list yields zero rows.
     */
    public void setComments(List<PreciousMetalsQuoteComment> list) {
        comments = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_precious_metals_quote_comment, parent, false);
        return new CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Guards against a position past the current list.
        if (comments.size() > position) {
            PreciousMetalsQuoteComment dataModel = comments.get(position);

            CommentViewHolder viewHolder = (CommentViewHolder) holder;

            viewHolder.tv_comment_key.setText(dataModel.key);
            viewHolder.tv_comment_value.setText(dataModel.value);
        }
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null list; this can only happen after setComments(null).
        if (comments == null)
            return 0;
        return comments.size();
    }

    private static class CommentViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_comment_key;
        public TextView tv_comment_value;
        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_comment_key = itemView.findViewById(R.id.tv_comment_key);
            tv_comment_value = itemView.findViewById(R.id.tv_comment_value);
        }
    }
}

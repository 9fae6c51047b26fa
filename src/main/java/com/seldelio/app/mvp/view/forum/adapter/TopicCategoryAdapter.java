/*
 * Shows topic categories as selectable rows and reports taps through Callback. setDatas replaces
 * the backing list and appendDatas extends it, each followed by a full refresh; removeData drops a
 * record by equals. Highlighting follows lastSelectTextView, the row TextView last painted as
 * selected. cleanSelect repaints that view in the unselected colors before a tap paints the new
 * one. A tap changes the highlight only when a callback is set.
 */
package com.seldelio.app.mvp.view.forum.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelio.app.R;
import com.seldelio.app.mvp.model.entity.forum.TopicRecord;

import java.util.ArrayList;
import java.util.List;

public class TopicCategoryAdapter extends RecyclerView.Adapter<TopicCategoryAdapter.ViewHolder> {

    public static final String TOPIC_SELECT_TEXT_COLOR       = "#382f6b";
    public static final String TOPIC_UNSELECT_TEXT_COLOR     = "#4A4A4A";
    public static final String TOPIC_UNSELECT_BACKGROUND_COLOR     = "#eaeaea";
    /**
     * Non-null after construction; a null list passed to setDatas or appendDatas throws from
     * addAll.
     */
    private             List<TopicRecord> mDatas             = null;
    private             Context           mContext;

    private Callback mCallback;

    /**
     * Holds a TextView, not a record or position; it stays null until a selected row is bound or a
     * row is tapped.
     */
    private TextView lastSelectTextView = null;

    public TopicCategoryAdapter(Context mContext) {
        this.mContext = mContext;
        mDatas = new ArrayList<>();
    }

    public void setDatas(List<TopicRecord> datas) {
        // Clearing first makes setDatas a replacement; appendDatas then does the single
        // notifyDataSetChanged.
        mDatas.clear();
        appendDatas(datas);
    }

    public void appendDatas(List<TopicRecord> datas) {
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public void removeData(TopicRecord data) {
        mDatas.remove(data);
        notifyDataSetChanged();
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void cleanSelect() {
        if (lastSelectTextView != null) {
            // These are the unselected colors (dark text on light gray), the same ones
            // onBindViewHolder uses for unselected rows.
            lastSelectTextView.setTextColor(ContextCompat.getColor(mContext, R.color.dark_color));
            lastSelectTextView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.light_gray_color));
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TopicRecord data = mDatas.get(position);
        // Selection is read from the record on every bind. Both branches set both colors because a
        // reused view may still carry another position's look.
        if (data.isSelected()) {
            lastSelectTextView = holder.topicCategoryTitleTextView;
            lastSelectTextView.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
            holder.topicCategoryTitleTextView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white_color));
        } else {
            holder.topicCategoryTitleTextView.setTextColor(ContextCompat.getColor(mContext, R.color.dark_color));
            holder.topicCategoryTitleTextView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.light_gray_color));
        }
        holder.topicCategoryTitleTextView.setText(data.getName());
        // The lambda captures this position's record but reads the position at tap time via
        // getAdapterPosition, which can be RecyclerView.NO_POSITION while a refresh is pending.
        holder.itemView.setOnClickListener(view -> {
            if (mCallback != null) {
                // The tap handler runs in this order: notify the callback, repaint the previous
                // highlight as unselected, then record this row's TextView as the new highlight
                // with theme-colored text on white.
                mCallback.onItemClick(data, holder.getAdapterPosition());
                cleanSelect();
                lastSelectTextView = holder.topicCategoryTitleTextView;
                lastSelectTextView.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                holder.topicCategoryTitleTextView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white_color));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public TopicCategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the parent only for layout params; RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_category, parent, false);
        return new TopicCategoryAdapter.ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.topic_category_title_text_view)
        TextView topicCategoryTitleTextView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface Callback {
        void onItemClick(TopicRecord data, int position);
    }
}

/*
 * Shows complaint topics as a single-choice list with a check image on the chosen row. The chosen
 * topic is kept both in the topic's own selected flag and in selectedTopic, and getSelectedTopic
 * reads it back.
 */
package com.seldelio.app.mvp.view.forum.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.seldelio.app.R;
import com.seldelio.app.base.adapter.BaseRecyclerViewAdapter;
import com.seldelio.app.base.adapter.BaseRecyclerViewHolder;
import com.seldelio.app.base.adapter.BaseViewHolder;
import com.seldelio.app.base.adapter.OnItemClickListener;
import com.seldelio.app.mvp.model.entity.forum.ComplaintItemData;

import java.util.List;

public class ComplaintAdapter extends BaseRecyclerViewAdapter<ComplaintItemData.Topic> {

    /**
     * Null until a selected topic has been bound or a row clicked; it is the only topic this
     * adapter ever unselects.
     */
    private ComplaintItemData.Topic selectedTopic;

    public ComplaintAdapter(Context context, List<ComplaintItemData.Topic> topics) {
        super(context, topics, R.layout.check_item_view);
    }

    public ComplaintItemData.Topic getSelectedTopic() {
        return selectedTopic;
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, ComplaintItemData.Topic topic, int position) {
        holder.setText(R.id.check_title_text_view, topic.getName());

        /*
         * 默认选定选项
         * */
        if (topic.isSelected()) {
            // A topic flagged as selected beforehand is recorded here only once its row has been
            // bound.
            selectedTopic = topic;
            holder.setViewVisibility(R.id.check_image_view, View.VISIBLE);
        } else {
            // INVISIBLE keeps the check image's space, so titles stay aligned across rows.
            holder.setViewVisibility(R.id.check_image_view, View.INVISIBLE);
        }

        holder.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseViewHolder holder, ViewGroup parent, View view, int position) {
                // 改变原有选定选项
                if (null != selectedTopic) {
                    // Clearing the old flag first keeps at most one topic marked selected.
                    selectedTopic.setSelected(false);
                }
                // 把当前选择的项保存到选定的目标中去
                topic.setSelected(true);
                selectedTopic = topic;
                // Rebinds every row, so the old row hides its check and the new row shows it.
                notifyDataSetChanged();
            }
        });
    }
}

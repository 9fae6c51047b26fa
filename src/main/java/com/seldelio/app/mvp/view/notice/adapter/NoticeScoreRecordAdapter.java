/*
 * Binds score records into the item_notice_about_me layout with the user name hidden. Each row
 * shows the record's description, its creation time and its outline. Unread records get a red dot
 * and black content text, and all others hide the dot and use the notice_read color.
 */
package com.seldelio.app.mvp.view.notice.adapter;

import android.content.Context;
import android.view.View;

import com.seldelio.app.R;
import com.seldelio.app.base.adapter.BaseRecyclerViewAdapter;
import com.seldelio.app.base.adapter.BaseRecyclerViewHolder;
import com.seldelio.app.mvp.model.entity.score.ScoreRecordsData;
import com.seldelio.app.utils.TimeUtils;

import java.util.List;

/**
 * @Description: 积分记录列表适配器
 */
public class NoticeScoreRecordAdapter extends BaseRecyclerViewAdapter<ScoreRecordsData.ScoreRecord> {

    public NoticeScoreRecordAdapter(Context context, List<ScoreRecordsData.ScoreRecord> data) {
        super(context, data, R.layout.item_notice_about_me);

    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, ScoreRecordsData.ScoreRecord record, int position) {
        holder.setViewVisibility(R.id.user_name_text_view, View.GONE);
        holder.setText(R.id.type_text_view, record.getDesc());
        holder.setText(R.id.time_text_view, TimeUtils.getDisplayTime(record.getCreated_at(), 2));
        holder.setText(R.id.content_text_view, record.getOutline());

        // A null status throws here. Any value other than "unread" is treated as read, and both
        // branches set the dot and the color because holders are reused.
        if (record.getStatus().equals("unread")) {
            holder.getView(R.id.red_dot_image_view).setVisibility(View.VISIBLE);
            holder.setTextColor(R.id.content_text_view, R.color.black);
        } else {
            holder.getView(R.id.red_dot_image_view).setVisibility(View.GONE);
            holder.setTextColor(R.id.content_text_view, R.color.notice_read);
        }
    }
}

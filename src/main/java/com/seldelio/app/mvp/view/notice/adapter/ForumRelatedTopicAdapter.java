/*
 * Shows each related forum topic as its name, a space, and its amount, with amounts above 99 shown
 * as "99+".
 */
package com.seldelio.app.mvp.view.notice.adapter;

import android.content.Context;

import com.seldelio.app.R;
import com.seldelio.app.base.adapter.BaseRecyclerViewAdapter;
import com.seldelio.app.base.adapter.BaseRecyclerViewHolder;
import com.seldelio.app.mvp.model.entity.account.AccountInfo;

import java.util.List;

public class ForumRelatedTopicAdapter
        extends BaseRecyclerViewAdapter<AccountInfo.Infos.ForumRelatedTopics> {

    public ForumRelatedTopicAdapter(Context context, List<AccountInfo.Infos.ForumRelatedTopics> data) {
        super(context, data);
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, AccountInfo.Infos.ForumRelatedTopics relatedTopic, int position) {
        String topicName = relatedTopic.getTopic().getName();
        int amount = relatedTopic.getAmount();
        // Example: a topic "Travel" with amount 120 shows "Travel 99+", and with amount 5 it shows
        // "Travel 5".
        holder.setText(R.id.forum_related_topics_text_view, topicName + " " + (amount > 99 ? ("99+") : (amount + "")));
    }
}

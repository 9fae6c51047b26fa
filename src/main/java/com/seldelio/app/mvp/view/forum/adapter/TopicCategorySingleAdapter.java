/*
 * Shows first-level forum topic categories as image-and-name rows and handles taps in one of two
 * modes. In select mode, each bind asks the shared TopicSelectManager whether the topic is chosen
 * for the current post and masks the rows that are. It also remembers the last chosen "property"
 * and "quality" topic. A tap toggles the selection, replaces the remembered topic of the same
 * catalog, and posts the topic on EventBus. Outside select mode a tap opens the topic detail page
 * through ARouter. setPostUuid and setSelectTopicMode should be set before rows bind, since
 * binding and taps read both.
 */
package com.seldelio.app.mvp.view.forum.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.seldelio.app.R;
import com.seldelio.app.base.manager.TopicSelectManager;
import com.seldelio.app.mvp.model.entity.forum.TopicRecord;
import com.seldelio.app.utils.MustacheUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 论坛的一级分类
 */
public class TopicCategorySingleAdapter extends RecyclerView.Adapter<TopicCategorySingleAdapter.ViewHolder> {

    private List<TopicRecord> mDatas = null;
    private Context mContext;
    private boolean isSelectTopicMode = false;
    /**
     * Last property-catalog topic seen as selected, either while binding or by a tap. Picking a
     * new property topic deselects it and removes it from the manager. lastSelectedQualityTopic
     * plays the same role for "quality".
     */
    private TopicRecord lastSelectedPropertyTopic = null;
    private TopicRecord lastSelectedQualityTopic = null;

    /**
     * Key under which TopicSelectManager stores this post's selections. It stays empty until
     * setPostUuid is called.
     */
    private String mPostUuid = "";

    public TopicCategorySingleAdapter(Context context) {
        this.mContext = context;
        mDatas = new ArrayList<>();
    }

    public void setPostUuid(String postUuid) {
        this.mPostUuid = postUuid;
    }

    public void appendDatas(List<TopicRecord> datas) {
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public boolean isSelectTopicMode() {
        return isSelectTopicMode;
    }

    public void setSelectTopicMode(boolean selectTopicMode) {
        isSelectTopicMode = selectTopicMode;
    }

    /**
     * Removes by equals and refreshes the whole list even if nothing was removed.
     */
    public void removeData(TopicRecord removeRecord) {
        mDatas.remove(removeRecord);
        notifyDataSetChanged();
    }

    /**
     * Clearing first and then reusing appendDatas gives a single refresh for the replacement.
     */
    public void setDatas(List<TopicRecord> datas) {
        mDatas.clear();
        appendDatas(datas);
    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_category_single, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final TopicRecord item = mDatas.get(position);
        holder.categorySingleNameTextView.setText(item.getName());
        String url = MustacheUtils.getAvatarUrl(item.getAvatar_url(), "thumb");
        Glide.with(mContext).load(url)
                .apply(RequestOptions.placeholderOf(R.mipmap.img_default))
                .apply(RequestOptions.bitmapTransform(new CenterCrop()))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                .apply(RequestOptions.noAnimation())
                .apply(RequestOptions.noTransformation())
                .into(holder.categorySingleImageView);
        // Selection is reread from the manager on every bind, so it survives view recycling and
        // the notifyDataSetChanged calls below.
        if (isSelectTopicMode) {
            boolean selected = TopicSelectManager.getInstance().checkTopicSelected(mPostUuid, item);
            item.setSelected(selected);
            if (selected) {
                holder.frontMaskImageView.setVisibility(View.VISIBLE);
                // Only the "property" and "quality" catalogs are remembered; selected topics of
                // any other catalog are not tracked here.
                if (item.getCatelog().equals("property")) {
                    lastSelectedPropertyTopic = item;
                } else if (item.getCatelog().equals("quality")) {
                    lastSelectedQualityTopic = item;
                }
            } else {
                holder.frontMaskImageView.setVisibility(View.INVISIBLE);
            }
        }

        // The three handlers run in order. The first two return early unless select mode is on and
        // the topic is selectable; the third returns early in select mode. A tap therefore either
        // toggles a selection or navigates, never both, and in select mode an unselectable topic
        // ignores taps.
        holder.itemView.setOnClickListener(v -> {
            switchTopicSelect(item);
            dealSelectTopicMode(holder, item);
            dealNonSelectTopicMode(item);
        });
    }

    private void switchTopicSelect(TopicRecord item) {
        if (!isSelectTopicMode) {
            return;
        }
        if (!item.isSelectable()) {
            return;
        }
        // Flips the flag first; dealSelectTopicMode then reads the new value to decide whether to
        // add or remove.
        item.setSelected(!item.isSelected());
    }

    private void dealSelectTopicMode(ViewHolder holder, TopicRecord item) {
        if (!isSelectTopicMode) {
            return;
        }
        if (!item.isSelectable()) {
            return;
        }
        // True here means the tap has just selected the topic, so any earlier topic of the same
        // catalog is deselected and dropped from the manager before this one is added.
        if (item.isSelected()) {
            if (item.getCatelog().equals("property")) {
                //取消上次选中的属性话题
                if (lastSelectedPropertyTopic != null) {
                    lastSelectedPropertyTopic.setSelected(false);
                    TopicSelectManager.getInstance().removeSelectedTopic(mPostUuid, lastSelectedPropertyTopic);
                }
                lastSelectedPropertyTopic = item;
            }
            if (item.getCatelog().equals("quality")) {
                //取消上次选中的品质话题
                if (lastSelectedQualityTopic != null) {
                    lastSelectedQualityTopic.setSelected(false);
                    TopicSelectManager.getInstance().removeSelectedTopic(mPostUuid, lastSelectedQualityTopic);
                }
                lastSelectedQualityTopic = item;
            }

            // Only when the manager accepts the topic is the mask shown and the topic posted on
            // EventBus. If it refuses, the tap's toggle is undone and the mask hidden.
            boolean addResult = TopicSelectManager.getInstance().addSelectTopic(mPostUuid, item);
            if (addResult) {
                holder.frontMaskImageView.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(item);
            } else {
                holder.frontMaskImageView.setVisibility(View.INVISIBLE);
                item.setSelected(false);
            }
        } else {
            // Deselecting clears the remembered topic of its catalog, so the next pick has nothing
            // to replace.
            if (item.getCatelog().equals("property")) {
                lastSelectedPropertyTopic = null;
            }
            if (item.getCatelog().equals("quality")) {
                lastSelectedQualityTopic = null;
            }
            TopicSelectManager.getInstance().removeSelectedTopic(mPostUuid, item);
            holder.frontMaskImageView.setVisibility(View.INVISIBLE);
            EventBus.getDefault().post(item);
        }
        // A full refresh lets the row of a replaced topic lose its mask, since each rebind rereads
        // selection from the manager.
        notifyDataSetChanged();
    }

    private void dealNonSelectTopicMode(TopicRecord item) {
        if (isSelectTopicMode) {
            return;
        }
        // Passes the topic both as its uuid and as the serialized record, with the custom enter
        // and exit animations.
        ARouter.getInstance().build("/page/space/forumTopicDetailShow")
                .withString("topicUuid", item.getUuid())
                .withSerializable("topic_record", item)
                .withTransition(R.anim.enter, R.anim.exit).navigation();
    }


    /**
     * Fields are filled by ButterKnife.bind in the constructor, through the generated ViewBinding
     * class, so they are ready before the first onBindViewHolder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.category_single_image_view)
        ImageView categorySingleImageView;
        @BindView(R.id.front_mask_image_view)
        ImageView frontMaskImageView;
        @BindView(R.id.category_single_name_text_view)
        TextView categorySingleNameTextView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

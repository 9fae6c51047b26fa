/*
 * Lists topics with a name, description and thumbnail, each with a delete control. Tapping delete
 * calls the base adapter's removeItem for that record and then notifies the Callback. Tapping
 * elsewhere on the row only reports the click to the Callback. A cover view is shown over each row
 * in night mode.
 */
package com.seldelio.app.mvp.view.forum.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.seldelio.app.R;
import com.seldelio.app.base.adapter.BaseRecyclerViewAdapter;
import com.seldelio.app.base.adapter.BaseRecyclerViewHolder;
import com.seldelio.app.base.adapter.BaseViewHolder;
import com.seldelio.app.base.adapter.OnItemClickListener;
import com.seldelio.app.base.manager.ThemeManager;
import com.seldelio.app.mvp.model.entity.forum.TopicRecord;
import com.seldelio.app.utils.MustacheUtils;

import java.util.List;

public class TopicDeleteAdapter extends BaseRecyclerViewAdapter<TopicRecord> {

    /**
     * Optional listener; every use checks it for null, so no callback means taps are ignored apart
     * from the removal.
     */
    private Callback mCallback;

    public void setCallback(Callback mCallback) {
        this.mCallback = mCallback;
    }

    public TopicDeleteAdapter(Context context, List<TopicRecord> datas) {
        super(context, datas, R.layout.item_delete_topic);
    }

    @Override
    public void convert(BaseRecyclerViewHolder viewHolder, final TopicRecord record, int position) {
        // Visibility is set in both branches because a recycled row may still carry the other
        // mode's state.
        if (ThemeManager.isNightMode()) {
            viewHolder.setViewVisibility(R.id.topic_cover_view, View.VISIBLE);
        } else {
            viewHolder.setViewVisibility(R.id.topic_cover_view, View.INVISIBLE);
        }

        viewHolder.setText(R.id.topic_name_text_view, record.getName());
        viewHolder.setText(R.id.topic_desc_text_view, record.getDesc());
        ImageView imageView = (ImageView) viewHolder.getView(R.id.topic_avatar_image_view);


        String url = MustacheUtils.getAvatarUrl(record.getAvatar_url(), "thumb");
        Glide.with(context).load(url)
                .apply(RequestOptions.placeholderOf(R.mipmap.img_default))
                .apply(RequestOptions.bitmapTransform(new CenterCrop()))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                .into(imageView);

        // A new listener is set on each bind and captures this row's record, so a recycled view
        // acts on the record it currently shows.
        viewHolder.getView(R.id.delete_topic_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The row is removed before the callback runs, so the callback sees the adapter
                // already without it.
                removeItem(record);

                if (mCallback != null) {
                    mCallback.onItemDelete(record);
                }
            }
        });

        // Handled through the base holder's item click hook rather than a plain view listener; it
        // only forwards the record.
        viewHolder.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseViewHolder viewHolder, ViewGroup parent, View view, int position) {
                if (mCallback != null) {
                    mCallback.onClickItem(record);
                }
            }
        });
    }

    public interface Callback {
        void onClickItem(TopicRecord record);

        void onItemDelete(TopicRecord record);
    }
}

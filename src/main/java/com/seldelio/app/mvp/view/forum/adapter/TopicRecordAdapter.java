/*
 * Lists followed topics with avatar, name and description inside a SwipeLayout with a
 * cancel-follow control. Swiping is turned on or off for all rows by swipeAble, which is read on
 * each bind. A row tap reaches the Callback only when the row is fully closed and at least 500 ms
 * have passed since the last accepted tap.
 */
package com.seldelio.app.mvp.view.forum.adapter;

import android.content.Context;
import android.os.SystemClock;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.daimajia.swipe.SwipeLayout;
import com.seldelio.app.R;
import com.seldelio.app.base.adapter.BaseRecyclerViewAdapter;
import com.seldelio.app.base.adapter.BaseRecyclerViewHolder;
import com.seldelio.app.mvp.model.entity.forum.TopicRecord;
import com.seldelio.app.utils.MustacheUtils;

import java.util.List;

public class TopicRecordAdapter extends BaseRecyclerViewAdapter<TopicRecord> {

    private Callback mCallback;

    public void setCallback(Callback mCallback) {
        this.mCallback = mCallback;
    }

    /**
     * False by default, so swiping is off until setSwipeAble(true); a new value affects rows only
     * as they rebind.
     */
    private boolean swipeAble;

    public void setSwipeAble(boolean swipeAble) {
        this.swipeAble = swipeAble;
    }

    /**
     * One timestamp shared by all rows, so the 500 ms window applies across the whole list, not
     * per row.
     */
    private long mLastClickTime = 0L;

    public TopicRecordAdapter(Context context, List<TopicRecord> datas) {
        super(context, datas, R.layout.item_follow_item_view);
    }

    @Override
    public void convert(BaseRecyclerViewHolder viewHolder, final TopicRecord item, int position) {
        setOnItemTouchListener(null);
        String url = MustacheUtils.getAvatarUrl(item.getAvatar_url(), "thumb");

        ImageView imageView = (ImageView) viewHolder.getView(R.id.follow_item_avatar_image_view);
        Glide.with(context).load(url)
                .apply(RequestOptions.placeholderOf(R.mipmap.img_default))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                .into(imageView);

        viewHolder.setText(R.id.followe_item_type_text_view, item.getName());
        viewHolder.setText(R.id.followe_item_description_text_view, item.getDesc());

        SwipeLayout swipeLayout = (SwipeLayout) viewHolder.getView(R.id.swipe_layout);
        // Both directions follow the same flag.
        swipeLayout.setLeftSwipeEnabled(swipeAble);
        swipeLayout.setRightSwipeEnabled(swipeAble);

        viewHolder.getView(R.id.cancel_layout).setOnClickListener(v -> {
            mCallback.onCancelFollowClick(item);
        });

        viewHolder.getView(R.id.topic_record_view).setOnClickListener(v -> {
            if (mCallback == null) {
                return;
            }
            //滑动中不触发
            if (swipeLayout.getOpenStatus() != SwipeLayout.Status.Close) {
                return;
            }

            // Example: if the last accepted tap was at 10,000 ms, a tap at 10,400 is dropped and
            // one at 10,500 goes through. Only accepted taps move the timestamp.
            if ((SystemClock.elapsedRealtime() - mLastClickTime) < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            mCallback.onTopicItemClick(item);
        });
    }

    public interface Callback {
        void onCancelFollowClick(TopicRecord item);

        void onTopicItemClick(TopicRecord item);
    }
}

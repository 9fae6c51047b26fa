/*
 * Lists areas by name, marks those with nested children with a right-hand image, and reports taps
 * on a row to a callback.
 */
package com.seldelio.app.mvp.view.profile.adapter;

import android.content.Context;
import android.view.View;

import com.seldelio.app.R;
import com.seldelio.app.base.adapter.BaseRecyclerViewAdapter;
import com.seldelio.app.base.adapter.BaseRecyclerViewHolder;
import com.seldelio.app.mvp.model.entity.system.Area;

import java.util.List;

public class AreasAdapter extends BaseRecyclerViewAdapter<Area> {

    public interface Callback {

        void onItemClick(Area area);
    }

    private Callback mCallback;

    public AreasAdapter(Context context, List<Area> dataList) {
        super(context, dataList, R.layout.item_area_view);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public void convert(BaseRecyclerViewHolder helper, Area area, int position) {
        helper.setText(R.id.title_text_view, area.getName());
        // INVISIBLE rather than GONE keeps the image's space, so titles line up whether or not an
        // area has children.
        helper.getView(R.id.right_image_view).setVisibility(area.isNested() ? View.VISIBLE : View.INVISIBLE);
        helper.getConvertView().setOnClickListener(v -> {
            // Taps on areas deeper than level 3 are dropped, so a level 4 area never reaches the
            // callback. A tap is also dropped while no callback is set.
            if (mCallback != null && area.getLevel() <= 3) {
                mCallback.onItemClick(area);
            }
        });
    }
}

/*
 * Renders each notification activity setting as a row that shows its name and the label of its
 * current value, and passes row taps to a registered callback. The label comes from the activity's
 * select options, each a list whose second element is a stored value and whose first is the text
 * shown for it.
 */
package com.seldelio.app.mvp.view.profile.adapter;

import android.content.Context;

import com.seldelio.app.R;
import com.seldelio.app.base.adapter.BaseRecyclerViewAdapter;
import com.seldelio.app.base.adapter.BaseRecyclerViewHolder;
import com.seldelio.app.mvp.model.entity.profile.Notify;

import java.util.List;

public class ActivityNotifySettingAdapter extends BaseRecyclerViewAdapter<Notify.Activity> {

    public interface Callback {

        void onClickActivityItem(Notify.Activity activity);
    }

    private Callback mCallback;

    public ActivityNotifySettingAdapter(Context context, List<Notify.Activity> dataList) {
        super(context, dataList, R.layout.item_common_view);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public void convert(BaseRecyclerViewHolder helper, Notify.Activity activity, int position) {
        helper.setText(R.id.title_text_view, activity.getName());
        helper.setOnItemClickListener((holder, parent, view, position1) -> {
            if (mCallback != null) {
                mCallback.onClickActivityItem(activity);
            }
        });
        // Uses the first option whose second element equals the current value. If no option
        // matches, value_text_view is not set here. getValue() must not be null, and each option
        // needs at least two elements.
        for (List<String> item : activity.getSelect_options()) {
            if (activity.getValue().equals(item.get(1))) {
                helper.setText(R.id.value_text_view, item.get(0));
                break;
            }
        }
    }
}

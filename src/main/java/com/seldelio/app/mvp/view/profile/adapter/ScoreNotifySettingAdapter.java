/*
 * Binds notification-setting rows, each a title with a switch, and reports switch changes through
 * a callback as the row's key plus the value "default" when switched on or "refused" when switched
 * off. A row whose value is "default" shows the switch on, and one with "refused" shows it off.
 */
package com.seldelio.app.mvp.view.profile.adapter;

import android.content.Context;
import android.widget.CompoundButton;

import com.seldelio.app.R;
import com.seldelio.app.base.adapter.BaseRecyclerViewAdapter;
import com.seldelio.app.base.adapter.BaseRecyclerViewHolder;
import com.seldelio.app.mvp.model.entity.profile.Notify;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.List;

/**
 * 个人中心通知设置适配器
 */
public class ScoreNotifySettingAdapter extends BaseRecyclerViewAdapter<Notify.Score> {

    private Callback mCallback;

    public ScoreNotifySettingAdapter(Context context, List<Notify.Score> scores) {
        super(context, scores, R.layout.item_common_switch_view);
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, final Notify.Score scores, int position) {
        holder.setText(R.id.title_text_view, scores.getName());
        SwitchButton switchButton = (SwitchButton) holder.getView(R.id.switch_button);
        // Detaches the listener left by the previous row bound to this recycled view before
        // setting the checked state, so the setChecked below doesn't report a change for the wrong
        // row.
        switchButton.setOnCheckedChangeListener(null);
        if (scores.getValue().equals("default")) {
            switchButton.setChecked(true);
        } else if (scores.getValue().equals("refused")) {
            switchButton.setChecked(false);
        }
        switchButton.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            if (mCallback != null) {
                if (isChecked) {
                    mCallback.switchChange(scores.getKey(), "default");
                } else {
                    mCallback.switchChange(scores.getKey(), "refused");
                }
            }
        });
    }

    public interface Callback {
        void switchChange(String key, String value);
    }

}

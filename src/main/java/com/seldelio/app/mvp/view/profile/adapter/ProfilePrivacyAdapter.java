/*
 * Lists privacy settings as title/value rows and reports row taps through a callback. setDatas
 * replaces the list and rebuilds a lookup from the first entry's select options, and each bound
 * row shows the label that lookup gives for the setting's stored value. appendDatas adds rows
 * without touching the lookup, so the rows it adds are resolved against the options loaded by the
 * last setDatas call.
 */
package com.seldelio.app.mvp.view.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelio.app.R;
import com.seldelio.app.mvp.model.entity.profile.Privacy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 隐私信息适配器
 */
public class ProfilePrivacyAdapter extends RecyclerView.Adapter<ProfilePrivacyAdapter.ViewHolder> {
    private Context mContext;
    private List<Privacy> mDatas = null;

    /**
     * Option lookup keyed by an option's second element and holding its first; for the option
     * ["Everyone", "all"] it stores all → Everyone.
     */
    private Map<String, String> mKeyValueMap;

    private Callback mCallback;

    public ProfilePrivacyAdapter(Context context) {
        this.mContext = context;
        mDatas = new ArrayList<>();
        mKeyValueMap = new HashMap<>();
    }

    public void appendDatas(List<Privacy> datas) {
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Expects a non-empty list, since only the first entry's select options are read to build the
     * lookup shared by every row.
     */
    public void setDatas(List<Privacy> datas) {
        mDatas.clear();
        Privacy privacy = datas.get(0);
        List<List<String>> selectOptions = privacy.getSelectOptions();
        mKeyValueMap.clear();
        for (List<String> stringList : selectOptions) {
            mKeyValueMap.put(stringList.get(1), stringList.get(0));
        }
        appendDatas(datas);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final Privacy privacy = mDatas.get(position);
        viewHolder.titleTextView.setText(privacy.getName());
        // Shows the label mapped to the stored value rather than the raw value, e.g. value "all"
        // is shown as "Everyone".
        viewHolder.valueTextView.setText(mKeyValueMap.get(privacy.getValue()));
        viewHolder.itemView.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onItemClick(privacy);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_view, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title_text_view)
        TextView titleTextView;

        @BindView(R.id.value_text_view)
        TextView valueTextView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface Callback {
        void onItemClick(Privacy privacy);
    }

}

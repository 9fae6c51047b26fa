/*
 * Lists contact entries as a name plus a value; when a value is present, its visibility name
 * follows in full-width parentheses. Row taps go to the Callback set with setCallback and are
 * ignored when there is none.
 */
package com.seldelio.app.mvp.view.profile.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.seldelio.app.R;
import com.seldelio.app.base.adapter.BaseRecyclerViewAdapter;
import com.seldelio.app.base.adapter.BaseRecyclerViewHolder;
import com.seldelio.app.mvp.model.entity.profile.ContactInfo;

import java.util.List;

public class ProfileContactAdapter extends BaseRecyclerViewAdapter<ContactInfo> {
    private Callback mCallback;

    public ProfileContactAdapter(Context mContext, List<ContactInfo> mDatas) {
        super(mContext, mDatas, R.layout.item_common_view);
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, final ContactInfo contactInfo, int position) {
        holder.setText(R.id.title_text_view, contactInfo.getName());
        // Setting "" clears text left on a reused holder by an earlier entry, and getVisibility is
        // read only when a value exists. For example, value "x" with visibility name "y" shows
        // "x（y）".
        if (TextUtils.isEmpty(contactInfo.getValue())) {
            holder.setText(R.id.value_text_view, "");
        } else {
            holder.setText(R.id.value_text_view, contactInfo.getValue() + "（" + contactInfo.getVisibility().getName() + "）");
        }

        holder.setOnItemClickListener((holder1, parent, itemView, position1) -> {
            if (mCallback != null) {
                mCallback.onContactItemClick(contactInfo);
            }
        });
    }

    public interface Callback {
        void onContactItemClick(ContactInfo contactInfo);
    }
}

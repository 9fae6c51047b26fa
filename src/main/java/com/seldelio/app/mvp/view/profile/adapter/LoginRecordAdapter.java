/*
 * Fills each login-record row with the location name, IP address, platform name and login time,
 * one value per text view, with no click handling or state.
 */
package com.seldelio.app.mvp.view.profile.adapter;

import android.content.Context;

import com.seldelio.app.R;
import com.seldelio.app.base.adapter.BaseRecyclerViewAdapter;
import com.seldelio.app.base.adapter.BaseRecyclerViewHolder;
import com.seldelio.app.mvp.model.entity.safe.LoginRecord;
import com.seldelio.app.utils.TimeUtils;

import java.util.List;

public class LoginRecordAdapter extends BaseRecyclerViewAdapter<LoginRecord> {
    public LoginRecordAdapter(Context mContext, List<LoginRecord> mDatas) {
        super(mContext, mDatas, R.layout.item_profile_login_record_view);
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, LoginRecord loginRecord, int position) {
        holder.setText(R.id.login_location_text_view, loginRecord.getArea_name());
        holder.setText(R.id.login_ip_address_text_view, loginRecord.getIp());
        holder.setText(R.id.login_platform_text_view, loginRecord.getPlatform_name());
        // The login time passes through TimeUtils.getDisplayTime with mode argument 2 instead of
        // being shown raw.
        holder.setText(R.id.login_date_text_view, TimeUtils.getDisplayTime(loginRecord.getLogin_at(), 2));
    }
}

package com.seldelio.app.base.adapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * 列表项点击回调
 */
public interface OnItemClickListener {

    /**
     * @param holder   被点击项的 holder
     * @param parent   列表 (RecyclerView)
     * @param view     被点击项的根视图
     * @param position 数据下标 (不含头部)
     */
    void onItemClick(BaseViewHolder holder, ViewGroup parent, View view, int position);
}

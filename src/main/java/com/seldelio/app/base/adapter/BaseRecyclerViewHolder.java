/*
 * Holder type used by BaseRecyclerViewAdapter; it adds nothing to BaseViewHolder apart from
 * passing both constructors through.
 */
package com.seldelio.app.base.adapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * BaseRecyclerViewAdapter 使用的 ViewHolder。
 */
public class BaseRecyclerViewHolder extends BaseViewHolder {

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }

    public BaseRecyclerViewHolder(View itemView, ViewGroup parent) {
        super(itemView, parent);
    }
}

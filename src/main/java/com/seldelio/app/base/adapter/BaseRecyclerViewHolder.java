package com.seldelio.app.base.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * BaseRecyclerViewAdapter 使用的 ViewHolder, 提供按 id 设置文字、颜色、图片、可见性的便捷方法 (可链式调用)。
 */
public class BaseRecyclerViewHolder extends BaseViewHolder {

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }

    public BaseRecyclerViewHolder(View itemView, ViewGroup parent) {
        super(itemView, parent);
    }

    public BaseRecyclerViewHolder setText(int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    public BaseRecyclerViewHolder setText(int viewId, int resId) {
        TextView textView = getView(viewId);
        textView.setText(resId);
        return this;
    }

    public BaseRecyclerViewHolder setViewVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    /**
     * @param color 颜色值 (如 Color.parseColor("#FFFFFF") 的结果)
     */
    public BaseRecyclerViewHolder setTextColorHex(int viewId, int color) {
        TextView textView = getView(viewId);
        textView.setTextColor(color);
        return this;
    }

    /**
     * @param colorResId 颜色资源 id
     */
    public BaseRecyclerViewHolder setTextColor(int viewId, int colorResId) {
        TextView textView = getView(viewId);
        textView.setTextColor(ContextCompat.getColor(getConvertView().getContext(), colorResId));
        return this;
    }

    public BaseRecyclerViewHolder setImageResource(int viewId, int resId) {
        ImageView imageView = getView(viewId);
        imageView.setImageResource(resId);
        return this;
    }

    public BaseRecyclerViewHolder setBackgrounResource(int viewId, int resId) {
        getView(viewId).setBackgroundResource(resId);
        return this;
    }
}

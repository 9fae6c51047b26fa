/*
 * Caches each view it looks up by id. The data index a holder reports comes from its adapter
 * position, minus the header count when mWrappedBy is set. When RecyclerView has no position for
 * the holder, it uses the index stored at bind time.
 */
package com.seldelio.app.base.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 通用 ViewHolder: 缓存查找过的子视图, 提供按 id 设置文字、颜色、图片、可见性的便捷方法 (可链式调用),
 * 并把整项点击转给 OnItemClickListener。
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * A missing id stores null, which SparseArray.get reads as absent, so that lookup runs
     * findViewById again every time.
     */
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;
    /**
     * Set only by the two-argument constructor and passed to item clicks as the parent; otherwise
     * it is null.
     */
    protected ViewGroup mParent;
    /**
     * 最近一次绑定时的数据下标 (不含头部), 由适配器在 onBindViewHolder 中写入。
     */
    protected int mPosition = RecyclerView.NO_POSITION;
    /**
     * 经头尾包装适配器显示时为其数据适配器, 用于换算出不含头部的下标。
     */
    BaseRecyclerViewAdapter<?> mWrappedBy;

    public BaseViewHolder(View itemView) {
        super(itemView);
        mConvertView = itemView;
    }

    public BaseViewHolder(View itemView, ViewGroup parent) {
        this(itemView);
        mParent = parent;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (V) view;
    }

    public View getConvertView() {
        return mConvertView;
    }

    /**
     * 当前的数据下标 (不含头部); 之前的项被删除或插入后也是最新值。
     */
    public int getMyPosition() {
        // Example: bound through the wrapper with 2 headers, adapter position 5 gives data index
        // 3. NO_POSITION falls back to the index stored at bind time.
        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return mPosition;
        }
        if (mWrappedBy != null) {
            position -= mWrappedBy.getHeadersCount();
        }
        return position;
    }

    void setMyPosition(int position) {
        mPosition = position;
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        if (listener == null) {
            mConvertView.setOnClickListener(null);
            return;
        }
        // The position is read when the click happens, so inserts and removals made since the bind
        // are taken into account.
        mConvertView.setOnClickListener(v -> listener.onItemClick(BaseViewHolder.this, mParent, v, getMyPosition()));
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    public BaseViewHolder setViewVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    /**
     * @param color 颜色值 (如 Color.parseColor("#FFFFFF") 的结果)
     */
    public BaseViewHolder setTextColorHex(int viewId, int color) {
        TextView textView = getView(viewId);
        textView.setTextColor(color);
        return this;
    }

    /**
     * @param colorResId 颜色资源 id
     */
    public BaseViewHolder setTextColor(int viewId, int colorResId) {
        TextView textView = getView(viewId);
        // The color resource is resolved through the item view's context.
        textView.setTextColor(ContextCompat.getColor(getConvertView().getContext(), colorResId));
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int resId) {
        ImageView imageView = getView(viewId);
        imageView.setImageResource(resId);
        return this;
    }

    public BaseViewHolder setBackgrounResource(int viewId, int resId) {
        getView(viewId).setBackgroundResource(resId);
        return this;
    }
}

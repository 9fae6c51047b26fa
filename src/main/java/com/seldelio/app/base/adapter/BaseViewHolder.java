package com.seldelio.app.base.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 通用 ViewHolder: 缓存查找过的子视图, 并把整项点击转给 OnItemClickListener。
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;
    protected ViewGroup mParent;
    /**
     * 最近一次绑定时的数据下标 (不含头部), 由适配器在 onBindViewHolder 中写入。
     */
    protected int mPosition = RecyclerView.NO_POSITION;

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

    public int getMyPosition() {
        return mPosition;
    }

    void setMyPosition(int position) {
        mPosition = position;
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        if (listener == null) {
            mConvertView.setOnClickListener(null);
            return;
        }
        mConvertView.setOnClickListener(v -> listener.onItemClick(BaseViewHolder.this, mParent, v, mPosition));
    }
}

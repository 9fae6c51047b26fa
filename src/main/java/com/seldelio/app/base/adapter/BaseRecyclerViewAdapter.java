/*
 * Adapts a list of items of type T for a RecyclerView, and shows headers and footers through a
 * second, inner adapter. Item view types are layout ids that onCreateViewHolder inflates directly.
 * bindItem gives each holder its position and listeners before the subclass's convert fills it in.
 * Each header and footer view gets a negative view type from a shared counter and is kept in
 * mFixedViews, so the wrapper can return that exact view for its type. The wrapper listens to this
 * adapter's change notices and repeats them shifted by the header count, so callers only ever use
 * data indexes.
 */
package com.seldelio.app.base.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用列表适配器。
 * 单一布局时由构造参数 layoutId 指定; 多布局时子类覆写 getItemViewType 并直接返回布局 id
 * (viewType 即要加载的布局)。子类只需实现 convert。
 * 头部/尾部视图由 getHeaderAndFooterAdapter() 返回的包装适配器显示, 本适配器的 getItemCount()
 * 与各数据下标都不含头尾。
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    /**
     * Fixed view types count down from here, far below zero, so they stay apart from the layout
     * ids the items use as view types.
     */
    private static final int TYPE_FIXED_BASE = -100000;

    protected Context mContext;
    /**
     * Holds the same context as mContext.
     */
    protected Context context;
    /**
     * The list given to the constructor is kept as it is, so the adds and removes below also
     * change the caller's list; only setData swaps in a copy.
     */
    protected List<T> mData;
    /**
     * getItemViewType returns this for every position unless a subclass overrides it; the
     * two-argument constructor leaves it at 0.
     */
    protected int mLayoutId;
    protected LayoutInflater mInflater;

    private OnItemClickListener mOnItemClickListener;
    private OnItemTouchListener<T> mOnItemTouchListener;

    private final List<View> mHeaderViews = new ArrayList<>();
    private final List<View> mFooterViews = new ArrayList<>();
    /**
     * 头/尾视图各自的 viewType (每次添加都取新值, 避免 RecyclerView 复用到别的头/尾视图)
     */
    private final List<Integer> mHeaderTypes = new ArrayList<>();
    /**
     * These lists stay in step with mHeaderViews and mFooterViews: the entry at index i is the
     * view type of the i-th header or footer.
     */
    private final List<Integer> mFooterTypes = new ArrayList<>();
    /**
     * Maps each live header or footer view type to its view, so the wrapper's onCreateViewHolder
     * can return that view instead of inflating a layout.
     */
    private final SparseArray<View> mFixedViews = new SparseArray<>();
    /**
     * The counter only goes down, so no type is reused after a removal: -100000, then -100001, and
     * so on.
     */
    private int mNextFixedType = TYPE_FIXED_BASE;
    private HeaderAndFooterAdapter mHeaderAndFooterAdapter;

    /**
     * 列表项触摸回调, 返回 true 表示消费该事件
     */
    public interface OnItemTouchListener<T> {
        boolean onItemTouch(BaseRecyclerViewHolder holder, T item, MotionEvent event, int position);
    }

    public BaseRecyclerViewAdapter(Context context, List<T> data) {
        this(context, data, 0);
    }

    public BaseRecyclerViewAdapter(Context context, List<T> data, int layoutId) {
        this.mContext = context;
        this.context = context;
        this.mData = data == null ? new ArrayList<>() : data;
        this.mLayoutId = layoutId;
        this.mInflater = LayoutInflater.from(context);
    }

    public abstract void convert(BaseRecyclerViewHolder holder, T item, int position);

    @Override
    public int getItemViewType(int position) {
        return mLayoutId;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the layout id from getItemViewType, so it is inflated as it is; attachToRoot
        // false leaves adding the view to RecyclerView.
        View itemView = mInflater.inflate(viewType, parent, false);
        return new BaseRecyclerViewHolder(itemView, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseRecyclerViewHolder holder, int position) {
        // This holder is bound directly, not through the wrapper, so getMyPosition must not
        // subtract the header count; the wrapper sets this field again when it binds.
        holder.mWrappedBy = null;
        bindItem(holder, position);
    }

    private void bindItem(final BaseRecyclerViewHolder holder, int position) {
        // getItem returns null for an out-of-range position, and convert then receives that null.
        final T item = getItem(position);
        // Stored as the fallback that getMyPosition uses when the holder has no adapter position.
        holder.setMyPosition(position);
        if (mOnItemClickListener != null) {
            holder.setOnItemClickListener(mOnItemClickListener);
        }
        convert(holder, item, position);
        if (mOnItemTouchListener != null) {
            // Copied to a local so the lambda keeps this listener even if another is set later.
            // The item is the one bound now, but the position is read when the touch arrives.
            final OnItemTouchListener<T> touchListener = mOnItemTouchListener;
            holder.getConvertView().setOnTouchListener((v, event) ->
                    touchListener.onItemTouch(holder, item, event, holder.getMyPosition()));
        } else {
            // Cleared so that a reused view does not keep the touch listener from an earlier bind.
            holder.getConvertView().setOnTouchListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    // ------------------------------------------------------------------ 数据

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        if (position < 0 || position >= mData.size()) {
            return null;
        }
        return mData.get(position);
    }

    public T getLastItem() {
        // On an empty list this asks for index -1, so getItem returns null.
        return getItem(mData.size() - 1);
    }

    /**
     * 替换全部数据 (换用一份新列表, 不改动构造时传入、调用方仍持有的列表)
     */
    public void setData(List<T> data) {
        // Copied, so later changes to the caller's list do not reach the adapter.
        mData = data == null ? new ArrayList<>() : new ArrayList<>(data);
        notifyDataSetChanged();
    }

    /**
     * 在列表最前面插入一组新数据
     */
    public void addNewData(List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        // Every existing position shifts, so the whole list is refreshed instead of reporting an
        // inserted range.
        mData.addAll(0, data);
        notifyDataSetChanged();
    }

    /**
     * 在列表末尾追加一组数据 (加载更多)
     */
    public void addMoreData(List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        // The size before the append is the first new index: 10 items plus 5 new ones give
        // notifyItemRangeInserted(10, 5).
        int start = mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public void addFirstItem(T item) {
        mData.add(0, item);
        notifyItemInserted(0);
    }

    public void addLastItem(T item) {
        mData.add(item);
        notifyItemInserted(mData.size() - 1);
    }

    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        if (position < 0 || position >= mData.size()) {
            return;
        }
        mData.remove(position);
        notifyItemRemoved(position);
    }

    public void removeItem(T item) {
        // indexOf matches with equals and takes only the first match; an item that is not in the
        // list is ignored.
        int position = mData.indexOf(item);
        if (position >= 0) {
            removeItem(position);
        }
    }

    public void removeData(T item) {
        removeItem(item);
    }

    /**
     * 按数据下标刷新一项; 通过包装适配器显示时同样生效 (下标不含头部)
     */
    public void notifyItemChangedWrapper(int position) {
        // Out-of-range indexes are ignored; the wrapper's observer adds the header count to the
        // index.
        if (position < 0 || position >= mData.size()) {
            return;
        }
        notifyItemChanged(position);
    }

    /**
     * 刷新全部数据项; 通过包装适配器显示时同样生效
     */
    public void notifyDataSetChangedWrapper() {
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemTouchListener(OnItemTouchListener<T> listener) {
        mOnItemTouchListener = listener;
    }

    // ------------------------------------------------------------------ 头部 / 尾部

    /**
     * 返回带头部和尾部的包装适配器, 应设置给 RecyclerView; 本适配器的数据变化会同步给它。
     */
    public RecyclerView.Adapter getHeaderAndFooterAdapter() {
        // Built once and reused. Its constructor registers the observer that forwards this
        // adapter's notices, so only one wrapper ever listens.
        if (mHeaderAndFooterAdapter == null) {
            mHeaderAndFooterAdapter = new HeaderAndFooterAdapter();
        }
        return mHeaderAndFooterAdapter;
    }

    public void addHeaderView(View view) {
        // A null view, or a view that was already added, is ignored.
        if (view == null || mHeaderViews.contains(view)) {
            return;
        }
        mHeaderViews.add(view);
        mHeaderTypes.add(newFixedType(view));
        if (mHeaderAndFooterAdapter != null) {
            // Headers come first, so the new header sits at the header count minus one in the
            // wrapper.
            mHeaderAndFooterAdapter.notifyItemInserted(mHeaderViews.size() - 1);
        }
    }

    /**
     * 移除全部头部
     */
    public void removeHeaderView() {
        // Counted before the list is cleared, because the removal notice needs the number of rows
        // removed.
        int count = mHeaderViews.size();
        if (count == 0) {
            return;
        }
        mHeaderViews.clear();
        // Removes these types from mFixedViews; the counter never hands them out again.
        releaseFixedTypes(mHeaderTypes);
        if (mHeaderAndFooterAdapter != null) {
            mHeaderAndFooterAdapter.notifyItemRangeRemoved(0, count);
        }
    }

    public void addFooterView(View view) {
        if (view == null) {
            return;
        }
        // Adding a footer that is already present shows it again instead of adding a second row.
        if (mFooterViews.contains(view)) {
            showFooterView();
            return;
        }
        mFooterViews.add(view);
        mFooterTypes.add(newFixedType(view));
        if (mHeaderAndFooterAdapter != null) {
            // Footers come last, so the new footer is the wrapper's last row.
            mHeaderAndFooterAdapter.notifyItemInserted(mHeaderAndFooterAdapter.getItemCount() - 1);
        }
    }

    /**
     * 移除全部尾部
     */
    public void removeFooterView() {
        int count = mFooterViews.size();
        if (count == 0) {
            return;
        }
        mFooterViews.clear();
        releaseFixedTypes(mFooterTypes);
        if (mHeaderAndFooterAdapter != null) {
            // Footers start after the headers and the data: with 2 headers and 10 items, they
            // begin at row 12.
            mHeaderAndFooterAdapter.notifyItemRangeRemoved(getHeadersCount() + getItemCount(), count);
        }
    }

    /**
     * 重新显示已添加的尾部
     */
    public void showFooterView() {
        for (View footer : mFooterViews) {
            footer.setVisibility(View.VISIBLE);
        }
        if (mHeaderAndFooterAdapter != null && !mFooterViews.isEmpty()) {
            mHeaderAndFooterAdapter.notifyItemRangeChanged(getHeadersCount() + getItemCount(), mFooterViews.size());
        }
    }

    private int newFixedType(View view) {
        // Post-decrement: returns the current counter value and moves the counter one lower for
        // the next view.
        int type = mNextFixedType--;
        mFixedViews.put(type, view);
        return type;
    }

    private void releaseFixedTypes(List<Integer> types) {
        for (Integer type : types) {
            mFixedViews.remove(type);
        }
        types.clear();
    }

    public int getHeadersCount() {
        return mHeaderViews.size();
    }

    public int getFootersCount() {
        return mFooterViews.size();
    }

    /**
     * Holds a header or footer view; it never goes through bindItem.
     */
    private static class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 头部 + 本适配器数据 + 尾部
     */
    private class HeaderAndFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Each notice from the data adapter is repeated on the wrapper, with the start position
         * moved past the headers.
         */
        HeaderAndFooterAdapter() {
            BaseRecyclerViewAdapter.this.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart + getHeadersCount(), itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart + getHeadersCount(), itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart + getHeadersCount(), itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + getHeadersCount(), itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    // A moved range is passed on as a full refresh instead of being shifted.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            // With 2 headers, 3 items and 1 footer: positions 0 and 1 give header types, positions
            // 2 to 4 map to data 0 to 2 and use the data's layout id, and position 5 becomes
            // footer index 0.
            int headers = getHeadersCount();
            if (position < headers) {
                return mHeaderTypes.get(position);
            }
            int dataPosition = position - headers;
            if (dataPosition < BaseRecyclerViewAdapter.this.getItemCount()) {
                return BaseRecyclerViewAdapter.this.getItemViewType(dataPosition);
            }
            return mFooterTypes.get(dataPosition - BaseRecyclerViewAdapter.this.getItemCount());
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Fixed types are found in this map; any other type is a layout id and is inflated by
            // the data adapter.
            View fixed = mFixedViews.get(viewType);
            if (fixed != null) {
                // 同一个头/尾视图重新添加时, 先从旧的父布局上取下
                ViewParent oldParent = fixed.getParent();
                // A view can have only one parent, so it is taken off any other parent before it
                // is handed out again.
                if (oldParent instanceof ViewGroup && oldParent != parent) {
                    ((ViewGroup) oldParent).removeView(fixed);
                }
                FixedViewHolder fixedHolder = new FixedViewHolder(fixed);
                // Not recyclable, because the single view instance must not end up in a second
                // holder.
                fixedHolder.setIsRecyclable(false);
                return fixedHolder;
            }
            return BaseRecyclerViewAdapter.this.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Fixed holders are not BaseRecyclerViewHolder instances and need no binding.
            if (holder instanceof BaseRecyclerViewHolder) {
                ((BaseRecyclerViewHolder) holder).mWrappedBy = BaseRecyclerViewAdapter.this;
                // Marks the holder as wrapped so that getMyPosition subtracts the headers, then
                // binds it with the data index.
                bindItem((BaseRecyclerViewHolder) holder, position - getHeadersCount());
            }
        }

        @Override
        public int getItemCount() {
            return getHeadersCount() + BaseRecyclerViewAdapter.this.getItemCount() + getFootersCount();
        }
    }
}

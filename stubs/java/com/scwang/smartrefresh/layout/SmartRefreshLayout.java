// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout): not served by the
// registry. Holds only what the app calls; the app mixes the 1.0 (…Loadmore) and 1.1 (…LoadMore) names,
// so both are here. A plain layout: header on top, the content, footer below. Pulling the content down
// at its top (or autoRefresh) refreshes; pulling it up at its end, or a RecyclerView scrolled to its end,
// loads more; header and footer follow the RefreshState. Drag rate, bounce, over-scroll and nested-scroll
// settings are visual only and ignored.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private ClassicsHeader header;
    private ClassicsFooter footer;
    private View content;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean manualLoadMore;
    private boolean noMoreData;
    private RefreshState state = RefreshState.None;
    private final int touchSlop;
    private float downY;
    private int dragging; // 1 down (refresh), -1 up (load more), 0 none

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureParts();
    }

    /** Finds header, footer and content among the children (adding a plain header/footer if absent). */
    private void ensureParts() {
        if (header != null) return;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ClassicsHeader && header == null) header = (ClassicsHeader) child;
            else if (child instanceof ClassicsFooter && footer == null) footer = (ClassicsFooter) child;
            else if (content == null) content = child;
        }
        if (header == null) addView(header = new ClassicsHeader(getContext()));
        if (footer == null) addView(footer = new ClassicsFooter(getContext()));
        header.setVisibility(GONE);
        footer.setVisibility(GONE);
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) startLoadMore();
                }
            });
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ensureParts();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int used = 0;
        for (View v : new View[]{header, footer}) {
            if (v.getVisibility() != GONE) {
                v.measure(childWidth, unspecified);
                used += v.getMeasuredHeight();
            }
        }
        int height = MeasureSpec.getSize(heightMeasureSpec);
        boolean exact = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY;
        int contentHeight = 0;
        if (content != null && content.getVisibility() != GONE) {
            int spec = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? unspecified
                    : MeasureSpec.makeMeasureSpec(Math.max(0, height - used), exact ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            content.measure(childWidth, spec);
            contentHeight = content.getMeasuredHeight();
        }
        setMeasuredDimension(width, exact ? height : used + contentHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int y = 0;
        int width = right - left;
        for (View v : new View[]{header, content, footer}) {
            if (v != null && v.getVisibility() != GONE) {
                v.layout(0, y, width, y + v.getMeasuredHeight());
                y += v.getMeasuredHeight();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && state == RefreshState.None && content != null) {
            float dy = ev.getY() - downY;
            if (dy > touchSlop && enableRefresh && !content.canScrollVertically(-1)) {
                dragging = 1;
                setState(RefreshState.PullDownToRefresh);
            } else if (dy < -touchSlop && canLoadMore() && !content.canScrollVertically(1)) {
                dragging = -1;
                setState(RefreshState.PullUpToLoad);
            }
        }
        return dragging != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragging == 0) return super.onTouchEvent(ev);
        int action = ev.getActionMasked();
        boolean far = Math.abs(ev.getY() - downY) > 3 * touchSlop;
        if (action == MotionEvent.ACTION_MOVE) {
            if (dragging == 1) setState(far ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            else setState(far ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            int which = dragging;
            dragging = 0;
            setState(RefreshState.None);
            if (far && action == MotionEvent.ACTION_UP && which == 1) startRefresh(0);
            else if (far && action == MotionEvent.ACTION_UP) startLoadMore();
        }
        return true;
    }

    private boolean canLoadMore() {
        return enableLoadMore && !noMoreData && loadMoreListener != null;
    }

    /** Tells header and footer, and shows each only while its states last. */
    private void setState(RefreshState newState) {
        if (newState == state) return;
        RefreshState old = state;
        state = newState;
        header.onStateChanged(this, old, newState);
        footer.onStateChanged(this, old, newState);
        // Unlike the library, which keeps the header out of sight above the content and slides the
        // content along with the finger, this stub only switches the header and footer between
        // GONE and VISIBLE, so the content jumps by their height.
        header.setVisibility(newState == RefreshState.PullDownToRefresh || newState == RefreshState.ReleaseToRefresh
                || newState == RefreshState.Refreshing || newState == RefreshState.RefreshFinish ? VISIBLE : GONE);
        footer.setVisibility(newState == RefreshState.PullUpToLoad || newState == RefreshState.ReleaseToLoad
                || newState == RefreshState.Loading || newState == RefreshState.LoadFinish ? VISIBLE : GONE);
    }

    private boolean startRefresh(int delayed) {
        if (state != RefreshState.None || !enableRefresh) return false;
        setState(RefreshState.Refreshing);
        postDelayed(() -> {
            if (state == RefreshState.Refreshing && refreshListener != null) refreshListener.onRefresh(this);
        }, delayed);
        return true;
    }

    private void startLoadMore() {
        if (state != RefreshState.None || !canLoadMore()) return;
        setState(RefreshState.Loading);
        loadMoreListener.onLoadMore(this);
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        // The success flag is dropped in this stub; in the library it reaches the header's
        // onFinish, so a failed refresh shows its own finish text.
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(() -> {
            if (state != RefreshState.Refreshing) return;
            // RefreshFinish is left at once in this stub and the header's onFinish is never
            // called, while the library keeps the header in that state for the time its onFinish
            // returns (as finishLoadMore below does with the footer).
            setState(RefreshState.RefreshFinish);
            setState(RefreshState.None);
        }, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public RefreshLayout finishLoadmore() {
        return finishLoadMore(0);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(() -> {
            if (state != RefreshState.Loading) return;
            setState(RefreshState.LoadFinish);
            postDelayed(() -> setState(RefreshState.None), footer.onFinish(this, true));
        }, delayed);
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadmore(boolean enabled) {
        return setEnableLoadMore(enabled);
    }

    @Override
    public RefreshLayout setEnableNestedScroll(boolean enabled) {
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        return this;
    }

    @Override
    public RefreshLayout setHeaderMaxDragRate(float rate) {
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    @Override
    public RefreshLayout setLoadmoreFinished(boolean finished) {
        return setNoMoreData(finished);
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!manualLoadMore) enableLoadMore = listener != null;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public RefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener == null ? null : listener::onLoadmore);
    }

    @Override
    public boolean autoRefresh() {
        return autoRefresh(0);
    }

    @Override
    public boolean autoRefresh(int delayed) {
        ensureParts();
        return startRefresh(delayed);
    }

    @Override
    public boolean isRefreshing() {
        return state == RefreshState.Refreshing;
    }

    @Override
    public boolean isEnableRefresh() {
        return enableRefresh;
    }
}

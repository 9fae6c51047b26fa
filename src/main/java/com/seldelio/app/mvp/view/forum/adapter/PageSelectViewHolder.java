/*
 * Builds and holds the page picker shown inside a BottomSheetLayout: first-page and last-page
 * buttons plus a RecyclerView of page entries. The constructor inflates the layout, binds the
 * views with ButterKnife and sets up a PostReplyPageSelectAdapter. All three kinds of page choice
 * arrive at the one Callback set through setCallback. Callers get the inflated view through
 * getPageSelectView, and they fill the pages through the public adapter.
 */
package com.seldelio.app.mvp.view.forum.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.seldelio.app.R;

import java.util.ArrayList;

/**
 * A plain holder object and not a RecyclerView.ViewHolder.
 */
public class PageSelectViewHolder {

    @BindView(R.id.first_page_text_view)
    TextView firstPageTextView;

    @BindView(R.id.last_page_text_view)
    TextView lastPageTextView;

    @BindView(R.id.page_select_recycler_view)
    RecyclerView pageSelectRecyclerView;

    /**
     * Public and also exposed through getPageSelectAdapter; it starts with an empty list.
     */
    public PostReplyPageSelectAdapter pageSelectAdapter;
    private Callback mCallback;
    /**
     * Set in the constructor to the inflated root view, which is never attached to the bottom
     * sheet here.
     */
    private View pageSelectView;

    public PageSelectViewHolder(Context context, final BottomSheetLayout bottomSheet) {
        // The bottom sheet is passed only as the parent for layout parameters; false leaves the
        // view unattached.
        pageSelectView = LayoutInflater.from(context).inflate(R.layout.page_select_view, bottomSheet, false);
        // Must come before the next lines, since pageSelectRecyclerView is null until ButterKnife
        // binds it.
        ButterKnife.bind(this, pageSelectView);

        pageSelectAdapter = new PostReplyPageSelectAdapter(context, new ArrayList<>());
        pageSelectRecyclerView.setAdapter(pageSelectAdapter);
        // mCallback is read only when a page is tapped, so setCallback may be called after
        // construction.
        pageSelectAdapter.setCallback(requestPage -> {
            if (mCallback != null) {
                mCallback.onClickAnotherPage(requestPage);
            }
        });
    }

    @OnClick(R.id.first_page_text_view)
    public void clickFirstPage() {
        // Taps made before any callback is set are ignored, and the same holds for the last-page
        // button.
        if (mCallback != null) {
            mCallback.onClickFirstPage();
        }
    }

    @OnClick(R.id.last_page_text_view)
    public void clickLastPage() {
        if (mCallback != null) {
            mCallback.onClickLastPage();
        }
    }

    public TextView getFirstPageTextView() {
        return firstPageTextView;
    }

    public TextView getLastPageTextView() {
        return lastPageTextView;
    }

    public PostReplyPageSelectAdapter getPageSelectAdapter() {
        return pageSelectAdapter;
    }

    public RecyclerView getPageSelectRecyclerView() {
        return pageSelectRecyclerView;
    }

    public View getPageSelectView() {
        return pageSelectView;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public interface Callback {
        void onClickFirstPage();

        void onClickLastPage();

        void onClickAnotherPage(int requestPage);
    }
}

// Stand-in for StickyHeadersRecyclerView (com.timehop.stickyheadersrecyclerview:library): served, but typed
// on the pre-AndroidX support RecyclerView, so it cannot link with androidx. Holds only what the app calls.
package com.timehop.stickyheadersrecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface StickyRecyclerHeadersAdapter<VH extends RecyclerView.ViewHolder> {
    long getHeaderId(int position);

    VH onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(VH holder, int position);

    int getItemCount();
}

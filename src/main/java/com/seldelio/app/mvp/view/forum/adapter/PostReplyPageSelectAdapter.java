/*
 * Shows the page numbers of a post's replies as a single-choice list and tracks which page is
 * selected. Positions are assumed to match pages one to one (page = position + 1); this is how a
 * click maps to a page and how the old selection's row is found for refresh. Choosing a new page
 * fires Callback.onClickPageItem.
 */
package com.seldelio.app.mvp.view.forum.adapter;

import android.content.Context;

import com.seldelio.app.R;
import com.seldelio.app.base.adapter.BaseRecyclerViewAdapter;
import com.seldelio.app.base.adapter.BaseRecyclerViewHolder;
import com.seldelio.app.mvp.model.entity.forum.PostReplyPageState;

import java.util.List;

/**
 * 用于显示帖子回复的页码选择
 */
public class PostReplyPageSelectAdapter extends BaseRecyclerViewAdapter<PostReplyPageState> {
    /**
     * Set both when a selected item is bound and when a page is clicked; until either happens,
     * getSelectedPage reports page 1.
     */
    private PostReplyPageState mSelectedPage;
    private Callback mCallback;

    public PostReplyPageSelectAdapter(Context context, List<PostReplyPageState> data) {
        super(context, data, R.layout.item_post_reply_page_view);
    }

    /**
     * 获取被选中的回复页码
     * @return 被选中的回复页码
     */
    public int getSelectedPage() {
        return mSelectedPage != null ? mSelectedPage.getPage() : 1;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, PostReplyPageState item, int position) {
        holder.setText(R.id.page_number_text_view, "" + item.getPage());
        holder.getView(R.id.page_number_text_view).setSelected(item.isSelected());
        if (item.isSelected()) {
            mSelectedPage = item;
        }
        holder.setOnItemClickListener((clickedHolder, viewGroup, view, clickedPosition) -> {
            int clickedPageNumber = clickedPosition + 1;
            // 判断是否是已选择的页码
            if (mSelectedPage != null) {
                // Clicking the current page does nothing. Otherwise the old item is unselected and
                // its row, found at page minus one, is redrawn before the clicked item is marked.
                if (mSelectedPage.getPage() != clickedPageNumber) {
                    mSelectedPage.setSelected(false);
                    notifyItemChanged(mSelectedPage.getPage() - 1);
                } else {
                    return;
                }
            }
            item.setSelected(true);
            mSelectedPage = item;
            notifyItemChanged(clickedPosition);
            // 调用回调函数
            if (mCallback != null) mCallback.onClickPageItem(clickedPageNumber);
        });
    }

    /**
     * 用于处理页码控件的点击事件
     */
    public interface Callback {
        /**
         * 点击页码时调用该函数
         * @param page 页码
         */
        void onClickPageItem(int page);
    }
}

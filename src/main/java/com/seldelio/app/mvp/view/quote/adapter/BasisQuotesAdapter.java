/*
 * Builds the basis (price-spread) screen's list: one row per PreciousMetalsQuote group, then one
 * trailing row holding all comments when any exist. setQuotesList fills both lists and triggers a
 * full refresh. getItemViewType and getItemCount both derive row kinds purely from the list sizes.
 * Each quote row hosts its own nested RecyclerView driven by BasisSubQuotesAdapter, fed from the
 * group's data list. The comments row hosts a nested CommentAdapter that receives this adapter's
 * own comments list.
 */
package com.seldelio.app.mvp.view.quote.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.app.R;
import com.seldelio.app.mvp.model.entity.price.PreciousMetalsQuote;
import com.seldelio.app.mvp.model.entity.price.PreciousMetalsQuoteComment;

import java.util.ArrayList;
import java.util.List;

public class BasisQuotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Quote groups, one per row. Created in the constructor and only refilled in place afterwards,
     * so it is never null here.
     */
    private List<PreciousMetalsQuote> dataList;
    private Context mContext;
    /**
     * Backs the single trailing comments row. The same list instance is handed to each nested
     * CommentAdapter, which keeps the reference rather than copying it.
     */
    private List<PreciousMetalsQuoteComment> comments = new ArrayList<>();

    /**
     * Row kinds. TYPE_COMMENTS is chosen only by position, for any index at or past the end of
     * dataList.
     */
    private static final int TYPE_QUOTE = 0;
    private static final int TYPE_COMMENTS = 1;

    private static float density;

    public BasisQuotesAdapter(Context context) {
        mContext = context;
        dataList = new ArrayList<>();
        density = mContext.getResources().getDisplayMetrics().density;
    }

    /**
     * Clears and refills both lists in place, so a null argument leaves that list empty. An empty
     * comments list also removes the trailing row, because getItemCount adds it only when comments
     * is non-empty.
     */
    public void setQuotesList(List<PreciousMetalsQuote> list, List<PreciousMetalsQuoteComment> comments) {
        dataList.clear();
        this.comments.clear();
        if (list != null)
            dataList.addAll(list);
        if (comments != null)
            this.comments.addAll(comments);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_QUOTE falls through to the comments layout.
        if (viewType == TYPE_QUOTE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_basis_quote, parent, false);
            return new QuoteViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_precious_metals_quote_comments, parent, false);
            return new CommentsViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        switch (viewType) {
            case TYPE_QUOTE:
                // Skips binding when the position has no quote or the entry is null; the recycled
                // row then keeps whatever it showed before.
                if (dataList != null && dataList.size() > position && dataList.get(position) != null) {
                    PreciousMetalsQuote dataModel = dataList.get(position);

                    QuoteViewHolder viewHolder = (QuoteViewHolder) holder;

                    viewHolder.tv_title.setText(dataModel.title);
                    // Column headers for the two compared exchanges
                    String left = "纽约", right = "伦敦";
                    // Header labels are picked by an exact match on the title string. The second
                    // title case keeps both defaults, and any unlisted title blanks both headers.
                    switch (dataModel.title) {
                        case "国内期货现货价差":
                            left = "上期所";
                            right = "上金所";
                            break;
                        case "国外期货现货价差":
                            break;
                        case "上海黄金交所 VS 伦敦金属交易所":
                            left = "上海";
                            break;
                        case "上海期货交易所 VS 纽约金属交易所":
                            left = "上海";
                            right = "纽约";
                            break;
                        case "金银比":
                            left = "伦敦金";
                            right = "伦敦银";
                            break;
                        case "水贝 VS 伦敦金属交易所":
                            left = "水贝";
                            break;
                        default:
                            left = "";
                            right = "";
                            break;
                    }
                    viewHolder.tv_header_exchange_01.setText(left);
                    viewHolder.tv_header_exchange_02.setText(right);

                    // The group's nested entries become the rows of the inner list. A null data
                    // list shows an empty inner list.
                    viewHolder.basisSubQuotesAdapter.setSubQuotes(dataModel.data);

                    // The divider is hidden only on the final row of the whole list. With 3 quotes
                    // and some comments the count is 4, so the quote at position 2 keeps its
                    // divider; with no comments the count is 3 and that same quote hides it.
                    if (position != getItemCount() - 1) {
                        viewHolder.v_bottom_divider.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.v_bottom_divider.setVisibility(View.GONE);
                    }
                }
                break;
            case TYPE_COMMENTS:
                ((CommentsViewHolder) holder).commentAdapter.setComments(comments);
                break;
        }

    }

    @Override
    public int getItemCount() {
        if (dataList == null)
            return 0;
        // For example, 3 quotes and 2 comments give 3 + 1 = 4 rows, because all comments share one
        // row.
        return dataList.size() + (comments.isEmpty() ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 quotes, position 3 is the comments row. This relies on getItemCount adding that
        // row only when comments exist.
        if (position >= dataList.size()) {
            return TYPE_COMMENTS;
        } else {
            return TYPE_QUOTE;
        }
    }

    public static class QuoteViewHolder extends RecyclerView.ViewHolder {

        private final TextView tv_title;
        private final TextView tv_header_exchange_01;
        private final TextView tv_header_exchange_02;

        private final BasisSubQuotesAdapter basisSubQuotesAdapter;
        private final View v_bottom_divider;

        public QuoteViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_header_exchange_01 = itemView.findViewById(R.id.tv_header_exchange_01);
            tv_header_exchange_02 = itemView.findViewById(R.id.tv_header_exchange_02);

            v_bottom_divider = itemView.findViewById(R.id.v_bottom_divider);

            // Each quote row owns one inner list and one sub-adapter, created once here and reused
            // when the row is rebound.
            RecyclerView rcvSubQuotes = itemView.findViewById(R.id.rcv_sub_quotes);

            basisSubQuotesAdapter = new BasisSubQuotesAdapter(itemView.getContext());
            rcvSubQuotes.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            // Nested scrolling is turned off so that drags scroll the outer list instead of this
            // inner one.
            rcvSubQuotes.setNestedScrollingEnabled(false);
            rcvSubQuotes.setHasFixedSize(true);
            rcvSubQuotes.setAdapter(basisSubQuotesAdapter);
        }
    }

    public static class CommentsViewHolder extends RecyclerView.ViewHolder {

        private final CommentAdapter commentAdapter;
        public final RecyclerView rcvComments;

        public CommentsViewHolder(View view) {
            super(view);
            rcvComments = view.findViewById(R.id.rcv_comments);

            // One CommentAdapter per comments row. It is filled in onBindViewHolder, not here.
            commentAdapter = new CommentAdapter(view.getContext());
            rcvComments.setLayoutManager(new LinearLayoutManager(view.getContext()));
            rcvComments.setNestedScrollingEnabled(false);
            rcvComments.setHasFixedSize(true);
            rcvComments.setAdapter(commentAdapter);
        }
    }


}

/*
 * Feeds a RecyclerView with one row per precious-metals quote, followed by one extra row that
 * holds a nested list of every comment. setQuotesList replaces both lists and redraws everything.
 * getItemCount and getItemViewType work out the row layout from the two list sizes: positions
 * below the quote count are quote rows, and the position just past them is the comment row. Quote
 * rows show the price, code, thumbnail and signed change values, while the comment row hands the
 * whole comment list to its inner adapter.
 */
package com.seldelio.app.mvp.view.quote.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.seldelio.app.R;
import com.seldelio.app.data.network.HostSetting;
import com.seldelio.app.mvp.model.entity.price.PreciousMetalsQuote;
import com.seldelio.app.mvp.model.entity.price.PreciousMetalsQuoteComment;

import java.util.ArrayList;
import java.util.List;

public class RecommendQuotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids: getItemViewType chooses between them by position, and onCreateViewHolder
     * inflates a different layout for each.
     */
    private final static int TYPE_QUOTE = 0;
    private final static int TYPE_COMMENTS = 1;

    private Context mContext;
    private List<PreciousMetalsQuote> dataList;
    /**
     * Never null and owned by the adapter; setQuotesList copies entries into it rather than
     * keeping the caller's list, so later edits to the caller's list reach the rows only on the
     * next call.
     */
    private List<PreciousMetalsQuoteComment> comments = new ArrayList<>();

    public RecommendQuotesAdapter(Context context) {
        mContext = context;

        dataList = new ArrayList<>();
    }

    /**
     * Either argument may be null, which leaves that list empty; null comments, for example,
     * removes the trailing comment row. Clearing before adding makes each call a full replacement,
     * and notifyDataSetChanged rebinds every row because no finer change set is worked out.
     */
    public void setQuotesList(List<PreciousMetalsQuote> quotesList, List<PreciousMetalsQuoteComment> comments) {
        dataList.clear();
        this.comments.clear();

        if (quotesList != null) {
            dataList.addAll(quotesList);
        }

        if (comments != null) {
            this.comments.addAll(comments);
        }

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;

        // Any type other than TYPE_QUOTE gets the comment layout.
        if (viewType == TYPE_QUOTE) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_recommend_quote, parent, false);
            holder = new QuoteViewHolder(view);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_precious_metals_quote_comments, parent, false);
            holder = new CommentsViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final int type = getItemViewType(position);

        if (type == TYPE_QUOTE) {
            // Binding is skipped when the position has no quote or holds a null entry, so the
            // recycled holder keeps whatever it showed before.
            if (dataList == null || dataList.size() <= position || dataList.get(position) == null) {
                return;
            }

            PreciousMetalsQuote item = dataList.get(position);
            QuoteViewHolder viewHolder = (QuoteViewHolder) holder;

            viewHolder.tv_type.setText(item.type);

            // The code label is hidden for a null or empty code, and it is set VISIBLE again
            // explicitly because a recycled holder may have hidden it earlier.
            if (TextUtils.isEmpty(item.code)) {
                viewHolder.tv_type_code.setVisibility(View.GONE);
            } else {
                viewHolder.tv_type_code.setVisibility(View.VISIBLE);
                viewHolder.tv_type_code.setText(item.code);
            }

            viewHolder.tv_price.setText(item.price1);

            // The image address is a fixed base path with the quote's img value appended; loading
            // into the same ImageView replaces any earlier Glide request for that view, so a
            // recycled row does not show a stale picture.
            Glide.with(viewHolder.iv_thumb).load(HostSetting.url("https://images.example/node/images/" + item.img)).fitCenter().into(viewHolder.iv_thumb);

            // Both values start at 0 and stay 0 when the text is null or not a number, because
            // parse failures are swallowed; a quote whose change cannot be parsed is therefore
            // shown as unchanged.
            float priceChange = 0;
            float rate = 0;
            try {
                priceChange = Float.parseFloat(item.changed);
            } catch (Exception e) {
            }

            try {
                rate = Float.parseFloat(item.rate);
            } catch (Exception e) {
            }

            // The sign and background follow priceChange, not rate, and the rate text is shown
            // exactly as received. For example, changed "-1.5" with rate "0.3" gives "0.3%" on the
            // fall background, while changed "2" gives "+0.3%" on the rise background. Zero counts
            // as a rise for the background but gets no plus sign.
            String plus = priceChange > 0 ? "+" : "";
            String rateText = plus + item.rate + "%";
            if (priceChange >= 0) {
                viewHolder.tv_rate_change.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_precious_metals_quote_rise));
            } else if (priceChange < 0) {
                viewHolder.tv_rate_change.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_precious_metals_quote_fall));
            }
            viewHolder.tv_rate_change.setText(rateText);

            // A zero change, including one that failed to parse, hides this label. Otherwise the
            // label shows the raw changed text with "+" added for positive values, so "2.10"
            // becomes "+2.10" in the rise colour.
            if (priceChange == 0) {
                viewHolder.tv_price_change.setVisibility(View.GONE);
            } else {
                plus = priceChange > 0 ? "+" : "";
                viewHolder.tv_price_change.setVisibility(View.VISIBLE);
                String normalText = plus + item.changed;
                if (priceChange > 0) {
                    viewHolder.tv_price_change.setTextColor(ContextCompat.getColor(mContext, R.color.quote_list_rise));
                } else if (priceChange < 0) {
                    viewHolder.tv_price_change.setTextColor(ContextCompat.getColor(mContext, R.color.quote_list_fall));
                }
                viewHolder.tv_price_change.setText(normalText);
            }
        } else if (type == TYPE_COMMENTS) {
            // The comment row gets the adapter's own comments list, so it always reflects what
            // setQuotesList last stored.
            CommentsViewHolder viewHolder = (CommentsViewHolder) holder;

            viewHolder.commentAdapter.setComments(comments);
        }
    }

    // One extra trailing item holds all comments when there are any.
    @Override
    public int getItemCount() {
        // With 3 quotes and 2 comments this returns 4; with 3 quotes and no comments it returns 3.
        return dataList == null ? 0 : dataList.size() + (comments.isEmpty() ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position at or past the quote count maps to the comment row, and getItemCount
        // allows only one such position; with 3 quotes, position 3 is the comment row.
        if (position >= dataList.size()) {
            return TYPE_COMMENTS;
        }

        return TYPE_QUOTE;
    }

    /**
     * Looks up the quote row's child views once per inflated row, so binding does no view
     * searches.
     */
    public static class QuoteViewHolder extends RecyclerView.ViewHolder {

        private final TextView tv_type;
        private final TextView tv_type_code;
        private final TextView tv_price;
        private final TextView tv_rate_change;
        private final TextView tv_price_change;
        private final ImageView iv_thumb;

        public QuoteViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_type = itemView.findViewById(R.id.tv_type);
            tv_type_code = itemView.findViewById(R.id.tv_type_code);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_rate_change = itemView.findViewById(R.id.tv_rate_change);
            tv_price_change = itemView.findViewById(R.id.tv_price_change);
            iv_thumb = itemView.findViewById(R.id.iv_thumb);
        }
    }

    /**
     * Holds a nested vertical list with its own CommentAdapter, created once per holder and reused
     * each time the holder is rebound.
     */
    public static class CommentsViewHolder extends RecyclerView.ViewHolder {

        public final RecyclerView rcvComments;
        private final CommentAdapter commentAdapter;

        public CommentsViewHolder(@NonNull View itemView) {
            super(itemView);

            rcvComments = itemView.findViewById(R.id.rcv_comments);
            commentAdapter = new CommentAdapter(itemView.getContext());

            rcvComments.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            // Nested scrolling is off so the inner list does not scroll on its own inside the
            // outer one; fixed size tells RecyclerView that changes to the comment data do not
            // change the inner list's own dimensions.
            rcvComments.setNestedScrollingEnabled(false);
            rcvComments.setHasFixedSize(true);
            rcvComments.setAdapter(commentAdapter);
        }
    }
}

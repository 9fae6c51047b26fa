/*
 * Builds the common quote list: one row per PreciousMetalsQuote, then one trailing row for all
 * comments when any exist. Each quote row shows a type and optional code, bid and ask prices, a
 * rate, and a price change. The sign of the parsed changed value drives the cell backgrounds and
 * colours. Row kinds are derived from list sizes exactly as in the basis list, and the comments
 * row gets this adapter's own comments list through a nested CommentAdapter.
 */
package com.seldelio.app.mvp.view.quote.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.app.R;
import com.seldelio.app.mvp.model.entity.price.PreciousMetalsQuote;
import com.seldelio.app.mvp.model.entity.price.PreciousMetalsQuoteComment;

import java.util.ArrayList;
import java.util.List;

public class CommonQuotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PreciousMetalsQuote> dataList;
    private Context mContext;

    /**
     * Backs the single trailing comments row. The nested CommentAdapter keeps this same instance.
     */
    private List<PreciousMetalsQuoteComment> comments = new ArrayList<>();

    private static final int TYPE_QUOTE = 0;
    private static final int TYPE_COMMENTS = 1;

    public CommonQuotesAdapter(Context context) {
        mContext = context;
        dataList = new ArrayList<>();
    }

    /**
     * Refills both lists in place; a null argument empties that list. An empty comments list drops
     * the trailing row.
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
        // Any view type other than TYPE_QUOTE gets the comments layout.
        if (viewType == TYPE_QUOTE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_common_quote, parent, false);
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
                // Skips binding when there is no quote at this position or the entry is null.
                if (dataList != null && dataList.size() > position && dataList.get(position) != null) {
                    PreciousMetalsQuote dataModel = dataList.get(position);

                    QuoteViewHolder viewHolder = (QuoteViewHolder) holder;

                    viewHolder.tv_type.setText(dataModel.type);
                    if (TextUtils.isEmpty(dataModel.code)) {
                        viewHolder.tv_type_code.setVisibility(View.GONE);
                    } else {
                        viewHolder.tv_type_code.setVisibility(View.VISIBLE);
                        viewHolder.tv_type_code.setText(dataModel.code);
                    }

                    // A changed value that is missing or unparseable is treated as 0.
                    float changed = 0;
                    try {
                        changed = Float.parseFloat(dataModel.changed);
                    } catch (Exception ignore) {
                    }

                    // Written as a negation so that NaN also counts as not rising. The bid
                    // background is cleared whenever changed is zero, negative or NaN, and set to
                    // the rise background otherwise.
                    if (!(changed > 0)) {
                        viewHolder.tv_bid_price.setBackground(null);
                    } else {
                        viewHolder.tv_bid_price.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_precious_metals_quote_common_rise));
                    }
                    viewHolder.tv_bid_price.setText(dataModel.price1);

                    // Mirrors the bid case: the ask background is cleared unless changed is
                    // strictly negative.
                    if (!(changed < 0)) {
                        viewHolder.tv_ask_price.setBackground(null);
                    } else {
                        viewHolder.tv_ask_price.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_precious_metals_quote_common_fall));
                    }
                    viewHolder.tv_ask_price.setText(dataModel.price2);

                    // The rate is parsed only to decide its sign prefix; the displayed digits stay
                    // the raw string.
                    float rate = 0;
                    try {
                        rate = Float.parseFloat(dataModel.rate);
                    } catch (Exception ignore) {
                    }

                    // For example, rate "1.25" gives "+1.25%", "-0.5" gives "-0.5%", and "0" or an
                    // unparseable value gets no prefix.
                    String s_rate = (rate > 0 ? "+" : "") + dataModel.rate + "%";

                    // Zero uses the rise colour and background. A NaN matches neither branch, so
                    // the row keeps its previous styling.
                    if (changed >= 0) {
                        viewHolder.tv_rate_change.setTextColor(ContextCompat.getColor(mContext, R.color.quote_list_rise));
                        viewHolder.cl_price_change_container.setBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_precious_metals_quote_common_rise));
                    } else if (changed < 0) {
                        viewHolder.tv_rate_change.setTextColor(ContextCompat.getColor(mContext, R.color.quote_list_fall));
                        viewHolder.cl_price_change_container.setBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_precious_metals_quote_common_fall));

                    }
                    viewHolder.tv_rate_change.setText(s_rate);

                    // The absolute change is hidden when it is exactly zero, including the
                    // unparseable fallback.
                    if (changed == 0) {
                        viewHolder.tv_price_change.setVisibility(View.GONE);
                    } else {
                        viewHolder.tv_price_change.setVisibility(View.VISIBLE);

                        // Like the rate, the raw string is shown with a "+" added only when the
                        // value is positive. For example, "3.2" becomes "+3.2".
                        String s_changed = (changed > 0 ? "+" : "") + dataModel.changed;
                        viewHolder.tv_price_change.setText(s_changed);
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
        return dataList.size() + (comments.isEmpty() ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 quotes, position 2 is the comments row. This holds only because getItemCount adds
        // that row just when comments exist.
        if (position >= dataList.size()) {
            return TYPE_COMMENTS;
        } else {
            return TYPE_QUOTE;
        }
    }

    public static class QuoteViewHolder extends RecyclerView.ViewHolder {

        private final TextView tv_type;
        private final TextView tv_type_code;

        private final TextView tv_bid_price;
        private final TextView tv_ask_price;

        private final TextView tv_rate_change;
        private final TextView tv_price_change;

        private final View cl_price_change_container;

        public QuoteViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_type_code = itemView.findViewById(R.id.tv_type_code);

            tv_bid_price = itemView.findViewById(R.id.tv_bid_price);
            tv_ask_price = itemView.findViewById(R.id.tv_ask_price);

            tv_rate_change = itemView.findViewById(R.id.tv_rate_change);
            tv_price_change = itemView.findViewById(R.id.tv_price_change);

            cl_price_change_container = itemView.findViewById(R.id.cl_price_change_container);
        }
    }

    /**
     * Hosts the nested comment list. Nested scrolling is off so that drags scroll the outer list.
     */
    public static class CommentsViewHolder extends RecyclerView.ViewHolder {

        private final CommentAdapter commentAdapter;
        public final RecyclerView rcvComments;

        public CommentsViewHolder(View view) {
            super(view);
            rcvComments = view.findViewById(R.id.rcv_comments);

            commentAdapter = new CommentAdapter(view.getContext());
            rcvComments.setLayoutManager(new LinearLayoutManager(view.getContext()));
            rcvComments.setNestedScrollingEnabled(false);
            rcvComments.setHasFixedSize(true);
            rcvComments.setAdapter(commentAdapter);
        }
    }
}

/*
 * Lists the entries of one quote group. Each row shows a type, an optional code, two prices, and a
 * basis value whose background marks its sign. The parent quote row calls setSubQuotes every time
 * it is bound, which fully refreshes this list.
 */
package com.seldelio.app.mvp.view.quote.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.app.R;
import com.seldelio.app.mvp.model.entity.price.PreciousMetalsQuote;

import java.util.ArrayList;
import java.util.List;

public class BasisSubQuotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PreciousMetalsQuote> subQuotes;
    private Context mContext;

    public BasisSubQuotesAdapter(Context context) {
        mContext = context;
        subQuotes = new ArrayList<>();
    }

    /**
     * Copies the entries into this adapter's own list, so later changes to the caller's list do
     * not show here. A null list empties the rows.
     */
    public void setSubQuotes(List<PreciousMetalsQuote> list) {
        subQuotes.clear();
        if (list != null) {
            subQuotes.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_basis_sub_quote, parent, false);
        return new BasisSubQuoteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Guards against a position past the current list.
        if (subQuotes.size() > position) {
            PreciousMetalsQuote dataModel = subQuotes.get(position);

            BasisSubQuoteViewHolder viewHolder = (BasisSubQuoteViewHolder) holder;

            viewHolder.tv_type.setText(dataModel.type);
            // The code label is removed from the layout when the code is null or empty, and shown
            // again otherwise. Both branches are needed because rows are recycled.
            if (TextUtils.isEmpty(dataModel.code)) {
                viewHolder.tv_type_code.setVisibility(View.GONE);
            } else {
                viewHolder.tv_type_code.setVisibility(View.VISIBLE);
                viewHolder.tv_type_code.setText(dataModel.code);
            }

            viewHolder.tv_price_01.setText(dataModel.price1);
            viewHolder.tv_price_02.setText(dataModel.price2);

            // A basis that is missing or unparseable falls back to 0.
            float basis = 0;
            try {
                basis = Float.parseFloat(dataModel.basis);
            } catch (Exception ignore) {
            }

            // The text comes from the parsed float, not the raw string. For example, "1.50" shows
            // as "+1.5", "-2" as "-2.0", and an unparseable value as "0.0".
            String s_basis = (basis > 0 ? "+" : "") + basis;
            // Zero gets the rise background, so only strictly negative values use the fall style.
            if (basis >= 0) {
                viewHolder.tv_basis.setBackgroundResource(R.drawable.bg_precious_metals_quote_rise);
            } else {
                viewHolder.tv_basis.setBackgroundResource(R.drawable.bg_precious_metals_quote_fall);
            }
            viewHolder.tv_basis.setText(s_basis);

        }
    }

    @Override
    public int getItemCount() {
        if (subQuotes == null)
            return 0;
        return subQuotes.size();
    }

    private static class BasisSubQuoteViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_type;
        public TextView tv_type_code;
        public TextView tv_price_01;
        public TextView tv_price_02;
        public TextView tv_basis;

        public BasisSubQuoteViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_type_code = itemView.findViewById(R.id.tv_type_code);

            tv_price_01 = itemView.findViewById(R.id.tv_price_01);
            tv_price_02 = itemView.findViewById(R.id.tv_price_02);
            tv_basis = itemView.findViewById(R.id.tv_basis);
        }
    }
}

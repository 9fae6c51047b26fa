/*
 * Connects CommonQuotesFragment's two header labels, refresh layout and list to views found by id
 * in the inflated layout, and clears all four in unbind. Each lookup goes through
 * findRequiredViewAsType, which fails when an id is absent from the layout or the view's class
 * does not match the field, so the fragment never sees a null bound field while it is bound.
 */
package com.seldelio.app.mvp.view.quote.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommonQuotesFragment_ViewBinding implements Unbinder {
    private CommonQuotesFragment target;

    @UiThread
    public CommonQuotesFragment_ViewBinding(CommonQuotesFragment target, View source) {
        this.target = target;

        // The header labels are bound before the list views; the order makes no difference,
        // because each lookup is independent.
        target.tv_header_bid_price = Utils.findRequiredViewAsType(source, R.id.tv_header_bid_price, "field 'tv_header_bid_price'", TextView.class);
        target.tv_header_ask_price = Utils.findRequiredViewAsType(source, R.id.tv_header_ask_price, "field 'tv_header_ask_price'", TextView.class);
        target.mSrlRecommendQuotes = Utils.findRequiredViewAsType(source, R.id.srl_recommend_quotes, "field 'mSrlRecommendQuotes'", SmartRefreshLayout.class);
        target.mRcvQuotes = Utils.findRequiredViewAsType(source, R.id.rcv_quotes, "field 'mRcvQuotes'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonQuotesFragment target = this.target;
        // Unbinding twice throws, because the first call already cleared target; all four fields
        // are nulled so the fragment keeps no views after its view is destroyed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_header_bid_price = null;
        target.tv_header_ask_price = null;
        target.mSrlRecommendQuotes = null;
        target.mRcvQuotes = null;
    }
}

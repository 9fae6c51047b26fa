/*
 * Connects BasisQuotesFragment's refresh layout and list fields to views found by id in the
 * inflated layout, and disconnects them in unbind. findRequiredViewAsType fails when a view is
 * missing or has the wrong type, so the layout ids and field types must match.
 */
package com.seldelio.app.mvp.view.quote.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BasisQuotesFragment_ViewBinding implements Unbinder {
    private BasisQuotesFragment target;

    @UiThread
    public BasisQuotesFragment_ViewBinding(BasisQuotesFragment target, View source) {
        this.target = target;

        target.mSrlRecommendQuotes = Utils.findRequiredViewAsType(source, R.id.srl_recommend_quotes, "field 'mSrlRecommendQuotes'", SmartRefreshLayout.class);
        target.mRcvQuotes = Utils.findRequiredViewAsType(source, R.id.rcv_quotes, "field 'mRcvQuotes'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BasisQuotesFragment target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSrlRecommendQuotes = null;
        target.mRcvQuotes = null;
    }
}

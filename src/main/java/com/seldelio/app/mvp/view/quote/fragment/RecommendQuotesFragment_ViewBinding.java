/*
 * Connects RecommendQuotesFragment's refresh layout and list to views found by id in the inflated
 * layout, and releases them in unbind. findRequiredViewAsType fails when an id is missing or the
 * view has another type, so the fragment's fields must stay in step with its layout.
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

public class RecommendQuotesFragment_ViewBinding implements Unbinder {
    private RecommendQuotesFragment target;

    @UiThread
    public RecommendQuotesFragment_ViewBinding(RecommendQuotesFragment target, View source) {
        this.target = target;

        target.mSrlRecommendQuotes = Utils.findRequiredViewAsType(source, R.id.srl_recommend_quotes, "field 'mSrlRecommendQuotes'", SmartRefreshLayout.class);
        target.mRcvQuotes = Utils.findRequiredViewAsType(source, R.id.rcv_quotes, "field 'mRcvQuotes'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendQuotesFragment target = this.target;
        // A repeated unbind throws, since target was cleared on the first call; the fields are
        // then nulled so no views outlive the binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSrlRecommendQuotes = null;
        target.mRcvQuotes = null;
    }
}

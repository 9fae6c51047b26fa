/*
 * Connects DealsSearchFragment's four @BindView fields to views found by id under the given root,
 * and clears them again on unbind. Each lookup is required and typed, so a missing id or a view of
 * the wrong class fails during construction. unbind works once, and a second call throws
 * IllegalStateException.
 */
package com.seldelio.app.mvp.view.trade.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class DealsSearchFragment_ViewBinding implements Unbinder {

  private DealsSearchFragment target;

  @UiThread
  public DealsSearchFragment_ViewBinding(DealsSearchFragment target, View source) {
    this.target = target;

    // Each lookup writes one field of the target directly, which is why those fields are
    // package-private rather than private.
    target.dealsRecyclerView = Utils.findRequiredViewAsType(source, R.id.deals_recycler_view,
        "field 'dealsRecyclerView'", ObservableRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout,
        "field 'refreshLayout'", SmartRefreshLayout.class);
    target.refreshHeader = Utils
        .findRequiredViewAsType(source, R.id.refresh_header, "field 'refreshHeader'",
            ClassicsHeader.class);
    target.progressBar = Utils
        .findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealsSearchFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first means any later unbind call hits the check above.
    this.target = null;

    target.dealsRecyclerView = null;
    target.refreshLayout = null;
    target.refreshHeader = null;
    target.progressBar = null;
  }
}

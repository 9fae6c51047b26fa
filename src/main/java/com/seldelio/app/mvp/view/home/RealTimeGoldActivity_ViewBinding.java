/*
 * Binds RealTimeGoldActivity's title, list and time views, and routes taps on the back button to
 * clickBack. The back button view is kept so that unbind can detach its listener. unbind throws if
 * the binding was already cleared.
 */
package com.seldelio.app.mvp.view.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelio.app.R;

public class RealTimeGoldActivity_ViewBinding implements Unbinder {
  private RealTimeGoldActivity target;

  private View backButtonView;

  @UiThread
  public RealTimeGoldActivity_ViewBinding(RealTimeGoldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealTimeGoldActivity_ViewBinding(final RealTimeGoldActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", RelativeLayout.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.cur_time, "field 'mTvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'clickBack'");
    backButtonView = view;
    // The debouncing listener filters rapid repeated clicks, so a double tap does not call
    // clickBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RealTimeGoldActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mRvContent = null;
    target.mTvTime = null;

    // The listener refers to the activity, so it is detached; otherwise the view would keep the
    // activity reachable.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}

/*
 * Connects the views in a HomeFragment layout to the fragment's fields and later clears them. The
 * constructor looks each view up by id in the given source view and stores it on the target.
 * unbind() then nulls the same seven fields and drops the target, so it can run only once for each
 * binding object.
 */
package com.seldelio.app.mvp.view.home;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw if the id is missing from source or the
    // view has a different class. Binding therefore fails at construction instead of leaving a
    // null field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.topBarNormal = Utils.findRequiredView(source, R.id.top_bar, "field 'topBarNormal'");
    target.topBarCollapseOne = Utils.findRequiredView(source, R.id.top_bar_collapse_one, "field 'topBarCollapseOne'");
    target.topBarCollapseTwo = Utils.findRequiredView(source, R.id.top_bar_collapse_two, "field 'topBarCollapseTwo'");
    target.forumSearchLayout = Utils.findRequiredView(source, R.id.forum_search_layout, "field 'forumSearchLayout'");
    target.homePostRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_post_recycler_view, "field 'homePostRecyclerView'", ObservableRecyclerView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind() call finds target already null and throws, which exposes a double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields lets the fragment be collected even if a
    // later line throws.
    this.target = null;

    target.refreshLayout = null;
    target.topBarNormal = null;
    target.topBarCollapseOne = null;
    target.topBarCollapseTwo = null;
    target.forumSearchLayout = null;
    target.homePostRecyclerView = null;
    target.rootView = null;
  }
}

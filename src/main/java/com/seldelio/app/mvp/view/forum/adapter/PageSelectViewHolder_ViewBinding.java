/*
 * Connects PageSelectViewHolder to its views and click handlers. The constructor finds the
 * first-page and last-page text views and the page RecyclerView. It attaches click listeners that
 * call clickFirstPage and clickLastPage, and it keeps the clicked views so that unbind can remove
 * those listeners and clear every reference.
 */
package com.seldelio.app.mvp.view.forum.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelio.app.R;

public class PageSelectViewHolder_ViewBinding implements Unbinder {
  private PageSelectViewHolder target;

  /**
   * The first-page view, kept so that unbind can detach its listener; view7f0a02fd does the same
   * for the last-page view.
   */
  private View view7f0a024e;

  private View view7f0a02fd;

  @UiThread
  public PageSelectViewHolder_ViewBinding(final PageSelectViewHolder target, View source) {
    this.target = target;

    View view;
    // Fails at once if the layout lacks the view; the message names the field and the method bound
    // to it.
    view = Utils.findRequiredView(source, R.id.first_page_text_view, "field 'firstPageTextView' and method 'clickFirstPage'");
    target.firstPageTextView = Utils.castView(view, R.id.first_page_text_view, "field 'firstPageTextView'", TextView.class);
    view7f0a024e = view;
    // ButterKnife's debouncing listener drops rapid repeated taps before it forwards one to the
    // holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFirstPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.last_page_text_view, "field 'lastPageTextView' and method 'clickLastPage'");
    target.lastPageTextView = Utils.castView(view, R.id.last_page_text_view, "field 'lastPageTextView'", TextView.class);
    view7f0a02fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLastPage();
      }
    });
    // Only a field is bound here and no click handler, so the later unbind keeps no view for it.
    target.pageSelectRecyclerView = Utils.findRequiredViewAsType(source, R.id.page_select_recycler_view, "field 'pageSelectRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PageSelectViewHolder target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstPageTextView = null;
    target.lastPageTextView = null;
    target.pageSelectRecyclerView = null;

    // Detaching the listeners drops their references to the holder, and the stored views are then
    // released.
    view7f0a024e.setOnClickListener(null);
    view7f0a024e = null;
    view7f0a02fd.setOnClickListener(null);
    view7f0a02fd = null;
  }
}

/*
 * Wires ForumSearchActivity's views and listeners from a root view, and tears them down again in
 * unbind. The constructor looks up each required view by id, checks its type and stores it on the
 * activity's fields. The search field's editor-action listener hands the activity only the action
 * id. The search bar gets a debounced click listener that calls onClickSearchBar. The binding
 * keeps its own references to those two listener-bearing views so that unbind can detach their
 * listeners, and unbind works once only.
 */
package com.seldelio.app.mvp.view.forum.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.seldelio.app.R;
import com.seldelio.app.view.widget.ClearableEditText;

public class ForumSearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. unbind sets it to null, and that is how a second
   * unbind call is detected.
   */
  private ForumSearchActivity target;

  /**
   * Kept so that unbind can remove the editor-action listener after the activity's field has been
   * cleared.
   */
  private View searchEditTextView;

  /**
   * Kept so that unbind can remove the click listener, because the activity has no field for this
   * view.
   */
  private View searchBarLayoutView;

  @UiThread
  public ForumSearchActivity_ViewBinding(ForumSearchActivity target) {
    // Searches the window's decor view, so the content view must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForumSearchActivity_ViewBinding(final ForumSearchActivity target, View source) {
    this.target = target;

    View view;
    target.segmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segment_tab_layout, "field 'segmentTabLayout'", SegmentTabLayout.class);
    // Looked up once as a plain View because it is both a field and a listener source; castView
    // then checks that it is a ClearableEditText.
    view = Utils.findRequiredView(source, R.id.search_edit_text, "field 'searchEditText' and method 'onEditorAction'");
    target.searchEditText = Utils.castView(view, R.id.search_edit_text, "field 'searchEditText'", ClearableEditText.class);
    searchEditTextView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The returned boolean tells the TextView whether the action was consumed. textView and
        // event are dropped, so the activity decides by actionId alone.
        return target.onEditorAction(actionId);
      }
    });
    target.cancelTextView = Utils.findRequiredViewAsType(source, R.id.cancel_text_view, "field 'cancelTextView'", TextView.class);
    target.forumSearchViewPager = Utils.findRequiredViewAsType(source, R.id.forum_search_view_pager, "field 'forumSearchViewPager'", ViewPager.class);
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_bar_layout, "method 'onClickSearchBar'");
    searchBarLayoutView = view;
    // A second click that arrives before the debounce resets is ignored, so a fast double tap does
    // not call onClickSearchBar twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSearchBar();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumSearchActivity target = this.target;
    // Reading and nulling target first makes a repeated unbind throw instead of clearing fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.segmentTabLayout = null;
    target.searchEditText = null;
    target.cancelTextView = null;
    target.forumSearchViewPager = null;
    target.mLlTitle = null;

    ((TextView) searchEditTextView).setOnEditorActionListener(null);
    searchEditTextView = null;
    searchBarLayoutView.setOnClickListener(null);
    searchBarLayoutView = null;
  }
}

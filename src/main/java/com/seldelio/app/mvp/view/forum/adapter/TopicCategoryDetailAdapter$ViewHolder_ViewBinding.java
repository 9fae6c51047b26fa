/*
 * Binds a TopicCategoryDetailAdapter row's title TextView and nested RecyclerView by id with type
 * checks, and unbind clears both once, throwing if it is called again.
 */
package com.seldelio.app.mvp.view.forum.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;

public class TopicCategoryDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TopicCategoryDetailAdapter.ViewHolder target;

  @UiThread
  public TopicCategoryDetailAdapter$ViewHolder_ViewBinding(TopicCategoryDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.categoryChildrenTitleTextView = Utils.findRequiredViewAsType(source, R.id.category_children_title_text_view, "field 'categoryChildrenTitleTextView'", TextView.class);
    // This must be bound here because the holder constructor sets an adapter and a decoration on
    // it right after binding.
    target.categoryGrandChildrenRecyclerView = Utils.findRequiredViewAsType(source, R.id.category_grand_children_recycler_view, "field 'categoryGrandChildrenRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before nulling the field so both holder views can still be
    // cleared.
    TopicCategoryDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryChildrenTitleTextView = null;
    target.categoryGrandChildrenRecyclerView = null;
  }
}

/*
 * Finds the seven views of the gold search screen, from the keyword box to the history tag
 * container and the result list, and stores them in GoldSearchActivity's fields; unbind sets them
 * all back to null. Utils.findRequiredViewAsType is given each field's description as its label
 * and requires the view to exist with the named type. The toolbar field reads R.id.toolBar.
 */
package com.seldelio.app.mvp.view.gold.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.google.android.flexbox.FlexboxLayout;

public class GoldSearchActivity_ViewBinding implements Unbinder {
  private GoldSearchActivity target;

  @UiThread
  public GoldSearchActivity_ViewBinding(GoldSearchActivity target) {
    // Uses the window's decor view as the root, so the activity's content layout must be in place
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoldSearchActivity_ViewBinding(GoldSearchActivity target, View source) {
    this.target = target;

    target.keyWord = Utils.findRequiredViewAsType(source, R.id.key_word, "field 'keyWord'", EditText.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
    target.llClearHistory = Utils.findRequiredViewAsType(source, R.id.ll_clear_history, "field 'llClearHistory'", LinearLayout.class);
    target.btnClearHistory = Utils.findRequiredViewAsType(source, R.id.btn_clear_history, "field 'btnClearHistory'", TextView.class);
    target.historyContainer = Utils.findRequiredViewAsType(source, R.id.history_container, "field 'historyContainer'", FlexboxLayout.class);
    target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_recyclerView, "field 'searchRecyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call reaches the check above and
    // throws.
    this.target = null;

    target.keyWord = null;
    target.search = null;
    target.llClearHistory = null;
    target.btnClearHistory = null;
    target.historyContainer = null;
    target.searchRecyclerView = null;
    target.toolbar = null;
  }
}

/*
 * Finds the seven views of the record-selection screen, including the account title, the keyword
 * box, the add row and its label, and stores them in GoldSelectRecordActivity's fields; unbind
 * clears them again. Each lookup goes through Utils.findRequiredViewAsType, labelled with the
 * field's description, so each view must exist in the layout with the named type.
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

public class GoldSelectRecordActivity_ViewBinding implements Unbinder {
  private GoldSelectRecordActivity target;

  @UiThread
  public GoldSelectRecordActivity_ViewBinding(GoldSelectRecordActivity target) {
    // The decor view is the search root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoldSelectRecordActivity_ViewBinding(GoldSelectRecordActivity target, View source) {
    this.target = target;

    target.zhangben_title = Utils.findRequiredViewAsType(source, R.id.zhangben_title, "field 'zhangben_title'", TextView.class);
    target.key_word = Utils.findRequiredViewAsType(source, R.id.key_word, "field 'key_word'", EditText.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
    target.add_maichu = Utils.findRequiredViewAsType(source, R.id.add_maichu, "field 'add_maichu'", LinearLayout.class);
    target.add_maichu_text = Utils.findRequiredViewAsType(source, R.id.add_maichu_text, "field 'add_maichu_text'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CustomToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldSelectRecordActivity target = this.target;
    // A null target means unbind has already run. target is nulled before the fields, so a repeat
    // call always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhangben_title = null;
    target.key_word = null;
    target.search = null;
    target.add_maichu = null;
    target.add_maichu_text = null;
    target.recyclerView = null;
    target.toolBar = null;
  }
}

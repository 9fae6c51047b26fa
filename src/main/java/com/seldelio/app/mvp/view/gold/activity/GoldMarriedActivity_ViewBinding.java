/*
 * Connects each bound field of GoldMarriedActivity to its view. The constructor looks up every id
 * under the source view and assigns it, and unbind later nulls the same fields.
 * findRequiredViewAsType fails with an exception naming the field when an id is missing or has
 * another view type, so layout ids and types must stay in step with the activity's fields. The
 * target reference is the only state and marks whether the binding is still live.
 */
package com.seldelio.app.mvp.view.gold.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoldMarriedActivity_ViewBinding implements Unbinder {
  private GoldMarriedActivity target;

  public GoldMarriedActivity_ViewBinding(GoldMarriedActivity target) {
    // With only the activity given, its window decor view is the search root, so every id must
    // exist in the window's content once the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public GoldMarriedActivity_ViewBinding(GoldMarriedActivity target, View source) {
    this.target = target;

    // Each lookup casts to the declared field type; the description string only appears in the
    // failure message. No assignment depends on another, so their order does not matter.
    target.maichu_tab = Utils.findRequiredViewAsType(source, R.id.maichu_tab, "field 'maichu_tab'", TextView.class);
    target.zengsong_tab = Utils.findRequiredViewAsType(source, R.id.zengsong_tab, "field 'zengsong_tab'", TextView.class);
    target.total_weight = Utils.findRequiredViewAsType(source, R.id.total_weight, "field 'total_weight'", TextView.class);
    target.mairu_junjia = Utils.findRequiredViewAsType(source, R.id.mairu_junjia, "field 'mairu_junjia'", TextView.class);
    target.maichu_junjia = Utils.findRequiredViewAsType(source, R.id.maichu_junjia, "field 'maichu_junjia'", TextView.class);
    target.leiji_maichu = Utils.findRequiredViewAsType(source, R.id.leiji_maichu, "field 'leiji_maichu'", TextView.class);
    target.leiji_shouyi = Utils.findRequiredViewAsType(source, R.id.leiji_shouyi, "field 'leiji_shouyi'", TextView.class);
    target.maichu_recyclerView = Utils.findRequiredViewAsType(source, R.id.maichu_recyclerView, "field 'maichu_recyclerView'", RecyclerView.class);
    target.maichu_card = Utils.findRequiredViewAsType(source, R.id.maichu_card, "field 'maichu_card'", CardView.class);
    target.zengsong_card = Utils.findRequiredViewAsType(source, R.id.zengsong_card, "field 'zengsong_card'", CardView.class);
    target.zengsong_weight = Utils.findRequiredViewAsType(source, R.id.zengsong_weight, "field 'zengsong_weight'", TextView.class);
    target.zengsong_kejia = Utils.findRequiredViewAsType(source, R.id.zengsong_kejia, "field 'zengsong_kejia'", TextView.class);
    target.zengsong_jiazhi = Utils.findRequiredViewAsType(source, R.id.zengsong_jiazhi, "field 'zengsong_jiazhi'", TextView.class);
    target.zengsong_dangqianjiazhi = Utils.findRequiredViewAsType(source, R.id.zengsong_dangqianjiazhi, "field 'zengsong_dangqianjiazhi'", TextView.class);
    target.zengsong_recyclerView = Utils.findRequiredViewAsType(source, R.id.zengsong_recyclerView, "field 'zengsong_recyclerView'", RecyclerView.class);
    // Field names and ids do not always match here: toolbar comes from R.id.toolBar and
    // smartRefreshLayout from R.id.jr_refresh.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolBar.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.jr_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.add_maichu = Utils.findRequiredViewAsType(source, R.id.add_maichu, "field 'add_maichu'", TextView.class);
    target.tab_container = Utils.findRequiredViewAsType(source, R.id.tab_container, "field 'tab_container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GoldMarriedActivity target = this.target;
    // A second unbind throws IllegalStateException, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the view tree; code touching these
    // fields after unbind sees null.
    target.maichu_tab = null;
    target.zengsong_tab = null;
    target.total_weight = null;
    target.mairu_junjia = null;
    target.maichu_junjia = null;
    target.leiji_maichu = null;
    target.leiji_shouyi = null;
    target.maichu_recyclerView = null;
    target.maichu_card = null;
    target.zengsong_card = null;
    target.zengsong_weight = null;
    target.zengsong_kejia = null;
    target.zengsong_jiazhi = null;
    target.zengsong_dangqianjiazhi = null;
    target.zengsong_recyclerView = null;
    target.toolbar = null;
    target.smartRefreshLayout = null;
    target.add_maichu = null;
    target.tab_container = null;
  }
}

/*
 * Attaches the ExchangeGoldActivity's form widgets (text inputs, image views, layout sections, a
 * toolbar, a scroll view and a grid) to its fields by resource id, and detaches them again on
 * unbind. The constructor resolves every view eagerly against one root, so a layout lacking any
 * listed id fails construction outright. unbind reverses the assignments field by field and clears
 * the stored target, which is also what makes a second unbind call an error.
 */
package com.seldelio.app.mvp.view.gold.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;

public class ExchangeGoldActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value means the bindings were already
     * released.
     */
    private ExchangeGoldActivity target;

    public ExchangeGoldActivity_ViewBinding(ExchangeGoldActivity target) {
        // Uses the window's decor view as the search root, which requires the content layout to be
        // in place when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ExchangeGoldActivity_ViewBinding(ExchangeGoldActivity target, View source) {
        this.target = target;

        // A missing id, or a view of a different class than the one passed, makes the lookup throw
        // IllegalStateException with a message naming the quoted field. An incomplete layout
        // therefore stops construction here rather than leaving a null field.
        target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", EditText.class);
        target.cost = Utils.findRequiredViewAsType(source, R.id.cost, "field 'cost'", EditText.class);
        target.qudao = Utils.findRequiredViewAsType(source, R.id.qudao, "field 'qudao'", EditText.class);
        target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
        // Field names need not match ids: here remain_weight fills remainWeight, and later
        // toolBar, scroll_view and mingxi_detail map the same way.
        target.remainWeight = Utils.findRequiredViewAsType(source, R.id.remain_weight, "field 'remainWeight'", EditText.class);
        target.purchaseDate = Utils.findRequiredViewAsType(source, R.id.purchase_date, "field 'purchaseDate'", TextView.class);
        // Typed as the app's CustomToolBar, so the view with this id must be that class or a
        // subclass for the cast check to pass.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolBar.class);
        target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
        target.iv_preview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'iv_preview'", ImageView.class);
        target.iv_arrow_down = Utils.findRequiredViewAsType(source, R.id.iv_arrow_down, "field 'iv_arrow_down'", ImageView.class);
        target.tv_upload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tv_upload'", TextView.class);
        target.mingXiDetail = Utils.findRequiredViewAsType(source, R.id.mingxi_detail, "field 'mingXiDetail'", TextView.class);
        target.rlChundu = Utils.findRequiredViewAsType(source, R.id.rl_chundu, "field 'rlChundu'", RelativeLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        target.mingxi = Utils.findRequiredViewAsType(source, R.id.mingxi, "field 'mingxi'", TextView.class);
        target.ll_gongfei = Utils.findRequiredViewAsType(source, R.id.ll_gongfei, "field 'll_gongfei'", LinearLayout.class);
        target.ll_youfei = Utils.findRequiredViewAsType(source, R.id.ll_youfei, "field 'll_youfei'", LinearLayout.class);
        target.ll_fujiafei = Utils.findRequiredViewAsType(source, R.id.ll_fujiafei, "field 'll_fujiafei'", LinearLayout.class);
        target.ll_fujiafei1 = Utils.findRequiredViewAsType(source, R.id.ll_fujiafei1, "field 'll_fujiafei1'", LinearLayout.class);
        target.zonggongfei = Utils.findRequiredViewAsType(source, R.id.zonggongfei, "field 'zonggongfei'", EditText.class);
        target.kegongfei = Utils.findRequiredViewAsType(source, R.id.kegongfei, "field 'kegongfei'", EditText.class);
        target.youfei = Utils.findRequiredViewAsType(source, R.id.youfei, "field 'youfei'", EditText.class);
        target.fujiafei = Utils.findRequiredViewAsType(source, R.id.fujiafei, "field 'fujiafei'", EditText.class);
        // The check here is against LinearLayout, so the view under this id must be a LinearLayout
        // or a subclass, whatever the field's prefix suggests.
        target.fl_upload_photo = Utils.findRequiredViewAsType(source, R.id.fl_upload_photo, "field 'fl_upload_photo'", LinearLayout.class);
        target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
        target.gridLayout = Utils.findRequiredViewAsType(source, R.id.gridLayout, "field 'gridLayout'", GridLayout.class);
    }

    @Override
    public void unbind() {
        ExchangeGoldActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that the guard above trips on any later call.
        this.target = null;

        // Every field bound in the constructor is reset here; a field added there must also be
        // nulled here, or the activity keeps a reference to that view.
        target.weight = null;
        target.cost = null;
        target.qudao = null;
        target.remark = null;
        target.remainWeight = null;
        target.purchaseDate = null;
        target.toolbar = null;
        target.iv_photo = null;
        target.iv_preview = null;
        target.iv_arrow_down = null;
        target.tv_upload = null;
        target.mingXiDetail = null;
        target.rlChundu = null;
        target.scrollView = null;
        target.mingxi = null;
        target.ll_gongfei = null;
        target.ll_youfei = null;
        target.ll_fujiafei = null;
        target.ll_fujiafei1 = null;
        target.zonggongfei = null;
        target.kegongfei = null;
        target.youfei = null;
        target.fujiafei = null;
        target.fl_upload_photo = null;
        target.save = null;
        target.gridLayout = null;
    }
}

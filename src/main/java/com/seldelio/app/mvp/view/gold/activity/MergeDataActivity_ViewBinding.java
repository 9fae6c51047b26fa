/*
 * Binds the views of a MergeDataActivity layout to the activity's fields, and later clears them.
 * The two-argument constructor looks up each required view by id under the given root view and
 * checks it against the expected widget class. It then stores the view on the target. The
 * one-argument form uses the activity window's decor view as that root. unbind may be called only
 * once per instance: it drops the stored target first, then nulls every field so the activity
 * stops holding its views.
 */
package com.seldelio.app.mvp.view.gold.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;

public class MergeDataActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; set to null by unbind, which is how a second unbind
     * call is detected.
     */
    private MergeDataActivity target;

    public MergeDataActivity_ViewBinding(MergeDataActivity target) {
        // The decor view is the top of the whole window hierarchy, so any id in the content view
        // can be found; the layout must already be set on the activity or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public MergeDataActivity_ViewBinding(MergeDataActivity target, View source) {
        this.target = target;

        // Butter Knife throws if the id is missing or the view has another type; the quoted string
        // names the field in that error. Each line is independent, so order does not matter.
        target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", EditText.class);
        target.cost = Utils.findRequiredViewAsType(source, R.id.cost, "field 'cost'", EditText.class);
        target.qudao = Utils.findRequiredViewAsType(source, R.id.qudao, "field 'qudao'", EditText.class);
        target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
        target.purchaseDate = Utils.findRequiredViewAsType(source, R.id.purchase_date, "field 'purchaseDate'", TextView.class);
        target.ll_gongfei = Utils.findRequiredViewAsType(source, R.id.ll_gongfei, "field 'll_gongfei'", LinearLayout.class);
        target.ll_youfei = Utils.findRequiredViewAsType(source, R.id.ll_youfei, "field 'll_youfei'", LinearLayout.class);
        target.ll_fujiafei = Utils.findRequiredViewAsType(source, R.id.ll_fujiafei, "field 'll_fujiafei'", LinearLayout.class);
        target.zonggongfei = Utils.findRequiredViewAsType(source, R.id.zonggongfei, "field 'zonggongfei'", EditText.class);
        target.kegongfei = Utils.findRequiredViewAsType(source, R.id.kegongfei, "field 'kegongfei'", EditText.class);
        target.youfei = Utils.findRequiredViewAsType(source, R.id.youfei, "field 'youfei'", EditText.class);
        target.fujiafei = Utils.findRequiredViewAsType(source, R.id.fujiafei, "field 'fujiafei'", EditText.class);
        target.mingxi = Utils.findRequiredViewAsType(source, R.id.mingxi, "field 'mingxi'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolBar.class);
        target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
        target.iv_preview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'iv_preview'", ImageView.class);
        target.tv_upload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tv_upload'", TextView.class);
        target.iv_arrow_down = Utils.findRequiredViewAsType(source, R.id.iv_arrow_down, "field 'iv_arrow_down'", ImageView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        target.fl_upload_photo = Utils.findRequiredViewAsType(source, R.id.fl_upload_photo, "field 'fl_upload_photo'", LinearLayout.class);
        target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
        target.gridLayout = Utils.findRequiredViewAsType(source, R.id.gridLayout, "field 'gridLayout'", GridLayout.class);
        target.ll_gridLayout = Utils.findRequiredViewAsType(source, R.id.ll_gridLayout, "field 'll_gridLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MergeDataActivity target = this.target;
        // A second unbind fails loudly instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is detached before the fields are cleared, so later calls hit the check above
        // even if clearing is interrupted.
        this.target = null;

        // Nulling every bound field removes the activity's references to the view tree; any field
        // added above must also be cleared here.
        target.weight = null;
        target.cost = null;
        target.qudao = null;
        target.remark = null;
        target.purchaseDate = null;
        target.ll_gongfei = null;
        target.ll_youfei = null;
        target.ll_fujiafei = null;
        target.zonggongfei = null;
        target.kegongfei = null;
        target.youfei = null;
        target.fujiafei = null;
        target.mingxi = null;
        target.toolbar = null;
        target.iv_photo = null;
        target.iv_preview = null;
        target.tv_upload = null;
        target.iv_arrow_down = null;
        target.scrollView = null;
        target.fl_upload_photo = null;
        target.save = null;
        target.gridLayout = null;
        target.ll_gridLayout = null;
    }
}

/*
 * Binds FontSizeSettingActivity's three view fields from its layout and clears them again on
 * unbind.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;

public class FontSizeSettingActivity_ViewBinding implements Unbinder {
  private FontSizeSettingActivity target;

  public FontSizeSettingActivity_ViewBinding(FontSizeSettingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public FontSizeSettingActivity_ViewBinding(FontSizeSettingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CustomToolBar.class);
    target.fontSizeSeekbar = Utils.findRequiredViewAsType(source, R.id.font_size_seekbar, "field 'fontSizeSeekbar'", SeekBar.class);
    target.fontSizePreviewText = Utils.findRequiredViewAsType(source, R.id.font_size_preview_text, "field 'fontSizePreviewText'", TextView.class);
  }

  @Override
  public void unbind() {
    FontSizeSettingActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.fontSizeSeekbar = null;
    target.fontSizePreviewText = null;
  }
}

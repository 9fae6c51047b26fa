/*
 * Connects PersonInfoProtectDialog's fields and click handlers to the dialog's content. The
 * constructor looks up the two text views and wires the exit and confirm views to exitApp and
 * acceptAndContinue. unbind reverses all of this, and it can run only once.
 */
package com.seldelio.app.mvp.view.profile.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelio.app.R;

public class PersonInfoProtectDialog_ViewBinding implements Unbinder {
  private PersonInfoProtectDialog target;

  private View view7f0a0237;

  private View view7f0a01a4;

  @UiThread
  public PersonInfoProtectDialog_ViewBinding(PersonInfoProtectDialog target) {
    // Uses the window's decor view as the lookup root, so this must be created after the dialog's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonInfoProtectDialog_ViewBinding(final PersonInfoProtectDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so layout
    // mismatches show up here during construction.
    target.readTextView = Utils.findRequiredViewAsType(source, R.id.read_text_view, "field 'readTextView'", TextView.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exit_text_view, "method 'exitApp'");
    // Kept so that unbind can remove the listener later.
    view7f0a0237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exitApp();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_button, "method 'acceptAndContinue'");
    view7f0a01a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acceptAndContinue();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonInfoProtectDialog target = this.target;
    // A second unbind fails here instead of touching views that have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.readTextView = null;
    target.tvContent1 = null;

    view7f0a0237.setOnClickListener(null);
    view7f0a0237 = null;
    view7f0a01a4.setOnClickListener(null);
    view7f0a01a4 = null;
  }
}

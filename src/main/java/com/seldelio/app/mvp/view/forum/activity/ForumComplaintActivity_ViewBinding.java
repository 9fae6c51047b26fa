/*
 * Binds ForumComplaintActivity's four views by id. It attaches a TextWatcher to the complaint edit
 * text so that every text change calls updateRemainingLength. The edit text and the watcher are
 * kept in fields so that unbind can detach the listener and drop every reference. Calling unbind
 * twice throws IllegalStateException.
 */
package com.seldelio.app.mvp.view.forum.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;

public class ForumComplaintActivity_ViewBinding implements Unbinder {
  private ForumComplaintActivity target;

  private View view7f0a01a1;

  private TextWatcher view7f0a01a1TextWatcher;

  @UiThread
  public ForumComplaintActivity_ViewBinding(ForumComplaintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForumComplaintActivity_ViewBinding(final ForumComplaintActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", CustomToolBar.class);
    // The lookup is split into findRequiredView and castView so the raw view can be kept for
    // removing the listener later. The description string names both the field and the method
    // bound to this view.
    view = Utils.findRequiredView(source, R.id.complaint_content_edit_text, "field 'complaintContentEditText' and method 'updateRemainingLength'");
    target.complaintContentEditText = Utils.castView(view, R.id.complaint_content_edit_text, "field 'complaintContentEditText'", EditText.class);
    view7f0a01a1 = view;
    // Only onTextChanged passes the event on; beforeTextChanged and afterTextChanged do nothing.
    view7f0a01a1TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.updateRemainingLength();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a01a1TextWatcher);
    target.remainTextLengthTextView = Utils.findRequiredViewAsType(source, R.id.remain_text_length_text_view, "field 'remainTextLengthTextView'", TextView.class);
    target.complaintRecyclerView = Utils.findRequiredViewAsType(source, R.id.complaint_recycler_view, "field 'complaintRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumComplaintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.complaintContentEditText = null;
    target.remainTextLengthTextView = null;
    target.complaintRecyclerView = null;

    ((TextView) view7f0a01a1).removeTextChangedListener(view7f0a01a1TextWatcher);
    view7f0a01a1TextWatcher = null;
    view7f0a01a1 = null;
  }
}

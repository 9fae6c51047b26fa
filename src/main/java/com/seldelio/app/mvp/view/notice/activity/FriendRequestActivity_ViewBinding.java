/*
 * Looks up FriendRequestActivity's toolbar, message field and counter by id and stores them in its
 * fields. It also hooks the message field's text changes to updateRemainTextLength. unbind undoes
 * both steps, setting the activity's view fields to null and detaching the watcher, and may run
 * only once per binding.
 */
package com.seldelio.app.mvp.view.notice.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;

public class FriendRequestActivity_ViewBinding implements Unbinder {
  private FriendRequestActivity target;

  /**
   * The message field and its watcher are kept so unbind can remove this exact watcher instance.
   */
  private View requestInfoView;
  private TextWatcher requestInfoTextWatcher;

  @UiThread
  public FriendRequestActivity_ViewBinding(FriendRequestActivity target) {
    // The window's decor view is the root for every lookup, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendRequestActivity_ViewBinding(final FriendRequestActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is of another type, and the
    // quoted field name goes into the error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolBar.class);
    view = Utils.findRequiredView(source, R.id.request_info_edit_text, "field 'requestInfoEditText' and method 'updateRemainTextLength'");
    target.requestInfoEditText = Utils.castView(view, R.id.request_info_edit_text, "field 'requestInfoEditText'", EditText.class);
    requestInfoView = view;
    // Only onTextChanged forwards to the activity; the before and after callbacks are empty, so
    // the counter updates once per edit.
    requestInfoTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.updateRemainTextLength();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(requestInfoTextWatcher);
    target.remainTextLengthTextView = Utils.findRequiredViewAsType(source, R.id.remain_text_length_text_view, "field 'remainTextLengthTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendRequestActivity target = this.target;
    // target is set to null before the fields are cleared, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.requestInfoEditText = null;
    target.remainTextLengthTextView = null;

    ((TextView) requestInfoView).removeTextChangedListener(requestInfoTextWatcher);
    // The watcher was detached just above, so the field no longer calls back into the activity;
    // these references are then dropped.
    requestInfoTextWatcher = null;
    requestInfoView = null;
  }
}

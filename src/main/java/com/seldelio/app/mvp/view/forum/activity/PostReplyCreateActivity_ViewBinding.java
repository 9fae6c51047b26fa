/*
 * Looks up each bound view of PostReplyCreateActivity by id inside a root view, stores it in the
 * activity's field and wires listeners that forward to the activity's handler methods. Views with
 * listeners are also kept in this object's own fields. unbind can then detach every listener and
 * null the activity's fields, and it may run once only.
 */
package com.seldelio.app.mvp.view.forum.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.kyleduo.switchbutton.SwitchButton;

public class PostReplyCreateActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private PostReplyCreateActivity target;

  /**
   * Held only so unbind can remove the listener attached to this view.
   */
  private View view7f0a0526;

  private View view7f0a03f7;

  /**
   * The exact watcher instance is kept because removeTextChangedListener needs the same object
   * that was added.
   */
  private TextWatcher view7f0a03f7TextWatcher;

  private View view7f0a03f5;

  private View view7f0a0690;

  private View view7f0a00e9;

  @UiThread
  public PostReplyCreateActivity_ViewBinding(PostReplyCreateActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostReplyCreateActivity_ViewBinding(final PostReplyCreateActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method tied to this view.
    view = Utils.findRequiredView(source, R.id.send_post_reply_text_view, "field 'sendPostReplyTextView' and method 'onClickSendPostReply'");
    target.sendPostReplyTextView = Utils.castView(view, R.id.send_post_reply_text_view, "field 'sendPostReplyTextView'", TextView.class);
    view7f0a0526 = view;
    // Clicks are routed through a debouncing listener, so taps that come too close together are
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendPostReply();
      }
    });
    target.postRecordOutlineView = Utils.findRequiredView(source, R.id.post_record_outline_view, "field 'postRecordOutlineView'");
    target.postRecordOutlineTextView = Utils.findRequiredViewAsType(source, R.id.post_record_outline_text_view, "field 'postRecordOutlineTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.post_reply_content_edit_text, "field 'postReplyContentEditText' and method 'postContentTextChanged'");
    target.postReplyContentEditText = Utils.castView(view, R.id.post_reply_content_edit_text, "field 'postReplyContentEditText'", EditText.class);
    view7f0a03f7 = view;
    // Only onTextChanged forwards; the handler reads the text length itself rather than using the
    // arguments.
    view7f0a03f7TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.postContentTextChanged();
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a03f7TextWatcher);
    target.selectedPhotosRecyclerView = Utils.findRequiredViewAsType(source, R.id.selected_photos_recycler_view, "field 'selectedPhotosRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.post_reply_anonymity_switch_button, "field 'postReplyAnonymitySwitchButton' and method 'swithPostReplyAnonymity'");
    target.postReplyAnonymitySwitchButton = Utils.castView(view, R.id.post_reply_anonymity_switch_button, "field 'postReplyAnonymitySwitchButton'", SwitchButton.class);
    view7f0a03f5 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.swithPostReplyAnonymity();
      }
    });
    view = Utils.findRequiredView(source, R.id.watermark_button, "field 'watermarkButton' and method 'changeWatermarkType'");
    target.watermarkButton = Utils.castView(view, R.id.watermark_button, "field 'watermarkButton'", SwitchButton.class);
    view7f0a0690 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.changeWatermarkType();
      }
    });
    target.mRlTitleView = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'mRlTitleView'", RelativeLayout.class);
    // The back button has a handler but no activity field, so it is stored here only.
    view7f0a00e9 = view = Utils.findRequiredView(source, R.id.back_image_button, "method 'onClickBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostReplyCreateActivity target = this.target;
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views.
    target.sendPostReplyTextView = null;
    target.postRecordOutlineView = null;
    target.postRecordOutlineTextView = null;
    target.postReplyContentEditText = null;
    target.selectedPhotosRecyclerView = null;
    target.postReplyAnonymitySwitchButton = null;
    target.watermarkButton = null;
    target.mRlTitleView = null;

    // Each listener is removed from the view it was added to, then the stored reference is
    // released.
    view7f0a0526.setOnClickListener(null);
    view7f0a0526 = null;
    ((TextView) view7f0a03f7).removeTextChangedListener(view7f0a03f7TextWatcher);
    view7f0a03f7TextWatcher = null;
    view7f0a03f7 = null;
    ((CompoundButton) view7f0a03f5).setOnCheckedChangeListener(null);
    view7f0a03f5 = null;
    ((CompoundButton) view7f0a0690).setOnCheckedChangeListener(null);
    view7f0a0690 = null;
    view7f0a00e9.setOnClickListener(null);
    view7f0a00e9 = null;
  }
}

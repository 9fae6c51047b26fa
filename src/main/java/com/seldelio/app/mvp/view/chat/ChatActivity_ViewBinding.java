/*
 * ButterKnife binding that looks up ChatActivity's views inside a root view, assigns them to the
 * activity's fields, and attaches click, editor-action and text-change listeners that forward to
 * the activity's handler methods. The one-argument constructor uses the window's decor view as the
 * root. Each required lookup throws if the id is missing, and its description string names the
 * field or method involved. Views that carry listeners are kept here so unbind can detach those
 * listeners and null the activity's fields; a second unbind throws.
 */
package com.seldelio.app.mvp.view.chat;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is what marks the bindings as cleared.
   */
  private ChatActivity target;

  private View titleTextView;

  private View imageSelectView;

  /**
   * The watcher is stored so unbind removes exactly this instance from the EditText.
   */
  private TextWatcher messageEditTextWatcher;

  private View messageEditTextView;

  private View sendButtonView;

  private View leftAreaView;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // Binding against the decor view means the content layout must already be set, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'toolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.title_text_view, "field 'titleTextView' and method 'onClickNickName'");
    target.titleTextView = Utils.castView(view, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    titleTextView = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // rapid double tap calls onClickNickName once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickNickName();
      }
    });
    target.levelLogoImageView = Utils.findRequiredViewAsType(source, R.id.level_logo_image_view, "field 'levelLogoImageView'", ImageView.class);
    target.rightAreaLayout = Utils.findRequiredView(source, R.id.right_area_layout, "field 'rightAreaLayout'");
    target.loadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.loading_indicator_view, "field 'loadingIndicatorView'", AVLoadingIndicatorView.class);
    target.chatContentRecyclerView = Utils.findRequiredViewAsType(source, R.id.chat_content_recycler_view, "field 'chatContentRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.image_select_image_view, "field 'imageSelectImageView' and method 'selectImage'");
    target.imageSelectImageView = Utils.castView(view, R.id.image_select_image_view, "field 'imageSelectImageView'", ImageView.class);
    imageSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.message_edit_text, "field 'messageEditText', method 'onEditorActionChange', and method 'onMessageTextChange'");
    target.messageEditText = Utils.castView(view, R.id.message_edit_text, "field 'messageEditText'", EditText.class);
    messageEditTextView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The activity's boolean is returned, so the IME send action is consumed only when
        // onEditorActionChange handles it.
        return target.onEditorActionChange(actionId);
      }
    });
    messageEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Only onTextChanged forwards; the before and after callbacks are no-ops.
        target.onMessageTextChange();
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(messageEditTextWatcher);
    view = Utils.findRequiredView(source, R.id.send_chat_message_button, "field 'sendButton' and method 'onClickSendChatMessage'");
    target.sendButton = Utils.castView(view, R.id.send_chat_message_button, "field 'sendButton'", Button.class);
    sendButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSendChatMessage();
      }
    });
    target.chatControlBar = Utils.findRequiredView(source, R.id.chat_control_bar, "field 'chatControlBar'");
    // The back area has no activity field; only its click listener is bound, and the view is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.left_area_layout, "method 'clickLeftAreaLayout'");
    leftAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickLeftAreaLayout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of detaching
    // listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.titleTextView = null;
    target.levelLogoImageView = null;
    target.rightAreaLayout = null;
    target.loadingIndicatorView = null;
    target.chatContentRecyclerView = null;
    target.imageSelectImageView = null;
    target.messageEditText = null;
    target.sendButton = null;
    target.chatControlBar = null;

    // Listeners are detached after the activity fields are nulled, using the views stored in this
    // binding rather than the activity's fields.
    titleTextView.setOnClickListener(null);
    titleTextView = null;
    imageSelectView.setOnClickListener(null);
    imageSelectView = null;
    ((TextView) messageEditTextView).setOnEditorActionListener(null);
    ((TextView) messageEditTextView).removeTextChangedListener(messageEditTextWatcher);
    messageEditTextWatcher = null;
    messageEditTextView = null;
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
    leftAreaView.setOnClickListener(null);
    leftAreaView = null;
  }
}

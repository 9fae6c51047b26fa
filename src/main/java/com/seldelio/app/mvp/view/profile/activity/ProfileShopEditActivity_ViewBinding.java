/*
 * Links ProfileShopEditActivity's annotated fields and handlers to the views in its layout, then
 * undoes the link. The constructor looks up each view by id under a root view, which defaults to
 * the window's decor view, and casts it into the matching activity field. It also routes clicks on
 * the toolbar's right text to saveEditShopInfo and name-field edits to updateRightTextViewState.
 * unbind nulls every field and detaches both listeners, and it may run only once per binding.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;

public class ProfileShopEditActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private ProfileShopEditActivity target;

  /**
   * The view and watcher references are kept only so unbind can detach the listeners it added.
   */
  private View saveEditShopInfoView;

  private View shopNameEditTextView;

  private TextWatcher shopNameEditTextWatcher;

  @UiThread
  public ProfileShopEditActivity_ViewBinding(ProfileShopEditActivity target) {
    // Without an explicit root, lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileShopEditActivity_ViewBinding(final ProfileShopEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field in the quoted text, if
    // the id is absent or the view has another type.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'mToolBar'", CustomToolBar.class);
    view = Utils.findRequiredView(source, R.id.tool_bar_right_text_view, "field 'saveTextView' and method 'saveEditShopInfo'");
    target.saveTextView = Utils.castView(view, R.id.tool_bar_right_text_view, "field 'saveTextView'", TextView.class);
    saveEditShopInfoView = view;
    // The debouncing listener ignores further clicks until it is re-enabled on the main thread, so
    // a fast double tap triggers one save, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveEditShopInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_name_edit_text, "field 'shopNameEditText' and method 'updateRightTextViewState'");
    target.shopNameEditText = Utils.castView(view, R.id.shop_name_edit_text, "field 'shopNameEditText'", EditText.class);
    shopNameEditTextView = view;
    // Only onTextChanged forwards to the activity; the other two callbacks are empty.
    shopNameEditTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.updateRightTextViewState();
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(shopNameEditTextWatcher);
    // Any text-change callback that fires before this lookup would find
    // shopNameRemainLengthTextView still unset, so the layout must not change the name field
    // during binding.
    target.shopNameRemainLengthTextView = Utils.findRequiredViewAsType(source, R.id.shop_name_remain_length_text_view, "field 'shopNameRemainLengthTextView'", TextView.class);
    target.shopNameInputLayout = Utils.findRequiredViewAsType(source, R.id.shop_name_input_layout, "field 'shopNameInputLayout'", LinearLayout.class);
    target.shopHrefEditText = Utils.findRequiredViewAsType(source, R.id.shop_href_edit_text, "field 'shopHrefEditText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileShopEditActivity target = this.target;
    // A second unbind throws instead of failing later on the already-null view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.saveTextView = null;
    target.shopNameEditText = null;
    target.shopNameRemainLengthTextView = null;
    target.shopNameInputLayout = null;
    target.shopHrefEditText = null;

    // Removing the listeners lets the views stop referring to the activity once the fields are
    // cleared.
    saveEditShopInfoView.setOnClickListener(null);
    saveEditShopInfoView = null;
    ((TextView) shopNameEditTextView).removeTextChangedListener(shopNameEditTextWatcher);
    shopNameEditTextWatcher = null;
    shopNameEditTextView = null;
  }
}

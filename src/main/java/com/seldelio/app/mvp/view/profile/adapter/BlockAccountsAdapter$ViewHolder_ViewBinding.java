/*
 * Attaches the view fields of a BlockAccountsAdapter.ViewHolder to the views with matching ids
 * inside one row, and detaches them on unbind. Construction fails as soon as a required view is
 * absent or has the wrong type, and unbind can succeed only once per binding object.
 */
package com.seldelio.app.mvp.view.profile.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;

public class BlockAccountsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BlockAccountsAdapter.ViewHolder target;

  @UiThread
  public BlockAccountsAdapter$ViewHolder_ViewBinding(BlockAccountsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source. The quoted field description is used in
    // that error message.
    target.removeTextView = Utils.findRequiredViewAsType(source, R.id.remove_text_view, "field 'removeTextView'", TextView.class);
    target.blockUserAvatarImageView = Utils.findRequiredViewAsType(source, R.id.user_avatar_image_view, "field 'blockUserAvatarImageView'", ImageView.class);
    target.blockUserNameTextView = Utils.findRequiredViewAsType(source, R.id.user_name_text_view, "field 'blockUserNameTextView'", TextView.class);
    target.blockUserTitleTextView = Utils.findRequiredViewAsType(source, R.id.user_title_text_view, "field 'blockUserTitleTextView'", TextView.class);
    target.blockAccountView = Utils.findRequiredView(source, R.id.block_account_view, "field 'blockAccountView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockAccountsAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.removeTextView = null;
    target.blockUserAvatarImageView = null;
    target.blockUserNameTextView = null;
    target.blockUserTitleTextView = null;
    target.blockAccountView = null;
  }
}

/*
 * Binds the gift message dialog's two text views, close button and avatar image into its fields,
 * and sends clicks on the close button to clickCancel and clicks on the avatar to openAccountShow.
 * A view that is both a field and a click target is looked up once, cast to the field's type and
 * also kept here, so unbind can still remove its listener after the dialog's fields are cleared.
 */
package com.seldelio.app.mvp.view.forum.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelio.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 送出贈金的訊息備註_ViewBinding
 */
public class GiftGoldMessageDialog_ViewBinding implements Unbinder {
    private GiftGoldMessageDialog target;
    private View viewCancelButton;
    private View viewAvatarImageView;

    @UiThread
    public GiftGoldMessageDialog_ViewBinding(GiftGoldMessageDialog target) {
        // The dialog's decor view is the root searched, since that is where its content view
        // lives.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GiftGoldMessageDialog_ViewBinding(final GiftGoldMessageDialog target, View source) {
        this.target = target;

        View view;
        target.nickNameTextView = Utils.findRequiredViewAsType(source, R.id.nick_name_text_view, "field 'nickNameTextView'", TextView.class);
        target.messageTextView = Utils.findRequiredViewAsType(source, R.id.message_text_view, "field 'messageTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cancel_button, "field 'cancelButton' and method 'clickCancel'");
        // castView throws with the field description if the found view is not an ImageView, rather
        // than failing later on use.
        target.cancelButton = Utils.castView(view, R.id.cancel_button, "field 'cancelButton'", ImageView.class);
        viewCancelButton = view;
        // Debounced: extra taps are ignored until the listener re-enables itself on the main
        // thread, so one burst of taps dismisses only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickCancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.avatar_image_view, "field 'avatarImageView' and method 'openAccountShow'");
        target.avatarImageView = Utils.castView(view, R.id.avatar_image_view, "field 'avatarImageView'", CircleImageView.class);
        viewAvatarImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openAccountShow();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // The local copy lets the field be cleared first while the dialog's bound views are still
        // reset below.
        GiftGoldMessageDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nickNameTextView = null;
        target.messageTextView = null;
        target.cancelButton = null;
        target.avatarImageView = null;

        viewCancelButton.setOnClickListener(null);
        viewCancelButton = null;
        viewAvatarImageView.setOnClickListener(null);
        viewAvatarImageView = null;
    }
}

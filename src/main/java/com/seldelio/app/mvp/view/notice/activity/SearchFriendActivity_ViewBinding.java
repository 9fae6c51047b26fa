/*
 * Binds SearchFriendActivity's five views (the search bar, input field, cancel button, not-found
 * text and title row) to their ids and nulls them on unbind. The single-argument constructor uses
 * the window's decor view as root, so the content view must already be set. Each lookup is
 * required and throws if the id is missing or the view has the wrong type.
 */
package com.seldelio.app.mvp.view.notice.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;

public class SearchFriendActivity_ViewBinding implements Unbinder {
    private SearchFriendActivity target;

    @UiThread
    public SearchFriendActivity_ViewBinding(SearchFriendActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchFriendActivity_ViewBinding(SearchFriendActivity target, View source) {
        this.target = target;

        // The field is a plain View, so findRequiredView is used without a type cast.
        target.searchFriendBarLayout = Utils.findRequiredView(source, R.id.search_friend_bar_layout, "field 'searchFriendBarLayout'");
        target.searchUserNameEditText = Utils.findRequiredViewAsType(source, R.id.search_user_name_edit_text, "field 'searchUserNameEditText'", EditText.class);
        target.cancelTextView = Utils.findRequiredViewAsType(source, R.id.cancel_text_view, "field 'cancelTextView'", TextView.class);
        target.searchNotFoundTextView = Utils.findRequiredViewAsType(source, R.id.search_not_found_text_view, "field 'searchNotFoundTextView'", TextView.class);
        // mLlTitle is the view that dealImmerse later resizes for the status bar.
        target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchFriendActivity target = this.target;
        // A second unbind throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchFriendBarLayout = null;
        target.searchUserNameEditText = null;
        target.cancelTextView = null;
        target.searchNotFoundTextView = null;
        target.mLlTitle = null;
    }
}

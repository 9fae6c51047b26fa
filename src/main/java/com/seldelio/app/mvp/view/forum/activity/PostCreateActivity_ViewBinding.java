/*
 * Binds a post-creation screen's views to fields of a PostCreateActivity and routes their events
 * to the activity's methods, following ButterKnife's Unbinder contract. These events are title and
 * body text edits, body focus changes, clicks, and a switch toggle. The constructor finds each
 * view under a root view, casts it, stores it on the activity and attaches listeners. Views that
 * carry a listener are also kept in private fields so that unbind can detach them later. Call
 * unbind once, after construction; a second call throws, and afterwards the activity's bound view
 * fields are null.
 */
package com.seldelio.app.mvp.view.forum.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.kyleduo.switchbutton.SwitchButton;

public class PostCreateActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the bound views; set to null by unbind, which uses that null to detect a
     * repeated call.
     */
    private PostCreateActivity target;

    /**
     * Each view field below holds a view that received a listener, so unbind can detach it without
     * looking the view up again.
     */
    private View viewPostTitleEditText;
    /**
     * Kept so that removeTextChangedListener gets the same watcher instance that was added; a new
     * instance would not match and the old one would stay attached.
     */
    private TextWatcher viewPostTitleEditTextTextWatcher;
    private View viewPostContentEditText;
    private TextWatcher viewPostContentEditTextTextWatcher;
    private View viewKeyboardHiddenImage;
    private View viewBackImageButton;
    private View viewWatermarkButton;
    private View viewVoteEditEntryLayout;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content must already be
     * set; otherwise the required lookups fail.
     */
    @UiThread
    public PostCreateActivity_ViewBinding(PostCreateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PostCreateActivity_ViewBinding(final PostCreateActivity target, View source) {
        this.target = target;

        View view;
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
        target.sendPostTextView = Utils.findRequiredViewAsType(source, R.id.send_post_text_view, "field 'sendPostTextView'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        // The description names both the field and the method, so a missing view reports
        // everything that depended on it.
        view = Utils.findRequiredView(source, R.id.post_title_edit_text, "field 'postTitleEditText' and method 'postTitleTextChanged'");
        target.postTitleEditText = Utils.castView(view, R.id.post_title_edit_text, "field 'postTitleEditText'", EditText.class);
        viewPostTitleEditText = view;
        // Only onTextChanged forwards. It runs once per edit, so typing three characters calls
        // postTitleTextChanged three times, and the activity must read the text from the field
        // itself because nothing is passed.
        viewPostTitleEditTextTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.postTitleTextChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(viewPostTitleEditTextTextWatcher);
        target.titleRemainLengthTextView = Utils.findRequiredViewAsType(source, R.id.title_remain_length_text_view, "field 'titleRemainLengthTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.post_content_edit_text, "field 'postContentEditText', method 'postContentEditTextFocusChanged', and method 'postContentTextChanged'");
        target.postContentEditText = Utils.castView(view, R.id.post_content_edit_text, "field 'postContentEditText'", EditText.class);
        viewPostContentEditText = view;
        // Fires on both gaining and losing focus, and hasFocus is not passed on, so
        // postContentEditTextFocusChanged must query the view's focus state itself.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.postContentEditTextFocusChanged();
            }
        });
        // The body gets its own watcher instance so that each edit box can be detached
        // independently in unbind.
        viewPostContentEditTextTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.postContentTextChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(viewPostContentEditTextTextWatcher);
        target.selectedTopicsTextView = Utils.findRequiredViewAsType(source, R.id.selected_topics_text_view, "field 'selectedTopicsTextView'", TextView.class);
        target.addTopicLabelLayout = Utils.findRequiredViewAsType(source, R.id.add_topic_label_layout, "field 'addTopicLabelLayout'", LinearLayout.class);
        target.permissionStateTextView = Utils.findRequiredViewAsType(source, R.id.permission_state_text_view, "field 'permissionStateTextView'", TextView.class);
        target.setPermissionLayout = Utils.findRequiredViewAsType(source, R.id.set_permission_layout, "field 'setPermissionLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.keyboard_hidden_image_view, "field 'keyboardHiddenImageView' and method 'clickHideKeyboard'");
        target.keyboardHiddenImageView = Utils.castView(view, R.id.keyboard_hidden_image_view, "field 'keyboardHiddenImageView'", ImageView.class);
        viewKeyboardHiddenImage = view;
        // The debouncing listener drops a click that arrives while a previous click is still being
        // handled, so double taps call clickHideKeyboard once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickHideKeyboard();
            }
        });
        target.postPermissionImageView = Utils.findRequiredViewAsType(source, R.id.post_permission_image_view, "field 'postPermissionImageView'", ImageView.class);
        target.topicLabelSelectImageView = Utils.findRequiredViewAsType(source, R.id.topic_label_select_image_view, "field 'topicLabelSelectImageView'", ImageView.class);
        target.photoSelectImageView = Utils.findRequiredViewAsType(source, R.id.photo_select_image_view, "field 'photoSelectImageView'", ImageView.class);
        // Bound as a plain View with no cast, so any view type under this id is accepted.
        target.keyboardControlBar = Utils.findRequiredView(source, R.id.view_keyboard_control_bar, "field 'keyboardControlBar'");
        target.selectedPhotosRecyclerView = Utils.findRequiredViewAsType(source, R.id.selected_photos_recycler_view, "field 'selectedPhotosRecyclerView'", RecyclerView.class);
        target.postTitleEditLayout = Utils.findRequiredView(source, R.id.post_title_edit_layout, "field 'postTitleEditLayout'");
        view = Utils.findRequiredView(source, R.id.watermark_button, "field 'watermarkButton' and method 'changeWatermarkType'");
        target.watermarkButton = Utils.castView(view, R.id.watermark_button, "field 'watermarkButton'", SwitchButton.class);
        viewWatermarkButton = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Runs on every checked-state change, whether from the user or from setChecked in
            // code, and the new state is not passed on; changeWatermarkType must read
            // watermarkButton itself.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.changeWatermarkType();
            }
        });
        target.voteTitleTextView = Utils.findRequiredViewAsType(source, R.id.vote_title_text_view, "field 'voteTitleTextView'", TextView.class);
        target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
        // Only a click method is bound here, so the activity gets no field for this view, and the
        // view is kept solely to clear its listener later.
        view = Utils.findRequiredView(source, R.id.back_image_button, "method 'onClickBack'");
        viewBackImageButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.vote_edit_entry_layout, "method 'openVoteEditView'");
        viewVoteEditEntryLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openVoteEditView();
            }
        });
    }

    /**
     * Subclasses overriding unbind must call this implementation so these listeners and fields are
     * cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        PostCreateActivity target = this.target;
        // Guards against a second call, which would otherwise dereference view fields already set
        // to null below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below, so the binder stops holding the activity even if a
        // later step throws.
        this.target = null;

        // Nulling the activity's fields lets the view hierarchy be released while the activity
        // object lives on; code using these fields after unbind gets null.
        target.titleTextView = null;
        target.sendPostTextView = null;
        target.scrollView = null;
        target.postTitleEditText = null;
        target.titleRemainLengthTextView = null;
        target.postContentEditText = null;
        target.selectedTopicsTextView = null;
        target.addTopicLabelLayout = null;
        target.permissionStateTextView = null;
        target.setPermissionLayout = null;
        target.keyboardHiddenImageView = null;
        target.postPermissionImageView = null;
        target.topicLabelSelectImageView = null;
        target.photoSelectImageView = null;
        target.keyboardControlBar = null;
        target.selectedPhotosRecyclerView = null;
        target.postTitleEditLayout = null;
        target.watermarkButton = null;
        target.voteTitleTextView = null;
        target.mRlTitle = null;

        ((TextView) viewPostTitleEditText).removeTextChangedListener(viewPostTitleEditTextTextWatcher);
        // Dropped only after removal, because removal needs the exact watcher that was added.
        viewPostTitleEditTextTextWatcher = null;
        viewPostTitleEditText = null;
        // The content box had two listeners, focus and text, and both must be cleared, or the
        // removed view would still call back into the activity.
        viewPostContentEditText.setOnFocusChangeListener(null);
        ((TextView) viewPostContentEditText).removeTextChangedListener(viewPostContentEditTextTextWatcher);
        viewPostContentEditTextTextWatcher = null;
        viewPostContentEditText = null;
        // Passing null removes the click listener, so later clicks on a retained view do nothing.
        viewKeyboardHiddenImage.setOnClickListener(null);
        viewKeyboardHiddenImage = null;
        ((CompoundButton) viewWatermarkButton).setOnCheckedChangeListener(null);
        viewWatermarkButton = null;
        // The back and vote entry views have no activity field, so this binder's reference is the
        // only handle to detach their listeners.
        viewBackImageButton.setOnClickListener(null);
        viewBackImageButton = null;
        viewVoteEditEntryLayout.setOnClickListener(null);
        viewVoteEditEntryLayout = null;
    }
}

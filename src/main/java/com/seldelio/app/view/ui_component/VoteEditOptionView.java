/*
 * Inflates one editable vote option with a delete button. The hint and the delete button's
 * visibility come from XML attributes, and both views are public fields for callers to wire up.
 */
package com.seldelio.app.view.ui_component;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.seldelio.app.R;

public class VoteEditOptionView extends RelativeLayout {
    private Context mContext;

    public EditText editText;
    private String hint;
    /**
     * Defaults to true, so the code-only constructor always shows the delete button.
     */
    private boolean showDelete = true;
    public ImageButton deleteButton;

    public VoteEditOptionView(Context context) {
        super(context);
        init();
    }

    private void init() {
        mContext = getContext();
        inflate(mContext, R.layout.item_vote_edit_option, this);
        editText = findViewById(R.id.edit_text);
        deleteButton = findViewById(R.id.delete_button);

        // An absent hint leaves whatever hint the inflated layout already has.
        if (!TextUtils.isEmpty(hint)) {
            editText.setHint(hint);
        }

        if (showDelete) {
            deleteButton.setVisibility(VISIBLE);
        } else {
            deleteButton.setVisibility(GONE);
        }
    }

    public VoteEditOptionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoteEditOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both values are read before init, which is what applies them to the inflated views.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VoteEditOptionView);
        try {
            hint = a.getString(0);
            showDelete = a.getBoolean(1, true);

        } finally {
            a.recycle();
        }
        init();
    }
}

/*
 * Wraps a single EditText from an inflated layout. It applies a hint and input type read from XML
 * attributes, and the container's selected state follows the field's focus.
 */
package com.seldelio.app.view.ui_component;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.seldelio.app.R;

public class SingleEditTextView extends LinearLayout {

    private Context mContext;

    private EditText editText;

    /**
     * Null when built from code or when the attribute is absent; findView then clears the hint to
     * an empty string.
     */
    private String hint;
    /**
     * Stays 0 with the code-only constructor, so the layout's own input type is kept; from XML it
     * defaults to TYPE_CLASS_TEXT.
     */
    private int inputType;

    public EditText getEditText() {
        return editText;
    }

    public String getText() {
        return editText.getText().toString();
    }

    public SingleEditTextView(Context context) {
        super(context);
        init();
    }

    private void findView() {
        editText = findViewById(R.id.edit_text);
        if (!TextUtils.isEmpty(hint)) {
            editText.setHint(hint);
        } else {
            editText.setHint("");
        }
        if (inputType != 0) {
            editText.setInputType(inputType);
        }
        // Selecting the container while the field has focus lets selector drawables on it or its
        // children react during editing.
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                setSelected(hasFocus);
            }
        });
    }

    /**
     * Inflation has to run first, because findView looks the field up inside the inflated layout.
     */
    private void init() {
        mContext = getContext();
        inflate(mContext, R.layout.single_edit_text_view, this);
        findView();
    }

    public SingleEditTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleEditTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read before init so hint and inputType already hold their values when
        // findView applies them.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SingleEditTextView);
        try {
            hint = a.getString(1);
            inputType = a.getInt(0, InputType.TYPE_CLASS_TEXT);

        } finally {
            a.recycle();
        }

        init();
    }
}

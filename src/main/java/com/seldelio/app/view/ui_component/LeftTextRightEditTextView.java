/*
 * Row with a fixed label on the left and a text field on the right, set up from XML attributes for
 * the label, hint and input type. Focus on the field is mirrored as the row's selected state, and
 * the field and its text are exposed to callers.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldelio.app.R;

public class LeftTextRightEditTextView extends LinearLayout {
    private TextView leftTextView;
    private EditText rightEditText;
    private String leftText;
    private String rightEditTextHint;
    private int inputType;

    private Context mContext;

    /**
     * Without attributes, the label keeps the layout's text, the hint is cleared and inputType
     * stays 0.
     */
    public LeftTextRightEditTextView(Context context) {
        super(context);
        init();
    }

    public LeftTextRightEditTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeftTextRightEditTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LeftTextRightEditTextView);

        try {
            // Attributes are read by index: 0 input type, 1 label, 2 hint. A missing input type
            // defaults to plain text.
            leftText = typedArray.getString(1);
            rightEditTextHint = typedArray.getString(2);
            inputType = typedArray.getInt(0, InputType.TYPE_CLASS_TEXT);
        } finally {
            typedArray.recycle();
        }

        init();
    }

    private void init() {
        mContext = getContext();
        inflate(mContext, R.layout.left_text_right_edit_text_view, this);
        findView();
    }

    private void findView() {
        leftTextView = findViewById(R.id.left_text_view);
        rightEditText = findViewById(R.id.right_edit_text);

        if (!TextUtils.isEmpty(leftText)) {
            leftTextView.setText(leftText);
        }

        if (!TextUtils.isEmpty(rightEditTextHint)) {
            rightEditText.setHint(rightEditTextHint);
        } else {
            // Unlike the image variant, a missing hint clears any hint set in the layout.
            rightEditText.setHint("");
        }

        // An input type of 0 keeps whatever the layout declares.
        if (inputType != 0) {
            rightEditText.setInputType(inputType);
        }

        rightEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Selected state follows focus, so state-based drawables on the row react to the
                // field.
                setSelected(hasFocus);
            }
        });
    }

    public EditText getEditText() {
        return rightEditText;
    }

    /**
     * Returns the current contents as a String, which is empty when nothing has been typed.
     */
    public String getText() {
        return rightEditText.getText().toString();
    }
}

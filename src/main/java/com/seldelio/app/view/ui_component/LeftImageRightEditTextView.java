/*
 * Row with an icon on the left and a text field on the right, set up from XML attributes for the
 * icon, hint and input type. Focus on the field is mirrored as the row's selected state, and the
 * field and its text are exposed to callers.
 */
package com.seldelio.app.view.ui_component;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldelio.app.R;

public class LeftImageRightEditTextView extends LinearLayout {
    private ImageView leftImageView;
    private EditText rightEditText;
    private String rightEditTextHint;
    private int leftImageSrc;
    private int inputType;

    private Context mContext;

    /**
     * Without attributes, the icon and hint stay as the layout sets them and inputType stays 0, so
     * the layout's input type is also kept.
     */
    public LeftImageRightEditTextView(Context context) {
        super(context);
        init();
    }

    public LeftImageRightEditTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeftImageRightEditTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LeftImageRightEditTextView);

        try {
            // Attributes are read by index: 0 input type, 1 icon, 2 hint. A missing input type
            // defaults to plain text.
            leftImageSrc = typedArray.getResourceId(1, 0);
            rightEditTextHint = typedArray.getString(2);
            inputType = typedArray.getInt(0, InputType.TYPE_CLASS_TEXT);
        } finally {
            typedArray.recycle();
        }

        init();
    }

    private void init() {
        mContext = getContext();
        inflate(mContext, R.layout.left_image_right_edit_text_view, this);
        findView();
    }

    private void findView() {
        leftImageView = findViewById(R.id.left_image_view);
        rightEditText = findViewById(R.id.right_edit_text);

        if (leftImageSrc != 0) {
            leftImageView.setImageResource(leftImageSrc);
        }

        if (!TextUtils.isEmpty(rightEditTextHint)) {
            rightEditText.setHint(rightEditTextHint);
        }

        if (inputType != 0) {
            rightEditText.setInputType(inputType);
        }

        // Mirroring focus into the row's selected state lets state-based drawables on the row
        // react to the field.
        rightEditText.setOnFocusChangeListener((v, hasFocus) -> setSelected(hasFocus));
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

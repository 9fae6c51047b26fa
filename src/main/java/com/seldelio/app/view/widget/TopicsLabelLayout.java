/*
 * Shows a list of tag strings as small outlined labels in a flexbox that wraps onto new rows.
 * setTags rebuilds all child views on each call. Each label uses the same colour for its text and
 * its 1dp border, with 2dp rounded corners.
 */
package com.seldelio.app.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

/**
 * The topic labels of a post: one outlined grey label per tag, wrapping onto new lines.
 */
public class TopicsLabelLayout extends FlexboxLayout {

    public TopicsLabelLayout(Context context) {
        this(context, null);
    }

    public TopicsLabelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With wrapping on, labels that do not fit on the current row start a new row instead of
        // being squeezed.
        setFlexWrap(FlexWrap.WRAP);
    }

    public void setTags(List<String> tags) {
        // Old labels go first, so each call replaces the set. A null list leaves the layout empty,
        // and so does an empty list.
        removeAllViews();
        if (tags == null) {
            return;
        }
        // The dp sizes are turned into pixels for the current screen density. They are computed
        // once per call and shared by every label.
        int horizontalPadding = ConvertUtils.dp2px(8);
        int verticalPadding = ConvertUtils.dp2px(3);
        int margin = ConvertUtils.dp2px(4);
        for (String tag : tags) {
            TextView labelView = new TextView(getContext());
            labelView.setText(tag);
            labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            labelView.setTextColor(Color.parseColor(TopicLabelView.LABEL_COLOR));
            labelView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(ConvertUtils.dp2px(2));
            background.setStroke(ConvertUtils.dp2px(1), Color.parseColor(TopicLabelView.LABEL_COLOR));
            labelView.setBackground(background);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // There is no left margin, 4dp above and below, and 8dp to the right. Labels in a row
            // therefore sit 8dp apart, and wrapped rows are separated by 4dp below one row plus
            // 4dp above the next.
            params.setMargins(0, margin, margin * 2, margin);
            addView(labelView, params);
        }
    }
}

/*
 * Builds a vertical footer panel of grey remark lines from a price data object's comments map. The
 * constructor sets padding, background, width and a fixed heading line. setData hides the panel,
 * then shows it and adds one line for each comment whose key and value are both non-empty.
 */
package com.seldelio.app.mvp.view.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.common.utils.DensityUtil;
import com.seldelio.app.R;
import com.seldelio.app.mvp.model.entity.price.RealTimeGoldData;

import java.util.Map;

public class RealTimeGoldPageFooterView extends LinearLayout {
    public RealTimeGoldPageFooterView(@NonNull Context context) {
        this(context, null);
    }

    public RealTimeGoldPageFooterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RealTimeGoldPageFooterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * All constructors end here, so the padding, background, full-width layout and heading are set
     * up however the view is created.
     */
    public RealTimeGoldPageFooterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setOrientation(VERTICAL);
        // Each side gets 10 dp of padding, converted to pixels for this context.
        setPadding(DensityUtil.dip2px(context, 10), DensityUtil.dip2px(context, 10), DensityUtil.dip2px(context, 10), DensityUtil.dip2px(context, 10));
        setBackgroundResource(R.drawable.bg_real_time_gold_page_footer);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView textView = new TextView(getContext());
        textView.setText("备注");
        textView.setIncludeFontPadding(false);
        textView.setTextSize(12);
        textView.setTextColor(Color.parseColor("#C4C4C4"));
        addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @SuppressLint("SetTextI18n")
    private void createView(String label, String market) {
        TextView textView = new TextView(getContext());
        // Each line reads label, a full-width colon, then the value. For key "A" and value "B" it
        // shows "A：B".
        textView.setText(label + "：" + market);
        textView.setTextSize(12);
        textView.setIncludeFontPadding(false);
        textView.setTextColor(Color.parseColor("#C4C4C4"));
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 6 dp top margin separates each line from the one above.
        marginLayoutParams.topMargin = DensityUtil.dip2px(getContext(), 6);
        addView(textView, marginLayoutParams);
    }

    public void setData(RealTimeGoldData data) {
        // The panel starts hidden, so null data or a null comments map leaves the footer
        // invisible.
        setVisibility(GONE);
        if (data != null && data.comments != null) {
            // The panel becomes visible once the map exists, even if every entry is skipped and
            // only the heading remains.
            setVisibility(VISIBLE);
            Map<String, String> comments = data.comments;
            // Lines appear in the map's iteration order and are appended after any lines already
            // added. Calling setData again adds more lines instead of replacing them.
            for (Map.Entry<String, String> entry : comments.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    createView(key, value);
                }
            }
        }
    }
}

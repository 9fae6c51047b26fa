/*
 * Provides a title bar that inflates view_tool_bar into itself, with a back area on the left, a
 * title, and a right area that shows either text or an icon. The three-argument constructor reads
 * the styled attributes into fields before init runs. findView then applies those fields to the
 * inflated views, so they must be set before init. Left-area clicks call onBackPressed on mContext
 * when it is an Activity, and right-area clicks go to the registered Callback, if one is set.
 */
package com.seldelio.app.view.actionbar;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.seldelio.app.R;
import com.seldelio.app.utils.StatusBarUtils;
import com.blankj.utilcode.util.ConvertUtils;

public class CustomToolBar extends RelativeLayout {
    private boolean mIsShowLeftIcon = true;
    private String mTitle;
    private String mRightText;
    private Drawable mRightIconSrc;

    private RelativeLayout mRootView;
    private TextView mTvTitle;
    private TextView mTvRightText;
    private ImageButton mIvRightIcon;
    private View rightAreaLayout;

    private Context mContext;
    private Callback mCallback;


    /**
     * Builds the bar with the field defaults: left area shown, and no title, right text or right
     * icon.
     */
    public CustomToolBar(Context context) {
        super(context);
        init();
    }

    private void findView() {
        mRootView = findViewById(R.id.root_view);

        View leftAreaLayout = findViewById(R.id.left_area_layout);
        if (!mIsShowLeftIcon) {
            leftAreaLayout.setVisibility(INVISIBLE);
        }

        // mContext is read at click time, so a later setContext call changes which Activity
        // handles the back press.
        leftAreaLayout.setOnClickListener(v -> {
            if (mContext instanceof Activity) {
                ((Activity) mContext).onBackPressed();
            }
        });

        mTvTitle = findViewById(R.id.title_text_view);
        mTvRightText = findViewById(R.id.tool_bar_right_text_view);
        mIvRightIcon = findViewById(R.id.tool_bar_right_image_view);
        rightAreaLayout = findViewById(R.id.right_area_layout);

        rightAreaLayout.setClickable(false);

        if (!TextUtils.isEmpty(mTitle)) {
            setTitle(mTitle);
        }
        if (!TextUtils.isEmpty(mRightText)) {
            setRightText(mRightText);
        }
        // Applied after the right text, so a right icon from the attributes wins over right text.
        if (mRightIconSrc != null) {
            mTvRightText.setVisibility(GONE);
            mIvRightIcon.setVisibility(VISIBLE);
            mIvRightIcon.setImageDrawable(mRightIconSrc);
        }

        rightAreaLayout.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onClickRight();
            }
        });
    }

    private void init() {
        mContext = getContext();
        inflate(mContext, R.layout.view_tool_bar, this);
        findView();
    }


    /**
     * Grows the root by the status bar height and pads its top by the same amount, so the bar's
     * content sits below the status bar. Example: if 44dp converts to 132 px and the status bar is
     * 72 px, the height becomes 204 px with 72 px of top padding. Does nothing when there is no
     * root view, context or layout params.
     */
    public void dealImmerse() {
        if (mRootView == null || getContext() == null) {
            return;
        }
        if (mRootView.getLayoutParams() == null) {
            return;
        }

        int statusBarHeight = StatusBarUtils.getStatusBarHeight(getContext());
        mRootView.getLayoutParams().height = ConvertUtils.dp2px(44.0F) + statusBarHeight;
        mRootView.setPadding(0, statusBarHeight, 0, 0);
        mRootView.requestLayout();
    }


    /**
     * Only one callback is held; a new call replaces the previous one, and null stops right-area
     * clicks from being forwarded.
     */
    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void setContext(Activity activity) {
        mContext = activity;
    }

    /**
     * Toggles clickability and switches the right text between the full colour and the same colour
     * at alpha 0x33.
     */
    public void setRightAreaEnable(boolean isEnable) {
        rightAreaLayout.setClickable(isEnable);
        if (isEnable) {
            mTvRightText.setTextColor(Color.parseColor("#B007FD"));
        } else {
            mTvRightText.setTextColor(Color.parseColor("#33B007FD"));
        }
    }

    public void setRightGone() {
        rightAreaLayout.setVisibility(GONE);
    }

    /**
     * Text and icon are mutually exclusive. Showing one hides the other and makes the right area
     * visible.
     */
    public void setRightIcon(@DrawableRes int resId) {
        rightAreaLayout.setVisibility(VISIBLE);
        mIvRightIcon.setImageResource(resId);
        mIvRightIcon.setVisibility(VISIBLE);
        mTvRightText.setVisibility(GONE);
    }

    public void setRightText(String text) {
        rightAreaLayout.setVisibility(VISIBLE);
        mIvRightIcon.setVisibility(GONE);
        mTvRightText.setVisibility(VISIBLE);
        mTvRightText.setText(text);
    }

    /**
     * INVISIBLE keeps the right area's space in the layout, unlike setRightGone.
     */
    public void setRightVisible(boolean isRightVisible) {
        rightAreaLayout.setVisibility(isRightVisible ? VISIBLE : INVISIBLE);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public interface Callback {
        void onClickRight();
    }

    public CustomToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The indices are positions in the CustomToolBar styleable array and must stay in step
        // with its declared attribute order.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomToolBar);
        try {
            mIsShowLeftIcon = ta.getBoolean(2, true);
            mTitle = ta.getString(3);
            mRightText = ta.getString(1);
            mRightIconSrc = ta.getDrawable(0);
        } finally {
            // Recycled in finally so the TypedArray is released even if a read throws.
            ta.recycle();
        }
        // init runs after the attributes are read because findView applies those fields.
        init();
    }
}

/*
 * Follow toggle button whose selected state, text and text colour track a followed flag. Titles
 * and the starting flag come from XML attributes. init applies fixed styling and then the flag
 * through setFollowed, which callers also use to switch state later.
 */
package com.seldelio.app.view.ui_component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.seldelio.app.R;
import com.seldelio.app.base.manager.ThemeManager;

public class FollowAccountButton extends Button {
    private String followTitle;
    private String unfollowTitle;
    private Boolean followed = false;
    private Boolean topicFollowMode = false;
    private Context mContext;

    /**
     * Created without attributes, both titles stay null and the built-in labels are used.
     */
    public FollowAccountButton(Context context) {
        super(context);
        init();
    }

    public FollowAccountButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FollowAccountButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index, so 0, 1 and 2 must match follow title, followed and
        // unfollow title in the styleable's order.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FollowAccountButton);
        try {
            followed = typedArray.getBoolean(1, false);
            followTitle = typedArray.getString(0);
            unfollowTitle = typedArray.getString(2);
        } finally {
            typedArray.recycle();
        }
        init();
    }

    private void init() {
        mContext = getContext();
        setPadding(0, 0, 0, 0);
        setSelected(false);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_follow_account_button));
        setFollowed(followed);
    }

    public Boolean getFollowed() {
        return followed;
    }

    /**
     * followed must be non-null because it is unboxed in the branch. When unfollowed, night mode
     * uses the same colour in both modes; by day, topic mode uses the theme colour and otherwise a
     * fixed hex colour.
     */
    public void setFollowed(Boolean followed) {
        this.followed = followed;
        this.setSelected(followed);
        if (followed) {
            this.setTextColor(ContextCompat.getColor(mContext, R.color.light_dark_color));
            // An empty or missing custom title falls back to the built-in label.
            if (!TextUtils.isEmpty(followTitle))  this.setText(followTitle); else this.setText("已关注");
        } else {
            if (topicFollowMode) {
                if (ThemeManager.isNightMode()) {
                    this.setTextColor(ContextCompat.getColor(mContext, R.color.deep_dark_color));
                } else {
                    this.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                }
            } else {
                if (ThemeManager.isNightMode()) {
                    this.setTextColor(ContextCompat.getColor(mContext, R.color.deep_dark_color));
                } else {
                    this.setTextColor(Color.parseColor("#B007FD"));
                }
            }
            
            if (!TextUtils.isEmpty(unfollowTitle)) this.setText(unfollowTitle); else this. setText("关注");
        }
    } 

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
    }
    
    /**
     * Only stores the flag; the colour changes on the next setFollowed call.
     */
    public void setTopicFollowMode(Boolean topicFollowMode) {
        this.topicFollowMode = topicFollowMode;
    }
}

/*
 * Draws an image clipped to a rounded rectangle with an 8dp corner radius. While progress is
 * visible, a translucent black shade covers the top of the image and shrinks as percent rises,
 * with the percent text centred on the view. setPercent and setProgressVisible store their value
 * and invalidate, and onDraw reads both on the next frame.
 */
package com.seldelio.app.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * The picture of a chat message, clipped to a rounded bubble. While the picture uploads it is
 * shaded and shows the percent sent.
 */
public class BubbleImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final Paint shadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int percent = 0;
    private boolean progressVisible = false;

    public BubbleImageView(Context context) {
        this(context, null);
    }

    public BubbleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // CENTER_CROP fills the bubble and cuts off overflow instead of leaving empty bands.
        setScaleType(ScaleType.CENTER_CROP);
        shadePaint.setColor(Color.parseColor("#66000000"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
    }

    /**
     * Sets the view's size in px.
     */
    public void setImageSize(int width, int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // A view not yet given LayoutParams gets plain ones. Existing params, possibly the
        // parent's subclass, are kept and only resized.
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        setLayoutParams(params);
    }

    /**
     * Not clamped. onDraw's shade math assumes a value from 0 to 100.
     */
    public void setPercent(int percent) {
        this.percent = percent;
        invalidate();
    }

    public void setProgressVisible(boolean progressVisible) {
        this.progressVisible = progressVisible;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = ConvertUtils.dp2px(8);
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // save and restore limit the rounded clip to this view's drawing, so later drawing on the
        // same canvas is not clipped.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        if (progressVisible) {
            // For example, a height of 200 at 30% gives shadeBottom = 200 * 70 / 100 = 140. The
            // top 140px are shaded and the bottom 60px show clear.
            float shadeBottom = getHeight() * (100 - percent) / 100f;
            canvas.drawRect(0, 0, getWidth(), shadeBottom, shadePaint);
            // Shifting the baseline by half of ascent plus descent puts the text's vertical
            // centre, not its baseline, at the view's centre.
            canvas.drawText(percent + "%", getWidth() / 2f, getHeight() / 2f - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }
        canvas.restore();
    }
}

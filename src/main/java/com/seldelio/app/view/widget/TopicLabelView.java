/*
 * Draws a small tag-shaped label: a pentagon outline that points to the left, with text inside,
 * both in one grey. Every constructor calls init, which reads the text from the TopicLabelView
 * styleable attributes when there are any, builds both paints, measures the text and computes the
 * tag size and outline path; setLabelText runs init again for its new text. onDraw strokes that path
 * and draws the text, and onMeasure reports the computed size.
 */
package com.seldelio.app.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.seldelio.app.R;

public class TopicLabelView extends View {

    /**
     * Used for both the outline stroke and the text colour.
     */
    public static final String LABEL_COLOR = "#ACACB4";

    String labelText="";
    Paint strokePaint;
    Paint textPaint;
    Path outlinePath;

    /**
     * Pixel sizes set in init from the measured text bounds.
     */
    int tagHeight=0;
    int tagWidth=0;
    int textHeight=0;

    private Context context;

    public TopicLabelView(Context context) {
        super(context);
        this.context = context;
        init(null);
    }

    public TopicLabelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public TopicLabelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {

        // Index 0 of the styleable array holds the label text; without attributes the text already
        // set stays. A missing or empty value becomes "" so the length and bounds calls below work.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.TopicLabelView);
        if (attrs != null)
            labelText = arr.getString(0);
        if (TextUtils.isEmpty(labelText))
            labelText="";

        strokePaint = new Paint();
        strokePaint.setDither(true);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(dip2Px(1));
        strokePaint.setColor(Color.parseColor(LABEL_COLOR));

        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,12,getResources().getDisplayMetrics());

        textPaint = new Paint();
        textPaint.setDither(true);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.parseColor(LABEL_COLOR));

        Rect mTextBounds = new Rect();
        textPaint.getTextBounds(labelText,0,labelText.length(),mTextBounds);
        textHeight = mTextBounds.height();
        // With density 2 and text bounds of 50 by 17 px, tagHeight = 17+8 = 25 and tagWidth = 25/4
        // (6) + 50 + 12 = 68.
        tagHeight = textHeight+dip2Px(4);
        tagWidth=tagHeight/4+mTextBounds.width()+dip2Px(6);

        // The tip sits at mid-height on the left edge, and the slanted edges span tagHeight/4 px
        // across; in the example the points are (0,12), (6,0), (68,0), (68,25), (6,25).
        Point point1 = new Point(0,tagHeight/2);
        Point point2 = new Point(tagHeight/4,0);
        Point point3 = new Point(tagWidth,0);
        Point point4 = new Point(tagWidth,tagHeight);
        Point point5 = new Point(tagHeight/4,tagHeight);

        //五边形路径
        outlinePath = new Path();
        outlinePath.setFillType(Path.FillType.EVEN_ODD);
        outlinePath.moveTo(point1.x,point1.y);
        outlinePath.lineTo(point2.x,point2.y);
        outlinePath.lineTo(point3.x,point3.y);
        outlinePath.lineTo(point4.x ,point4.y);
        outlinePath.lineTo(point5.x ,point5.y);
        outlinePath.lineTo(point1.x ,point1.y);
        // Pins the path's final point exactly on the start point so the stroke closes at the tip.
        outlinePath.setLastPoint(point1.x,point1.y);

    }
    /**
     * Adds 0.5 before truncating, so 1dp at density 2 gives 2 px and at 1.5 gives 2 px.
     */
    private int dip2Px(float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
    private int px2Dip(float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The outline is stroked first; the text follows, starting after the tagHeight/4 slant
        // plus 3dp, with its baseline at half the tag height plus 4dp.
        canvas.drawPath(outlinePath, strokePaint);

        //绘制文字
        //左侧空白占tagheight/4
        canvas.drawText(labelText,tagHeight/4+dip2Px(3),tagHeight/2+dip2Px(4),textPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int mTagNeedHeight = tagHeight + textHeight/2 + 15;

        int mWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int mWidthSize = MeasureSpec.getSize(widthMeasureSpec);
        int mHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        int mHeightSize = MeasureSpec.getSize(heightMeasureSpec);

        if (mWidthMode == MeasureSpec.AT_MOST){
            Math.min(widthMeasureSpec,mWidthSize);
        }

        if (mHeightMode == MeasureSpec.AT_MOST){
            Math.min(mTagNeedHeight,mHeightSize);
        }
        // the measured size is always the label's own size
        setMeasuredDimension(tagWidth, tagHeight);
    }

    /**
     * init measures the new text and rebuilds the outline, requestLayout() lets onMeasure report the
     * new size, and invalidate() schedules a redraw so onDraw paints the new text.
     */
    public void setLabelText(String labelText){
        this.labelText= labelText;
        init(null);
        requestLayout();
        invalidate();
    }
}

/*
 * A TextView that applies one of three Noto Sans CJK faces, chosen by an integer layout attribute
 * read when the view is inflated. In the layout editor it loads the font file straight from
 * assets. At runtime it uses the typeface returned by the application object, and keeps its
 * current typeface when that is null. A value of 0, or any value outside 1 to 3, leaves the
 * typeface as it is.
 */
package com.seldelio.app.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.seldelio.app.R;
import com.seldelio.app.application.SeldelioApplication;

public class NotoSansTextView extends TextView {

    /**
     * Kept so the edit-mode branches can reach the asset manager.
     */
    private Context mContext;
    public static final int TEXT_STYLE_NONE   = 0;
    public static final int TEXT_STYLE_REGULAR = 1;
    public static final int TEXT_STYLE_MEDIUM = 2;
    public static final int TEXT_STYLE_BOLD  = 3;

    /**
     * Reads no attributes, so the view keeps its default typeface.
     */
    public NotoSansTextView(Context context) {
        super(context, null);
        mContext = context;
    }

    public NotoSansTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.NotoSansTextView);
        // Index 0 is the first attribute of the NotoSansTextView styleable; when it is absent the
        // default 0 applies. For example, a value of 2 calls setMediumTypeFace.
        switch (arr.getInt(0, TEXT_STYLE_NONE)){
            case TEXT_STYLE_NONE: break;
            case TEXT_STYLE_REGULAR: setRegularTypeFace(); break;
            case TEXT_STYLE_MEDIUM: setMediumTypeFace(); break;
            case TEXT_STYLE_BOLD: setBoldTypeFace(); break;
        }
        // Asks for a redraw after the typeface may have changed.
        this.postInvalidate();
        // Returns the array to the pool, so it must not be read after this.
        arr.recycle();
    }

    /**
     * Same attribute handling as the two-argument constructor, but with no redraw request.
     */
    public NotoSansTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.NotoSansTextView);
        switch (arr.getInt(0, TEXT_STYLE_NONE)){
            case TEXT_STYLE_NONE: break;
            case TEXT_STYLE_REGULAR: setRegularTypeFace(); break;
            case TEXT_STYLE_MEDIUM: setMediumTypeFace(); break;
            case TEXT_STYLE_BOLD: setBoldTypeFace(); break;
        }
        arr.recycle();
    }

    private void setRegularTypeFace() {
        // Layout previews read the font file directly, so they do not depend on the application
        // object.
        if(this.isInEditMode()) {
            setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/NotoSansCJKsc-Regular.TTF"));
        } else {
            if(SeldelioApplication.getInstance().getNotoSansRegularTypeface() == null) {
                // Setting the current typeface again leaves the text as it was when no Noto Sans
                // face has been loaded.
                this.setTypeface(this.getTypeface());
            } else {
                this.setTypeface(SeldelioApplication.getInstance().getNotoSansRegularTypeface());
            }
        }
    }

    private void setMediumTypeFace() {
        if(this.isInEditMode()) {
            setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/NotoSansCJKsc-Medium.TTF"));
        } else {
            if(SeldelioApplication.getInstance().getNotoSansMediumTypeface() == null) {
                this.setTypeface(this.getTypeface());
            } else {
                this.setTypeface(SeldelioApplication.getInstance().getNotoSansMediumTypeface());
            }
        }
    }

    private void setBoldTypeFace() {
        if(this.isInEditMode()) {
            setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/NotoSansCJKsc-Bold.TTF"));
        } else {
            if(SeldelioApplication.getInstance().getNotoSansBoldTypeface() == null) {
                this.setTypeface(this.getTypeface());
            } else {
                this.setTypeface(SeldelioApplication.getInstance().getNotoSansBoldTypeface());
            }
        }
    }
}

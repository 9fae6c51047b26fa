/*
 * Card showing one gold price entry, set by XML attributes into one of three modes: a plain quote
 * with an up/down arrow, a recycle price with a recycle badge, or a more-tile that hides its
 * contents and links to the real-time gold page. The constructor reads attributes before init,
 * which inflates the layout, sets a rounded shadowed background built by ViewUtils and applies the
 * mode in findView. setGoldPrice then fills in the price, colours it by change direction in plain
 * mode and sets a click target chosen from the entry's jump type and index.
 */
package com.seldelio.app.view.ui_component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.app.R;
import com.seldelio.app.mvp.model.entity.price.PriceQuoteData;

public class GoldPriceView extends FrameLayout {
    private ImageView backgroundImageView;
    private TextView typeTextView;
    private TextView valueTextView;
    private ImageView valueChangeImageView;
    private ImageView goldRecycleView;
    /**
     * The flags, title and colours are set once from attributes; the single-argument constructor
     * leaves them at their defaults.
     */
    private boolean goldPriceMore = false;
    private boolean goldPriceRecycle = false;
    private String goldPriceTitle;
    private int titleColorResId;
    private String goldPriceTitleColor;
    private int backgroundResId;

    private Context mContext;

    public GoldPriceView(Context context) {
        super(context);
        init();
    }

    public GoldPriceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoldPriceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GoldPriceView);

        try {
            // Attributes are read by index: 0 recycle, 1 background, 2 more, 3 title, 4 title
            // colour string, 5 title colour resource. The order must match the styleable.
            goldPriceMore = typedArray.getBoolean(2, false);
            goldPriceRecycle = typedArray.getBoolean(0, false);
            goldPriceTitle = typedArray.getString(3);
            titleColorResId = typedArray.getResourceId(5, 0);
            goldPriceTitleColor = typedArray.getString(4);
            backgroundResId = typedArray.getResourceId(1, 0);
        } finally {
            typedArray.recycle();
        }

        init();
    }

    private void init() {
        mContext = getContext();
        // Inflation must come before findView, which looks up children of the inflated layout.
        inflate(mContext, R.layout.item_gold_price_entry_view, this);
        initBackground();
        findView();
    }

    private void initBackground() {
        // The gravity value 80 is neither Gravity.TOP nor Gravity.CENTER, so the default branch
        // applies: no top padding and a shadow shifted downward.
        setBackground(ViewUtils.createBackgroundDrawable(this, R.color.white_color, R.dimen.radius_corner, R.color.light_gray_color, R.dimen.elevation, 80));
    }

    private void findView() {
        backgroundImageView = findViewById(R.id.background_image_view);
        typeTextView = findViewById(R.id.type_text_view);
        goldRecycleView = findViewById(R.id.gold_price_recycle_view);
        valueTextView = findViewById(R.id.value_text_view);
        valueChangeImageView = findViewById(R.id.up_or_down_image_view);

        if (!TextUtils.isEmpty(goldPriceTitle)) {
            typeTextView.setText(goldPriceTitle);
        }

        // A colour string takes priority over a colour resource; a malformed string makes
        // Color.parseColor throw.
        if (!TextUtils.isEmpty(goldPriceTitleColor)) {
            typeTextView.setTextColor(Color.parseColor(goldPriceTitleColor));
        } else if (titleColorResId != 0) {
            typeTextView.setTextColor(ContextCompat.getColor(mContext, titleColorResId));
        }
        
        // Recycle mode fixes the value colour and swaps the arrow for the recycle badge, and
        // setGoldPrice then leaves that colour untouched.
        if (goldPriceRecycle) {
            valueTextView.setTextColor(ContextCompat.getColor(mContext, R.color.gold_price_recycle_value));
            goldRecycleView.setVisibility(VISIBLE);
            valueChangeImageView.setVisibility(INVISIBLE);
        } else {
            goldRecycleView.setVisibility(INVISIBLE);
            valueChangeImageView.setVisibility(VISIBLE);
        }

        // More mode runs last and overrides the recycle visibility choices, hiding every child and
        // setting its own click target.
        if (goldPriceMore) {
            backgroundImageView.setBackgroundResource(R.mipmap.backboard_more);
            typeTextView.setVisibility(INVISIBLE);
            valueTextView.setVisibility(INVISIBLE);
            goldRecycleView.setVisibility(INVISIBLE);
            valueChangeImageView.setVisibility(INVISIBLE);
            setOnClickListener((v) -> ARouter.getInstance().build("/page/space/realTimeGoldPage").withString("scrollTo", "全部").navigation());
        } else {
            if (backgroundResId != 0) {
                backgroundImageView.setBackgroundResource(backgroundResId);
            }
        }
    }

    public void setGoldPrice(PriceQuoteData.PriceQuotes.Frontend frontend, int index) {
        // Concatenating with an empty string turns the price into text whatever its numeric type.
        valueTextView.setText(frontend.getPrice() + "");
        typeTextView.setTypeface(Typeface.DEFAULT);
        valueTextView.setTypeface(Typeface.DEFAULT);
        
        // Plain mode only: a positive change uses the up colour and arrow, a negative change the
        // down colour and arrow, and zero the up colour with no arrow.
        if (!goldPriceRecycle && !goldPriceMore) {
            if (frontend.getChange() > 0) {
                valueTextView.setTextColor(ContextCompat.getColor(mContext, R.color.gold_price_up_value));
                valueChangeImageView.setImageResource(R.mipmap.ico_priceup);
            } else if (frontend.getChange() < 0) {
                valueTextView.setTextColor(ContextCompat.getColor(mContext, R.color.gold_price_down_value));
                valueChangeImageView.setImageResource(R.mipmap.ico_pricedown);
            } else {
                valueTextView.setTextColor(ContextCompat.getColor(mContext, R.color.gold_price_up_value));
                valueChangeImageView.setImageResource(0);
            }
        }

        // Each call replaces the click listener; the more-tile keeps the one set in findView.
        if (!goldPriceMore) setOnClickListener((v) -> {
            if (frontend.getJumpType().equals("post_record")) {
                ARouter.getInstance().build("/page/space/forumPostShow").withString("postUuid", "465079729").withString("post_outline", "").withTransition(R.anim.enter, R.anim.exit).navigation();
            } else if (frontend.getJumpType().equals("url")) {
                // For url jumps, index 0 opens a web page, index 1 scrolls the real-time page to
                // 上金所 and any other index scrolls it to 外汇. Jump types other than post_record and
                // url give a click that does nothing.
                if (index == 0) {
                    ARouter.getInstance().build("/page/space/webBrowser").withString("title", "旧金回收").withString("urlString", "http://m.forum.example/post/465079729").navigation();
                } else {
                    ARouter.getInstance().build("/page/space/realTimeGoldPage").withString("scrollTo", index == 1 ? "上金所" : "外汇").navigation();
                }
            }
        });
    }

    /**
     * Builds rounded card backgrounds with a drop shadow whose padding depends on the gravity
     * argument.
     */
    public static class ViewUtils {
        static Drawable createBackgroundDrawable(View view, @ColorRes int backgroundColorResId, @DimenRes int radiusDimenId,
                                                 @ColorRes int shadowColorResId, @DimenRes int elevationDimenId, int gravity) {
            // Dimensions come back in pixels, and the elevation is truncated to an int.
            float radius = view.getContext().getResources().getDimension(radiusDimenId);
            int elevationValue = (int) view.getContext().getResources().getDimension(elevationDimenId);
            int shadowColor = ContextCompat.getColor(view.getContext(), shadowColorResId);
            int backgroundColor = ContextCompat.getColor(view.getContext(), backgroundColorResId);
            
            float[] outerR = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};                                       
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            paint.setShadowLayer(radius, 0, 0, Color.TRANSPARENT);
            Rect shadowPadding = new Rect();
            shadowPadding.left = 0;
            shadowPadding.right = 0;
            int shadowOffsetY = 0;
            // Example with an elevation of 6px: TOP gives padding of 12 top and 6 bottom with
            // offset -2; CENTER gives 6 and 6 with no offset; any other gravity gives 0 top and 12
            // bottom with offset 2.
            switch (gravity) {
                case Gravity.TOP: {
                    shadowPadding.top = elevationValue * 2;
                    shadowPadding.bottom = elevationValue;
                    shadowOffsetY = elevationValue * -1/3;
                    break;
                }
                case Gravity.CENTER: {
                    shadowPadding.top = elevationValue;
                    shadowPadding.bottom = elevationValue;
                    break;
                }
                default: {
                    shadowPadding.top = 0;
                    shadowPadding.bottom = elevationValue * 2;
                    shadowOffsetY = elevationValue / 3;
                    break;
                }
            }

            ShapeDrawable shapeDrawable = new ShapeDrawable();
            shapeDrawable.setPadding(shadowPadding);
            shapeDrawable.getPaint().setColor(backgroundColor);
            // Shadow blur is a third of the corner radius, shifted vertically by the offset chosen
            // above.
            shapeDrawable.getPaint().setShadowLayer(radius / 3, 0, shadowOffsetY, shadowColor);
            // The shadow is drawn through a software layer set on the whole view, not only on this
            // drawable.
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, shapeDrawable.getPaint());
            shapeDrawable.setShape(new RoundRectShape(outerR, null, null));
            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] { shapeDrawable });
            // A bottom inset of twice the elevation shortens the shape inside the layer and leaves
            // room for the shadow below; with 6px that is 12px.
            layerDrawable.setLayerInset(0, 0, 0, 0, elevationValue * 2);
            return layerDrawable;
        }
    }
}

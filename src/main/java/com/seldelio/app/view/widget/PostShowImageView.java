/*
 * Each setList call rebuilds a vertical stack of full-width images, first cancelling the Glide
 * requests on the old children. An image loads the large-size server address when it has a url and
 * its local uri otherwise, and keeps its aspect ratio through adjustViewBounds. cleanDispose is
 * public so the owner can also cancel the loads on its own.
 */
package com.seldelio.app.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.blankj.utilcode.util.ConvertUtils;
import com.seldelio.app.mvp.model.entity.forum.Image;
import com.seldelio.app.utils.MustacheUtils;

import java.util.List;

/**
 * The images of a post under its text, one below the other at full width and natural height.
 * A tap reports the image's position in the list.
 */
public class PostShowImageView extends LinearLayout {

    private OnItemClickListener onItemClickListener;

    public PostShowImageView(Context context) {
        this(context, null);
    }

    public PostShowImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setList(List<Image> images) {
        // Must run before removeAllViews, because it walks the current children; after removal
        // there is nothing left to clear.
        cleanDispose();
        removeAllViews();
        if (images == null) {
            return;
        }
        int spacing = ConvertUtils.dp2px(10);
        for (int i = 0; i < images.size(); i++) {
            Image image = images.get(i);
            ImageView imageView = new ImageView(getContext());
            // With width matching the parent and height wrapping, the height follows the image's
            // aspect ratio, e.g. a 1000x500 image in a 360px-wide row is 180px tall.
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // Every image gets a 10dp top margin, the first one included.
            params.topMargin = spacing;
            addView(imageView, params);

            Object source = !TextUtils.isEmpty(image.getUrl())
                    ? MustacheUtils.getAvatarUrl(image.getUrl(), MustacheUtils.POST_SIZE_STYLE.GREAT)
                    : image.getUriString();
            Glide.with(getContext()).load(source)
                    .apply(RequestOptions.placeholderOf(new ColorDrawable(Color.parseColor("#D6D6D7"))))
                    .into(imageView);

            final int position = i;
            imageView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            });
        }
    }

    /**
     * Cancels the image loads still running (the screen is going away).
     */
    public void cleanDispose() {
        for (int i = 0; i < getChildCount(); i++) {
            // Glide.with throws for a destroyed Activity, so using the application context lets
            // this run during teardown.
            Glide.with(getContext().getApplicationContext()).clear(getChildAt(i));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}

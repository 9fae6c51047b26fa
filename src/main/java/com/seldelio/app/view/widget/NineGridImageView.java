/*
 * Each setList call rebuilds a three-column GridLayout of fixed-size thumbnails, loading each
 * through Glide from the server address when the image has a url and from its local uri otherwise.
 * imageWidth and showLoading are read only during setList, so their setters must run before it to
 * affect the cells. The listener is read at tap time and gets the image's index in the list.
 */
package com.seldelio.app.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.blankj.utilcode.util.ConvertUtils;
import com.seldelio.app.mvp.model.entity.forum.Image;
import com.seldelio.app.utils.MustacheUtils;

import java.util.List;

/**
 * Up to three square thumbnails a row (imageWidth px each, 4dp apart). Images not uploaded yet
 * show from their local uri; with setShowLoading(true) they are drawn faded while they upload.
 */
public class NineGridImageView extends GridLayout {

    private static final int COLUMN_COUNT = 3;

    private int imageWidth;
    private boolean showLoading = false;
    private OnItemClickListener onItemClickListener;

    public NineGridImageView(Context context) {
        this(context, null);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(COLUMN_COUNT);
        // The default cell size is 80dp in pixels, e.g. 240px at density 3.
        imageWidth = ConvertUtils.dp2px(80);
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setList(List<Image> images) {
        // Drops the old cells and their click handlers each time; a null list leaves the grid
        // empty.
        removeAllViews();
        if (images == null) {
            return;
        }
        int spacing = ConvertUtils.dp2px(4);
        for (int i = 0; i < images.size(); i++) {
            Image image = images.get(i);
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // An image with no url yet counts as still uploading and is drawn at half opacity, but
            // only while showLoading is on.
            imageView.setAlpha(showLoading && TextUtils.isEmpty(image.getUrl()) ? 0.5f : 1f);
            LayoutParams params = new LayoutParams();
            params.width = imageWidth;
            params.height = imageWidth;
            // Only right and bottom margins are set, so the 4dp gap also follows the last column
            // and the last row.
            params.setMargins(0, 0, spacing, spacing);
            addView(imageView, params);

            // Images with a url use the preview-size address from MustacheUtils; the rest load
            // from their uri string.
            Object source = !TextUtils.isEmpty(image.getUrl())
                    ? MustacheUtils.getAvatarUrl(image.getUrl(), MustacheUtils.POST_SIZE_STYLE.PREVIEW)
                    : image.getUriString();
            Glide.with(getContext()).load(source)
                    .apply(RequestOptions.placeholderOf(new ColorDrawable(Color.parseColor("#D6D6D7"))))
                    .apply(RequestOptions.centerCropTransform())
                    .into(imageView);

            // Copied into a final local for the lambda, so each handler keeps its own list
            // position across rows.
            final int index = i;
            imageView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, index);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int index);
    }
}

/*
 * Adapts Glide to the image-loading interface of the Matisse picker, for static images only.
 * Thumbnails are decoded as bitmaps, center-cropped to a square of side resize and shown with the
 * caller's placeholder. Full images are resized to resizeX by resizeY and loaded at high priority.
 * Both GIF methods do nothing, and supportAnimatedGif returns false to match.
 */
package com.seldelio.app.base.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

public class CustomGlideEngine implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // asBitmap decodes a single still frame. The two override values make the thumbnail a
        // square, so a resize of 200 gives a 200 by 200 bitmap.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(RequestOptions.centerCropTransform())
                .apply(RequestOptions.overrideOf(resize, resize))
                .apply(RequestOptions.placeholderOf(placeholder))
                .into(imageView);

    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        //不添加Gif图片支持
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        Glide.with(context)
                .load(uri)
                .apply(RequestOptions.overrideOf(resizeX, resizeY))
                .apply(RequestOptions.priorityOf(Priority.HIGH))
                .into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        //不添加Gif图片支持
    }

    @Override
    public boolean supportAnimatedGif() {
        // Returning false is consistent with the two empty GIF loaders above.
        return false;
    }
}

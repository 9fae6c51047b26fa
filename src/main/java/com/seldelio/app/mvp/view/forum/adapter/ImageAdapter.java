/*
 * Feeds images into an AdapterView grid as SquareImageView cells. Each cell loads from the server
 * URL when the Image has one, and otherwise from its local URI string.
 */
package com.seldelio.app.mvp.view.forum.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.seldelio.app.R;
import com.seldelio.app.mvp.model.entity.forum.Image;
import com.seldelio.app.utils.MustacheUtils;
import com.seldelio.app.view.widget.SquareImageView;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

public class ImageAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Kept as passed in; getCount and getView read it directly on every call.
     */
    private List<Image> images;

    public ImageAdapter(Context context, List<Image> images) {
        this.mContext = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Image getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SquareImageView squareImageView;
        int size = ConvertUtils.dp2px(100);

        // A new cell is built only when no recycled view is offered; it fills its grid cell and
        // centre-crops the image.
        if (convertView == null) {
            squareImageView = new SquareImageView(mContext);
            squareImageView.setLayoutParams(new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
            squareImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        } else {
            // The cast assumes the recycled view came from this adapter.
            squareImageView = (SquareImageView) convertView;
        }

        final Image image = images.get(position);

        String uri;
        // A non-empty URL means a server image, which is requested at its "preview" variant
        // through MustacheUtils.
        if (!TextUtils.isEmpty(image.getUrl())) {
            uri = MustacheUtils.getAvatarUrl(images.get(position).getUrl(), "preview");
        } else {
            // With no URL, the image's local URI string is loaded instead.
            uri = image.getUriString();
        }

        // Loads the image as a bitmap, shows a default image while loading, and leaves the disk
        // cache choice to Glide.
        Glide.with(mContext)
                .asBitmap()
                .load(uri)
                .apply(RequestOptions.placeholderOf(R.mipmap.img_default))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))
                .into(squareImageView);
        return squareImageView;
    }
}

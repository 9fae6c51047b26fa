/*
 * Shows the photos picked so far, each with its own delete button. The adapter owns its image
 * list: setDatas, appendDatas, removeData and cleanData change that list and then rebind the whole
 * view. Photo taps and deletions are passed to an optional Callback, and a deletion has already
 * removed the image by the time the callback hears of it.
 */
package com.seldelio.app.mvp.view.forum.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.seldelio.app.R;
import com.seldelio.app.mvp.model.entity.forum.Image;

import java.util.ArrayList;
import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Starts as an empty list in the constructor, so it is never null and getItemCount is 0 until
     * data is added.
     */
    private List<Image> mDatas = null;
    private Callback mCallback;

    public GalleryAdapter(Context context) {
        mContext = context;
        mDatas = new ArrayList<>();
    }

    /**
     * Copies the given images into the adapter's own list, so the caller's list is not kept.
     */
    public void appendDatas(List<Image> images) {
        mDatas.addAll(images);
        notifyDataSetChanged();
    }

    public void cleanData() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live internal list, so changes made through it bypass the notify calls here.
     */
    public List<Image> getDatas() {
        return mDatas;
    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Removes the first element equal to image; if none is found, the list is unchanged but the
     * view is still rebound.
     */
    public void removeData(Image image) {
        mDatas.remove(image);
        notifyDataSetChanged();
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Clears first, so the result holds only the new images; the refresh comes from appendDatas.
     */
    public void setDatas(List<Image> datas) {
        mDatas.clear();
        appendDatas(datas);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Captured per bind, so both click handlers act on the image shown when the row was bound.
        final Image image = mDatas.get(position);
        Glide.with(mContext)
                .load(image.getUriString())
                .apply(RequestOptions.placeholderOf(R.mipmap.img_default))
                .apply(RequestOptions.bitmapTransform(new CenterCrop()))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                .into(holder.photoImageView);

        holder.photoImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    // Reads the position when the tap happens, because removals can shift rows
                    // after they were bound.
                    mCallback.onClickPhoto(image, holder.getAdapterPosition());
                }
            }
        });
        holder.deletePhotoImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image is removed and the view rebound before the callback runs, so the
                // callback sees the list without it.
                mDatas.remove(image);
                notifyDataSetChanged();
                if (mCallback != null) {
                    mCallback.onDeletePhoto(image);
                }
            }
        });
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, since RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_selected_photo, parent, false);
        return new ViewHolder(view);
    }


    /**
     * ButterKnife fills both image views when the holder is built.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.photo_image_view)
        ImageView photoImageView;
        @BindView(R.id.delete_photo_image_view)
        ImageView deletePhotoImageView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface Callback {
        void onClickPhoto(Image image, int position);

        void onDeletePhoto(Image image);
    }
}

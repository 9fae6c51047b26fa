/*
 * Shows the images or video picked for a post together with their upload state. The constructor
 * appends an empty Image to the given list. Position 0 renders as the add-photo tile unless the
 * first item is a video, in which case every cell is a media cell. Each media cell shows progress
 * as a mask that shrinks toward the bottom, offers retry after a failure, and opens a player for
 * an uploaded video. Add, retry and delete taps go to the Callback when one is set.
 */
package com.seldelio.app.mvp.view.forum.adapter;

import static android.util.TypedValue.COMPLEX_UNIT_SP;

import android.content.Context;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.seldelio.app.R;
import com.seldelio.app.base.adapter.BaseRecyclerViewAdapter;
import com.seldelio.app.base.adapter.BaseRecyclerViewHolder;
import com.seldelio.app.mvp.model.entity.forum.Image;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

/**
 * 帖子相关图片上传
 */
public class UploadPhotosAdapter extends BaseRecyclerViewAdapter<Image> {
    /**
     * Used here only as the denominator of the count label; this class does not enforce the limit.
     */
    private static final int MAX_PHOTO_NUMBER = 9;

    public void setCallback(Callback mCallback) {
        this.mCallback = mCallback;
    }

    private Callback mCallback;

    public UploadPhotosAdapter(Context context, List<Image> datas) {
        super(context, datas);
        // Changes the caller's list: it gains one empty Image at its end, so the item count is one
        // more than the list held before.
        datas.add(new Image());
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        int itemCount = getItemCount();
        // A video at position 0 switches every position, including 0, to the selected-photo
        // layout, so no add tile is shown.
        if (itemCount > 0) {
            Image imageItem = getItem(0);
            if (imageItem.isVideo()) {
                return R.layout.item_selected_photo;
            }
        }

        // Layout ids double as view types, so the base adapter can inflate directly from the
        // returned value.
        if (position == 0) {
            return R.layout.item_add_photo_layout;
        } else {
            return R.layout.item_selected_photo;
        }
    }

    @Override
    public void addNewData(List<Image> datas) {
        super.addNewData(datas);
    }

    @Override
    public void convert(final BaseRecyclerViewHolder viewHolder, final Image item, int position) {
        if (position == 0) {
            // Mirrors getItemViewType: a video at position 0 was inflated with the media layout,
            // so it is rendered rather than given the add tile's views.
            if (item.isVideo()) {
                render(viewHolder, item, position);
                return;
            }

            // The label counts one fewer than the item count; for example, 4 items show "3/9", and
            // a single item hides the label.
            if (getItemCount() - 1 == 0) {
                viewHolder.setViewVisibility(R.id.photo_number_indicator_text_view, View.GONE);
            } else {
                viewHolder.setViewVisibility(R.id.photo_number_indicator_text_view, View.VISIBLE);
                viewHolder.setText(R.id.photo_number_indicator_text_view, (getItemCount() - 1) + "/" + MAX_PHOTO_NUMBER);
            }

            viewHolder.getConvertView().setOnClickListener(v -> {
                if (mCallback != null) {
                    mCallback.onClickAddPhoto();
                }
            });

        } else {
            render(viewHolder, item, position);
        }
    }


    /**
     * Fills a media cell: the thumbnail, the play button, then one of three upload states, and
     * finally the delete control.
     */
    private void render(final BaseRecyclerViewHolder viewHolder, final Image item, int position) {
        ImageView photoImageView = (ImageView) viewHolder.getView(R.id.photo_image_view);

        TextView uploadProgressTextView = (TextView) viewHolder.getView(R.id.upload_progress_text_view);
        View maskView = viewHolder.getView(R.id.mask_view);
        if (!item.isVideo()) {
            Glide.with(context).load(item.getUriString()).apply(RequestOptions.placeholderOf(R.mipmap.img_default)).into(photoImageView);
            viewHolder.setViewVisibility(R.id.player_image_view, View.INVISIBLE);
        } else {
            // Video cells build a micro thumbnail from the local file path instead of using Glide.
            // The play button appears only after the upload has succeeded.
            photoImageView.setImageBitmap(ThumbnailUtils.createVideoThumbnail(item.getVideoPath(), MediaStore.Images.Thumbnails.MICRO_KIND));
            if (item.isUploadSuccess()) {
                viewHolder.setViewVisibility(R.id.player_image_view, View.VISIBLE);
            } else {
                viewHolder.setViewVisibility(R.id.player_image_view, View.INVISIBLE);
            }
        }

        if (item.isUploadSuccess()) {
            maskView.setVisibility(View.GONE);
            uploadProgressTextView.setText("");
        } else {
            maskView.setVisibility(View.VISIBLE);
        }

        // The in-progress state is neither succeeded nor failed; the failed state is checked
        // separately below.
        if (!item.isUploadSuccess() && !item.isUploadFailed()) {
            uploadProgressTextView.setVisibility(View.VISIBLE);
            // A fraction from 0 to 1 becomes a whole percent; for example, 0.375 shows 37%. At
            // exactly 0, only the in-progress label is shown, without a percentage.
            int uploadedPercent = (int) (item.getUploadedPercent() * 100);
            String text = "上传中";
            if (item.getUploadedPercent() > 0) {
                text = "上传中" + "\n" + uploadedPercent + "%";
            }
            uploadProgressTextView.setTextSize(COMPLEX_UNIT_SP, 14);
            uploadProgressTextView.setText(text);

            double percent = item.getUploadedPercent();
            // The mask's height is the remaining fraction of 50 dp, anchored at the bottom; for
            // example, 0.4 uploaded gives a 30 dp mask.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px((float) ((1 - percent) * 50)));
            layoutParams.gravity = Gravity.BOTTOM;
            maskView.setLayoutParams(layoutParams);
        }

        if (!item.isUploadSuccess() && item.isUploadFailed()) {
            // A failed cell gets a full 50 by 50 dp mask, replacing any shrunken progress layout
            // params.
            maskView.setLayoutParams(new FrameLayout.LayoutParams(ConvertUtils.dp2px(50), ConvertUtils.dp2px(50)));

            uploadProgressTextView.setTextSize(COMPLEX_UNIT_SP, 10);
            uploadProgressTextView.setText("失败\n点击重试");

            // Retry resets the item to the in-progress state (no flags, 0%) before calling back,
            // so a rebind shows the in-progress label until new progress arrives.
            viewHolder.getView(R.id.upload_progress_text_view).setOnClickListener(v -> {
                if (mCallback != null) {
                    item.setUploadSuccess(false);
                    item.setUploadFailed(false);
                    item.setUploadedPercent(0);
                    mCallback.onClickUploadAgain(item);
                }
            });
        } else {
            if (item.isVideo()) {
                viewHolder.getView(R.id.player_image_view).setOnClickListener(v -> {
                    ARouter.getInstance().build("/page/space/videoPlay").withString("video_url", item.getVideoPath()).navigation();
                });
            } else {
                // An empty listener replaces any retry listener a recycled cell kept from an
                // earlier failed item.
                viewHolder.getView(R.id.upload_progress_text_view).setOnClickListener(v -> {
                });
            }
        }

        // Deletion is left entirely to the callback; the adapter does not remove the item itself.
        viewHolder.getView(R.id.delete_photo_image_view).setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onClickDeletePhoto(item);
            }
        });
    }

    public interface Callback {
        void onClickUploadAgain(final Image item);//重新上传

        void onClickAddPhoto();//添加图片

        void onClickDeletePhoto(final Image item);//删除图片
    }

}

/*
 * Runs the screen for writing a reply to a forum post, with text, up to nine images and switches
 * for anonymity and watermark. Picked images become Image entries that the presenter uploads, and
 * it reports back through updateDisplayUploadProgress and updateSendButtonState. mSelectedImages
 * and mSelectedLocalMedias are kept in step, so the picker reopens with the current choice
 * preselected. mUploadSuccessImages maps a local path to its returned uuid, so a reselected image
 * comes back already marked as uploaded. The send button is usable only when there is text and no
 * images, or when every image has finished uploading.
 */
package com.seldelio.app.mvp.view.forum.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.forum.PostReplyCreateContract;
import com.seldelio.app.mvp.model.entity.forum.Image;
import com.seldelio.app.mvp.model.entity.forum.PostReplyRecord;
import com.seldelio.app.mvp.presenter.forum.PostReplyCreatePresenter;
import com.seldelio.app.mvp.view.forum.adapter.UploadPhotosAdapter;
import com.seldelio.app.utils.StatusBarUtils;
import com.seldelio.app.view.widget.AlertView;
import com.hjq.toast.Toaster;
import com.kyleduo.switchbutton.SwitchButton;
import com.luck.picture.lib.GlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

public class PostReplyCreateActivity extends BaseActivity<PostReplyCreatePresenter> implements
        PostReplyCreateContract.View {
    /**
     * Intent extra keys read in initData2; POST_REPLY_IMAGE carries a serializable list of Image
     * and POST_REPLY_MEDIA the matching parcelable LocalMedia list.
     */
    public static final String POST_UUID = "post_uuid";
    public static final String POST_TITLE = "post_title";
    public static final String POST_OUTLINE = "post_outline";
    public static final String POST_REPLY_IMAGE = "post_reply_image";
    public static final String POST_REPLY_MEDIA = "post_reply_media";
    public static final String POST_REPLY_CONTENT = "post_reply_content";
    public static final String FROM_DEAL_SHOW = "from_deal_show";
    public static final String POST_REPLY_ANONYMITY = "post_reply_anonymity";
    public static final String POST_REPLY_ANONYMITY_ENABLE = "post_reply_anonymity_enable";
    /**
     * Cap used by the add-photo callback, openImageSelector and the picker's own max selection.
     */
    public static final int MAX_PHOTO_NUMBER = 9;

    private UploadPhotosAdapter mPhotosAdapter;
    /**
     * Images currently in the reply; the placeholder entry shown by the adapter is not in this
     * list.
     */
    private List<Image> mSelectedImages;
    /**
     * Picker entries matching mSelectedImages, passed back to the picker as its preselection and
     * matched to images by real path.
     */
    private List<LocalMedia> mSelectedLocalMedias;
    private String mPostUuid;
    private Boolean mIsFromDealShow;
    private Boolean mIsPostReplyAnonymity;
    private Boolean mReplyAnonymityEnable = false;
    /**
     * Local real path to uploaded uuid, filled only in updateSendButtonState when an upload
     * succeeds.
     */
    private Map<String, String> mUploadSuccessImages;


    @BindView(R.id.send_post_reply_text_view)
    TextView sendPostReplyTextView;

    @BindView(R.id.post_record_outline_view)
    View postRecordOutlineView;

    @BindView(R.id.post_record_outline_text_view)
    TextView postRecordOutlineTextView;

    @BindView(R.id.post_reply_content_edit_text)
    EditText postReplyContentEditText;

    @BindView(R.id.selected_photos_recycler_view)
    RecyclerView selectedPhotosRecyclerView;

    @BindView(R.id.post_reply_anonymity_switch_button)
    SwitchButton postReplyAnonymitySwitchButton;

    @BindView(R.id.watermark_button)
    SwitchButton watermarkButton;

    @BindView(R.id.rl_toolbar)
    RelativeLayout mRlTitleView;

    /**
     * With images present, text is ignored and only upload state counts: one image still uploading
     * plus typed text leaves the button disabled. With no images, any text enables it.
     */
    private void checkDistributeAble() {
        if (mSelectedImages.size() > 0) {
            setSendButtonEnable(!hasUnfinishUploadImages());
        } else {
            if (postReplyContentEditText.length() > 0) {
                setSendButtonEnable(true);
            } else {
                setSendButtonEnable(false);
            }
        }
    }

    /**
     * Stops at the first image not yet uploaded; an empty list gives false.
     */
    private boolean hasUnfinishUploadImages() {
        boolean has = false;
        if (mSelectedImages.size() > 0) {
            for (Image image : mSelectedImages) {
                if (!image.isUploadSuccess()) {
                    has = true;
                    break;
                }
            }
        }
        return has;
    }

    private void initPhotoAdapter() {
        // Starts empty; updateGallery later fills it.
        mPhotosAdapter = new UploadPhotosAdapter(activity, new ArrayList<>());
        mPhotosAdapter.setCallback(new UploadPhotosAdapter.Callback() {
            @Override
            public void onClickAddPhoto() {
                // A pending upload blocks adding photos before the count is even checked.
                if (mSelectedImages.size() > 0 && hasUnfinishUploadImages()) {
                    showErrorMsg("图片上传中，请稍等");
                } else {
                    if (mSelectedImages.size() == MAX_PHOTO_NUMBER) {
                        Toaster.show("最多选择" + MAX_PHOTO_NUMBER + "张图片");
                    } else {
                        openImageSelector();
                    }
                }
            }

            @Override
            public void onClickDeletePhoto(Image image) {
                if (image == null) {
                    return;
                }

                // The upload is cancelled before the image leaves the adapter and both lists, so
                // no progress callback arrives for an image that is gone.
                presenter.cancelUpload(image);
                mPhotosAdapter.removeItem(image);
                // The break right after the removal ends the loop, so iteration never continues
                // over the changed list.
                for (LocalMedia media : mSelectedLocalMedias) {
                    if (media != null) {
                        if (TextUtils.equals(image.getUriString(), media.getRealPath())) {
                            mSelectedLocalMedias.remove(media);
                            break;
                        }
                    }
                }
                mSelectedImages.remove(image);
                mPhotosAdapter.notifyDataSetChanged();
                // Removing the last unfinished image can enable sending.
                checkDistributeAble();
            }

            @Override
            public void onClickUploadAgain(Image image) {
                // 重新上传
                presenter.uploadImage(image);
                // Redraw so the adapter shows the image's new upload state at once.
                mPhotosAdapter.notifyDataSetChanged();
            }
        });
        selectedPhotosRecyclerView.setAdapter(mPhotosAdapter);
    }

    /**
     * 打开图片选择器
     */
    private void openImageSelector() {
        // Repeats the limit check so a direct call cannot open the picker when nine images are
        // already chosen.
        if (mSelectedImages.size() == MAX_PHOTO_NUMBER) {
            showMsg("最多选择" + MAX_PHOTO_NUMBER + "张图片");
            return;
        }

        // The picker gets the current selection, so it returns the whole new selection rather than
        // only additions; onActivityResult therefore replaces the lists.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(MAX_PHOTO_NUMBER)
                .setSelectedData(mSelectedLocalMedias)
                .isPreviewImage(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    private void setSendButtonEnable(boolean enable) {
        // Only clickability and colors change; the view is not disabled through setEnabled.
        sendPostReplyTextView.setClickable(enable);
        if (enable) {
            sendPostReplyTextView.setTextColor(ContextCompat.getColor(activity, R.color.button_white_title));
            sendPostReplyTextView.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_create_post_enable));
        } else {
            sendPostReplyTextView.setTextColor(ContextCompat.getColor(activity, R.color.post_create_button_disable));
            sendPostReplyTextView.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_create_post_disable));
        }
    }

    private void updateGallery(List<Image> data) {
        // An empty Image is inserted at position 0 of the caller's list, so callers copy that list
        // into mSelectedImages before calling; otherwise the placeholder would be sent and
        // uploaded.
        data.add(0, new Image());
        mPhotosAdapter.clearData();
        mPhotosAdapter.addNewData(data);
        checkDistributeAble();
    }

    @Override
    public void backToPostShowView(PostReplyRecord record) {
        Intent intent = new Intent();
        // Hands the created reply back to the calling screen under the key "post_new_reply".
        intent.putExtra("post_new_reply", record);
        closeViewWithResult(intent);
    }

    @OnCheckedChanged(R.id.watermark_button)
    public void changeWatermarkType(){
        //设置水印类型
        presenter.updateWatermarkType(watermarkButton.isChecked());
    }

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        StatusBarUtils.dealImmerse(mRlTitleView, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result is handled; a cancelled picker leaves the current
        // selection untouched.
        if (resultCode == Activity.RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> pictureList = PictureSelector.obtainSelectorList(data);
                List<Image> images = new ArrayList<>();
                for (LocalMedia media : pictureList) {
                    Image image = new Image();
                    image.setUriString(media.getRealPath());
                    // GIF detection is by file extension of the real path only.
                    image.setGif(media.getRealPath().endsWith(".gif"));
                    // An image already uploaded in this session keeps its uuid and is marked
                    // complete at 100 percent.
                    if (mUploadSuccessImages.containsKey(media.getRealPath())) {
                        image.setUuid(mUploadSuccessImages.get(media.getRealPath()));
                        image.setUploadSuccess(true);
                        image.setUploadedPercent(1.0);
                    }
                    images.add(image);
                }
                // mSelectedImages is filled before updateGallery adds the placeholder to images.
                mSelectedImages.clear();
                mSelectedImages.addAll(images);
                updateGallery(images);

                mSelectedLocalMedias.clear();
                mSelectedLocalMedias.addAll(pictureList);

                // The whole list goes to the presenter, including entries already marked as
                // uploaded.
                presenter.uploadImages(mSelectedImages);

                checkDistributeAble();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Pending uploads get their own prompt, and choosing to leave cancels them; otherwise
        // leaving only asks when there is text or images.
        if (hasUnfinishUploadImages()) {
            new AlertView.Builder()
                    .setContext(activity)
                    .setStyle(AlertView.Style.Alert)
                    .setTitle("是否取消上传图片？")
                    .setCancelText("返回")
                    .setDestructive("放弃")
                    .setOnItemClickListener((o, position) -> {
                        if (o instanceof AlertView) {
                            ((AlertView) o).dismissImmediately();
                        }

                        // -1 为取消按钮
                        if (position != -1) {
                            presenter.cancelAllUpload();
                            finish();
                        }
                    }).build().show();
        } else {
            if (postReplyContentEditText.length() > 0 || mSelectedImages.size() > 0) {
                new AlertView.Builder()
                        .setContext(activity)
                        .setStyle(AlertView.Style.Alert)
                        .setTitle("是否放弃编辑？")
                        .setCancelText("返回")
                        .setDestructive("放弃")
                        .setOnItemClickListener((o, position) -> {
                            if (o instanceof AlertView) {
                                ((AlertView) o).dismissImmediately();
                            }

                            // -1 为取消按钮
                            if (position != -1) {
                                finish();
                            }
                        }).build().show();
            } else {
                finish();
            }
        }
    }

    @OnTextChanged(R.id.post_reply_content_edit_text)
    public void postContentTextChanged() {
        checkDistributeAble();
    }

    @OnClick(R.id.back_image_button)
    public void onClickBack() {
        onBackPressed();
    }

    @OnClick(R.id.send_post_reply_text_view)
    public void onClickSendPostReply() {
        hideKeyboard();
        // Disabled before the request so a second tap cannot send the reply twice.
        setSendButtonEnable(false);
        // The subList spans the whole list, from 0 to size, and is a view of mSelectedImages
        // rather than a separate list.
        presenter.createNewPostReply(mPostUuid, postReplyContentEditText.getText().toString(),
                mSelectedImages.subList(0, mSelectedImages.size()), mIsPostReplyAnonymity);
    }

    @OnCheckedChanged(R.id.post_reply_anonymity_switch_button)
    public void swithPostReplyAnonymity() {
        mIsPostReplyAnonymity = postReplyAnonymitySwitchButton.isChecked();
    }

    @Override
    protected void onDestroy() {
        // Uploads are cancelled before the base teardown runs.
        presenter.cancelAllUpload();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_reply_create;
    }

    @Override
    protected void initData2() {
        // 禁止滑动后退
        setSwipeBackEnable(false);
        // Lists and map are created before initPhotoAdapter and intent reading, because the
        // adapter callbacks and checkDistributeAble use them.
        mSelectedLocalMedias = new ArrayList<>();
        mSelectedImages = new ArrayList<>(MAX_PHOTO_NUMBER);
        mUploadSuccessImages = new HashMap<>();

        // 默认不匿名
        mIsPostReplyAnonymity = false;

        initPhotoAdapter();

        Intent intent = this.getIntent();
        if (intent != null) {
            mPostUuid = intent.getStringExtra(POST_UUID);
            mIsFromDealShow = intent.getBooleanExtra(FROM_DEAL_SHOW, false);
            mReplyAnonymityEnable = intent.getBooleanExtra(POST_REPLY_ANONYMITY_ENABLE, false);

            String title = intent.getStringExtra(POST_TITLE);
            String outline = intent.getStringExtra(POST_OUTLINE);
            String content = intent.getStringExtra(POST_REPLY_CONTENT);
            // The header joins title and outline with a space, using whichever of them are
            // non-empty.
            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(outline)) {
                postRecordOutlineTextView.setText("回复主题：" + title + " " + outline);
            } else if (!TextUtils.isEmpty(title)) {
                postRecordOutlineTextView.setText("回复主题：" + title);
            } else if (!TextUtils.isEmpty(outline)) {
                postRecordOutlineTextView.setText("回复主题：" + outline);
            } else {
                postRecordOutlineTextView.setText("回复主题：");
            }
            postReplyContentEditText.setText(content);

            // Restores draft images; when images are present the matching media list is expected
            // in POST_REPLY_MEDIA.
            List<Image> images = (List<Image>) intent.getSerializableExtra(POST_REPLY_IMAGE);
            if (CollectionUtils.isNotEmpty(images)) {
                mSelectedImages.addAll(images);
                updateGallery(images);
                List<LocalMedia> medias = intent.getParcelableArrayListExtra(POST_REPLY_MEDIA);
                mSelectedLocalMedias.addAll(medias);
            }
            // The switch is usable only when the intent allows anonymity, the screen was not
            // opened from the deal view, and the presenter agrees.
            if (mReplyAnonymityEnable && !mIsFromDealShow) {
                postReplyAnonymitySwitchButton.setEnabled(presenter.isAnonymityAble());
            } else {
                postReplyAnonymitySwitchButton.setEnabled(false);
            }
            // A disabled switch keeps the default of not anonymous, whatever the intent says.
            if (postReplyAnonymitySwitchButton.isEnabled()) {
                postReplyAnonymitySwitchButton.setChecked(intent.getBooleanExtra(POST_REPLY_ANONYMITY, false));
                mIsPostReplyAnonymity = intent.getBooleanExtra(POST_REPLY_ANONYMITY, false);
            }
        }

        if (mSelectedImages.size() > 0) {
            // Restored draft images start uploading at once; this runs after the placeholder was
            // added only to the adapter's list.
            presenter.uploadImages(mSelectedImages.subList(0, mSelectedImages.size()));
        }

        checkDistributeAble();
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    public void updateDisplayUploadProgress(Image item) {
        // Posted to the UI thread so the redraw works whichever thread the presenter calls from.
        runOnUiThread(() -> mPhotosAdapter.notifyDataSetChanged());
    }

    @Override
    public void updateSendButtonState(Image item) {
        runOnUiThread(() -> {
            // Records the uuid so the same image picked again is marked as uploaded in
            // onActivityResult.
            if (item.isUploadSuccess()) {
                mUploadSuccessImages.put(item.getUriString(), item.getUuid());
            }
            mPhotosAdapter.notifyDataSetChanged();
            checkDistributeAble();
        });
    }
}

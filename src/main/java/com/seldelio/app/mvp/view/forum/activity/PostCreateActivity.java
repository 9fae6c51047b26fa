/*
 * Composes a new forum post from a title, body text, topics, permission keys, an optional vote,
 * and either up to nine images or a single video. Media come back from the gallery picker, the
 * recorder or the crop screen through onActivityResult. From there they go into mSelectedImages,
 * are shown through updateGallery and are handed to the presenter for upload. The presenter
 * reports progress through updateDisplayUploadProgress and updateSendButtonState, and
 * checkDistributeAble keeps the send button in step. Sending either creates the vote first and
 * resumes in finishCreateVote with its id, or creates the post directly; launchPostShowView then
 * opens the preview and closes this screen.
 */
package com.seldelio.app.mvp.view.forum.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.apsaravideo.recorder.AliyunVideoRecorder;
import com.aliyun.demo.crop.AliyunVideoCropActivity;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode;
import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.aliyun.svideo.sdk.external.struct.recorder.CameraType;
import com.aliyun.svideo.sdk.external.struct.recorder.FlashType;
import com.aliyun.svideo.sdk.external.struct.snap.AliyunSnapVideoParam;
import com.baoyz.actionsheet.ActionSheet;
import com.seldelio.app.R;
import com.seldelio.app.base.manager.TopicSelectManager;
import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.forum.PostCreateContract;
import com.seldelio.app.mvp.model.entity.forum.Image;
import com.seldelio.app.mvp.model.entity.forum.PostDetailPreview;
import com.seldelio.app.mvp.model.entity.forum.TopicRecord;
import com.seldelio.app.mvp.presenter.forum.PostCreatePresenter;
import com.seldelio.app.mvp.view.forum.adapter.UploadPhotosAdapter;
import com.seldelio.app.utils.StatusBarUtils;
import com.seldelio.app.view.helper.AndroidWorkaround;
import com.seldelio.app.view.widget.AlertView;
import com.hjq.toast.Toaster;
import com.kyleduo.switchbutton.SwitchButton;
import com.luck.picture.lib.GlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.blankj.utilcode.util.ConvertUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Reachable through ARouter at this path. The ActionSheet callbacks are implemented with empty
 * bodies.
 */
@Route(path = "/page/space/forumPostCreate")
public class PostCreateActivity extends BaseActivity<PostCreatePresenter>
        implements PostCreateContract.View, ActionSheet.ActionSheetListener, ViewTreeObserver.OnScrollChangedListener {

    /**
     * Intent extra keys read once in initData2; each is optional and skipped when absent or empty.
     */
    public static final String DEFAULT_TITLE = "default_title";
    public static final String DEFAULT_TOPIC = "default_topic";
    public static final String LOCAL_MEDIAS = "local_medias";
    public static final String DEFAULT_IMAGES = "default_images";
    public static final String DEFAULT_VIDEO = "default_video";


    /**
     * Request codes matched in onActivityResult; topic and permission results are read there on
     * RESULT_OK.
     */
    public static final int REQUEST_CODE_SELECT_TOPIC = 3;
    public static final int REQUEST_CODE_SELECT_PERMISSION = 4;
    public static final int REQUEST_CODE_EDIT_PHOTO = 5;
    public static final int REQUEST_CODE_EDIT_VOTE = 6;
    /**
     * Upper bound on selected images; handleAddPhotos and openImageSelector both stop when the
     * list size equals it exactly.
     */
    public static final int MAX_PHOTO_NUMBER = 9;

    public static final int REQUEST_CODE_MATISSE_CHOOSE = 1024;

    /**
     * Private request codes. REQUEST_CROP and CROP_CODE both end in handleNewVideo but read
     * different result extras.
     */
    private static final int REQUEST_CODE_OPEN_CAMERA = 2;
    private static final int REQUEST_RECORD = 2001;
    private static final int REQUEST_CROP = 2002;
    private static final int CROP_CODE = 3001;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.send_post_text_view)
    TextView sendPostTextView;
    @BindView(R.id.watermark_button)
    SwitchButton watermarkButton;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.permission_state_text_view)
    TextView permissionStateTextView;
    @BindView(R.id.post_permission_image_view)
    ImageView postPermissionImageView;
    @BindView(R.id.vote_title_text_view)
    TextView voteTitleTextView;
    @BindView(R.id.post_title_edit_text)
    EditText postTitleEditText;
    @BindView(R.id.title_text_view)
    TextView titleTextView;
    @BindView(R.id.title_remain_length_text_view)
    TextView titleRemainLengthTextView;
    @BindView(R.id.post_content_edit_text)
    EditText postContentEditText;
    @BindView(R.id.selected_topics_text_view)
    TextView selectedTopicsTextView;
    @BindView(R.id.selected_photos_recycler_view)
    RecyclerView selectedPhotosRecyclerView;
    @BindView(R.id.keyboard_hidden_image_view)
    ImageView keyboardHiddenImageView;
    @BindView(R.id.view_keyboard_control_bar)
    View keyboardControlBar;
    @BindView(R.id.set_permission_layout)
    LinearLayout setPermissionLayout;
    @BindView(R.id.photo_select_image_view)
    ImageView photoSelectImageView;
    @BindView(R.id.topic_label_select_image_view)
    ImageView topicLabelSelectImageView;
    @BindView(R.id.add_topic_label_layout)
    LinearLayout addTopicLabelLayout;
    @BindView(R.id.post_title_edit_layout)
    View postTitleEditLayout;
    /**
     * Both keys start as "default", are passed to the permission screen so it can preselect them,
     * are replaced by its result, and are sent with the post.
     */
    private String permissionKey = "default";
    private String replyAnonymityKey = "default";
    /**
     * Mirrors the TopicSelectManager selection stored under the empty-string key; it is refilled
     * from the manager after topic selection.
     */
    private ArrayList<TopicRecord> mSelectedTopics;
    private UploadPhotosAdapter mPhotosAdapter;
    /**
     * Raw picker selection, passed back to the picker so it reopens with the same items checked.
     * Entries are removed when their image is deleted, and the list is cleared when a video
     * replaces the media.
     */
    private List<LocalMedia> mSelectedLocalMedias;
    /**
     * Maps a local file path to the uuid of its finished upload, filled only for non-video images.
     * Re-picking the same path then yields an already-uploaded Image instead of a new pending one.
     */
    private Map<String, String> mUploadSuccessImages;
    /**
     * Media that are sent with the post: either images or exactly one video. Unlike the adapter's
     * list, it never holds the empty Image that updateGallery inserts.
     */
    private List<Image> mSelectedImages;
    private String mCurrentPhotoPath;

    /*********************  选择照片、拍照监听逻辑     ************************/
    private View.OnClickListener onClickAddPhoto = view -> handleAddPhotos();

    /*********************  选择话题监听逻辑     ************************/
    private View.OnClickListener onClickAddTopics = view -> {
        // The empty post_uuid matches the "" key used with TopicSelectManager. The chosen topics
        // are read back from the manager, not from the result intent.
        Intent intent = new Intent(activity, TopicSelectActivity.class);
        intent.putExtra("post_uuid", "");
        startActivityForResultWithTransition(intent, REQUEST_CODE_SELECT_TOPIC);
    };
    /*********************   设置权限监听逻辑    ************************/
    private View.OnClickListener onClickSetPermission = view -> {
        // Passes the current keys so the permission screen opens with them selected.
        Intent intent = new Intent(activity, NewPostPermissionActivity.class);
        intent.putExtra("selected_permission", permissionKey);
        intent.putExtra("ban_anonymity_key", replyAnonymityKey);
        startActivityForResultWithTransition(intent, REQUEST_CODE_SELECT_PERMISSION);
    };

    /**
     * With media selected, the button is enabled only when every item has finished uploading, and
     * text is not required. Without media, either the title or the content must be non-empty.
     * Example: one image at 50% plus a title "a" gives a disabled button.
     */
    private void checkDistributeAble() {
        if (CollectionUtils.isNotEmpty(mSelectedImages)) {
            setSendButtonEnable(!hasUnfinishUploadImages());
            return;
        }
        if (postTitleEditText.length() > 0 || postContentEditText.length() > 0) {
            setSendButtonEnable(true);
        } else {
            setSendButtonEnable(false);
        }
    }

    /**
     * Called from the toolbar icon and from the adapter's add callback. Picking is blocked while
     * any upload is still running or when nine images are already selected.
     */
    private void handleAddPhotos() {
        if (hasUnfinishUploadImages()) {
            showErrorMsg("图片上传中，请稍等");
            return;
        }
        if (mSelectedImages.size() == MAX_PHOTO_NUMBER) {
            showErrorMsg("最多选择9张图片");
            return;
        }

        openImageSelector();
    }

    /**
     * A video replaces every current image. The picker selection is cleared too, so the picker
     * does not reopen with the old images checked. The button stays disabled until the presenter
     * reports the video uploaded.
     */
    private void handleNewVideo(String path) {
        mSelectedImages.clear();
        mSelectedLocalMedias.clear();

        Image item = new Image();
        item.setVideo(true);
        item.setVideoPath(path);
        item.setVideoUsageKey("forum_post");
        mSelectedImages.add(item);

        // A separate list is used because updateGallery may insert into its argument. For a video
        // nothing is inserted, so the gallery shows just the video.
        List<Image> images = new ArrayList<>();
        images.add(item);
        updateGallery(images);
        setSendButtonEnable(false);
        presenter.uploadMedias(images);
    }

    /**
     * Returns true at the first item not marked upload-successful; a null or empty list gives
     * false.
     */
    private boolean hasUnfinishUploadImages() {
        if (CollectionUtils.isNotEmpty(mSelectedImages)) {
            for (Image image : mSelectedImages) {
                if (!image.isUploadSuccess()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The adapter starts empty; its callbacks route add, delete and retry back into this activity
     * and the presenter.
     */
    private void initPhotoAdapter() {
        mPhotosAdapter = new UploadPhotosAdapter(activity, new ArrayList<Image>());
        mPhotosAdapter.setCallback(new UploadPhotosAdapter.Callback() {
            @Override
            public void onClickAddPhoto() {
                handleAddPhotos();
            }

            @Override
            public void onClickDeletePhoto(final Image image) {
                if (image == null) {
                    return;
                }

                // The upload is cancelled before the item is dropped, so a late result cannot
                // refer to a removed image.
                presenter.cancelUpload(image);
                mPhotosAdapter.removeItem(image);

                // Matches the image's uri string against each picker entry's path. The loop breaks
                // right after removing, because continuing to iterate a list modified this way
                // would throw.
                for (LocalMedia item : mSelectedLocalMedias) {
                    if (item != null && TextUtils.equals(image.getUriString(), item.getPath())) {
                        mSelectedLocalMedias.remove(item);
                        break;
                    }
                }
                mSelectedImages.remove(image);

                // Deleting the video leaves no media, so the gallery is rebuilt from an empty
                // list; updateGallery then puts back just the empty Image.
                if (image.isVideo()) {
                    List<Image> images = new ArrayList<>();
                    updateGallery(images);
                }
                mPhotosAdapter.notifyDataSetChanged();
                checkDistributeAble();
            }

            @Override
            public void onClickUploadAgain(Image image) {
                // Restarts the upload for this one image and refreshes its progress display.
                presenter.uploadImage(image);
                mPhotosAdapter.notifyDataSetChanged();
            }
        });
        selectedPhotosRecyclerView.setAdapter(mPhotosAdapter);
    }

    /**
     * The user's rights give the limit in seconds, converted to milliseconds here, with a 15 s
     * default when no user is loaded. Recording must last at least 2 s, and the result arrives
     * under REQUEST_RECORD.
     */
    private void openAliyunVideoRecorder() {
        int maxDuration = 15 * 1000;
        if (UserManager.shareManager().getUser() != null) {
            maxDuration = UserManager.shareManager().getUser().getInfos().getRights().getForumUploadVideoDuration() * 1000;
        }
        AliyunVideoRecorder.startRecordForResult(PostCreateActivity.this,
                REQUEST_RECORD,
                new AliyunSnapVideoParam.Builder()
                        //分辨率模式
                        .setResolutionMode(3)
                        //录制时屏幕的比例
                        .setRatioMode(2)
                        //设置录制模式
                        .setRecordMode(2)
                        //设置滤镜
                        .setFilterList(new String[2])
                        //美颜等级，目前是set死的参数
                        .setBeautyLevel(0)
                        .setBeautyStatus(false)
                        //前后置摄像头
                        .setCameraType(CameraType.BACK)
                        //闪光灯是否打开
                        .setFlashType(FlashType.OFF)
                        //是否需要对视频进行裁剪
                        .setNeedClip(false)
                        //设置拍摄视频最小时间
                        .setMinDuration(2 * 1000)
                        .setMaxDuration(maxDuration)
                        //视频质量
                        .setVideoQuality(VideoQuality.SSD)
                        //设置关键帧间隔
                        .setGop(5)
                        //帧率
                        .setFrameRate(30)
                        //设置视频的显示模式。
                        .setCropMode(VideoDisplayMode.FILL)
                        //混合排序
                        .setSortMode(0)
                        .build());
    }

    /**
     * Video can be picked only when the user's video-duration right is positive; otherwise the
     * picker offers images only. The result arrives under PictureConfig.CHOOSE_REQUEST.
     */
    private void openImageSelector() {
        if (mSelectedImages.size() == MAX_PHOTO_NUMBER) {
            Toaster.show("最多选择9张图片");
            return;
        }

        // Kept in seconds here, unlike the millisecond values used for recording and cropping.
        int maxDuration = 0;
        if (UserManager.shareManager().getUser() != null) {
            maxDuration = UserManager.shareManager().getUser().getInfos().getRights().getForumUploadVideoDuration();
        }

        PictureSelector.create(PostCreateActivity.this)
                .openGallery(maxDuration > 0 ? SelectMimeType.ofAll() : SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(MAX_PHOTO_NUMBER)
                .setRecordVideoMaxSecond(maxDuration > 0 ? maxDuration : 15)
                .setSelectedData(mSelectedLocalMedias)
                .isPreviewImage(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Hands the clip to the crop screen with a millisecond maximum from the user's rights (default
     * 15000) and a 2 s minimum. The cropped path returns under CROP_CODE.
     */
    private void openVideoCrop(String path) {
        int maxDuration = 15 * 1000;
        if (UserManager.shareManager().getUser() != null) {
            maxDuration = UserManager.shareManager().getUser().getInfos().getRights().getForumUploadVideoDuration() * 1000;
        }

        Intent intent = new Intent(this, AliyunVideoCropActivity.class);
        intent.putExtra("video_path", path);
        intent.putExtra("video_resolution", 2);
        intent.putExtra("crop_mode", VideoDisplayMode.FILL);
        intent.putExtra("video_quality", VideoQuality.HD);
        intent.putExtra("video_gop", 5);
        intent.putExtra("video_bitrate", 0);
        intent.putExtra("video_framerate", 30);
        intent.putExtra("video_ratio", 2);
        intent.putExtra("min_crop_duration", 2);
        intent.putExtra("MAX_CROP_DURATION", maxDuration);
        intent.putExtra("action", 0);
        intent.putExtra("crop_use_gpu", true);
        startActivityForResult(intent, CROP_CODE);
    }

    /**
     * Returns early when the view is not bound. Clickability and colours change together, so a
     * disabled button also ignores taps.
     */
    private void setSendButtonEnable(boolean enable) {
        if (sendPostTextView == null) {
            return;
        }

        sendPostTextView.setClickable(enable);
        if (enable) {
            sendPostTextView.setTextColor(ContextCompat.getColor(activity, R.color.button_white_title));
            sendPostTextView.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_create_post_enable));
        } else {
            sendPostTextView.setTextColor(ContextCompat.getColor(activity, R.color.post_create_button_disable));
            sendPostTextView.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_create_post_disable));
        }
    }

    /**
     * Prepends an empty Image unless the first item is a video, and mutates the argument list. For
     * example, [a, b] becomes [empty, a, b], [video] stays as it is, and [] becomes [empty]. It
     * then replaces the adapter's data and re-evaluates the send button.
     */
    private void updateGallery(List<Image> images) {
        if (CollectionUtils.isNotEmpty(images)) {
            Image item = images.get(0);
            if (!item.isVideo()) {
                images.add(0, new Image());
            }
        } else {
            images.add(0, new Image());
        }

        mPhotosAdapter.clearData();
        mPhotosAdapter.addNewData(images);
        checkDistributeAble();
    }

    @Override
    protected void onKeyboardHidden() {
        super.onKeyboardHidden();
        // The control bar exists only to hide the keyboard, so it goes away with the keyboard.
        keyboardControlBar.setVisibility(View.GONE);

    }

    @Override
    protected void onKeyboardHeightChanged(int height) {
        // When the empty content field has focus, scrolls past the title block plus 10 dp so the
        // field stays in view above the keyboard.
        if (postContentEditText.isFocused() && postContentEditText.length() == 0) {
            int scrollLength = postTitleEditLayout.getHeight() + ConvertUtils.dp2px(10);
            scrollView.scrollTo(0, scrollLength);
        }
        super.onKeyboardHeightChanged(height);
        keyboardControlBar.setVisibility(View.VISIBLE);
    }

    @OnCheckedChanged(R.id.watermark_button)
    public void changeWatermarkType() {
        // Forwards the switch state to the presenter, which holds the watermark choice.
        presenter.updateWatermarkType(watermarkButton.isChecked());
    }

    @OnClick(R.id.keyboard_hidden_image_view)
    public void clickHideKeyboard() {
        hideKeyboard();
        keyboardControlBar.setVisibility(View.GONE);
    }

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        // Applies the status-bar inset handling to the title bar.
        StatusBarUtils.dealImmerse(mRlTitle, this);
    }

    @Override
    public void finishCreateVote(String voteId) {
        // Same arguments as a direct send, plus the new vote id. Line breaks are stripped from the
        // title.
        presenter.createNewPostTask(postTitleEditText.getText().toString().replace("\n", ""),
                postContentEditText.getText().toString(),
                mSelectedTopics,
                mSelectedImages,
                permissionKey,
                replyAnonymityKey,
                voteId);
    }

    @Override
    public boolean isSupportSwipeBack() {
        // Swipe-back is off, so leaving always goes through onBackPressed and its confirmation
        // dialogs.
        return false;
    }

    @Override
    public void launchPostShowView(PostDetailPreview preview) {
        // Opens the preview screen with the created post, then finishes so back does not return to
        // the composer.
        Intent intent = new Intent(this, NewPostEditActivity.class);
        intent.putExtra("post_detail_preview", preview);
        startActivityWithTransition(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; cancelled returns change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_RECORD:
                    if (data != null) {
                        // Only result type 4002 is treated as a finished recording; any other type
                        // is ignored.
                        int type = data.getIntExtra("result_type", 0);
                        if (type == 4002) {
                            handleNewVideo(data.getStringExtra("output_path"));
                        }
                    }
                    break;
                case REQUEST_CROP:
                    if (data != null) {
                        // Only result type 4001 carries a usable crop path here.
                        int type = data.getIntExtra("result_type", 0);
                        if (type == 4001) {
                            handleNewVideo(data.getStringExtra("crop_path"));
                        }
                    }
                    break;
                case CROP_CODE:
                    if (data != null) {
                        // An empty or missing path is ignored, so the current media stay.
                        String path = data.getStringExtra("crop_path");
                        if (!TextUtils.isEmpty(path)) {
                            handleNewVideo(path);
                        }
                    }
                    break;
                case REQUEST_CODE_SELECT_TOPIC:
                    // Rebuilds the local list from the manager. Names are joined with trailing
                    // spaces, so topics A and B show as "A B ".
                    mSelectedTopics.clear();
                    mSelectedTopics.addAll(TopicSelectManager.getInstance().getSelectedTopics(""));
                    StringBuffer builder = new StringBuffer();
                    for (TopicRecord record : mSelectedTopics) {
                        builder.append(record.getName());
                        builder.append(" ");
                    }
                    selectedTopicsTextView.setText(builder);
                    break;
                case REQUEST_CODE_SELECT_PERMISSION:
                    // The shown label and the two keys all come from the permission screen's
                    // result.
                    permissionStateTextView.setText(data.getStringExtra("permission_value"));
                    permissionKey = data.getStringExtra("permission_key");
                    replyAnonymityKey = data.getStringExtra("ban_anonymity_key");
                    break;
                case REQUEST_CODE_EDIT_VOTE:
                    // No data clears the vote; otherwise its title is shown and its params stored.
                    // Stored vote params later make a send create the vote first.
                    if (data != null) {
                        Map<String, Object> voteParams = (Map<String, Object>) data.getSerializableExtra("vote_params");
                        voteTitleTextView.setText((String) voteParams.get("title"));
                        presenter.setVoteParams(voteParams);
                    } else {
                        presenter.setVoteParams(null);
                        voteTitleTextView.setText("");
                    }
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> matisseImages = PictureSelector.obtainSelectorList(data);
                    // A single picked video is checked against the duration right in milliseconds,
                    // with 100 ms of slack. With a 15 s right the limit is 15100 ms: a 15050 ms
                    // clip uploads directly, while a 16000 ms clip goes to cropping. The return
                    // skips image handling.
                    if (matisseImages.size() == 1) {
                        LocalMedia media = matisseImages.get(0);
                        if (PictureMimeType.getMimeType(media.getMimeType()) == SelectMimeType.TYPE_VIDEO) {
                            int maxDuration = 15 * 1000;
                            if (UserManager.shareManager().getUser() != null) {
                                maxDuration = UserManager.shareManager().getUser().getInfos().getRights().getForumUploadVideoDuration() * 1000;
                            }

                            maxDuration = maxDuration + 100;
                            if (media.getDuration() > maxDuration) {
                                openVideoCrop(media.getRealPath());
                            } else {
                                handleNewVideo(media.getRealPath());
                            }
                            return;
                        }
                    }
                    // Builds one Image per picked item and flags GIFs by file extension. Paths
                    // that already finished uploading reuse their uuid and are marked done at
                    // 100%, and entries already in the list are skipped.
                    List<Image> images = new ArrayList<>();
                    for (LocalMedia media : matisseImages) {
                        Image image = new Image();
                        image.setUriString(media.getRealPath());
                        image.setGif(media.getRealPath().endsWith(".gif"));
                        if (mUploadSuccessImages.containsKey(media.getRealPath())) {
                            image.setUuid(mUploadSuccessImages.get(media.getRealPath()));
                            image.setUploadSuccess(true);
                            image.setUploadedPercent(1.0);
                        }
                        if (!images.contains(image)) {
                            images.add(image);
                        }
                    }
                    // The picker was seeded with the previous selection and returns the full new
                    // one, so the whole list is replaced rather than appended to.
                    mSelectedImages.clear();
                    mSelectedImages.addAll(images);

                    // mSelectedImages is filled before this call, so the empty Image inserted into
                    // images never reaches the post.
                    updateGallery(images);
                    mSelectedLocalMedias.clear();
                    mSelectedLocalMedias.addAll(matisseImages);

                    // The whole list is handed over, including items already marked as uploaded.
                    presenter.uploadMedias(mSelectedImages);
                    checkDistributeAble();
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While uploads are pending, confirming cancels all of them and closes. With any text or
        // media present, confirming discards the draft; otherwise the screen closes at once.
        // Position -1 keeps the user on the screen.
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
                        if (position != -1) {
                            presenter.cancelAllUpload();
                            finish();
                        }
                    })
                    .build()
                    .show();
        } else {
            if (postTitleEditText.length() > 0 ||
                    postContentEditText.length() > 0 ||
                    CollectionUtils.isNotEmpty(mSelectedImages)) {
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
                            if (position != -1) {
                                finish();
                            }
                        })
                        .build()
                        .show();
            } else {
                finish();
            }
        }
    }

    @OnClick(R.id.back_image_view)
    public void onClickBack() {
        onBackPressed();
    }

    public void onClickSendPost() {
        // Ignores rapid repeat taps so the post is not created twice.
        if (FastClickUtil.isFastClick()) {
            return;
        }

        hideKeyboard();
        if (hasUnfinishUploadImages()) {
            showMsg("图片上传中, 请稍后");
            return;
        }
        // With vote params set, the vote is created first; post creation then continues in
        // finishCreateVote with the vote id.
        if (presenter.getVoteParams() != null) {
            showMsg("投票发布中, 请稍后");
            showLoading();
            presenter.createVote();
            return;
        }
        showLoading();
        presenter.createNewPostTask(postTitleEditText.getText().toString().replace("\n", ""),
                postContentEditText.getText().toString(),
                mSelectedTopics,
                mSelectedImages,
                permissionKey,
                replyAnonymityKey,
                null);
    }

    @Override
    protected void onDestroy() {
        // Clears the shared topic selection and stops uploads before the activity goes away.
        TopicSelectManager.getInstance().cleanSelectedTopics("");
        if (presenter != null) {
            presenter.cancelAllUpload();
        }
        super.onDestroy();
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 4369 is handled here. Permission counts as granted only when results
        // exist and every one is granted; an empty array counts as denied.
        if (4369 == requestCode) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            if (granted) {
                openAliyunVideoRecorder();
            } else {
                showErrorMsg("请求拍摄权限被拒绝");
            }
        }
    }

    @Override
    public void onScrollChanged() {
        // Any scroll away from the top hides the keyboard.
        if (scrollView.getScrollY() > 0) {
            hideKeyboard();
        }
    }


    @OnClick(R.id.vote_title_text_view)
    public void openVoteEditView() {
        // Opens the vote editor with the current params, which may be null; its result returns
        // under REQUEST_CODE_EDIT_VOTE.
        ARouter.getInstance().build("/page/space/forumVoteEdit")
                .withSerializable("vote_params", (Serializable) presenter.getVoteParams())
                .navigation(activity, REQUEST_CODE_EDIT_VOTE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_new_post;
    }

    @OnFocusChange(R.id.post_content_edit_text)
    public void postContentEditTextFocusChanged() {
        // Uses the same 10 dp offset past the title block as onKeyboardHeightChanged.
        if (postContentEditText.hasFocus()) {
            int scrollLength = postTitleEditLayout.getHeight() + ConvertUtils.dp2px(10);
            scrollView.scrollTo(0, scrollLength);
        }
    }

    @OnTextChanged(R.id.post_content_edit_text)
    public void postContentTextChanged() {
        checkDistributeAble();
    }

    @OnTextChanged(R.id.post_title_edit_text)
    public void postTitleTextChanged() {
        // Shows the number of characters left out of 40; for example, a 12-character title shows
        // "28".
        String remainLength = (40 - postTitleEditText.length()) + "";
        titleRemainLengthTextView.setText(remainLength);
        checkDistributeAble();
    }

    @Override
    protected void initData2() {
        // The ordering matters here. The topic manager is cleared first so stale selections do not
        // carry over, and the lists are created before initPhotoAdapter and the intent media use
        // them.
        attachKeyboardListener(R.id.root_layout);
        AndroidWorkaround.assistActivity(findViewById(R.id.root_layout));

        setSendButtonEnable(false);
        TopicSelectManager.getInstance().cleanSelectedTopics("");
        mSelectedTopics = new ArrayList<>();
        mSelectedLocalMedias = new ArrayList<>(9);
        mSelectedImages = new ArrayList<>(9);
        mUploadSuccessImages = new HashMap<>(9);

        String defaultText = getIntent().getStringExtra(DEFAULT_TITLE);
        if (!TextUtils.isEmpty(defaultText)) {
            titleTextView.setText(defaultText);
        }

        TopicRecord topic = (TopicRecord) getIntent().getSerializableExtra(DEFAULT_TOPIC);
        if (topic != null) {
            TopicSelectManager.getInstance().addSelectTopic("", topic);
            mSelectedTopics.add(topic);
            selectedTopicsTextView.setText(topic.getName());

            // With a topic and a default title of "写日志", the title editor is hidden and the
            // content field is restyled.
            if (!TextUtils.isEmpty(defaultText) && defaultText.equals("写日志")) {
                postTitleEditLayout.setVisibility(View.GONE);
                postContentEditText.setHint("输入内容");
                postContentEditText.setBackgroundColor(ContextCompat.getColor(activity, R.color.white_color));
            }
        }

        setPermissionLayout.setOnClickListener(onClickSetPermission);
        postPermissionImageView.setOnClickListener(onClickSetPermission);
        photoSelectImageView.setOnClickListener(onClickAddPhoto);

        addTopicLabelLayout.setOnClickListener(onClickAddTopics);
        topicLabelSelectImageView.setOnClickListener(onClickAddTopics);

        initPhotoAdapter();

        // Seeds the picker selection only; nothing is uploaded from this extra.
        ArrayList<LocalMedia> selectedLocalMedias = getIntent().getParcelableArrayListExtra(LOCAL_MEDIAS);
        if (CollectionUtils.isNotEmpty(selectedLocalMedias)) {
            mSelectedLocalMedias.addAll(selectedLocalMedias);
        }

        // Images passed in are added, shown and uploaded straight away.
        ArrayList<Image> images = (ArrayList<Image>) getIntent().getSerializableExtra(DEFAULT_IMAGES);
        if (CollectionUtils.isNotEmpty(images)) {
            mSelectedImages.addAll(images);
            updateGallery(images);
            presenter.uploadMedias(mSelectedImages);
        }

        // Runs after the image handling, so a video passed together with images replaces them.
        Image image = (Image) getIntent().getSerializableExtra(DEFAULT_VIDEO);
        if (image != null && image.isVideo()) {
            handleNewVideo(image.getVideoPath());
        }

        sendPostTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickSendPost();
            }
        });
    }

    @Override
    protected void initViews() {
        // Dependency injection of the presenter happens here.
        getActivityComponent().inject(this);
    }

    @Override
    public void updateDisplayUploadProgress(Image image) {
        // Posted to the UI thread so the presenter can report progress from any thread.
        runOnUiThread(() -> {
            mPhotosAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void updateSendButtonState(Image image) {
        runOnUiThread(() -> {
            // Records the uuid of each finished non-video image so it can be reused if it is
            // picked again, then re-evaluates the send button.
            if (image.isUploadSuccess() && !image.isVideo()) {
                mUploadSuccessImages.put(image.getUriString(), image.getUuid());
            }

            mPhotosAdapter.notifyDataSetChanged();
            checkDistributeAble();
        });
    }
}

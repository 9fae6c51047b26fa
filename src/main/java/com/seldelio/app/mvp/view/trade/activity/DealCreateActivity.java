/*
 * Composes and submits a new market deal. The user enters a title, description and price, picks up
 * to nine images or a single video, and chooses the item's condition, appreciation period,
 * category and area before sending through the presenter. Media is tracked in three collections:
 * picker LocalMedia entries used to preselect the gallery, Image models shown by the photo adapter
 * and uploaded by the presenter, and a map from file path to uploaded uuid. The presenter reports
 * upload progress back through the View contract; those reports are wrapped in runOnUiThread, and
 * each one re-runs checkDistributeAble to recolour the send button. Leaving the screen by back
 * navigation or onDestroy cancels outstanding uploads, and a successful create opens the deal
 * display route and finishes on arrival.
 */
package com.seldelio.app.mvp.view.trade.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.apsaravideo.recorder.AliyunVideoRecorder;
import com.aliyun.demo.crop.AliyunVideoCropActivity;
import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode;
import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.aliyun.svideo.sdk.external.struct.recorder.CameraType;
import com.aliyun.svideo.sdk.external.struct.recorder.FlashType;
import com.aliyun.svideo.sdk.external.struct.snap.AliyunSnapVideoParam;
import com.baoyz.actionsheet.ActionSheet;
import com.seldelio.app.R;
import com.seldelio.app.base.adapter.BaseRecyclerViewAdapter;
import com.seldelio.app.base.adapter.BaseRecyclerViewHolder;
import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.trade.DealCreateContract;
import com.seldelio.app.mvp.model.entity.forum.Image;
import com.seldelio.app.mvp.model.entity.system.Area;
import com.seldelio.app.mvp.model.entity.trade.MarketCategory;
import com.seldelio.app.mvp.presenter.trade.DealCreatePresenter;
import com.seldelio.app.mvp.view.forum.adapter.UploadPhotosAdapter;
import com.seldelio.app.utils.StatusBarUtils;
import com.seldelio.app.view.helper.AndroidWorkaround;
import com.seldelio.app.view.widget.AlertView;
import com.kyleduo.switchbutton.SwitchButton;
import com.luck.picture.lib.GlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Opened by its ARouter path. The injected presenter holds the form state: the condition flags,
 * headline and closet toggles, period option, category and area. This activity reads that state
 * back instead of keeping its own copy.
 */
@Route(path = "/page/space/marketDealNew")
public class DealCreateActivity extends BaseActivity<DealCreatePresenter> implements DealCreateContract.View,
        ActionSheet.ActionSheetListener {

    /**
     * Filled from the "default_quality" route extra. In initEventAndData, "fire_new" or
     * "second_hand" presses the matching condition button, and any other value, or none, leaves
     * both unselected.
     */
    @Autowired(name = "default_quality")
    String defaultQuality;

    /**
     * Together with secondHandTextView, forms a mutually exclusive condition choice. Sending
     * requires at least one of them to be selected in the presenter.
     */
    @BindView(R.id.fire_new_text_view)
    TextView fireNewTextView;
    @BindView(R.id.second_hand_text_view)
    TextView secondHandTextView;
    /**
     * The headline and closet views are independent toggles whose selected state mirrors the
     * presenter's flags.
     */
    @BindView(R.id.into_headline_text_view)
    TextView intoHeadlineTextView;
    @BindView(R.id.into_closet_text_view)
    TextView intoClosetTextView;
    /**
     * Each change to the switch passes its checked state to presenter.updateWatermarkType.
     */
    @BindView(R.id.watermark_button)
    SwitchButton watermarkButton;

    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.post_title_edit_layout)
    LinearLayout postTitleEditLayout;
    @BindView(R.id.post_title_edit_text)
    EditText postTitleEditText;
    @BindView(R.id.title_remain_length_text_view)
    TextView titleRemainLengthTextView;
    @BindView(R.id.post_content_edit_text)
    EditText postContentEditText;
    @BindView(R.id.selected_photos_recycler_view)
    RecyclerView selectedPhotosRecyclerView;
    @BindView(R.id.appreciation_period_select_recycler_view)
    RecyclerView appreciationPeriodSelectRecyclerView;
    @BindView(R.id.deal_price_edit_text)
    EditText dealPriceEditText;
    @BindView(R.id.category_select_text_view)
    TextView categorySelectTextView;
    @BindView(R.id.location_select_text_view)
    TextView locationSelectTextView;
    @BindView(R.id.score_tips_text_view)
    TextView scoreTipsTextView;
    @BindView(R.id.send_post_text_view)
    TextView sendPostTextView;
    /**
     * Hidden until updateCreateDealView learns from the presenter that creating a deal is not
     * allowed. It then shows the reason, underlined and clickable.
     */
    @BindView(R.id.unable_create_deal_reason_text_view)
    TextView unaleCreateDealReasonTextView;

    @BindView(R.id.rl_toolbar)
    RelativeLayout mRlTitle;

    /**
     * Limits the number of media slots. handleAddPhotos and openImageSelector check it, and it is
     * also the picker's selection cap, since the picker is seeded with the current selection.
     */
    private static final int MAX_PHOTO_NUMBER = 9;

    /**
     * Request codes for the area and category picker routes. Their results are read from the
     * intent extras named by SELECTED_AREA and SELECTED_CATEGORY, which are public so other
     * classes can use the same keys.
     */
    public static final int REQUEST_SELECT_AREA = 101;
    public static final int REQUEST_SELECT_CATEGORY = 102;

    public static final String SELECTED_AREA = "selected_area";
    public static final String SELECTED_CATEGORY = "selected_category";


    private UploadPhotosAdapter mPhotosAdapter;
    private PeriodsAdapter mPeriodsAdapter;

    /**
     * LocalMedia entries from the last picker result, kept so the next picker launch opens with
     * them already ticked.
     */
    private List<LocalMedia> mSelectedLocalMedias;
    /**
     * The media actually being posted and uploaded. It never contains the blank "add" tile that
     * updateGallery puts in front of the adapter's list.
     */
    private List<Image> mSelectedImages;
    /**
     * Maps a file's real path to the uuid it received once uploaded. When the same file is picked
     * again, its Image is rebuilt as already uploaded.
     */
    private Map<String, String> mUploadSuccessImages;

    /**
     * Result codes for the two library launchers and for the explicit crop intent built in
     * openVideoCrop. Each one is handled by its own case in onActivityResult.
     */
    private static final int REQUEST_RECORD = 2001;
    private static final int REQUEST_CROP = 2002;
    private static final int CROP_CODE = 3001;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deal_create;
    }

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        StatusBarUtils.dealImmerse(mRlTitle, this);
    }

    @Override
    protected void initViews() {
        // Fills the injected fields, the presenter included, which every later handler
        // dereferences without a null check.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        AndroidWorkaround.assistActivity(findViewById(R.id.rootView));
        setSwipeBackEnable(false);
        // The three collections are sized for MAX_PHOTO_NUMBER entries. They start empty, so
        // checkDistributeAble keeps the send button grey.
        mSelectedLocalMedias = new ArrayList<>(MAX_PHOTO_NUMBER);
        mSelectedImages = new ArrayList<>(MAX_PHOTO_NUMBER);
        mUploadSuccessImages = new HashMap<>(MAX_PHOTO_NUMBER);
        initPhotoAdapter();
        mPeriodsAdapter = new PeriodsAdapter(activity, new ArrayList<>());
        // Tapping the highlighted period clears the selection to -1 and gives the presenter its
        // "unselected" option; tapping another row selects it. For example, with row 2
        // highlighted, tapping 2 clears it, while tapping 0 selects getSelectAbleOptions().get(0).
        // Adapter positions must therefore line up with that list's indices.
        mPeriodsAdapter.setOnItemClickListener((holder, model, itemView, position) -> {

            if (mPeriodsAdapter.getSelectedIndex() == position) {
                mPeriodsAdapter.setSelectedIndex(-1);
                presenter.setSelectedPeriodOption(presenter.getPeriodUnselectOption());
            } else {
                mPeriodsAdapter.setSelectedIndex(position);
                presenter.setSelectedPeriodOption(presenter.getSelectAbleOptions().get(position));
            }

            // Redraws every row, because the previously highlighted row must lose its colour as
            // well.
            mPeriodsAdapter.notifyDataSetChanged();
        });
        appreciationPeriodSelectRecyclerView.setAdapter(mPeriodsAdapter);
        presenter.showDefaultAppreciationPeriods();
        presenter.getNewDealRequirement();

        // performClick goes through the ButterKnife click bindings, so the presenter flags and
        // colours change exactly as they would on a real tap.
        if (!TextUtils.isEmpty(defaultQuality)) {
            if (defaultQuality.equals("fire_new")) {
                fireNewTextView.performClick();
            } else if (defaultQuality.equals("second_hand")) {
                secondHandTextView.performClick();
            }
        }
    }

    /**
     * Single-choice list of period rows, each a map whose "name" entry is the label. An index of
     * -1 means nothing is selected.
     */
    private static class PeriodsAdapter extends BaseRecyclerViewAdapter<Map<String, Object>> {

        private int mSelectedIndex = -1;

        PeriodsAdapter(Context context, List<Map<String, Object>> data) {
            super(context, data, R.layout.item_period_select_view);
        }

        int getSelectedIndex() {
            return mSelectedIndex;
        }

        void setSelectedIndex(int mSelectedIndex) {
            this.mSelectedIndex = mSelectedIndex;
        }

        /**
         * Only the row whose position equals mSelectedIndex gets the selected state and light
         * text. All other rows are reset, so recycled views never keep a stale highlight.
         */
        @Override
        public void convert(BaseRecyclerViewHolder holder, final Map<String, Object> data, int position) {
            // The cast throws ClassCastException if a row's "name" entry is not a String.
            final String name = (String) data.get("name");
            final TextView periodTextView = (TextView) holder.getView(R.id.period_text_view);
            periodTextView.setText(name);
            if (position == mSelectedIndex) {
                periodTextView.setSelected(true);
                periodTextView.setTextColor(ContextCompat.getColor(context, R.color.button_white_title));
            } else {
                periodTextView.setSelected(false);
                periodTextView.setTextColor(ContextCompat.getColor(context, R.color.dark_color));
            }
        }
    }

    private void initPhotoAdapter() {
        mPhotosAdapter = new UploadPhotosAdapter(activity, new ArrayList<>());
        // The adapter reports taps on its add tile, retry and delete back to this activity through
        // this callback.
        mPhotosAdapter.setCallback(new UploadPhotosAdapter.Callback() {
            @Override
            public void onClickAddPhoto() {
                handleAddPhotos();
            }

            @Override
            public void onClickUploadAgain(Image image) {
                // Retries a failed item through the presenter and then redraws the grid so its
                // progress state shows again.
                presenter.uploadImage(image);
                mPhotosAdapter.notifyDataSetChanged();
            }

            @Override
            public void onClickDeletePhoto(Image image) {
                // Removal is done in four steps: cancel the item's upload, drop it from the
                // adapter, drop its LocalMedia so the picker no longer preselects it, and drop it
                // from mSelectedImages. A LocalMedia matches when its real path equals the Image's
                // uriString.
                presenter.cancelUpload(image);
                mPhotosAdapter.removeItem(image);
                for (LocalMedia localMedia : mSelectedLocalMedias) {
                    if (image.getUriString().equals(localMedia.getRealPath())) {
                        mSelectedLocalMedias.remove(localMedia);
                        // The loop stops right after removing, because continuing a for-each over
                        // a list just modified would throw ConcurrentModificationException.
                        break;
                    }
                }
                mSelectedImages.remove(image);

                // A video is the only item in the selection, so deleting it resets the grid to
                // just the add tile.
                if (image.isVideo()) {
                    updateGallery(new ArrayList<>());
                }

                mPhotosAdapter.notifyDataSetChanged();
                // Removing an item can empty the list or clear the last pending upload, so the
                // send button state is recomputed.
                checkDistributeAble();
            }

        });
        selectedPhotosRecyclerView.setAdapter(mPhotosAdapter);
    }

    private void handleAddPhotos() {
        // New picks are refused while any item is still uploading, and when all MAX_PHOTO_NUMBER
        // slots are used. In either case a message is shown and the method returns.
        if (hasUnfinishUploadImages()) {
            showErrorMsg("图片上传中，请稍等");
            return;
        }

        int maxNumber = MAX_PHOTO_NUMBER;
        if (mSelectedImages.size() == maxNumber) {
            showErrorMsg("最多选择" + maxNumber + "张图片");
            return;
        }

        if (UserManager.shareManager().getUser() != null) {
            int maxVideoDurationS = UserManager.shareManager().getUser().getInfos().getRights().getMarketUploadVideoDuration();
        }

        // The sheet offers a single button. Its tap arrives in onOtherButtonClick, because this
        // activity is the listener.
        new ActionSheet.Builder(activity, getSupportFragmentManager())
                .setCancelableOnTouchOutside(true)
                .setCancelButtonTitle(R.string.cancel)
                .setOtherButtonTitles("选择图片")
                .setListener(this)
                .show();
    }


    /**
     * Replaces the whole selection with one video Image tagged with the "market_deal" usage key.
     * Both media lists are cleared first, so a video never sits beside images.
     */
    private void handleNewVideo(String filePath) {

        mSelectedImages.clear();
        mSelectedLocalMedias.clear();

        Image image = new Image();
        image.setVideo(true);
        image.setVideoPath(filePath);
        image.setVideoUsageKey("market_deal");
        mSelectedImages.add(image);
        // A separate list is handed to updateGallery, because that method inserts into the list it
        // receives and mSelectedImages must stay free of placeholders.
        List<Image> gallery = new ArrayList<>();
        gallery.add(image);

        updateGallery(gallery);
        // The button is forced off after updateGallery, whatever checkDistributeAble decided. The
        // presenter then uploads the video.
        setSendButtonEnable(false);
        presenter.uploadMedias(gallery);
    }

    private void openAliyunVideoRecorder() {
        // The duration limit falls back to 16000 ms and is replaced by the user's market video
        // right, used as returned. Recording must also last at least 2000 ms. The result comes
        // back under REQUEST_RECORD.
        int maxDurationMs = 16 * 1000;
        if (UserManager.shareManager().getUser() != null) {
            maxDurationMs = UserManager.shareManager().getUser().getInfos().getRights().getMarketUploadVideoDuration();
        }
        AliyunSnapVideoParam recordParam = new AliyunSnapVideoParam.Builder()
                .setResolutionMode(3)
                .setRatioMode(2)
                .setRecordMode(2)
                .setFilterList(new String[2])
                .setBeautyLevel(0)
                .setBeautyStatus(false)
                .setCameraType(CameraType.BACK)
                .setFlashType(FlashType.OFF)
                .setNeedClip(false)
                .setMinDuration(2 * 1000)
                .setMaxDuration(maxDurationMs)
                .setVideoQuality(VideoQuality.SSD)
                .setGop(5)
                .setFrameRate(30)
                .setCropMode(VideoDisplayMode.FILL)
                .setSortMode(0)
                .build();
        AliyunVideoRecorder.startRecordForResult(this, REQUEST_RECORD, recordParam);
    }

    private void openAliyunVideoCrop() {
        // Uses the same duration rule as the recorder: 16000 ms unless the user's market right is
        // available, and a 2000 ms minimum. The result comes back under REQUEST_CROP.
        int maxDurationMs = 16 * 1000;
        if (UserManager.shareManager().getUser() != null) {
            maxDurationMs = UserManager.shareManager().getUser().getInfos().getRights().getMarketUploadVideoDuration();
        }

        AliyunSnapVideoParam cropParam = new AliyunSnapVideoParam.Builder()
                .setFrameRate(30)
                .setGop(125)
                .setCropMode(VideoDisplayMode.FILL)
                .setVideoQuality(VideoQuality.SSD)
                .setResolutionMode(3)
                .setRatioMode(2)
                .setSortMode(0)
                .setNeedRecord(false)
                .setCropUseGPU(true)
                .setMinDuration(2 * 1000)
                .setMaxDuration(maxDurationMs)
                .build();

        AliyunVideoCropActivity.startCropForResult(this, REQUEST_CROP, cropParam);
    }

    /**
     * Selects fire-new and clears second-hand in both the presenter and the two views, so only one
     * condition is ever highlighted after a tap.
     */
    @OnClick({R.id.fire_new_text_view})
    public void changeFireNew() {
        presenter.setFireNew(true);
        fireNewTextView.setSelected(true);
        fireNewTextView.setTextColor(ContextCompat.getColor(activity, R.color.button_white_title));
        presenter.setSecondHand(false);
        secondHandTextView.setSelected(false);
        secondHandTextView.setTextColor(ContextCompat.getColor(activity, R.color.dark_color));
    }

    @OnClick({R.id.second_hand_text_view})
    public void changeSecondHand() {
        presenter.setSecondHand(true);
        secondHandTextView.setSelected(true);
        secondHandTextView.setTextColor(ContextCompat.getColor(activity, R.color.button_white_title));
        presenter.setFireNew(false);
        fireNewTextView.setSelected(false);
        fireNewTextView.setTextColor(ContextCompat.getColor(activity, R.color.dark_color));
    }

    @OnClick({R.id.into_headline_text_view})
    public void changeIntoHeadline() {
        // Flips the presenter's flag, then paints the view from the flag it reads back rather than
        // from the tap itself.
        presenter.setIntoHeadline(!presenter.isIntoHeadline());
        setIntoHeadlineSelected(presenter.isIntoHeadline());
    }

    @OnClick({R.id.into_closet_text_view})
    public void changeIntoCloset() {
        presenter.setIntoCloset(!presenter.isIntoCloset());
        setIntoClosetSelected(presenter.isIntoCloset());
    }

    @OnCheckedChanged(R.id.watermark_button)
    public void changeWatermarkType() {
        presenter.updateWatermarkType(watermarkButton.isChecked());
    }

    @OnTextChanged(R.id.post_title_edit_text)
    public void postTitleTextChanged() {
        // Shows how many of 40 title characters are left; for example, 12 typed characters display
        // "28". Each edit also re-checks whether sending is possible.
        int wordsRemain = 40 - postTitleEditText.length();
        titleRemainLengthTextView.setText(wordsRemain + "");
        checkDistributeAble();
    }

    @OnFocusChange(R.id.post_content_edit_text)
    public void postContentEditTextFocusChanged() {
        if (postContentEditText.hasFocus()) {
            // When the description field gains focus, the view scrolls past the title block by its
            // height plus 10 dp. At density 3 with a 150 px title, that is 30 + 150 = 180 px.
            int offset = ConvertUtils.dp2px(10) + postTitleEditLayout.getHeight();
            scrollView.scrollTo(0, offset);
        }
    }

    @OnClick(R.id.tv_left_text)
    public void onClickBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Has three outcomes. With uploads pending, the user confirms and all uploads are
        // cancelled before finishing. With any typed text or selected media, the user confirms
        // discarding. Otherwise the screen finishes at once.
        if (hasUnfinishUploadImages()) {
            AlertView alertView = new AlertView.Builder().setContext(activity)
                    .setStyle(AlertView.Style.Alert)
                    .setTitle("是否取消上传图片？")
                    .setCancelText("返回")
                    .setDestructive("放弃")
                    .setOnItemClickListener((o, position) -> {
                        if (o instanceof AlertView) {
                            ((AlertView) o).dismissImmediately();
                        }
                        // Any position other than -1 counts as choosing the destructive button.
                        if (position != -1) {
                            presenter.cancelAllUpload();
                            finish();
                        }
                    })
                    .build();
            alertView.show();
        } else if (postTitleEditText.length() > 0 || postContentEditText.length() > 0 || CollectionUtils.isNotEmpty(mSelectedImages)) {
            AlertView alertView = new AlertView.Builder().setContext(activity)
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
                    .build();
            alertView.show();
        } else {
            finish();
        }
    }

    @OnClick(R.id.category_select_text_view)
    public void onClickSelectCategory() {
        // The chosen category comes back under REQUEST_SELECT_CATEGORY.
        ARouter.getInstance().build("/page/space/marketDealTopicSelect")
                .navigation(activity, REQUEST_SELECT_CATEGORY);
    }

    @OnClick(R.id.location_select_text_view)
    public void onClickSelectLocation() {
        ARouter.getInstance().build("/page/space/addressSelect")
                .withString("parent_code", "CN-000000000000")
                .navigation(activity, REQUEST_SELECT_AREA);
    }

    @OnClick({R.id.rl_score_news})
    public void onClickMarketUserGuide() {
        // Does nothing until the presenter has supplied a guide post uuid.
        if (TextUtils.isEmpty(presenter.marketGuidePostUuid)) {
            return;
        }
        ARouter.getInstance().build("/page/space/forumPostShow")
                .withString("postUuid", presenter.marketGuidePostUuid)
                .withString("post_outline", "")
                .withTransition(
                        R.anim.enter,
                        R.anim.exit
                )
                .navigation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled; cancelled or failed returns leave the form unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                // Comes from openVideoCrop. The cropped file is accepted only when a non-empty
                // "crop_path" is returned.
                case CROP_CODE:
                    if (data != null) {
                        String videoPath = data.getStringExtra("crop_path");
                        if (!TextUtils.isEmpty(videoPath)) {
                            handleNewVideo(videoPath);
                        }
                    }
                    break;

                case REQUEST_RECORD:
                    if (data != null) {
                        // Defaults to 0 when the extra is missing. The recorder's output is taken
                        // only when result_type equals 4002, and the crop screen's only when it
                        // equals 4001.
                        int resultType = data.getIntExtra("result_type", 0);
                        if (resultType == 4002) {
                            String outputPath = data.getStringExtra("output_path");
                            handleNewVideo(outputPath);
                        }
                    }
                    break;

                case REQUEST_CROP:
                    if (data != null) {
                        int resultType = data.getIntExtra("result_type", 0);
                        if (resultType == 4001) {
                            String cropPath = data.getStringExtra("crop_path");
                            handleNewVideo(cropPath);
                        }
                    }
                    break;

                case REQUEST_SELECT_AREA:
                    // The chosen Area is read from the intent, shown by name and stored in the
                    // presenter.
                    Area selectedArea = (Area) data.getSerializableExtra(DealCreateActivity.SELECTED_AREA);
                    locationSelectTextView.setText(selectedArea.getName());
                    presenter.setSelectedArea(selectedArea);
                    break;

                case REQUEST_SELECT_CATEGORY:
                    MarketCategory category = (MarketCategory) data.getSerializableExtra(DealCreateActivity.SELECTED_CATEGORY);
                    categorySelectTextView.setText(category.getName());
                    presenter.setSelectedCategory(category);
                    // The category is one of checkDistributeAble's requirements, so the button may
                    // turn on here.
                    checkDistributeAble();
                    break;

                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    // a single video is cropped when longer than the allowed duration, otherwise uploaded directly
                    if (selectList.size() == 1 && PictureMimeType.getMimeType(selectList.get(0).getMimeType()) == 2) {
                        LocalMedia videoMedia = selectList.get(0);
                        // The crop threshold is 15000 ms by default, or the forum video right in
                        // seconds times 1000, plus 100 ms of tolerance. With a right of 15 the
                        // threshold is 15100: a 15050 ms clip is uploaded directly, while a 15200
                        // ms clip goes to cropping.
                        int maxDurationMs = 15 * 1000;
                        if (UserManager.shareManager().getUser() != null) {
                            maxDurationMs = UserManager.shareManager().getUser().getInfos().getRights().getForumUploadVideoDuration() * 1000;
                        }
                        maxDurationMs = maxDurationMs + 100;
                        if (videoMedia.getDuration() > maxDurationMs) {
                            openVideoCrop(videoMedia.getRealPath());
                        } else {
                            handleNewVideo(videoMedia.getRealPath());
                        }
                        break;
                    }

                    // Builds new Images for the whole returned set, marking ".gif" paths. Files
                    // already uploaded take their stored uuid and are marked complete at 100
                    // percent.
                    List<Image> images = new ArrayList<>();
                    for (LocalMedia media : selectList) {
                        Image image = new Image();
                        image.setUriString(media.getRealPath());
                        image.setGif(media.getRealPath().endsWith(".gif"));
                        if (mUploadSuccessImages.containsKey(media.getRealPath())) {
                            image.setUuid(mUploadSuccessImages.get(media.getRealPath()));
                            image.setUploadSuccess(true);
                            image.setUploadedPercent(1f);
                        }
                        images.add(image);
                    }

                    // The picker was seeded with the previous selection, so its result is the full
                    // new set and replaces the old lists. mSelectedImages is filled before
                    // updateGallery adds the add tile to images, which keeps the tile out of the
                    // posted list.
                    mSelectedImages.clear();
                    mSelectedImages.addAll(images);
                    updateGallery(images);
                    mSelectedLocalMedias.clear();
                    mSelectedLocalMedias.addAll(selectList);
                    // The whole list goes to the presenter, including items already marked as
                    // uploaded.
                    presenter.uploadMedias(mSelectedImages);
                    checkDistributeAble();
                    break;
            }
        }
    }

    /**
     * The button turns on only when media is selected and fully uploaded, a title is present, a
     * condition is chosen and a category is set. The period and price are checked only in
     * onClickSendPost.
     */
    private void checkDistributeAble() {
        if (CollectionUtils.isNotEmpty(mSelectedImages)) {
            if (hasUnfinishUploadImages()) {
                setSendButtonEnable(false);
            } else {
                if (postTitleEditText.length() <= 0 ||
                        (!presenter.isFireNew() && !presenter.isSecondHand()) ||
                        presenter.getSelectedCategory() == null
                        ) {
                    setSendButtonEnable(false);
                    return;
                }

                setSendButtonEnable(true);
            }
        } else {
            setSendButtonEnable(false);
        }
    }

    /**
     * Changes only the colours and background, so taps still reach onClickSendPost, which repeats
     * its own checks. It returns quietly while the view field is null.
     */
    private void setSendButtonEnable(boolean enable) {
        if (sendPostTextView == null) {
            return;
        }
        if (enable) {
            sendPostTextView.setTextColor(ContextCompat.getColor(activity, R.color.button_white_title));
            sendPostTextView.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_create_post_enable));
        } else {
            sendPostTextView.setTextColor(ContextCompat.getColor(activity, R.color.post_create_button_disable));
            sendPostTextView.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_create_post_disable));
        }

    }

    @OnClick(R.id.send_post_text_view)
    public void onClickSendPost() {
        hideKeyboard();

        // The checks run in a fixed order: posting permission, title, pending uploads, media,
        // condition, period, category, then price. The first failure shows its message and stops
        // the send.
        if (!presenter.createDealAble && !TextUtils.isEmpty(presenter.createDealErrorMessgae)) {
            showMsg(presenter.createDealErrorMessgae);
            return;
        }
        if (TextUtils.isEmpty(postTitleEditText.getText())) {
            showMsg("请添加标题");
            return;
        }

        if (hasUnfinishUploadImages()) {
            showMsg("图片上传中, 请稍后");
            return;
        }

        if (CollectionUtils.isEmpty(mSelectedImages)) {
            showMsg("请添加宝贝图片");
            return;
        }

        if (!presenter.isFireNew() && !presenter.isSecondHand()) {
            showMsg("请选择宝贝成色");
            return;
        }

        // An option whose "permalink" is "none" counts as no period chosen.
        if (presenter.getSelectedPeriodOption() == null || presenter.getSelectedPeriodOption().get("permalink").equals("none")) {
            showMsg("请选择宝贝鉴赏期");
            return;
        }

        if (presenter.getSelectedCategory() == null) {
            showMsg("请选择要发布的版块");
            return;
        }

        // An empty price field sends 0.0; "12.5" sends 12.5f; text that cannot be parsed shows a
        // message and aborts before the loading indicator appears.
        float price = 0.0f;
        if (!TextUtils.isEmpty(dealPriceEditText.getText())) {
            try {
                price = Float.parseFloat(dealPriceEditText.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                showMsg("请输入正确的价格");
                return;
            }
        }

        showLoading();

        presenter.createNewDeal(postTitleEditText.getText().toString(),
                postContentEditText.getText().toString(),
                mSelectedImages,
                price);
    }

    /**
     * Puts a blank Image first as the adapter's add tile, unless the list starts with a video; a
     * video list gets no tile, so nothing more can be added. Three images reach the adapter as
     * four items. The list passed in is modified.
     */
    private void updateGallery(List<Image> images) {
        if (CollectionUtils.isNotEmpty(images)) {
            if (!images.get(0).isVideo()) {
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
    public void setIntoHeadlineSelected(boolean isSelected) {
        intoHeadlineTextView.setSelected(isSelected);
        if (isSelected) {
            intoHeadlineTextView.setTextColor(ContextCompat.getColor(activity, R.color.button_white_title));
        } else {
            intoHeadlineTextView.setTextColor(ContextCompat.getColor(activity, R.color.dark_color));
        }
    }

    /**
     * 设置进入个人鉴赏展厅
     */
    @Override
    public void setIntoClosetSelected(boolean isSelected) {
        intoClosetTextView.setSelected(isSelected);
        if (isSelected) {
            intoClosetTextView.setTextColor(ContextCompat.getColor(activity, R.color.button_white_title));
        } else {
            intoClosetTextView.setTextColor(ContextCompat.getColor(activity, R.color.dark_color));
        }
    }

    @Override
    public void updateCreateDealView() {

        // When posting is not allowed, the title field is hidden and the presenter's message is
        // shown underlined in full. Tapping the message opens the presenter's gold coin guide
        // post.
        if (!presenter.createDealAble) {
            postTitleEditText.setVisibility(View.GONE);
            SpannableString ss = new SpannableString(presenter.createDealErrorMessgae);
            ss.setSpan(new UnderlineSpan(), 0, ss.length(), 0);
            unaleCreateDealReasonTextView.setVisibility(View.VISIBLE);
            unaleCreateDealReasonTextView.setText(ss);
            unaleCreateDealReasonTextView.setOnClickListener(v -> {
                ARouter.getInstance().build("/page/space/forumPostShow")
                        .withString("postUuid", presenter.goldCoinGuidePostUuid)
                        .withString("post_outline", "")
                        .withTransition(
                                R.anim.enter,
                                R.anim.exit
                        )
                        .navigation();
            });
        }
        // The score tip is set in both cases, prefixed with the fixed phrase.
        scoreTipsTextView.setText("本次发布将" + presenter.scorePoliceTip);
    }


    @Override
    public void showDefaultArea(String city) {
        locationSelectTextView.setText(city);
    }

    /**
     * Posted to the UI thread. A successful upload stores its uuid under the file path, which the
     * picker branch of onActivityResult later looks up by real path, and the send button is then
     * re-evaluated.
     */
    @Override
    public void updateSendButtonState(final Image image) {
        this.runOnUiThread(() -> {
            if (image.isUploadSuccess()) {
                mUploadSuccessImages.put(image.getUriString(), image.getUuid());
            }
            mPhotosAdapter.notifyDataSetChanged();
            checkDistributeAble();
        });
    }

    @Override
    public void updateDisplayUploadProgress(Image image) {
        // Only redraws the grid so each item's upload percentage shows; the send state is left to
        // updateSendButtonState.
        this.runOnUiThread(() -> {
            mPhotosAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void updateAppreciationPeriods(List<Map<String, Object>> periods) {
        // Replaces the period rows but keeps mSelectedIndex, so a stale index would highlight
        // whichever row now sits at that position.
        mPeriodsAdapter.setData(periods);
    }

    @Override
    public void setSecondHandSelect() {
        presenter.setSecondHand(true);
        secondHandTextView.setSelected(true);
        secondHandTextView.setTextColor(ContextCompat.getColor(activity, R.color.button_white_title));
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        // Whichever button index arrives, and whatever the video right is, this ends in
        // openImageSelector.
        int videoDurationS = 16 * 1000;
        if (UserManager.shareManager().getUser() != null) {
            videoDurationS = UserManager.shareManager().getUser().getInfos().getRights().getMarketUploadVideoDuration();
        }

        if (videoDurationS > 0) {
            if (index == 0) {
                openImageSelector();
            } else if (index == 1) {
                openImageSelector();
            } else if (index == 2) {
                openImageSelector();
            }
        } else {
            openImageSelector();
        }

    }

    private void openImageSelector() {
        // Declines when all nine slots are already used. The picker's own cap stays at
        // MAX_PHOTO_NUMBER, because it is preloaded with the current selection. Videos are offered
        // only when the forum video right is positive; with a right of 30 s, both media types are
        // shown and recording stops at 30 s, otherwise recording is capped at 15 s.
        int maxSize = MAX_PHOTO_NUMBER - mSelectedImages.size();
        int maxDurationMs = 0;
        if (UserManager.shareManager().getUser() != null) {
            maxDurationMs = 1000 * UserManager.shareManager().getUser().getInfos().getRights().getForumUploadVideoDuration();
        }

        if (maxSize == 0) {
            showMsg("最多选择9张图片");
            return;
        }

        PictureSelector.create(this)
                .openGallery(maxDurationMs > 0 ? SelectMimeType.ofAll() : SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(MAX_PHOTO_NUMBER)
                .setRecordVideoMaxSecond(maxDurationMs <= 0 ? 15 : maxDurationMs / 1000)
                .setSelectedData(mSelectedLocalMedias)
                .isPreviewImage(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void openVideoCrop(String path) {
        // The crop limit goes in as milliseconds under "MAX_CROP_DURATION": 15000 by default, or
        // the forum right times 1000. The cropped path returns under CROP_CODE.
        int maxDurationMs = 15 * 1000;
        if (UserManager.shareManager().getUser() != null) {
            maxDurationMs = UserManager.shareManager().getUser().getInfos().getRights().getForumUploadVideoDuration() * 1000;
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
        intent.putExtra("MAX_CROP_DURATION", maxDurationMs);
        intent.putExtra("action", 0);
        intent.putExtra("crop_use_gpu", true);
        startActivityForResult(intent, CROP_CODE);
    }

    /**
     * True as soon as one selected item is not marked as uploaded; an empty selection counts as
     * nothing pending.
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

    @Override
    public void launchDealShowView(String postUuid, Boolean trading, Boolean acceptable, Boolean insecurity) {
        ARouter.getInstance().build("/page/space/marketDealShow")
                .withString("uuid", postUuid)
                .withBoolean("from_create_new_deal", true)
                .withBoolean("trading", trading)
                .withBoolean("acceptable", acceptable)
                .withBoolean("insecurity", insecurity)
                .navigation(activity, new NavigationCallback() {
                    @Override
                    public void onFound(Postcard postcard) {
                    }

                    @Override
                    public void onLost(Postcard postcard) {
                    }

                    @Override
                    public void onArrival(Postcard postcard) {
                        finish();
                    }

                    @Override
                    public void onInterrupt(Postcard postcard) {
                    }

                });
    }

    @Override
    protected void onDestroy() {
        // Cancels outstanding uploads however the screen ends, including after a successful send
        // or a confirmed back press.
        presenter.cancelAllUpload();
        super.onDestroy();
    }
}

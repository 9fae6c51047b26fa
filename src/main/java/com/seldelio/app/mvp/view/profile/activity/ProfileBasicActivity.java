/*
 * Shows the signed-in user's basic profile (avatar, nickname, job, education, gender, birthday,
 * area, title and introduction) and opens a separate routed page for editing each row. On start,
 * initData2 wires the row click listeners and asks the presenter for the account's basic info. The
 * fields are filled by updateProfileDetailInfos, which is called directly or through EventBus, and
 * again whenever a user-info string event arrives. To change the avatar, the user picks an action
 * sheet button, grants a permission, then takes a photo or picks an image. onActivityResult passes
 * that local file path to the presenter. The camera path is kept in mCurrentPhotoPath between
 * launching the camera and getting its result.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baoyz.actionsheet.ActionSheet;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.seldelio.app.R;
import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.profile.ProfileBasicContract;
import com.seldelio.app.mvp.model.entity.profile.UserInfo;
import com.seldelio.app.mvp.presenter.profile.ProfileBasicPresenter;
import com.seldelio.app.utils.CommonUtils;
import com.seldelio.app.utils.MustacheUtils;
import com.seldelio.app.utils.PermissionUtils;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.luck.picture.lib.GlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.dialog.PermissionsTipDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter registers this page under this path, so other screens open it by path rather than by
 * class.
 */
@Route(path = "/page/space/profileUserBasic")
public class ProfileBasicActivity extends BaseActivity<ProfileBasicPresenter> implements ProfileBasicContract.View, ActionSheet.ActionSheetListener {

    @BindView(R.id.avatar_edit_layout)
    View mAvatarEditLayout;
    @BindView(R.id.job_infomation_layout)
    View mJobInfomationLayout;
    @BindView(R.id.education_layout)
    View mEducationLayout;
    @BindView(R.id.contacts_layout)
    View mContactsLayout;

    @BindView(R.id.avatar_image_view)
    RoundedImageView mAvatarImageView;
    @BindView(R.id.nick_name_text_view)
    TextView mNickNameTextView;
    @BindView(R.id.job_name_text_view)
    TextView mJobNameTextView;
    @BindView(R.id.school_name_text_view)
    TextView mSchoolNameTextView;

    @BindView(R.id.gender_layout)
    View mGenderLayout;
    @BindView(R.id.gender_text_view)
    TextView mGenderTextView;
    @BindView(R.id.birthday_layout)
    View mBirthdayLayout;
    @BindView(R.id.birthday_text_view)
    TextView mBirthdayTextView;
    @BindView(R.id.area_layout)
    View mAreaLayout;
    @BindView(R.id.area_text_view)
    TextView mAreaTextView;
    @BindView(R.id.title_layout)
    View mTitleLayout;
    @BindView(R.id.profile_title_text_view)
    TextView mTitleTextView;
    @BindView(R.id.introduction_layout)
    View mIntroductionLayout;
    @BindView(R.id.introduction_text_view)
    TextView mIntroductionTextView;
    @BindView(R.id.toolBar)
    CustomToolBar mCustomToolBar;

    /**
     * Button indices in the avatar action sheet, matching the order of setOtherButtonTitles in
     * initData2: index 0 is the first title (take photo) and index 1 is the second (choose
     * picture).
     */
    private static final int OPEN_GALLERY = 1;
    private static final int OPEN_CAMERA = 0;

    /**
     * Lets the custom toolbar adjust itself for immersive mode after the base activity has applied
     * its own handling.
     */
    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        mCustomToolBar.dealImmerse();
    }

    /**
     * Any result other than RESULT_OK, such as the user backing out of the camera or the picker,
     * is dropped without touching the avatar.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_CHOOSE_PHOTO:
                // The picker is capped at one image, so only the first entry matters; an empty or
                // missing list leaves the avatar unchanged.
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                if (!CommonUtils.isEmpty(selectList)) {
                    LocalMedia localMedia = selectList.get(0);
                    String path = localMedia.getRealPath();
                    presenter.updateProfileAvatar(path);
                }
                break;
            case REQUEST_CODE_OPEN_CAMERA:
                // The camera result intent carries no path here; the photo was written to the file
                // whose path was saved before the camera was launched.
                presenter.updateProfileAvatar(mCurrentPhotoPath);
                break;
        }
    }

    /**
     * Absolute path of the temp file that the camera writes into; it is set before the camera
     * starts and read back in onActivityResult.
     */
    private String mCurrentPhotoPath;
    /**
     * Request codes that let onActivityResult tell a camera result from a gallery result; the two
     * values must stay distinct.
     */
    private static final int REQUEST_CODE_OPEN_CAMERA = 1;
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 0;

    /**
     * Creates a uniquely named empty .jpg in the app's external cache directory. The name is
     * "avatar_" plus a yyyyMMdd_HHmmss timestamp and "_", followed by random digits that
     * createTempFile adds. If getExternalCacheDir returns null, createTempFile falls back to the
     * system temp directory. Failure to create the file is thrown to the caller.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        String imageFileName = "avatar_" + timeStamp + "_";
        File storageDir = getExternalCacheDir();
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Remember the file path for the camera result
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }


    /**
     * Shows a tip dialog explaining why camera access is needed, then requests CAMERA. If access
     * is granted, the dialog closes and the camera opens. If it is denied, a denial message is
     * shown, the dialog closes, and the app settings screen opens so the user can grant it there.
     */
    private void handleOpenCameraPermission() {

        final PermissionsTipDialog dialog = new PermissionsTipDialog(this);

        dialog.setContent(getString(R.string.permission_camera_default),
                getString(R.string.permission_camera_default_msg));
        dialog.show();

        PermissionUtils.requestPermissions(
                this,
                new PermissionUtils.OnPermissionSelectListener() {
                    @Override
                    public void onAcceptPermission() {
                        dialog.dismiss();
                        openSystemCamera();
                    }

                    @Override
                    public void onDenyPermission() {
                        showMsg("请求打开相机被拒绝");
                        dialog.dismiss();
                        launchAppSettings();
                    }

                },
                Manifest.permission.CAMERA);

    }

    /**
     * Follows the same tip-dialog and permission pattern as the camera, but asks for image read
     * access and then opens the picture selector.
     */
    private void openImageSelector() {

        final PermissionsTipDialog dialog = new PermissionsTipDialog(this);

        dialog.setContent(getString(R.string.permission_img_video_default),
                getString(R.string.permission_img_video_default_msg));
        dialog.show();

        String permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        // From Android 13 (TIRAMISU), READ_EXTERNAL_STORAGE no longer grants access to media, so
        // the image-specific permission is requested instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = Manifest.permission.READ_MEDIA_IMAGES;
        }

        PermissionUtils.requestPermissions(
                this,
                new PermissionUtils.OnPermissionSelectListener() {
                    @Override
                    public void onAcceptPermission() {
                        dialog.dismiss();
                        // Opens an image-only gallery in multiple-select mode with a limit of one
                        // and preview enabled; the choice comes back to onActivityResult under
                        // REQUEST_CODE_CHOOSE_PHOTO.
                        PictureSelector.create(ProfileBasicActivity.this)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setSelectionMode(SelectModeConfig.MULTIPLE)
                                .setMaxSelectNum(1)
                                .isPreviewImage(true)
                                .forResult(REQUEST_CODE_CHOOSE_PHOTO);
                    }

                    @Override
                    public void onDenyPermission() {
                        showMsg("请求打开相册被拒绝");
                        dialog.dismiss();
                        launchAppSettings();
                    }

                },
                permission);

    }


    /**
     * Required by ActionSheetListener; closing the sheet, including by cancel, needs no action.
     */
    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

    }

    /**
     * Receives only the non-cancel buttons. Index 0 starts the camera flow and index 1 starts the
     * gallery flow; any other index is ignored.
     */
    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        if (index == OPEN_CAMERA) {
            handleOpenCameraPermission();
        } else if (index == OPEN_GALLERY) {
            openImageSelector();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_basic;
    }

    /**
     * Loads the avatar with Glide, showing a placeholder until it arrives. DiskCacheStrategy.ALL
     * caches both the source data and the decoded result, so reloading the same URL can come from
     * disk.
     */
    @Override
    public void updateAvatar(String avatarUrl) {
        Glide.with(activity)
                .load(avatarUrl)
                .apply(RequestOptions.placeholderOf(R.mipmap.ico_basic))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .into(new AvatarTarget( avatarUrl));
    }

    /**
     * Custom Glide target, so the image view can be given both the drawable and the URL it came
     * from once loading succeeds.
     */
    private class AvatarTarget extends SimpleTarget<Drawable> {

        private String imageUrl;

        AvatarTarget(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
            // Tags the view with the URL of the image it now shows, so other code can tell which
            // avatar is on screen.
            mAvatarImageView.setTag(imageUrl);
            mAvatarImageView.setImageDrawable(resource);
        }
    }


    /**
     * Wires every row and then requests the profile data. Each editing row ignores taps until
     * UserManager holds a user, so no edit page opens before the account is known.
     */
    @Override
    protected void initData2() {

        // The action sheet reports button taps to this activity through onOtherButtonClick and
        // onDismiss.
        mAvatarEditLayout.setOnClickListener(view -> {
            new ActionSheet
                    .Builder(activity, getSupportFragmentManager())
                    .setCancelableOnTouchOutside(true)
                    .setCancelButtonTitle(R.string.cancel)
                    .setOtherButtonTitles("拍照上传", "选择图片")
                    .setListener(this).show();
        });

        mJobInfomationLayout.setOnClickListener(view -> {
            if (UserManager.shareManager().getUser() == null) {
                return;
            }
            navigateToPath("/page/space/profileUserJob");
        });

        mEducationLayout.setOnClickListener(view -> {
            if (UserManager.shareManager().getUser() == null) {
                return;
            }
            navigateToPath("/page/space/profileUserEducation");
        });

        mContactsLayout.setOnClickListener(view -> {
            if (UserManager.shareManager().getUser() == null) {
                return;
            }
            navigateToPath("/page/space/profileUserContact");
        });


        mGenderLayout.setOnClickListener(view -> {
            if (UserManager.shareManager().getUser() == null) {
                return;
            }
            navigateToPath("/page/space/profileUserGender");
        });

        mAreaLayout.setOnClickListener(view -> {
            if (UserManager.shareManager().getUser() == null) {
                return;
            }
            navigateToPath("/page/space/profileUserCountryArea");
        });

        mBirthdayLayout.setOnClickListener(view -> {
            if (UserManager.shareManager().getUser() == null) {
                return;
            }
            navigateToPath("/page/space/profileUserBirthday");
        });

        mTitleLayout.setOnClickListener(view -> {
            if (UserManager.shareManager().getUser() == null) {
                return;
            }
            navigateToPath("/page/space/profileUserTitle");
        });

        mIntroductionLayout.setOnClickListener(view -> {
            if (UserManager.shareManager().getUser() == null) {
                return;
            }
            navigateToPath("/page/space/profileUserIntroduction");
        });

        // Fetches the basic profile after all listeners are in place; the result arrives through
        // updateProfileDetailInfos or receiveUserInfoUpdate.
        presenter.getAccountBasicInfos();

    }

    /**
     * Runs the activity component's injection into this activity, which supplies its injected
     * dependencies.
     */
    @Override
    protected void initViews() {
        getActivityComponent().inject(this);

    }

    /**
     * EventBus delivers these string events on the main thread. Both the success and the failure
     * event hide the loading indicator and redraw from whatever user UserManager currently holds;
     * any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveUserInfoUpdate(String event) {
        if (event.equals("user_infos_success_event") ||
                event.equals("user_infos_fail_event")) {
            hideLoading();
            if (UserManager.shareManager().getUser() != null) {
                updateProfileDetailInfos(UserManager.shareManager().getUser().getInfos());
            }
        }
    }


    /**
     * Serves both as the contract's view callback and as an EventBus subscriber for UserInfo.Infos
     * events. A null payload changes nothing, and rows whose lists are empty keep their previous
     * text.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateProfileDetailInfos(UserInfo.Infos infos) {
        if (infos == null) {
            return;
        }
        // The avatar URL is passed through MustacheUtils with the "large" size before loading.
        updateAvatar(MustacheUtils.getAvatarUrl(infos.getAvatar().getUrl(), "large"));
        mNickNameTextView.setText(infos.getNickName().getValue());
        mTitleTextView.setText(infos.getTitle().getValue());
        if (CollectionUtils.isNotEmpty(infos.getJobInfo().getFields())) {
            // Joins the first two job field values with a space; for example, fields "Designer"
            // and "Studio" give "Designer Studio".
            String jobInfo = infos.getJobInfo().getFields().get(0).getValue() + " " + infos.getJobInfo().getFields().get(1).getValue();
            mJobNameTextView.setText(jobInfo);
        }
        if (CollectionUtils.isNotEmpty(infos.getEducationInfo().getFields())) {
            String eduInfo = infos.getEducationInfo().getFields().get(0).getValue() + " " + infos.getEducationInfo().getFields().get(1).getValue();
            mSchoolNameTextView.setText(eduInfo);
        }

        mGenderTextView.setText(infos.getGender().getName());
        mBirthdayTextView.setText(infos.getBirthday().getShowValue());

        if (CollectionUtils.isNotEmpty(infos.getAreas())) {
            // Three areas whose second and third entries are non-null are joined with two spaces,
            // so "A", "B", "C" gives "A  B  C". Any other non-empty list shows only the first
            // area's name.
            if (infos.getAreas().size() == 3 && infos.getAreas().get(1) != null && infos.getAreas().get(2) != null) {
                String areaInfos = infos.getAreas().get(0).getName() + "  " + infos.getAreas().get(1).getName() + "  " +
                        infos.getAreas().get(2).getName();
                mAreaTextView.setText(areaInfos);
            } else {
                mAreaTextView.setText(infos.getAreas().get(0).getName());
            }
        }
        mIntroductionTextView.setText(infos.getIntroduction().getValue());
    }


    /**
     * On Android 6 (M) and later, this checks CAMERA again. If it is not granted, it requests the
     * permission and returns without launching the camera.
     */
    private void openSystemCamera() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int hasCameraPermission = checkSelfPermission(Manifest.permission.CAMERA);
                if (hasCameraPermission != PackageManager.PERMISSION_GRANTED) {
                    // 没有权限，申请权限。
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 19);
                    return;
                }
            }

            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File photoFile = createImageFile();
            // Continue only if the File was successfully created
            if (photoFile != null) {
                Uri photoURI;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    photoURI = FileProvider.getUriForFile(this,
                            getString(R.string.FILE_PROVIDER),
                            photoFile);
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    photoURI = Uri.fromFile(photoFile);
                }
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                mCurrentPhotoPath = photoFile.getAbsolutePath();
            }

            // Any exception, including failure to create the temp file, is printed, and the camera
            // is not started.
            startActivityForResult(takePictureIntent, REQUEST_CODE_OPEN_CAMERA);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

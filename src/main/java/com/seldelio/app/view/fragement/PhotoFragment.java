/*
 * Shows one remote image inside a pager page and offers a long-press sheet to save it to the
 * gallery. Once the view is created, fetchData downloads the URL from the arguments into Glide's
 * file cache on an io thread. Back on the main thread, it reads only the image bounds and picks
 * either PhotoView for ordinary images or the tiled SubsamplingScaleImageView for very tall or
 * large ones. Saving starts only after permission is granted: it fetches the file again and picks
 * an extension from isGif and the URL. All subscriptions live in mDisposable from onCreate until
 * onDetach.
 */
package com.seldelio.app.view.fragement;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baoyz.actionsheet.ActionSheet;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.seldelio.app.R;
import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.utils.PermissionUtils;
import com.seldelio.app.utils.SaveUtils;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.hjq.toast.Toaster;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.ExecutionException;

public class PhotoFragment extends Fragment
        implements ActionSheet.ActionSheetListener,
        PermissionUtils.OnPermissionSelectListener {

    public static final String TAG = "PhotoFragment";

    @BindView(R.id.photo_layout)
    View photoLayout;

    @BindView(R.id.photo_view)
    PhotoView photoView;

    @BindView(R.id.circle_progress)
    DonutProgress dProgress;

    @BindView(R.id.scale_image_view)
    SubsamplingScaleImageView scaleImageView;

    @BindView(R.id.progress_text_view)
    TextView progressTextView;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private Unbinder mUnBinder;

    private Activity mActivity;
    protected boolean userVisible;//是否对用户可见

    protected boolean pendingFlag;

    /**
     * True only when PhotoView's Glide load delivered an animated GifDrawable; it stays false on
     * the subsampling path and is used only to choose the saved file's extension.
     */
    private boolean isGif;
    protected boolean activityCreated;

    /**
     * Gates the long-press menu: set true when the cached file arrives, and false when the
     * download fails.
     */
    private boolean isImageLoadSuccess;

    private CompositeDisposable mDisposable;

    /**
     * Empty until fetchData reads the argument; onAcceptPermission downloads whatever is here.
     */
    private String mPhotoUrl = "";

    /**
     * Real display size in pixels, including system bar areas, measured in onAttach and used by
     * onReady to work out the starting zoom.
     */
    private int screenWidth = 0, screenHeight = 0;

    /**
     * Shared by both image views, so either one can open the save sheet.
     */
    private View.OnLongClickListener photoLongClick = new View.OnLongClickListener() {

        @Override
        public boolean onLongClick(View v) {

            // Before the file arrives there is nothing to save, so the press is ignored.
            if (!isImageLoadSuccess) {
                return false;
            }

            // Failures while showing the sheet are only printed, so a long press never crashes the
            // page.
            try {
                new ActionSheet.Builder(mActivity,
                        PhotoFragment.this.getChildFragmentManager())
                        .setCancelableOnTouchOutside(true)
                        .setOtherButtonTitles("保存图片")
                        .setCancelButtonTitle(R.string.cancel)
                        .setListener(PhotoFragment.this)
                        .show();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;
        }
    };

    /**
     * Reached only on the main thread with a non-null file. A null result from the download makes
     * the Rx map fail, and that error is dropped.
     */
    private void loadBitmapFromFile(File file) {
        isImageLoadSuccess = true;

        progressBar.setVisibility(View.INVISIBLE);
        //获得图片的宽高

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decoding with inJustDecodeBounds fills only outWidth and outHeight and allocates no
        // pixels, so even huge images are cheap to measure.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);

        int imageHeight = options.outHeight;
        int imageWidth = options.outWidth;

        // Integer division on the ratio. For 1000x2500 the ratio is 2 and the height is at most
        // 3000, so PhotoView is used. For 1000x4500 the ratio is 4, and for 1000x3900 the height
        // exceeds 3000, so both go to the tiled view.
        if (imageHeight / imageWidth < 4 && imageHeight <= 3000) {
            loadBitmapWithPhotoView(file);
        } else {
            loadZoomableBitmap(file);
        }
    }

    /**
     * Blocks on get() until the download finishes, so it must stay off the main thread; its only
     * caller runs it on an io scheduler. Returns the cached file, or null after an interrupt or a
     * failed load.
     */
    private File getGlideCacheImageFile() {
        try {
            return Glide.with(this)
                    .downloadOnly()
                    .load(mPhotoUrl)
                    .listener(new RequestListener<File>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e,
                                                    Object model, Target<File> target, boolean isFirstResource) {
                            // Clearing the flag keeps the long-press menu closed for an image that
                            // never loaded.
                            isImageLoadSuccess = false;

                            // The view may already be unbound when the failure arrives, so the
                            // spinner is touched only if it still exists.
                            if (null != progressBar) {
                                progressBar.setVisibility(View.INVISIBLE);
                                Toaster.show("图片加载失败");
                            }
                            // Returning false leaves Glide's own failure handling in place, so
                            // get() still throws and the method returns null.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(File file, Object model,
                                                       Target<File> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * The two viewers share one slot: exactly one is visible at a time. The zoom for this path is
     * set later in onReady.
     */
    private void loadZoomableBitmap(File imageFile) {
        photoView.setVisibility(View.GONE);
        scaleImageView.setVisibility(View.VISIBLE);

        ImageSource imageSource = ImageSource.uri(
                imageFile.getAbsolutePath());

        scaleImageView.setImage(imageSource);
    }

    /**
     * Glide reloads the image from the cached file rather than the URL, so no second network fetch
     * is needed.
     */
    private void loadBitmapWithPhotoView(File imageFile) {

        photoView.setVisibility(View.VISIBLE);
        scaleImageView.setVisibility(View.GONE);

        Glide.with(this)
                .load(imageFile)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e,
                                                Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource,
                                                   Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        isGif = resource instanceof GifDrawable;
                        return false;
                    }
                })
                .into(photoView);
    }

    /**
     * Needs an attached activity, which is why it runs from onAttach.
     */
    private void measureScreen() {
        DisplayMetrics metric = new DisplayMetrics();
        requireActivity().getWindowManager()
                .getDefaultDisplay()
                .getRealMetrics(metric);

        screenWidth = metric.widthPixels;
        screenHeight = metric.heightPixels;
    }

    public PhotoFragment() {
    }

    /**
     * The URL is stored under TAG, the same key fetchData reads back.
     */
    public static PhotoFragment newInstance(String photo) {

        Bundle args = new Bundle();
        args.putString(TAG, photo);

        PhotoFragment fragment = new PhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs from onViewCreated, so the views are bound and listeners attached before any result
     * arrives. Missing arguments or an empty URL leave the spinner as it is.
     */
    public void fetchData() {

        if (null == getArguments()) {
            return;
        }

        mPhotoUrl = getArguments().getString(TAG);
        if (TextUtils.isEmpty(mPhotoUrl)) {
            return;
        }

        // subscribeOn moves the blocking download to an io thread, and observeOn returns to the
        // main thread for the view updates. The empty error handler silently drops failures,
        // including a null file.
        Disposable disposable = Observable
                .just(mPhotoUrl)
                .map(photoUrl -> getGlideCacheImageFile())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(imageFile -> {
                    loadBitmapFromFile(imageFile);
                }, error -> {
                });

        // mDisposable must already exist, so this requires onCreate to have run.
        mDisposable.add(disposable);
    }

    /**
     * The image is fetched again through the application context, so the download is not tied to
     * this fragment's Glide lifecycle. Both subscribe and observe use io, so the file write stays
     * off the main thread.
     */
    @Override
    public void onAcceptPermission() {
        Disposable disposable = Observable
                .just(mPhotoUrl)
                .map(imgUrl -> Glide.with(SeldelioApplication.getInstance())
                        .downloadOnly()
                        .load(imgUrl)
                        .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .get())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(imageFile -> {
                    // Defaults to jpg, or gif when the displayed resource was animated, before the
                    // URL is consulted.
                    String imgFormat = "jpg";

                    if (isGif) {
                        imgFormat = "gif";
                    }

                    String[] lastUrl = mPhotoUrl.split("\\?");

                    if (lastUrl.length > 0) {
                        int pos = lastUrl[0].lastIndexOf('.');

                        if (pos > lastUrl[0].lastIndexOf('/')) {
                            imgFormat = lastUrl[0].substring(pos + 1);
                        }
                    }

                    // Errors from writing the file are logged and dropped, so a failed save ends
                    // silently.
                    try {
                        saveToGallery(getActivity(), imageFile, imgFormat);
                    } catch (Exception e) {
                        Log.e(TAG, "Exception:" + e.getMessage());
                    }
                }, error -> {
                    if (null != error) {
                        Log.e(TAG, error.getMessage());
                    }
                });
        mDisposable.add(disposable);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only recorded; nothing in this fragment branches on it.
        activityCreated = true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context is cast to Activity; it is used for the action sheet and for closing
        // the screen on tap.
        mActivity = (Activity) context;
        measureScreen();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than in onAttach, so fetchData and onAcceptPermission depend on
        // onCreate having run.
        mDisposable = new CompositeDisposable();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.photo_view_with_progress,
                container, false);

        // Kept so onDestroyView can null the bound fields; callbacks that arrive later must
        // null-check them.
        mUnBinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDenyPermission() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (null != mUnBinder) {
            mUnBinder.unbind();
        }
    }

    @Override
    public void onDetach() {
        // Disposing stops pending downloads from delivering into this detached fragment.
        mActivity = null;
        mDisposable.dispose();
        super.onDetach();
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

    }

    /**
     * The sheet has a single extra button, so the index is not checked. Android 13 and later ask
     * for READ_MEDIA_IMAGES, and older versions ask for WRITE_EXTERNAL_STORAGE. This fragment is
     * passed as the listener whose onAcceptPermission performs the save.
     */
    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionUtils
                    .requestPermissions(getActivity(), this,
                            Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            PermissionUtils
                    .requestPermissions(getActivity(), this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tapping leaves the screen only when the photo is at its unzoomed scale of 1.0, so taps
        // while zoomed in do not close it.
        photoView.setOnClickListener(v -> {
            if (null != photoView &&
                    photoView.getScale() == 1.0) {
                mActivity.onBackPressed();
            }
        });

        photoView.setOnLongClickListener(photoLongClick);

        // The tiled view closes on any tap, regardless of zoom.
        scaleImageView.setOnClickListener(v -> {
            if (null != mActivity) {
                mActivity.onBackPressed();
            }
        });

        scaleImageView.setOnLongClickListener(photoLongClick);

        scaleImageView.setOnImageEventListener(new SubsamplingScaleImageView.OnImageEventListener() {
            @Override
            public void onReady() {
                // Source dimensions of the decoded image, not of the view.
                int sWidth = scaleImageView.getSWidth();
                int sHeight = scaleImageView.getSHeight();
                //判断图片的长宽比例
                float imgRadio = (float) sHeight / sWidth;
                //屏幕的长宽比例
                float screenRadio = (float) screenHeight / screenWidth;

                // Stays 2 only when the image and screen ratios are exactly equal.
                float initScale = 2;

                if (imgRadio != screenRadio) {
                    // Example on a 1080x2400 screen (ratio 2.22). A 2000x1000 image (ratio 0.5)
                    // gets 2400/1000 = 2.4 and fills the height. A 1000x4500 image (ratio 4.5)
                    // gets 1080/1000 = 1.08 and fills the width.
                    if (imgRadio <= screenRadio) {
                        initScale = (float) screenHeight / sHeight;
                    } else if (imgRadio >= screenRadio) {
                        initScale = (float) screenWidth / sWidth;
                    }
                }

                // Double-tapping zooms to the same fit scale computed above.
                scaleImageView.setDoubleTapZoomScale(initScale);
                // Centres on the source origin, so a tall image opens at its top edge rather than
                // its middle.
                scaleImageView.setScaleAndCenter(
                        initScale, new PointF());
            }

            @Override
            public void onImageLoaded() {

            }

            @Override
            public void onPreviewLoadError(Exception e) {

            }

            @Override
            public void onImageLoadError(Exception e) {

            }

            @Override
            public void onTileLoadError(Exception e) {

            }

            @Override
            public void onPreviewReleased() {

            }
        });

        // Called last, so every listener is in place before the image can load.
        fetchData();
    }

    public void saveToGallery(Context context, File imageFile, String imgFormat) {
        // A failed download yields no file, and the save is skipped.
        if (null == imageFile) {
            return;
        }

        SaveUtils.saveFileNew(context, imageFile, imgFormat);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Records the pager's visibility hint; nothing in this fragment reads it.
        this.userVisible = isVisibleToUser;
    }
}

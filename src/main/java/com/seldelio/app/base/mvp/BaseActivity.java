/*
 * Base of every current screen. onCreate fixes the order: portrait lock, the layout (getLayoutId,
 * or getLayout for the screens written in that form; the user's font scale is applied first unless
 * isSetFontSize says no), ButterKnife binding, the swipe-back edge,
 * ARouter field injection, dealImmerse, then the screen's own hooks: initViews / initInject (which
 * inject the presenter through getActivityComponent), presenter attach, initData / initData2 /
 * initEventAndData, and last the EventBus registration. onDestroy undoes those steps in reverse.
 * The presenter is reachable as presenter and as mPresenter (the members injector sets both). It
 * implements the BaseView calls presenters make back into the screen (toasts, loading dialog,
 * login dialog, closing) and offers helpers for opening screens with matching animations, ARouter
 * navigation, the soft keyboard, the status bar and the app's system settings page.
 */
package com.seldelio.app.base.mvp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.app.R;
import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.base.manager.ThemeManager;
import com.seldelio.app.di.component.ActivityComponent;
import com.seldelio.app.di.component.DaggerActivityComponent;
import com.seldelio.app.di.module.ActivityModule;
import com.seldelio.app.mvp.view.profile.widget.UserLoginDialog;
import com.seldelio.app.utils.CommonUtils;
import com.seldelio.app.utils.ConvertUtils;
import com.seldelio.app.utils.FontSizeUtil;
import com.seldelio.app.utils.StatusBarUtils;
import com.seldelio.app.utils.ToastUtils;

import javax.inject.Inject;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity<T extends BasePresenter> extends SwipeBackActivity
        implements BaseView, BaseFragment.Callback {

    protected Activity activity;

    protected Context context;

    /**
     * The inflated layout (the single child of the window's content frame).
     */
    protected View rootView;

    /**
     * Height of the system status bar in px, set in onCreate before dealImmerse.
     */
    protected int statusBarHeight;

    /**
     * May stay null when a screen injects nothing, which is why every use here is null-checked.
     */
    @Inject
    protected T presenter;

    /**
     * The same object as presenter, under the name the getLayout/initInject screens use.
     */
    protected T mPresenter;

    private Unbinder mUnBinder;

    private ActivityComponent mActivityComponent;

    private ProgressDialog mProgressDialog;

    private SwipeBackLayout mSwipeBackLayout;

    // KeyboardListener
    private ViewGroup rootLayout;
    private boolean keyboardListenersAttached = false;
    private boolean isShowingKeyboard = false;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            View view = rootLayout.getRootView();
            // The gap between the whole window and the layout is taken as the keyboard; the 200 dp
            // threshold keeps system bars from counting as one.
            int keyboardHeight = view.getHeight() - rootLayout.getHeight();
            if (keyboardHeight > ConvertUtils.dp2px(200.0F)) {
                isShowingKeyboard = true;
                onKeyboardShown();
                onKeyboardHeightChanged(keyboardHeight);
            } else {
                isShowingKeyboard = false;
                onKeyboardHidden();
            }
        }
    };

    /**
     * The layout of the screen; screens written in the other form override getLayout instead.
     */
    protected int getLayoutId() {
        return getLayout();
    }

    protected int getLayout() {
        return 0;
    }

    /**
     * Called after the views are bound and before the presenter is attached; screens inject here.
     */
    protected void initViews() {
    }

    /**
     * Same place as initViews, for the getLayout form.
     */
    protected void initInject() {
    }

    /**
     * The three data hooks run in this order once the presenter is attached.
     */
    protected void initData() {
    }

    protected void initData2() {
    }

    protected void initEventAndData() {
    }

    /**
     * Draws the layout under a transparent status bar; screens call super and then pad their title
     * bar by the status bar height.
     */
    protected void dealImmerse() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (isNavigationBarOverlap()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        window.getDecorView().setSystemUiVisibility(flags);
        setStatusBarFontIconDark(!ThemeManager.isNightMode());
    }

    /**
     * Whether the layout may also be drawn under the navigation bar.
     */
    protected boolean isNavigationBarOverlap() {
        return false;
    }

    /**
     * Whether the font scale the user picked (FontSizeUtil) is applied to this screen.
     */
    public boolean isSetFontSize() {
        return true;
    }

    /**
     * Whether the edge swipe closes the screen.
     */
    public boolean isSupportSwipeBack() {
        return true;
    }

    @Override
    public void onFragmentAttached() {

    }

    @Override
    public void onFragmentDetached(String tag) {

    }

    /**
     * Built on first use and cached, so the activity and its fragments share one component.
     */
    public ActivityComponent getActivityComponent() {
        if (mActivityComponent == null) {
            mActivityComponent = DaggerActivityComponent.builder()
                    .applicationComponent(SeldelioApplication.getInstance().getComponent())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return mActivityComponent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity = this;
        context = this;
        if (isSetFontSize()) {
            FontSizeUtil.applyFontSize(this);
        }
        // Must come before ButterKnife.bind, which can only find views once the layout is set.
        setContentView(getLayoutId());
        rootView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        mUnBinder = ButterKnife.bind(this);
        statusBarHeight = StatusBarUtils.getStatusBarHeight(this);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        mSwipeBackLayout = getSwipeBackLayout();
        // Two fifths of the screen width from the left edge start the swipe.
        mSwipeBackLayout.setEdgeSize(metrics.widthPixels / 5 * 2);
        mSwipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
        setSwipeBackEnable(isSupportSwipeBack());

        ARouter.getInstance().inject(this);
        dealImmerse();

        initViews();
        initInject();
        if (presenter != null) {
            presenter.onAttach(this);
        }
        initData();
        initData2();
        initEventAndData();
        // Registered last and matched by the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        if (presenter != null)
            presenter.onDetach();
        if (mUnBinder != null)
            mUnBinder.unbind();
        if (keyboardListenersAttached) {
            rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /*
        EventBus 回调事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
    }

    @Override
    public void showLoading() {
        // Closes any earlier dialog first so that only one is tracked in mProgressDialog.
        hideLoading();
        mProgressDialog = CommonUtils.showLoadingDialog(this);
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.cancel();
    }

    @Override
    public void showUserLoginDialog() {
        new UserLoginDialog(this).show();
    }

    @Override
    public void closeView() {
        onBackPressed();
    }

    @Override
    public void finishView() {
        finish();
    }

    @Override
    public void closeViewWithResult(Intent intent) {
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showMsg(final String message) {
        // Toasts must be shown from the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ToastUtils.showShort(message);
        } else {
            runOnUiThread(() -> ToastUtils.showShort(message));
        }
    }

    @Override
    public void showMsg(final int resId) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ToastUtils.showShort(resId);
        } else {
            runOnUiThread(() -> ToastUtils.showShort(resId));
        }
    }

    @Override
    public void showErrorMsg(String message) {
        showMsg(message);
    }

    @Override
    public void showErrorMsg(int resId) {
        showMsg(resId);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the reverse of the enter and exit animations used by the launch helpers.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void setSwipeBackEnable(boolean swipeBackEnable) {
        mSwipeBackLayout.setEnableGesture(swipeBackEnable);
    }

    protected void launchActivity(Class activityClass) {
        startActivityWithTransition(new Intent(this, activityClass));
    }

    /**
     * Opens the screen routed under path.
     */
    protected void launchActivity(String path) {
        navigateToPath(path);
    }

    public void startActivityWithTransition(Intent intent) {
        hideKeyboard();
        startActivity(intent);
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    public void startActivityForResultWithTransition(Intent intent, int requestCode) {
        hideKeyboard();
        startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    /**
     * 路由导航
     */
    public void navigate(Postcard postcard) {
        hideKeyboard();
        postcard.withTransition(R.anim.enter, R.anim.exit)
                .navigation(this);
    }

    protected void navigateTo(Postcard postcard) {
        navigate(postcard);
    }

    protected void navigateToPath(String path) {
        navigate(ARouter.getInstance().build(path));
    }

    /**
     * Opens this app's page in the system settings (e.g. to grant a denied permission).
     */
    protected void launchAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    /**
     * @param darkMode true: dark status bar text and icons (for light title bars)
     */
    protected void setStatusBarDarkMode(boolean darkMode) {
        setStatusBarFontIconDark(darkMode);
    }

    protected void setStatusBarFontIconDark(boolean dark) {
        View decorView = getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    protected void showSoftInput(View view) {
        view.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    protected void hideKeyboard() {
        // The focused view supplies the window token; if nothing has focus, nothing is hidden.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    protected boolean isKeyboardShowing() {
        return isShowingKeyboard;
    }

    protected void onKeyboardShown() {
    }

    protected void onKeyboardHeightChanged(int height) {
    }

    protected void onKeyboardHidden() {
    }

    protected void attachKeyboardListener(@IdRes int id) {
        // Only the first successful call takes effect.
        if (!keyboardListenersAttached) {
            rootLayout = (ViewGroup) findViewById(id);
            if (rootLayout != null) {
                rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
                keyboardListenersAttached = true;
            }
        }
    }

    private class MessageEvent {
    }

}

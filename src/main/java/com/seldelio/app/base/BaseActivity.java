/*
 * Gives every screen the same startup and teardown: portrait lock, layout inflation, ButterKnife
 * binding, an edge swipe-back gesture, attaching a presenter and registering with EventBus. It
 * implements the BaseView calls the presenter makes back into the screen: loading dialogs, toasts,
 * returning to login and closing. onCreate fixes the order: the layout, then the binding, then
 * initViews, then presenter attach, then initData. onDestroy undoes those steps in reverse. It
 * also offers helpers for permissions, opening other screens with matching animations, and the
 * soft keyboard. Subclasses can opt into keyboard show and hide callbacks by calling
 * attachKeyboardListener with a root layout id.
 */
package com.seldelio.app.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.seldelio.app.R;
import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.component.ScheduleTaskService;
import com.seldelio.app.di.component.ActivityComponent;
import com.seldelio.app.di.component.DaggerActivityComponent;
import com.seldelio.app.di.module.ActivityModule;
import com.seldelio.app.mvp.view.auth.login.LoginActivity;
import com.seldelio.app.utils.CommonUtils;
import com.seldelio.app.utils.ConvertUtils;
import com.seldelio.app.utils.ToastUtils;

import javax.inject.Inject;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity<T extends BasePresenter>
        extends SwipeBackActivity
        implements BaseFragment.Callback, BaseView {

    /**
     * Set to this in onCreate; backToLoginView uses it as the Intent context.
     */
    protected Activity activity;

    /**
     * May stay null when a subclass injects nothing, which is why every use is null-checked.
     */
    @Inject
    protected T presenter;

    private Unbinder mUnBinder;

    private ActivityComponent mActivityComponent;

    private ProgressDialog mProgressDialog;

    private SwipeBackLayout mSwipeBackLayout;

    // KeyboardListener
    private ViewGroup rootLayout;
    /**
     * Guards against adding the layout listener twice, and tells onDestroy whether rootLayout
     * holds a listener to remove.
     */
    private boolean keyboardListenersAttached = false;
    private boolean isShowingKeyboard = false;
    /**
     * Runs on every layout pass of rootLayout once attachKeyboardListener has added it, so the
     * shown and hidden hooks fire repeatedly, not only when the state changes.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            View view = rootLayout.getRootView();
            // The gap between the whole window and the layout is taken as the keyboard, e.g. 1920
            // - 1100 = 820 px.
            int keyboardHeight = view.getHeight() - rootLayout.getHeight();
            // The 200 dp threshold keeps small gaps such as system bars from counting as a
            // keyboard; at density 3 that is 600 px, so 820 px counts as shown.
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
     * Called after the views are bound and before the presenter is attached.
     */
    protected abstract void initViews();

    protected abstract int getLayoutId();

    /**
     * Called after initViews and presenter attach, so the presenter is ready here.
     */
    protected abstract void initData();


    @Override
    public void onFragmentAttached() {

    }

    @Override
    public void onFragmentDetached(String tag) {

    }

    /**
     * Built on first use and cached, so the activity and its fragments (through
     * BaseFragment.getActivityComponent) share one component.
     */
    protected ActivityComponent getActivityComponent() {
        if (mActivityComponent == null) {
            mActivityComponent = DaggerActivityComponent.builder()
                    .applicationComponent(SeldelioApplication.getInstance().getComponent())
                    .activityModule(getActivityModule())
                    .build();
        }
        return mActivityComponent;
    }

    private ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Must come before ButterKnife.bind, which can only find views once the layout is set.
        setContentView(getLayoutId());
        mUnBinder = ButterKnife.bind(this);
        activity = this;

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        mSwipeBackLayout = getSwipeBackLayout();
        // Integer math gives two fifths of the screen width as the swipe-start zone, e.g. 1080 / 5
        // = 216, * 2 = 432 px from the left edge.
        mSwipeBackLayout.setEdgeSize(metrics.widthPixels / 5 * 2);
        mSwipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);

        onViewCreated();
        initData();
        // Registered last and matched by the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    private void onViewCreated() {
        initViews();
        if (presenter != null)
            presenter.onAttach(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null)
            presenter.onDetach();
        if (mUnBinder != null)
            mUnBinder.unbind();
        // Only remove the listener when attachKeyboardListener actually added one, since
        // rootLayout is null otherwise.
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
    public void onMessageEvent(MessageEvent event){
    }


    @TargetApi(Build.VERSION_CODES.M)
    public void requestPermissionsSafely(String[] permissions, int requestCode) {
        // Below API 23 this does nothing, because permissions are granted at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public boolean hasPermission(String permission) {
        // Before API 23 install-time grants apply, so this reports true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        return true;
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
    public void backToLoginView() {
        Intent intent = new Intent(activity, LoginActivity.class);
        // Clears the whole task so the login screen becomes the only activity, and sets
        // ScheduleTaskService.shouldStop first.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ScheduleTaskService.shouldStop = true;
        startActivity(intent);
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
        // Toasts must be shown from the main thread, so calls made on other threads are posted
        // through runOnUiThread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ToastUtils.showShort(message);
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showShort(message);
                }
            });
        }
    }

    @Override
    public void showMsg(final int resId) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ToastUtils.showShort(resId);
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showShort(resId);
                }
            });
        }
    }

    @Override
    public void showErrorMsg(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showErrorMsg(int resId) {
        ToastUtils.showShort(resId);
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
        hideKeyboard();
        Intent intent = new Intent(this, activityClass);
        launchIntent(intent);
    }

    protected void launchIntent(Intent intent) {
        hideKeyboard();
        startActivity(intent);
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    protected void launchIntentForResult(Intent intent, int requestCode) {
        hideKeyboard();
        startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    protected void showKeyboard(View view) {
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
        // Only the first successful call takes effect; if the id is not found, the listener stays
        // detached and a later call can try again.
        if (!keyboardListenersAttached) {
            rootLayout = (ViewGroup) findViewById(id);
            if (rootLayout != null) {
                rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
                keyboardListenersAttached = true;
            }
        }
    }

    /**
     * Walks the whole view tree so that a touch anywhere outside a text field closes the keyboard.
     */
    protected void hideKeyboardOnTouch(View view) {
        if (!(view instanceof EditText)) {
            // setOnTouchListener replaces any touch listener the view already had.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideKeyboard();
                    // Returning false leaves the touch unconsumed, so clicks and scrolling still
                    // work.
                    return false;
                }
            });
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                hideKeyboardOnTouch(innerView);
            }
        }
    }

    private class MessageEvent {
    }

}

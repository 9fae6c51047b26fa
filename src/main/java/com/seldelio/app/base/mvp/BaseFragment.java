/*
 * Base class for MVP screens shown in a fragment. It inflates the subclass layout, binds views,
 * attaches the injected presenter as its view, and forwards messages, errors and navigation to the
 * host BaseActivity. Inside onCreateView the setup runs in a fixed order: initViews (which by
 * default calls initInject), view binding, presenter attach, status-bar height, dealImmerse, then
 * initView. Listeners and initData follow in onViewCreated. A separate lazy path calls fetchData
 * the first time activityCreated and userVisible are both true, and after that only when forced.
 * The fragment registers with EventBus and ARouter in onCreate; onDestroy unregisters from
 * EventBus and detaches the presenter.
 */
package com.seldelio.app.base.mvp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.app.R;
import com.seldelio.app.di.component.ActivityComponent;
import com.seldelio.app.mvp.view.profile.widget.UserLoginDialog;
import com.seldelio.app.utils.StatusBarUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment<T extends BasePresenter> extends Fragment implements BaseView {

    /**
     * Set in onActivityCreated; together with userVisible it decides whether prepareFetchData may
     * call fetchData.
     */
    protected boolean activityCreated;
    /**
     * Becomes true after the first fetchData and is never cleared in this class, so later
     * visibility changes fetch again only with forceUpdate.
     */
    protected boolean dataFetched;
    /**
     * Written by setUserVisibleHint, which also tries a fetch, and by setVisibleToUser, which does
     * not.
     */
    protected boolean userVisible;
    /**
     * Dereferenced without a null check in onCreateView, so it must be injected by the time
     * initViews/initInject returns.
     */
    @Inject
    protected T presenter;
    /**
     * The same object as presenter, under the name the getLayout/initInject/initView fragments use.
     */
    protected T mPresenter;
    /**
     * Filled in onCreateView just before dealImmerse, so dealImmerse and initView can read it; it
     * is 0 before the view exists.
     */
    protected int statusBarHeight;
    /**
     * The inflated layout; ButterKnife binds this fragment's fields against it.
     */
    public View mView;
    /**
     * The container passed to onCreateView, which can be null when the fragment has no parent
     * view.
     */
    public ViewGroup rootView;
    /**
     * Set in onAttach only when the host is a BaseActivity and cleared in onDetach; the message
     * helpers do nothing while it is null.
     */
    private BaseActivity mActivity;
    private ProgressDialog mProgressDialog;
    /**
     * Built in onAttach, so showLoading and hideLoading need the fragment to be attached first.
     */
    private KProgressHUD mProgressHUD;
    /**
     * Kept so that onDestroy can release the ButterKnife bindings.
     */
    private Unbinder mUnBinder;

    /**
     * fragment 处理与activity的关联
     */
    public interface Callback {
        /**
         * fragment依附到Activity时
         */
        void onFragmentAttached();

        /**
         * fragment和activity关联被销毁时
         */
        void onFragmentDetached(String tag);
    }

    @Override
    public void finishView() {
        // Finishes the whole host activity, not only this fragment, and needs mActivity to be set.
        mActivity.finish();
    }

    @Override
    /**
     * To be overriden optionally by child
     */
    public void closeView() {
        // Optionally override in child
    }

    @Override
    public void closeViewWithResult(Intent data) {
        // Optionally override in child
    }

    /**
     * Returns null when the host is not a BaseActivity or the fragment is detached.
     */
    public ActivityComponent getActivityComponent() {
        if (mActivity != null) {
            return mActivity.getActivityComponent();
        }
        return null;
    }

    public BaseActivity getBaseActivity() {
        return mActivity;
    }

    @Override
    public void hideLoading() {
        // showLoading calls this first, so a HUD that is already showing is dismissed before it is
        // shown again.
        mProgressHUD.dismiss();
    }

    protected void initData() {
        // to be optionally implemented by child
    }

    /**
     * Called before the views are bound; fragments inject here. The default serves the
     * getLayout/initInject/initView form.
     */
    protected void initViews() {
        // An override that does not call super also skips this initInject call.
        initInject();
    }

    protected void initListeners() {
        // to be optionally implemented by child
    }

    protected void initInject() {
        // to be optionally implemented by child
    }

    /**
     * Called once the views are bound and the presenter is attached.
     */
    protected void initView() {
        // to be optionally implemented by child
    }

    /**
     * Called before initView; fragments drawn under the status bar pad their title bar here.
     */
    protected void dealImmerse() {
        // to be optionally implemented by child
    }

    /**
     * Builds an explicit intent and goes through launchActivity(Intent) to get the shared
     * enter/exit animation.
     */
    public void launchActivity(Class targetActivity) {
        Intent intent = new Intent(getContext(), targetActivity);
        launchActivity(intent);
    }

    /**
     * Opens the screen routed under path.
     */
    public void launchActivity(String path) {
        // Resolved through ARouter, which applies the same enter/exit animations as the intent
        // launches.
        navigateToPath(path);
    }

    public void launchActivityWithRequestCode(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);

        // The host context must be an AppCompatActivity; a null context skips the animation.
        AppCompatActivity activity = (AppCompatActivity) getContext();
        if (activity != null) {
            activity.overridePendingTransition(R.anim.enter, R.anim.exit);
        }
    }

    /**
     * Whether {@link #initData()} runs once the view has been created.
     */
    protected boolean shouldInitData() {
        // Return false to skip initData; initListeners still runs in onViewCreated.
        return true;
    }

    /**
     * protected
     * 路由导航
     *
     * @param postcard
     */
    protected void navigateTo(Postcard postcard) {
        // Navigates from getActivity(), so the routed screen starts with the enter/exit transition
        // over the host activity.
        postcard
                .withTransition(R.anim.enter, R.anim.exit)
                .navigation(getActivity());
    }

    protected void navigateToPath(String path) {
        // The path must be a route registered with ARouter.
        Postcard postcard = ARouter.getInstance().build(path);
        navigateTo(postcard);
    }

    /**
     * protected
     * 路由导航
     *
     * @param postcard
     * @param requestCode
     */
    protected void navigateForResult(Postcard postcard, int requestCode) {
        // The request is started from getActivity(), so the result comes back to the activity's
        // onActivityResult.
        postcard
                .withTransition(R.anim.enter, R.anim.exit)
                .navigation(getActivity(), requestCode);
    }

    /**
     * protected
     * 路由回调
     *
     * @param postcard
     * @param callback
     */
    protected void navigateWithCallback(Postcard postcard, NavigationCallback callback) {
        // The callback gets ARouter's found, lost, arrival and interrupt notifications for this
        // one navigation.
        postcard
                .withTransition(R.anim.enter, R.anim.exit)
                .navigation(getActivity(), callback);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Retries the lazy fetch: if the visible hint came earlier, the data loads here.
        activityCreated = true;
        prepareFetchData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Only a BaseActivity host is tracked and told about the attach; any other host leaves
        // mActivity null.
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
            mActivity.onFragmentAttached();
        }
        // Made here, before the views: the getLayout-form fragments load (and show the HUD) from initView.
        mProgressHUD = KProgressHUD.create(getBaseActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registering needs at least one @Subscribe method, which onMessageEvent provides;
        // onDestroy undoes it.
        super.onCreate(savedInstanceState);
        // 注册eventBus
        EventBus.getDefault().register(this);
        // 注册arouter
        ARouter.getInstance().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        try {
            // getLayoutId falls back to getLayout, whose default 0 is not a layout resource, so
            // subclasses must override one of the two.
            mView = inflater.inflate(getLayoutId(), container, false);
        } catch (InflateException e) {
            e.printStackTrace();
            // The inflate error is rethrown after logging, so the setup steps below never run with
            // no view.
            throw e;
        }
        // Runs before binding, so @BindView fields are still null here; this is the injection
        // point.
        initViews();

        // Binds before the presenter attaches, so presenter callbacks and initView can use bound
        // views.
        setUnBinder(ButterKnife.bind(this, mView));

        presenter.onAttach(this);

        rootView = container;
        // Read from the inflated view's context so dealImmerse can pad content under the status
        // bar.
        statusBarHeight = StatusBarUtils.getStatusBarHeight(mView.getContext());
        dealImmerse();
        initView();
        return mView;
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    @Override
    public void onDestroy() {
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        // For an RxPresenter this clears its pending subscriptions and drops the view reference.
        if (presenter != null) {
            presenter.onDetach();
        }
        // 注销eventBus
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // Cleared so that message and error calls arriving after detach are dropped.
        mActivity = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so listeners can be set on bound views.
        initListeners();
        if (shouldInitData()) {
            initData();
        }
    }

    protected abstract void fetchData();

    /**
     * Returns whether fetchData ran.
     */
    public boolean prepareFetchData() {
        return prepareFetchData(false);
    }

    public boolean prepareFetchData(boolean forceUpdate) {
        // Example: a visible hint before onActivityCreated returns false; onActivityCreated then
        // fetches; a later visible hint finds dataFetched true and returns false unless
        // forceUpdate is true.
        if (userVisible && activityCreated && (!dataFetched || forceUpdate)) {
            fetchData();
            // Set only after fetchData returns, so a throwing fetchData leaves the next attempt
            // open.
            dataFetched = true;
            return true;
        }
        return false;
    }

    /**
     * 直接绑定布局
     *
     * @return
     */
    protected int getLayoutId() {
        return getLayout();
    }

    /**
     * Fragments in the getLayout/initInject/initView form override this one instead of
     * getLayoutId.
     */
    protected int getLayout() {
        return 0;
    }

    public void launchActivity(Intent intent) {
        startActivity(intent);

        // Same rule as launchActivityWithRequestCode: the context must be an AppCompatActivity,
        // and a null context skips the transition.
        AppCompatActivity activity = (AppCompatActivity) getContext();
        if (activity != null) {
            activity.overridePendingTransition(R.anim.enter, R.anim.exit);
        }
    }

    /**
     * eventbus
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // Setting the hint also retries the fetch, so a fragment made visible after
        // onActivityCreated loads here.
        prepareFetchData();
    }

    public void setVisibleToUser(boolean visibleToUser) {
        // Unlike setUserVisibleHint, this does not call prepareFetchData.
        userVisible = visibleToUser;
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        if (mActivity != null) {
            mActivity.showErrorMsg(errorMsg);
        }
    }

    @Override
    public void showErrorMsg(int resId) {
        if (mActivity != null) {
            mActivity.showErrorMsg(resId);
        }
    }

    @Override
    public void showLoading() {
        hideLoading();
        mProgressHUD.show();
    }

    @Override
    public void showMsg(String msg) {
        if (mActivity != null) {
            mActivity.showMsg(msg);
        }
    }

    @Override
    public void showUserLoginDialog() {
        // Each call creates and shows a new dialog.
        UserLoginDialog dialog = new UserLoginDialog(getContext());
        dialog.show();
    }

    @Override
    public void showMsg(int msg) {
        if (mActivity != null) {
            mActivity.showMsg(msg);
        }
    }

    private class MessageEvent {
    }

}

/*
 * Base for fragments that bind views, attach a presenter and load their data lazily. onCreateView
 * inflates the layout, calls setupComponent, binds views and attaches the presenter. Loading waits
 * until prepareFetchData sees that the view is ready and the fragment is visible, and then runs
 * fetchData once unless forced. The BaseView calls for messages and the component lookup go
 * through the host BaseActivity captured in onAttach. With any other host they do nothing or
 * return null.
 */
package com.seldelio.app.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.seldelio.app.R;
import com.seldelio.app.component.ScheduleTaskService;
import com.seldelio.app.di.component.ActivityComponent;
import com.seldelio.app.mvp.view.auth.login.LoginActivity;
import com.seldelio.app.utils.CommonUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment<T extends BasePresenter>
        extends Fragment
        implements BaseView {

    /**
     * isViewCreated and isVisibleToUser must both be true before fetchData runs; isDataFetched
     * stops it from running a second time.
     */
    protected boolean isViewCreated;
    protected boolean isVisibleToUser;
    protected boolean isDataFetched;

    @Inject
    protected T presenter;

    private Unbinder mUnBinder;

    private BaseActivity mActivity;

    private ProgressDialog mProgressDialog;

    public ViewGroup rootView;
    public View mView;

    protected abstract void initViews();

    protected abstract void fetchData();

    /**
     * Runs before binding and before presenter.onAttach, which has no null check, so it must leave
     * presenter set.
     */
    protected abstract void setupComponent();

    protected abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // If inflation throws, the exception is printed and passed on to the caller.
            mView = inflater.inflate(getLayoutId(), container, false);
        } catch (InflateException e) {
            e.printStackTrace();
            throw e;
        }
        setupComponent();
        setUnBinder(ButterKnife.bind(this, mView));
        presenter.onAttach(this);
        // Holds the parent container passed in, not the inflated view (that is mView).
        this.rootView = container;
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view counts as ready only from here, so a visible hint that arrived earlier is
        // retried now and can start the first fetch.
        isViewCreated = true;
        prepareFetchData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /*
           EventBus 回调事件
        */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // ViewPager-style adapters can call this before the view exists; prepareFetchData then
        // returns false until onActivityCreated.
        this.isVisibleToUser = isVisibleToUser;
        prepareFetchData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a BaseActivity host is kept; otherwise mActivity stays null and the message and
        // component methods fall through.
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
            mActivity.onFragmentAttached();
        }
    }

    @Override
    public void onDetach() {
        // Cleared so that the delegating calls stop reaching the activity once the fragment is
        // detached.
        mActivity = null;
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        if (presenter != null) {
            presenter.onDetach();
        }

        // Matches the register in onCreate, so the fragment stays subscribed for its whole life,
        // even while its view is gone.
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    @Override
    public void showLoading() {
        hideLoading();
        mProgressDialog = CommonUtils.showLoadingDialog(getContext());
    }

    @Override
    public void hideLoading() {
        // The dialog is closed whenever it is showing, whatever the host.
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.cancel();
    }

    @Override
    public void backToLoginView() {
        Intent intent = new Intent(getContext(), LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ScheduleTaskService.shouldStop = true;
        startActivity(intent);
    }

    @Override
    public void closeView() {

    }

    @Override
    public void finishView() {
        // Requires an attached BaseActivity host, since mActivity is used without a check.
        mActivity.finish();
    }

    @Override
    public void closeViewWithResult(Intent intent) {
    }

    @Override
    public void showMsg(String message) {
        if (mActivity != null)
            mActivity.showMsg(message);
    }

    @Override
    public void showMsg(int resId) {
        if (mActivity != null)
            mActivity.showMsg(resId);
    }

    @Override
    public void showErrorMsg(String message) {
        if (mActivity != null)
            mActivity.showErrorMsg(message);
    }

    @Override
    public void showErrorMsg(int resId) {
        if (mActivity != null)
            mActivity.showErrorMsg(resId);
    }

    /**
     * Returns the host's shared, lazily built component; null when the host is not a BaseActivity.
     */
    public ActivityComponent getActivityComponent() {
        if (mActivity != null) {
            return mActivity.getActivityComponent();
        }
        return null;
    }

    public void launchActivity(Class activityClass) {
        Intent intent = new Intent(getContext(), activityClass);
        launchActivity(intent);
    }

    public void launchActivity(Intent intent) {
        startActivity(intent);
        // Assumes the context is an AppCompatActivity; a null context after detach skips the
        // transition.
        AppCompatActivity appCompatActivity = (AppCompatActivity) getContext();
        if (appCompatActivity != null) {
            appCompatActivity.overridePendingTransition(R.anim.enter, R.anim.exit);
        }
    }

    public void launchActivityWithRequestCode(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
        AppCompatActivity appCompatActivity = (AppCompatActivity) getContext();
        if (appCompatActivity != null) {
            appCompatActivity.overridePendingTransition(R.anim.enter, R.anim.exit);
        }
    }

    public BaseActivity getBaseActivity() {
        return mActivity;
    }

    public void setUnBinder(Unbinder mUnBinder) {
        this.mUnBinder = mUnBinder;
    }

    public interface Callback {
        void onFragmentAttached();

        void onFragmentDetached(String tag);
    }

    /**
     * Sets the flag without starting a fetch; call prepareFetchData afterwards to load.
     */
    public void setVisibleToUser(boolean visible) {
        isVisibleToUser = visible;
    }

    /**
     * 预加载时检查数据是否加载过
     */
    public boolean prepareFetchData() {
        return prepareFetchData(false);
    }

    /**
     * Fragment 数据加载，在首次进入页面时调用
     */
    public boolean prepareFetchData(boolean forceUpdate) {
        // Visibility starts false, so a fragment that never gets a visible hint or
        // setVisibleToUser(true) never fetches; forceUpdate only bypasses the already-fetched
        // check, not visibility or view readiness.
        if (isVisibleToUser && isViewCreated && (!isDataFetched || forceUpdate)) {
            fetchData();
            isDataFetched = true;
            return true;
        }
        return false;
    }

    private class MessageEvent {
    }

}

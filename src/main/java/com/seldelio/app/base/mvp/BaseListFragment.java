/*
 * Base class for list screens built on a layout with a refresh layout, a recycler view and a
 * progress bar. onCreateView inflates the layout, runs the subclass's initViews, binds views and
 * attaches the injected presenter. onViewCreated then routes pull-to-refresh, endless scrolling
 * and a footer retry to the subclass's refresh and loadMore. showLoading and hideLoading switch
 * between the progress bar and the list. Attach, messaging, navigation and the once-only lazy
 * fetchData check work as in BaseFragment.
 */
package com.seldelio.app.base.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.app.R;
import com.seldelio.app.base.adapter.BaseRecyclerViewAdapter;
import com.seldelio.app.base.adapter.EndlessRecyclerViewScrollListener;
import com.seldelio.app.di.component.ActivityComponent;
import com.seldelio.app.mvp.view.profile.widget.UserLoginDialog;
import com.seldelio.app.view.widget.ListFooterView;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseListFragment<T extends BasePresenter> extends Fragment implements BaseView, OnRefreshLoadMoreListener {

    /**
     * Dereferenced in onCreateView without a check, so initViews must make sure it is injected.
     */
    @Inject
    protected T presenter;
    public View mView;
    public ViewGroup rootView;
    /**
     * ButterKnife requires this id, and the refreshLayout and progressBar ids, in any layout that
     * getLayoutId returns.
     */
    @BindView(R.id.recyclerView)
    ObservableRecyclerView recyclerView;
    /**
     * Built in initFooterView; its retry callback picks refresh or loadMore depending on the
     * adapter.
     */
    protected ListFooterView footerView;
    /**
     * Added to recyclerView in initLoadMoreListener and shares its layout manager.
     */
    protected EndlessRecyclerViewScrollListener loadMoreListener;
    /**
     * Must be set by the subclass before a footer retry fires, since the retry reads its item
     * count.
     */
    protected BaseRecyclerViewAdapter adapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    protected boolean isRefreshing = false;
    protected boolean isLoadingMore = false;

    protected boolean activityCreated;
    protected boolean dataFetched;
    protected boolean userVisible;
    private BaseActivity mActivity;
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

    /**
     * Needs the bound views, so it runs from onViewCreated after binding.
     */
    protected void initRefreshAndList() {
        refreshLayout.setOnRefreshLoadMoreListener(this);

        initFooterView();
        initLoadMoreListener();
    }

    @Override
    public void finishView() {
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
        // Shows the list again and ends any running refresh or load-more animation.
        progressBar.setVisibility(View.INVISIBLE);
        refreshLayout.setVisibility(View.VISIBLE);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    protected abstract void initViews();

    protected int getLayoutId() {
        // The shared list layout that contains the three bound ids.
        return R.layout.fragment_base_list;
    }

    public void launchActivity(Class targetActivity) {
        Intent intent = new Intent(getContext(), targetActivity);
        launchActivity(intent);
    }

    public void launchActivityWithRequestCode(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);

        AppCompatActivity activity = (AppCompatActivity) getContext();
        if (activity != null) {
            activity.overridePendingTransition(R.anim.enter, R.anim.exit);
        }
    }

    /**
     * protected
     * 路由导航
     *
     * @param postcard
     */
    protected void navigateTo(Postcard postcard) {
        postcard
                .withTransition(R.anim.enter, R.anim.exit)
                .navigation(getActivity());
    }

    protected void navigateToPath(String path) {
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
        postcard
                .withTransition(R.anim.enter, R.anim.exit)
                .navigation(getActivity(), callback);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        activityCreated = true;
        // Tries the lazy fetch in the same way as BaseFragment.prepareFetchData.
        prepareFetchData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // With a host that is not a BaseActivity, mActivity stays null and the message helpers do
        // nothing.
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
            mActivity.onFragmentAttached();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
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
            mView = inflater.inflate(getLayoutId(), container, false);
        } catch (InflateException e) {
            e.printStackTrace();
        }
        initViews();

        setUnBinder(ButterKnife.bind(this, mView));

        // Attaches after binding, so presenter callbacks can use the bound views.
        presenter.onAttach(this);

        rootView = container;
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
        mActivity = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding is done by now, so the refresh layout and recycler view can be wired.
        initRefreshAndList();
    }

    public abstract void refresh();

    public abstract void loadMore();

    public boolean prepareFetchData() {
        return prepareFetchData(false);
    }

    public boolean prepareFetchData(boolean forceUpdate) {
        // Example: a visible hint before onActivityCreated returns false, the activity callback
        // then fetches, and later hints do nothing unless forceUpdate is true.
        if (userVisible && activityCreated && (!dataFetched || forceUpdate)) {
            fetchData();
            dataFetched = true;
            return true;
        }
        return false;
    }

    protected abstract void fetchData();

    public void launchActivity(Intent intent) {
        startActivity(intent);

        AppCompatActivity activity = (AppCompatActivity) getContext();
        if (activity != null) {
            activity.overridePendingTransition(R.anim.enter, R.anim.exit);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // A visible hint after onActivityCreated starts the first load here.
        prepareFetchData();
    }

    public void setVisibleToUser(boolean visibleToUser) {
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
        // Calls hideLoading first to end the indicators, then swaps visibility so the progress bar
        // shows and the list is hidden.
        hideLoading();
        progressBar.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.INVISIBLE);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showMsg(String msg) {
        if (mActivity != null) {
            mActivity.showMsg(msg);
        }
    }

    @Override
    public void showUserLoginDialog() {
        UserLoginDialog dialog = new UserLoginDialog(getContext());
        dialog.show();
    }

    @Override
    public void showMsg(int msg) {
        if (mActivity != null) {
            mActivity.showMsg(msg);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Bridges SmartRefreshLayout's pull-down gesture to the subclass's refresh.
        refresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Bridges SmartRefreshLayout's pull-up gesture to the subclass's loadMore.
        loadMore();
    }

    private void initFooterView() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        footerView = new ListFooterView(getContext());
        footerView.setLayoutParams(params);
        // 底部开启重新加载
        footerView.setCallback(() -> {
            // The check runs 500 ms after the tap, through a Handler on the current thread's
            // looper.
            new Handler().postDelayed(() -> {
                if (presenter != null) {
                    // An empty adapter means nothing has loaded yet, so it runs a full refresh;
                    // for example 0 items calls refresh and 20 items calls loadMore.
                    if (adapter.getItemCount() == 0) {
                        refresh();
                    } else {
                        loadMore();
                    }
                }
            }, 500L);
        });
    }

    private void initLoadMoreListener() {
        // The recycler view gets the same manager, so the listener computes scroll positions from
        // the manager the list actually uses.
        final LinearLayoutManager manager = new LinearLayoutManager(getContext());
        loadMoreListener = new EndlessRecyclerViewScrollListener(manager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Lists of 10 or fewer items never page, and neither does a footer in state 3; for
                // example 11 items in any other state show the footer as loading and call
                // loadMore.
                if (totalItemsCount > 10 && footerView.getLoadState() != 3) {
                    footerView.setLoading();
                    loadMore();
                }
            }
        };
        recyclerView.setLayoutManager(manager);
        recyclerView.addOnScrollListener(loadMoreListener);
    }

    public void manualRefresh() {
        if (refreshLayout != null && recyclerView != null) {
            // Scrolls to the top first so the refresh header is visible, then starts a refresh
            // after 300 ms, which reaches onRefresh and so refresh().
            recyclerView.scrollToPosition((0));
            refreshLayout.autoRefresh(300);
        }
    }

}

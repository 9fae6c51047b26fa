/*
 * Shows a paged list of login records with pull-to-refresh and load-more. The activity is its own
 * refresh and load-more listener. It forwards both gestures to the presenter, which calls back
 * with showLatestLoginRecord or showMoreLoginRecord and ends the gesture through hideLoading. The
 * first page is requested in initData2 the same way a pull-to-refresh does. Load-more is switched
 * on whenever a latest page arrives, and the presenter can turn it off through enableLoadMore.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.profile.ProfileLoginRecordContract;
import com.seldelio.app.mvp.model.entity.safe.LoginRecord;
import com.seldelio.app.mvp.presenter.profile.ProfileLoginRecordPresenter;
import com.seldelio.app.mvp.view.profile.adapter.LoginRecordAdapter;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.seldelio.app.view.widget.RVItemDividerDecoration;
import com.blankj.utilcode.util.ConvertUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录记录
 */
@Route(path = "/page/space/profileUserLoginRecord")
public class ProfileLoginRecordActivity extends BaseActivity<ProfileLoginRecordPresenter> implements ProfileLoginRecordContract.View, OnRefreshLoadMoreListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Created in initData2 with an empty list, then filled by the show callbacks.
     */
    private LoginRecordAdapter mAdapter;
    @BindView(R.id.toolBar)
    CustomToolBar toolBar;

    @Override
    public void enableLoadMore(boolean enable) {
        // Lets the presenter stop load-more, for example when no further page is expected.
        refreshLayout.setEnableLoadMore(enable);
    }

    @Override
    public void hideLoading() {
        // Hides the spinner and ends both the load-more and the refresh animations, so whichever
        // gesture is running stops.
        progressBar.setVisibility(View.GONE);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next page comes back through showMoreLoginRecord.
        presenter.loadMoreLoginRecord();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The first page comes back through showLatestLoginRecord.
        presenter.loadLatestLoginRecord();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_login_record;
    }

    @Override
    protected void initData2() {
        toolBar.dealImmerse();
        // Registers this activity for both pull-down refresh and pull-up load-more.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Starts with an empty list so the RecyclerView can be attached before any data arrives.
        mAdapter = new LoginRecordAdapter(activity, new ArrayList<>());
        Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.under_line_divider);
        RVItemDividerDecoration itemDividerDecoration = new RVItemDividerDecoration(activity);
        itemDividerDecoration.setDivider(drawable);
        // A negative left margin of 16dp, converted to pixels for the current screen density,
        // shifts the divider start 16dp to the left.
        itemDividerDecoration.setLeftMargin(-ConvertUtils.dp2px(16.0F));
        recyclerView.addItemDecoration(itemDividerDecoration);
        recyclerView.setAdapter(mAdapter);
        // Initial load, using the same presenter call as a pull-to-refresh.
        presenter.loadLatestLoginRecord();
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    public void showLatestLoginRecord(List<LoginRecord> loginRecordList) {
        // Load-more is re-enabled on every fresh page, even if the presenter disabled it earlier.
        this.enableLoadMore(true);
        mAdapter.addNewData(loginRecordList);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMoreLoginRecord(List<LoginRecord> loginRecordList) {
        // Appends the next page to the records already in the adapter.
        mAdapter.addMoreData(loginRecordList);
    }
}

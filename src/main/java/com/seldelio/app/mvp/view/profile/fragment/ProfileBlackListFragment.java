/*
 * Shows a paged list of BlackAccount entries in a RecyclerView inside a SmartRefreshLayout, with
 * the presenter doing the loading and calling back into the View methods here. The first fetch and
 * every pull-down request the latest page, which replaces the adapter contents, while a pull-up
 * requests the next page, which is appended. Tapping a row routes to the account page by uuid. The
 * remove button only asks the presenter to remove the entry, and the row leaves the list when the
 * presenter calls removeBlackAccount back.
 */
package com.seldelio.app.mvp.view.profile.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseFragment;
import com.seldelio.app.mvp.contract.profile.ProfileBlackListContract;
import com.seldelio.app.mvp.model.entity.account.BlackAccount;
import com.seldelio.app.mvp.presenter.profile.ProfileBlackListPresenter;
import com.seldelio.app.mvp.view.profile.adapter.BlackAccountsAdapter;
import com.seldelio.app.view.widget.RVItemDividerDecoration;
import com.blankj.utilcode.util.ConvertUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * Acts both as the contract View that the presenter pushes results into and as the refresh and
 * load-more listener of its own refresh layout.
 */
public class ProfileBlackListFragment extends BaseFragment<ProfileBlackListPresenter> implements
    ProfileBlackListContract.View, OnRefreshLoadMoreListener {

  @BindView(R.id.progressBar)
  ProgressBar progressBar;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;

  /**
   * Null until initListeners runs, and the remove and show callbacks dereference it.
   */
  private BlackAccountsAdapter mAdapter;

  public ProfileBlackListFragment() {
  }

  public static ProfileBlackListFragment newInstance() {
    // The bundle is empty, but setting it means getArguments returns a bundle rather than null.
    Bundle args = new Bundle();
    ProfileBlackListFragment fragment = new ProfileBlackListFragment();
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  protected void fetchData() {
    // The first load uses the same latest-page request as a pull-down refresh.
    presenter.getLatestBlackList();
  }

  @Override
  public void hideLoading() {
    super.hideLoading();
    progressBar.setVisibility(View.GONE);
    // Both finish calls are made whichever request just ended, since the layout may be refreshing
    // or loading more.
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_profile_block_list;
  }

  @Override
  protected void initViews() {
    // Fills this fragment's injected members through the activity's component, which the presenter
    // calls below depend on.
    getActivityComponent().inject(this);
  }

  @Override
  protected void initListeners() {
    // One listener covers both the pull-down and the pull-up gestures.
    refreshLayout.setOnRefreshLoadMoreListener(this);

    mAdapter = new BlackAccountsAdapter(getContext());

    mAdapter.setCallback(new BlackAccountsAdapter.Callback() {
      @Override
      public void blackAccountClick(BlackAccount blackAccount) {
        String uuid = blackAccount.getUuid();
        Postcard postcard = ARouter.getInstance().build("/page/space/accountShow").withString(
            "accountUuid", uuid);
        navigateTo(postcard);
      }

      @Override
      public void removeBlackClick(BlackAccount blackAccount) {
        // The adapter is left unchanged here, and the row disappears only when the presenter
        // reports success through removeBlackAccount.
        presenter.removeBlackAccount(blackAccount);
      }
    });


    Drawable divider = ContextCompat.getDrawable(getContext(), R.drawable.under_line_divider);
    RVItemDividerDecoration decoration = new RVItemDividerDecoration(getContext(), DividerItemDecoration.VERTICAL);
    decoration.setDivider(divider);
    // Passes a negative 16dp margin converted to pixels, for example -48 at a density of 3.0.
    decoration.setLeftMargin(-ConvertUtils.dp2px(16));
    recyclerView.addItemDecoration(decoration);
    recyclerView.setAdapter(mAdapter);
  }

  @Override
  public void onLoadMore(RefreshLayout refreshlayout) {
    presenter.getMoreBlackList();
  }

  @Override
  public void onRefresh(RefreshLayout refreshlayout) {
    presenter.getLatestBlackList();
  }

  @Override
  public void removeBlackAccount(BlackAccount blackAccount) {
    mAdapter.removeData(blackAccount);
  }

  @Override
  public void showLatestBlackAccounts(List<BlackAccount> blackAccounts) {
    // A latest page goes through addNewDatas, while later pages go through appendDatas.
    mAdapter.addNewDatas(blackAccounts);
  }

  @Override
  public void showMoreBlackAccounts(List<BlackAccount> blackAccounts) {
    mAdapter.appendDatas(blackAccounts);
  }
}

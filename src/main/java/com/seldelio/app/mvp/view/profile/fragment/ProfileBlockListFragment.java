/*
 * Shows a paged list of BlockAccount entries in a RecyclerView wrapped in a SmartRefreshLayout,
 * and leaves all loading to the presenter, which answers through the View methods here. The
 * initial fetch and each pull-down ask for the newest page, which replaces what the adapter holds,
 * and each pull-up asks for the next page, which is added at the end. A row tap routes to the
 * account page with its uuid. The remove button forwards to the presenter, and the adapter drops
 * the row only when removeBlockAccount is called back.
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
import com.seldelio.app.mvp.contract.profile.ProfileBlockListContract;
import com.seldelio.app.mvp.model.entity.account.BlockAccount;
import com.seldelio.app.mvp.presenter.profile.ProfileBlockListPresenter;
import com.seldelio.app.mvp.view.profile.adapter.BlockAccountsAdapter;
import com.seldelio.app.view.widget.RVItemDividerDecoration;
import com.blankj.utilcode.util.ConvertUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * Serves as the contract View for the presenter and as the refresh and load-more listener of its
 * own layout.
 */
public class ProfileBlockListFragment extends BaseFragment<ProfileBlockListPresenter> implements
    ProfileBlockListContract.View, OnRefreshLoadMoreListener {

  @BindView(R.id.progressBar)
  ProgressBar progressBar;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;

  /**
   * Created in initListeners, so the show and remove callbacks rely on that having run first.
   */
  private BlockAccountsAdapter mAdapter;

  public ProfileBlockListFragment() {
  }

  public static ProfileBlockListFragment newInstance() {
    Bundle args = new Bundle();
    ProfileBlockListFragment fragment = new ProfileBlockListFragment();
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  protected void fetchData() {
    // Initial load issues the same newest-page request as a pull-down.
    presenter.getLatestBlockList();
  }

  @Override
  public void hideLoading() {
    super.hideLoading();
    progressBar.setVisibility(View.GONE);
    // Ends both animations because hideLoading does not know which request finished.
    refreshLayout.finishLoadMore();
    refreshLayout.finishRefresh();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_profile_block_list;
  }

  @Override
  protected void initViews() {
    // Supplies this fragment's injected members from the activity's component before the presenter
    // is used.
    getActivityComponent().inject(this);
  }

  @Override
  protected void initListeners() {
    refreshLayout.setOnRefreshLoadMoreListener(this);

    mAdapter = new BlockAccountsAdapter(getContext());

    mAdapter.setCallback(new BlockAccountsAdapter.Callback() {
      @Override
      public void blockAccountClick(BlockAccount blockAccount) {
        String uuid = blockAccount.getUuid();
        // The row's uuid travels under the key accountUuid to the account page route.
        Postcard postcard = ARouter.getInstance().build("/page/space/accountShow").withString(
            "accountUuid", uuid);
        navigateTo(postcard);
      }

      @Override
      public void removeBlockClick(BlockAccount blockAccount) {
        // No local removal happens here, and the presenter decides and calls removeBlockAccount
        // when done.
        presenter.removeBlockAccount(blockAccount);
      }
    });

    Drawable divider = ContextCompat.getDrawable(getContext(), R.drawable.under_line_divider);
    RVItemDividerDecoration decoration = new RVItemDividerDecoration(getContext(), DividerItemDecoration.VERTICAL);
    decoration.setDivider(divider);
    // The decoration receives minus 16dp in pixels, so -32 at a density of 2.0.
    decoration.setLeftMargin(-ConvertUtils.dp2px(16));
    recyclerView.addItemDecoration(decoration);
    recyclerView.setAdapter(mAdapter);
  }

  @Override
  public void onLoadMore(RefreshLayout refreshlayout) {
    presenter.getMoreBlockList();
  }

  @Override
  public void onRefresh(RefreshLayout refreshlayout) {
    presenter.getLatestBlockList();
  }

  @Override
  public void removeBlockAccount(BlockAccount blockAccount) {
    mAdapter.removeData(blockAccount);
  }

  @Override
  public void showLatestBlockAccounts(List<BlockAccount> blockAccounts) {
    // Newest page goes through addNewDatas, while further pages go through appendDatas.
    mAdapter.addNewDatas(blockAccounts);
  }

  @Override
  public void showMoreBlockAccounts(List<BlockAccount> blockAccounts) {
    mAdapter.appendDatas(blockAccounts);
  }
}

/*
 * Shows the favorite deals as a grid of raw maps loaded page by page by the presenter, in an
 * ObservableRecyclerView inside a SmartRefreshLayout. Unlike the other list screens, the adapter,
 * decorations, refresh listener and first request are all set up in fetchData, and initListeners
 * is empty. A latest page replaces the data and re-enables loading more, while each further page
 * is appended and sets the no-more-data flag from presenter.isFinish(). Tapping an item routes to
 * the deal page with the item's uuid.
 */
package com.seldelio.app.mvp.view.profile.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.seldelio.app.R;
import com.seldelio.app.base.adapter.BaseRecyclerViewAdapter;
import com.seldelio.app.base.adapter.BaseRecyclerViewHolder;
import com.seldelio.app.base.mvp.BaseFragment;
import com.seldelio.app.mvp.contract.profile.ProfileFavoriteDealContract;
import com.seldelio.app.mvp.presenter.profile.ProfileFavoriteDealPresenter;
import com.seldelio.app.mvp.view.trade.adapter.DealItemDecoration;
import com.seldelio.app.utils.MustacheUtils;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

public class ProfileFavoriteDealFragment extends BaseFragment<ProfileFavoriteDealPresenter> implements
    ProfileFavoriteDealContract.View, OnRefreshLoadMoreListener {

  @BindView(R.id.progressBar)
  ProgressBar progressBar;
  @BindView(R.id.deals_recycler_view)
  ObservableRecyclerView dealsRecyclerView;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;

  /**
   * Null until fetchData runs, and both show callbacks use it.
   */
  private FavoriteDealAdapter mAdapter;

  public ProfileFavoriteDealFragment() {
  }

  public static ProfileFavoriteDealFragment newInstance() {
    Bundle args = new Bundle();
    ProfileFavoriteDealFragment fragment = new ProfileFavoriteDealFragment();
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  protected void fetchData() {
    // Starts with an empty list, so nothing is drawn until the first page arrives.
    mAdapter = new FavoriteDealAdapter(getContext(), new ArrayList<>());
    mAdapter.setOnItemClickListener((holder, group, view, position) -> {
      // Reads the uuid from the item map, and the cast throws if that value is not a String.
      String dealUuid = (String) mAdapter.getItem(position).get("uuid");
      ARouter.getInstance().build("/page/space/marketDealShow").withString("uuid", dealUuid).navigation();
    });
    // One decoration is added for each orientation, vertical here and horizontal on the next line.
    dealsRecyclerView.addItemDecoration(new DealItemDecoration(dealsRecyclerView.getContext(), DividerItemDecoration.VERTICAL));
    dealsRecyclerView.addItemDecoration(new DealItemDecoration(dealsRecyclerView.getContext(), DividerItemDecoration.HORIZONTAL));
    dealsRecyclerView.setAdapter(mAdapter);

    refreshLayout.setOnRefreshLoadMoreListener(this);
    // The listener is registered before the first request, so gestures are handled from the start.
    presenter.getLatestFavoriteDeals();
  }

  @Override
  public void hideLoading() {
    super.hideLoading();
    // INVISIBLE keeps the spinner's layout space, and the list is made visible at the same time.
    progressBar.setVisibility(View.INVISIBLE);
    dealsRecyclerView.setVisibility(View.VISIBLE);
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_deals;
  }

  @Override
  protected void initViews() {
    getActivityComponent().inject(this);
  }

  @Override
  protected void initListeners() {

  }

  @Override
  public void onLoadMore(RefreshLayout refreshlayout) {
    presenter.getMoreFavoriteDeals();
  }

  @Override
  public void onRefresh(RefreshLayout refreshlayout) {
    presenter.getLatestFavoriteDeals();
  }

  @Override
  public void showLatestFavoriteDeals(List<Map<String, Object>> datas) {
    mAdapter.setData(datas);
    // A fresh first page clears the no-more-data flag, so a pull-up works again after it had
    // reached the end.
    refreshLayout.setNoMoreData(false);
  }

  @Override
  public void showMoreFavoriteDeals(List<Map<String, Object>> datas) {
    mAdapter.addMoreData(datas);
    // Once the presenter reports the list is finished, pull-up stops offering more.
    refreshLayout.setNoMoreData(presenter.isFinish());
  }

  /**
   * Binds each deal map into item_deal_view, and being static it holds no reference to the
   * fragment.
   */
  private static class FavoriteDealAdapter extends BaseRecyclerViewAdapter<Map<String, Object>> {

    FavoriteDealAdapter(Context context, List<Map<String, Object>> data) {
      super(context, data, R.layout.item_deal_view);
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, Map<String, Object> item, int position) {
      // Unchecked cast: images is expected to be a list of maps, each holding a url.
      List<Map<String, Object>> images = (List<Map<String, Object>>) item.get("images");
      if (CollectionUtils.isNotEmpty(images)) {
        // Only the first image is shown, with its url passed to getAvatarUrl along with the size
        // name normal.
        String image = MustacheUtils.getAvatarUrl((String) images.get(0).get("url"), "normal");
        Glide.with(context).load(image).apply(RequestOptions.placeholderOf(R.mipmap.img_default))
            .into((ImageView) holder.getView(R.id.deal_image_view));
      } else {
        // Items without images load the default drawable explicitly, so a recycled row never keeps
        // an earlier item's picture.
        Glide.with(context).load(R.mipmap.img_default).apply(RequestOptions.placeholderOf(R.mipmap.img_default))
            .into((ImageView) holder.getView(R.id.deal_image_view));
      }
      holder.setText(R.id.deal_title_text_view, (String) item.get("title"));
      holder.setText(R.id.deal_price_text_view, (String) item.get("price_display"));
      // Nick name comes from the nested account map of the item.
      Map<String, String> account = (Map<String, String>) item.get("account");
      holder.setText(R.id.account_nick_name_text_view, account.get("nick_name"));
    }
  }
}

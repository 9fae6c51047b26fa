/*
 * Shows the marketplace deals the user follows in a list with pull-to-refresh and paging, holding
 * each deal as a map of server fields. Unlike its sibling fragments, all setup happens in
 * fetchData: it builds the adapter and row-click routing, adds the decorations, registers the
 * refresh listener, then requests the first page. The presenter answers through
 * showLatestFollowDeals and showMoreFollowDeals, which also tell the refresh layout whether more
 * pages remain. The nested FollowDealAdapter binds each map's first image, title, price and the
 * nick name of its account.
 */
package com.seldelio.app.mvp.view.profile.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.seldelio.app.R;
import com.seldelio.app.base.adapter.BaseRecyclerViewAdapter;
import com.seldelio.app.base.adapter.BaseRecyclerViewHolder;
import com.seldelio.app.base.mvp.BaseFragment;
import com.seldelio.app.mvp.contract.profile.ProfileFollowDealContract;
import com.seldelio.app.mvp.presenter.profile.ProfileFollowDealPresenter;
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

public class ProfileFollowDealFragment extends BaseFragment<ProfileFollowDealPresenter>
        implements ProfileFollowDealContract.View, OnRefreshLoadMoreListener {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.deals_recycler_view)
    ObservableRecyclerView dealsRecyclerView;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Created in fetchData, not initListeners, so any presenter reply that arrives before
     * fetchData runs would find it null.
     */
    private FollowDealAdapter mAdapter;

    public static ProfileFollowDealFragment newInstance() {
        Bundle args = new Bundle();
        ProfileFollowDealFragment fragment = new ProfileFollowDealFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_deals;
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    /**
     * Left empty because all wiring is done in fetchData.
     */
    @Override
    protected void initListeners() {}

    @Override
    protected void fetchData() {
        mAdapter = new FollowDealAdapter(getContext(), new ArrayList<>());
        // The click reads the "uuid" entry from the map at the clicked position and navigates
        // straight through ARouter, not through navigateTo.
        mAdapter.setOnItemClickListener((holder, group, view, position) -> {
            String uuid = (String) mAdapter.getItem(position).get("uuid");
            ARouter.getInstance()
                    .build("/page/space/marketDealShow")
                    .withString("uuid", uuid)
                    .navigation();
        });
        dealsRecyclerView.addItemDecoration(new DealItemDecoration(dealsRecyclerView.getContext(), 1));
        dealsRecyclerView.addItemDecoration(new DealItemDecoration(dealsRecyclerView.getContext(), 0));
        dealsRecyclerView.setAdapter(mAdapter);

        // The refresh listener is registered only after mAdapter exists, so onRefresh and
        // onLoadMore never run against a null adapter.
        refreshLayout.setOnRefreshLoadMoreListener(this);

        presenter.getLatestFollowDeals();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // INVISIBLE keeps the progress bar's layout space, unlike the GONE used in the other
        // profile lists.
        progressBar.setVisibility(View.INVISIBLE);
        dealsRecyclerView.setVisibility(View.VISIBLE);

        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.getLatestFollowDeals();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.getMoreFollowDeals();
    }

    @Override
    public void showLatestFollowDeals(List<Map<String, Object>> deals) {
        mAdapter.setData(deals);
        // A fresh first page clears the finished flag, so paging can resume after an earlier run
        // reached the last page.
        refreshLayout.setLoadmoreFinished(false);
    }

    @Override
    public void showMoreFollowDeals(List<Map<String, Object>> deals) {
        mAdapter.addMoreData(deals);
        // presenter.isFinish() decides whether this was the last page; when it returns true,
        // further load-more is blocked until the next refresh.
        refreshLayout.setLoadmoreFinished(presenter.isFinish());
    }

    /**
     * Static, so it holds no reference to the fragment; each row is a map keyed by server field
     * names such as "images", "title", "price_display" and "account".
     */
    private static class FollowDealAdapter extends BaseRecyclerViewAdapter<Map<String, Object>> {

        FollowDealAdapter(Context context, List<Map<String, Object>> data) {
            super(context, data, R.layout.item_deal_view);
        }

        @Override
        public void convert(BaseRecyclerViewHolder holder, Map<String, Object> item, int position) {
            // The unchecked cast trusts that "images" holds a list of maps; a null or empty list
            // takes the default-image branch.
            List<Map<String, Object>> images = (List<Map<String, Object>>) item.get("images");
            if (CollectionUtils.isNotEmpty(images)) {
                // Only the first image is shown; its "url" is passed through
                // MustacheUtils.getAvatarUrl with "normal" before loading.
                String imageUrl = (String) images.get(0).get("url");
                imageUrl = MustacheUtils.getAvatarUrl(imageUrl, "normal");
                Glide.with(mContext)
                        .load(imageUrl)
                        .apply(RequestOptions.placeholderOf(R.mipmap.img_default))
                        .into((ImageView) holder.getView(R.id.deal_image_view));
            } else {
                // The default image is loaded explicitly so that a recycled holder does not keep
                // the picture from the row it showed before.
                Glide.with(mContext)
                        .load(R.mipmap.img_default)
                        .apply(RequestOptions.placeholderOf(R.mipmap.img_default))
                        .into((ImageView) holder.getView(R.id.deal_image_view));
            }
            holder.setText(R.id.deal_title_text_view, (String) item.get("title"));
            holder.setText(R.id.deal_price_text_view, (String) item.get("price_display"));

            Map<String, Object> account = (Map<String, Object>) item.get("account");
            // The "account" entry must be present, because a missing map would throw here.
            holder.setText(R.id.account_nick_name_text_view, (CharSequence) account.get("nick_name"));
        }
    }
}

/*
 * Shows one account's nickname and avatar above a paged list of gift gold records, reached through
 * the @Route path with its target and account passed as extras. initData2 fills the header,
 * installs an empty adapter and the load-more listener, and then asks the presenter for the first
 * page. Later pages are requested from onLoadMore with the same targetType and targetUuid. The
 * results come back through showLatestGiftGoldRecords and showMoreGiftGoldRecords, and hideLoading
 * stops the refresh animations. A page shorter than 20 records switches load-more off.
 */
package com.seldelio.app.mvp.view.forum.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.forum.GiftGoldHistoryContract;
import com.seldelio.app.mvp.model.entity.score.GiftGoldRecord;
import com.seldelio.app.mvp.presenter.forum.GiftGoldHistoryPresenter;
import com.seldelio.app.mvp.view.profile.adapter.GiftGoldRecordsAdapter;
import com.seldelio.app.utils.MustacheUtils;
import com.seldelio.app.utils.StatusBarUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/page/space/ScoreGiftRecords")
public class GiftGoldHistoryActivity extends BaseActivity<GiftGoldHistoryPresenter> implements GiftGoldHistoryContract.View, OnLoadMoreListener {

    /**
     * Each of these fields is filled from the extra with the annotated key and stays null when
     * that extra is absent.
     */
    @Autowired(name = "target_type")
    String targetType;
    @Autowired(name = "target_uuid")
    String targetUuid;
    @Autowired(name = "accountUuid")
    String accountUuid;
    @Autowired(name = "account_nick_name")
    String accountNickName;
    @Autowired(name = "account_avatar_url")
    String accountAvatarUrl;

    //对齐titleBar
    @BindView(R.id.rl_toolbar)
    RelativeLayout mRlTitleView;

    @BindView(R.id.account_avatar_image_view)
    CircleImageView accountAvatarImageView;
    @BindView(R.id.account_nick_name_text_view)
    TextView accountNickNameTextView;
    @BindView(R.id.gift_gold_records_recycler_view)
    RecyclerView giftGoldRecordsRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Created in initData2; both show methods dereference it, so they depend on initData2 having
     * run first.
     */
    private GiftGoldRecordsAdapter mAdapter;

    /**
     * 可以被状态栏侵入
     */
    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        StatusBarUtils.dealImmerse(mRlTitleView, this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The refreshLayout argument is ignored; the same target type and uuid identify the list
        // for every page.
        presenter.getMoreGiftGoldRecords(targetType, targetUuid);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_gold_history;
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData2() {
        accountNickNameTextView.setText(accountNickName);
        // Resolves the stored avatar value with the "normal" variant before loading; the
        // placeholder shows while Glide loads it.
        String avatarUrl = MustacheUtils.getAvatarUrl(accountAvatarUrl, "normal");
        Glide.with(activity)
                .load(avatarUrl)
                .apply(RequestOptions.placeholderOf(R.mipmap.ico_basic))
                .into(accountAvatarImageView);
        // Starts empty; the first page then replaces this list through setData.
        mAdapter = new GiftGoldRecordsAdapter(activity, new ArrayList<>());
        giftGoldRecordsRecyclerView.setAdapter(mAdapter);
        refreshLayout.setOnLoadMoreListener(this);
        // Only the first page is requested here; every later page comes from onLoadMore.
        presenter.getLatestGiftGoldRecords(targetType, targetUuid);
    }

    @Override
    public void hideLoading() {
        // Finishes both the refresh and load-more animations whichever request ended, then swaps
        // the progress bar for the list. INVISIBLE keeps the bar's space in the layout.
        super.hideLoading();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        progressBar.setVisibility(View.INVISIBLE);
        giftGoldRecordsRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLatestGiftGoldRecords(List<GiftGoldRecord> giftGoldRecords) {
        mAdapter.setData(giftGoldRecords);
        // A full page turns load-more back on after an earlier short one. For example, 20 records
        // leave it on, while 7, or an empty list, turn it off.
        if (giftGoldRecords.size() < 20) {
            refreshLayout.setNoMoreData(true);
        } else {
            refreshLayout.setNoMoreData(false);
        }
    }

    @Override
    public void showMoreGiftGoldRecords(List<GiftGoldRecord> moreGiftGoldRecords) {
        mAdapter.addMoreData(moreGiftGoldRecords);
        // Only ever switches load-more off; a full page keeps the current flag. For example, pages
        // of 20, 20 and 5 stop after the third.
        if (moreGiftGoldRecords.size() < 20) {
            refreshLayout.setNoMoreData(true);
        }
    }

    @OnClick(R.id.top_back_view)
    public void clickBack() {
        // Calls the base class's back handling directly rather than calling finish.
        super.onBackPressed();
    }
}

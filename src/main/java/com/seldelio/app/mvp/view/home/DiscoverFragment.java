/*
 * Runs the home discover screen: one recycler list with a header (ad banner, three price tiles,
 * check-in entry and shortcut entries), a feed of post records and a footer that shows the load
 * state. The presenter fetches data and answers through the view methods here, which fill the
 * adapter, tiles and banner; EventBus events on the main thread trigger reloads of posts and
 * check-in state. Scrolling switches between top bars and turns pull-to-refresh on or off. An
 * endless scroll listener asks for the next page; it is removed when no more results arrive and
 * added back on refresh.
 */
package com.seldelio.app.mvp.view.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.seldelio.app.R;
import com.seldelio.app.base.adapter.EndlessRecyclerViewScrollListener;
import com.seldelio.app.base.mvp.BaseFragment;
import com.seldelio.app.mvp.contract.home.DiscoverContract;
import com.seldelio.app.mvp.model.entity.ads.AdsBoard;
import com.seldelio.app.mvp.model.entity.ads.AdsItem;
import com.seldelio.app.mvp.model.entity.forum.NewPostEvent;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;
import com.seldelio.app.mvp.model.entity.price.PriceQuoteData;
import com.seldelio.app.mvp.model.entity.profile.CheckinStatus;
import com.seldelio.app.mvp.model.entity.system.NewCheckIn;
import com.seldelio.app.mvp.presenter.home.DiscoverPresenter;
import com.seldelio.app.mvp.view.forum.activity.PostCreateActivity;
import com.seldelio.app.mvp.view.forum.adapter.PostRecordAdapter;
import com.seldelio.app.mvp.view.function.CheckInActivity;
import com.seldelio.app.view.widget.CustomClassicHeader;
import com.seldelio.app.view.widget.ListFooterView;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, as the scroll callback that picks the visible top bar, and as the
 * refresh listener that starts each full reload.
 */
public class DiscoverFragment extends BaseFragment<DiscoverPresenter> implements DiscoverContract.View, ObservableScrollViewCallbacks, OnRefreshListener {

    /**
     * Its item count decides whether a footer retry reloads from the start or asks for the next
     * page.
     */
    private PostRecordAdapter              mHomePostAdapter;
    /**
     * Removed in showNoMoreResult; refreshPosts removes it and then adds it back, so that path
     * leaves exactly one registration.
     */
    private EndlessRecyclerViewScrollListener autoLoadmoreListener;

    /**
     * The three price tile roots each store their quote URL as a view tag; their click listeners
     * read that tag back.
     */
    private View internationnalGoldPriceView;
    private View shanghaiGoldPriceView;
    private View dollarPriceView;
    /**
     * Assigned from the header in initHeaderViewEvent, so initBanner can only run after the header
     * is inflated.
     */
    private Banner                         banner;
    /**
     * Visible while not checked in, INVISIBLE once checked in, so its space stays reserved.
     */
    private View                           checkInIndicatorImageView;

    /**
     * Only one of the three top bars is visible at a time; the show*Topbar methods keep that rule.
     */
    @BindView(R.id.top_bar)
    View topBarNormal;

    @BindView(R.id.top_bar_collapse_one)
    View topBarCollapseOne;

    @BindView(R.id.top_bar_collapse_two)
    View topBarCollapseTwo;

    @BindView(R.id.forum_search_layout)
    View forumSearchLayout;

    @BindView(R.id.root_layout)
    FrameLayout rootView;

    @BindView(R.id.home_post_recycler_view)
    ObservableRecyclerView homePostRecyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.refresh_header)
    CustomClassicHeader refreshHeader;

    /**
     * Created in code rather than bound; its load state value 3 stops scroll-triggered loading in
     * onLoadMore.
     */
    private ListFooterView footerView;

    /**
     * Delay between automatic banner slides, 5000 ms.
     */
    public static final int BANNER_CYCLE_TIME_IN_MS = 5000;

    /**
     * Arguments are set to an empty Bundle, so the fragment carries no launch parameters.
     */
    public static DiscoverFragment newInstance() {
        Bundle      args     = new Bundle();
        DiscoverFragment fragment = new DiscoverFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void fetchData() {
        presenter.getLatestGoldPrice();
        presenter.getFunctionsUrls();
        presenter.getCheckinStatu();
        refreshLayout.autoRefresh();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews() {
        // Injects this fragment's dependencies through the activity component.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initListeners() {
        initHomePostRecyclerView();
        initSwipeRefreshLayout();
        initBanner();
        initNormalTopbar();
        initFirstTopbar();
        initSecondTopbar();
    }


    /**
     * Re-attaches the scroll callbacks after a delay, so that scroll events from a programmatic
     * jump do not switch top bars; the null check covers views that were unbound before the delay
     * ends.
     */
    private void delaySetScrollViewCallback(int time) {
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            if (homePostRecyclerView != null) {
                homePostRecyclerView.setScrollViewCallbacks(this);
            }
        }, time);
    }

    private void initBanner() {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;

        // Banner height is one third of the screen width; for example, a 1080 px wide screen gives
        // a 360 px tall banner.
        banner.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width / 3));
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Glide loads each slide and caches both source and transformed images on disk.
                Glide.with(context)
                        .load(path)
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                        .into(imageView);
            }
        });
        banner.setDelayTime(BANNER_CYCLE_TIME_IN_MS);
        banner.setIndicatorGravity(BannerConfig.CENTER);
    }

    private void initNormalTopbar() {
        // The normal bar opens topic navigation or the post composer.
        topBarNormal.findViewById(R.id.topic_entry_view).setOnClickListener(v -> navigateToPath("/page/space/forumTopicNavigation"));
        topBarNormal.findViewById(R.id.create_post_view).setOnClickListener(v -> {
            launchActivity(PostCreateActivity.class);
        });
    }


    private void initFirstTopbar() {
        // Search and topic entries on the first collapsed bar.
        topBarCollapseOne.findViewById(R.id.search_entry_image_view).setOnClickListener(v -> navigateToPath("/page/space/forumSearch"));
        topBarCollapseOne.findViewById(R.id.topic_entry_image_view).setOnClickListener(v -> navigateToPath("/page/space/forumTopicNavigation"));
    }

    private void initSecondTopbar() {
        // Scroll to top: callbacks are detached so the jump cannot flip bars, stopScroll cancels a
        // fling that could keep moving after the jump, and callbacks return after 100 ms.
        topBarCollapseTwo.findViewById(R.id.scroll_to_top_image_view).setOnClickListener(v -> {
            homePostRecyclerView.setScrollViewCallbacks(null);
            homePostRecyclerView.stopScroll();
            homePostRecyclerView.scrollToPosition(0);
            showNormalTopbar();
            delaySetScrollViewCallback(100);
        });
        topBarCollapseTwo.findViewById(R.id.create_new_post_image_view).setOnClickListener(v -> {
            launchActivity(PostCreateActivity.class);
        });
        topBarCollapseTwo.findViewById(R.id.search_entry_image_view).setOnClickListener(v -> navigateToPath("/page/space/forumSearch"));
        topBarCollapseTwo.findViewById(R.id.topic_entry_image_view).setOnClickListener(v -> navigateToPath("/page/space/forumTopicNavigation"));
    }


    private void initSwipeRefreshLayout() {
        // Setting this fragment as listener routes every pull and every autoRefresh into
        // onRefresh.
        refreshHeader.setRefreshPullDownText("内容来自关注的人");
        refreshLayout.setOnRefreshListener(this);
    }


    /**
     * Footer retry waits 500 ms, then reloads from the start if the feed is empty, or else fetches
     * the next page; the presenter check skips it if the presenter is gone.
     */
    private void initFooterView() {
        footerView.setCallback(() -> {
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                if (presenter != null) {
                    if (mHomePostAdapter.getItemCount() == 0) {
                        presenter.getLatestHomePostRecordUuids();
                    } else {
                        presenter.getMoreHomePostRecordsList();
                    }
                }
            }, 500);
        });
    }

    private void initHomePostRecyclerView() {
        // Starts with an empty list; data arrives later through refreshPosts,
        // showLatestCachedPostRecords or addMorePosts.
        mHomePostAdapter = new PostRecordAdapter(getContext(), new ArrayList<>());
        mHomePostAdapter.setIsUseFriendCircle(true);
        mHomePostAdapter.setIsNeedMarkRead(false);
        mHomePostAdapter.setSwipeAble(false);
        mHomePostAdapter.setIsUseLatestReplyTime(false);
        mHomePostAdapter.setIsSpread(true);
        mHomePostAdapter.setTimeSolution(0);
        // An item click opens the post page with its uuid and outline; cancel-follow clicks do
        // nothing here.
        mHomePostAdapter.setCallback(new PostRecordAdapter.Callback() {
            @Override
            public void onItemClick(PostRecord postRecord) {
                Postcard postcard = ARouter.getInstance().build("/page/space/forumPostShow")
                        .withString("postUuid", postRecord.getUuid())
                        .withString("post_outline", postRecord.getOutline());
                navigateTo(postcard);
            }

            @Override
            public void onCancelFollowClick(PostRecord postRecord) {
            }
        });

        // Shared by header and footer: full width, height wrapped to content.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                               ViewGroup.LayoutParams.WRAP_CONTENT);

        // rootView only supplies layout parameters; with false the header is not attached to it
        // and is added to the adapter instead.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.home_header_view, rootView, false);
        headerView.setLayoutParams(layoutParams);
        initGoldPriceView(headerView);
        initHeaderViewEvent(headerView);

        footerView = new ListFooterView(getContext());
        footerView.setLayoutParams(layoutParams);
        initFooterView();

        // The recycler gets the adapter's header-and-footer wrapper, not the plain adapter.
        mHomePostAdapter.addHeaderView(headerView);
        mHomePostAdapter.addFooterView(footerView);

        LinearLayoutManager mRecyclerViewLayoutManager = new LinearLayoutManager(getContext());
        autoLoadmoreListener = new EndlessRecyclerViewScrollListener(mRecyclerViewLayoutManager) {
            @Override
            public void onLoadMore(int page, final int totalItemsCount, RecyclerView view) {
                // Loads more only when the listener reports more than 3 items and the footer is
                // not in state 3; the footer shows loading before the request.
                if (totalItemsCount > 3 && footerView.getLoadState() != 3) {
                    footerView.setLoading();
                    presenter.getMoreHomePostRecordsList();
                }
            }
        };
        // initial callback
        homePostRecyclerView.setScrollViewCallbacks(this);
        // The load-more listener is added here; onRefresh and refreshPosts add it again after
        // showNoMoreResult removes it.
        homePostRecyclerView.addOnScrollListener(autoLoadmoreListener);
        homePostRecyclerView.setLayoutManager(mRecyclerViewLayoutManager);
        homePostRecyclerView.setAdapter(mHomePostAdapter.getHeaderAndFooterAdapter());
    }

    /**
     * Each tile uses the same inner layout, so only the title text tells the three apart.
     */
    private void initGoldPriceView(View headerView) {
        internationnalGoldPriceView = headerView.findViewById(R.id.international_gold_price_layout);
        shanghaiGoldPriceView = headerView.findViewById(R.id.shanghai_gold_price_layout);
        dollarPriceView = headerView.findViewById(R.id.dollar_price_layout);
        ((TextView) internationnalGoldPriceView.findViewById(R.id.gold_price_title_text_view)).setText("国际金价");
        ((TextView) shanghaiGoldPriceView.findViewById(R.id.gold_price_title_text_view)).setText("上海金价");
        ((TextView) dollarPriceView.findViewById(R.id.gold_price_title_text_view)).setText("美元汇率");
    }

    /**
     * Binds the header entries; the link entries depend on presenter data that may not have
     * arrived yet.
     */
    private void initHeaderViewEvent(View headerView) {
        banner = headerView.findViewById(R.id.banner);
        View checkInEntryView = headerView.findViewById(R.id.check_in_entry_layout);
        checkInIndicatorImageView = checkInEntryView.findViewById(R.id.check_in_indicator_image_view);
        // Check-in data from the presenter is passed only when present, so CheckInActivity may
        // start without it.
        checkInEntryView.setOnClickListener((View view) -> {
            Intent intent = new Intent(getContext(), CheckInActivity.class);
            if (presenter.getCheckinData() != null) {
                intent.putExtra("check_in_statu", presenter.getCheckinData());
            }
            launchActivity(intent);
        });
        ImageView jewelryReportImageView = headerView.findViewById(R.id.jewelry_report_image_view);
        TextView jewelryReportTextView = headerView.findViewById(R.id.jewelry_report_text_view);
        jewelryReportImageView.setImageResource(R.mipmap.ico_cert_normal);
        jewelryReportTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        View jewelryReportView = headerView.findViewById(R.id.certificate_query_view);
        jewelryReportView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigates only when the URL block exists and the link is non-empty, otherwise
                // the click does nothing; getSystemAboutData itself must be non-null.
                if (presenter.getSystemAboutData().getUrls() != null &&
                        !TextUtils.isEmpty(presenter.getSystemAboutData().getUrls().getJewelry_reports())) {
                    Postcard postcard = ARouter.getInstance().build("/page/space/webBrowser")
                            .withString("title", "证书查询")
                            .withString("urlString", presenter.getSystemAboutData().getUrls().getJewelry_reports());
                    navigateTo(postcard);
                }
            }
        });
        View diamondLibraryView = headerView.findViewById(R.id.diamond_library_view);
        diamondLibraryView.setOnClickListener((View view) -> {
            // Same rule as the report entry, using the diamond library link.
            if (presenter.getSystemAboutData().getUrls() != null &&
                    !TextUtils.isEmpty(presenter.getSystemAboutData().getUrls().getDiamond_root())) {
                Postcard postcard = ARouter.getInstance().build("/page/space/webBrowser")
                        .withString("title", "钻石库")
                        .withString("urlString", presenter.getSystemAboutData().getUrls().getDiamond_root());
                navigateTo(postcard);
            }
        });
        View marketViewView = headerView.findViewById(R.id.market_view);
        // This entry only shows a message.
        marketViewView.setOnClickListener((View view) -> showMsg("功能暂未开放"));

        // The search layout is bound on the fragment, not in the header.
        forumSearchLayout.setOnClickListener(v -> navigateToPath("/page/space/forumSearch"));

    }

    @Override
    public void showClickToLoad(boolean isEmpty) {
        footerView.setLoadingFailed();
    }

    @Override
    public void showResultEmpty() {
        mHomePostAdapter.clearData();
        footerView.setLoadingEmpty();
    }

    @Override
    public void launchGoldPriceWebView(String urlString) {
        if (!TextUtils.isEmpty(urlString)) {
            Postcard postcard = ARouter.getInstance().build("/page/space/webBrowser")
                    .withString("title", "金价")
                    .withString("urlString", urlString);
            navigateTo(postcard);
        }
    }

    @Override
    public void addMorePosts(List<PostRecord> postRecords) {
        mHomePostAdapter.addMoreData(postRecords);
    }

    @Override
    public void showNoMoreResult(boolean isEmpty) {
        // remove the scroll listener
        homePostRecyclerView.removeOnScrollListener(autoLoadmoreListener);
        footerView.setLoadingEnd();

        SpannableString msp = new SpannableString("关注更多坛友，发现更多内容");
        StyleSpan tsp = new StyleSpan(Typeface.BOLD);
        ForegroundColorSpan fsp = new ForegroundColorSpan(Color.parseColor("#4a4a4a"));
        // Bold and color cover the characters at indices 10 and 11, since the end index 12 is
        // exclusive.
        msp.setSpan(tsp, 10, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        msp.setSpan(fsp, 10, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        footerView.noMoreResultTextView.setText(msp);
    }

    @Override
    public void openAccountShowView(String accountUuid) {
        Postcard postcard = ARouter.getInstance().build("/page/space/accountShow")
                .withString("accountUuid", accountUuid);
        navigateTo(postcard);
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        int normalTopbarBottomPos = topBarNormal.getHeight();
        if (scrollY >= 0 && scrollY <= normalTopbarBottomPos) {
            showNormalTopbar();
            refreshLayout.setEnableRefresh(true);
        } else {
            showSecondTopbar();
            refreshLayout.setEnableRefresh(false);
        }
    }

    /**
     * No-op, required by the scroll callback interface.
     */
    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }

    /**
     * Also used by scroll-to-top and manualRefresh to reset the bar without waiting for a scroll
     * event.
     */
    private void showNormalTopbar() {
        topBarNormal.setVisibility(View.VISIBLE);
        topBarCollapseOne.setVisibility(View.GONE);
        topBarCollapseTwo.setVisibility(View.GONE);
    }

    private void showFirstTopbar() {
        topBarNormal.setVisibility(View.GONE);
        topBarCollapseOne.setVisibility(View.VISIBLE);
        topBarCollapseTwo.setVisibility(View.GONE);
    }

    private void showSecondTopbar() {
        topBarNormal.setVisibility(View.GONE);
        topBarCollapseOne.setVisibility(View.GONE);
        topBarCollapseTwo.setVisibility(View.VISIBLE);
    }

    /**
     * Reached both as a presenter view method and as an EventBus event on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void showLatestGoldPrice(PriceQuoteData priceQuoteData) {
        List<PriceQuoteData.PriceQuotes.Frontend> priceQuotes = priceQuoteData.getPrice_quotes().getFrontendNew();
        // Tiles update only with at least three quotes, in the fixed order international,
        // Shanghai, dollar; extra entries are ignored.
        if (priceQuotes != null && priceQuotes.size() >= 3) {
            updateGoldPriceView(internationnalGoldPriceView, priceQuotes.get(0));
            updateGoldPriceView(shanghaiGoldPriceView, priceQuotes.get(1));
            updateGoldPriceView(dollarPriceView, priceQuotes.get(2));
        }
        // Listeners are set even when quotes are missing; in that case the tags stay null and
        // clicks do nothing.
        internationnalGoldPriceView.setOnClickListener(v -> launchGoldPriceWebView((String) v.getTag()));
        shanghaiGoldPriceView.setOnClickListener(v -> launchGoldPriceWebView((String) v.getTag()));
        dollarPriceView.setOnClickListener(v -> launchGoldPriceWebView((String) v.getTag()));
    }

    @Override
    public void showHomeBannerAds(AdsBoard.Boards.HomeBanner homeBannerAds) {
        List<String> boardUrls = new ArrayList<>();
        for (AdsItem item : homeBannerAds.getItems()) {
            boardUrls.add(item.getImg_url());
        }
        // A single slide does not auto-play; two or more rotate every BANNER_CYCLE_TIME_IN_MS.
        if (homeBannerAds.getItems().size() == 1) {
            banner.isAutoPlay(false);
        } else {
            banner.isAutoPlay(true);
        }
        banner.setOnBannerListener(position -> {
            AdsItem adsItem = homeBannerAds.getItems().get(position);
            // The jump type picks the target page; an unknown type does nothing.
            switch (adsItem.getJump_type()) {
                case "url":
                    navigateTo(ARouter.getInstance().build("/page/space/webBrowser")
                            .withString("title", adsItem.getTitle())
                            .withString("urlString", adsItem.getJump_value()));
                    break;
                case "account":
                    openAccountShowView(adsItem.getJump_value());
                    break;
                case "post_record":
                    navigateTo(ARouter.getInstance().build("/page/space/forumPostShow")
                            .withString("postUuid", adsItem.getJump_value()));
                    break;
                case "topic_record":
                    navigateTo(ARouter.getInstance().build("/page/space/forumTopicDetailShow")
                            .withString("topicUuid", adsItem.getJump_value()));
            }
        });
        // update loads the new slides and start begins playback, so this runs after each refresh.
        banner.update(boardUrls);
        banner.start();
    }

    /**
     * Stores the quote URL as the tile's tag for its click listener, then fills in the price and
     * the absolute change. Direction is shown only by color and icon: a change of -2.5 shows "2.5"
     * in green with the green icon, a positive one is red, and zero is green with the icon hidden.
     */
    private void updateGoldPriceView(View layout, PriceQuoteData.PriceQuotes.Frontend frontend) {
        layout.setTag(frontend.getUrl());
        TextView priceTextView = layout.findViewById(R.id.price_value_text_view);
        ImageView upOrDownImageView = layout.findViewById(R.id.up_or_down_image_view);
        TextView changeTextView = layout.findViewById(R.id.change_text_view);
        TextView changePercentTextView = layout.findViewById(R.id.percent_change_text_view);

        String priceString = frontend.getPrice() + "";
        String changeString = Math.abs(frontend.getChange()) + "";
        String changePercentString = Math.abs(frontend.getPercentage_change()) + "%";

        priceTextView.setText(priceString);
        changeTextView.setText(changeString);
        changePercentTextView.setText(changePercentString);

        double change = frontend.getChange();
        // Shown again first because a previous zero change may have hidden it.
        upOrDownImageView.setVisibility(View.VISIBLE);
        if (change > 0) {
            priceTextView.setTextColor(Color.parseColor("#d0021b"));
            changeTextView.setTextColor(Color.parseColor("#d0021b"));
            changePercentTextView.setTextColor(Color.parseColor("#d0021b"));
            upOrDownImageView.setImageResource(R.mipmap.ico_jewelry_price_red);
        } else if (change < 0) {
            priceTextView.setTextColor(Color.parseColor("#04BD1B"));
            changeTextView.setTextColor(Color.parseColor("#04BD1B"));
            changePercentTextView.setTextColor(Color.parseColor("#04BD1B"));
            upOrDownImageView.setImageResource(R.mipmap.ico_jewelry_price_green);
        } else {
            priceTextView.setTextColor(Color.parseColor("#04BD1B"));
            changeTextView.setTextColor(Color.parseColor("#04BD1B"));
            changePercentTextView.setTextColor(Color.parseColor("#04BD1B"));

            upOrDownImageView.setVisibility(View.GONE);
        }
    }

    /**
     * A public entry point. It returns when views or presenter are missing, jumps to the top, then
     * after 100 ms shows the normal bar, turns refresh back on (scrolling may have turned it off)
     * and triggers onRefresh through autoRefresh.
     */
    public void manualRefresh() {
        if (homePostRecyclerView == null || presenter == null) {
            return;
        }
        homePostRecyclerView.stopScroll();
        homePostRecyclerView.scrollToPosition(0);

        new Handler().postDelayed(() -> {
            showNormalTopbar();
            refreshLayout.setEnableRefresh(true);
            refreshLayout.autoRefresh();
        }, 100);
    }

    @Override
    public void updateCheckInStatu(boolean isCheckedIn) {
        checkInIndicatorImageView.setVisibility(isCheckedIn ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void refreshPosts(List<PostRecord> postRecords) {
        homePostRecyclerView.removeOnScrollListener(autoLoadmoreListener);
        homePostRecyclerView.addOnScrollListener(autoLoadmoreListener);
        autoLoadmoreListener.resetState();
        mHomePostAdapter.setData(postRecords);
        delaySetScrollViewCallback(1000);
    }

    @Override
    public void showLatestCachedPostRecords(List<PostRecord> postRecords) {
        mHomePostAdapter.setData(postRecords);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        if (homePostRecyclerView == null) {
            return;
        }
        homePostRecyclerView.addOnScrollListener(autoLoadmoreListener);
        footerView.setLoading();
        autoLoadmoreListener.resetState();
        presenter.getHomeBannerAds();
        presenter.getLatestHomePostRecordUuids();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewPostCreatedEvent(NewPostEvent newPostEvent) {
        showMsg("帖子发布成功~");
        presenter.getLatestHomePostRecordUuids();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveToGetCheckIn(NewCheckIn newCheckIn) {
        if (presenter != null) {
            presenter.getCheckinStatu();
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveCheckInStatu(CheckinStatus checkinStatu) {
        presenter.setCheckinStatus(checkinStatu);
        updateCheckInStatu(checkinStatu.getCheckin_status().getStatus().equals("already"));
    }
}

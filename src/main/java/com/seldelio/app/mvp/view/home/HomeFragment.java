/*
 * Builds the home feed screen: a post list whose header holds a banner, three gold price tiles,
 * the user's avatar, a check-in entry and a create-post entry, and whose footer shows the load
 * state. Pull-to-refresh and the endless scroll listener ask the presenter for data. The presenter
 * answers through the HomeContract.View methods (refreshPosts, addMorePosts, showNoMoreResult,
 * showResultEmpty, showClickToLoad), which update the adapter and footer. The scroll offset picks
 * which of three top bars is shown and whether refresh is allowed. EventBus subscribers refresh
 * the avatar, prices, check-in state and list when other screens post events.
 */
package com.seldelio.app.mvp.view.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.seldelio.app.R;
import com.seldelio.app.base.BaseFragment;
import com.seldelio.app.base.adapter.EndlessRecyclerViewScrollListener;
import com.seldelio.app.mvp.contract.home.HomeContract;
import com.seldelio.app.mvp.model.entity.ads.AdsBoard;
import com.seldelio.app.mvp.model.entity.ads.AdsItem;
import com.seldelio.app.mvp.model.entity.forum.NewPostEvent;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;
import com.seldelio.app.mvp.model.entity.price.PriceQuoteData;
import com.seldelio.app.mvp.model.entity.profile.CheckinStatus;
import com.seldelio.app.mvp.model.entity.profile.ProfileAvatarUpdate;
import com.seldelio.app.mvp.model.entity.system.NewCheckIn;
import com.seldelio.app.mvp.presenter.home.HomePresenter;
import com.seldelio.app.mvp.view.forum.activity.ForumSearchActivity;
import com.seldelio.app.mvp.view.forum.activity.PostCreateActivity;
import com.seldelio.app.mvp.view.forum.activity.PostShowEasyActivity;
import com.seldelio.app.mvp.view.forum.activity.TopicDetailActivity;
import com.seldelio.app.mvp.view.function.CheckInActivity;
import com.seldelio.app.mvp.view.notice.activity.AccountShowActivity;
import com.seldelio.app.utils.MustacheUtils;
import com.seldelio.app.mvp.view.profile.activity.WebBrowserActivity;
import com.seldelio.app.view.widget.ListFooterView;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View, ObservableScrollViewCallbacks, OnRefreshListener {
    /**
     * Delay between banner slides, passed to Banner.setDelayTime; 5000 ms is five seconds per
     * image.
     */
    public static final int BANNER_CYCLE_TIME_IN_MS = 5000;

    @BindView(R.id.root_layout)
    FrameLayout rootView;
    @BindView(R.id.top_bar)
    View topBarNormal;
    @BindView(R.id.top_bar_collapse_one)
    View topBarCollapseOne;
    @BindView(R.id.top_bar_collapse_two)
    View topBarCollapseTwo;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.home_post_recycler_view)
    ObservableRecyclerView homePostRecyclerView;
    @BindView(R.id.forum_search_layout)
    View forumSearchLayout;



    /**
     * The header and footer widgets below are not bound by ButterKnife. initHomePostRecyclerView
     * assigns them, so they stay null until initViews has run.
     */
    private HomePostAdapter mHomePostAdapter;
    private View createPostEntryLayout;
    private View checkInIndicatorImageView;
    private ListFooterView footerView;
    private Banner banner;
    private View shanghaiGoldPriceView;
    private View dollarPriceView;
    private View internationnalGoldPriceView;
    private RoundedImageView avatarImageView;
    private EndlessRecyclerViewScrollListener autoLoadmoreListener;

    /**
     * Creates the fragment with an empty arguments bundle. No parameters are read back from it.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setupComponent() {
        this.getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews() {
        // initHomePostRecyclerView must run first. It inflates the header and assigns banner, so
        // calling initBanner before it would dereference a null field.
        initHomePostRecyclerView();
        initSwipeRefreshLayout();
        initBanner();
        initNormalTopbar();
        initFirstTopbar();
        initSecondTopbar();
    }

    @Override
    protected void fetchData() {
        // Prices and check-in status are fetched directly here. autoRefresh makes
        // SmartRefreshLayout call onRefresh, which loads the banner, avatar and posts.
        presenter.getLatestGoldPrice();
        presenter.getCheckinStatu();

        refreshLayout.autoRefresh();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Restores a drag rate of 2.0 after manualRefresh lowered it to 1. It then ends both the
        // load-more and refresh animations, whichever of them is running.
        refreshLayout.setHeaderMaxDragRate(2.0f);
        refreshLayout.finishLoadmore();
        refreshLayout.finishRefresh();
    }

    private void initSwipeRefreshLayout() {
        refreshLayout.setOnRefreshListener(this);
    }

    private void initBanner() {
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The path is an image URL string collected in showHomeBannerAds.
                // DiskCacheStrategy.ALL keeps both the source and the resized image on disk.
                Glide.with(context).load(path).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).into(imageView);
            }
        });
        banner.setDelayTime(BANNER_CYCLE_TIME_IN_MS);
        banner.setIndicatorGravity(BannerConfig.CENTER);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveAvatarUpdate(ProfileAvatarUpdate event) {
        // Applies an avatar URL posted by another screen. The event already carries a full URL, so
        // no size suffix is built here.
        setAvatarImageView(event.getAvatarUrl());
    }

    @Override
    public void updateAvatar(final String accountUuid, String avatarUri) {
        // MustacheUtils turns the raw avatar URI into the URL for the "normal" size. The click
        // listener is replaced on each call, so it always opens the most recent account uuid.
        setAvatarImageView(MustacheUtils.getAvatarUrl(avatarUri, "normal"));
        avatarImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAccountShowView(accountUuid);
            }
        });
    }

    /**
     * Loads into a SimpleTarget instead of the view, so the drawable is only set once it is ready.
     * The placeholder shows until then. Glide.with(this) ties the request to this fragment's
     * lifecycle.
     */
    private void setAvatarImageView(final String avatarUrl) {
        Glide.with(this).load(avatarUrl)
                .apply(RequestOptions.placeholderOf(R.mipmap.ico_basic))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                .apply(RequestOptions.noAnimation())
                .apply(RequestOptions.noTransformation()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                // The tag records which URL the avatar currently shows.
                avatarImageView.setTag(avatarUrl);
                avatarImageView.setImageDrawable(resource);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void showLatestGoldPrice(PriceQuoteData priceQuoteData) {
        // The three tiles are only updated when exactly three quotes arrive. Index 0 goes to
        // international, 1 to Shanghai and 2 to the dollar tile. With any other count the tiles
        // keep their old values and tags, but the click listeners below are still set.
        PriceQuoteData.PriceQuotes priceQuotes = priceQuoteData.getPrice_quotes();
        List<PriceQuoteData.PriceQuotes.Frontend> frontendList = priceQuotes.getFrontendNew();
        if (frontendList != null && frontendList.size() == 3) {
            updateGoldPriceView(internationnalGoldPriceView, frontendList.get(0));
            updateGoldPriceView(shanghaiGoldPriceView, frontendList.get(1));
            updateGoldPriceView(dollarPriceView, frontendList.get(2));
        }

        // Each tile's tag holds the URL stored by updateGoldPriceView. A tile that was never
        // updated has no tag, so the launcher receives null and does nothing.
        internationnalGoldPriceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchGoldPriceWebView((String) v.getTag());
            }
        });
        shanghaiGoldPriceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchGoldPriceWebView((String) v.getTag());
            }
        });
        dollarPriceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchGoldPriceWebView((String) v.getTag());
            }
        });
    }

    @Override
    public void launchGoldPriceWebView(String url) {
        // TextUtils.isEmpty is true for both null and "", so a tile without a URL ignores the
        // click.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(getActivity(), WebBrowserActivity.class);
            intent.putExtra("title", "金价");
            intent.putExtra("target_url", url);
            launchActivity(intent);
        }
    }

    /**
     * Fills one price tile and stores its URL in the view tag for the click handler. Example:
     * change -1.5 and percentage -0.3 show "1.5" and "0.3%" with the down icon and the falling
     * colour; the sign is carried by colour and icon only. A change of exactly zero uses the
     * falling colour and hides the arrow.
     */
    private void updateGoldPriceView(View priceView, PriceQuoteData.PriceQuotes.Frontend priceQuote) {
        priceView.setTag(priceQuote.getUrl());
        TextView priceValueTextView = priceView.findViewById(R.id.price_value_text_view);
        ImageView upOrDownImageView = priceView.findViewById(R.id.up_or_down_image_view);
        TextView changeTextView = priceView.findViewById(R.id.change_text_view);
        TextView percentChangeTextView = priceView.findViewById(R.id.percent_change_text_view);

        // Appending "" uses Java's default number-to-string conversion, so no rounding or fixed
        // decimals are applied.
        String priceValue = priceQuote.getPrice() + "";
        String change = Math.abs(priceQuote.getChange()) + "";
        String percentChange = Math.abs(priceQuote.getPercentage_change()) + "%";
        priceValueTextView.setText(priceValue);
        changeTextView.setText(change);
        percentChangeTextView.setText(percentChange);
        double diff = priceQuote.getChange();
        // The arrow is made visible again on every call because a previous zero change may have
        // hidden it.
        upOrDownImageView.setVisibility(View.VISIBLE);
        if (diff > 0) {
            priceValueTextView.setTextColor(Color.parseColor("#d0021b"));
            changeTextView.setTextColor(Color.parseColor("#d0021b"));
            percentChangeTextView.setTextColor(Color.parseColor("#d0021b"));
            upOrDownImageView.setImageResource(R.mipmap.ico_jewelry_price_red);
        } else if (diff < 0) {
            priceValueTextView.setTextColor(Color.parseColor("#04BD1B"));
            changeTextView.setTextColor(Color.parseColor("#04BD1B"));
            percentChangeTextView.setTextColor(Color.parseColor("#04BD1B"));
            upOrDownImageView.setImageResource(R.mipmap.ico_jewelry_price_green);
        } else {
            priceValueTextView.setTextColor(Color.parseColor("#04BD1B"));
            changeTextView.setTextColor(Color.parseColor("#04BD1B"));
            percentChangeTextView.setTextColor(Color.parseColor("#04BD1B"));

            upOrDownImageView.setVisibility(View.GONE);
        }

    }

    @Override
    public void showHomeBannerAds(final AdsBoard.Boards.HomeBanner homeBanner) {
        // URLs are added in item order, so a banner position is also the index into
        // homeBanner.getItems() used by the click handler.
        List<String> imagesUrl = new ArrayList<>();

        for (AdsItem adsItem : homeBanner.getItems()) {
            imagesUrl.add(adsItem.getImg_url());
        }

        // Auto-play is off only for exactly one item. Any other count, including zero, turns it
        // on.
        if (homeBanner.getItems().size() == 1) {
            banner.isAutoPlay(false);
        } else {
            banner.isAutoPlay(true);
        }
        // The listener captures this homeBanner. Each call replaces the listener so clicks always
        // match the images set below.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                AdsItem clickedAdsItem = homeBanner.getItems().get(position);
                Intent intent;
                // jump_type selects the target screen, and jump_value is passed as its URL, post
                // uuid, account uuid or topic uuid. Unknown types do nothing.
                switch (clickedAdsItem.getJump_type()) {
                    case "url":
                        intent = new Intent(getContext(), WebBrowserActivity.class);
                        intent.putExtra("title", clickedAdsItem.getTitle());
                        intent.putExtra("target_url", clickedAdsItem.getJump_value());
                        launchActivity(intent);
                        break;
                    case "post_record":
                        intent = new Intent(getContext(), PostShowEasyActivity.class);
                        intent.putExtra("postUuid", clickedAdsItem.getJump_value());
                        launchActivity(intent);
                        break;
                    case "account":
                        intent = new Intent(getContext(), AccountShowActivity.class);
                        intent.putExtra("account_uuid", clickedAdsItem.getJump_value());
                        launchActivity(intent);
                        break;
                    case "topic_record":
                        intent = new Intent(getContext(), TopicDetailActivity.class);
                        intent.putExtra("topicUuid", clickedAdsItem.getJump_value());
                        launchActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
        // Images must be set before start() for the banner to display and cycle them.
        banner.setImages(imagesUrl);
        banner.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveCheckInStatu(CheckinStatus checkinStatu) {
        // The status is stored in the presenter so the check-in entry click can forward it to
        // CheckInActivity. Only the status string "already" hides the indicator.
        presenter.setCheckinStatus(checkinStatu);
        boolean alreadyCheckedIn = checkinStatu.getCheckin_status().getStatus().equals("already");
        updateCheckInStatu(alreadyCheckedIn);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveToGetCheckIn(NewCheckIn newCheckIn) {
        // Asks the presenter to reload the check-in status after a new check-in. The null check
        // skips this when no presenter is present.
        if (presenter != null) {
            presenter.getCheckinStatu();
        }
    }

    @Override
    public void updateCheckInStatu(boolean alreadyCheckedIn) {
        // INVISIBLE, unlike GONE, keeps the indicator's space so the entry layout does not shift.
        checkInIndicatorImageView.setVisibility(alreadyCheckedIn ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void openAccountShowView(String accountUuid) {
        Intent intent = new Intent(getContext(), AccountShowActivity.class);
        intent.putExtra("account_uuid", accountUuid);
        launchActivity(intent);
    }

    /**
     * Each of these three helpers leaves exactly one top bar visible.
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
     * The normal top bar only wires the topic entry. Search in this state goes through
     * forumSearchLayout, wired in initHeaderViewEvent.
     */
    private void initNormalTopbar() {
        //话题按钮入口
        topBarNormal.findViewById(R.id.topic_entry_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchActivity(TopicsActivity.class);
            }
        });
    }

    private void initFirstTopbar() {
        View searchEntryImageView = topBarCollapseOne.findViewById(R.id.search_entry_image_view);
        searchEntryImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchActivity(ForumSearchActivity.class);
            }
        });

        View topicEntryImageView = topBarCollapseOne.findViewById(R.id.topic_entry_image_view);
        topicEntryImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchActivity(TopicsActivity.class);
            }
        });
    }

    private void initSecondTopbar() {
        View scrollToTopImageView = topBarCollapseTwo.findViewById(R.id.scroll_to_top_image_view);
        scrollToTopImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scroll callbacks are detached during the jump so onScrollChanged cannot switch
                // bars mid-scroll. The normal bar is shown directly, and callbacks return 100 ms
                // later.
                homePostRecyclerView.setScrollViewCallbacks(null);
                homePostRecyclerView.stopScroll();
                homePostRecyclerView.scrollToPosition(0);
                showNormalTopbar();
                delaySetScrollViewCallback(100);
            }
        });

        View createNewPostImageView = topBarCollapseTwo.findViewById(R.id.create_new_post_image_view);
        createNewPostImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchActivity(PostCreateActivity.class);
            }
        });

        View searchEntryImageView = topBarCollapseTwo.findViewById(R.id.search_entry_image_view);
        searchEntryImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchActivity(ForumSearchActivity.class);
            }
        });

        View topicEntryImageView = topBarCollapseTwo.findViewById(R.id.topic_entry_image_view);
        topicEntryImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchActivity(TopicsActivity.class);
            }
        });
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        // Picks a top bar from the scroll offset. Example: bar height 150, entry Y 600, entry
        // height 100 gives the normal bar for 0..150, the first collapsed bar for 151..550 and the
        // second for anything larger. Pull-to-refresh is enabled only in the normal range.
        int topBarNormalHeight = topBarNormal.getHeight();
        int createPostEntryHeight = createPostEntryLayout.getHeight();
        int createPostEntryPositionY = (int) createPostEntryLayout.getY();
        if (scrollY >= 0 && scrollY <= topBarNormalHeight) {
            showNormalTopbar();
            refreshLayout.setEnableRefresh(true);
        } else if (scrollY > topBarNormalHeight && scrollY <= createPostEntryPositionY - createPostEntryHeight / 2) {
            showFirstTopbar();
            refreshLayout.setEnableRefresh(false);
        } else {
            showSecondTopbar();
            refreshLayout.setEnableRefresh(false);
        }
    }

    /**
     * Required by ObservableScrollViewCallbacks. Only the scroll offset is used, so touch events
     * are ignored.
     */
    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState state) {

    }

    private void initHomePostRecyclerView() {
        // The adapter starts empty. Posts arrive later through refreshPosts and addMorePosts.
        mHomePostAdapter = new HomePostAdapter(getContext(), new ArrayList<PostRecord>());
        // Both adapter callbacks route to the same account and post screens that the banner uses.
        mHomePostAdapter.setIsSpread(true);
        mHomePostAdapter.setCallback(new HomePostAdapter.Callback() {
            @Override
            public void onClickAvatar(String accountUuid) {
                openAccountShowView(accountUuid);
            }

            @Override
            public void onClickPostRecord(PostRecord postRecord) {
                Intent intent = new Intent(getContext(), PostShowEasyActivity.class);
                intent.putExtra("postUuid", postRecord.getUuid());
                launchActivity(intent);
            }
        });

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Passing rootView only lets inflation resolve the layout params, and attachToRoot is
        // false. The params are then replaced with match-width, wrap-height LinearLayout params.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.home_header_view, rootView, false);
        headerView.setLayoutParams(layoutParams);
        // These two calls assign the header fields (tiles, avatar, banner, check-in, create-post
        // entry) that later methods use.
        initGoldPriceView(headerView);
        initHeaderViewEvent(headerView);

        // The footer uses the same match-width, wrap-height params. Its callback is wired before
        // it joins the adapter.
        footerView = new ListFooterView(getContext());
        footerView.setLayoutParams(layoutParams);
        initFooterView();

        // The recycler is given the adapter's header-and-footer wrapper, not the adapter itself.
        mHomePostAdapter.addHeaderView(headerView);
        mHomePostAdapter.addFooterView(footerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Retain an instance so that you can call `resetState()` for fresh searches
        autoLoadmoreListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Triggered only when new data needs to be appended to the list
                if (totalItemsCount > 3) {    //项目总数超过3个才可以 auto load more
                    if (footerView.getLoadState() != 3) {
                        footerView.setLoading();
                        // The footer shows loading until the presenter answers with addMorePosts,
                        // showNoMoreResult or showClickToLoad.
                        presenter.getMoreHomePostRecordsList();
                    }
                }
            }
        };

        // Set the scroll listeners to the recyclerView
        homePostRecyclerView.setScrollViewCallbacks(this);
        // The endless listener is later removed by showNoMoreResult and re-added by onRefresh and
        // refreshPosts.
        homePostRecyclerView.addOnScrollListener(autoLoadmoreListener);
        homePostRecyclerView.setLayoutManager(layoutManager);
        homePostRecyclerView.setAdapter(mHomePostAdapter.getHeaderAndFooterAdapter());
    }

    private void initHeaderViewEvent(View headerView) {
        avatarImageView = headerView.findViewById(R.id.avatar_image_view);
        banner = headerView.findViewById(R.id.banner);
        createPostEntryLayout = headerView.findViewById(R.id.create_post_entry_layout);
        View checkInEntryLayout = headerView.findViewById(R.id.check_in_entry_layout);
        checkInIndicatorImageView = checkInEntryLayout.findViewById(R.id.check_in_indicator_image_view);

        checkInEntryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CheckInActivity.class);
                // The stored status comes from receiveCheckInStatu. Without it the activity opens
                // with no extra.
                if (presenter.getCheckinData() != null) {
                    intent.putExtra("check_in_statu", presenter.getCheckinData());
                }
                launchActivity(intent);
            }
        });


        // forumSearchLayout is bound from the fragment layout, not the header, though it is wired
        // here with the header entries.
        forumSearchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchActivity(ForumSearchActivity.class);
            }
        });

        createPostEntryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchActivity(PostCreateActivity.class);
            }
        });
    }

    private void initFooterView() {
        footerView.setCallback(new ListFooterView.Callback() {
            @Override
            public void onClickLoadMore() {
                /**
                 * 延迟0.5秒后再加载。
                 */
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed check re-reads presenter in case it is null by then. When
                        // the adapter reports no items, the list is reloaded from the start;
                        // otherwise the next page is requested.
                        if (HomeFragment.this.presenter != null) {
                            if (HomeFragment.this.mHomePostAdapter.getItemCount() == 0) {
                                HomeFragment.this.presenter.getLatestHomePostRecordUuids();
                            } else {
                                HomeFragment.this.presenter.getMoreHomePostRecordsList();
                            }
                        }
                    }
                }, 500);
            }
        });
    }

    private void initGoldPriceView(View headerView) {
        // All three tiles share one layout, so the title text is set here per tile.
        internationnalGoldPriceView = headerView.findViewById(R.id.international_gold_price_layout);
        shanghaiGoldPriceView = headerView.findViewById(R.id.shanghai_gold_price_layout);
        dollarPriceView = headerView.findViewById(R.id.dollar_price_layout);

        TextView titleTextView = internationnalGoldPriceView.findViewById(R.id.gold_price_title_text_view);
        titleTextView.setText("国际金价");

        titleTextView = shanghaiGoldPriceView.findViewById(R.id.gold_price_title_text_view);
        titleTextView.setText("上海金价");

        titleTextView = dollarPriceView.findViewById(R.id.gold_price_title_text_view);
        titleTextView.setText("美元汇率");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewPostCreatedEvent(NewPostEvent newPostEvent) {
        // A new post reloads the latest list rather than inserting the post locally.
        showMsg("帖子发布成功~");
        presenter.getLatestHomePostRecordUuids();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //取消scroll到底端的监听
        homePostRecyclerView.removeOnScrollListener(autoLoadmoreListener);
        //加上 对到底端的监听
        homePostRecyclerView.addOnScrollListener(autoLoadmoreListener);
        //更新状态为正在加载
        footerView.setLoading();
        //重置自动加载的状态
        autoLoadmoreListener.resetState();

        // Banner, avatar and post list reload together. hideLoading ends the refresh animation
        // once loading is reported done.
        presenter.getHomeBannerAds();
        presenter.getSelfLatestAvatar();
        presenter.getLatestHomePostRecordUuids();
    }

    /**
     * 手动刷新
     */
    public void manualRefresh() {
        // The null checks skip the call when the views or presenter are not set up yet.
        if (homePostRecyclerView != null && presenter != null) {
            homePostRecyclerView.stopScroll();
            homePostRecyclerView.scrollToPosition(0);
            // The 100 ms delay gives the jump to position 0 time to take effect before the normal
            // bar is shown and refresh is enabled. The lower drag rate lasts until hideLoading
            // sets it back to 2.0.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showNormalTopbar();
                    refreshLayout.setEnableRefresh(true);
                    refreshLayout.setHeaderMaxDragRate(1f);
                    refreshLayout.autoRefresh();
                }
            }, 100);
        }
    }

    @Override
    public void refreshPosts(List<PostRecord> postRecords) {
        //取消scroll到底端的监听
        homePostRecyclerView.removeOnScrollListener(autoLoadmoreListener);
        //加上 对到底端的监听
        homePostRecyclerView.addOnScrollListener(autoLoadmoreListener);
        //重置自动加载的状态
        autoLoadmoreListener.resetState();

        // setData replaces the whole list. addMorePosts appends instead.
        mHomePostAdapter.setData(postRecords);
        delaySetScrollViewCallback(1000);   //1秒后恢复滚动回调
    }

    @Override
    public void addMorePosts(List<PostRecord> postRecords) {
        // Appends a page. The endless listener tracks the new item count on its next scroll.
        mHomePostAdapter.addMoreData(postRecords);
    }

    @Override
    public void showNoMoreResult(boolean autoGetMoreResultDone) {
        //取消scroll到底端的监听
        homePostRecyclerView.removeOnScrollListener(autoLoadmoreListener);
        // The footer shows its end state, and auto-load stays off until onRefresh or refreshPosts
        // re-adds the listener.
        footerView.setLoadingEnd();
    }

    @Override
    public void showResultEmpty() {
        // Empties the list and shows the footer's empty state. Tapping the footer calls
        // getLatestHomePostRecordUuids because the adapter then reports no items.
        mHomePostAdapter.clearData();
        footerView.setLoadingEmpty();
    }

    @Override
    public void showClickToLoad(boolean show) {
        // The footer shows its failed state whatever the argument. Tapping it retries through
        // onClickLoadMore.
        footerView.setLoadingFailed();
    }

    private void delaySetScrollViewCallback(int delayTimeInMs) {
        // The Handler is created on the calling thread. Every caller here is a UI callback, so the
        // runnable runs on the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Guards against the recycler field being null when the delay ends.
                if (homePostRecyclerView != null) {
                    homePostRecyclerView.setScrollViewCallbacks(HomeFragment.this);
                }
            }
        }, delayTimeInMs);
    }



}

/*
 * Shows precious-metal quotes with one tab per category, refreshes them every 60 seconds and ticks
 * a clock every second while the screen is visible. One Handler carries both loops.
 * refreshRunnable asks the presenter for data, and the answer arrives in
 * showPreciousMetalsQuotesDataList. That method fills QuotesPagerAdapter, rebuilds the tab titles
 * and, on the first non-empty answer, jumps to the tab named by the scrollTo extra. The clock
 * starts in onResume and stops in onPause, while the quote refresh runs from initEventAndData
 * until onDestroy.
 */
package com.seldelio.app.mvp.view.quote.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.home.PreciousMetalsQuotesContract;
import com.seldelio.app.mvp.model.entity.price.PreciousMetalsQuoteObject;
import com.seldelio.app.mvp.model.entity.price.PreciousMetalsQuotesData;
import com.seldelio.app.mvp.presenter.home.PreciousMetalsQuotesPresenter;
import com.seldelio.app.mvp.view.quote.fragment.BasisQuotesFragment;
import com.seldelio.app.mvp.view.quote.fragment.CommonQuotesFragment;
import com.seldelio.app.mvp.view.quote.fragment.RecommendQuotesFragment;
import com.seldelio.app.utils.StatusBarUtils;
import com.seldelio.app.view.widget.CustomViewPager;
import com.luck.picture.lib.utils.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreciousMetalsQuotesActivity extends BaseActivity<PreciousMetalsQuotesPresenter> implements PreciousMetalsQuotesContract.View {

    @BindView(R.id.titleView)
    View mTitleView;

    @BindView(R.id.quotes_tab_layout)
    SlidingTabLayout quotesTabLayout;

    @BindView(R.id.vp_content)
    CustomViewPager quotesViewPager;

    @BindView(R.id.cur_time)
    TextView mTvTime;

    @BindView(R.id.btn_back)
    Button mBtnBack;

    private QuotesPagerAdapter quotesPagerAdapter;
    /**
     * Optional intent extra; the text before its first '|' names the tab to open.
     */
    private String scrollTo;
    /**
     * Cleared once scrollTo has been applied, so later refreshes keep the user's current tab.
     */
    private boolean isFirst = true;
/**
 * Shared by the clock and refresh runnables; every post and removal goes through this one
 * instance.
 */
private Handler handler = new Handler();

    @Override
    protected int getLayout() {
        return R.layout.activity_precious_metals_quotes;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarFontIconDark(false);
    }

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        StatusBarUtils.dealImmerse(mTitleView,this);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }
    private boolean isFirstLoad = true;
    @Override
    protected void initEventAndData() {
        setSwipeBackEnable(false);

        quotesPagerAdapter = new QuotesPagerAdapter(getSupportFragmentManager());

        quotesViewPager.setAdapter(quotesPagerAdapter);
        if (getIntent() != null) scrollTo = getIntent().getStringExtra("scrollTo");
        // Runs the first fetch on the next loop pass; refreshRunnable then re-posts itself every
        // 60 seconds.
        handler.post(refreshRunnable);

        // 时间更新任务
        timeRunnable = new Runnable() {
            @Override
            public void run() {
                updateTime();
                // Re-posting itself gives a one-second tick until stopTimeUpdate removes it;
                // startTimeUpdate posts this field, so it must be assigned before the first
                // onResume.
                handler.postDelayed(this, 1000);
            }
        };
    }

    @OnClick(R.id.btn_back)
    public void clickBack(){
        super.onBackPressed();
    }

    @Override
    public void showPreciousMetalsQuotesDataList(PreciousMetalsQuotesData metalsQuotesData) {
        // Missing or empty categories keep the current pages and tabs; this check also guarantees
        // that getTitleView(0) below has a tab to return.
        if (metalsQuotesData == null || metalsQuotesData.category == null || metalsQuotesData.category.isEmpty()) {
            // 空数据时不处理
            return;
        }

        // 更新适配器数据
        quotesPagerAdapter.setQuotesData(metalsQuotesData.category);

        // The adapter's list is replaced first, so getCount and getItem see the new categories
        // when the pager re-queries them.
        quotesPagerAdapter.notifyDataSetChanged();

        List<String> tabTitles = new ArrayList<>();
        for (PreciousMetalsQuoteObject quoteObject : metalsQuotesData.category) {
            tabTitles.add(quoteObject.title);
        }
        // Keeps every page alive: with 5 tabs the limit is 4 pages beside the current one, and a
        // single tab still gets the minimum of 1.
        quotesViewPager.setOffscreenPageLimit(Math.max(1, tabTitles.size() - 1));
        if (isFirstLoad) {
            isFirstLoad = false;
            quotesViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    quotesViewPager.setCurrentItem(position, false);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

        // 更新Tab数据源
        quotesTabLayout.setViewPager(quotesViewPager, tabTitles.toArray(new String[0]));
        // Only the first title is bolded, because that tab is the one selected when the tabs are
        // set up.
        quotesTabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
        quotesTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab taps switch pages without the sliding animation.
                quotesViewPager.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // 首次加载时切换到 scrollTo 指定的 tab
        if (!TextUtils.isEmpty(scrollTo) && isFirst) {
            isFirst = false;
            // Only the first segment is matched, so "A|B" selects the tab titled "A"; a title that
            // is not found leaves the selection unchanged.
            String[] parts = scrollTo.split("\\|");
            if (parts.length > 0) {
                int index = tabTitles.indexOf(parts[0]);
                if (index > -1) quotesTabLayout.setCurrentTab(index, true);
            }
        }
    }

    private Runnable timeRunnable;

    @Override
    protected void onResume() {
        super.onResume();
        // 启动时间更新
        startTimeUpdate();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 停止时间更新
        stopTimeUpdate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the 60-second fetch loop; the clock loop was already removed in onPause.
        handler.removeCallbacks(refreshRunnable);
    }

    /**
     * 启动时间更新
     */
    private void startTimeUpdate() {
        // Shows the time at once; the posted runnable then updates it again and every second after
        // that.
        updateTime(); // 立即更新一次
        handler.post(timeRunnable);
    }

    /**
     * 停止时间更新
     */
    private void stopTimeUpdate() {
        handler.removeCallbacks(timeRunnable);
    }

    /**
     * 更新时间显示
     */
    private void updateTime() {
        long currentTimeMillis = System.currentTimeMillis();
        String currentTime = DateUtils.getYearDataFormat(currentTimeMillis);
        mTvTime.setText(currentTime);
    }

    /**
     * Being a field initialiser, this exists before initEventAndData posts it; each run asks the
     * presenter for data and schedules the next run 60000 ms later.
     */
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            mPresenter.getPreciousMetalsQuotesData();
            handler.postDelayed(this, 60000);
        }
    };

    /**
     * Builds one fragment per category, choosing its class by title, and records each created
     * fragment under its title for getFragment.
     */
    private static class QuotesPagerAdapter extends FragmentStatePagerAdapter {
        private List<PreciousMetalsQuoteObject> mPreciousMetalsQuoteObjects = new ArrayList<>();
        private final Map<String, Fragment> mFragments = new HashMap<>();
        private Context mContext;

        QuotesPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            PreciousMetalsQuoteObject preciousMetalsQuoteObject = mPreciousMetalsQuoteObjects.get(position);
            // The titles "基差" and "推荐" get their own fragment types, and every other title uses
            // CommonQuotesFragment; the quote object is handed over by a setter, not through
            // arguments.
            switch (preciousMetalsQuoteObject.title) {
                case "基差":
                    BasisQuotesFragment basisQuotesFragment = BasisQuotesFragment.newInstance();
                    basisQuotesFragment.setPreciousMetalsQuoteObject(preciousMetalsQuoteObject);
                    mFragments.put(preciousMetalsQuoteObject.title, basisQuotesFragment);
                    return basisQuotesFragment;

                case "推荐":
                    RecommendQuotesFragment recommendQuotesFragment = RecommendQuotesFragment.newInstance();
                    recommendQuotesFragment.setPreciousMetalsQuoteObject(preciousMetalsQuoteObject);
                    mFragments.put(preciousMetalsQuoteObject.title, recommendQuotesFragment);
                    return recommendQuotesFragment;

                default:
                    CommonQuotesFragment commonQuotesFragment = CommonQuotesFragment.newInstance();
                    commonQuotesFragment.setPreciousMetalsQuoteObject(preciousMetalsQuoteObject);
                    mFragments.put(preciousMetalsQuoteObject.title, commonQuotesFragment);
                    return commonQuotesFragment;
            }
        }

        @Override
        public int getCount() {
            return mPreciousMetalsQuoteObjects == null ? 0 : mPreciousMetalsQuoteObjects.size();
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Parcelable saveState() {
            // Nulling the "states" array makes pages start fresh after recreation instead of
            // restoring saved fragment state; the rest of the bundle is kept.
            Bundle bundle = (Bundle) super.saveState();
            if (bundle != null) {
                // 丢弃各 Fragment 已保存的状态
                bundle.putParcelableArray("states", null);
            }
            return bundle;
        }

        /**
         * Maps a position to its title and then to the stored fragment; it returns null until
         * getItem has created that page, and duplicate titles share one entry.
         */
        Fragment getFragment(int position) {
            PreciousMetalsQuoteObject preciousMetalsQuoteObject = mPreciousMetalsQuoteObjects.get(position);
            return mFragments.get(preciousMetalsQuoteObject.title);
        }

        Fragment getFragment(String key) {
            return mFragments.get(key);
        }

        /**
         * Copies the items into the adapter's own list, so later changes to the caller's list do
         * not reach the pager until the next call.
         */
        void setQuotesData(List<PreciousMetalsQuoteObject> data) {
            mPreciousMetalsQuoteObjects.clear();
            mPreciousMetalsQuoteObjects.addAll(data);
        }
    }

    /**
     * A plain page that shows the title from its arguments; arguments survive fragment recreation,
     * unlike values set on fields.
     */
    public static class EmptyTestFragment extends Fragment {
        // 空 Fragment 内容
        private static final String ARG_PAGE_TITLE = "page_title";
        private static final String ARG_PAGE_NUMBER = "page_number";

        public static EmptyTestFragment newInstance(String pageTitle) {
            EmptyTestFragment fragment = new EmptyTestFragment();
            Bundle args = new Bundle();
            args.putString(ARG_PAGE_TITLE, pageTitle);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            TextView textView = new TextView(getContext());
            textView.setTextSize(18);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(16, 16, 16, 16);

            // When created without arguments, for example by the default constructor, the page
            // shows a fixed fallback text.
            Bundle args = getArguments();
            if (args != null) {
                String pageTitle = args.getString(ARG_PAGE_TITLE, "测试页面");
                textView.setText(pageTitle + "\n" + "页面 ");
            } else {
                textView.setText("空测试页面");
            }

            return textView;
        }
    }
}

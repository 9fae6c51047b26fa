/*
 * Shows a live price list grouped by category, with a ticking clock and a footer of remarks. Two
 * runnables on one handler repost themselves to drive the screen. One updates the clock every
 * second, the other asks the presenter for data every five minutes, and onDestroy removes both.
 * Each reply from the presenter replaces the list and the footer. The first reply may also scroll
 * to a category named by the intent's scrollTo extra.
 */
package com.seldelio.app.mvp.view.home;

import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.home.RealTimeGoldContract;
import com.seldelio.app.mvp.model.entity.price.RealTimeGoldData;
import com.seldelio.app.mvp.presenter.home.RealTimeGoldPresenter;
import com.seldelio.app.mvp.view.home.adapter.RealTimeGoldAdapter;
import com.seldelio.app.utils.StatusBarUtils;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.DensityUtil;

import java.util.ArrayList;

@Route(path = "/page/space/realTimeGoldPage")
public class RealTimeGoldActivity extends BaseActivity<RealTimeGoldPresenter> implements RealTimeGoldContract.View {

    @BindView(R.id.titleView)
    RelativeLayout mTitleView;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.cur_time)
    TextView mTvTime;

    /**
     * 需要滚动到的分类标题
     */
    private String scrollTo;
    /**
     * Limits the scroll to scrollTo to the first data reply, so the five-minute refreshes do not
     * keep jumping the list back.
     */
    private boolean isFirst = true;

    /**
     * Both runnables post to this handler, so removing their callbacks from it stops both loops.
     */
    private Handler handler = new Handler();
    private RealTimeGoldAdapter mRealTimeGoldAdapter;

    Runnable timeTicker = new Runnable() {
        @Override
        public void run() {
            String yearDataFormat = DateUtils.getYearDataFormat(System.currentTimeMillis());
            mTvTime.setText(yearDataFormat);
            // Reposting itself makes the clock tick every 1000 ms until the callback is removed.
            handler.postDelayed(this, 1000);
        }
    };

    Runnable dataRefresher = new Runnable() {
        @Override
        public void run() {
            presenter.getRealTimeGoldData();
            // 5 * 60 * 1000 = 300000 ms, so data is fetched once right away and then every five
            // minutes.
            handler.postDelayed(this, 5 * 60 * 1000);
        }
    };

    @OnClick(R.id.ib_back)
    public void clickBack() {
        super.onBackPressed();
    }

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        StatusBarUtils.dealImmerse(mTitleView, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without these removals the runnables would keep reposting and touching the destroyed
        // activity's views and presenter.
        handler.removeCallbacks(timeTicker);
        handler.removeCallbacks(dataRefresher);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_time_gold;
    }

    @Override
    protected void initData2() {
        if (getIntent() != null) {
            scrollTo = getIntent().getStringExtra("scrollTo");
        }
        // Both loops start with an immediate post, so the clock and the first data request run as
        // soon as the handler processes them.
        handler.post(timeTicker);
        handler.post(dataRefresher);
        mRealTimeGoldAdapter = new RealTimeGoldAdapter(this, new ArrayList<>(), R.layout.home_real_time_gold_item_layout);
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.setItemViewCacheSize(15);
        // The adapter's header-and-footer wrapper is installed so that the footer view added later
        // shows below the items.
        mRvContent.setAdapter(mRealTimeGoldAdapter.getHeaderAndFooterAdapter());
        mRvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each item gets 15 dp of space below it.
                outRect.bottom = DensityUtil.dip2px(RealTimeGoldActivity.this, 15);
            }
        });
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    public void showRealTimeGoldDataList(RealTimeGoldData data) {
        if (data != null && data.category != null) {
            mRealTimeGoldAdapter.setData(data.category);
            // The old footer is removed and a new one built on every reply, so remarks from
            // earlier data are not carried over.
            mRealTimeGoldAdapter.removeFooterView();
            RealTimeGoldPageFooterView view = new RealTimeGoldPageFooterView(this);
            mRealTimeGoldAdapter.addFooterView(view);
            view.setData(data);
            if (!TextUtils.isEmpty(scrollTo) && isFirst) {
                isFirst = false;
                int index = 0;
                // The last category whose title equals scrollTo wins. With no match, index stays 0
                // and the list scrolls to the top. For titles A, B, A and scrollTo A, index
                // becomes 2.
                for (int i = 0; i < data.category.size(); i++) {
                    if (TextUtils.equals(data.category.get(i).title, scrollTo)) {
                        index = i;
                    }
                }
                if (mRvContent.getLayoutManager() instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) mRvContent.getLayoutManager()).scrollToPositionWithOffset(index, 0);
                }
            }
        }
    }
}

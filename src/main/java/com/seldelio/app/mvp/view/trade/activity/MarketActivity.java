/*
 * Hosts the market screen, reachable by its route path. Its toolbar callback opens the forum
 * search page with the deals tab preselected, and initEventAndData adds one MarketFragment into
 * R.id.market_view. The presenter type comes from BaseActivity, and initViews runs injection
 * through the activity component.
 */
package com.seldelio.app.mvp.view.trade.activity;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.base.mvp.BaseFragment;
import com.seldelio.app.mvp.contract.trade.MarketContract;
import com.seldelio.app.mvp.model.entity.trade.MarketTab;
import com.seldelio.app.mvp.presenter.trade.MarketPresenter;
import com.seldelio.app.mvp.view.forum.activity.ForumSearchActivity;
import com.seldelio.app.mvp.view.trade.fragment.MarketFragment;
import com.seldelio.app.view.actionbar.CustomToolBar;

import java.util.List;

@Route(path = "/page/space/market")
public class MarketActivity extends BaseActivity<MarketPresenter> implements MarketContract.View {
    @BindView(R.id.toolBar)
    CustomToolBar toolBar;

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        toolBar.dealImmerse();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_market;
    }

    @Override
    protected void initEventAndData() {
        // Turns off the swipe-back gesture for this screen.
        setSwipeBackEnable(false);

        toolBar.setCallback(() -> {
            Postcard postcard = ARouter.getInstance().build("/page/space/forumSearch");
            // The search page reads this int extra to choose its starting tab. DEALS_INDEX is
            // taken from ForumSearchActivity, so both sides use one constant.
            postcard.withInt("default_select_search_index", ForumSearchActivity.DEALS_INDEX);
            navigate(postcard);
        });

        BaseFragment marketFragment = MarketFragment.newInstance();
        // The fragment is flagged visible before the transaction. commit() is asynchronous, so the
        // fragment attaches after this method returns.
        marketFragment.setVisibleToUser(true);
        getSupportFragmentManager().beginTransaction().add(R.id.market_view, marketFragment).commit();
    }

    @Override
    protected void initViews() {
        // Injects this activity's dependencies from the activity component.
        getActivityComponent().inject(this);
    }


    @Override
    public void refreshMarket(List<MarketTab> marketTabs) {

    }
}

/*
 * Shows the deals of one market category. The route fills categoryUuid and title from the launch
 * extras. initEventAndData puts the title on the toolbar, then adds a MarketDealsFragment into
 * deals_fragment_container. That fragment is built from a DealsParameter with only its category id
 * set.
 */
package com.seldelio.app.mvp.view.trade.activity;

import android.widget.FrameLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.base.mvp.BaseFragment;
import com.seldelio.app.mvp.contract.trade.MarketCategoryDetailContract;
import com.seldelio.app.mvp.model.entity.trade.DealsParameter;
import com.seldelio.app.mvp.presenter.trade.MarketCategoryDetailPresenter;
import com.seldelio.app.mvp.view.trade.fragment.MarketDealsFragment;
import com.seldelio.app.view.actionbar.CustomToolBar;

@Route(path = "/page/space/marketCategoryDetail")
public class MarketCategoryDetailActivity extends BaseActivity<MarketCategoryDetailPresenter> implements MarketCategoryDetailContract.View {
    @BindView(R.id.toolbar)
    CustomToolBar toolbar;
    @BindView(R.id.deals_fragment_container)
    FrameLayout dealsFragmentContainer;

    /**
     * Read from the extras 'category_uuid' and 'title' when the ARouter inject step runs; without
     * those extras both stay null.
     */
    @Autowired(name = "category_uuid")
    String categoryUuid;
    @Autowired(name = "title")
    String title;

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        toolbar.dealImmerse();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_market_category_detail;
    }

    @Override
    protected void initEventAndData() {
        // If no title extra was passed, title is still null here when it is handed to the toolbar.
        toolbar.setTitle(title);

        DealsParameter dealsParameter = new DealsParameter();
        // Only the category id is set on the parameter, so the fragment's deal list is narrowed by
        // category alone.
        dealsParameter.setCategoryUuid(categoryUuid);
        BaseFragment marketFragment = MarketDealsFragment.newInstance(dealsParameter);
        marketFragment.setVisibleToUser(true);
        // commit() is asynchronous, so the fragment attaches after this method returns.
        getSupportFragmentManager().beginTransaction().add(R.id.deals_fragment_container, marketFragment).commit();
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }
}

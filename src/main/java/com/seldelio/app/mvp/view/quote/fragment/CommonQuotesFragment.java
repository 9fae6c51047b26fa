/*
 * Shows one page of quotes in a pull-to-refresh list backed by CommonQuotesAdapter, with two
 * header labels above the price columns. The injected CommonQuotesPresenter does the loading. It
 * receives the quote object in initView, so setPreciousMetalsQuoteObject has to be called first.
 * It answers through showCurrentQuotesList for the rows and refreshPriceLabel for the header text.
 * A pull reloads this page and broadcasts a RefreshQuoteEvent so other pages can follow.
 */
package com.seldelio.app.mvp.view.quote.fragment;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseFragment;
import com.seldelio.app.data.event.RefreshQuoteEvent;
import com.seldelio.app.mvp.contract.gold.CommonQuotesContract;
import com.seldelio.app.mvp.model.entity.price.PreciousMetalsQuote;
import com.seldelio.app.mvp.model.entity.price.PreciousMetalsQuoteComment;
import com.seldelio.app.mvp.model.entity.price.PreciousMetalsQuoteObject;
import com.seldelio.app.mvp.presenter.gold.CommonQuotesPresenter;
import com.seldelio.app.mvp.view.quote.adapter.CommonQuotesAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonQuotesFragment extends BaseFragment<CommonQuotesPresenter> implements CommonQuotesContract.View {
    @BindView(R.id.srl_recommend_quotes)
    SmartRefreshLayout mSrlRecommendQuotes;
    @BindView(R.id.rcv_quotes)
    RecyclerView mRcvQuotes;
    @BindView(R.id.tv_header_bid_price)
    TextView tv_header_bid_price;
    @BindView(R.id.tv_header_ask_price)
    TextView tv_header_ask_price;
    private CommonQuotesAdapter quotesAdapter;
    /**
     * Only read once, in initView; a value set after that is never passed to the presenter.
     */
    private PreciousMetalsQuoteObject preciousMetalsQuoteObject;
    /**
     * True while a refresh started by a RefreshQuoteEvent is pending, so it is not broadcast again.
     */
    private boolean refreshFromEvent;

    public CommonQuotesFragment() {
    }

    public static CommonQuotesFragment newInstance() {
        return new CommonQuotesFragment();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_common_quotes;
    }

    @Override
    protected void initView() {
        quotesAdapter = new CommonQuotesAdapter(getContext());
        mRcvQuotes.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcvQuotes.setAdapter(quotesAdapter);

        mPresenter.setPreciousMetalsQuoteObject(preciousMetalsQuoteObject);

        // The presenter reload and the broadcast both start from the same pull; the title sent is
        // whatever the presenter reports. A refresh started by an event only reloads.
        mSrlRecommendQuotes.setOnRefreshListener(refreshLayout -> {
            mPresenter.refreshCurrentQuotesList();

            if (!refreshFromEvent) {
                EventBus.getDefault().post(new RefreshQuoteEvent(mPresenter.getTitle()));
            }
            refreshFromEvent = false;
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshQuotesEvent(RefreshQuoteEvent event) {
        // Every event triggers a refresh whatever its title, except on a page whose spinner is
        // already running, which keeps the posting page from refreshing twice.
        if (!mSrlRecommendQuotes.isRefreshing()) {
            refreshFromEvent = mSrlRecommendQuotes.autoRefresh();
        }
    }

    public void setPreciousMetalsQuoteObject(PreciousMetalsQuoteObject preciousMetalsQuoteObject) {
        this.preciousMetalsQuoteObject = preciousMetalsQuoteObject;
    }

    @Override
    protected void fetchData() {

    }

    @Override
    public void showCurrentQuotesList(List<PreciousMetalsQuote> quotesList, List<PreciousMetalsQuoteComment> comments) {
        // Stops the pull spinner, then lets the adapter copy the new lists, treating null as
        // empty.
        mSrlRecommendQuotes.finishRefresh();

        quotesAdapter.setQuotesList(quotesList, comments);
    }

    @Override
    public void refreshPriceLabel(String type) {
        // Sets the header texts from the quote type: foreign exchange gets cash buying and selling
        // labels, while international and domestic share bid and ask labels. Any other value
        // leaves the previous labels in place. The type must not be null, because a switch on a
        // String dereferences it.
        switch (type) {
            case "外汇":
                tv_header_bid_price.setText("现钞买入价");
                tv_header_ask_price.setText("现钞卖出价");
                break;
            case "国际":
            case "国内":
                tv_header_bid_price.setText("买盘");
                tv_header_ask_price.setText("卖盘");
                break;
        }
    }
}

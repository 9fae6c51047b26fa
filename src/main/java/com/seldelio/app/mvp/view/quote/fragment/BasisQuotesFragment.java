/*
 * Shows one page of quotes in a pull-to-refresh list backed by BasisQuotesAdapter, with loading
 * handled by an injected BasisQuotesPresenter. setPreciousMetalsQuoteObject must be called before
 * initView runs, because initView passes the stored object on to the presenter. A pull asks the
 * presenter to reload and broadcasts a RefreshQuoteEvent. The presenter replies through
 * showCurrentQuotesList, which stops the spinner and replaces the adapter's rows.
 */
package com.seldelio.app.mvp.view.quote.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseFragment;
import com.seldelio.app.data.event.RefreshQuoteEvent;
import com.seldelio.app.mvp.contract.gold.BasisQuotesContract;
import com.seldelio.app.mvp.model.entity.price.PreciousMetalsQuote;
import com.seldelio.app.mvp.model.entity.price.PreciousMetalsQuoteComment;
import com.seldelio.app.mvp.model.entity.price.PreciousMetalsQuoteObject;
import com.seldelio.app.mvp.presenter.gold.BasisQuotesPresenter;
import com.seldelio.app.mvp.view.quote.adapter.BasisQuotesAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BasisQuotesFragment extends BaseFragment<BasisQuotesPresenter> implements BasisQuotesContract.View {
    @BindView(R.id.srl_recommend_quotes)
    SmartRefreshLayout mSrlRecommendQuotes;
    @BindView(R.id.rcv_quotes)
    RecyclerView mRcvQuotes;
    private BasisQuotesAdapter quotesAdapter;
    /**
     * Held only until initView hands it to the presenter; setting it after initView never reaches
     * the presenter.
     */
    private PreciousMetalsQuoteObject preciousMetalsQuoteObject;
    /**
     * True while a refresh started by a RefreshQuoteEvent is pending, so it is not broadcast again.
     */
    private boolean refreshFromEvent;

    public BasisQuotesFragment() {
    }

    public static BasisQuotesFragment newInstance() {
        return new BasisQuotesFragment();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_basis_quotes;
    }

    @Override
    protected void initView() {
        quotesAdapter = new BasisQuotesAdapter(getContext());
        mRcvQuotes.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcvQuotes.setAdapter(quotesAdapter);

        mPresenter.setPreciousMetalsQuoteObject(preciousMetalsQuoteObject);

        // Posting the event with the presenter's title lets other subscribed quote pages refresh
        // together with this one. A refresh started by an event only reloads.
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
        // The event's title is not read here, so every subscribed page reacts. The isRefreshing
        // check stops a page that is already refreshing, such as the one that posted the event,
        // from starting a second refresh.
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
        // The spinner is stopped before the data swap, and null lists end up as empty rows because
        // the adapter treats them that way.
        mSrlRecommendQuotes.finishRefresh();

        quotesAdapter.setQuotesList(quotesList, comments);
    }
}

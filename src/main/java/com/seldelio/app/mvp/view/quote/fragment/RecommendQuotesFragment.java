/*
 * Shows the recommended quotes page: a pull-to-refresh list whose adapter places quote rows first
 * and then a single row of comments. The injected RecommendQuotesPresenter takes the quote object
 * in initView, so setPreciousMetalsQuoteObject must come before it. It delivers results through
 * showCurrentQuotesList. A pull starts a reload here and posts a RefreshQuoteEvent, and incoming
 * events start a refresh unless one is already running.
 */
package com.seldelio.app.mvp.view.quote.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseFragment;
import com.seldelio.app.data.event.RefreshQuoteEvent;
import com.seldelio.app.mvp.contract.gold.RecommendQuotesContract;
import com.seldelio.app.mvp.model.entity.price.PreciousMetalsQuote;
import com.seldelio.app.mvp.model.entity.price.PreciousMetalsQuoteComment;
import com.seldelio.app.mvp.model.entity.price.PreciousMetalsQuoteObject;
import com.seldelio.app.mvp.presenter.gold.RecommendQuotesPresenter;
import com.seldelio.app.mvp.view.quote.adapter.RecommendQuotesAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommendQuotesFragment extends BaseFragment<RecommendQuotesPresenter> implements RecommendQuotesContract.View {
    @BindView(R.id.srl_recommend_quotes)
    SmartRefreshLayout mSrlRecommendQuotes;
    @BindView(R.id.rcv_quotes)
    RecyclerView mRcvQuotes;
    private RecommendQuotesAdapter quotesAdapter;
    /**
     * Passed to the presenter only during initView; assigning it later has no effect on loading.
     */
    private PreciousMetalsQuoteObject preciousMetalsQuoteObject;
    private boolean mRefreshFromEvent;

    public RecommendQuotesFragment() {
    }

    public static RecommendQuotesFragment newInstance() {
        return new RecommendQuotesFragment();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_recommend_quotes;
    }

    @Override
    protected void initView() {
        quotesAdapter = new RecommendQuotesAdapter(getContext());
        mRcvQuotes.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcvQuotes.setAdapter(quotesAdapter);

        mPresenter.setPreciousMetalsQuoteObject(preciousMetalsQuoteObject);

        // Each user pull both reloads this page and announces the refresh to other subscribers, tagged
        // with the presenter's title; a refresh started by an incoming event only reloads.
        mSrlRecommendQuotes.setOnRefreshListener(refreshLayout -> {
            mPresenter.refreshCurrentQuotesList();

            if (mRefreshFromEvent) {
                mRefreshFromEvent = false;
                return;
            }
            EventBus.getDefault().post(new RefreshQuoteEvent(mPresenter.getTitle()));
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshQuotesEvent(RefreshQuoteEvent event) {
        // The title inside the event is ignored, and the guard skips pages already refreshing,
        // such as the one that sent it.
        if (!mSrlRecommendQuotes.isRefreshing()) {
            mRefreshFromEvent = mSrlRecommendQuotes.autoRefresh();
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
        // Ends the refresh animation, then replaces the adapter's quotes and comments; with a
        // non-empty comment list the adapter adds one extra trailing row.
        mSrlRecommendQuotes.finishRefresh();

        quotesAdapter.setQuotesList(quotesList, comments);
    }
}

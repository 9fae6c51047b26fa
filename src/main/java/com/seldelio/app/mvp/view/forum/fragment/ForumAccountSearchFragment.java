/*
 * Shows paged forum account search results in a list that grows only by pulling up. A host calls
 * setKeywords with a query. That swaps in a fresh empty adapter and asks the presenter for the
 * first page, passing the friends-only flag stored by newInstance. Pulling up asks the presenter
 * for the next page using the stored keywords. The presenter answers through the show methods,
 * which fill, extend or clear the adapter and toggle the not-found and end-of-results labels.
 * hideLoading ends both the spinner and any pending load-more.
 */
package com.seldelio.app.mvp.view.forum.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseFragment;
import com.seldelio.app.mvp.contract.forum.ForumAccountSearchContract;
import com.seldelio.app.mvp.model.entity.forum.ForumAccount;
import com.seldelio.app.mvp.presenter.forum.ForumAccountSearchPresenter;
import com.seldelio.app.mvp.view.forum.adapter.ForumSearchAccountAdapter;
import com.seldelio.app.view.widget.RVItemDividerDecoration;
import com.blankj.utilcode.util.ConvertUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ForumAccountSearchFragment extends BaseFragment<ForumAccountSearchPresenter>
        implements ForumAccountSearchContract.View, OnLoadMoreListener {

    /**
     * Argument key for the friends-only flag. It is read on every search and load-more call, so
     * the flag stays fixed for the fragment's life.
     */
    public static final String ONLY_SEARCH_FRIENDS = "only_search_friends";
    @BindView(R.id.result_not_found_text_view)
    TextView resultNotFoundTextView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_more_result_text_view)
    TextView noMoreResultTextView;
    private ForumSearchAccountAdapter mAdapter;
    /**
     * Query of the latest accepted search. Load-more reuses it so later pages match the first; it
     * starts empty.
     */
    private String currentKeywords = "";

    public static ForumAccountSearchFragment newInstance(boolean onlySearchFriends) {
        Bundle args = new Bundle();
        args.putBoolean(ONLY_SEARCH_FRIENDS, onlySearchFriends);
        ForumAccountSearchFragment fragment = new ForumAccountSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Left empty: nothing is requested until setKeywords supplies a query.
     */
    @Override protected void fetchData() {
    }

    @Override public void hideLoading() {
        progressBar.setVisibility(View.GONE);
        // Also closes the load-more footer so that a later pull can start again.
        refreshLayout.finishLoadMore();
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_forum_account_list;
    }

    @Override protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override protected void initListeners() {
        // Pull-down refresh is turned off; the list only grows through load-more.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this);
        progressBar.setVisibility(View.GONE);
        mAdapter = new ForumSearchAccountAdapter(getContext(), new ArrayList<>());
        RVItemDividerDecoration itemDividerDecoration = new RVItemDividerDecoration(getContext());
        // The negative left margin is 10 dp converted to pixels, so the divider starts further
        // left than the item edge.
        itemDividerDecoration.setLeftMargin(-ConvertUtils.dp2px(10));
        recyclerView.addItemDecoration(itemDividerDecoration);
        recyclerView.setAdapter(mAdapter);
    }

    @Override public void onLoadMore(RefreshLayout refreshLayout) {
        // Nothing is requested when the presenter is not injected or the arguments are missing.
        if ((presenter != null) && (getArguments() != null)) {
            presenter.getMoreSearchResultWithKeywords(currentKeywords,
                    getArguments().getBoolean(ONLY_SEARCH_FRIENDS));
        }
    }

    /**
     * Starts a new search. It returns with nothing changed, currentKeywords included, when the
     * keywords are empty, the activity is missing or finishing, or any view, the adapter or the
     * presenter is not ready yet.
     */
    public void setKeywords(String keywords) {
        if (!TextUtils.isEmpty(keywords)
                && (getActivity() != null)
                && !(getActivity().isFinishing())) {
            if (progressBar != null && resultNotFoundTextView != null && noMoreResultTextView != null) {
                if (mAdapter == null) return;
                if (recyclerView == null) return;
                if (presenter == null) return;
                this.currentKeywords = keywords;
                progressBar.setVisibility(View.VISIBLE);
                resultNotFoundTextView.setVisibility(View.GONE);
                noMoreResultTextView.setVisibility(View.GONE);
                // Re-enables load-more, since showNoMoreResult(true) from an earlier query may
                // have turned it off.
                refreshLayout.setEnableLoadMore(true);

                // A new empty adapter replaces the old one, so rows from the previous query
                // disappear while the new first page loads.
                mAdapter = new ForumSearchAccountAdapter(getContext(), new ArrayList<>());
                recyclerView.setAdapter(mAdapter);
                if (getArguments() != null) {
                    presenter.getSearchResultWithKeywords(currentKeywords,
                            getArguments().getBoolean(ONLY_SEARCH_FRIENDS));
                }
            }

        }
    }

    @Override public void showMoreSearchResults(List<ForumAccount> accounts) {
        // Appends the next page after the rows already shown.
        mAdapter.addMoreData(accounts);
    }

    @Override public void showNoMoreResult(boolean show) {
        // When no more results exist, load-more is disabled and the end label is shown; passing
        // false reverses both.
        refreshLayout.setEnableLoadMore(!show);
        noMoreResultTextView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override public void showResultNotFound(boolean show) {
        // Rows are cleared whether show is true or false.
        mAdapter.clearData();
        resultNotFoundTextView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override public void showSearchResults(List<ForumAccount> accounts) {
        // Replaces every row with the first page of the new query.
        mAdapter.setData(accounts);
    }
}

/*
 * Shows forum posts that match search keywords, with pull-to-refresh and paging. setKeywords is
 * the only entry point: it stores the keywords, clears the list and asks the presenter for page 1.
 * The presenter then calls back into showSearchResults, showMoreSearchResults, showResultNotFound,
 * showNoMoreResult, showClickToLoad and hideLoading. Refresh, load-more and the footer's retry tap
 * all reuse currentKeywords. setKeywords does nothing until initListeners has built the adapter
 * and footer.
 */
package com.seldelio.app.mvp.view.forum.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.app.R;
import com.seldelio.app.base.adapter.EndlessRecyclerViewScrollListener;
import com.seldelio.app.base.mvp.BaseFragment;
import com.seldelio.app.mvp.contract.forum.ForumPostSearchContract;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;
import com.seldelio.app.mvp.presenter.forum.ForumPostSearchPresenter;
import com.seldelio.app.mvp.view.forum.adapter.PostRecordAdapter;
import com.seldelio.app.view.widget.ListFooterView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ForumPostSearchFragment extends BaseFragment<ForumPostSearchPresenter> implements ForumPostSearchContract.View, OnRefreshLoadMoreListener {

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Stays empty until setKeywords accepts a non-empty value; onRefresh and onLoadMore only query
     * the presenter when it is non-empty.
     */
    private String currentKeywords = "";

    private ListFooterView mFooterView;
    /**
     * Built in initListeners; its onLoadMore asks for the page number it computes, not
     * presenter.getPage().
     */
    private EndlessRecyclerViewScrollListener mLoadMoreListener;

    private PostRecordAdapter mAdapter;

    /**
     * The bundle carries no entries, because keywords arrive later through setKeywords.
     */
    public static ForumPostSearchFragment newInstance() {
        
        Bundle args = new Bundle();
        
        ForumPostSearchFragment fragment = new ForumPostSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Intentionally empty: nothing loads until setKeywords is called.
     */
    @Override
    protected void fetchData() {

    }

    /**
     * Ends both the refresh and the load-more animations, whichever is running, and shows the
     * refresh layout again after setKeywords made it invisible.
     */
    @Override
    public void hideLoading() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        progressBar.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_follow_post;
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initListeners() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        mFooterView = new ListFooterView(getContext());
        // Starts in the completed state so no loading indicator shows before the first search.
        mFooterView.setLoadingComplete();
        mFooterView.setNoMoreText("已无更多内容");
        mFooterView.setNotFoundText("未找到相关内容");
        mFooterView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Tapping the footer, for example after showClickToLoad marked it failed, retries the
        // presenter's current page with the current keywords.
        mFooterView.setCallback(() -> {
            presenter.getMoreSearchResultWithKeywords(presenter.getPage(), currentKeywords);
        });

        // Hidden until setKeywords starts a search.
        progressBar.setVisibility(View.GONE);

        mAdapter = new PostRecordAdapter(getContext(), new ArrayList<>());
        mAdapter.setIsNeedMarkRead(true);
        mAdapter.addFooterView(mFooterView);
        mAdapter.setTimeSolution(1);

        mAdapter.setCallback(new PostRecordAdapter.Callback() {
            @Override
            public void onItemClick(PostRecord postRecord) {
                // Opens the post detail route, passing the post's uuid and outline.
                Postcard postCard = ARouter.getInstance().build("/page/space/forumPostShow")
                        .withString("postUuid", postRecord.getUuid())
                        .withString("post_outline", postRecord.getOutline());
                navigateTo(postCard);
            }

            // Intentionally a no-op; search results have no follow action.
            @Override
            public void onCancelFollowClick(PostRecord postRecord) {
            }
        });

        LinearLayoutManager llm = new LinearLayoutManager(getContext());

        mLoadMoreListener = new EndlessRecyclerViewScrollListener(llm) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Requests more only when the adapter reports at least 20 items and the footer's
                // load state is not 3. For example, a first page of 19 posts never triggers this
                // request. The footer is switched to loading before the presenter is called.
                if (presenter != null
                        && mAdapter.getItemCount() >= 20
                        && mFooterView.getLoadState() != 3) {
                    mFooterView.setLoading();
                    presenter.getMoreSearchResultWithKeywords(page, currentKeywords);
                }
            }
        };

        recyclerView.setLayoutManager(llm);
        // The wrapper adapter is what renders the footer view added above.
        recyclerView.setAdapter(mAdapter.getHeaderAndFooterAdapter());
    }

    /**
     * Without keywords the load-more animation is finished at once, so it does not spin with no
     * request behind it.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        if (!TextUtils.isEmpty(currentKeywords)) presenter.getMoreSearchResultWithKeywords(presenter.getPage(), currentKeywords);
        else refreshlayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A refresh always restarts at page 1 for the same keywords.
        if (!TextUtils.isEmpty(currentKeywords)) presenter.getSearchResultWithKeywords(1,currentKeywords);
        else refreshlayout.finishRefresh();
    }

    /**
     * The call is ignored for empty keywords or before the views, adapter, footer, listener and
     * presenter exist. After that it hides the list, drops the old results, shows the progress
     * bar, resets the footer and requests page 1. hideLoading later reverses the visibility
     * changes.
     */
    public void setKeywords(String keywords) {
        if (TextUtils.isEmpty(keywords) || mAdapter == null || progressBar == null
                || mLoadMoreListener == null || mFooterView == null || recyclerView == null || presenter == null) return;
        refreshLayout.setVisibility(View.INVISIBLE);

        mAdapter.clearData();

        currentKeywords = keywords;
        progressBar.setVisibility(View.VISIBLE);

        mFooterView.setLoadingComplete();

        presenter.getSearchResultWithKeywords(1, currentKeywords);
    }

    @Override
    public void showClickToLoad() {
        mFooterView.setLoadingFailed();
    }

    @Override
    public void showMoreSearchResults(List<PostRecord> postRecordList) {
        mAdapter.addMoreData(postRecordList);
    }

    /**
     * The flag is ignored; the footer is always switched to its end state.
     */
    @Override
    public void showNoMoreResult(boolean showNoMoreResult) {
        mFooterView.setLoadingEnd();
    }

    /**
     * The old results are cleared and the footer shows its not-found state, whatever the flag is.
     */
    @Override
    public void showResultNotFound(boolean showResultNotFound) {
        mAdapter.clearData();
        mFooterView.setLoadingEmpty();
    }

    /**
     * Replaces the whole list.
     */
    @Override
    public void showSearchResults(List<PostRecord> postRecordList) {
        mAdapter.setData(postRecordList);
    }
}

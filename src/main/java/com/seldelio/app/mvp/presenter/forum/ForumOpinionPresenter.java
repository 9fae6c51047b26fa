/*
 * Loads forum opinions page by page and passes only the visible ones to the view.
 * getLatestOpinions restarts from page 1 and clears the set of seen UUIDs. getMoreOpinions
 * requests the current page and drops any opinion already seen. Because the two share the page
 * counter and that set, a refresh must come before any load-more. Both run the request on the io
 * scheduler, deliver the result on the ui scheduler and add the subscription to the shared
 * CompositeDisposable.
 */
package com.seldelio.app.mvp.presenter.forum;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.forum.ForumOpinionContract;
import com.seldelio.app.mvp.model.entity.forum.ForumOpinionsData;
import com.seldelio.app.mvp.model.entity.forum.PostOpinion;
import com.seldelio.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ForumOpinionPresenter extends RxPresenter<ForumOpinionContract.View> implements ForumOpinionContract.Presenter {

    /**
     * Next page number that getMoreOpinions will request. It only advances after a page whose
     * paginate block is not marked finished.
     */
    private int page;
    /**
     * Holds the UUID of every opinion shown since the last successful refresh, with the UUID as
     * both key and value. It works only as a membership set for dropping repeats.
     */
    private Map<String,String> mPostOpinions;

    @Inject
    public ForumOpinionPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        page = 1;
        mPostOpinions = new HashMap<>();
    }

    @Override
    public void getLatestOpinions() {
        // The reset happens when the call is made, not when the response arrives. A failed refresh
        // therefore still leaves page at 1.
        page = 1;
        getCompositeDisposable().add(getDataManager()
                .getForumOpinions("count", null, null, null,"1", 20, "popular", "desc")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(postOpinionData -> {
                            getView().hideLoading();
                            // Cleared only on success, so the seen set keeps its old entries if
                            // the refresh fails.
                            mPostOpinions.clear();
                            List<PostOpinion> resultPostOpinions = new ArrayList<>();
                            for (PostOpinion postOpinion : postOpinionData.getPostReplies()) {
                                if(postOpinion.isVisible()) {
                                    mPostOpinions.put(postOpinion.getUuid(), postOpinion.getUuid());
                                    resultPostOpinions.add(postOpinion);
                                }
                            }
                            getView().showLatestOpinions(resultPostOpinions);
                            // Example: a first page not marked finished moves page from 1 to 2, so
                            // the next getMoreOpinions asks for "2".
                            if (postOpinionData.getPaginate().isFinish()) getView().showNoMoreResult(true);
                            else page++;
                        },
                        new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // The loading indicator is hidden first, and BaseErrorConsumer
                                // then applies its shared error handling.
                                getView().hideLoading();
                                super.accept(throwable);
                            }
                        })
        );
    }

    @Override
    public void getMoreOpinions() {
        getCompositeDisposable().add(getDataManager()
                .getForumOpinions("count", null, null, null,page + "", 20, "popular", "desc")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(postOpinionData -> {
                            getView().hideLoading();
                            List<PostOpinion> resultPostOpinions = new ArrayList<>();
                            for (PostOpinion postOpinion : postOpinionData.getPostReplies()) {
                                // An opinion is dropped if it is hidden or if its UUID already
                                // arrived since the last refresh. For example, a post seen on page
                                // 1 that comes back on page 2 is not shown twice.
                                if(!mPostOpinions.containsKey(postOpinion.getUuid()) && postOpinion.isVisible()) {
                                    mPostOpinions.put(postOpinion.getUuid(), postOpinion.getUuid());
                                    resultPostOpinions.add(postOpinion);
                                }
                            }
                            getView().showMoreOpinions(resultPostOpinions);
                            // The page still advances even when every opinion on this page was
                            // filtered out and the view got an empty list.
                            if (postOpinionData.getPaginate().isFinish()) getView().showNoMoreResult(true);
                            else page++;
                        },
                        new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                getView().hideLoading();
                                super.accept(throwable);
                            }
                        })
        );
    }
}

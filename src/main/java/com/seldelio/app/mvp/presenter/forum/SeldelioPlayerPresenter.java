/*
 * Backs the player view with three actions on a post's author and the post. It follows an account,
 * reads whether the account is already followed, and toggles the praise on a post. Each request
 * runs on the io scheduler and delivers to the view on the ui scheduler. The error lambdas are
 * empty, so the view hears only about successful replies.
 */
package com.seldelio.app.mvp.presenter.forum;

import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.forum.SeldelioPlayerContract;
import com.seldelio.app.mvp.model.entity.account.AccountInfo;
import com.seldelio.app.mvp.model.entity.forum.EvaluationRecordData;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SeldelioPlayerPresenter extends RxPresenter<SeldelioPlayerContract.View> implements SeldelioPlayerContract.Presenter {


    @Inject
    public SeldelioPlayerPresenter(DataManager dataManager,
                                 SchedulerProvider schedulerProvider,
                                 CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void createFollowAccount(String accountUuid) {
        // Follows the account; the view is told only when the request succeeds.
        getCompositeDisposable().add(getDataManager()
                .createFollowingAccount(accountUuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {
                    getView().updateAccountFollowed();
                }, throwable -> {

                }));
    }

    @Override
    public void getAccountFollowState(String accountUuid) {
        // Requests the account info with the following field and parses the raw body with Gson.
        getCompositeDisposable().add(getDataManager()
                .getAccountInfos(accountUuid, "following")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {
                    AccountInfo accountInfo = new Gson().fromJson(responseBody.string(), AccountInfo.class);
                    // Passes the following flag from the parsed infos to the view.
                    getView().showAccountFollowState(accountInfo.getInfos().isFollowing());
                }, throwable -> {

                }));
    }

    @Override
    public void changePostPraise(String postUuid, Boolean praised) {
        // praised describes the current state. If it is true, the praise is removed and the view
        // gets false; otherwise a praise is created and the view gets true.
        if (praised) {

            getCompositeDisposable().add(getDataManager()
                    .destroyEvaluationRecord("praise", "post_record", postUuid)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(responseBody -> {
                        // Takes the praised amount from the server reply rather than counting
                        // locally, so the view shows the server's total.
                        EvaluationRecordData.EvaluationRecord evaluationRecord = new Gson().fromJson(responseBody.string(), EvaluationRecordData.class).getEvaluation_record();
                        getView().updatePostPraiseState(false, evaluationRecord.getPraised_amount());  //刷新视图数据
                    }, throwable -> {
                    }));
        } else {
            getCompositeDisposable().add(getDataManager()
                    .createEvaluationRecord("praise", "post_record", postUuid)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(responseBody -> {
                        // For example, if a post with 4 praises is praised successfully, the view
                        // receives true and the amount from the reply.
                        EvaluationRecordData.EvaluationRecord evaluationRecord = new Gson().fromJson(responseBody.string(), EvaluationRecordData.class).getEvaluation_record();
                        getView().updatePostPraiseState(true, evaluationRecord.getPraised_amount());
                    }, throwable -> {

                    }));
        }
    }
}

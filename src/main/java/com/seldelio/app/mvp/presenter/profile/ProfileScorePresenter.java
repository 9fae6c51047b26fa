/*
 * Loads the current user's score data for the score screen. loadScoreInfosData requests the score
 * info for "myself" on the io scheduler. On the ui scheduler it parses the raw response body with
 * Gson into ScoreInfosData and hands it to the view. Success and failure both hide the loading
 * indicator, and failures then go on to the shared BaseErrorConsumer. The subscription is kept in
 * the composite disposable so it is cleared along with the presenter's other work.
 */
package com.seldelio.app.mvp.presenter.profile;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.profile.ProfileScoreContract;
import com.seldelio.app.mvp.model.entity.score.ScoreInfosData;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ProfileScorePresenter extends RxPresenter<ProfileScoreContract.View>
        implements ProfileScoreContract.Presenter {

    @Inject
    public ProfileScorePresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                                CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadScoreInfosData() {

        // The comma-separated third argument names the extra sections to include, so one response
        // carries the groups and details together.
        getCompositeDisposable().add(getDataManager().getScoreInfosShow("myself",null,"policy_groups,details,primary_policy_group,profile_policy_group")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(body -> {
                    getView().hideLoading();
                    // The body is read as a string and parsed here on the ui thread, not on the io
                    // scheduler.
                    ScoreInfosData data = new Gson().fromJson(body.string(),ScoreInfosData.class);
                    getView().showScoreInfos(data);
                }, new BaseErrorConsumer(getView(),getDataManager()){
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Hiding first means the indicator is already cleared even if the base
                        // consumer throws.
                        getView().hideLoading();
                        super.accept(throwable);
                    }
                }));
    }

}

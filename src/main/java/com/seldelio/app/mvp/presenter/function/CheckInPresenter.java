/*
 * Drives the daily check-in screen by fetching the check-in status, fetching the user's score
 * details and submitting a check-in. Each call runs on the io scheduler, parses the body with Gson
 * on the ui scheduler and passes the result to the view. Both the status load and a successful
 * submit also post the parsed CheckinStatus on the default EventBus, so other subscribers receive
 * the same object. Every subscription is added to the shared CompositeDisposable, and each error
 * path falls through to BaseErrorConsumer after any screen-specific cleanup.
 */
package com.seldelio.app.mvp.presenter.function;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.function.CheckInContract;
import com.seldelio.app.mvp.model.entity.profile.CheckinStatus;
import com.seldelio.app.mvp.model.entity.score.ScoreInfosData;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class CheckInPresenter extends RxPresenter<CheckInContract.View>
        implements CheckInContract.Presenter {

    @Inject
    public CheckInPresenter(DataManager dataManager,
                            SchedulerProvider schedulerProvider,
                            CompositeDisposable compositeDisposable) {
        super(dataManager,schedulerProvider,compositeDisposable);
    }


    @Override
    public void getCheckInStatu() {

        // The boolean argument is passed as given to DataManager.getCheckinStatu.
        Disposable disposable = getDataManager().getCheckinStatu(true).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody responseBody) throws Exception {
                        CheckinStatus statu = new Gson().fromJson(responseBody.string(), CheckinStatus.class);
                        getView().showCheckinStatu(statu);
                        // Posts the status after the view has shown it, so EventBus subscribers
                        // get the same parsed object.
                        EventBus.getDefault().post(statu);
                    }
                }, new BaseErrorConsumer(getView(),getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                });
        getCompositeDisposable().add(disposable);
    }

    @Override
    public void getScoreInfos() {
        // The literal uuid "myself" selects the current user's record; no field filter is set, and
        // include lists the related groups and details to return with it.
        String uuid = "myself";
        String fields=null;
        String include = "policy_groups,details,primary_policy_group,profile_policy_group";

        Disposable disposable = getDataManager().getScoreInfosShow(uuid,fields,include).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody responseBody) throws Exception {
                        // The loading indicator is hidden before parsing, so it is cleared even if
                        // Gson then throws.
                        getView().hideLoading();
                        ScoreInfosData scoreRecord = new Gson().fromJson(responseBody.string(),ScoreInfosData.class);
                        getView().showScoreInfos(scoreRecord);
                    }
                }, new BaseErrorConsumer(getView(),getDataManager()){
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error path also hides the loading indicator before the shared
                        // handling, so it never stays visible after a failure.
                        getView().hideLoading();
                        super.accept(throwable);
                    }
                });

        getCompositeDisposable().add(disposable);
    }

    @Override
    public void submitCheckin() {
        Disposable disposable = getDataManager().submitCheckin().subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody responseBody) throws Exception {
                        CheckinStatus statu = new Gson().fromJson(responseBody.string(),CheckinStatus.class);
                        // The last_rewards list needs at least two entries, because the first and
                        // second amounts are passed to the view.
                        List<CheckinStatus.LastReward> rewards = statu.getLast_rewards();
                        getView().updateCheckinStatu(rewards.get(0).getAmount(),rewards.get(1).getAmount());
                        // A successful submit broadcasts the updated status, just as
                        // getCheckInStatu does.
                        EventBus.getDefault().post(statu);
                    }
                }, new BaseErrorConsumer(getView(),getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Resets the check-in button before the shared error handling runs.
                        getView().resetCheckInButtonState();
                        super.accept(throwable);
                    }
                });

        getCompositeDisposable().add(disposable);
    }
}

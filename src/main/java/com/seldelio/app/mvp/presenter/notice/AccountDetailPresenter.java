/*
 * Fetches one account's detailed profile and its score details, and passes each parsed result to
 * the view. Each request runs on the io scheduler, delivers on the ui scheduler, and is added to
 * the CompositeDisposable given at construction, so disposing that container cancels any request
 * still pending. Both responses arrive as a raw ResponseBody, are parsed with Gson, and only their
 * infos part reaches the view. The two calls share no state and can be made in any order.
 */
package com.seldelio.app.mvp.presenter.notice;

import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.notice.AccountDetailContract;
import com.seldelio.app.mvp.model.entity.account.AccountInfo;
import com.seldelio.app.mvp.model.entity.score.ScoreInfosData;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class AccountDetailPresenter extends RxPresenter<AccountDetailContract.View> implements AccountDetailContract.Presenter{
    @Inject
    public AccountDetailPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable){
        super(dataManager,schedulerProvider,compositeDisposable);
    }

    //获取人物详细信息
    @Override
    public void getAccountDetailInfo(String uuid) {
        // The second argument is the comma-separated list of fields the response should carry; it
        // is wider than the one AccountShowPresenter asks for, adding job, education, contact and
        // forum topic fields.
        getCompositeDisposable().add(getDataManager().getAccountInfos(uuid,"avatar,nick_name,followed,following,blacked,blocked,title,primary_policy_group,profile_policy_group,gender,areas,created_at,praised_amount,paid_verify_policy_groups,abilities,remark_name,job_info,education_info,contact_infos,paid_verify_policy_groups,forum_related_topics")
                              .subscribeOn(getSchedulerProvider().io())
                              .observeOn(getSchedulerProvider().ui())
                              .subscribe(new Consumer<ResponseBody>() {
                                  @Override
                                  public void accept(@NonNull ResponseBody responseBody) throws Exception {

                                      // OkHttp's ResponseBody.string() reads the whole body once
                                      // and consumes it, so the text is parsed straight away and
                                      // the body is not read again.
                                      AccountInfo data = new Gson().fromJson(responseBody.string(),AccountInfo.class);
                                      getView().showAccountDetailInfo(data.getInfos());

                                  }
                              }, new Consumer<Throwable>() {
                                  @Override
                                  public void accept(@NonNull Throwable throwable) throws Exception {
                                  }
                              })
        );
    }

    //获取用户积分信息
    @Override
    public void getScoreDetailInfo(String uuid) {
        // The first two arguments name the account by kind and uuid, and the third lists the
        // sections to include in the score response.
        getCompositeDisposable().add(getDataManager().getScoreInfosShow("account",uuid,"policy_groups,details,primary_policy_group,profile_policy_group")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody responseBody) throws Exception {

                        ScoreInfosData data = new Gson().fromJson(responseBody.string(),ScoreInfosData.class);
                        // Only the infos part of the parsed data reaches the view, as in the
                        // profile request above.
                        getView().showScoreDetailInfo(data.getInfos());

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {

                    }
                })
        );
    }
}

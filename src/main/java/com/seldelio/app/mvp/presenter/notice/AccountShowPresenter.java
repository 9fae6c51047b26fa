/*
 * Drives an account's profile screen: following and unfollowing, base profile info, score details,
 * gift-gold status and sending, post images, and whether the shown account belongs to the
 * logged-in user. Each network call runs on the io scheduler, reports on the ui scheduler, and is
 * added to the shared CompositeDisposable, so disposing it cancels pending calls. Raw bodies are
 * parsed with Gson where the view needs data, and failures go to a BaseErrorConsumer built with
 * the view and data manager. Apart from isSelfAccount, which answers at once, each method only
 * starts a request, and the view changes once the reply arrives.
 */
package com.seldelio.app.mvp.presenter.notice;

import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.notice.AccountShowContract;
import com.seldelio.app.mvp.model.entity.account.AccountInfo;
import com.seldelio.app.mvp.model.entity.forum.PostRecordImagesData;
import com.seldelio.app.mvp.model.entity.score.GiftGoldStatuData;
import com.seldelio.app.mvp.model.entity.score.ScoreInfosData;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class AccountShowPresenter extends RxPresenter<AccountShowContract.View> implements AccountShowContract.Presenter {

    @Inject
    public AccountShowPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void createFollowingAccount(String uuid) {
        getCompositeDisposable().add(getDataManager().createFollowingAccount(uuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {

                    // The follow state changes only after the server accepts the request; on
                    // failure the view keeps its old state.
                    getView().updateFollowingState(true);

                }, new BaseErrorConsumer(getView(), getDataManager()){
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                })
        );
    }

    @Override
    public void destroyFollowingAccount(String uuid) {
        getCompositeDisposable().add(getDataManager().destroyFollowingAccount(uuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {

                    // Unfollowing works the same way: the view switches to not-following only
                    // after the request succeeds.
                    getView().updateFollowingState(false);

                }, new BaseErrorConsumer(getView(), getDataManager()){
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                })
        );
    }

    @Override
    public void getAccountBaseInfo(String uuid) {
        // Asks for fewer fields than the detail screen: no job, education, contact or forum topic
        // data.
        getCompositeDisposable().add(getDataManager().getAccountInfos(uuid, "avatar,nick_name,followed,following,blacked,blocked,title,primary_policy_group,profile_policy_group,gender,areas,created_at,praised_amount,paid_verify_policy_groups,abilities,remark_name")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {

                    AccountInfo data = new Gson().fromJson(responseBody.string(), AccountInfo.class);
                    getView().showAccountBaseInfo(data.getInfos());
                    // updateEvaluationView(true) also runs on failure, so the view reaches the
                    // same state whatever the outcome.
                    getView().updateEvaluationView(true);

                }, new BaseErrorConsumer(getView(), getDataManager()){
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Runs before the shared error handling, matching the success path.
                        getView().updateEvaluationView(true);
                        super.accept(throwable);
                    }
                })
        );
    }

    @Override
    public void getAccountScoreInfo(String uuid) {
        // Only the details section is requested, a narrower set than the score request on the
        // detail screen.
        getCompositeDisposable().add(getDataManager().getScoreInfosShow("account", uuid, "details")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {

                    ScoreInfosData data = new Gson().fromJson(responseBody.string(), ScoreInfosData.class);
                    getView().showAccountScoreInfo(data.getInfos());

                }, new BaseErrorConsumer(getView(), getDataManager()){
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                })
        );
    }

    @Override
    public void getGiftGoldStatus(String uuid) {
        getCompositeDisposable().add(getDataManager().getGiftGoldStatus(uuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {

                    GiftGoldStatuData data = new Gson().fromJson(responseBody.string(), GiftGoldStatuData.class);
                    // The whole parsed status object goes to the dialog, not just a part of it.
                    getView().openGiftGoldDialog(data);

                }, new BaseErrorConsumer(getView(), getDataManager()){
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                })
        );
    }

    @Override
    public void getPostImages(String uuid) {
        getCompositeDisposable().add(getDataManager().getPostRecordsImages("default", "default", null, uuid, 4, "all")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {

                    PostRecordImagesData data = new Gson().fromJson(responseBody.string(), PostRecordImagesData.class);
                    // An empty image list leaves the view unchanged.
                    if (data != null && data.getPost_record_images().size() > 0){
                        getView().showPostRecordImages(data.getPost_record_images());
                    }

                }, new BaseErrorConsumer(getView(), getDataManager()){
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                })
        );
    }

    /**
     * 是否是当前登录用户
     * @param uuid
     * @return
     */
    @Override
    public boolean isSelfAccount(String uuid) {
        // When nobody is logged in, the answer is false without reading the current account.
        if (UserManager.shareManager().isLoginIn()) {
            // Compares against the stored current account's uuid; a null uuid argument gives
            // false.
            return getDataManager().getCurrentAccount().getUuid().equals(uuid);
        }
        return false;
    }

    @Override
    public void submitGiftGold(String uuid, int gold, String note) {
        getCompositeDisposable().add(getDataManager().submitGiftGold(gold, note, "account", uuid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {
                    // A negative amount is a deduction: for gold = -5 the message reports 5 coins
                    // taken, using the absolute value.
                    if (gold < 0) {
                        getView().showMsg("已扣掉" + Math.abs(gold) + "个金币");
                    } else {
                        getView().showMsg("已赠送" + gold + "个金币");
                    }
                    // Runs after the message in both cases, so the success callback follows the
                    // amount shown.
                    getView().showSendGiftGoldSuccess();
                }, new BaseErrorConsumer(getView(), getDataManager()) {

                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                })
        );
    }
}

/*
 * Loads the current user's post records. loadSelfPostRecordsList passes lastId to
 * getPostRecordsList along with fixed arguments. It parses the raw response with Gson into
 * PostRecordsData and hands that object's record list to the view. The loading indicator is hidden
 * on both success and failure.
 */
package com.seldelio.app.mvp.presenter.profile;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.profile.ProfilePostsContract;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;
import com.seldelio.app.mvp.model.entity.forum.PostRecordsData;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ProfilePostsPresenter extends RxPresenter<ProfilePostsContract.View>
    implements ProfilePostsContract.Presenter{

    @Inject
    public ProfilePostsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadSelfPostRecordsList(String lastId) {
        // Apart from lastId every argument is fixed, among them "myself", "scroll", a count of 20
        // and "published_at". lastId is the only value the caller controls.
        getCompositeDisposable().add(getDataManager().getPostRecordsList("myself", "default", false, null, false, null, null, null, null, 0, "scroll", 20, null, "published_at", lastId, null)
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(responseBody -> {
                // Hidden before parsing, so the indicator is already gone even if the view later
                // receives no list.
                getView().hideLoading();
                // string() consumes the body, so it can be read only once here. If parsing throws,
                // RxJava routes the exception to the error consumer below, which hides the
                // indicator again.
                PostRecordsData postRecordsData = new Gson().fromJson(responseBody.string(), PostRecordsData.class);
                List<PostRecord> showRecordsList = postRecordsData.getPostRecords();
                getView().showPostRecordsList(showRecordsList);
            }, new BaseErrorConsumer(getView(), getDataManager()) {
                @Override
                public void accept(Throwable e) throws Exception {
                    getView().hideLoading();
                    super.accept(e);
                }
            }));
    }
}

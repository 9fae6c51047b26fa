/*
 * Drives a country, province and city picker, then saves the chosen area. Each list request goes
 * through DataManager.getAreasList, runs on the io scheduler, is observed on the ui scheduler and
 * is added to the shared CompositeDisposable. The raw ResponseBody is parsed with Gson into
 * AreasData, and its areas go to the view method for that level. updateAreaInfo first rewrites the
 * cached user's area list and posts an EventBus event, and only then sends the chosen code to the
 * server. On success it returns the view to the basic info screen; failures are passed to
 * BaseErrorConsumer.
 */
package com.seldelio.app.mvp.presenter.profile;

import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.profile.ProfileAreaSelectContract;
import com.seldelio.app.mvp.model.entity.profile.UserInfo;
import com.seldelio.app.mvp.model.entity.system.Area;
import com.seldelio.app.mvp.model.entity.system.AreasData;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class ProfileAreaSelectPresenter extends RxPresenter<ProfileAreaSelectContract.View>
        implements ProfileAreaSelectContract.Presenter {

    @Inject
    public ProfileAreaSelectPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Requests the children of the given area's code. area must be non-null because getCode() is
     * called before subscribing. This sends the same request as getProvinceList; only the view
     * callback differs.
     */
    @Override
    public void getCityList(Area area) {
        getCompositeDisposable().add(
                getDataManager().getAreasList(area.getCode(), 3)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<ResponseBody>() {
                                       @Override
                                       public void accept(ResponseBody responseBody) throws Exception {
                                           Gson gson = new Gson();
                                           // ResponseBody.string() reads the whole body, which
                                           // OkHttp lets you consume only once. If the JSON is
                                           // malformed, or an empty body gives a null areasData,
                                           // the exception thrown here goes to the error consumer
                                           // below instead of the view.
                                           AreasData areasData = gson.fromJson(responseBody.string(), AreasData.class);
                                           getView().showCityList(areasData.getAreas());
                                       }
                                   }, new BaseErrorConsumer(getView(), getDataManager()) {
                                       @Override
                                       public void accept(@NonNull Throwable throwable) throws Exception {
                                           super.accept(throwable);
                                       }
                                   }
                        ));
    }

    /**
     * A null code asks for the top level of the hierarchy, which is shown as the country list.
     */
    @Override
    public void getCountryList() {
        getCompositeDisposable().add(
                getDataManager().getAreasList(null, 3)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<ResponseBody>() {
                                       @Override
                                       public void accept(ResponseBody responseBody) throws Exception {
                                           Gson gson = new Gson();
                                           AreasData areasData = gson.fromJson(responseBody.string(), AreasData.class);
                                           getView().showCountryList(areasData.getAreas());
                                       }
                                   }, new BaseErrorConsumer(getView(), getDataManager()) {
                                       @Override
                                       public void accept(@NonNull Throwable throwable) throws Exception {
                                           super.accept(throwable);
                                       }
                                   }
                        ));
    }

    /**
     * Same call as getCityList with the chosen area's code. The level is decided only by which
     * view method receives the result.
     */
    @Override
    public void getProvinceList(Area area) {
        getCompositeDisposable().add(
                getDataManager().getAreasList(area.getCode(), 3)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<ResponseBody>() {
                                       @Override
                                       public void accept(ResponseBody responseBody) throws Exception {
                                           Gson gson = new Gson();
                                           AreasData areasData = gson.fromJson(responseBody.string(), AreasData.class);
                                           getView().showProvinceList(areasData.getAreas());
                                       }
                                   }, new BaseErrorConsumer(getView(), getDataManager()) {
                                       @Override
                                       public void accept(@NonNull Throwable throwable) throws Exception {
                                           super.accept(throwable);
                                       }
                                   }
                        ));
    }

    /**
     * Builds {"area": {"code": ...}}. A lone country sends its own code; in every other case only
     * the city's code is sent, and the province code is never sent. For example, country, province
     * and city set sends the city code. Country and province set with a null city leaves "area" as
     * an empty object.
     */
    private JsonObject createAreaJsonObject(Area country, Area province, Area city) {
        JsonObject areaJsonObjectParams = new JsonObject();
        if (country != null && province == null && city == null) {
            areaJsonObjectParams.addProperty("code", country.getCode());
        } else {
            if (city != null) {
                areaJsonObjectParams.addProperty("code", city.getCode());
            }
        }
        JsonObject objectParams = new JsonObject();
        objectParams.add("area", areaJsonObjectParams);
        return objectParams;
    }

    /**
     * Requires a logged-in user, since getUser().getInfos() is dereferenced without a check. The
     * cached list always ends with exactly three entries in the order country, province, city, and
     * nulls are stored as given.
     */
    @Override
    public void updateAreaInfo(final Area country, final Area province, final Area city) {
        UserInfo.Infos userInfo = UserManager.shareManager().getUser().getInfos();
        userInfo.getAreas().clear();
        userInfo.getAreas().add(country);
        userInfo.getAreas().add(province);
        userInfo.getAreas().add(city);

        // The event is a plain String posted before the server responds, so subscribers see the
        // local change even if the update fails. Nothing restores the old areas on error.
        EventBus.getDefault().post("user_infos_success_event");

        // The request body comes from createAreaJsonObject, so at most one code reaches the server
        // even though all three areas were cached.
        getCompositeDisposable().add(
                getDataManager().updateBaseInfos(createAreaJsonObject(country, province, city))
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<ResponseBody>() {
                            @Override
                            public void accept(ResponseBody responseBody) throws Exception {

                                // The success body is not read; a response without an error is
                                // taken as success.
                                getView().hideLoading();

                                // Navigation back happens only on success; the error path stays on
                                // this screen.
                                getView().returnBasicInfoView();
                            }
                        }, new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                // Hides loading before delegating, so the indicator is cleared
                                // before the base handler reports the error.
                                getView().hideLoading();
                                super.accept(throwable);
                            }
                        }
                ));
    }

}

/*
 * Reads and writes the current user's purity settings. getMyInfo walks data.purity in the reply to
 * extract the buyer_mode flag and the purity_conversion object for the view. saveMyInfo posts a
 * JsonObject built by the caller through the purity call and reports only success or failure. Both
 * run on io, report on ui, and are kept in the shared CompositeDisposable.
 */
package com.seldelio.app.mvp.presenter.gold;

import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.gold.GoldSettingContract;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class GoldSettingPresenter extends RxPresenter<GoldSettingContract.View> implements GoldSettingContract.Presenter  {

    @Inject
    public GoldSettingPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public void getMyInfo() {
        getCompositeDisposable().add(getDataManager().getMyInfo()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {
                    JsonParser parser = new JsonParser();
                    JsonObject json = parser.parse(responseBody.string()).getAsJsonObject();
                    // getAsJsonObject returns null for a missing key. If any level of data.purity
                    // is absent, the next access throws and the error consumer shows the
                    // fetch-failed message.
                    JsonObject data = json.getAsJsonObject("data");
                    JsonObject purity = data.getAsJsonObject("purity");
                    // getAsBoolean needs a primitive; a JSON null or a missing key here also ends
                    // in the error consumer.
                    boolean buyer_mode = purity.get("buyer_mode").getAsBoolean();
                    JsonObject purity_conversion = purity.getAsJsonObject("purity_conversion");
                    // purity_conversion is null when its key is absent, and it is passed to the
                    // view unchanged.
                    getView().showMyInfo(buyer_mode, purity_conversion);
                }, throwable -> getView().showMsg("获取失败：" + throwable.getMessage())));
    }

    @Override
    public void saveMyInfo(JsonObject param) {
        // param is sent exactly as given; no fields are checked or added here.
        getCompositeDisposable().add(getDataManager().purity(param)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> getView().showMsg("保存成功！"), throwable -> getView().showMsg("保存失败：" + throwable.getMessage())));
    }
}

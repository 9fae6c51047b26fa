/*
 * Shows and edits the shop name and link in the user's profile. The constructor takes the profile
 * infos of UserManager's current user. loadShopInfo first shows the name and href from those
 * stored infos, then fetches the shop section, shows the fresh values and stores that copy back.
 * saveEditShopInfo sends a shop fields payload, stores the shop from the response and closes the
 * view. Requests run on the io scheduler and deliver on the ui scheduler.
 */
package com.seldelio.app.mvp.presenter.profile;

import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.profile.ProfileShopEditContract;
import com.seldelio.app.mvp.model.entity.profile.InfosShop;
import com.seldelio.app.mvp.model.entity.profile.Shop;
import com.seldelio.app.mvp.model.entity.profile.UserInfo;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ProfileShopEditPresenter extends RxPresenter<ProfileShopEditContract.View>
        implements ProfileShopEditContract.Presenter {

    /**
     * The same infos object is read for display and updated after each load or save, so later
     * reads see the latest shop.
     */
    private UserInfo.Infos infos;


    @Inject
    public ProfileShopEditPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                    CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        // A current user must exist when the presenter is built, or this dereference throws.
        infos = UserManager.shareManager().getUser().getInfos();
    }

    @Override
    public void loadShopInfo() {
        Shop shop = infos.getShop();
        String name = "";
        String href = "";
        // Only the "name" and "href" keys are read. A key repeated in the list keeps its last
        // value, and a key that is absent stays "".
        for (Shop.Field field : shop.getFields()){
            if (field.getKey().equals("name")) name = field.getValue();
            else if (field.getKey().equals("href")) href = field.getValue();
        }
        // Stored values are shown right away so the fields are filled while the request is in
        // flight.
        getView().updateShopNameAndAddress(name,href);
        getCompositeDisposable().add(getDataManager().getProfileBaseInfosList("shop")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(body -> {
                    Shop data = new Gson().fromJson(body.string(), InfosShop.class).getInfos().getShop();
                    String latestName = "";
                    String latestHref = "";
                    for (Shop.Field latestField : data.getFields()){
                        if (latestField.getKey().equals("name")) latestName = latestField.getValue();
                        else if (latestField.getKey().equals("href")) latestHref = latestField.getValue();
                    }
                    getView().updateShopNameAndAddress(latestName,latestHref);
                    // Stored after display, so the next loadShopInfo starts from this copy.
                    infos.setShop(data);
                }, new BaseErrorConsumer(getView(), getDataManager()){
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        // Only delegates to the base handler; the stored values stay on screen
                        // after a failure.
                        super.accept(throwable);
                    }
                }));
    }


    @Override
    public void saveEditShopInfo(String name, String href) {
        JsonObject param = createUploadSaveInfo(name,href);
        getCompositeDisposable().add(getDataManager().updateBaseInfos( param)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(body -> {
                    // The save response is parsed the same way as the load response, and its shop
                    // replaces the stored one.
                    Shop data = new Gson().fromJson(body.string(), InfosShop.class).getInfos().getShop();
                    infos.setShop(data);
                    getView().showMsg("修改成功");
                    // The view closes only on success; on failure the user stays on the edit
                    // screen.
                    getView().closeView();
                }, new BaseErrorConsumer(getView(), getDataManager()){
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    /**
     * Produces {"shop":{"fields":[{"key":"name","value":name},{"key":"href","value":href}]}}, the
     * same key/value list layout that loadShopInfo reads back.
     */
    private JsonObject createUploadSaveInfo(String name, String href){
        JsonObject nameObject = new JsonObject();
        nameObject.addProperty("key","name");
        nameObject.addProperty("value",name);
        JsonObject hrefObject = new JsonObject();
        hrefObject.addProperty("key","href");
        hrefObject.addProperty("value",href);
        JsonArray array = new JsonArray();
        array.add(nameObject);
        array.add(hrefObject);
        JsonObject fieObject = new JsonObject();
        fieObject.add("fields",array);
        JsonObject contentObject = new JsonObject();
        contentObject.add("shop",fieObject);
        return contentObject;
    }
}

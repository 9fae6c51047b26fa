/*
 * Presenter for the job-information screen: it reads the signed-in user's job fields from
 * UserManager, pushes their values, placeholders and length limits to the view, and on save writes
 * the new values back to that same in-memory model before sending them to the server. The user's
 * Infos object is captured once when the presenter is built and shared by every method, so each
 * getter and the save step silently do nothing useful when no user was signed in at construction.
 * Saving posts a refresh event, builds the request body, and closes the view once the server
 * answers successfully.
 */
package com.seldelio.app.mvp.presenter.profile;

import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.profile.ProfileJobInfomationContract;
import com.seldelio.app.mvp.model.entity.profile.JobInfo;
import com.seldelio.app.mvp.model.entity.profile.UserInfo;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的职业信息P层
 */
public class ProfileJobInfomationPresenter extends RxPresenter<ProfileJobInfomationContract.View>
        implements ProfileJobInfomationContract.Presenter {

    /**
     * Reference to the signed-in user's info, taken once in the constructor; it stays null when
     * there was no user then, and every method below checks it first.
     */
    private UserInfo.Infos infos;

    @Inject
    public ProfileJobInfomationPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        // Later changes to the signed-in user in UserManager are not picked up, because infos is
        // only read here.
        if(UserManager.shareManager().getUser()!=null){
            infos = UserManager.shareManager().getUser().getInfos();
        }
    }

    /**
     * 生成我的职业信息的JSON对象
     *
     * @param company   公司
     * @param profession 职业
     * @return JSONObject
     */
    private JsonObject createJobJsonObject(String company, String profession) {
        // The two entries are built in company-then-profession order, the same order the getters
        // assume when they read field 0 as company and field 1 as profession.
        JsonObject companyJsonObj = new JsonObject();
        companyJsonObj.addProperty("key", "agency_name");
        companyJsonObj.addProperty("value", company);

        JsonObject professionJsonObj = new JsonObject();
        professionJsonObj.addProperty("key", "profession_name");
        professionJsonObj.addProperty("value", profession);

        // The argument is only an initial capacity, so the array starts empty and the two add
        // calls below fill it.
        JsonArray jsonArray = new JsonArray(2);
        jsonArray.add(companyJsonObj);
        jsonArray.add(professionJsonObj);

        JsonObject fieldArrayObj = new JsonObject();
        fieldArrayObj.add("fields", jsonArray);

        JsonObject jobInfoJsonObj = new JsonObject();
        jobInfoJsonObj.add("job_info", fieldArrayObj);
        return jobInfoJsonObj;

       /*
       {
          "job_info":{
              "fields":[
                  {"key": "agency_name", "value": "公司昵称"},
                  {"key": "profession_name", "value": "职业名称"},
             ]
          }
       }
       */
    }

    @Override
    public void getCompany() {
        // Field 0 of the job info is read as the company, so the job info must hold at least two
        // fields with the company first.
        if (infos==null)return;
        String company = this.infos.getJobInfo().getFields().get(0).getValue();
        getView().setCompany(company);
    }

    @Override
    public void getCompanyEditPlaceHolder() {
        if (infos==null)return;
        String company = this.infos.getJobInfo().getFields().get(0).getPlaceholder();
        getView().setCompanyEditPlaceHolder(company);
    }

    @Override
    public void getCompanyMaxLength() {
        if (infos==null)return;
        int maxLength = this.infos.getJobInfo().getFields().get(0).getMaxLength();
        getView().setCompanyMaxLength(maxLength);
    }

    @Override
    public void getProfession() {
        // Field 1 is read as the profession, the second entry of the same field list used for the
        // company.
        if (infos==null)return;
        String profession = this.infos.getJobInfo().getFields().get(1).getValue();
        getView().setProfession(profession);
    }

    @Override
    public void getProfessionMaxLength() {
        if (infos==null)return;
        int professionMax = this.infos.getJobInfo().getFields().get(1).getMaxLength();
        getView().setProfessionMaxLength(professionMax);
    }

    @Override
    public void getProfessionPlaceHolder() {
        if (infos==null)return;
        String professionHolder = this.infos.getJobInfo().getFields().get(1).getPlaceholder();
        getView().setProfessionPlaceHolder(professionHolder);
    }

    @Override
    public void saveJobInfomation(String company, String profession) {
        // Without user info there is nothing to update, so the screen is closed and no request is
        // sent.
        if (infos==null){
            getView().closeView();
            return;
        }
        // The shared model is changed before the request runs, so other screens see the new values
        // even if the server call fails.
        this.infos.getJobInfo().getFields().get(0).setValue(company);
        this.infos.getJobInfo().getFields().get(1).setValue(profession);

        // The refresh event goes out right away, before the server has confirmed the change.
        EventBus.getDefault().post("user_infos_success_event");
        JsonObject jsonObject = createJobJsonObject(company, profession);
        getCompositeDisposable().add(getDataManager()
                .updateBaseInfos(jsonObject)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {
                    // On success the view is closed, the loading indicator hidden and a
                    // confirmation message shown.
                    getView().closeView();
                    getView().hideLoading();
                    getView().showMsg("修改成功");
                }, new BaseErrorConsumer(getView(), getDataManager()) {

                    // Hides the loading indicator before the base consumer handles the error, so
                    // it does not stay on screen after a failure.
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        getView().hideLoading();
                        super.accept(e);
                    }

                }));
    }


}

/*
 * Backs the education-editing screen. It reads the school and subject fields from the cached user
 * profile and hands each field's value, hint and length limit to the view. On save it writes both
 * values back to that profile and then sends them to the server. Field index 0 is the school and
 * index 1 the subject, matching the keys "agency_name" and "profession_name" in the request body.
 * Requests run on the io scheduler, results are handled on the ui scheduler, and the subscription
 * is kept in the shared CompositeDisposable.
 */
package com.seldelio.app.mvp.presenter.profile;

import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.profile.ProfileEducationContract;
import com.seldelio.app.mvp.model.entity.profile.UserInfo;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ProfileEducationPresenter extends RxPresenter<ProfileEducationContract.View>
        implements ProfileEducationContract.Presenter {

    /**
     * Profile section read once per presenter; every getter below indexes into its education
     * fields, so that list must hold at least two entries.
     */
    private UserInfo.Infos infos;

    {
        // Instance initializers run before the constructor body, so infos is set as soon as the
        // presenter exists; this needs a current user, since getUser() is dereferenced directly.
        infos = UserManager.shareManager().getUser().getInfos();
    }

    @Inject
    public ProfileEducationPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Builds the body for updateBaseInfos. For school "A" and subject "B" the result is
     * {"education_info":{"fields":[{"key":"agency_name","value":"A"},{"key":"profession_name","value":"B"}]}};
     * the array order matches the 0/1 indexing used by the getters.
     */
    private JsonObject createEducationJsonObject(String school, String subject) {
        JsonObject schoolJsonObject = new JsonObject();
        schoolJsonObject.addProperty("key", "agency_name");
        schoolJsonObject.addProperty("value", school);

        JsonObject subjectJsonObject = new JsonObject();
        subjectJsonObject.addProperty("key", "profession_name");
        subjectJsonObject.addProperty("value", subject);

        // Capacity hint only; the array still starts empty and ends up with exactly the two
        // entries added next.
        JsonArray fields = new JsonArray(2);
        fields.add(schoolJsonObject);
        fields.add(subjectJsonObject);

        JsonObject fieldsJsonObject = new JsonObject();
        fieldsJsonObject.add("fields", fields);

        JsonObject educationJsonObject = new JsonObject();
        educationJsonObject.add("education_info", fieldsJsonObject);

        return educationJsonObject;
    }

    // 获取学校
    @Override
    public void getSchool() {
        String school = infos.getEducationInfo().getFields().get(0).getValue();
        getView().setSchool(school);
    }

    // 设置学校的Hint
    @Override
    public void getSchoolEditPlaceHolder() {
        String placeholder = infos.getEducationInfo().getFields().get(0).getPlaceholder();
        getView().setSchoolEditPlaceHolder(placeholder);
    }

    // 设置学校最大限制
    @Override
    public void getSchoolMaxLength() {
        int maxLength = infos.getEducationInfo().getFields().get(0).getMaxLength();
        getView().setSchoolMaxLength(maxLength);
    }

    // 获取专业
    @Override
    public void getSubject() {
        String subject = infos.getEducationInfo().getFields().get(1).getValue();
        getView().setSubject(subject);
    }

    // 获取专业最大限制
    @Override
    public void getSubjectMaxLength() {
        int maxLength = infos.getEducationInfo().getFields().get(1).getMaxLength();
        getView().setSubjectMaxLength(maxLength);
    }

    // 获取专业编辑栏的Hint
    @Override
    public void getSubjectPlaceHolder() {
        String placeholder = infos.getEducationInfo().getFields().get(1).getPlaceholder();
        getView().setSubjectPlaceHolder(placeholder);
    }

    @Override
    public void saveEducationInfo(String school, String subject) {
        // The cached profile is changed and the event posted before the request is sent, so
        // subscribers to the event see the new values at once; nothing here restores the old
        // values if the request fails.
        infos.getEducationInfo().getFields().get(0).setValue(school);
        infos.getEducationInfo().getFields().get(1).setValue(subject);

        EventBus.getDefault().post("user_infos_success_event");

        getCompositeDisposable().add(getDataManager()
                .updateBaseInfos(createEducationJsonObject(school, subject))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(i -> {
                            // Success order: the view is closed first, then the loading state is
                            // cleared and the confirmation message shown.
                            getView().closeView();
                            getView().hideLoading();
                            getView().showMsg("修改成功");
                        },
                        new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                // Clears the loading state before the shared BaseErrorConsumer
                                // handling runs.
                                getView().hideLoading();
                                super.accept(throwable);
                            }
                        })
        );
    }
}

/*
 * Requests account deletion by sending a chat message through an Apollo GraphQL mutation, and logs
 * the user out afterward. sendDeleteAccountRequest builds a fresh random unique id and a fixed
 * text and passes them to sendDeleteAccountMsg. A response without GraphQL errors makes the view
 * show its logout button, while a response with errors shows the first error's message.
 * logoutAccount clears the session through UserManager and returns the view to the main activity.
 */
package com.seldelio.app.mvp.presenter.profile;

import android.text.TextUtils;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.ApolloMutationCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.profile.ProfileDeleteAccountContract;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.allevan.CreateChatMessageMutation;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.UUID;

import javax.inject.Inject;

public class ProfileDeleteAccountPresenter extends RxPresenter<ProfileDeleteAccountContract.View> implements ProfileDeleteAccountContract.Presenter {
    /**
     * Taken from the application component in the constructor rather than injected, so the
     * application instance must be ready before this presenter is built.
     */
    private ApolloClient apolloClient;


    @Inject
    public ProfileDeleteAccountPresenter(DataManager mDataManager,
                                   SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
        this.apolloClient = SeldelioApplication.getInstance().getComponent().getApolloClient();
    }

    private void sendDeleteAccountMsg(String uniqueId,String content,String mediaUuid) {
        CreateChatMessageMutation.Builder builder = CreateChatMessageMutation
                .builder().uniqueId(uniqueId).userUuid("535935511530");
        // Content takes priority: mediaUuid is used only when content is empty, and if both are
        // empty neither is set.
        if(!TextUtils.isEmpty(content)) {
            builder.content(content);
        } else if(!TextUtils.isEmpty(mediaUuid)) {
            builder.mediaUuid(mediaUuid);
        }

        CreateChatMessageMutation mutation = builder.build();

        ApolloMutationCall<CreateChatMessageMutation.Data> call = apolloClient.mutate(mutation);
        // Rx2Apollo turns the mutation call into an RxJava stream so it can be scheduled and
        // disposed like the other requests.
        getCompositeDisposable().add(Rx2Apollo.from(call)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<Response<CreateChatMessageMutation.Data>>() {
                    @Override
                    public void accept(Response<CreateChatMessageMutation.Data> dataResponse) {
                        // hasErrors covers GraphQL errors returned inside a normal response;
                        // transport failures reach the BaseErrorConsumer instead, and only the
                        // first error's message is shown.
                        if(!dataResponse.hasErrors()) {
                            //notify success
                            getView().showLogoutButtonView();
                        } else {
                            //notify error
                            getView().showErrorMsg(dataResponse.errors().get(0).message());
                        }
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void logoutAccount() {
        UserManager.shareManager().logout();
        getView().backMainActivity();
    }

    @Override
    public void sendDeleteAccountRequest() {
        // A new random UUID per call means each request is sent as a separate message; the empty
        // media uuid leaves only the content in use.
        sendDeleteAccountMsg(UUID.randomUUID().toString(),"申请注销账号","");
    }

}

/*
 * Updates the user's avatar and refreshes the profile details. updateProfileAvatar compresses the
 * chosen file on an io thread until it is at most 3 MB, then calls upLoadImage. upLoadImage
 * uploads the file through DataManager and observes the result on the ui scheduler. A response
 * carrying an avatar triggers getAccountBasicInfos, which shows the cached user infos and asks
 * UserManager to refresh them. All subscriptions go into the shared CompositeDisposable.
 */
package com.seldelio.app.mvp.presenter.profile;

import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.profile.ProfileBasicContract;
import com.seldelio.app.mvp.model.entity.profile.AvatarData;
import com.seldelio.app.utils.ImageUtils;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ProfileBasicPresenter extends RxPresenter<ProfileBasicContract.View>
        implements ProfileBasicContract.Presenter {

    @Inject
    public ProfileBasicPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Lazily re-compresses with ImageUtils.compressBmp at the given width and height while the
     * file exceeds 3 * 1024 * 1024 = 3,145,728 bytes. For example, a 5 MB file is compressed once,
     * and if that gives 2 MB the loop stops. A missing file reports length 0 and is returned
     * unchanged.
     */
    private Observable<File> compressFile(File file, final int width, final int height) {
        return Observable.fromCallable(() -> {
            File resultFile = file;
            try {
                // 循环压缩，直到文件不超过3MB
                while (resultFile.length() > 3 * 1024 * 1024) {
                    resultFile = ImageUtils.compressBmp(resultFile, width, height);
                }
            } catch (Exception e) {
                // The exception is swallowed. The last file produced, possibly still over the
                // limit or the original, is returned instead of an error.
                e.printStackTrace();
            }
            return resultFile;
        });
    }

    /**
     * Both subscribeOn and observeOn use Schedulers.io rather than the SchedulerProvider. So
     * compression and the call to upLoadImage run off the ui thread, and upLoadImage moves its own
     * results to ui.
     */
    @Override
    public void updateProfileAvatar(String uploadFilePath) {
        File file = new File(uploadFilePath);
        getCompositeDisposable().add(
                compressFile(file, 1000, 1000)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(
                                compressedFile -> {
                                    if (compressedFile == null)
                                        return;
                                    // Starts a second, separate subscription for the upload.
                                    upLoadImage(compressedFile);
                                },
                                Throwable::printStackTrace
                        ));
    }


    /**
     * Success is accepted only when the parsed AvatarData and its avatar are non-null. Any other
     * body is ignored silently, with no view call.
     */
    private void upLoadImage(File file) {
        getCompositeDisposable().add(
                getDataManager().updateAvatar(file)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<ResponseBody>() {
                                       @Override
                                       public void accept(ResponseBody responseBody) throws Exception {
                                           Gson gson = new Gson();
                                           AvatarData avatarData = gson.fromJson(responseBody.string(), AvatarData.class);
                                           if (avatarData != null && avatarData.getAvatar() != null) {
                                               // Refreshes the shown details before showing the
                                               // success message, so the view gets the cached infos
                                               // right away.
                                               getAccountBasicInfos();
                                               getView().showMsg("更新头像成功");
                                           }
                                       }
                                   }, new BaseErrorConsumer(getView(), getDataManager()) {
                                       @Override
                                       public void accept(@NonNull Throwable throwable) throws Exception {
                                           getView().hideLoading();
                                           // The same too-large message is shown for every
                                           // failure, and then BaseErrorConsumer's own handling
                                           // runs.
                                           getView().showMsg("图片过大，头像更新失败");
                                           super.accept(throwable);
                                       }
                                   }
                        ));
    }

    /**
     * Does nothing unless logged in. If logged in, it shows the cached infos, or a loading state
     * when no user is cached yet. In both cases it then asks UserManager to update the user info.
     */
    @Override
    public void getAccountBasicInfos() {
        if (UserManager.shareManager().isLoginIn()) {
            if (UserManager.shareManager().getUser() != null) {
                getView().updateProfileDetailInfos(UserManager.shareManager().getUser().getInfos());
            } else {
                getView().showLoading();
            }
            UserManager.shareManager().updateUserInfo();
        }

    }


}

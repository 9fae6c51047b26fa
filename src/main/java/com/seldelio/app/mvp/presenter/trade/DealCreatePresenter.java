/*
 * Drives the form for creating a market deal. It loads the form definition from the server and
 * derives from it the appreciation-period choices, the default closet and headline flags and a
 * default area. It keeps the user's selections in fields that every method shares, hands media to
 * the shared image and video upload managers, and submits the finished deal. Network results
 * arrive on the UI scheduler and are held in the shared composite disposable. The period, flags
 * and area that createNewDeal submits are server defaults only after getNewDealRequirement has
 * succeeded, and a category must be selected first.
 */
package com.seldelio.app.mvp.presenter.trade;

import android.text.TextUtils;

import com.seldelio.app.base.manager.UploadImageManager;
import com.seldelio.app.base.manager.UploadVideoManager;
import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.trade.DealCreateContract;
import com.seldelio.app.mvp.model.entity.forum.Image;
import com.seldelio.app.mvp.model.entity.profile.UserInfo;
import com.seldelio.app.mvp.model.entity.system.Area;
import com.seldelio.app.mvp.model.entity.trade.MarketCategory;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.apache.commons.collections4.CollectionUtils;

public class DealCreatePresenter extends RxPresenter<DealCreateContract.View>
        implements DealCreateContract.Presenter {

    /**
     * Sent with every new deal; updateWatermarkType switches it between "center" and "default".
     */
    private String waterMarkType = "default";

    /**
     * The "market_deal_form" object from the last requirement response; stays null until
     * getNewDealRequirement succeeds, and initIntoClosetAndHeadline reads it.
     */
    private Map<String, Object> mMarketDealForm;
    private Map<String, Object> mCreateDealAbility;
    /**
     * Period definition, taken from the server form or from the built-in JSON in
     * showDefaultAppreciationPeriods; initWithAppreciationPeriods splits its "options" list.
     */
    private Map<String, Object> mAppreciationPeriods;

    /**
     * The period options other than the one whose permalink is "none"; each init clears and
     * refills this same list, which the getter returns directly.
     */
    private List<Map<String, Object>> mSelectAbleOptions = new ArrayList<>();
    /**
     * The option whose permalink is "none"; if the list holds several, the last one wins, and if
     * it holds none the previous value (initially null) is kept.
     */
    private Map<String, Object> mPeriodUnselectOption;
    /**
     * Reset to the unselect option on every init; createNewDeal submits its "permalink".
     */
    private Map<String, Object> mSelectedPeriodOption;
    private MarketCategory mSelectedCategory;
    private Area mSelectedArea;
    /**
     * Together with mFireNew this decides the submitted conditions value, with mFireNew taking
     * precedence.
     */
    private boolean mSecondHand;
    private boolean mFireNew;
    /**
     * Both flags are switched on by initIntoClosetAndHeadline when the server marks them
     * selectable, and both are sent with the new deal.
     */
    private boolean mIntoHeadline;
    private boolean mIntoCloset;

    /**
     * Public results of getNewDealRequirement, assigned before the view is told to refresh so that
     * it can read them.
     */
    public boolean createDealAble;
    public String createDealErrorMessgae;
    public String scorePoliceTip;
    public String goldCoinGuidePostUuid;
    public String marketGuidePostUuid;

    @Inject
    public DealCreatePresenter(DataManager dataManager,
                               SchedulerProvider schedulerProvider,
                               CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        // The singleton manager is given this presenter's disposable, and its earlier uploads are
        // cancelled, before the callback below replaces any previous one.
        UploadImageManager.getInstance().setDisposable(getCompositeDisposable());
        UploadImageManager.getInstance().cancelAllUpload();
        UploadImageManager.getInstance().setCallback(new UploadImageManager.UploadImageCallback() {
            @Override
            public void uploadFailed(Image image) {
                if (getView() != null)
                    getView().updateSendButtonState(image);
            }

            @Override
            public void uploadProgress(Image image) {
                if (getView() != null)
                    getView().updateDisplayUploadProgress(image);
            }

            @Override
            public void uploadSuccess(Image image) {
                if (getView() != null)
                    getView().updateSendButtonState(image);
            }
        });
        // The video manager handles one upload at a time, so its cancel takes no argument.
        UploadVideoManager.getInstance().cancelUpload();
        UploadVideoManager.getInstance().setCallback(new UploadVideoManager.UploadVideoCallback() {
            @Override
            public void uploadFailed(Image image) {
                if (getView() != null)
                    getView().updateSendButtonState(image);
            }

            @Override
            public void uploadProgress(Image image) {
                if (getView() != null)
                    getView().updateDisplayUploadProgress(image);
            }

            @Override
            public void uploadSuccess(Image image) {
                if (getView() != null)
                    getView().updateSendButtonState(image);
            }
        });
    }

    public Map<String, Object> getMarketDealForm() {
        return mMarketDealForm;
    }

    public List<Map<String, Object>> getSelectAbleOptions() {
        return mSelectAbleOptions;
    }

    public Map<String, Object> getPeriodUnselectOption() {
        return mPeriodUnselectOption;
    }

    public void setSecondHand(boolean pSecondHand) {
        mSecondHand = pSecondHand;
    }

    public void setFireNew(boolean pFireNew) {
        mFireNew = pFireNew;
    }

    public void setIntoHeadline(boolean pIntoHeadline) {
        mIntoHeadline = pIntoHeadline;
    }

    public void setIntoCloset(boolean pIntoCloset) {
        mIntoCloset = pIntoCloset;
    }

    public boolean isSecondHand() {
        return mSecondHand;
    }

    public boolean isFireNew() {
        return mFireNew;
    }

    public boolean isIntoHeadline() {
        return mIntoHeadline;
    }

    public boolean isIntoCloset() {
        return mIntoCloset;
    }

    public void setSelectedCategory(MarketCategory pCategory) {
        mSelectedCategory = pCategory;
    }

    @Override
    public void setSelectedPeriodOption(Map<String, Object> pOption) {
        mSelectedPeriodOption = pOption;
    }

    public Map<String, Object> getSelectedPeriodOption() {
        return mSelectedPeriodOption;
    }

    public void setSelectedArea(Area pArea) {
        mSelectedArea = pArea;
    }

    public MarketCategory getSelectedCategory() {
        return mSelectedCategory;
    }

    @Override
    public void getNewDealRequirement() {
        // The request runs on the IO scheduler and is observed on the UI scheduler, because the
        // success path touches the view directly.
        getCompositeDisposable().add(getDataManager().getNewDealRequirement()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody pResponseBody) throws Exception {
                        Type typeOfObjectsMap = new TypeToken<Map<String, Object>>() {
                        }.getType();
                        // Gson parses into generic maps, lists, strings, booleans and doubles,
                        // which is what the casts below rely on.
                        Map<String, Object> objectMap = new Gson().
                                fromJson(pResponseBody.string(), typeOfObjectsMap);
                        mMarketDealForm = (Map<String, Object>) objectMap.get("market_deal_form");
                        mAppreciationPeriods = (Map<String, Object>) mMarketDealForm.get("appreciation_period");
                        mCreateDealAbility = (Map<String, Object>) mMarketDealForm.get("ability");
                        // If "status" is "ok" the deal can be created; otherwise "error_messages"
                        // are joined with a full-width comma, so ["a","b"] becomes "a，b".
                        String status = (String) mCreateDealAbility.get("status");
                        if (status.equals("ok")) {
                            createDealAble = true;
                        } else {
                            createDealAble = false;
                            createDealErrorMessgae = android.text.TextUtils.join("，",
                                    (List) mCreateDealAbility.get("error_messages"));
                        }
                        // These tips and guide-post ids are read whatever the status is.
                        scorePoliceTip = (String) mCreateDealAbility.get("score_policy_tip");
                        goldCoinGuidePostUuid = (String) mCreateDealAbility.get("guide_post_uuid");
                        marketGuidePostUuid = (String) mMarketDealForm.get("guide_post_uuid");
                        // Called only after the public fields are set, so the view sees the fresh
                        // values.
                        getView().updateCreateDealView();
                        // 鉴赏期
                        initWithAppreciationPeriods();
                        // 进入衣橱与头条
                        initIntoClosetAndHeadline();
                        // 默认选中用户资料中的最后一个地区
                        UserInfo.Infos infos = UserManager.shareManager().getUser().getInfos();
                        // The last area in the profile list becomes the default; for areas [A, B,
                        // C] it is C, and nothing is preselected when the list is empty.
                        if (infos != null && CollectionUtils.isNotEmpty(infos.getAreas())) {
                            mSelectedArea = infos.getAreas().get(infos.getAreas().size() - 1);
                            getView().showDefaultArea(mSelectedArea.getName());
                        }
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    // Only delegates to the base error handling.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void showDefaultAppreciationPeriods() {
        // Local fallback for the period list: a fixed definition with six options, of which the
        // one with permalink "none" is the default. After init, the other five become selectable
        // and "none" is selected.
        Type typeOfObjectsMap = new TypeToken<Map<String, Object>>() {
        }.getType();
        String json = "{\n" +
                "\t\t\t\"allow_blank\": false,\n" +
                "\t\t\t\"check_type\": \"radio\",\n" +
                "\t\t\t\"name\": \"鉴赏期\",\n" +
                "\t\t\t\"options\": [{\n" +
                "\t\t\t\t\"checked\": false,\n" +
                "\t\t\t\t\"folded\": false,\n" +
                "\t\t\t\t\"id\": 11,\n" +
                "\t\t\t\t\"is_default\": true,\n" +
                "\t\t\t\t\"name\": \"用户不填\",\n" +
                "\t\t\t\t\"permalink\": \"none\"\n" +
                "\t\t\t}, {\n" +
                "\t\t\t\t\"checked\": false,\n" +
                "\t\t\t\t\"folded\": false,\n" +
                "\t\t\t\t\"id\": 12,\n" +
                "\t\t\t\t\"is_default\": false,\n" +
                "\t\t\t\t\"name\": \"3天\",\n" +
                "\t\t\t\t\"permalink\": \"days-3\"\n" +
                "\t\t\t}, {\n" +
                "\t\t\t\t\"checked\": false,\n" +
                "\t\t\t\t\"folded\": false,\n" +
                "\t\t\t\t\"id\": 19,\n" +
                "\t\t\t\t\"is_default\": false,\n" +
                "\t\t\t\t\"name\": \"7天\",\n" +
                "\t\t\t\t\"permalink\": \"days-7\"\n" +
                "\t\t\t}, {\n" +
                "\t\t\t\t\"checked\": false,\n" +
                "\t\t\t\t\"folded\": false,\n" +
                "\t\t\t\t\"id\": 14,\n" +
                "\t\t\t\t\"is_default\": false,\n" +
                "\t\t\t\t\"name\": \"24小时\",\n" +
                "\t\t\t\t\"permalink\": \"days-1\"\n" +
                "\t\t\t}, {\n" +
                "\t\t\t\t\"checked\": false,\n" +
                "\t\t\t\t\"folded\": false,\n" +
                "\t\t\t\t\"id\": 15,\n" +
                "\t\t\t\t\"is_default\": false,\n" +
                "\t\t\t\t\"name\": \"非假不退\",\n" +
                "\t\t\t\t\"permalink\": \"genuine-no-refund\"\n" +
                "\t\t\t}, {\n" +
                "\t\t\t\t\"checked\": false,\n" +
                "\t\t\t\t\"folded\": false,\n" +
                "\t\t\t\t\"id\": 16,\n" +
                "\t\t\t\t\"is_default\": false,\n" +
                "\t\t\t\t\"name\": \"售出不退\",\n" +
                "\t\t\t\t\"permalink\": \"sold-no-refund\"\n" +
                "\t\t\t}]\n" +
                "\t\t}";
        // Replaces any server-loaded periods; the closet and headline flags and the area are not
        // touched.
        mAppreciationPeriods = new Gson().fromJson(json, typeOfObjectsMap);
        initWithAppreciationPeriods();
    }

    @Override
    public void createNewDeal(final String pTitle, final String pContent,
                              final List<Image> pImages, final float pPrice) {
        // A fresh random id on every call, so a retried submission is sent with a different id.
        String dealUuid = UUID.randomUUID().toString();
        // 鉴赏期
        String appreciationPeriod = null;
        // Sends the selected option's permalink, which is "none" while the unselect option is
        // chosen; stays null when no periods are loaded or the selection was cleared.
        if (mAppreciationPeriods != null && mSelectedPeriodOption != null) {
            appreciationPeriod = (String) mSelectedPeriodOption.get("permalink");
        }
        // 是否全新
        String conditions = "none";
        // A brand-new item wins over second hand; with neither set, "none" is sent.
        if (mFireNew) {
            conditions = "fire-new";
        } else if (mSecondHand) {
            conditions = "percent-9";
        }

        List<String> videoUuids = new ArrayList<>();
        // The capacity 9 is only an initial size; more images still fit.
        List<String> imageUuids = new ArrayList<>(9);
        // Splits media by isVideo in order; each list is joined with commas, so ids [a, b] become
        // "a,b" and an empty list becomes "".
        for (Image image : pImages) {
            if (!image.isVideo()) {
                imageUuids.add(image.getUuid());
            } else {
                videoUuids.add(image.getUuid());
            }
        }
        String uuids = TextUtils.join(",", imageUuids);
        String vUuids = TextUtils.join(",", videoUuids);
        // Exactly zero asks buyers to make offers; any other price, negative ones included, is a
        // seller offer.
        String offerType = pPrice == 0 ? "ask_offer" : "seller_offer";

        // 地区
        String areaCode = null;
        if (mSelectedArea != null) {
            areaCode = mSelectedArea.getCode();
        }

        // mSelectedCategory must be set, or getUuid throws before any request is made.
        getCompositeDisposable().add(getDataManager().createNewDeal(
                dealUuid,
                "plain",
                areaCode,
                appreciationPeriod,
                conditions,
                null, null, null,
                null, null, null, null,
                pContent, true,
                mSelectedCategory.getUuid(),
                mIntoCloset,
                mIntoHeadline,
                pPrice,
                "mcy",
                offerType,
                pTitle,
                uuids, vUuids, waterMarkType)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody pResponseBody) throws Exception {
                        Type typeOfMap = new TypeToken<Map<String, Object>>() {
                        }.getType();
                        // "uuid", "trading", "acceptable" and "insecurity" are read from
                        // "market_deal"; a Boolean is null when its key is missing and is passed
                        // on as null.
                        Map<String, Object> response = new Gson().fromJson(pResponseBody.string(), typeOfMap);
                        Map<String, Object> marketDeal = (Map<String, Object>) response.get("market_deal");
                        String uuid = (String) marketDeal.get("uuid");
                        Boolean isTrading = (Boolean) marketDeal.get("trading");
                        Boolean acceptable = (Boolean) marketDeal.get("acceptable");
                        Boolean insecurity = (Boolean) marketDeal.get("insecurity");
                        String coinTip = (String) response.get("change_score_tip");
                        getView().hideLoading();
                        // The success message gets the score tip appended when the server sends
                        // one.
                        if (TextUtils.isEmpty(coinTip)) {
                            getView().showMsg("发布成功");
                        } else {
                            getView().showMsg("发布成功，" + coinTip);
                        }
                        getView().launchDealShowView(uuid, isTrading, acceptable, insecurity);
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Loading is hidden before the base handler reports the error.
                        DealCreatePresenter.this.getView().hideLoading();
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void uploadImage(Image pImage) {
        // Routes one item by its type: images go to the image manager and videos to the video
        // manager.
        if (!pImage.isVideo()) {
            UploadImageManager.getInstance().uploadSingleImage(pImage);
        } else {
            UploadVideoManager.getInstance().uploadVideo(pImage);
        }
    }

    @Override
    public void uploadMedias(List<Image> pImages) {
        // The route is chosen from the first item only: if it is an image the whole list goes to
        // the image manager, otherwise only that first item is uploaded as video.
        if (CollectionUtils.isEmpty(pImages))
            return;
        Image image = pImages.get(0);
        if (!image.isVideo()) {
            UploadImageManager.getInstance().uploadImages(pImages);
        } else {
            UploadVideoManager.getInstance().uploadVideo(pImages.get(0));
        }
    }

    @Override
    public void cancelUpload(Image pImage) {
        // For a video the single active video upload is cancelled, whichever image was passed.
        if (!pImage.isVideo()) {
            UploadImageManager.getInstance().cancelUpload(pImage);
        } else {
            UploadVideoManager.getInstance().cancelUpload();
        }
    }

    @Override
    public void cancelAllUpload() {
        UploadImageManager.getInstance().cancelAllUpload();
        UploadVideoManager.getInstance().cancelUpload();
    }

    /**
     * Only switches flags on: a flag the server marks unselectable keeps its current value, and
     * both "selectable" keys must be present for the unboxing to work.
     */
    private void initIntoClosetAndHeadline() {
        Map<String, Object> inClosetDict = (Map<String, Object>) mMarketDealForm.get("into_closet");
        Map<String, Object> inHeadlineDict = (Map<String, Object>) mMarketDealForm.get("into_headline");
        boolean inClosetEnable = (Boolean) inClosetDict.get("selectable");
        if (inClosetEnable) {
            mIntoCloset = true;
            getView().setIntoClosetSelected(true);
        }
        boolean inHeadlineEnable = (Boolean) inHeadlineDict.get("selectable");
        if (inHeadlineEnable) {
            mIntoHeadline = true;
            getView().setIntoHeadlineSelected(true);
        }
    }

    /**
     * Expects mAppreciationPeriods with an "options" list whose items each have a string
     * "permalink"; the view gets the selectable options without the "none" entry.
     */
    private void initWithAppreciationPeriods() {
        mSelectAbleOptions.clear();
        List<Map<String, Object>> options = (List<Map<String, Object>>) mAppreciationPeriods.get("options");
        for (Map<String, Object> item : options) {
            if (((String) item.get("permalink")).equals("none")) {
                mPeriodUnselectOption = item;
            } else {
                mSelectAbleOptions.add(item);
            }
        }
        mSelectedPeriodOption = mPeriodUnselectOption;
        getView().updateAppreciationPeriods(mSelectAbleOptions);
    }

    @Override
    public void updateWatermarkType(boolean pIsChecked) {
        // A checked box gives "center", an unchecked one "default".
        waterMarkType = pIsChecked ? "center" : "default";
    }
}

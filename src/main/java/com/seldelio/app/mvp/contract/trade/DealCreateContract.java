/*
 * Contract for the deal creation screen. The presenter covers the watermark choice, uploading
 * Image items singly or in bulk with cancellation, appreciation period options and final
 * submission; its methods return void, so progress and outcomes can only reach the View through
 * callbacks such as updateDisplayUploadProgress and launchDealShowView.
 */
package com.seldelio.app.mvp.contract.trade;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.forum.Image;

import java.util.List;
import java.util.Map;

/**
 * 发布新帖页面 Contract
 */

public interface DealCreateContract {

    interface View extends BaseView {

        void setSecondHandSelect();

        void setIntoClosetSelected(boolean selected);

        void setIntoHeadlineSelected(boolean selected);

        void showDefaultArea(String address);

        void updateAppreciationPeriods(List<Map<String, Object>> items);

        void updateCreateDealView();

        void updateSendButtonState(Image image);

        void updateDisplayUploadProgress(Image image);

        /**
         * Takes boxed Boolean flags, so null is a legal value for each, unlike the primitive
         * boolean flags elsewhere here.
         */
        void launchDealShowView(String postUuid, Boolean trading, Boolean acceptable, Boolean insecurity);

    }

    interface Presenter extends BasePresenter<View> {

        void updateWatermarkType(boolean isOriginal);

        void getNewDealRequirement();

        void uploadMedias(List<Image> items);

        void uploadImage(Image image);

        void showDefaultAppreciationPeriods();

        void setSelectedPeriodOption(Map<String, Object> item);

        void createNewDeal(String title, String content, List<Image> images, float price);

        void cancelUpload(Image image);

        void cancelAllUpload();

    }
}

/*
 * Declares the explore screen: the Presenter requests recommended topic records, and the View
 * refreshes with NavTabsData.TopicTab entries or shows or hides a reload button.
 */
package com.seldelio.app.mvp.contract.forum;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.forum.NavTabsData;

import java.util.List;

/**
 * Description 发现页面
 */
public interface ForumExploreContract {
    interface View extends BaseView{

        void refreshExploreView(List<NavTabsData.TopicTab> topicTabs);

        void displayReloadButton(boolean display);
    }

    interface Presenter extends BasePresenter<View> {
        void getRecommendTopicRecords();
    }
}

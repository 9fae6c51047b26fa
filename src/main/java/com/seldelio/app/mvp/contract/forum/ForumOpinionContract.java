/*
 * Declares the opinions list: the Presenter loads the latest PostOpinion items or further ones,
 * and the View replaces or appends them and toggles a no-more-results indicator.
 */
package com.seldelio.app.mvp.contract.forum;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.forum.PostOpinion;

import java.util.List;

/**
 * Description 专举观点
 */
public interface ForumOpinionContract {
    interface View extends BaseView{

        void showLatestOpinions(List<PostOpinion> postOpinions);

        void showNoMoreResult(boolean show);

        void showMoreOpinions(List<PostOpinion> postOpinions);
    }

    interface Presenter extends BasePresenter<View> {

        void getMoreOpinions();

        void getLatestOpinions();
    }
}

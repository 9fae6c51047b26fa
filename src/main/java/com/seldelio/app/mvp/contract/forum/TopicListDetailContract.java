/*
 * Declares an empty View and Presenter pair, with the Presenter typed to this View through
 * BasePresenter.
 */
package com.seldelio.app.mvp.contract.forum;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

public interface TopicListDetailContract {
    interface View extends BaseView {
    }
    interface Presenter extends BasePresenter<View>{

    }
}

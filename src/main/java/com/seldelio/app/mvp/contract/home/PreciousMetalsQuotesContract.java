/*
 * Declares the view and presenter interfaces for the precious-metal quotes screen. The presenter
 * fetches the quote data, and the view's show method receives it.
 */
package com.seldelio.app.mvp.contract.home;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.price.PreciousMetalsQuotesData;

public class PreciousMetalsQuotesContract {

    public interface View extends BaseView {
        void showPreciousMetalsQuotesDataList(PreciousMetalsQuotesData data);
    }

    public interface Presenter extends BasePresenter<View> {

        void getPreciousMetalsQuotesData();
    }

}

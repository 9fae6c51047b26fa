/*
 * Pairs a recommended quotes screen with its Presenter. The Presenter is given a
 * PreciousMetalsQuoteObject, exposes current quotes, comments and a title, and can refresh them.
 */
package com.seldelio.app.mvp.contract.gold;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.price.PreciousMetalsQuote;
import com.seldelio.app.mvp.model.entity.price.PreciousMetalsQuoteComment;
import com.seldelio.app.mvp.model.entity.price.PreciousMetalsQuoteObject;

import java.util.List;

public interface RecommendQuotesContract {
    interface View extends BaseView {
        /**
         * Quotes and their comments are delivered together in one call rather than as separate
         * updates.
         */
        void showCurrentQuotesList(List<PreciousMetalsQuote> currentQuotesList, List<PreciousMetalsQuoteComment> currentComments);
    }


    interface Presenter extends BasePresenter<View> {

        List<PreciousMetalsQuote> getCurrentQuotesList();

        void refreshCurrentQuotesList();

        List<PreciousMetalsQuoteComment> getCurrentComments();

        void setPreciousMetalsQuoteObject(PreciousMetalsQuoteObject preciousMetalsQuoteObject);

        String getTitle();
    }
}

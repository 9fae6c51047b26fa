/*
 * Pairs a quotes screen with its Presenter. The Presenter is given a PreciousMetalsQuoteObject,
 * exposes the current quote list, comment list and a title, and has a refresh request.
 */
package com.seldelio.app.mvp.contract.gold;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.price.PreciousMetalsQuote;
import com.seldelio.app.mvp.model.entity.price.PreciousMetalsQuoteComment;
import com.seldelio.app.mvp.model.entity.price.PreciousMetalsQuoteObject;

import java.util.List;

public interface BasisQuotesContract {
    interface View extends BaseView {
        /**
         * Quotes and their comments arrive in one call, so the View redraws both from a single
         * update.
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

/*
 * Pairs a quotes screen with its Presenter. The Presenter is given a PreciousMetalsQuoteObject,
 * exposes current quotes, comments and a title, and can refresh the list.
 */
package com.seldelio.app.mvp.contract.gold;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.price.PreciousMetalsQuote;
import com.seldelio.app.mvp.model.entity.price.PreciousMetalsQuoteComment;
import com.seldelio.app.mvp.model.entity.price.PreciousMetalsQuoteObject;

import java.util.List;

public interface CommonQuotesContract {
    interface View extends BaseView {
        void showCurrentQuotesList(List<PreciousMetalsQuote> currentQuotesList, List<PreciousMetalsQuoteComment> currentComments);
        /**
         * Receives the group title as a string, apart from the list update, so the label can
         * change on its own.
         */
        void refreshPriceLabel(String title);
    }


    interface Presenter extends BasePresenter<View> {

        List<PreciousMetalsQuote> getCurrentQuotesList();

        void refreshCurrentQuotesList();

        List<PreciousMetalsQuoteComment> getCurrentComments();

        void setPreciousMetalsQuoteObject(PreciousMetalsQuoteObject preciousMetalsQuoteObject);

        String getTitle();
    }
}

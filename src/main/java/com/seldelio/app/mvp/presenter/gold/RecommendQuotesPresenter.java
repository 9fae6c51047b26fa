/*
 * Holds one category of precious-metals quotes (its title, quote list and comments) and pushes it
 * to the view. The category arrives through setPreciousMetalsQuoteObject. refreshCurrentQuotesList
 * later fetches all categories, picks the one whose title equals the stored title, and feeds it
 * back through the same setter. The title field is therefore the key that links a refresh to the
 * earlier selection.
 */
package com.seldelio.app.mvp.presenter.gold;

import android.text.TextUtils;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.gold.RecommendQuotesContract;
import com.seldelio.app.mvp.model.entity.price.PreciousMetalsQuote;
import com.seldelio.app.mvp.model.entity.price.PreciousMetalsQuoteComment;
import com.seldelio.app.mvp.model.entity.price.PreciousMetalsQuoteObject;
import com.seldelio.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class RecommendQuotesPresenter extends RxPresenter<RecommendQuotesContract.View>
        implements RecommendQuotesContract.Presenter {

    /**
     * Starts empty, so a refresh before any category is set matches nothing.
     */
    private String title = "";
    private List<PreciousMetalsQuote> preciousMetalsQuotes;
    private List<PreciousMetalsQuoteComment> preciousMetalsComments;

    @Inject
    public RecommendQuotesPresenter(DataManager dataManager,
                                    SchedulerProvider schedulerProvider,
                                    CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public String getTitle() {
        // The setter copies title from the incoming object unchecked, so the field can be null;
        // callers get an empty string instead.
        return title == null ? "" : title;
    }

    @Override
    public void setPreciousMetalsQuoteObject(PreciousMetalsQuoteObject preciousMetalsQuoteObject) {
        if (preciousMetalsQuoteObject != null) {
            this.title = preciousMetalsQuoteObject.title;
            this.preciousMetalsQuotes = preciousMetalsQuoteObject.data;
            this.preciousMetalsComments = preciousMetalsQuoteObject.comments;
        } else {
            this.title = "";
            // Null input yields immutable empty lists rather than nulls, and the view is still
            // told to redraw.
            this.preciousMetalsQuotes = Collections.emptyList();
            this.preciousMetalsComments = Collections.emptyList();
        }
        getView().showCurrentQuotesList(this.preciousMetalsQuotes, this.preciousMetalsComments);
    }

    @Override
    public List<PreciousMetalsQuote> getCurrentQuotesList() {
        // Returns the stored reference itself, which is null before any set call or whenever the
        // source object's data was null.
        return preciousMetalsQuotes;
    }

    @Override
    public List<PreciousMetalsQuoteComment> getCurrentComments() {
        return preciousMetalsComments;
    }

    /**
     * 刷新当前报价
     */
    @Override
    public void refreshCurrentQuotesList() {
        getCompositeDisposable().add(getDataManager().getPreciousMetalsQuotesData()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())

                .subscribe(preciousMetalsQuotesData -> {
                            // Starts with the stored title and empty lists; if no category
                            // matches, those are what the setter stores and shows.
                            PreciousMetalsQuoteObject preciousMetalsQuoteObject = new PreciousMetalsQuoteObject();
                            preciousMetalsQuoteObject.title = this.title;
                            preciousMetalsQuoteObject.data = Collections.emptyList();
                            preciousMetalsQuoteObject.comments = Collections.emptyList();
                            if (preciousMetalsQuotesData != null && preciousMetalsQuotesData.category != null) {
                                for (PreciousMetalsQuoteObject category : preciousMetalsQuotesData.category) {
                                    // An empty stored title never matches, and TextUtils.equals
                                    // tolerates a null category.title. Example: with title Gold and
                                    // categories Silver then Gold, Silver is skipped, Gold's three
                                    // fields are copied and the loop stops at that first match.
                                    if (!TextUtils.isEmpty(this.title) && TextUtils.equals(this.title, category.title)) {
                                        preciousMetalsQuoteObject.title = category.title;
                                        preciousMetalsQuoteObject.data = category.data;
                                        preciousMetalsQuoteObject.comments = category.comments;
                                        break;
                                    }
                                }
                            }
                            setPreciousMetalsQuoteObject(preciousMetalsQuoteObject);
                        },
                        new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                super.accept(throwable);
                            }
                        }));
    }
}

/*
 * Shows one titled group of precious-metal quotes in its view. A caller first hands a group to
 * setPreciousMetalsQuoteObject, which stores its title, quotes and comments and pushes the two
 * lists to the view. refreshCurrentQuotesList then fetches every group on the io scheduler and, on
 * the ui scheduler, picks the one whose title equals the stored title and feeds it back through
 * the same setter. The stored title is the only link between a refresh and the group first shown.
 */
package com.seldelio.app.mvp.presenter.gold;

import android.text.TextUtils;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.gold.BasisQuotesContract;
import com.seldelio.app.mvp.model.entity.price.PreciousMetalsQuote;
import com.seldelio.app.mvp.model.entity.price.PreciousMetalsQuoteComment;
import com.seldelio.app.mvp.model.entity.price.PreciousMetalsQuoteObject;
import com.seldelio.app.mvp.model.entity.price.PreciousMetalsQuotesData;
import com.seldelio.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class BasisQuotesPresenter extends RxPresenter<BasisQuotesContract.View> implements BasisQuotesContract.Presenter {

    /**
     * Starts empty, so a refresh before any group is set matches nothing and hands the view null
     * lists.
     */
    private String title = "";

    private List<PreciousMetalsQuote> preciousMetalsQuotes;

    private List<PreciousMetalsQuoteComment> preciousMetalsComments;

    @Inject
    public BasisQuotesPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public String getTitle() {
        // A group with a null title stores null here, so null is reported as an empty string.
        return title == null ? "" : title;
    }


    @Override
    public void setPreciousMetalsQuoteObject(PreciousMetalsQuoteObject object) {
        if (object != null) {
            title = object.title;
            preciousMetalsQuotes = object.data;
            preciousMetalsComments = object.comments;
        } else {
            title = "";
            preciousMetalsQuotes = Collections.emptyList();
            preciousMetalsComments = Collections.emptyList();
        }

        // Gets empty lists for a null group, but null lists when a non-null group has null data or
        // comments.
        getView().showCurrentQuotesList(preciousMetalsQuotes, preciousMetalsComments);
    }

    @Override
    public List<PreciousMetalsQuote> getCurrentQuotesList() {
        return preciousMetalsQuotes;
    }


    @Override
    public List<PreciousMetalsQuoteComment> getCurrentComments() {
        return preciousMetalsComments;
    }

    @Override
    public void refreshCurrentQuotesList() {
        getCompositeDisposable().add(getDataManager().getPreciousMetalsQuotesData()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui()).subscribe(
                        new Consumer<PreciousMetalsQuotesData>() {
                            @Override
                            public void accept(PreciousMetalsQuotesData data) throws Exception {
                                // All fields stay null unless a match is copied in below; without
                                // a match the stored group stays and is shown again.
                                PreciousMetalsQuoteObject object = new PreciousMetalsQuoteObject();
                                if (data != null && data.category != null) {
                                    // Keep only the category whose title matches the current one
                                    for (PreciousMetalsQuoteObject category : data.category) {
                                        // An empty title skips every group, so a group titled ""
                                        // is never picked; titles compare exactly, so "Gold" does
                                        // not match "gold".
                                        if (!TextUtils.isEmpty(title) && TextUtils.equals(title, category.title)) {
                                            object.title = category.title;
                                            object.data = category.data;
                                            object.comments = category.comments;
                                            break;
                                        }
                                    }
                                }
                                if (object.title != null) {
                                    setPreciousMetalsQuoteObject(object);
                                } else {
                                    getView().showCurrentQuotesList(preciousMetalsQuotes, preciousMetalsComments);
                                }
                            }
                        }, new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Errors go to BaseErrorConsumer unchanged; the stored group and
                                // the view are left as they were.
                                super.accept(throwable);
                            }
                        }));
    }

}

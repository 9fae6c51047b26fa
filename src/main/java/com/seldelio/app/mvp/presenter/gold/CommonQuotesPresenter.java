/*
 * Shows one titled group of precious-metal quotes and keeps the view's price label in step with
 * that group's title. setPreciousMetalsQuoteObject stores a group's title, quotes and comments,
 * updates the label, then pushes the lists to the view. refreshCurrentQuotesList fetches every
 * group on the io scheduler and, on the ui scheduler, keeps only the one whose title equals the
 * stored title before calling that same setter. The stored title is the sole key tying a refresh
 * to the group first shown.
 */
package com.seldelio.app.mvp.presenter.gold;

import android.text.TextUtils;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.gold.CommonQuotesContract;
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

public class CommonQuotesPresenter extends RxPresenter<CommonQuotesContract.View> implements CommonQuotesContract.Presenter {

    /**
     * Starts empty, so a refresh before any group is set finds no match and shows null lists.
     */
    private String title = "";

    private List<PreciousMetalsQuote> preciousMetalsQuotes;

    private List<PreciousMetalsQuoteComment> preciousMetalsComments;

    @Inject
    public CommonQuotesPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public String getTitle() {
        // A group with a null title leaves null here, so null is reported as an empty string.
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

        // The label gets the raw field, which can be null for a group without a title,
        // unlike getTitle.
        getView().refreshPriceLabel(title);
        // Lists are empty for a null group, but null when a non-null group carries null data or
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
                                // Every field stays null unless a match is copied in below;
                                // without a match the stored group stays and is shown again.
                                PreciousMetalsQuoteObject object = new PreciousMetalsQuoteObject();
                                if (data != null && data.category != null) {
                                    // Keep only the category whose title matches the current one
                                    for (PreciousMetalsQuoteObject category : data.category) {
                                        // An empty title skips every group, so a group titled ""
                                        // is never chosen; titles compare exactly and case
                                        // matters.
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
                                // Errors go straight to BaseErrorConsumer; the stored group, label
                                // and list are left as they were.
                                super.accept(throwable);
                            }
                        }));
    }

}

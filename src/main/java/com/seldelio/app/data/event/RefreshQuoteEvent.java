package com.seldelio.app.data.event;

/**
 * Posted when one quote page is pulled to refresh, so the other pages reload too; carries the title
 * of the quote group the page shows.
 */
public class RefreshQuoteEvent {

    private final String title;

    public RefreshQuoteEvent(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}

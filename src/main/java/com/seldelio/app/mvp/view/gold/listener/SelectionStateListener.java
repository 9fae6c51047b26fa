package com.seldelio.app.mvp.view.gold.listener;

import com.seldelio.app.mvp.model.entity.gold.GoldInfoResponse;

import java.util.List;

/**
 * Callback for selection state changes.
 */
public interface SelectionStateListener {
    /**
     * Notifies that the selection state has changed.
     * @param selectedItems All currently selected GoldInfo data.
     * @param isAllSelected true when every record of the list is selected.
     */
    void onSelectionChanged(List<GoldInfoResponse> selectedItems, boolean isAllSelected);
}

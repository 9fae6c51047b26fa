/*
 * Callback with one no-argument method, for signalling that more items should be loaded.
 */
package com.seldelio.app.base.listener;

public interface OnLoadMoreListener {
	void onLoadMore();
}

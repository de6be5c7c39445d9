/*
 * Listener with one method signalling that more items should load.
 */
package com.welneLia.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}

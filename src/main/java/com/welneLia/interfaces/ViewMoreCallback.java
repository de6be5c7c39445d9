/*
 * Callback with a count-decrement notice and a view-more click notice.
 */
package com.welneLia.interfaces;

public interface ViewMoreCallback {
    void onNumberDecremented();
    void onViewMoreClicked();
}

/*
 * Callback reporting an offer click with a single boolean flag.
 */
package com.welneLia.interfaces;

public interface RewardOfferCallback {
    void onOfferClick(boolean trueOrFalse);
}

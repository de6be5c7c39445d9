/*
 * Callback with a help request and a rating-completion notice that carries an id.
 */
package com.welneLia.interfaces;

public interface PromoCouponCallback {

    void onHelp();
    void onRatingCompletion(String id);
}

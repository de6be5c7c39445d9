/*
 * Single-method callback whose implementers disable their buy action when it is called.
 */
package com.welneLia.adapter;

public interface DisableBuyOnTimerComplete {
    void disableBuyButton();
}

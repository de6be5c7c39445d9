/*
 * Callback that takes a cab id and a message for cancelling a cab.
 */
package com.welneLia.interfaces;

public interface CabCancelCallback {

    void cancelCab(String cabId,String message);
}

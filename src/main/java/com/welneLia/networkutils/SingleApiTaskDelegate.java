package com.welneLia.networkutils;

/**
 * Receives the raw answer of one call made through Net, on the main thread.
 */
public interface SingleApiTaskDelegate {

    void onTaskCompleted(String response);

    void onErrorOccured(Exception e);
}

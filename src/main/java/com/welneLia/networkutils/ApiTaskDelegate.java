/*
 * Callbacks for an api task: a string map on success, or the exception raised.
 */
package com.welneLia.networkutils;

import java.util.HashMap;

public interface ApiTaskDelegate {

    void onTaskCompleted(HashMap<String, String> apiResponse);

    void onErrorOccured(Exception e);
}

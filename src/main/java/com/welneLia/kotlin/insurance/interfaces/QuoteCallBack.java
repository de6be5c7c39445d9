/*
 * Callback contract: success receives a JSONObject response, and error takes no arguments.
 */
package com.welneLia.kotlin.insurance.interfaces;

import org.json.JSONObject;

public interface QuoteCallBack {
    void success(JSONObject response);
    void error();
}

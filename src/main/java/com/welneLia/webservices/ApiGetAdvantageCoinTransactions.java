/*
 * Coin transaction list request with no parameters: getURL reads ADVANTAGE_COIN_TRANSACTION and
 * getParams returns a new empty map.
 */
package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

public class ApiGetAdvantageCoinTransactions extends ApiCaller{
    @Override
    public String getURL() {
        return URLConstant.get().ADVANTAGE_COIN_TRANSACTION;
    }

    @Override
    public HashMap<String, Object> getParams() {
        return new HashMap<String, Object>();
    }
}

/*
 * Builds a date-of-birth edit request whose only data travels in the URL. getURL hands the stored
 * dob to URLConstant.getEditDOB, and getParams stays empty.
 */
package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

public class ApiUpdateDOB extends ApiCaller {
    private String dob;

    public ApiUpdateDOB setDOB(String dob) {
        this.dob = dob;
        return this;
    }

    @Override
    public String getURL() {
        return URLConstant.getEditDOB(dob);
    }

    @Override
    public HashMap<String, Object> getParams() {
        return new HashMap<>();
    }
}

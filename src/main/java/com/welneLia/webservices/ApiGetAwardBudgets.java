/*
 * Award budget request keyed by a corporate id, with an optional locale controlled by setLanguage.
 * getParams always sends corporate_id and adds to_locale only when the flag is false.
 */
package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

public class ApiGetAwardBudgets extends ApiCaller {
    private String corporateID;
    private String currentLang;
    private boolean setLanguage;

    public ApiGetAwardBudgets setCorporateID(String corporateID) {
        this.corporateID = corporateID;
        return this;
    }

    public ApiGetAwardBudgets setLanguage(boolean setLanguage, String currentLang) {
        this.setLanguage = setLanguage;
        this.currentLang = currentLang;
        return this;
    }

    @Override
    public String getURL() {
        return URLConstant.get().GET_BUDGET_LIST;
    }

    @Override
    public HashMap<String, Object> getParams() {
        HashMap<String, Object> list_params = new HashMap<String, Object>();
        list_params.put("corporate_id", corporateID);
        // The flag defaults to false, so without a setLanguage call to_locale is sent as null;
        // setLanguage(true, x) drops the key whatever x is.
        if (!setLanguage) {
            list_params.put("to_locale", currentLang);
        }
        return list_params;
    }
}

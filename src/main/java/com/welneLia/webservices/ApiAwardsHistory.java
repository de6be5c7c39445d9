/*
 * Builds a paged request for the rewards history. Setters store the page size, the page and an
 * optional locale, and getParams sends them as page, limit and to_locale.
 */
package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

public class ApiAwardsHistory extends ApiCaller {

    private int limit;
    private int startingAfter;
    private String currentLang;
    private boolean setLanguage;

    public ApiAwardsHistory setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public ApiAwardsHistory setStartingAfter(int startingAfter) {
        this.startingAfter = startingAfter;
        return this;
    }

    public ApiAwardsHistory setLanguage(boolean set, String currentLang) {
        this.setLanguage = set;
        this.currentLang = currentLang;
        return this;
    }

    @Override
    public String getURL() {
        return URLConstant.get().REWARDS_HISTORY;
    }

    @Override
    public HashMap<String, Object> getParams() {
        HashMap<String, Object> params = new HashMap<>();
        // startingAfter is sent under the key page. Both ints default to 0 if their setters are
        // never called.
        params.put("page", startingAfter);
        params.put("limit", limit);
        // to_locale is added only when the flag passed to setLanguage is false.
        if (!setLanguage){
            params.put("to_locale", currentLang);
        }
        return params;
    }
}

/*
 * Paged request for the appreciated history. Chained setters fill the page position, page size and
 * a language pair, and getParams turns them into page, limit and an optional to_locale.
 */
package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

public class ApiGetAppreciatedList extends ApiCaller {

    private String currentLang;
    /**
     * startingAfter is sent under the page key, and both ints default to 0 when unset.
     */
    private int limit, startingAfter;
    private boolean setLanguage;

    public ApiGetAppreciatedList setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public ApiGetAppreciatedList setStartingAfter(int startingAfter) {
        this.startingAfter = startingAfter;
        return this;
    }

    public ApiGetAppreciatedList setLanguage(boolean setLanguage, String currentLang) {
        this.setLanguage = setLanguage;
        this.currentLang = currentLang;
        return this;
    }

    @Override
    public String getURL() {
        return URLConstant.get().APPRECIATED_HISTORY;
    }

    @Override
    public HashMap<String, Object> getParams() {
        HashMap<String, Object> list_params = new HashMap<String, Object>();
        list_params.put("page", startingAfter);
        list_params.put("limit", limit);
        // to_locale is added only when setLanguage is false. With setLanguage(true, "fr") the
        // locale is left out, and if setLanguage is never called the flag defaults to false, so
        // to_locale is sent as null.
        if (!setLanguage) {
            list_params.put("to_locale", currentLang);
        }
        return list_params;
    }
}

/*
 * Section list request built from a zone, an app version and an optional language code. getParams
 * sends zone and app_version on every call, sets os to android, and adds to_locale only for a
 * non-empty language.
 */
package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

public class ApiGetSections extends ApiCaller {
    private String zone, versionCode, langCode;

    public ApiGetSections setZone(String zone) {
        this.zone = zone;
        return this;
    }

    public ApiGetSections setVersionCode(String versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    public ApiGetSections setLang(String langCode) {
        this.langCode = langCode;
        return this;
    }

    @Override
    public String getURL() {
        return URLConstant.get().SECTION_ALL_URL;
    }

    @Override
    public HashMap<String, Object> getParams() {
        HashMap<String, Object> list_params = new HashMap<String, Object>();
        list_params.put("zone", zone);
        // The version string set through setVersionCode is sent under app_version; zone and
        // app_version are put even when null.
        list_params.put("app_version", versionCode);
        list_params.put("os", "android");
        // A null or empty langCode omits to_locale, so setLang("") behaves like never calling
        // setLang, while setLang("de") adds to_locale=de.
        if (langCode != null && !langCode.isEmpty()) {
            list_params.put("to_locale", langCode);
        }
        return list_params;
    }
}

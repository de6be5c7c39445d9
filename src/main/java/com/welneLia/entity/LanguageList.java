/*
 * Parses a JSON array of languages into plain objects with public name, code and translated-name
 * fields. The array method calls the private object method for each index in order.
 */
package com.welneLia.entity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class LanguageList {
    public String name;
    public String lang_code;
    public String lang_translated;

    public LanguageList() {
    }

    public static ArrayList<LanguageList> parseResponse(JSONArray array) {
        ArrayList<LanguageList> list = new ArrayList<>();
        // An empty array returns an empty list.
        if (array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                list.add(parseResponse(array.optJSONObject(i)));
            }
        }
        return list;
    }

    private static LanguageList parseResponse(JSONObject jsonobject) {
        LanguageList languageList = new LanguageList();
        // optString returns "" for a missing key, so each field gets a value.
        languageList.name = jsonobject.optString("name");
        languageList.lang_code = jsonobject.optString("lang_code");
        languageList.lang_translated = jsonobject.optString("lang_translated");


        return languageList;
    }
}

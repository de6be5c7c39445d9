// Stand-in for VolleyPlus's com.android.volley.toolbox.HttpHeaderParser (library not served): charset and cache
// lifetime from an answer's headers.
package com.android.volley.toolbox;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;

import java.util.Map;

public class HttpHeaderParser {

    public static String parseCharset(Map<String, String> headers, String defaultCharset) {
        String contentType = headers == null ? null : headers.get("Content-Type");
        if (contentType != null) {
            for (String param : contentType.split(";")) {
                String[] pair = param.trim().split("=");
                if (pair.length == 2 && pair[0].equalsIgnoreCase("charset")) return pair[1];
            }
        }
        return defaultCharset;
    }

    public static String parseCharset(Map<String, String> headers) {
        // Defaults to UTF-8, whereas Volley's one-argument parseCharset falls back to ISO-8859-1.
        return parseCharset(headers, "UTF-8");
    }

    /** The entry to cache the answer under: fresh for Cache-Control max-age, else until Expires; null for no-cache/no-store. */
    public static Cache.Entry parseCacheHeaders(NetworkResponse response) {
        long now = System.currentTimeMillis();
        Map<String, String> headers = response.headers;
        long serverDate = parseDate(headers.get("Date"));
        long expires = parseDate(headers.get("Expires"));
        long ttl = 0;
        String cacheControl = headers.get("Cache-Control");
        boolean maxAgeGiven = false;
        if (cacheControl != null) {
            for (String token : cacheControl.split(",")) {
                token = token.trim();
                if (token.equals("no-cache") || token.equals("no-store")) return null;
                if (token.startsWith("max-age=")) {
                    try {
                        ttl = now + Long.parseLong(token.substring(8)) * 1000;
                        maxAgeGiven = true;
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        }
        if (!maxAgeGiven && serverDate > 0 && expires >= serverDate) ttl = now + (expires - serverDate);
        Cache.Entry entry = new Cache.Entry();
        entry.data = response.data;
        entry.etag = headers.get("ETag");
        entry.serverDate = serverDate;
        entry.lastModified = parseDate(headers.get("Last-Modified"));
        entry.ttl = ttl;
        // softTtl always equals ttl here; Volley reads stale-while-revalidate and must-revalidate
        // to set them apart.
        entry.softTtl = ttl;
        entry.responseHeaders = headers;
        return entry;
    }

    private static long parseDate(String value) {
        if (value == null) return 0;
        try {
            return java.time.ZonedDateTime.parse(value, java.time.format.DateTimeFormatter.RFC_1123_DATE_TIME)
                    .toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            return 0;
        }
    }
}

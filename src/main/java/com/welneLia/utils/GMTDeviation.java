package com.welneLia.utils;

import java.util.TimeZone;

/** The device zone's offset from GMT, in milliseconds, now (daylight saving included). */
public class GMTDeviation {

    public static long getCurrentTimezoneOffset() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis());
    }
}

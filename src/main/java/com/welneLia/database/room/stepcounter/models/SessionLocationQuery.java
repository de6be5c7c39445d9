/*
 * Plain holder of one row's values in public fields: a record id, three day or time strings, a
 * millisecond time, a latitude and a longitude, and an int named split. It has no methods, and
 * callers read and write the fields directly. The coordinates are boxed Double, so unlike the
 * primitive fields they can be null.
 */
package com.welneLia.database.room.stepcounter.models;

public class SessionLocationQuery {

    public int id;

    public String dayVal;

    public String daytimeVal;

    public String dayTimeLocale;

    public long daytimeValInMilli;

    public Double latitude;

    public Double longitude;

    public int split;

}

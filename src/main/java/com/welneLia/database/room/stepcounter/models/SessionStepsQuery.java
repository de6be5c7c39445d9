/*
 * Plain holder of one row's values in public fields: an id, three day or time strings, a
 * millisecond time, and four step counts. It has no methods, and all fields default to null or
 * zero until a caller sets them.
 */
package com.welneLia.database.room.stepcounter.models;

public class SessionStepsQuery {
    public int id;

    public String dayVal;

    public String daytimeVal;

    public String dayTimeLocale;

    public long daytimeValInMilli;

    public int steps;

    public int countedSteps;

    public int detectedSteps;

    public int previousSteps;
}

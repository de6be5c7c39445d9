/*
 * Plain holder with the same nine public fields as the session steps holder: an id, three day or
 * time strings, a millisecond time, and four step counts. It has no methods, and every field
 * defaults to null or zero until a caller assigns it.
 */
package com.welneLia.database.room.stepcounter.models;

public class StepDetectorQuery {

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

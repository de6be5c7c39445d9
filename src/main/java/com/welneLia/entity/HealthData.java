/*
 * Holds activity totals in public fields and formats two of them for display.
 */
package com.welneLia.entity;

import java.io.Serializable;

public class HealthData implements Serializable {

    public int totalMoveMinutes;
    public int totalStepsCount;
    public float totalDiscountCovered;
    public float caloriesBurned;

    public HealthData() {
    }


    public String getTotalDistanceCovered() {

        // Divides by 1000 and keeps two decimals in the default locale; for example, 1534 gives
        // "1.53".
        return String.format("%.2f", totalDiscountCovered / 1000);
    }

    public String getTotalMoveMinutes() {
        //Convert minutes to Hour: Minute format
        int hr = Math.round(totalMoveMinutes / 60);
        int min = Math.round(totalMoveMinutes % 60);

        // Values under 10 get a leading zero; for example, 135 minutes gives hr 2 and min 15, so
        // the result is "02:15".
        String hrS = hr < 10 ? "0" + hr : String.valueOf(hr);
        String minS = min < 10 ? "0" + min : String.valueOf(min);
        return hrS + ":" + minS;
    }
}

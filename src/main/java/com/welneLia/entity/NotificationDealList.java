/*
 * Describes one vendor deal for notifications, with id, name, distance and weight read from JSON.
 * apiDataType has no key and is set in code. WeightComparator orders entries by weight, lowest
 * first.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Comparator;

public class NotificationDealList implements Serializable {
    @SerializedName("id")
    private String dealId;
    @SerializedName("name")
    private String dealName;
    @SerializedName("distance")
    private double dist;
    @SerializedName("weight")
    private int weight;
    private int apiDataType;

    /**
     * Sets non-null defaults and a weight of 7, which an object built through this constructor
     * keeps for any key the payload omits.
     */
    public NotificationDealList() {
        dealId = "0";
        dealName = "";
        dist = 0.0;
        apiDataType = 0;
        weight = 7;
    }

    /**
     * Sets only id and name. dist and apiDataType stay 0, and weight stays 0 rather than the 7 the
     * no-argument constructor gives.
     */
    public NotificationDealList(String did, String nm) {
        dealId = did;
        dealName = nm;
    }

    public int getWeight() {
        return weight;
    }

    public double getDist() {
        return dist;
    }

    public int getApiDataType() {
        return apiDataType;
    }

    public String getDealId() {
        return dealId;
    }

    public String getDealName() {
        return dealName;
    }

    public void setApiDataType(int apiDataType) {
        this.apiDataType = apiDataType;
    }

    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    public void setDealName(String dealName) {
        this.dealName = dealName;
    }

    public void setDist(double dist) {
        this.dist = dist;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public static class WeightComparator implements Comparator<NotificationDealList> {
        @Override
        public int compare(NotificationDealList notificationDealList, NotificationDealList t1) {

            // Int weights widen to double exactly. Example: weights 3 and 7 give -1, so 3 sorts
            // before 7, and equal weights give 0.
            double weight1 = (double) notificationDealList.getWeight();
            double weight = (double) t1.getWeight();

            if (weight1 == weight) {
                return 0;
            }

            if (weight1 > weight) {

                return 1;
            } else return -1;
        }
    }
}

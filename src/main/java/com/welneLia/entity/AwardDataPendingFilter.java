/*
 * Pairs an award id and name under the keys "id" and "name". The constructor replaces the -1 and
 * "" defaults and boxes the int into the Integer field.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

public class AwardDataPendingFilter {
        @SerializedName("id")
        public Integer awardId = -1;
        @SerializedName("name")
        public String awardName = "";

        public AwardDataPendingFilter(int id, String name) {
            this.awardId = id;
            this.awardName = name;
        }

}

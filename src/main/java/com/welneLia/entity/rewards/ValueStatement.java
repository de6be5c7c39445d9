/*
 * Holds one title and value pair, both strings read by Gson from the keys title and value.
 */
package com.welneLia.entity.rewards;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ValueStatement implements Serializable {
    @SerializedName("title")
    public String title;

    @SerializedName("value")
    public String value;
}

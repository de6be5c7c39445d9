package com.welneLia.entity.flipkart;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The product's key specifications (Amazon features are kept here too).
 */
public class CategorySpecificInfoV1 implements Serializable {
    @SerializedName("keySpecs")
    private List<String> keySpecs;

    public List<String> getKeySpecs() {
        return keySpecs;
    }

    public void setKeySpecs(List<String> keySpecs) {
        this.keySpecs = keySpecs;
    }
}

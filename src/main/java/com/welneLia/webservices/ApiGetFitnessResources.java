/*
 * Fitness resources request with two addressing modes. When assetType is set, the base endpoint is
 * used and the type travels as a parameter; otherwise the multiAsset string is appended to the
 * endpoint. assetCategory is an optional filter in either mode.
 */
package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

public class ApiGetFitnessResources extends ApiCaller {
    private String assetType;
    private String assetCategory;
    private String multiAsset;

    public ApiGetFitnessResources setAssetType(String assetType) {
        this.assetType = assetType;
        return this;
    }

    public ApiGetFitnessResources setAssetCategory(String assetCategory) {
        this.assetCategory = assetCategory;
        return this;
    }

    public ApiGetFitnessResources setMultiAssetType(String assetType) {
        this.multiAsset = assetType;
        return this;
    }

    @Override
    public String getURL() {
        // One of assetType or multiAsset must be set; with both null, concat(null) throws
        // NullPointerException. If both are set, assetType wins and multiAsset is ignored.
        if (assetType != null){
            return URLConstant.get().HEALTH_AND_FITNESS_RESOURCES;
        }
        return URLConstant.get().HEALTH_AND_FITNESS_RESOURCES.concat(multiAsset);
    }

    @Override
    public HashMap<String, Object> getParams() {
        HashMap<String, Object> list_params = new HashMap<String, Object>();
        if (assetType != null){
            list_params.put("asset_type", assetType);
        }
        // A category is skipped when it is null or empty, unlike assetType, which is sent even
        // when it is an empty string.
        if (assetCategory != null && !assetCategory.isEmpty()){
            list_params.put("asset_category", assetCategory);
        }
        return list_params;
    }
}

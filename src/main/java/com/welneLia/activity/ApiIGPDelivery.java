/*
 * Describes the IGP availability check request: chained setters record the vendor and postal code,
 * and getParams sends both under postal_code and vendor_id. Either value is sent as -1 if its
 * setter was never called.
 */
package com.welneLia.activity;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

class ApiIGPDelivery extends ApiCaller {

    int vendorId = -1, postalCode = -1;

    ApiIGPDelivery setVendorId(int vendorId){
        this.vendorId = vendorId;
        return this;
    }

    ApiIGPDelivery setPostalCode(int postalCode){
        this.postalCode = postalCode;
        return this;
    }

    @Override
    public String getURL() {
        return URLConstant.get().IGP_AVAILABILITY_CHECK;
    }

    @Override
    public HashMap<String, Object> getParams() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("postal_code",postalCode);
        params.put("vendor_id",vendorId);
        return params;
    }
}

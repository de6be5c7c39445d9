package com.welneLia.networkutils;

import java.util.HashMap;

/**
 * Base class to be inherited by all the api callers. It supplies the request params and url
 * and gives access to the REST api services.
 */
public abstract class ApiCaller {

    private Api api;
    private static ApiCaller mInstance;

    public abstract HashMap<String, Object> getParams();

    public abstract String getURL();

    /**
     * By default, any response is accepted without being parsed.
     */
    protected boolean parseJSONResponse(String response) {
        return true;
    }

    /**
     * Each call builds a fresh ApiHandler, so a new client and Retrofit instances. setBaseURL must
     * have run first, or the constructor throws.
     */
    public Api getAPI() {
        ApiHandler apiHandler = new ApiHandler();
        api = apiHandler.getApi();
        return api;
    }

    public Api getAPI2() {
        ApiHandler apiHandler = new ApiHandler();
        return apiHandler.getApi2();
    }

    public Api getAPI3() {
        ApiHandler apiHandler = new ApiHandler();
        return apiHandler.getApi3();
    }

    public Api getAPI4() {
        ApiHandler apiHandler = new ApiHandler();
        return apiHandler.getApi4();
    }
    public Api getSQSAPI(){
        ApiHandler apiHandler=new ApiHandler();
        return apiHandler.getSQSApi();
    }
}

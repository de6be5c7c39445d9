package com.welneLia.utils;

/*
* class holds the request header names and the user header values
* */
public class RequestHeaders {
    /**
     * Holds the header name "Accept"; the three values below are media types.
     */
    public static final String CONTENT_TYPE = "Accept";
    public static final String CONTENT_TYPE_JSON = "application/json";
    public static final String CONTENT_TYPE_FORM = "application/x-www-form-urlencoded";
    public static final String CONTENT_TYPE_FORM_DATA = "application/x-www-form-urlencoded; charset=UTF-8";
    private static final String USER_EMAIL = "X-User-Email";
    private static final String USER_TOKEN = "X-User-Token";
    private String userToken;
    private String emailId;
    private static RequestHeaders instance;

    private RequestHeaders() {

    }

    /**
     * Creates the shared instance lazily on the first call; later calls return that same object.
     */
    public static RequestHeaders getInstance() {
        if (instance == null) {
            instance = new RequestHeaders();
        }
        return instance;
    }
    /*
    * Method stores the user token and email for the user header
    * */
    public void setUserHeader(String userToken, String emailId) {
        // Kept only in memory on this instance; a second call overwrites both values.
        this.userToken = userToken;
        this.emailId = emailId;
    }

}

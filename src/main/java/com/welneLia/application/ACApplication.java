package com.welneLia.application;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.welneLia.constant.server.ACServer;
import com.welneLia.networkutils.ApiHandler;

/**
 * The app. It holds the server address its calls are built on and the Volley queues they go
 * through.
 */
public class ACApplication extends Application {
    /**
     * The app's own server, without a trailing slash; URLConstant builds its URLs on it.
     */
    public static String BASE_URL = ACServer.getCurrentServer();
    private static ACApplication instance;
    private RequestQueue requestQueue;
    private RequestQueue externalRequestQueue;
    /** Set once the assistant's web view (AdvaWebViewManager) has been started in this process. */
    public boolean isAdvaWebInitialized;

    public static synchronized ACApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        setBaseURL();
    }

    /**
     * Points URLConstant and the ApiCallers' Retrofit at the current server.
     */
    public void setBaseURL() {
        BASE_URL = ACServer.getCurrentServer();
        ApiHandler.setBaseURL(BASE_URL + "/");
    }

    /**
     * The queue for the app's own server.
     */
    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * A separate queue for third-party services, so cancelling one never touches the other.
     */
    public RequestQueue getExternalRequestQueue() {
        if (externalRequestQueue == null) {
            externalRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return externalRequestQueue;
    }
}

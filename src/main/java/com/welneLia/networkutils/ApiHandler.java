/*
 * Builds the Retrofit proxies of the Api interface that ApiCaller hands out, one per base URL, all
 * sharing a single OkHttp client with one-minute timeouts and optional body logging. The main base
 * URL comes from the static URL field, so setBaseURL must run before the first instance is built.
 * Each constructor call builds a new client, five Retrofit instances and five proxies, and
 * ApiCaller creates a fresh ApiHandler on every getAPI call.
 */
package com.welneLia.networkutils;

import com.welneLia.constant.server.URLConstant;

import android.util.Log;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiHandler{
    private Api api;
    private Api api2;
    private Api api3;
    private Api api4;
    private Api SQSApi;
    // base url of the main api; set through setBaseURL before an instance is created
    private static String URL;

    public ApiHandler() {
        // Bodies are logged only when the OkHttp tag is loggable at debug level; otherwise the
        // level is NONE and nothing is logged.
        HttpLoggingInterceptor.Level level = Log.isLoggable("OkHttp", Log.DEBUG)
                ? HttpLoggingInterceptor.Level.BODY
                : HttpLoggingInterceptor.Level.NONE;
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(level);

        // The one client serves all five Retrofit instances below, so they share its timeouts and
        // the logging interceptor.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(1, TimeUnit.MINUTES)
                .writeTimeout(1, TimeUnit.MINUTES)
                .addInterceptor(httpLoggingInterceptor)
                .build();

        // URL is static and unset until setBaseURL runs; Retrofit's baseUrl rejects a null string,
        // so building a handler too early throws.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(URL)
                .client(httpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        Retrofit retrofitYap = new Retrofit.Builder()
                .baseUrl(URLConstant.YAP_BASE_URL_MAIN)
                .client(httpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        Retrofit retrofitLiquik = new Retrofit.Builder()
                .baseUrl(URLConstant.LIQUIK_BASE_URL_MAIN)
                .client(httpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        Retrofit retrofitCodeTest = new Retrofit.Builder()
                .baseUrl("https://codetest.example")
                .client(httpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        Retrofit SQSApi = new Retrofit.Builder()
                .baseUrl("https://queue-gateway.example/prod/")
                .client(httpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        api = retrofit.create(Api.class);
        api2 = retrofitYap.create(Api.class);
        api3 = retrofitLiquik.create(Api.class);
        api4 = retrofitCodeTest.create(Api.class);
        // The local Retrofit variable shadows the field of the same name, so the field must be
        // reached through this.
        this.SQSApi=SQSApi.create(Api.class);
    }

    public Api getApi() {
        return api;
    }

    public Api getApi2() {
        return api2;
    }

    public Api getApi3() { return api3; }

    public Api getApi4() {
        return api4;
    }
    public Api getSQSApi() {
        return SQSApi;
    }

    /**
     * Only handlers constructed after this call use the new URL; ones already built keep their
     * proxies.
     */
    public static void setBaseURL(String URL) {
        ApiHandler.URL = URL;
    }
}

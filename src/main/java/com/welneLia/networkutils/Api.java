package com.welneLia.networkutils;

import com.welneLia.constant.server.ACServer;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The REST calls behind every ApiCaller. Each takes the caller's full URL, so the host chosen by
 * ApiHandler's getters only matters for relative paths; the answer comes back as raw text.
 */
public interface Api {
    String BASE_URL = ACServer.getCurrentServer() + "/";
    String CONTENT_TYPE = "application/json";

    /**
     * How Net sends a caller: GET and DELETE put its params in the query, the POSTs send them as a
     * JSON body. The numbered ones go through the second (GET2, POST2) or third (POST2_API) Api of
     * ApiHandler, POST_SQS through the queue gateway's.
     */
    enum APIMETHODS { GET, GET2, POST, POST2, POST2_API, POST_SQS, DELETE }

    @GET
    Observable<String> performGetMethodRAW(@Url String url, @HeaderMap Map<String, String> headers,
                                           @QueryMap Map<String, Object> params);

    @POST
    Observable<String> performPostMethodRAW(@Url String url, @HeaderMap Map<String, String> headers,
                                            @Body RequestBody body);

    @FormUrlEncoded
    @POST
    Observable<String> performPostMethod(@Url String url, @HeaderMap Map<String, String> headers,
                                         @FieldMap Map<String, Object> params);

    @DELETE
    Observable<String> performDeleteMethodRAW(@Url String url, @HeaderMap Map<String, String> headers,
                                              @QueryMap Map<String, Object> params);
}

/*
 * Turns an ApiCaller into a Retrofit call on one of its Api instances and passes the answer to a
 * delegate. Every call is subscribed on the io scheduler and observed on the Android main thread.
 * doMakeSingleApiCall and doMakeSingleApiCallRAW run one call. setRequestZip followed by
 * doMakeApiCall runs several calls and delivers them together, with the map kept on the shared
 * instance between the two.
 */
package com.welneLia.networkutils;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Runs ApiCallers through their Api off the main thread and hands the answers to a delegate on the
 * main thread.
 */
public class Net {
    private static Net instance;
    private HashMap<String, ObservableSource<String>> requestZip = new HashMap<>();

    /**
     * Lazily creates the one shared Net under the class lock, so every caller gets the same
     * instance and the same request map.
     */
    public static synchronized Net getInstance(Context context) {
        if (instance == null) {
            instance = new Net();
        }
        return instance;
    }

    /**
     * Posts the caller's params as a form.
     */
    public void doMakeSingleApiCall(ApiCaller caller, Map<String, String> headers, SingleApiTaskDelegate delegate) {
        // Null params are dropped first, because Retrofit rejects a field map that holds a null
        // value.
        deliver(caller.getAPI().performPostMethod(caller.getURL(), headers, withoutNulls(caller.getParams())), delegate);
    }

    /**
     * GET, GET2 and DELETE send the params as a query, and the POST kinds send them as a JSON
     * body. POST itself takes the default branch on the first Api.
     */
    public void doMakeSingleApiCallRAW(Api.APIMETHODS method, ApiCaller caller, Map<String, ?> headerValues,
                                       SingleApiTaskDelegate delegate) {
        // some callers keep their headers in a HashMap<String, Any>: each value is sent as its text
        Map<String, String> headers = new HashMap<>();
        // A null map sends no headers. Otherwise each value goes as its text, e.g. the number 5 as
        // "5".
        if (headerValues != null) {
            headers = new HashMap<>();
            for (Map.Entry<String, ?> header : headerValues.entrySet()) {
                headers.put(header.getKey(), header.getValue() == null ? null : String.valueOf(header.getValue()));
            }
        }
        String url = caller.getURL();
        Observable<String> call;
        switch (method) {
            case GET:
                call = caller.getAPI().performGetMethodRAW(url, headers, withoutNulls(caller.getParams()));
                break;
            case GET2:
                call = caller.getAPI2().performGetMethodRAW(url, headers, withoutNulls(caller.getParams()));
                break;
            case DELETE:
                call = caller.getAPI().performDeleteMethodRAW(url, headers, withoutNulls(caller.getParams()));
                break;
            case POST2:
                call = caller.getAPI2().performPostMethodRAW(url, headers, jsonBody(caller));
                break;
            case POST2_API:
                call = caller.getAPI3().performPostMethodRAW(url, headers, jsonBody(caller));
                break;
            case POST_SQS:
                call = caller.getSQSAPI().performPostMethodRAW(url, headers, jsonBody(caller));
                break;
            default:
                call = caller.getAPI().performPostMethodRAW(url, headers, jsonBody(caller));
        }
        deliver(call, delegate);
    }

    /**
     * The calls that the next doMakeApiCall runs together, each under its key.
     */
    public Net setRequestZip(HashMap<String, ObservableSource<String>> requests) {
        // Replaces the map instead of adding to it. It is not cleared after doMakeApiCall, so a
        // second doMakeApiCall runs the same calls again.
        requestZip = requests;
        return this;
    }

    /**
     * Runs the zipped calls; the delegate gets every answer under its call's key once all are in.
     */
    public void doMakeApiCall(ApiTaskDelegate delegate) {
        // The keys are copied into a list so that answer i belongs to keys.get(i), e.g. keys [a,
        // b] with answers [x, y] give {a=x, b=y}.
        final ArrayList<String> keys = new ArrayList<>(requestZip.keySet());
        ArrayList<ObservableSource<String>> calls = new ArrayList<>();
        for (String key : keys) {
            calls.add(Observable.wrap(requestZip.get(key)).subscribeOn(Schedulers.io()));
        }
        // zip waits for one answer from every call, and the first failure ends it with only the
        // error delivered. With an empty map, zip completes at once and the delegate hears
        // nothing.
        Observable.zip(calls, answers -> {
                    HashMap<String, String> result = new HashMap<>();
                    for (int i = 0; i < answers.length; i++) {
                        result.put(keys.get(i), (String) answers[i]);
                    }
                    return result;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(delegate::onTaskCompleted, error -> delegate.onErrorOccured(asException(error)));
    }

    private static void deliver(Observable<String> call, SingleApiTaskDelegate delegate) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(delegate::onTaskCompleted, error -> delegate.onErrorOccured(asException(error)));
    }

    /**
     * Null params give an empty JSON object. Unlike the query and form paths, the params go in
     * without dropping nulls.
     */
    private static RequestBody jsonBody(ApiCaller caller) {
        HashMap<String, Object> params = caller.getParams();
        return RequestBody.create((params == null ? new JSONObject() : new JSONObject(params)).toString(),
                MediaType.parse(Api.CONTENT_TYPE));
    }

    /**
     * Always returns a new map, which is empty for null input, e.g. {a=1, b=null} gives {a=1}.
     */
    private static HashMap<String, Object> withoutNulls(HashMap<String, Object> params) {
        HashMap<String, Object> sent = new HashMap<>();
        if (params == null) return sent;
        for (Map.Entry<String, Object> param : params.entrySet()) {
            if (param.getValue() != null) sent.put(param.getKey(), param.getValue());
        }
        return sent;
    }

    /**
     * Wraps Throwables that are not Exceptions, such as Errors, so the delegate's Exception
     * parameter can carry them.
     */
    private static Exception asException(Throwable error) {
        return error instanceof Exception ? (Exception) error : new Exception(error);
    }
}

// Stand-in for VolleyPlus's com.android.volley.RequestQueue (library not served): sends each request over HTTP
// through OkHttp on worker threads, answers fresh GETs from its Cache, and delivers results on the main looper.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.error.AuthFailureError;
import com.android.volley.error.VolleyError;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

public class RequestQueue {

    public interface RequestFilter {
        boolean apply(Request<?> request);
    }

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Cache cache;
    private final Set<Request<?>> currentRequests = new HashSet<>();
    private final AtomicInteger sequence = new AtomicInteger();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(4, 4, 30, TimeUnit.SECONDS,
            new PriorityBlockingQueue<>(), runnable -> {
                Thread thread = new Thread(runnable, "volley-network");
                thread.setDaemon(true);
                return thread;
            });

    public RequestQueue(Cache cache) {
        this.cache = cache;
        executor.allowCoreThreadTimeOut(true);
    }

    /** The queue dispatches from its creation on, so starting it again changes nothing. */
    public void start() {
    }

    public Cache getCache() {
        return cache;
    }

    public <T> Request<T> add(Request<T> request) {
        request.sequence = sequence.incrementAndGet();
        synchronized (currentRequests) {
            currentRequests.add(request);
        }
        executor.execute(new Dispatch<>(request));
        return request;
    }

    public void cancelAll(RequestFilter filter) {
        synchronized (currentRequests) {
            for (Request<?> request : currentRequests) {
                if (filter.apply(request)) request.cancel();
            }
        }
    }

    public void cancelAll(final Object tag) {
        if (tag == null) throw new IllegalArgumentException("Cannot cancelAll with a null tag");
        cancelAll(request -> request.getTag() == tag);
    }

    private final class Dispatch<T> implements Runnable, Comparable<Dispatch<T>> {
        private final Request<T> request;

        Dispatch(Request<T> request) {
            this.request = request;
        }

        @Override
        public int compareTo(Dispatch<T> other) {
            return request.compareTo(other.request);
        }

        @Override
        public void run() {
            if (request.isCanceled()) {
                finish(request, null);
                return;
            }
            String key = request.getCacheKey();
            Cache.Entry entry = request.getShouldCache() ? cache.get(key) : null;
            // An entry that needs a refresh but has not expired goes to the network here, whereas
            // Volley delivers it at once and then refreshes it in the background.
            if (entry != null && !entry.isExpired() && !entry.refreshNeeded()) {
                finish(request, request.parseNetworkResponse(
                        new NetworkResponse(200, entry.data, entry.responseHeaders, true, 0)));
                return;
            }
            Response<T> response;
            try {
                NetworkResponse answer = perform(request);
                // A 304 counts as an error here, while Volley's network merges it with the cached
                // entry; a 5xx gives a plain VolleyError rather than Volley's ServerError.
                if (answer.statusCode < 200 || answer.statusCode > 299) {
                    // Volley retries 401 and 403 through the RetryPolicy before it gives up; here
                    // they fail on the first answer.
                    VolleyError error = answer.statusCode == 401 || answer.statusCode == 403
                            ? new AuthFailureError(answer) : new VolleyError(answer);
                    response = Response.error(error);
                } else {
                    response = request.parseNetworkResponse(answer);
                    if (response.isSuccess() && request.getShouldCache() && response.cacheEntry != null) {
                        cache.put(key, response.cacheEntry);
                    }
                }
            } catch (VolleyError error) {
                response = Response.error(error);
            } catch (RuntimeException e) {
                response = Response.error(new VolleyError(e));
            }
            finish(request, response);
        }
    }

    private <T> void finish(Request<T> request, Response<T> response) {
        mainHandler.post(() -> {
            synchronized (currentRequests) {
                currentRequests.remove(request);
            }
            if (response == null || request.isCanceled()) return;
            if (response.isSuccess()) {
                request.deliverResponse(response.result);
            } else {
                request.deliverError(response.error);
            }
        });
    }

    private static NetworkResponse perform(Request<?> request) throws VolleyError {
        while (true) {
            long start = System.currentTimeMillis();
            RetryPolicy policy = request.getRetryPolicy();
            try {
                okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.getRequestUrl());
                Map<String, String> sentHeaders = request.getHeaders();
                if (sentHeaders != null) {
                    for (Map.Entry<String, String> header : sentHeaders.entrySet()) {
                        if (header.getValue() != null) builder.header(header.getKey(), header.getValue());
                    }
                }
                builder.method(methodName(request.getMethod()), body(request));
                int timeout = policy.getCurrentTimeout();
                OkHttpClient client = CLIENT.newBuilder().connectTimeout(timeout, TimeUnit.MILLISECONDS)
                        .readTimeout(timeout, TimeUnit.MILLISECONDS).writeTimeout(timeout, TimeUnit.MILLISECONDS).build();
                try (okhttp3.Response answer = client.newCall(builder.build()).execute()) {
                    Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                    for (String name : answer.headers().names()) headers.put(name, answer.header(name));
                    byte[] data = answer.body() == null ? new byte[0] : answer.body().bytes();
                    return new NetworkResponse(answer.code(), data, headers, answer.code() == 304,
                            System.currentTimeMillis() - start);
                }
            } catch (InterruptedIOException timeout) {
                VolleyError error = new VolleyError(timeout);
                error.setNetworkTimeMs(System.currentTimeMillis() - start);
                policy.retry(error);
            } catch (IOException | IllegalArgumentException e) {
                // Failures to connect arrive as a plain VolleyError, not as Volley's
                // NoConnectionError or NetworkError.
                throw new VolleyError(e);
            }
        }
    }

    private static String methodName(int method) {
        switch (method) {
            case Request.Method.POST: return "POST";
            case Request.Method.PUT: return "PUT";
            case Request.Method.DELETE: return "DELETE";
            case Request.Method.HEAD: return "HEAD";
            case Request.Method.OPTIONS: return "OPTIONS";
            case Request.Method.TRACE: return "TRACE";
            case Request.Method.PATCH: return "PATCH";
            default: return "GET";
        }
    }

    private static RequestBody body(Request<?> request) throws AuthFailureError {
        int method = request.getMethod();
        if (method != Request.Method.POST && method != Request.Method.PUT && method != Request.Method.PATCH) {
            return null;
        }
        byte[] body = request.getBody();
        return RequestBody.create(body == null ? new byte[0] : body, MediaType.parse(request.getBodyContentType()));
    }
}

package com.welneLia.utils;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.caverock.androidsvg.SVG;

import java.io.InputStream;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Shows an SVG image from a URL in an ImageView (Glide, which loads the other images, can't read
 * SVG): downloaded and parsed off the main thread, then drawn as a picture. On failure the view
 * keeps what it had.
 */
public class SVGUtils {

    private static final OkHttpClient client = new OkHttpClient();
    private static final ExecutorService executor = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "svg-loader");
        thread.setDaemon(true);
        return thread;
    });
    private static final Handler main = new Handler(Looper.getMainLooper());
    private static final Map<ImageView, Object> latest = new WeakHashMap<>();

    public static void fetchSvg(Context context, String url, ImageView imageView) {
        // The newest request for a view wins over a slower earlier one.
        final Object marker = new Object();
        synchronized (latest) {
            latest.put(imageView, marker);
        }
        executor.execute(() -> {
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) return;
                try (InputStream in = response.body().byteStream()) {
                    SVG svg = SVG.getFromInputStream(in);
                    PictureDrawable drawable = new PictureDrawable(svg.renderToPicture());
                    main.post(() -> {
                        synchronized (latest) {
                            if (latest.get(imageView) != marker) return;
                        }
                        imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                        imageView.setImageDrawable(drawable);
                    });
                }
            } catch (Exception ignored) {
                // Unreachable or unreadable image: nothing is shown in its place.
            }
        });
    }
}

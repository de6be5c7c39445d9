// Stand-in for Sceneform (com.google.ar.sceneform core/ux/assets, a 3-D renderer; not served by any registry): a plain stand-in, only the members the app calls.
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.ar.sceneform.assets.RenderableSource;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.CompletableFuture;

/**
 * A 3-D model. Nothing is rendered here: build() reads the model file from its source in the
 * background and completes with an empty renderable when it could be read, exceptionally when not.
 */
public class ModelRenderable extends Renderable {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Context context;
        private RenderableSource source;

        public Builder setSource(Context context, RenderableSource source) {
            this.context = context.getApplicationContext();
            this.source = source;
            return this;
        }

        /** Completes on the main thread, as the app's callbacks touch views. */
        public CompletableFuture<ModelRenderable> build() {
            CompletableFuture<ModelRenderable> future = new CompletableFuture<>();
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                Uri uri = source.getUri();
                String scheme = uri.getScheme();
                try (InputStream in = "http".equals(scheme) || "https".equals(scheme)
                        ? new URL(uri.toString()).openStream()
                        : context.getContentResolver().openInputStream(uri)) {
                    byte[] buffer = new byte[8192];
                    while (in.read(buffer) != -1) {
                        // the model's bytes are read and dropped: there is no renderer to load them into
                    }
                    main.post(() -> future.complete(new ModelRenderable()));
                } catch (Exception e) {
                    main.post(() -> future.completeExceptionally(e));
                }
            }).start();
            return future;
        }
    }
}

// Stand-in for Sceneform (com.google.ar.sceneform core/ux/assets, a 3-D renderer; not served by any registry): a plain stand-in, only the members the app calls.
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.net.Uri;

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

        public CompletableFuture<ModelRenderable> build() {
            return CompletableFuture.supplyAsync(() -> {
                Uri uri = source.getUri();
                String scheme = uri.getScheme();
                try (InputStream in = "http".equals(scheme) || "https".equals(scheme)
                        ? new URL(uri.toString()).openStream()
                        : context.getContentResolver().openInputStream(uri)) {
                    byte[] buffer = new byte[8192];
                    while (in.read(buffer) != -1) {
                        // the model's bytes are read and dropped: there is no renderer to load them into
                    }
                } catch (Exception e) {
                    throw new IllegalStateException("Model could not be read: " + uri, e);
                }
                return new ModelRenderable();
            });
        }
    }
}

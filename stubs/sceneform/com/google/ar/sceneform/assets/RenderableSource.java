// Stand-in for Sceneform (com.google.ar.sceneform core/ux/assets, a 3-D renderer; not served by any registry): a plain stand-in, only the members the app calls.
package com.google.ar.sceneform.assets;

import android.content.Context;
import android.net.Uri;

/** Where a model comes from and how it is to be placed. */
public final class RenderableSource {
    public enum SourceType { GLTF2, GLB }

    public enum RecenterMode { NONE, CENTER, ROOT }

    private final Uri uri;

    private RenderableSource(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public static final class Builder {
        private Uri uri;

        public Builder setSource(Context context, Uri uri, SourceType type) {
            this.uri = uri;
            return this;
        }

        public Builder setScale(float scale) {
            return this;
        }

        public Builder setRecenterMode(RecenterMode mode) {
            return this;
        }

        public RenderableSource build() {
            return new RenderableSource(uri);
        }
    }
}

// Stand-in for VolleyPlus's com.android.volley.ui.NetworkImageView (library not served): an ImageView that loads
// its URL through an ImageLoader, showing the default image until then.
package com.android.volley.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.android.volley.Request;
import com.android.volley.toolbox.ImageLoader;

public class NetworkImageView extends ImageView {
    private String url;
    private int defaultImageId;
    private Request<Bitmap> pending;

    public NetworkImageView(Context context) {
        super(context);
    }

    public NetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NetworkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDefaultImageResId(int defaultImage) {
        defaultImageId = defaultImage;
        if (getDrawable() == null) setImageResource(defaultImage);
    }

    public void setImageUrl(String url, ImageLoader imageLoader) {
        if (TextUtils.equals(url, this.url) && getDrawable() != null) return;
        this.url = url;
        if (pending != null) pending.cancel();
        pending = null;
        if (defaultImageId != 0) setImageResource(defaultImageId); else setImageBitmap(null);
        if (TextUtils.isEmpty(url)) return;
        // Loads at once and drops failures, whereas Volley's NetworkImageView waits for layout and
        // can show an error image.
        pending = imageLoader.get(url, bitmap -> {
            if (TextUtils.equals(url, this.url)) setImageBitmap(bitmap);
        }, error -> { });
    }
}

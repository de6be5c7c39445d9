package com.welneLia.utils;

import android.content.Context;

/** The deal detail pages' client: links open outside, as with InAppWebViewClient. */
public class InAppWebViewDealsClient extends InAppWebViewClient {

    public InAppWebViewDealsClient(Context context) {
        super(context);
    }
}

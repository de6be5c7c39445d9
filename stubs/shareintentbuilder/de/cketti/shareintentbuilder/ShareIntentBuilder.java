// Stand-in for ShareIntentBuilder (de.cketti.share:share-intent-builder, not served by any registry): only the members the app calls.
package de.cketti.shareintentbuilder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** Builds an ACTION_SEND intent and starts it through the system's chooser. */
public class ShareIntentBuilder {
    private final Context context;
    private final Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain");

    private ShareIntentBuilder(Context context) {
        this.context = context;
    }

    public static ShareIntentBuilder from(Context context) {
        return new ShareIntentBuilder(context);
    }

    public ShareIntentBuilder text(String text) {
        intent.putExtra(Intent.EXTRA_TEXT, text);
        return this;
    }

    public void share() {
        share(null);
    }

    public void share(CharSequence title) {
        Intent chooser = Intent.createChooser(intent, title);
        if (!(context instanceof Activity)) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}

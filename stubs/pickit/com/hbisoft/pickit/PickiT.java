// Stand-in for PickiT (com.github.HBiSoft:PickiT, not served by any registry): only the members the app calls.
package com.hbisoft.pickit;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Resolves a picked Uri to a file path: a file:// Uri is its own path, any other Uri is copied to
 * a temporary file in the cache (in the background, with progress) and that file's path returned.
 */
public class PickiT {
    private static final String TEMP_FOLDER = "PickiT";
    private final Context context;
    private final PickiTCallbacks callbacks;
    private final Handler main = new Handler(Looper.getMainLooper());

    public PickiT(Context context, PickiTCallbacks callbacks, Activity activity) {
        this.context = context;
        this.callbacks = callbacks;
    }

    public void getPath(Uri uri, int apiLevel) {
        if (uri == null) {
            callbacks.PickiTonCompleteListener(null, false, false, false, "No uri");
            return;
        }
        if ("file".equals(uri.getScheme())) {
            callbacks.PickiTonCompleteListener(uri.getPath(), false, false, true, "");
            return;
        }
        callbacks.PickiTonUriReturned();
        callbacks.PickiTonStartListener();
        new Thread(() -> {
            File dir = new File(context.getCacheDir(), TEMP_FOLDER);
            File out = new File(dir, displayName(uri));
            try {
                dir.mkdirs();
                long total = -1;
                try (Cursor c = context.getContentResolver().query(uri, null, null, null, null)) {
                    int column = c == null ? -1 : c.getColumnIndex(OpenableColumns.SIZE);
                    if (column >= 0 && c.moveToFirst()) total = c.getLong(column);
                }
                long copied = 0;
                int lastPercent = -1;
                try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        os.write(buffer, 0, n);
                        copied += n;
                        int percent = total > 0 ? (int) (copied * 100 / total) : 0;
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            main.post(() -> callbacks.PickiTonProgressUpdate(percent));
                        }
                    }
                }
                main.post(() -> callbacks.PickiTonCompleteListener(out.getPath(), false, false, true, ""));
            } catch (Exception e) {
                main.post(() -> callbacks.PickiTonCompleteListener(null, false, false, false, String.valueOf(e.getMessage())));
            }
        }).start();
    }

    /** Deletes the copies that getPath made. */
    public void deleteTemporaryFile(Context context) {
        File[] files = new File(context.getCacheDir(), TEMP_FOLDER).listFiles();
        if (files != null) for (File f : files) f.delete();
    }

    private String displayName(Uri uri) {
        try (Cursor c = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst() && c.getString(0) != null) return new File(c.getString(0)).getName();
        } catch (Exception ignored) {
        }
        String last = uri.getLastPathSegment();
        return last != null ? new File(last).getName() : "picked_file";
    }
}

/*
 * Media callback contract: post hands over a type code, URI, file and thumbnail, and the other
 * methods request removal, image or video choice, or audio recording.
 */
package com.welneLia.interfaces;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

public interface ImagePostCallback {
    void post(int type, Uri dataUri, File file, Bitmap thumbnail);
    void remove(boolean showAlert);
    void chooseImage();
    void chooseVideo();
    void recordAudio();
}

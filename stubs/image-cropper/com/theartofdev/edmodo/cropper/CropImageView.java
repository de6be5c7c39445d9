// Stand-in for android-image-cropper 2.x (com.theartofdev.edmodo:android-image-cropper, not served by any registry): only the members the app calls.
package com.theartofdev.edmodo.cropper;

/** Holds the option types of the crop screen; the app uses no crop view of its own. */
public final class CropImageView {
    public enum Guidelines { OFF, ON_TOUCH, ON }

    public enum CropShape { RECTANGLE, OVAL }

    private CropImageView() {
    }
}

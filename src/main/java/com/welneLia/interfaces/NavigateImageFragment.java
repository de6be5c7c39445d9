/*
 * Callback that sets up an image fragment from an untyped object.
 */
package com.welneLia.interfaces;

public interface NavigateImageFragment {
    void initializeImageFragment(Object object);
}

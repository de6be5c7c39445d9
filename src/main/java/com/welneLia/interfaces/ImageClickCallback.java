/*
 * Callback receiving an image list and the clicked position within it.
 */
package com.welneLia.interfaces;

import java.util.ArrayList;

public interface ImageClickCallback {
    void imageClicked(ArrayList<Object> imagesList, int pos);
}

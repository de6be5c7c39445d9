// Stand-in for Sceneform (com.google.ar.sceneform core/ux/assets, a 3-D renderer; not served by any registry): a plain stand-in, only the members the app calls.
package com.google.ar.sceneform.ux;

/** Recognises one-finger drags for the nodes of a transformation system. */
public class DragGestureRecognizer {
}

// Stand-in for Sceneform (com.google.ar.sceneform core/ux/assets, a 3-D renderer; not served by any registry): a plain stand-in, only the members the app calls.
package com.google.ar.sceneform.ux;

/** Marks the selected node with a footprint under it (nothing is drawn here). */
public class FootprintSelectionVisualizer implements SelectionVisualizer {
}

// Stand-in for Sceneform (com.google.ar.sceneform core/ux/assets, a 3-D renderer; not served by any registry): a plain stand-in, only the members the app calls.
package com.google.ar.sceneform;

import com.google.ar.sceneform.rendering.Renderable;

/** An object of the scene, with the renderable it shows. */
public class Node {
    private Renderable renderable;

    public void setRenderable(Renderable renderable) {
        this.renderable = renderable;
    }
}

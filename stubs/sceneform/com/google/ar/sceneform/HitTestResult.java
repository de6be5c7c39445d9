// Stand-in for Sceneform (com.google.ar.sceneform core/ux/assets, a 3-D renderer; not served by any registry): a plain stand-in, only the members the app calls.
package com.google.ar.sceneform;

/** What a touch hit in the scene; with nothing rendered, it hits no node. */
public class HitTestResult {
    public Node getNode() {
        return null;
    }
}

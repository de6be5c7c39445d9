package com.drabetor.sceneview.nodes

import com.google.ar.sceneform.ux.DragGestureRecognizer
import com.google.ar.sceneform.ux.TransformableNode

/**
 * Turns the node it is made for by the one-finger drags of the given recognizer (the Sceneform
 * stand-in reports no drags, so the node keeps its pose).
 */
class DragRotationController(
    val transformableNode: TransformableNode,
    val gestureRecognizer: DragGestureRecognizer
)

/*
 * A Sceneform TransformableNode that stores a radius and builds a DragRotationController from this
 * node and the transformation system's drag recognizer.
 */
package com.drabetor.sceneview.nodes

import com.google.ar.sceneform.ux.TransformableNode
import com.google.ar.sceneform.ux.TransformationSystem

class DragTransformableNode constructor(
    val radius: Float,
    transformationSystem: TransformationSystem
) : TransformableNode(transformationSystem) {
    val dragRotationController = DragRotationController(this, transformationSystem.dragRecognizer)
}

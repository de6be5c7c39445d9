/*
 * A callback for previewing an image, or for picking one by title and position.
 */
package com.welneLia.accare.healthFragments

interface SelectImageDialog {
    fun previewImage(imgRes: String)
    fun selectImage(title: String, position: Int)
}

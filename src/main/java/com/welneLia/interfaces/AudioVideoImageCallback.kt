/*
 * Callbacks for showing a post dialog and reporting adapter additions or removals by type.
 */
package com.welneLia.interfaces

interface AudioVideoImageCallback {
    fun showPostDialog()
    fun adapterDataAdded(type: String)
    fun adapterDataRemoved(type: String, mediaType: String)
}

/*
 * Holds one tutorial entry's url, file name and thumbnail, all mutable.
 */
package com.welneLia.kotlin.accenture

data class Tutorials(
    var url: String,
    var fileName: String,
    var thumbnail: String,
)

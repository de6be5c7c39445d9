/*
 * Holds one downloadable resource: its URL, file name and thumbnail reference.
 */
package com.welneLia.kotlin.accenture

data class FaqResource(
    var url: String,
    var fileName: String,
    var thumbnail: String)

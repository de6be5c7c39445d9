/*
 * Declares one callback that hands implementers a permission result as a single Boolean.
 */
package com.welneLia.audiorecording.wavevisualizer

interface isPermsGranted {
    fun permsGranted(access: Boolean)
}

/*
 * Three play callbacks for video, audio and image, each taking an untyped Any.
 */
package com.welneLia.interfaces

interface PlayAudioVideo {
    fun playVideo(videoInst: Any)
    fun playAudio(audioInst: Any)
    fun playImage(imageInst: Any)
}

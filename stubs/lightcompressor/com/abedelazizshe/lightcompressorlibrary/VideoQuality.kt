// Stand-in for LightCompressor 1.2.x (com.github.AbedElazizShe:LightCompressor, not served by any registry): only the members the app calls.
package com.abedelazizshe.lightcompressorlibrary

enum class VideoQuality { VERY_HIGH, HIGH, MEDIUM, LOW, VERY_LOW }

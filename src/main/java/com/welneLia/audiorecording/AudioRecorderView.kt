package com.welneLia.audiorecording

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The recorder panel of audio_recorder_view_dialog; the code reaches it only through that binding. */
class AudioRecorderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)

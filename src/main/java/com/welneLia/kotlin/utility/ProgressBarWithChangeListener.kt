/*
 * Wraps setProgress so that the single registered listener is told of a change after the bar has
 * taken the new value. Setting a listener replaces any earlier one, and
 * removeOnProgressBarChangeListener clears it.
 */
package com.welneLia.kotlin.utility

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** A ProgressBar that tells one listener each time its progress value changes. */
class ProgressBarWithChangeListener @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr) {

    interface OnProgressBarChangeListener {
        fun onProgressChanged(progressBarWithChangeListener: ProgressBarWithChangeListener)
    }

    private var listener: OnProgressBarChangeListener? = null

    fun setOnProgressBarChangeListener(listener: OnProgressBarChangeListener) {
        this.listener = listener
    }

    fun removeOnProgressBarChangeListener() {
        listener = null
    }

    @Synchronized
    override fun setProgress(progress: Int) {
        // Compared before the call so that setting the same value stays silent; a value the bar
        // then clamps back to what it already shows still counts as a change.
        val changed = progress != getProgress()
        super.setProgress(progress)
        if (changed) listener?.onProgressChanged(this)
    }
}

/*
 * Callback with one method, used to signal that some change occurred.
 */
package com.welneLia.accare

interface OnChangeListener {
    fun changeHappen()
}

/*
 * Callback with one method and no arguments, used to report a click.
 */
package com.welneLia.accare

interface OnClick {
    fun onClickListener()
}

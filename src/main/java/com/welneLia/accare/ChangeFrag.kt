/*
 * Callback for asking a host to switch to another fragment, with an optional tag.
 */
package com.welneLia.accare

import androidx.fragment.app.Fragment

interface ChangeFrag {
    fun changeFrag(frag: Fragment, tag: String = "")
}

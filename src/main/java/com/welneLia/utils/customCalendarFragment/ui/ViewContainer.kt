package com.welneLia.utils.customCalendarFragment.ui

import android.view.View

/** Holds the views of one day cell or month header, as a view holder does. */
open class ViewContainer(val view: View)

package com.welneLia.accare.healthFragments

import android.content.Context
import android.widget.ArrayAdapter

/** The health form's region spinner: the region names, with "Select Region" first. */
class RegionSpinnerAdapter(context: Context, regions: List<String>) :
    ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, regions) {
    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }
}

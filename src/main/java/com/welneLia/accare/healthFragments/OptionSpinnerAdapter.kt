package com.welneLia.accare.healthFragments

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

/**
 * A spinner of the health form's answer options: each option is its name and its actionable flag,
 * "Select Below" first. The name is shown; the form reads the whole pair back from the selection.
 */
open class OptionSpinnerAdapter(context: Context, options: List<Pair<String, Boolean>>) :
    ArrayAdapter<Pair<String, Boolean>>(context, android.R.layout.simple_spinner_item, options) {
    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        (super.getView(position, convertView, parent) as TextView).apply { text = getItem(position)?.first }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        (super.getDropDownView(position, convertView, parent) as TextView).apply { text = getItem(position)?.first }
}

class MedicalSpinnerAdapter(context: Context, options: List<Pair<String, Boolean>>) : OptionSpinnerAdapter(context, options)
class AlcoholSpinnerAdapter(context: Context, options: List<Pair<String, Boolean>>) : OptionSpinnerAdapter(context, options)
class SmokeSpinnerAdapter(context: Context, options: List<Pair<String, Boolean>>) : OptionSpinnerAdapter(context, options)
class MentalWellnessSpinnerAdapter(context: Context, options: List<Pair<String, Boolean>>) : OptionSpinnerAdapter(context, options)
class FullBodyCheckupSpinnerAdapter(context: Context, options: List<Pair<String, Boolean>>) : OptionSpinnerAdapter(context, options)
class CurrentMentalWellnessSpinnerAdapter(context: Context, options: List<Pair<String, Boolean>>) : OptionSpinnerAdapter(context, options)
class MonitorHealthSpinnerAdapter(context: Context, options: List<Pair<String, Boolean>>) : OptionSpinnerAdapter(context, options)

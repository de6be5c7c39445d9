/*
 * Shows a profile form as a RecyclerView list in which each ProfileForm item becomes one row. The
 * item's type string picks the row: free text, dropdown, whole number, decimal, or a height or
 * weight picker. getItemViewType maps the type string to a view-type id, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder hands the item to that holder's bind. Each
 * holder fills its field from the item's textAns when set, otherwise from userHealthDetails under
 * the item's reportHeader, and copies that value into textAns. Edits flow back into the same
 * ProfileForm objects through text watchers, spinner callbacks or picker sheets, so dataList ends
 * up holding the answers.
 */
package com.welneLia.accare.healthAdapters

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welneLia.R
import com.welneLia.accare.healthDataModels.ProfileForm
import com.welneLia.databinding.BottomsheetBmiHeightinftBinding
import com.welneLia.databinding.ProfileDecimalItemBinding
import com.welneLia.databinding.ProfileDropdownItemBinding
import com.welneLia.databinding.ProfileNumericItemBinding
import com.welneLia.databinding.ProfileTextboxItemBinding
import com.welneLia.model.GetData
import com.welneLia.utils.TwoDecimal
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.round
import kotlin.math.roundToInt

/**
 * dataList is both the source of rows and where answers are written. userHealthDetails is only
 * read here, keyed by each item's reportHeader, to fill rows whose textAns is empty.
 */
class ProfileFormAdapter(
    val context: Context,
    val dataList: ArrayList<ProfileForm>,
    val userHealthDetails: HashMap<String, Any>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type ids returned by getItemViewType and matched in onCreateViewHolder; only their
     * distinctness matters. Height and weight reuse the text-box layout but have their own ids, so
     * they get their own holders.
     */
    companion object {
        const val TYPE_TEXT_FIELD = 7
        const val TYPE_DROP_DOWN = 3
        const val TYPE_NUMERIC = 11
        const val TYPE_DECIMAL = 19
        const val TYPE_HEIGHT = 20
        const val TYPE_WEIGHT = 21
    }

    /**
     * Builds a holder for the view-type id. getItemViewType returns only the six ids handled here,
     * so the else branch is not reached through this adapter's own ids.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_TEXT_FIELD -> TextBoxViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.profile_textbox_item, parent, false)
            )

            TYPE_DROP_DOWN -> DropDownViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.profile_dropdown_item, parent, false)
            )

            TYPE_NUMERIC -> NumericViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.profile_numeric_item, parent, false)
            )

            TYPE_DECIMAL -> DecimalViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.profile_decimal_item, parent, false)
            )

            TYPE_HEIGHT -> HeightPickerViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.profile_textbox_item, parent, false)
            )

            TYPE_WEIGHT -> WeightPickerViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.profile_textbox_item, parent, false)
            )


            else -> {
                null!!
            }
        }
    }

    /**
     * The holder classes are unrelated, so exactly one of these checks matches. The row's item,
     * the adapter context and the position are passed to that holder's bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DropDownViewHolder) {
            holder.bind(dataList[position], context, position)
        }
        if (holder is TextBoxViewHolder) {
            holder.bind(dataList[position], context, position)
        }
        if (holder is NumericViewHolder) {
            holder.bind(dataList[position], context, position)
        }
        if (holder is DecimalViewHolder) {
            holder.bind(dataList[position], context, position)
        }
        if (holder is HeightPickerViewHolder) {
            holder.bind(dataList[position], context, position)
        }
        if (holder is WeightPickerViewHolder) {
            holder.bind(dataList[position], context, position)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Maps the item's type string to a view-type id; a null type or any unlisted string falls back
     * to the text field. Example: type "height" gives TYPE_HEIGHT, so onCreateViewHolder builds a
     * HeightPickerViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return dataList[position].type?.let {
            when (it) {
                "numeric" -> TYPE_NUMERIC
                "dropdown" -> TYPE_DROP_DOWN
                "decimal" -> TYPE_DECIMAL
                "height" -> TYPE_HEIGHT
                "weight" -> TYPE_WEIGHT

                else -> {
                    TYPE_TEXT_FIELD
                }
            }
        } ?: TYPE_TEXT_FIELD
    }

    /**
     * Row for free text. The field is enabled or dimmed per item, and typed text is written back
     * to the item.
     */
    inner class TextBoxViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = ProfileTextboxItemBinding.bind(itemView)

        init {
            // The watcher is attached once per holder, not once per bind. It writes to whichever
            // item the holder shows at that moment, found through bindingAdapterPosition. The
            // setText calls in bind also fire it, writing the same value back.
            binding.etText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    dataList[bindingAdapterPosition].textAns = s.toString()
                }
            })
        }

        fun bind(obj: ProfileForm, context: Context, position: Int) {

            // The label is the item name, and mandatory items get a red " *" suffix. Example: name
            // "Age" becomes "Age *" with the span covering offsets 3 to 5, so only the space and
            // the asterisk are red. The other rows build their labels the same way.
            val text = SpannableStringBuilder().append(obj.name)

            if (obj.isMandatory == true) {
                // change color of string
                val color = ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.subtitle_red_color
                    )
                )
                val start = text.length
                text.append(" *")
                text?.setSpan(color, start, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }


            // Anything other than isEditable == true, including null, disables the field and dims
            // it to half opacity. Both branches set all three properties because a recycled holder
            // may still carry the previous row's state.
            if (obj.isEditable != true) {
                binding.etText.isEnabled = false
                binding.etText.isClickable = false
                binding.etText.alpha = 0.5f
            } else {
                binding.etText.isClickable = true
                binding.etText.isEnabled = true
                binding.etText.alpha = 1f
            }

            binding.etText.hint = obj.placeholder

            binding.tvSurveyQues.text = text

            // An answer already in the item wins over the stored profile value, so edits survive
            // scrolling the row out and back in.
            if (obj.textAns != null && obj.textAns != "") {
                binding.etText.setText(obj.textAns)
            } else {
                // For a missing key an empty string is stored and shown here.
                obj.textAns = userHealthDetails[obj.reportHeader]?.toString() ?: ""
                binding.etText.setText(obj.textAns)
            }
        }
    }

    /**
     * Row for a whole-number field. It has the same write-back and label as the text row, but no
     * editable switch, and it handles the "age" value separately.
     */
    inner class NumericViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = ProfileNumericItemBinding.bind(itemView)

        init {
            binding.etNumericField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    dataList[bindingAdapterPosition].textAns = s.toString()
                }
            })
        }

        fun bind(obj: ProfileForm, context: Context, position: Int) {

            val text = SpannableStringBuilder().append(obj.name)

            if (obj.isMandatory == true) {
                // change color of string
                val color = ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.subtitle_red_color
                    )
                )
                val start = text.length
                text.append(" *")
                text?.setSpan(color, start, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            binding.etNumericField.hint = obj.placeholder
            binding.tvSurveyQues.text = text

            if (obj.textAns != null && obj.textAns != "") {
                binding.etNumericField.setText(obj.textAns)
            } else {
                // Kotlin's toString on a null map value gives "null". A missing key, or a key
                // mapped to null, therefore takes the else branch and clears the field.
                if (userHealthDetails[obj.reportHeader].toString() != "null") {
                    // The "age" value must be stored as a Double, or this cast throws; it goes
                    // through TwoDecimal.removeDecimal before display. Other keys are shown with
                    // their plain toString.
                    if (obj.reportHeader == "age") {
                        obj.textAns = TwoDecimal.removeDecimal(
                            userHealthDetails[obj.reportHeader] as Double
                        ).toString()
                        binding.etNumericField.setText(obj.textAns)
                    } else {
                        obj.textAns = userHealthDetails[obj.reportHeader].toString()
                        binding.etNumericField.setText(
                            userHealthDetails[obj.reportHeader].toString()
                        )
                    }

                } else {
                    // Clearing matters on recycled holders: without it, the previous row's number
                    // would stay in the field.
                    binding.etNumericField.setText("")
                }
            }
        }
    }

    /**
     * Row for decimal input. It fills and writes back like the numeric row, except that a missing
     * profile value leaves the field's text unchanged.
     */
    inner class DecimalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = ProfileDecimalItemBinding.bind(itemView)

        init {
            binding.etNumericField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    dataList[bindingAdapterPosition].textAns = s.toString()
                }
            })
        }

        fun bind(obj: ProfileForm, context: Context, position: Int) {

            val text = SpannableStringBuilder().append(obj.name)

            if (obj.isMandatory == true) {
                // change color of string
                val color = ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.subtitle_red_color
                    )
                )
                val start = text.length
                text.append(" *")
                text?.setSpan(color, start, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            binding.etNumericField.hint = obj.placeholder
            binding.tvSurveyQues.text = text
            if (obj.textAns != null && obj.textAns != "") {
                binding.etNumericField.setText(obj.textAns)
            } else {
                if (userHealthDetails[obj.reportHeader].toString() != "null") {
                    if (obj.reportHeader == "age") {
                        obj.textAns = TwoDecimal.removeDecimal(
                            userHealthDetails[obj.reportHeader] as Double
                        ).toString()
                        binding.etNumericField.setText(obj.textAns)
                    } else {
                        obj.textAns = userHealthDetails[obj.reportHeader].toString()
                        binding.etNumericField.setText(
                            userHealthDetails[obj.reportHeader].toString()
                        )
                    }
                }
            }
        }
    }

    /**
     * Row filled only through a picker sheet, in cm or in feet and inches depending on
     * GetData._instance.userHeightUnit. The picker writes centimetres to textAns in both units.
     */
    inner class HeightPickerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = ProfileTextboxItemBinding.bind(itemView)

        fun bind(obj: ProfileForm, context: Context, position: Int) {

            val text = SpannableStringBuilder().append(obj.name)

            // The unit is part of the label, before any mandatory star, e.g. "Height (in cm) *".
            text.append(" (in ${GetData._instance.userHeightUnit})")

            if (obj.isMandatory == true) {
                // change color of string
                val color = ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.subtitle_red_color
                    )
                )
                val start = text.length
                text.append(" *")
                text.setSpan(color, start, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            // With the keyboard suppressed and focus disabled, a tap goes straight to the click
            // listener below instead of starting text entry.
            binding.etText.showSoftInputOnFocus = false

            binding.etText.isFocusable = false

            binding.etText.setOnClickListener {
                val dialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
                val binding = BottomsheetBmiHeightinftBinding.inflate(LayoutInflater.from(context))
                dialog.setContentView(binding.root)

                binding.bottomSheetClose.setOnClickListener { dialog.dismiss() }
                binding.yesConfirm.setOnClickListener {
                    // In cm, the feet picker alone holds the height in cm and is saved as is. In
                    // feet mode the field shows e.g. "5 ft 9 in", while textAns gets
                    // ftAndInchToCm(5, 9) = 175.26, rounded to "175".
                    if (GetData._instance.userHeightUnit == "cm") {
                        this.binding.etText.setText(binding.numberPickerFeet.value.toString())
                        obj.textAns = binding.numberPickerFeet.value.toString()

                    } else {
                        this.binding.etText.setText(binding.numberPickerFeet.value.toString() + " ft " + binding.numberPickerInches.value.toString() + " in")
                        obj.textAns = ftAndInchToCm(
                            binding.numberPickerFeet.value,
                            binding.numberPickerInches.value
                        ).roundToInt().toString()
                    }
                    dialog.dismiss()
                }


                if (GetData._instance.userHeightUnit == "cm") {
                    binding.numberPickerFeet.setMinValue(obj.minValue ?: 100)
                    binding.numberPickerFeet.setMaxValue(obj.maxValue ?: 220)
                    if (this@HeightPickerViewHolder.binding.etText.text.isNullOrEmpty()) {
                        binding.numberPickerFeet.setValue(175)
                    } else {
                        binding.numberPickerFeet.setValue(
                            this@HeightPickerViewHolder.binding.etText.text.toString().toDouble().toInt()
                        )
                    }


                    binding.textViewFeet.text = "cm"
                    binding.numberPickerInches.visibility = View.GONE
                    binding.textViewInches.visibility = View.GONE
                    dialog.show()
                } else {
                    // Feet bounds come from the cm limits: 100 cm is 39 in, so 3 ft, and 220 cm is
                    // 87 in, so 7 ft. Inches run 0 to 11 whatever the feet value.
                    binding.numberPickerFeet.setMinValue(
                        cmToFtAndInch(
                            (obj.minValue ?: 100)
                        ).first
                    )
                    binding.numberPickerFeet.setMaxValue(
                        cmToFtAndInch(
                            (obj.maxValue ?: 220)
                        ).first
                    )

                    binding.numberPickerInches.setMinValue(0)
                    binding.numberPickerInches.setMaxValue(11)

                    // An empty field starts at 5 ft 6 in. Otherwise the shown text, as written by
                    // bind or by the confirm button, is parsed back into the pickers.
                    if (this@HeightPickerViewHolder.binding.etText.text.isNullOrEmpty()) {
                        binding.numberPickerFeet.setValue(5)
                        binding.numberPickerInches.setValue(6)
                    } else {
                        val text = this@HeightPickerViewHolder.binding.etText.text.toString()
                        // Extract feet and inches using regex
                        val regex = Regex("(\\d+)\\s*ft\\s*(\\d+)?\\s*in?")
                        val matchResult = regex.find(text)

                        if (matchResult != null) {
                            val feet = matchResult.groupValues[1].toInt()
                            val inches = matchResult.groupValues.getOrNull(2)?.toIntOrNull() ?: 0

                            binding.numberPickerFeet.setValue(feet)
                            binding.numberPickerInches.setValue(inches)
                        }
                    }
                    binding.textViewFeet.text = "ft"
                    binding.textViewInches.text = "in"
                    binding.numberPickerInches.visibility = View.VISIBLE
                    binding.textViewInches.visibility = View.VISIBLE
                    dialog.show()
                }
            }

            this.binding.etText.hint = obj.placeholder

            binding.tvSurveyQues.text = text

            // textAns is in cm, so feet mode converts it for display: "175" gives 69 in, shown as
            // "5 ft 9 in".
            if (obj.textAns != null && obj.textAns != "") {
                if (GetData._instance.userHeightUnit == "cm") {
                    binding.etText.setText(obj.textAns)
                } else {
                    val ftAndInch = cmToFtAndInch(obj.textAns!!.toDouble().toInt())
                    binding.etText.setText("${ftAndInch.first} ft ${ftAndInch.second} in")
                }
            } else {
                // A missing key stores an empty string. The check on the next line keeps that out
                // of the field.
                obj.textAns = userHealthDetails[obj.reportHeader]?.toString() ?: ""
                if (obj.textAns != null && obj.textAns != "null" && obj.textAns != "") {
                    if (GetData._instance.userHeightUnit == "cm") {
                        binding.etText.setText(obj.textAns)
                    } else {
                        // A profile value such as "180.5" is truncated to 180 before conversion.
                        // 180 / 2.54 = 70.87, rounded to 71 in, which is shown as "5 ft 11 in".
                        val ftAndInch = cmToFtAndInch(obj.textAns!!.toDouble().toInt())
                        binding.etText.setText("${ftAndInch.first} ft ${ftAndInch.second} in")
                    }
                }
            }
        }

    }

    /**
     * Row filled through the same sheet layout as height: the first picker holds the whole part of
     * the weight and the second the tenths. The unit comes from GetData._instance.userWeightUnit,
     * and the picker writes kilograms to textAns.
     */
    inner class WeightPickerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = ProfileTextboxItemBinding.bind(itemView)

        fun bind(obj: ProfileForm, context: Context, position: Int) {
            val text = SpannableStringBuilder().append(obj.name)

            text.append(" (in ${GetData._instance.userWeightUnit})")

            if (obj.isMandatory == true) {
                // change color of string
                val color = ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.subtitle_red_color
                    )
                )
                val start = text.length
                text.append(" *")
                text.setSpan(color, start, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            binding.etText.showSoftInputOnFocus = false

            binding.etText.isFocusable = false

            binding.etText.setOnClickListener {
                val dialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
                val binding = BottomsheetBmiHeightinftBinding.inflate(LayoutInflater.from(context))
                dialog.setContentView(binding.root)
                binding.bottomSheetClose.setOnClickListener {
                    dialog.dismiss()
                }

                binding.yesConfirm.setOnClickListener {
                    // In kg, pickers at 70 and 5 show "70.5" and store 70.5. In pounds, 154 and 3
                    // show "154.3" and store 154.3 / 2.2 ≈ 70.136, so textAns stays in kilograms
                    // at full double precision.
                    if (GetData._instance.userWeightUnit == "kg") {
                        this@WeightPickerViewHolder.binding.etText.setText(
                            "${binding.numberPickerFeet.value}.${binding.numberPickerInches.value}"
                        )
                        obj.textAns = "${
                            binding.numberPickerFeet.value + binding.numberPickerInches.value / 10.0
                        }"
                    } else {
                        this@WeightPickerViewHolder.binding.etText.setText(
                            "${
                                binding.numberPickerFeet.value
                            }.${binding.numberPickerInches.value}"
                        )
                        obj.textAns = "${
                            (binding.numberPickerFeet.value + binding.numberPickerInches.value / 10.0) / 2.2
                        }"
                    }
                    dialog.dismiss()
                }


                // Overwrites the sheet title and shows the second picker, since the same sheet
                // layout serves height.
                binding.tvHeight.text = "Select your Weight"
                binding.numberPickerInches.visibility = View.VISIBLE
                binding.textViewInches.visibility = View.VISIBLE
                if (GetData._instance.userWeightUnit == "kg") {
                    // Kilogram bounds are the item's limits or 40 to 140; tenths run 0 to 9. An
                    // empty field starts at 70.0.
                    binding.numberPickerFeet.setMinValue(obj.minValue ?: 40)
                    binding.numberPickerFeet.setMaxValue(
                        obj.maxValue ?: 140
                    )

                    binding.numberPickerInches.setMinValue(0)
                    binding.numberPickerInches.setMaxValue(9)

                    if (this@WeightPickerViewHolder.binding.etText.text.isNullOrEmpty()) {
                        binding.numberPickerFeet.setValue(70)
                        binding.numberPickerInches.setValue(0)
                    } else {
                        // Splits the shown number back into the pickers: "70.5" gives 70 and 5.
                        // Rounding the tenth absorbs binary error, since (72.3 - 72) * 10 comes
                        // out just under 3. Text that is not a number sets neither picker.
                        this@WeightPickerViewHolder.binding.etText.text.toString()
                            .toDoubleOrNull()?.let { weight ->
                                val integerPart = weight.toInt()
                                val fractionPart = ((weight - integerPart) * 10).roundToInt()

                                binding.numberPickerFeet.setValue(integerPart)
                                binding.numberPickerInches.setValue(fractionPart)
                            }
                    }
                    binding.textViewFeet.text = "."
                    binding.textViewInches.text = "kg"

                    dialog.show()
                } else {
                    // Pound bounds are the kg limits times 2.2, truncated: 40 gives 88 and 140
                    // gives 308. An empty field starts at 154.0.
                    binding.numberPickerFeet.setMinValue(
                        ((obj.minValue ?: 40) * 2.2).toInt()
                    )
                    binding.numberPickerFeet.setMaxValue(
                        ((obj.maxValue ?: 140) * 2.2).toInt()
                    )

                    binding.numberPickerInches.setMinValue(0)
                    binding.numberPickerInches.setMaxValue(9)

                    if (this@WeightPickerViewHolder.binding.etText.text.isNullOrEmpty()) {
                        binding.numberPickerFeet.setValue(154)
                        binding.numberPickerInches.setValue(0)
                    } else {
                        // The " lbs" suffix written by bind is removed first; text without the
                        // suffix parses as is.
                        this@WeightPickerViewHolder.binding.etText.text.toString()
                            .removeSuffix(" lbs").toDoubleOrNull()?.let { weight ->
                                val integerPart = weight.toInt()
                                val fractionPart = ((weight - integerPart) * 10).roundToInt()

                                binding.numberPickerFeet.setValue(integerPart)
                                binding.numberPickerInches.setValue(fractionPart)
                            }
                    }
                    binding.textViewFeet.text = "."
                    binding.textViewInches.text = "lbs"

                    dialog.show()
                }
            }

            binding.etText.hint = obj.placeholder

            binding.tvSurveyQues.text = text

            // textAns is in kilograms. In pounds it is shown multiplied by 2.2 and rounded half up
            // to one decimal, so a stored 70.136... displays as "154.3 lbs".
            if (!obj.textAns.isNullOrEmpty()) {
                if (GetData._instance.userWeightUnit == "kg") {
                    binding.etText.setText(obj.textAns)
                } else {
                    binding.etText.setText(
                        BigDecimal(obj.textAns!!.toDouble() * 2.2).setScale(
                            1,
                            RoundingMode.HALF_UP
                        ).toDouble().toString() + " lbs"
                    )
                }
            } else {
                // A missing key gives an empty string, which the next check skips. In kg the
                // profile value goes through TwoDecimal.removeDecimal. In pounds it is converted
                // as above but shown without the " lbs" suffix, e.g. 70 becomes "154.0".
                obj.textAns = userHealthDetails[obj.reportHeader]?.toString() ?: ""
                if (obj.textAns != null && obj.textAns != "null" && obj.textAns != "") {
                    if (GetData._instance.userWeightUnit == "kg") {
                        binding.etText.setText(
                            TwoDecimal.removeDecimal(
                                obj.textAns!!.toDouble()
                            )
                        )
                    } else {
                        binding.etText.setText(
                            BigDecimal(obj.textAns!!.toDouble() * 2.2).setScale(
                                1,
                                RoundingMode.HALF_UP
                            ).toDouble().toString()
                        )
                    }
                }
            }
        }
    }

    /**
     * Row with a spinner whose first entry is the placeholder and whose other entries are
     * dropdownOptions, so spinner position p maps to option p - 1.
     */
    inner class DropDownViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = ProfileDropdownItemBinding.bind(itemView)

        fun bind(obj: ProfileForm, context: Context, position: Int) {
            val text = SpannableStringBuilder().append(obj.name)
            if (obj.isMandatory == true) {
                // change color of string
                val color = ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.subtitle_red_color
                    )
                )
                val start = text.length
                text.append(" *")
                text?.setSpan(color, start, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            binding.tvSurveyQues.text = text

            if (obj.optionID == null) {
                obj.optionID = arrayListOf()
            }
            val list = ArrayList<String>()

            list.add(0, obj.placeholder.toString())

            var moveVal: Int = -1

            // With no answer yet, the profile value is used. For a missing key it becomes the
            // string "null", which matches no option unless one is literally "null", leaving the
            // placeholder selected.
            if (obj.textAns == null || obj.textAns == "") {
                obj.textAns = userHealthDetails[obj.reportHeader].toString()
            }

            // dropdownOptions must not be null. Matching ignores case, and when several options
            // match, the last one wins. Example: options [Male, Female] with textAns "female" give
            // moveVal 1 and spinner position 2.
            for (i in 0..<obj.dropdownOptions!!.size) {
                list.add(obj.dropdownOptions!![i])
                if (obj.dropdownOptions!![i].equals(obj.textAns, ignoreCase = true)) {
                    moveVal = i
                }
            }


            val arrayAdapter: ArrayAdapter<String> =
                object : ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, list) {
                    // Greys the placeholder entry in the open list and shows the options in black.
                    override fun getDropDownView(
                        position: Int,
                        convertView: View?,
                        parent: ViewGroup
                    ): View {
                        val view = super.getDropDownView(position, convertView, parent) as TextView
                        if (position == 0) {
                            view.setTextColor(Color.GRAY)
                        } else {
                            view.setTextColor(Color.BLACK)
                        }
                        return view
                    }
                }
            // Selection is reset to the placeholder, then moved to the matched option, shifted by
            // one for the placeholder entry.
            binding.spinnerList.setSelection(0)
            binding.spinnerList.setAdapter(arrayAdapter)
            if (moveVal != -1) {
                binding.spinnerList.setSelection(moveVal + 1)
            }
            binding.spinnerList.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        adapterView: AdapterView<*>,
                        view: View?,
                        `_pos`: Int,
                        id: Long
                    ) {
                        // Choosing the placeholder clears the answer to an empty string. Any other
                        // position stores the option at _pos - 1, so textAns holds the option
                        // text, not an index.
                        if (_pos == 0) {
                            (view as? TextView)?.setTextColor(Color.GRAY)
                            obj.textAns = ""
                        } else {
                            obj.textAns = obj.dropdownOptions!![_pos - 1]
                            (view as? TextView)?.setTextColor(Color.BLACK)
                        }
                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>?) {
                    }
                }
        }
    }

    /**
     * Converts centimetres to whole feet and remaining inches, with inches always 0 to 11 because
     * of the modulo. Example: 182 cm is 71.65 in, rounded to 72, giving 6 ft 0 in; 175 cm gives 69
     * in, so 5 ft 9 in.
     */
    fun cmToFtAndInch(cm: Int): Pair<Int, Int> {
        // round total inches first so that e.g. 71.6 in becomes 6 ft 0 in
        val inch = round(cm / 2.54).toInt()
        val ft = inch / 12

        return Pair(ft, inch % 12)
    }

    /**
     * Inverse of cmToFtAndInch without rounding: 5 ft 9 in is 69 in, or 175.26 cm. The height
     * confirm button rounds the result.
     */
    fun ftAndInchToCm(ft: Int, inch: Int): Double {
        val totalInch = ft * 12 + inch
        return totalInch * 2.54
    }
}

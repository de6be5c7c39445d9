/*
 * Renders a survey as one scrolling list, choosing a card layout and binder for each question from
 * its quesType string. Answers are written straight back onto the SurveyQuestionDetailsItem
 * objects in dataList, so they outlive view recycling and each bind restores them. Single-choice
 * types push the newest option id to index 0 of optionID and read index 0 back; checkboxes keep a
 * set of ids there; ranking keeps an order; text-like types use textAns. Every binder first calls
 * commonWork, which uses surveySectionsList to round and space the card by the question's place in
 * its section and to write the numbered question text.
 */
package com.welneLia.ui.activities.survey.adapter

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.shape.ShapeAppearanceModel
import com.welneLia.R
import com.welneLia.databinding.SurveyDateTimeItemBinding
import com.welneLia.databinding.SurveyDropdownItemBinding
import com.welneLia.databinding.SurveyEmojiItemBinding
import com.welneLia.databinding.SurveyMcqItemBinding
import com.welneLia.databinding.SurveyNumericItemBinding
import com.welneLia.databinding.SurveyRankingItemBinding
import com.welneLia.databinding.SurveySliderItemBinding
import com.welneLia.databinding.SurveyStarRatingItemBinding
import com.welneLia.databinding.SurveyTextboxItemBinding
import com.welneLia.kotlin.lending.extensions.dpToPx
import com.welneLia.model.GetData
import com.welneLia.ui.activities.survey.model.SurveyQuestionDetailsItem
import com.welneLia.ui.activities.survey.model.SurveySection
import com.welneLia.utils.CustomRadioButton
import com.welneLia.utils.StarRatingView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * dataList is both the list shown and the store for answers; surveySectionsList is indexed by each
 * item's sectionIndex in commonWork, so every sectionIndex must be a valid index into it.
 */
class SurveyFormQuesAnsAdapter (
    val context: Context, val dataList: ArrayList<SurveyQuestionDetailsItem>,
    var surveySectionsList: ArrayList<SurveySection>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Maps the integers from getItemViewType to holders. CHECKBOX (2) and IMAGE (10) reuse the MCQ
     * card layout and only build different option views into llOption; NUMERIC (11) and
     * CONTACT_INFORMATION (13) share NumericViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                McqViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.survey_mcq_item, parent, false)
                )
            }
            3 -> {
                DropDownViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.survey_dropdown_item, parent, false)
                )
            }
            5 -> {
                StarRatingViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.survey_star_rating_item, parent, false)
                )
            }
            2 -> {
                CheckBoxViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.survey_mcq_item, parent, false)
                )
            }
            8 -> {
                SliderViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.survey_slider_item, parent, false)
                )
            }
            10 -> {
                ImageMcqViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.survey_mcq_item, parent, false)
                )
            }
            7 -> {
                TextBoxViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.survey_textbox_item, parent, false)
                )
            }
            6 -> {
                RankingViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.survey_ranking_item, parent, false)
                )
            }
            9 -> {
                DateTimeViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.survey_date_time_item, parent, false)
                )
            }
            11 -> {
                NumericViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.survey_numeric_item, parent, false)
                )
            }
            12 -> {
                EmojiViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.survey_emoji_item, parent, false)
                )
            }
            13 -> {
                NumericViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.survey_numeric_item, parent, false)
                )
            }
            else -> null!!
        }
    }

    /**
     * Each holder class matches one is-check, so only one bind runs; all binders take the item at
     * this position together with the adapter's context.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SurveyFormQuesAnsAdapter.McqViewHolder)
            holder.bind(dataList[position], context, position)
        if (holder is SurveyFormQuesAnsAdapter.CheckBoxViewHolder)
            holder.bind(dataList[position], context, position)
        if (holder is SurveyFormQuesAnsAdapter.DropDownViewHolder)
            holder.bind(dataList[position], context, position)
        if (holder is SurveyFormQuesAnsAdapter.TextBoxViewHolder)
            holder.bind(dataList[position], context, position)
        if (holder is SurveyFormQuesAnsAdapter.SliderViewHolder)
            holder.bind(dataList[position], context, position)
        if (holder is SurveyFormQuesAnsAdapter.StarRatingViewHolder)
            holder.bind(dataList[position], context, position)
        if (holder is SurveyFormQuesAnsAdapter.RankingViewHolder)
            holder.bind(dataList[position], context, position)
        if (holder is SurveyFormQuesAnsAdapter.DateTimeViewHolder)
            holder.bind(dataList[position], context, position)
        if (holder is SurveyFormQuesAnsAdapter.NumericViewHolder)
            holder.bind(dataList[position], context, position)
        if (holder is SurveyFormQuesAnsAdapter.ImageMcqViewHolder)
            holder.bind(dataList[position], context, position)
        if (holder is SurveyFormQuesAnsAdapter.EmojiViewHolder)
            holder.bind(dataList[position], context, position)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Unknown quesType values fall back to 1, so they render as single-choice MCQ cards.
     */
    override fun getItemViewType(position: Int): Int {
        return when (dataList[position].quesType) {
            "MCQ" -> 1
            "CHECKBOX" -> 2
            "DROPDOWN" -> 3
            "IMAGE" -> 10
            "SLIDER" -> 8
            "STAR_RATING" -> 5
            "RANKING" -> 6
            "TEXTBOX" -> 7
            "DATE_TIME" -> 9
            "NUMERIC" -> 11
            "EMOJI" -> 12
            "CONTACT_INFORMATION" -> 13
            else -> 1
        }
    }

    /**
     * Single-choice question built from a RadioGroup that is created again on every bind.
     */
    inner class McqViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = SurveyMcqItemBinding.bind(itemView)
        fun bind(data: SurveyQuestionDetailsItem, context: Context, position: Int) {
            commonWork(
                data, context, binding.mcv, binding.tvSurveyQues, binding.sectionName,
                binding.sectionDesc
            )

            // optionsAttributes must be non-null for this type; the !! throws otherwise.
            val radioButtons = arrayOfNulls<RadioButton>(data.optionsAttributes!!.size)
            val ll = RadioGroup(context)
            // Clearing llOption drops the RadioGroup left by the previous item this recycled
            // holder showed.
            binding.llOption.removeAllViews()
            ll.clearCheck()
            ll.orientation = RadioGroup.VERTICAL
            val llParams: RadioGroup.LayoutParams =
                RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.WRAP_CONTENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT
                )
            llParams.setMargins(
                0, 0, 0,
                GetData._instance.convertDpToPixel(context, 8F)
            )
            // Later steps read and add to optionID with !!, so it is created empty here when
            // absent.
            if (data.optionID == null) {
                data.optionID = arrayListOf()
            }
            for (index in 0 until data.optionsAttributes!!.size) {
                radioButtons[index] = RadioButton(context)
                radioButtons[index]!!.buttonTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context, R.color.app_login_color
                        )
                    )
                radioButtons[index]!!.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.switch_radio_button_text_selector
                    )
                )

                radioButtons[index]!!.text = data.optionsAttributes?.get(index)?.statement
                radioButtons[index]!!.layoutParams = llParams
                // Each button id is the option's id, so checkedRadioButtonId in the listener below
                // is the option id itself.
                radioButtons[index]!!.id = data.optionsAttributes?.get(index)?.id!!

                // Restores the saved answer: only the button whose id equals optionID[0] is
                // checked, e.g. ids 4, 7, 9 with optionID [7, 4] checks the second button.
                if (!data.optionID.isNullOrEmpty()) {
                    radioButtons[index]!!.isChecked =
                        data.optionID?.get(0) == data.optionsAttributes?.get(index)?.id
                } else
                    radioButtons[index]!!.isChecked = false
                ll.addView(radioButtons[index])
            }
            // The listener is attached after the saved state is restored, and each pick is
            // inserted at index 0, so optionID[0] is always the latest choice while older ones
            // stay behind it.
            ll.setOnCheckedChangeListener { group, checkedId ->
                data.optionID!!.add(0, group.checkedRadioButtonId)
            }
            binding.llOption.addView(ll)

        }
    }

    /**
     * Multi-select question using one MaterialCheckBox per option inside the shared MCQ layout.
     */
    inner class CheckBoxViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = SurveyMcqItemBinding.bind(itemView)
        fun bind(data: SurveyQuestionDetailsItem, context: Context, position: Int) {
            commonWork(
                data, context, binding.mcv, binding.tvSurveyQues, binding.sectionName,
                binding.sectionDesc
            )

            val params =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            params.setMargins(0, 0, 0, GetData._instance.convertDpToPixel(context, 8f))

            if (data.optionID == null) {
                data.optionID = arrayListOf()
            }
            binding.llOption.removeAllViews()
            // A null optionsAttributes gives zero iterations here, leaving the option area empty.
            for (index in 0 until (data.optionsAttributes?.size ?: 0)) {
                val cb = MaterialCheckBox(context)
                val title = data.optionsAttributes?.get(index)?.statement
                cb.text = title
                cb.setOnCheckedChangeListener(null)
                cb.layoutParams = params
                // An option is checked when its id is anywhere in optionID, unlike the
                // single-choice types that look only at index 0.
                cb.isChecked = if (!data.optionID.isNullOrEmpty()) {
                    data.optionID!!.contains(data.optionsAttributes?.get(index)?.id)
                } else false
                cb.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.switch_radio_button_text_selector
                    )
                )
                cb.buttonTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context, R.color.app_login_color
                        )
                    )


                // Set after isChecked so that restoring a saved answer does not add its id a
                // second time; checking adds the option id and unchecking removes it, keeping
                // optionID the set of checked options.
                cb.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        data.optionID!!.add(data.optionsAttributes?.get(index)?.id!!)
                    } else {
                        data.optionID!!.remove(data.optionsAttributes?.get(index)?.id!!)
                    }
                }
                binding.llOption.addView(cb)
            }
        }
    }

    /**
     * Single-choice question shown as a spinner whose first row is a placeholder.
     */
    inner class DropDownViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = SurveyDropdownItemBinding.bind(itemView)
        fun bind(data: SurveyQuestionDetailsItem, context: Context, position: Int) {
            commonWork(
                data, context, binding.mcv, binding.tvSurveyQues, binding.sectionName,
                binding.sectionDesc
            )
            if (data.optionID == null) {
                data.optionID = arrayListOf()
            }
            // Spinner rows are the placeholder at 0 and option i at i + 1; every index conversion
            // below relies on this offset of one.
            val itemList = arrayListOf<String>()
            itemList.add(0, "Select")
            // Holds the option index whose id matches optionID[0], or -1 when nothing is saved.
            var selectedPositionToShow = -1
            for (index in 0 until data.optionsAttributes!!.size) {
                itemList.add(data.optionsAttributes?.get(index)?.statement.toString())
                if (data.optionID!!.isNotEmpty())
                    if (data.optionsAttributes!![index]?.id == data.optionID!![0])
                        selectedPositionToShow = index
            }
            // The first entry is only a "Select" hint and cannot be picked
            val spinnerAdapter = object : ArrayAdapter<String>(
                context, android.R.layout.simple_spinner_dropdown_item, itemList
            ) {
                override fun isEnabled(position: Int): Boolean {
                    return position != 0
                }
            }
            // The adapter is attached and the saved choice selected before the listener is set;
            // e.g. ids 10, 20, 30 with saved 20 give index 1, shown at spinner row 2.
            binding.spinnerList.setSelection(0)
            binding.spinnerList.adapter = spinnerAdapter
            if (selectedPositionToShow != -1)
                binding.spinnerList.setSelection(selectedPositionToShow + 1)
            binding.spinnerList.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?, view: View?, position: Int, id: Long
                    ) {
                        // Row 0 is the placeholder and is skipped; row p maps back to option p -
                        // 1, and a missing id is stored as 0.
                        if (position > 0) {
                            data.optionID?.add(0, data.optionsAttributes?.get(position - 1)?.id ?: 0)
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
        }
    }

    /**
     * Single-choice question whose options are CustomRadioButton views showing an image and a
     * caption.
     */
    inner class ImageMcqViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = SurveyMcqItemBinding.bind(itemView)
        fun bind(data: SurveyQuestionDetailsItem, context: Context, position: Int) {
            commonWork(
                data, context, binding.mcv, binding.tvSurveyQues, binding.sectionName,
                binding.sectionDesc
            )

            val ll = RadioGroup(context)
            binding.llOption.removeAllViews()
            ll.clearCheck()
            ll.orientation = RadioGroup.VERTICAL
            val cbParams: RadioGroup.LayoutParams =
                RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT
                )
            cbParams.setMargins(
                0, 0, 0,
                GetData._instance.convertDpToPixel(context, 8F)
            )
            if (data.optionID == null) {
                data.optionID = arrayListOf()
            }
            // optionsAttributes must be non-null here, and each option's optionAssetList is read
            // at element 0 for its image.
            val radioButtons = arrayOfNulls<CustomRadioButton>(data.optionsAttributes!!.size)
            for (index in 0 until data.optionsAttributes!!.size) {
                radioButtons[index] = CustomRadioButton(context)
                radioButtons[index]!!.layoutParams =
                    cbParams

                radioButtons[index]?.setImageUrl(data.optionsAttributes?.get(index)?.optionAssetList?.get(0)?.asset)

                radioButtons[index]?.setText(data.optionsAttributes?.get(index)?.statement.toString());

                // The inner radio button takes the option id, which the click handler later reads
                // back as the answer.
                radioButtons[index]?.radioButton?.id = data.optionsAttributes?.get(index)?.id!!


                if (!data.optionID.isNullOrEmpty()) {
                    radioButtons[index]?.setChecked(data.optionID?.get(0) == data.optionsAttributes?.get(index)?.id)
                } else
                    radioButtons[index]?.setChecked(false)
                // Single choice is enforced in this handler rather than by the RadioGroup: the
                // clicked entry is checked, every other one unchecked, and optionID is cleared
                // before the id goes in, so it holds one id.
                radioButtons[index]?.setOnClickListener {
                    for ((childIndex, child) in radioButtons.withIndex()) {
                        if (child != null) {
                            if (index == childIndex) {
                                child.setChecked(true)
                                data.optionID!!.clear()
                                data.optionID!!.add(
                                    0,
                                    radioButtons[index]?.radioButton?.id ?: -1
                                )
                            } else {
                                child.setChecked(false)
                            }
                        }
                    }
                }
                ll.addView(radioButtons[index])
            }
            binding.llOption.addView(ll)

        }
    }

    /**
     * Numeric range question answered with a slider; the answer is kept as the float's text in
     * textAns.
     */
    inner class SliderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = SurveySliderItemBinding.bind(itemView)
        @SuppressLint("SetTextI18n")
        fun bind(data: SurveyQuestionDetailsItem, context: Context, position: Int) {
            commonWork(
                data, context, binding.mcv, binding.tvSurveyQues, binding.sectionName,
                binding.sectionDesc
            )

            // The range comes from extra.minLength and extra.maxLength, defaulting to 0 and 100.
            binding.slider.valueFrom =
                (data.extra?.minLength ?: 0).toFloat()
            binding.slider.valueTo = (data.extra?.maxLength ?: 100).toFloat()
            // With no saved answer the slider starts at its minimum and that value is written back
            // at once, e.g. range 0 to 100 stores "0.0", so an untouched slider still has an
            // answer; a saved answer must parse as a float.
            binding.slider.value = if (data.textAns.isNullOrEmpty()) {
                data.textAns = binding.slider.valueFrom.toString()
                binding.slider.valueFrom
            } else data.textAns!!.toFloat()
            // Clearing first stops listeners from earlier binds of this recycled holder writing
            // into other items.
            binding.slider.clearOnChangeListeners()
            binding.slider.addOnChangeListener { slider, value, fromUser ->
                if (fromUser)
                    data.textAns = value.toString()
            }
            binding.tvLowestValue.text =
                (data.extra?.minLength ?: 0).toString()
            binding.tvHighestValue.text = (data.extra?.maxLength ?: 100).toString()
        }
    }

    /**
     * Star rating question where star n (1-based) selects option n - 1.
     */
    inner class StarRatingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = SurveyStarRatingItemBinding.bind(itemView)
        /**
         * Points at the item currently bound; listeners added on earlier binds compare their own
         * item with it and return early when it differs, so only the newest listener saves
         * answers.
         */
        private var boundData: SurveyQuestionDetailsItem? = null
        fun bind(data: SurveyQuestionDetailsItem, context: Context, position: Int) {
            commonWork(
                data, context, binding.mcv, binding.tvSurveyQues, binding.sectionName,
                binding.sectionDesc
            )
            if (data.optionID == null) {
                data.optionID = arrayListOf()
            }
            // One star per option, five when optionsAttributes is null.
            binding.starRatingBar.setNumStars(data.optionsAttributes?.size ?: 5)
            // boundData is null while the rating is reset and restored, so any listener reached
            // during setRating returns early and nothing is saved.
            boundData = null
            binding.starRatingBar.setRating(0f)
            for (index in 0 until (data.optionsAttributes?.size ?: 0)) {
                if (!data.optionID.isNullOrEmpty())
                    if (data.optionsAttributes?.get(index)?.id == data.optionID?.get(0)) {
                        // Restores the saved answer as a star count, e.g. optionID[0] equal to the
                        // third option's id gives 3 stars.
                        binding.starRatingBar.setRating((index + 1).toFloat())
                    }
            }
            boundData = data
            binding.starRatingBar.addRatingChangeListener(
                object : StarRatingView.OnRatingChangeListener {
                    override fun onRatingChanged(ratingView: StarRatingView, stars: Float) {
                        if (boundData !== data) return
                        val rating = stars.toInt()
                        // A rating of n stores the id of option n - 1 at index 0; a rating of 0 or
                        // one past the options finds no option and stores 0.
                        data.optionID?.add(0, data.optionsAttributes?.getOrNull(rating - 1)?.id ?: 0)
                    }
                }
            )
            binding.starRatingBar.addRatingChangeListener(
                object : StarRatingView.OnRatingChangeListener {
                    override fun onRatingChanged(ratingView: StarRatingView, stars: Float) {
                    }
                }
            )
        }
    }

    /**
     * Free-text question with an optional maximum length and a live character count.
     */
    inner class TextBoxViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = SurveyTextboxItemBinding.bind(itemView)

        /**
         * Written in bind and read by the watcher in init to build the counter text.
         */
        var minLength: Int = Int.MIN_VALUE
        var maxLength: Int = Int.MAX_VALUE

        fun bind(data: SurveyQuestionDetailsItem, context: Context, position: Int) {
            commonWork(
                data, context, binding.mcv, binding.tvSurveyQues, binding.sectionName,
                binding.sectionDesc
            )
            // A missing limit becomes 0 in both fields; the max filter and counter are only used
            // when extra.maxLength is present.
            minLength = data.extra?.minLength ?: 0
            maxLength = data.extra?.maxLength ?: 0
            var minMaxText = "Min Limit: ${minLength}"
            if (data.extra?.maxLength != null) {
                // The LengthFilter caps typing at maxLength, and the counter reads e.g. "15/200"
                // for 15 characters with a limit of 200.
                binding.etText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
                minMaxText += " \nMax Limit: ${maxLength}"
                binding.tvCharacterCount.visibility = View.VISIBLE
            } else {
                // Filters are reset so a limit from the item shown earlier in this recycled holder
                // does not carry over.
                binding.etText.filters = arrayOf<InputFilter>()
                binding.tvCharacterCount.visibility = View.GONE
            }
            binding.tvMinMaxLength.text = minMaxText

            // Setting the text also runs the watcher from init, which writes the same text back to
            // the item.
            binding.etText.setText(data.textAns)
        }

        init {
            // A single watcher per holder, created once; it writes to dataList at adapterPosition,
            // so it always updates whichever item the holder shows now.
            binding.etText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val position = adapterPosition
                    // NO_POSITION occurs while the holder is not tied to an item; the text is not
                    // saved then.
                    if (position != RecyclerView.NO_POSITION) {
                        dataList[position].textAns = s.toString()
                    }
                    binding.tvCharacterCount.text = "${s?.length ?: 0}/$maxLength"
                }
            })
        }
    }

    /**
     * Date question answered through a date picker; the answer is stored as text.
     */
    inner class DateTimeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = SurveyDateTimeItemBinding.bind(itemView)

        fun bind(data: SurveyQuestionDetailsItem, context: Context, position: Int) {
            commonWork(
                data, context, binding.mcv, binding.tvSurveyQues, binding.sectionName,
                binding.sectionDesc
            )
            // A new Calendar on each bind, so the picker opens at the current date until a date is
            // picked, then at the picked one; it is not parsed from textAns.
            val cal = Calendar.getInstance()
            val date =
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    cal[Calendar.YEAR] = year
                    // Calendar months are zero-based, so monthOfYear 2 is formatted as 03 in the
                    // dd/MM/yyyy text.
                    cal[Calendar.MONTH] = monthOfYear
                    cal[Calendar.DAY_OF_MONTH] = dayOfMonth
                    val myFormat = "dd/MM/yyyy"
                    // Locale.US keeps the digits and format the same whatever the device locale.
                    val sdf = SimpleDateFormat(myFormat, Locale.US)
                    data.textAns = (sdf.format(cal.time))
                    binding.etGenericField.setText(data.textAns)
                }

            binding.etGenericField.setOnClickListener {
                DatePickerDialog(
                    context, R.style.CustomDialogTheme, date, cal
                        .get(Calendar.YEAR), cal.get(Calendar.MONTH),
                    cal.get(Calendar.DAY_OF_MONTH)
                ).show()
            }
            binding.etGenericField.setText(data.textAns)

        }
    }

    /**
     * Ranking question: options are reordered by dragging in a nested list.
     */
    inner class RankingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = SurveyRankingItemBinding.bind(itemView)
        private var itemTouchHelper: ItemTouchHelper? = null
        fun bind(data: SurveyQuestionDetailsItem, context: Context, position: Int) {
            // The drag hint is appended to the statement itself, so it becomes part of the stored
            // question text.
            val rankingHint = "\n(Hold & Drag to rearrange options by their ranking)"
            // Rebinding the same item must not repeat the hint
            if (data.statement?.endsWith(rankingHint) != true)
                data.statement = "${data.statement}$rankingHint"
            commonWork(
                data, context, binding.mcv, binding.tvSurveyQues, binding.sectionName,
                binding.sectionDesc
            )

            // Detaches the helper from the previous bind so a recycled holder does not leave two
            // drag helpers on the inner list.
            itemTouchHelper?.attachToRecyclerView(null)
            // With no saved answer the ranking list is the option list as given.
            if (data.optionID.isNullOrEmpty()) {
                data.optionsAttributesRanking = data.optionsAttributes
            } else {
                if (data.optionsAttributesRanking.isNullOrEmpty()) {
                    // Restore the saved ranking order from the selected option ids
                    data.optionsAttributesRanking =
                        data.optionsAttributes?.sortedBy { data.optionID?.indexOf(it?.id) }
                }
            }
            val adapter = DragDropListAdapter(context, data.optionsAttributesRanking)
            binding.rvRankingOptions.adapter = adapter
            binding.rvRankingOptions.layoutManager = LinearLayoutManager(context)
            binding.rvRankingOptions.setHasFixedSize(true)
            binding.rvRankingOptions.isNestedScrollingEnabled = false

            // Drag up or down only; swipe directions are 0, so onSwiped never has work to do.
            itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0
            ) {
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    // Forwards the move to the inner adapter using the two rows' current
                    // positions.
                    adapter.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
                    return true
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                }
            })
            itemTouchHelper?.attachToRecyclerView(binding.rvRankingOptions)

        }
    }

    /**
     * Emoji scale question shown as a horizontal list of images, one per option.
     */
    inner class EmojiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = SurveyEmojiItemBinding.bind(itemView)
        fun bind(data: SurveyQuestionDetailsItem, context: Context, position: Int) {
            commonWork(
                data, context, binding.mcv, binding.tvSurveyQues, binding.sectionName,
                binding.sectionDesc
            )
            if (data.optionID == null) {
                data.optionID = arrayListOf()
            }
            val optionsAttributes = data.optionsAttributes
            val emojiImageAdapter =
                EmojiImageAdapter(
                    context, optionsAttributes, binding.rvEmojiOption
                ) { index ->
                    data.optionID!!.add(0, data.optionsAttributes!![index]?.id ?: 0)
                }
            // Marks the saved choice by matching optionID[0] to each option id before the adapter
            // is attached to the list.
            data.optionsAttributes?.forEachIndexed { index, optionsAttributesItem ->
                if (!data.optionID.isNullOrEmpty()) {
                    if (data.optionID!![0] == optionsAttributesItem?.id) {
                        emojiImageAdapter.selectedImagePos(index)
                    }
                }
            }
            binding.rvEmojiOption.adapter = emojiImageAdapter
            binding.rvEmojiOption.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.rvEmojiOption.setHasFixedSize(true)
            binding.rvEmojiOption.isNestedScrollingEnabled = false
        }
    }

    /**
     * Free numeric entry, also used for contact-information questions; the text is saved as typed
     * in textAns.
     */
    inner class NumericViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = SurveyNumericItemBinding.bind(itemView)
        fun bind(data: SurveyQuestionDetailsItem, context: Context, position: Int) {
            commonWork(
                data, context, binding.mcv, binding.tvSurveyQues, binding.sectionName,
                binding.sectionDesc
            )
            binding.etNumericField.setText(data.textAns)
        }

        init {
            // Same pattern as the text box: one watcher per holder that saves into dataList at the
            // current adapterPosition.
            binding.etNumericField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        dataList[position].textAns = s.toString()
                    }
                }
            })
        }
    }

    /**
     * Shared card styling for every type; it is called on every bind, so it sets or resets each
     * value instead of relying on what a recycled view kept.
     */
    @SuppressLint("SetTextI18n")
    fun commonWork(
        data: SurveyQuestionDetailsItem, context: Context,
        mCardView: MaterialCardView, tvSurveyQues: TextView,
        sectionName: TextView,
        sectionDesc: TextView
    ) {
        // A fresh shape on each bind starts with square corners, so rounding from an earlier item
        // does not stay.
        val shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
        val params = mCardView.layoutParams as ViewGroup.MarginLayoutParams
        var extraTopMargin = 0
        var extraBottomMargin = 0

        // questionIndex 0 is the first question of its section: the top corners are rounded to 40
        // and the section title and description are shown when their text is not empty.
        if (data.questionIndex == 0) {
            shapeAppearanceModel.apply {
                setTopLeftCorner(0) { _ -> 40f }
                setTopRightCorner(0) { _ -> 40f }
            }
            sectionName.text =
                surveySectionsList[data.sectionIndex].title.toString()
            sectionDesc.text =
                surveySectionsList[data.sectionIndex].description.toString()
            sectionName.visibility =
                if (surveySectionsList[data.sectionIndex].title.toString()
                        .isNotEmpty()
                ) View.VISIBLE else View.GONE
            sectionDesc.visibility =
                if (surveySectionsList[data.sectionIndex].description.toString()
                        .isNotEmpty()
                ) View.VISIBLE else View.GONE
            // Margins are in dp and turned into pixels at the end; they fall back to 0 unless this
            // card opens or closes a section.
            extraTopMargin = 20
        } else {
            sectionName.visibility = View.GONE
            sectionDesc.visibility = View.GONE
        }

        // The elvis binds before ==, so a null section count compares with 0 and never matches;
        // e.g. count 3 makes questionIndex 2 the last card, with rounded bottom corners and a 10
        // dp bottom margin.
        if (data.questionIndex + 1 == surveySectionsList[data.sectionIndex].count ?: 0) {
            shapeAppearanceModel.apply {
                setBottomLeftCorner(0) { _ -> 40f }
                setBottomRightCorner(0) { _ -> 40f }
            }
            extraBottomMargin = 10
        }

        params.setMargins(
            context.dpToPx(0), context.dpToPx(extraTopMargin),
            context.dpToPx(0), context.dpToPx(extraBottomMargin)
        )
        mCardView.layoutParams = params
        mCardView.shapeAppearanceModel = shapeAppearanceModel.build()

        // The numbering shown starts at 1 within each section, e.g. questionIndex 0 with statement
        // "Age" reads "1. Age".
        val sb = SpannableStringBuilder().append("${data.questionIndex + 1}. ${data.statement}")
        // Mandatory questions get a space and a red asterisk; only the asterisk carries the color
        // span.
        if (data.isMandatory == true) {
            sb.append(" ")
            sb.append(
                "*",
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.subtitle_red_color
                    )
                ),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        tvSurveyQues.text = sb
    }

}

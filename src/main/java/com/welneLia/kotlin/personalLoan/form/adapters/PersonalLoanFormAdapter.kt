/*
 * Renders a section's fields with one recycled row layout. bind hides every input widget, then
 * shows the one the field's type selects, and it writes picks and typed text straight into the
 * shared FieldsItem objects. File fields pass the pick to the view model's document selector. The
 * picked Uri comes back through updateViewForPosition, which stores it and rebinds that row.
 */
package com.welneLia.kotlin.personalLoan.form.adapters

import android.app.DatePickerDialog
import android.net.Uri
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.databinding.PersonalLoanFormItemBinding
import com.welneLia.kotlin.personalLoan.form.model.FieldsItem
import com.welneLia.kotlin.personalLoan.form.utils.FormOptionsBottomSheet
import com.welneLia.kotlin.personalLoan.form.viewmodel.PersonalLoanFragmentViewModel
import java.util.Calendar

/**
 * The fields of one form section, one row each, shown by their type. What the user enters is kept in
 * the field's userInputText, which the page reads when it validates and submits.
 */
class PersonalLoanFormAdapter(
    private val fields: List<FieldsItem>,
    private val viewModel: PersonalLoanFragmentViewModel,
    private val sectionPosition: Int
) : RecyclerView.Adapter<PersonalLoanFormAdapter.FieldViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FieldViewHolder =
        FieldViewHolder(PersonalLoanFormItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = fields.size

    override fun onBindViewHolder(holder: FieldViewHolder, position: Int) = holder.bind(fields[position], position)

    /** The picked document of the file field at [fieldPos]; a null Uri (a cancelled pick) changes nothing. */
    fun updateViewForPosition(fieldPos: Int, value: Uri?) {
        if (value == null) return
        // Stored as the Uri's string form, which bind parses again to show the file name.
        fields[fieldPos].userInputText = value.toString()
        notifyItemChanged(fieldPos)
    }

    inner class FieldViewHolder(private val binding: PersonalLoanFormItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(field: FieldsItem, position: Int) {
            binding.tvTitle.text = field.label
            binding.tvMandatory.visibility = if (field.mandatory == true) View.VISIBLE else View.GONE
            // Rows are recycled, so every widget is hidden before the type's widget is shown;
            // otherwise a row that last showed a date could keep it beside a text box.
            binding.etField.visibility = View.GONE
            binding.spField.visibility = View.GONE
            binding.tvDateField.visibility = View.GONE
            binding.flFileUpload.visibility = View.GONE
            binding.clPreview.visibility = View.GONE
            when (field.type) {
                FormConstants.TYPE_DROP_DOWN -> binding.spField.apply {
                    visibility = View.VISIBLE
                    text = field.userInputText
                    // A null fixed counts as editable; only fixed == true disables the widget.
                    isEnabled = field.fixed != true
                    setOnClickListener {
                        // Null options are dropped before the sheet opens, and the pick updates
                        // both the field and the label.
                        FormOptionsBottomSheet.openBottomSheet(field.options.orEmpty().filterNotNull(), context) {
                            field.userInputText = it
                            text = it
                        }
                    }
                }
                FormConstants.TYPE_DATE -> binding.tvDateField.apply {
                    visibility = View.VISIBLE
                    text = field.userInputText
                    isEnabled = field.fixed != true
                    setOnClickListener {
                        val today = Calendar.getInstance()
                        // The picker always opens on today's date, not the stored one. Calendar
                        // months start at 0, hence month + 1: month index 2 with day 5 is stored
                        // ending in -03-05.
                        DatePickerDialog(context, { _, year, month, day ->
                            field.userInputText = String.format("%04d-%02d-%02d", year, month + 1, day)
                            text = field.userInputText
                        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show()
                    }
                }
                FormConstants.TYPE_FILE -> {
                    binding.flFileUpload.visibility = View.VISIBLE
                    binding.ivUploadBtn.setOnClickListener {
                        // Sends the section and field positions with the request;
                        // updateViewForPosition later receives the field position back.
                        viewModel.activityResultContractDeps.launchDocumentSelector(sectionPosition, position)
                    }
                    field.userInputText?.let { input ->
                        val uri = Uri.parse(input)
                        binding.clPreview.visibility = View.VISIBLE
                        // The preview shows the last path segment of the stored Uri as the file
                        // name.
                        binding.tvFileName.text = uri.lastPathSegment
                        binding.clPreview.setOnClickListener {
                            viewModel.activityResultContractDeps.openDocumentInExternalApps(uri)
                        }
                        binding.ivCross.setOnClickListener {
                            // Clearing the value and rebinding hides the preview, because bind
                            // shows it only for a non-null value.
                            field.userInputText = null
                            notifyItemChanged(position)
                        }
                    }
                }
                else -> binding.etField.apply {
                    visibility = View.VISIBLE
                    inputType = when (field.type) {
                        FormConstants.TYPE_NUMBER -> InputType.TYPE_CLASS_NUMBER
                        FormConstants.TYPE_PASSWORD -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                        FormConstants.TYPE_EMAIL -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                        else -> InputType.TYPE_CLASS_TEXT
                    }
                    (tag as? android.text.TextWatcher)?.let { removeTextChangedListener(it) }
                    // The watcher from the previous bind, kept in tag, is removed just above.
                    // Without that, this setText would fire it and write this field's text into
                    // the field the recycled row showed before.
                    setText(field.userInputText)
                    isEnabled = field.fixed != true
                    // Added after setText so that binding writes nothing back. Each later edit
                    // stores the text, or null if the Editable is null.
                    tag = doAfterTextChanged { field.userInputText = it?.toString() }
                }
            }
        }
    }
}

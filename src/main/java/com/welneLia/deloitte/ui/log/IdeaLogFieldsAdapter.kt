/*
 * Shows a card's form fields in a RecyclerView and keeps what the user enters in
 * IdeaLogDataManager, keyed by a tag built from the card id, the field kind, keyName and id.
 * getItemViewType maps each FieldItem's inputType to a view type, onCreateViewHolder inflates the
 * matching holder, and each holder's bind registers its tag with the card, restores stored input
 * and attaches listeners that write every change back. Because values live in the store rather
 * than in the views, a recycled holder can be rebound without losing input. getAllUserData later
 * reads the same tags to build the submission map. Search fields add a delayed collaborator lookup
 * that runs on the context's lifecycle scope.
 */
package com.welneLia.deloitte.ui.log

import android.app.DatePickerDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.tokenautocomplete.TokenCompleteTextView
import com.welneLia.R
import com.welneLia.activity.searchColleagueNChip.ContactsCompletionView
import com.welneLia.adapter.ChipAdapter.FilterChipAdapter
import com.welneLia.databinding.DeloitteFieldDateBinding
import com.welneLia.databinding.DeloitteFieldSearchBinding
import com.welneLia.databinding.DeloitteFieldStatusBinding
import com.welneLia.databinding.DeloitteFieldTextBinding
import com.welneLia.databinding.DeloitteFieldTextCommentBinding
import com.welneLia.deloitte.model.log.FieldItem
import com.welneLia.kotlin.utility.extensions.StringUtils
import com.welneLia.utils.chipView.SimpleContact
import com.welneLia.utils.customCalendarFragment.utils.toStringOrEmpty
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * shouldPreFill switches every holder to a read-only display of prefilledValue. parentCardId is
 * part of every tag, so two cards with fields of the same keyName and id keep separate stored
 * values.
 */
class IdeaLogFieldsAdapter(
    private var fieldsList: List<FieldItem>,
    val collaboratorSearchDeloitte: CollaboratorSearchDeloitte,
    private val shouldPreFill: Boolean,
    private val parentCardId: Int,
    val maxUserSelectionLimit: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemViewType only returns view types 4 to 8, so the throwing branch is not reached from
     * this adapter. Each holder inflates its own layout without attaching it to the parent, as
     * RecyclerView expects.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {

            4 -> FieldEditText(
                DeloitteFieldTextBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.deloitte_field_text,
                        parent,
                        false
                    )
                )
            )

            5 -> FieldTextComment(
                DeloitteFieldTextCommentBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.deloitte_field_text_comment,
                        parent,
                        false
                    )
                )
            )

            6 -> FieldSearch(
                DeloitteFieldSearchBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.deloitte_field_search,
                        parent,
                        false
                    )
                )
            )

            7 -> FieldDate(
                DeloitteFieldDateBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.deloitte_field_date,
                        parent,
                        false
                    )
                )
            )

            8 -> FieldStatus(
                DeloitteFieldStatusBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.deloitte_field_status,
                        parent,
                        false
                    )
                )
            )

            else -> throw NullPointerException()
        }

    override fun getItemCount(): Int = fieldsList.size

    /**
     * Binding goes by holder class rather than view type, so each holder gets the FieldItem at its
     * current position. A holder of any other class would be left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FieldEditText -> holder.bind(fieldsList[position])
            is FieldDate -> holder.bind(fieldsList[position])
            is FieldSearch -> holder.bind(fieldsList[position])
            is FieldTextComment -> holder.bind(fieldsList[position])
            is FieldStatus -> holder.bind(fieldsList[position])
        }
    }

    /**
     * Any inputType other than the five known strings is shown as a plain text field. Such a field
     * still saves under a FieldEditText tag, but getAllUserData skips unknown inputTypes, so its
     * value is never collected.
     */
    override fun getItemViewType(position: Int): Int {
        return when (fieldsList[position].inputType) {
            "text" -> 4
            "comment" -> 5
            "search" -> 6
            "date" -> 7
            "status" -> 8
            else -> 4
        }
    }

    // MARK: - Public Methods for Data Management

    /**
     * Builds a Map<String, Any> of user-entered data for all fields in this adapter's fieldsList.
     *
     * RULES:
     *  - Text / Comment / Date / Status fields: included only when the field has non-empty text.
     *  - Search                         fields: included only when the field has one or more contacts selected.
     *  - Mandatory field still empty → returns null so the caller blocks submission.
     *
     * @param context  Not used.
     * @return         Map<fieldTag, value> or null when mandatory fields are missing.
     */
    fun getAllUserData(context: Context): Map<String, Any>? {
        // Text-like fields map to their String, and search fields map to whatever getContactsList
        // returns for their tag.
        val resultMap = mutableMapOf<String, Any>()
        val missingMandatoryFields = mutableListOf<String>()

        // Tags are built exactly as the holders build them in bind; if one side changes, lookups
        // here find nothing. For example, parentCardId 3 with a text field of keyName "title" and
        // id 12 gives "Card3_FieldEditText*title*12".
        fieldsList.forEach { field ->

            val fieldTag = when (field.inputType) {
                "text"    -> "Card${parentCardId}_FieldEditText*${field.keyName}*${field.id}"
                "comment" -> "Card${parentCardId}_FieldTextComment*${field.keyName}*${field.id}"
                "date"    -> "Card${parentCardId}_FieldDate*${field.keyName}*${field.id}"
                "status"  -> "Card${parentCardId}_FieldStatus*${field.keyName}*${field.id}"
                "search"  -> "Card${parentCardId}_FieldSearch*${field.keyName}*${field.id}"
                else      -> null
            } ?: return@forEach

            // Read for every field, search fields included, because the mandatory check for search
            // fields below also looks at the stored text.
            val textValue = IdeaLogDataManager.getTextData(fieldTag)

            if (field.inputType == "search") {
                val contacts = IdeaLogDataManager.getContactsList(fieldTag)
                when {
                    contacts.isNotEmpty() -> resultMap[fieldTag] = contacts
                    // With no contacts stored, a search field counts as missing only when it is
                    // mandatory and no text is stored under its tag. A field with contacts is
                    // added to the map whether or not it is mandatory.
                    field.isMandatory == true && textValue.isEmpty() -> missingMandatoryFields.add(field.displayName ?: "Unknown Field")
                }
            } else {
                when {
                    // An empty string is treated like no value: optional empty fields are left out
                    // of the map, and mandatory ones are recorded as missing.
                    textValue.isNotEmpty() -> resultMap[fieldTag] = textValue
                    field.isMandatory == true -> missingMandatoryFields.add(field.displayName ?: "Unknown Field")
                }
            }
        }

        // One missing mandatory field is enough to return null, dropping every value already
        // collected; the gathered names do not change the result.
        if (missingMandatoryFields.isNotEmpty()) {
            return null
        }

        return resultMap
    }

    /**
     * Holds one single-line text field. The watcher reference is kept so that a later bind on the
     * recycled holder can detach it before attaching a new one.
     */
    inner class FieldEditText(private val binding: DeloitteFieldTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var currentFieldId: String? = null
        private var textWatcher: TextWatcher? = null

        fun bind(data: FieldItem) {
            binding.tvTextLabel.text = data.displayName
            if(data.isMandatory == true){
                 binding.tvTextLabel.text = "${data.displayName}*"
            }
            // Must match the "text" tag built in getAllUserData, or the entered value is never
            // collected.
            currentFieldId = "Card${parentCardId}_FieldEditText*${data.keyName}*${data.id}"
            // Set placeholder if available
            if (data.placeholder != null) {
                binding.etField.hint = data.placeholder
            }

            Log.d("IdeaLogDebug", "Binding EditText field: $currentFieldId")

            // Register field with parent card
            IdeaLogDataManager.registerFieldWithCard(currentFieldId!!, parentCardId)

            // Remove previous watcher to avoid conflicts
            textWatcher?.let { watcher ->
                binding.etField.removeTextChangedListener(watcher)
            }

            // In prefill mode the old watcher is already detached and none is added, so the
            // disabled field's prefilled text is never written to the store.
            if (shouldPreFill) {
                binding.etField.isEnabled = false
                binding.etField.setText(toStringOrEmpty(data.prefilledValue))
            } else {
                // Restore saved data from IdeaLogDataManager
                val savedText = IdeaLogDataManager.getTextData(currentFieldId!!) ?: ""
                Log.d("IdeaLogDebug", "Restoring text for $currentFieldId: '$savedText'")

                // Set the saved text only if it differs from what is shown
                if (binding.etField.text.toString() != savedText) {
                    // Skipping an identical setText keeps the cursor where it is. The call runs
                    // while no watcher is attached, so restoring does not write the value back.
                    binding.etField.setText(savedText)
                }

                // Add text watcher for real-time saving
                textWatcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    // Saves the whole text after every edit under currentFieldId. bind has already
                    // switched that id to this row's tag, so a recycled view writes to the right
                    // field.
                    override fun afterTextChanged(s: Editable?) {
                        currentFieldId?.let { fieldId ->
                            IdeaLogDataManager.saveTextData(fieldId, s?.toString() ?: "")
                        }
                    }
                }
                binding.etField.addTextChangedListener(textWatcher)
            }
        }
    }


    /**
     * Holds a token field for choosing collaborators. Selected contacts are stored in
     * IdeaLogDataManager, and typed text drives a delayed search. In prefill mode a separate plain
     * view shows prefilledValue, and no search or token listener is set up.
     */
    inner class FieldSearch(private val binding:DeloitteFieldSearchBinding) : RecyclerView.ViewHolder(binding.root) {
        var currentFieldId: String? = null
        lateinit var filterChipAdapter: FilterChipAdapter
        /**
         * Pending searches are posted to the main thread through this one handler, so each text
         * change can cancel the previous one with removeCallbacks.
         */
        private val searchHandler = Handler(Looper.getMainLooper())
        private var searchRunnable: Runnable? = null
        private var searchTextWatcher: TextWatcher? = null
        /**
         * Milliseconds the text must stay unchanged before a search is sent.
         */
        private val SEARCH_DELAY = 300L

        fun bind(data: FieldItem) {
            binding.tvTextLabel.text = data.displayName
            if(data.isMandatory == true){
                binding.tvTextLabel.text = "${data.displayName}*"
            }
            currentFieldId = "Card${parentCardId}_FieldSearch*${data.keyName}*${data.id}"
            // Set placeholder if available
            if (data.placeholder != null) {
                binding.autocompleteTextview.hint = data.placeholder
            }
            IdeaLogDataManager.registerFieldWithCard(currentFieldId!!, parentCardId)

            // Both views sit in one layout and only one is visible. Each bind sets both
            // visibilities because the holder may last have been shown in the other mode.
            if (shouldPreFill) {
                binding.autocompleteTextviewPrefill.visibility = View.VISIBLE
                binding.autocompleteTextview.visibility = View.GONE
                binding.autocompleteTextviewPrefill.setText(toStringOrEmpty(data.prefilledValue))
                binding.autocompleteTextview.isEnabled = false
            } else {
                binding.autocompleteTextviewPrefill.visibility = View.GONE
                binding.autocompleteTextview.visibility = View.VISIBLE

                // Setup must come first: it installs the suggestion adapter and the token listener
                // that the delayed restore detaches for a while.
                setupAutoCompleteTextView()
                restoreSelectedContacts()
            }
        }

        private fun restoreSelectedContacts() {
            // The restore is posted 100 ms later on the main thread, so it runs after bind has
            // returned.
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    currentFieldId?.let { fieldId ->
                        // Clear the text view first
                        binding.autocompleteTextview.clearAsync()

                        // Get saved contacts
                        val selectedContacts = IdeaLogDataManager.getContactsList(fieldId).toList()
                        // The stored list was copied with toList before any tokens change, so the
                        // loop below walks a fixed snapshot. With nothing stored, the view is only
                        // cleared.
                        if (selectedContacts.isNotEmpty()) {
                            Log.d("IdeaLogDebug", "Restoring ${selectedContacts.size} contacts for $fieldId")

                            // Temporarily detach the TokenCompleteTextView listener via reflection
                            // while the saved contacts are re-added
                            val field = TokenCompleteTextView::class.java.getDeclaredField("listener")
                            // The listener field is private in TokenCompleteTextView, hence the
                            // accessibility change. Setting it to null detaches the listener
                            // installed in setupAutoCompleteTextView until the original is put
                            // back after the adds.
                            field.isAccessible = true
                            val originalListener = field.get(binding.autocompleteTextview)
                            field.set(binding.autocompleteTextview, null)

                            // Re-add the saved contacts
                            selectedContacts.forEach { contact ->
                                binding.autocompleteTextview.addObjectAsync(contact)
                            }

                            // Restore the original listener
                            field.set(binding.autocompleteTextview, originalListener)

                            Log.d("IdeaLogDebug", "Successfully restored contacts with reflection")
                        }
                    }
                } catch (e: Exception) {
                    // Any failure, a missing listener field included, is only logged, and the view
                    // keeps whatever tokens it has.
                    Log.e("IdeaLogDebug", "Error in restoration with reflection: ${e.message}", e)
                }
            }, 100)
        }

        // Set up AutoCompleteTextView
        private fun setupAutoCompleteTextView() {
            // A fresh suggestion adapter with an empty list is made on every bind.
            // searchContactsCoroutine fills it through filterChipAdapter, so this must be set
            // before any search can run.
            filterChipAdapter = FilterChipAdapter(
                binding.root.context,
                R.layout.chip_item_contact,
                arrayListOf<SimpleContact>(),
                true
            )

            binding.autocompleteTextview.apply {
                setAdapter(filterChipAdapter)
                setDropDownHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                setDropDownWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                allowCollapse(false)
                setTokenClickStyle(TokenCompleteTextView.TokenClickStyle.Select)
                imeOptions = EditorInfo.IME_ACTION_DONE

                // Set token listener for updating saved data
                setTokenListener(object : TokenCompleteTextView.TokenListener<SimpleContact> {
                    // Builds the whole selection as a set from the view's objects plus the new
                    // token. The token is stored once whether or not objects already lists it, and
                    // the stored collection is replaced rather than appended to.
                    override fun onTokenAdded(token: SimpleContact) {
                        // Update the IdeaLogDataManager with current selections
                        currentFieldId?.let { fieldId ->
                            // Get all current tokens
                            val allContacts = mutableSetOf<SimpleContact>()
                            allContacts.addAll(binding.autocompleteTextview.objects)
                            allContacts.add(token) // Add the newly added token

                            // Update the data manager
                            IdeaLogDataManager.updateContactsList(fieldId, allContacts)
                        }
                    }

                    // A token the view refused (a duplicate, or over the limit) changes nothing.
                    override fun onTokenIgnored(token: SimpleContact) {}

                    // Stores exactly the tokens still in the view; the removed token is not added
                    // back.
                    override fun onTokenRemoved(token: SimpleContact) {
                        // Update the IdeaLogDataManager when token is removed
                        currentFieldId?.let { fieldId ->
                            // Get all remaining tokens
                            val allContacts = mutableSetOf<SimpleContact>()
                            allContacts.addAll(binding.autocompleteTextview.objects)

                            // Update the data manager
                            IdeaLogDataManager.updateContactsList(fieldId, allContacts)
                        }
                    }
                })

                // Handle text input with debounced search
                searchTextWatcher?.let { removeTextChangedListener(it) }
                // The previous watcher was removed first, so rebinding does not stack watchers
                // that would each start their own search.
                searchTextWatcher = object : TextWatcher {
                    override fun afterTextChanged(s: Editable) {
                        // Reads the view's full text rather than the Editable passed in, then
                        // strips the token pieces before the length check.
                        val viewText = binding.autocompleteTextview.text.toString()
                        val extractedText = extractSearchText(viewText)

                        // Cancel previous search job
                        searchRunnable?.let { searchHandler.removeCallbacks(it) }

                        // Each change cancels the pending search, so only text left unchanged for
                        // 300 ms is sent. For example, typing "ab" and then "abc" within that time
                        // searches "abc" once. Fewer than two characters clears the suggestions
                        // and sends no request.
                        if (extractedText.length >= 2) {
                            // Create new runnable for debounced search
                            searchRunnable = Runnable {
                                searchContacts(extractedText)
                            }
                            // Delay search execution
                            searchHandler.postDelayed(searchRunnable!!, SEARCH_DELAY)
                        } else {
                            filterChipAdapter.updateData(emptyList())
                        }
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                }
                addTextChangedListener(searchTextWatcher)
            }
        }

        private fun extractSearchText(input: String): String {
            // Splits on single spaces, drops every piece containing the SimpleContact package
            // name, then joins the rest with single spaces. For example, "john smith" stays
            // "john smith".
            return input.split(" ").filterNot { it.contains("com.welneLia.utils.chipView") }.joinToString(" ")
        }

        private fun searchContacts(text: String) {
            val context = binding.root.context
            // Safe cast to get LifecycleOwner
            if (context is androidx.lifecycle.LifecycleOwner) {
                // Runs only when the view's context is itself a LifecycleOwner; otherwise typing
                // shows no suggestions. The coroutine is cancelled together with that owner's
                // lifecycle.
                context.lifecycleScope.launch {
                    searchContactsCoroutine(
                        fieldSearch = this@FieldSearch,
                        adapter = this@IdeaLogFieldsAdapter,
                        text,
                        context
                    )
                }
            }
        }

        // Get all selected contacts for this field
        fun getSelectedContacts(): List<SimpleContact> {
            // Reads from the store rather than the view, so it gives the last saved selection, and
            // it is empty before the first bind sets currentFieldId.
            return currentFieldId?.let { fieldId ->
                IdeaLogDataManager.getContactsList(fieldId).toList()
            } ?: emptyList()
        }
    }

    /**
     * Multi-line comment field that behaves like FieldEditText under a FieldTextComment tag,
     * except that the stored text is used as returned, with no empty-string fallback.
     */
    inner class FieldTextComment( private val binding: DeloitteFieldTextCommentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var currentFieldId: String? = null
        private var textWatcher: TextWatcher? = null

        fun bind(data: FieldItem) {
            binding.tvTextLabel.text = data.displayName
            if(data.isMandatory == true){
                binding.tvTextLabel.text = "${data.displayName}*"
            }
            currentFieldId = "Card${parentCardId}_FieldTextComment*${data.keyName}*${data.id}"
            // Set placeholder if available
            if (data.placeholder != null) {
                binding.etField.hint = data.placeholder
            }

            // Register field with parent card
            IdeaLogDataManager.registerFieldWithCard(currentFieldId!!, parentCardId)

            // Remove previous watcher to avoid conflicts
            textWatcher?.let { watcher ->
                binding.etField.removeTextChangedListener(watcher)
            }

            if (shouldPreFill) {
                binding.etField.isEnabled = false
                binding.etField.setText(toStringOrEmpty(data.prefilledValue))
            } else {
                // Restore saved data from IdeaLogDataManager
                val savedText = IdeaLogDataManager.getTextData(currentFieldId!!)

                // Set the saved text only if it differs from what is shown
                if (binding.etField.text.toString() != savedText) {
                    binding.etField.setText(savedText)
                }

                // Add text watcher for real-time saving
                textWatcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        currentFieldId?.let { fieldId ->
                            IdeaLogDataManager.saveTextData(fieldId, s?.toString() ?: "")
                        }
                    }
                }
                binding.etField.addTextChangedListener(textWatcher)
            }
        }
    }

    /**
     * Date field that is set only through the date picker. Its values are stored as dd-MM-yyyy
     * text.
     */
    inner class FieldDate( private val binding: DeloitteFieldDateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var currentFieldId: String? = null

        fun bind(data: FieldItem) {
            binding.tvTextLabel.text = data.displayName
            if(data.isMandatory == true){
                binding.tvTextLabel.text = "${data.displayName}*"
            }
            currentFieldId = "Card${parentCardId}_FieldDate*${data.keyName}*${data.id}"

            // Register field with parent card
            IdeaLogDataManager.registerFieldWithCard(currentFieldId!!, parentCardId)

            // Restore saved data from IdeaLogDataManager
            val savedText = IdeaLogDataManager.getTextData(currentFieldId!!)

            // Show the saved text if there is any, otherwise clear the field
            if (savedText.isNotEmpty()) {
                binding.etField.setText(savedText)
            } else {
                // Clearing matters on a recycled holder, which would otherwise still show the
                // previous row's date.
                binding.etField.setText("")
            }

            // Prefill runs after the restore, so in prefill mode the converted prefilled value
            // replaces any stored text. No click listener or placeholder is set in that mode.
            if (shouldPreFill) {
                binding.etField.isEnabled = false
                binding.etField.setText(convertDateFormat(toStringOrEmpty(data.prefilledValue)))
            } else {
                // Set up click listener for date picker
                binding.etField.setOnClickListener {
                    showDatePicker()
                }

                // Set placeholder if available
                if (data.placeholder != null) {
                    binding.etField.hint = data.placeholder
                }
            }
        }

        /**
         * Parses the input as UTC but formats it in the device's default time zone, so a time late
         * in the UTC day can show as the next day in a zone ahead of UTC. Any parse failure, such
         * as a string without the milliseconds part, returns the input unchanged.
         */
        private fun convertDateFormat(isoDateString: String): String {
            return try {
                // Parse input format (ISO with milliseconds)
                val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                inputFormat.timeZone = TimeZone.getTimeZone("UTC")

                // Output format (day-month-year)
                val outputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())

                val date = inputFormat.parse(isoDateString)
                outputFormat.format(date)
            } catch (e: Exception) {
                isoDateString // fallback to raw string if parsing fails
            }
        }

        /**
         * The picker opens on today. Calendar and the picker both count months from zero, so the
         * values pass straight through. The chosen day is formatted dd-MM-yyyy, the same form
         * convertDateFormat produces.
         */
        private fun showDatePicker() {
            val context = binding.root.context
            val calendar = Calendar.getInstance()
            val currentYear = calendar.get(Calendar.YEAR)
            val currentMonth = calendar.get(Calendar.MONTH)
            val currentDay = calendar.get(Calendar.DAY_OF_MONTH)

            val datePickerDialog = DatePickerDialog(
                context,
                { _, selectedYear, selectedMonth, selectedDay ->
                    val selectedCalendar = Calendar.getInstance()
                    // selectedCalendar keeps the current time of day, but only the date part
                    // reaches the formatted string.
                    selectedCalendar.set(selectedYear, selectedMonth, selectedDay)
                    val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                    val formattedDate = dateFormat.format(selectedCalendar.time)

                    // Update the UI
                    binding.etField.setText(formattedDate)

                    // Save the data
                    currentFieldId?.let { fieldId ->
                        IdeaLogDataManager.saveTextData(fieldId, formattedDate)
                    }
                },
                currentYear,
                currentMonth,
                currentDay
            )
            // maxDate is the moment the picker was opened, so no day after today can be chosen.
            datePickerDialog.datePicker.maxDate = calendar.timeInMillis
            datePickerDialog.show()
        }
    }

    /**
     * Read-only status display whose badge and style come from prefilledValue. This holder never
     * writes to the store, so a status value reaches getAllUserData only when something else has
     * saved it under this tag.
     */
    inner class FieldStatus( private val binding: DeloitteFieldStatusBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var currentFieldId: String? = null

        fun bind(data: FieldItem) {
            currentFieldId = "Card${parentCardId}_FieldStatus*${data.keyName}*${data.id}"
            Log.d("IdeaLogDebug", "Binding EditText field: $currentFieldId")

            // Register field with parent card
            IdeaLogDataManager.registerFieldWithCard(currentFieldId!!, parentCardId)


            // Read saved data from IdeaLogDataManager (only logged here)
            val savedText = IdeaLogDataManager.getTextData(currentFieldId!!) ?: ""
            Log.d("IdeaLogDebug", "Restoring text for $currentFieldId: '$savedText'")

            // Show the prefilled status
            binding.tvStatusBadge.text = data.prefilledValue?.let { StringUtils.capitalizeWords(it) }

            binding.labelStatus.text = data.displayName
            // The styling call gets the raw prefilledValue, not the capitalized text shown in the
            // badge.
            DeloitteConst.applyStatusStyle(
                binding.root.context,
                data.prefilledValue,
                binding.statusBadgeCat,
                binding.tvStatusBadge
            )
        }
    }

    /**
     * Runs one collaborator search for a search field: the progress shows while the request runs,
     * the matches replace the field's suggestions, and the drop-down opens when there are any. A
     * failed search leaves no suggestions and says so.
     */
    private suspend fun searchContactsCoroutine(
        fieldSearch: FieldSearch,
        adapter: IdeaLogFieldsAdapter,
        query: String,
        context: Context
    ) {
        // The holder's binding is private to FieldSearch, so its views are looked up by id here.
        val progress = fieldSearch.itemView.findViewById<View>(R.id.progress_search)
        val textView = fieldSearch.itemView.findViewById<ContactsCompletionView>(R.id.autocomplete_textview)
        progress.visibility = View.VISIBLE
        val contacts = try {
            // Each result is turned into a SimpleContact with 0 as its last argument.
            adapter.collaboratorSearchDeloitte.searchContacts(query)
                .map { SimpleContact(it.id, it.name, it.email, 0) }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a cancelled lifecycle scope ends the coroutine
            // instead of showing the error toast.
            throw e
        } catch (e: Exception) {
            // Other failures are logged and shown as a short toast, and an empty list takes the
            // result's place, so the old suggestions are cleared.
            Log.e("IdeaLogDebug", "Collaborator search failed: ${e.message}", e)
            Toast.makeText(context, R.string.some_error_occured, Toast.LENGTH_SHORT).show()
            emptyList()
        } finally {
            // Runs on success, failure and cancellation alike, so the progress indicator never
            // stays visible.
            progress.visibility = View.GONE
        }
        fieldSearch.filterChipAdapter.updateData(contacts)
        // The drop-down opens only while the field still has focus, so results that arrive after
        // the user has moved on stay hidden.
        if (contacts.isNotEmpty() && textView.hasFocus()) textView.showDropDown()
    }
}

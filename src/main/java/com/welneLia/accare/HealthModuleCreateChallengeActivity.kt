/*
 * Collects the fields of a new challenge, checks them and posts them to the server. On creation it
 * asks the server for settings: permission for team and repeating challenges, image URLs and
 * goals. It then reveals form sections according to the reply. The repetition spinner clears the
 * dates and rebuilds the start and end date pickers, whose limits depend on the chosen repetition.
 * Those pickers write the shared startDate and endDate fields that validation and submission read,
 * while colleague search fills the invitee chips whose user ids are sent. init() sets prefs, which
 * every request reads with !!, so it must run before any of them.
 */
package com.welneLia.accare

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.error.VolleyError
import com.android.volley.request.GsonRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tokenautocomplete.TokenCompleteTextView
import com.welneLia.R
import com.welneLia.activity.searchColleagueNChip.ContactList
import com.welneLia.adapter.ChipAdapter.FilterChipAdapter
import com.welneLia.adapter.HealthModuleChallengeImageAdapter
import com.welneLia.application.ACApplication
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivityHealthModuleCreateChallengeBinding
import com.welneLia.kotlin.utility.LangUtils
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.chipView.SimpleContact
import com.welneLia.utils.customCalendarFragment.utils.toStringOrEmpty
import com.welneLia.webservices.ApiCreateChallenge
import com.welneLia.webservices.ApiGetChallengesImages

import java.time.LocalDate
import java.time.Month
import java.time.format.DateTimeFormatter

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

/**
 * Form state lives in the fields below and is shared by the listeners, the validator and the
 * submitter, so the order in which listeners fire decides which values are submitted.
 */
class HealthModuleCreateChallengeActivity : AppCompatActivity() {

    /**
     * Set first in onCreate; every other method reaches its views through it, so nothing may touch
     * it before inflate runs.
     */
    private lateinit var binding: ActivityHealthModuleCreateChallengeBinding
    /**
     * Assigned in init(); the colleague search, the settings request and the create request all
     * read it with !!, so they depend on init() having run.
     */
    var prefs: SharedPreferences? = null
    /**
     * Stays null until the settings reply brings a non-empty image list; createChallenge
     * dereferences it only when images is non-empty.
     */
    private var healthModuleChallengeImageAdapter: HealthModuleChallengeImageAdapter? = null
    /**
     * Becomes true only when the settings reply has can_create_team_challenge; it decides whether
     * a recurrence block is sent and which start/end order check runs in checkMandatoryFields.
     */
    private var canCreateTeamChallenges: Boolean = false
    /**
     * Copied from the settings reply; when true, choosing Team pre-selects the public option,
     * otherwise the invite option.
     */
    private var isPublicChallengeVisible: Boolean = false
    /**
     * Read from preferences in init() and used only to format the invite limit in the
     * too-many-invitees toast.
     */
    private var currentLang: String? = null
    /**
     * Written by the start picker's listener and cleared when the repetition changes; the end
     * picker, the month-end switch and the date range branch of createChallenge read it.
     */
    private var startDate: Date? = null
    /**
     * Written by the end picker and setLastDayOfTheMonth, and re-read from the end text by
     * endDateCalender, which leaves it null when that text is empty or unparsable.
     */
    private var endDate: Date? = null
    /**
     * Replaced by the image list from the settings reply; the adapter's selected position indexes
     * into it when the challenge is sent.
     */
    private var images = ArrayList<String>()
    /**
     * Replaced by the goals from the settings reply; spinnerGoals is built from this same list, so
     * its selected position indexes it directly.
     */
    private var goals = ArrayList<String>()

    /**
     * Once this many chips exist, typing no longer searches and a toast explains the limit
     * instead.
     */
    private val MAX_SEARCH_USER_COUNT = 10
    /**
     * Used both as the autocomplete threshold and as the minimum trimmed query length before a
     * search request is sent.
     */
    private val MIN_CHAR_INPUT_FOR_AUTO_SEARCH = 3
    private var filterChipAdapter: FilterChipAdapter? = null
    /**
     * Rebuilt on each search reply from the chips present, so contacts already invited are left
     * out of the suggestions.
     */
    private val emailIds = ArrayList<String>()
    /**
     * Filled by populateRepetitionSpinner; its exact strings are matched literally by the when
     * blocks and checks elsewhere, so renaming an entry here must be matched there.
     */
    private var selectedRepetition = ArrayList<String>()
    /**
     * Entries are a month name, one space and a year; positions line up with spinnerMonth, and
     * createChallenge splits the selected entry on the space.
     */
    private var upcomingMonths = ArrayList<String>()

    /**
     * Empty until the spinner reports a selection, then holds one of the spinner's strings and is
     * compared against those literals throughout.
     */
    private var currentSelectedRepetitionType = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHealthModuleCreateChallengeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // init() must come before getImagesURls() and before any listener that sends a request,
        // since it sets prefs.
        init()
        // The image strip and goal picker stay hidden until the settings reply shows there is
        // something to choose.
        binding.rvImage.visibility = View.GONE
        binding.tvChooseImage.visibility = View.GONE
        binding.spinnerGoals.visibility = View.GONE
        binding.tvSelectGoal.visibility = View.GONE
        setToolbar()
        // Starts the settings request, which shows the shimmer and hides the form until it
        // answers.
        getImagesURls()
        binding.btnCreate.setOnClickListener {
            createChallenge()
        }
        // With an empty type and no start date yet, the start picker allows any day from now on,
        // and the end field answers only with a toast until a start date exists.
        startDateCalender("")
        endDateCalender("", startDate)
        val adapter = ArrayAdapter(
            applicationContext,
            android.R.layout.simple_spinner_dropdown_item,
            populateRepetitionSpinner()
        )
        // Kept in the field so createChallenge can read the entry at the month spinner's selected
        // position.
        upcomingMonths = getUpcomingMonths()
        val monthsAdapter = ArrayAdapter(
            applicationContext,
            android.R.layout.simple_spinner_dropdown_item,
            upcomingMonths
        )
        binding.spinnerRepeat.adapter = adapter
        binding.spinnerMonth.adapter = monthsAdapter

        // Changing repetition clears both dates, their text and weekday fields, because each type
        // puts different limits on the pickers and a kept date could fall outside them.
        binding.spinnerRepeat.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                startDate = null
                endDate = null
                binding.etEndDate.setText("")
                binding.etStartDate.setText("")
                binding.etStartDay.setText("")
                binding.etEndDay.setText("")
                currentSelectedRepetitionType = parent?.getItemAtPosition(position).toStringOrEmpty()
                // Called while startDate is null, so it only re-enables and restores the look of
                // the end field; it does not rebuild the picker.
                setLastDayOfTheMonth(false)
                // Unchecking a checked switch fires its listener with false, which repeats the
                // call above; an already unchecked switch fires nothing.
                binding.switchMonthEnd.isChecked = false
                // Runs after the reset, so the pickers it rebuilds see startDate as null.
                handleFieldsVisibilityBasedOnRepetitionType(currentSelectedRepetitionType)
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        val setTarget = binding.setTarget
        val setMilestone = binding.setMilestone
        val radioGroup = binding.radioGroup
        // Target mode shows both target and milestone inputs, targetless hides both; validation
        // and submission decide by setTarget's visibility, not by the radio choice.
        radioGroup.setOnCheckedChangeListener { _, i ->
            when(i){
                binding.radioBtnTarget.id -> {
                    setTarget.visibility = View.VISIBLE
                    setMilestone.visibility = View.VISIBLE
                }
                binding.radioBtnTargetless.id -> {
                    setTarget.visibility = View.GONE
                    setMilestone.visibility = View.GONE
                }
            }
        }
        // Hidden right after its listener is attached, so the user cannot switch between target
        // and targetless on this screen.
        binding.radioGroup.visibility = View.GONE
        // Turning the switch on pins the end date to the last day of the start date's month;
        // turning it off re-enables the end field and rebuilds the end picker.
        binding.switchMonthEnd.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (startDate == null) {
                    Toast.makeText(this, "Please select start date first", Toast.LENGTH_SHORT).show()
                    // Unchecking here re-enters this listener with false, which calls
                    // setLastDayOfTheMonth(false); with no start date that only restores the end
                    // field.
                    binding.switchMonthEnd.isChecked = false
                    return@setOnCheckedChangeListener
                }
                setLastDayOfTheMonth(true)
            } else {
                setLastDayOfTheMonth(false)
            }
        }
    }

    /**
     * Appends to the field rather than to a fresh list, so it is meant to run once; a second call
     * would list each option twice. The first entry becomes the spinner's initial selection.
     */
    private fun populateRepetitionSpinner(): List<String> {
        selectedRepetition.add("Does not repeat")
        selectedRepetition.add("Daily")
        selectedRepetition.add("Weekly")
        selectedRepetition.add("Monthly")
        selectedRepetition.add("Custom")
        return selectedRepetition
    }



    /**
     * Sets prefs and wires the visibility, invitee and numeric input listeners; it sends no
     * request itself.
     */
    private fun init() {
        prefs = PreferenceManager.getDefaultSharedPreferences(this)

        currentLang = prefs!!.getString("current_lang", "")




        // Public and invite visibility both take invitees, so they show the chip field; personal
        // hides it.
        binding.radioButtonPublic.setOnClickListener {
            binding.etEmail.visibility = View.VISIBLE
        }

        binding.radioButtonInvite.setOnClickListener {
            binding.etEmail.visibility = View.VISIBLE
        }

        binding.radioButtonPersonal.setOnClickListener {
            binding.etEmail.visibility = View.GONE
        }



        // A team challenge cannot be personal or code-invite, so those options are hidden and an
        // option that takes invitees is checked, along with showing the team size row.
        binding.radioButtonTeam.setOnClickListener {
            binding.radioButtonPersonal.visibility = View.GONE
            if (isPublicChallengeVisible) binding.radioButtonPublic.isChecked = true
            else binding.radioButtonInvite.isChecked = true
            binding.etEmail.visibility = View.VISIBLE
            binding.llTeamStrength.visibility = View.VISIBLE
            binding.radioButtonCodeInvite.visibility = View.GONE
        }
        // Switching back to individual restores personal and code-invite and checks personal,
        // which needs no invitees.
        binding.radioButtonIndividual.setOnClickListener {
            binding.radioButtonCodeInvite.visibility = View.VISIBLE
            binding.radioButtonPersonal.visibility = View.VISIBLE
            binding.radioButtonPersonal.isChecked = true
            binding.etEmail.visibility = View.GONE
            binding.llTeamStrength.visibility = View.GONE
        }

        // Code invite hides both the invitee chips and the team size row; leaving it only hides
        // the description, leaving the other rows to the click handlers above.
        binding.rgChallengeVisibility.setOnCheckedChangeListener { group, checkedId ->
            if(checkedId == binding.radioButtonCodeInvite.id) {
                binding.tvCodeInviteDesc.visibility = View.VISIBLE
                binding.etEmail.visibility = View.GONE
                binding.llTeamStrength.visibility = View.GONE
            }
            else{
                binding.tvCodeInviteDesc.visibility = View.GONE
            }
        }

        binding.etEmail.setTokenListener(object :
            TokenCompleteTextView.TokenListener<SimpleContact> {
            // A contact from the search results carries a user id; a token whose userId is 0 is
            // removed at once, so only searched contacts become invitees.
            override fun onTokenAdded(token: SimpleContact) {
                // If the contact was not selected from results of search,
                // then token will be invalid when selected
                if (token.userId == 0) {
                    binding.etEmail.removeObjectSync(token)
                }
            }

            override fun onTokenRemoved(token: SimpleContact) {
            }

            override fun onTokenIgnored(token: SimpleContact) {
            }
        })

        // Chips stay expanded, clicking a chip selects it, and the editor action listener returns
        // false so the Done key keeps its default handling.
        binding.etEmail.allowCollapse(false)
        binding.etEmail.setTokenClickStyle(
            TokenCompleteTextView.TokenClickStyle.Select
        )
        binding.etEmail.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.etEmail.setOnEditorActionListener { _, _, _ -> false }
        binding.etEmail.threshold = MIN_CHAR_INPUT_FOR_AUTO_SEARCH
        // Starts with an empty list; each search reply adds its filtered contacts to it.
        filterChipAdapter = FilterChipAdapter(this, R.layout.chip_item_contact, ArrayList())
        binding.etEmail.setAdapter(filterChipAdapter)
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                // The field's text also contains the text of existing chips, so the query is
                // rebuilt from the words below.
                val tokens = binding.etEmail.objects
                // Only edits made while the field has focus start a search.
                if (binding.etEmail.hasFocus()) {
                    // Below MAX_SEARCH_USER_COUNT chips a search may start; at the limit, further
                    // typing shows a toast instead.
                    if (tokens.size < MAX_SEARCH_USER_COUNT) {
                        Log.d("#data", "token size: " + tokens.size)
                        // Splitting on single spaces keeps empty words between double spaces; they
                        // are appended back as spaces and removed by the trim below.
                        val words = editable.toString().split(" ")
                        val text = StringBuilder()
                        for (word in words) {
                            Log.d("#data", "word: $word")
                            // Skip the text of tokens already added as chips
                            if (!word.contains("com.welneLia.utils.chipView")) {
                                text.append(word).append(" ")
                            }
                        }
                        // Words are joined with spaces, so typing "ann lee" searches for
                        // "ann lee". trim { it <= ' ' } strips control characters as well as
                        // spaces.
                        if (text.toString().trim { it <= ' ' }.length >= MIN_CHAR_INPUT_FOR_AUTO_SEARCH) {
                            getContactList(text.toString().trim { it <= ' ' })
                        }
                    } else {
                        // Shown only when there is text, so clearing the field at the limit stays
                        // silent.
                        if (editable.isNotEmpty()) Toast.makeText(
                            this@HealthModuleCreateChallengeActivity,
                            getString(R.string.upto) + LangUtils.getFormattedNumber(
                                MAX_SEARCH_USER_COUNT,
                                currentLang
                            ) + "teammates can be invited at a time",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        })

        binding.etEmail.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                // Clears the typed query after a suggestion is picked so its text does not remain
                // beside the new chip.
                binding.etEmail.clearCompletionText()
            }
        }


        // A field whose whole text is 0 is emptied, which checkMandatoryFields then reports as
        // missing; other text such as 05 is left as it is and parses as 5.
        binding.etNoOfRepetitions.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s?.toString() == "0") {
                    binding.etNoOfRepetitions.setText("")
                }
            }
        })

        // Same rule for the custom interval: a lone 0 is emptied and then treated as missing.
        binding.etRecurrenceInterval.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s?.toString() == "0") {
                    binding.etRecurrenceInterval.setText("")
                }
            }
        })

    }


    /**
     * Sends one colleague search for the query and fills the suggestion list from the reply,
     * leaving out contacts already added as chips.
     */
    private fun getContactList(text: String) {
        val reqQueue =
            (application as ACApplication).requestQueue
        // Cancels only earlier contact searches still pending in the application queue, so a late
        // search reply cannot follow a newer one.
        reqQueue.cancelAll("contact_search")
        // The toolbar spinner is hidden again in both the success and the error listener.
        binding.toolbar.searchProgressbar.visibility = View.VISIBLE
        val headers: MutableMap<String, String> = HashMap()
        headers["Accept"] = "application/json"
        // The token falls back to an empty string when none is stored.
        headers["token"] = "${prefs!!.getString("authentication_token", "")}"
        val postParam: MutableMap<String, String> = HashMap()
        postParam["search"] = text
        postParam["type"] = "non-monetary"
        reqQueue.add(
            GsonRequest<ContactList>(
                Request.Method.GET,
                URLConstant.get().GET_COLLEAGUE_LIST,
                ContactList::class.java,
                headers,
                postParam,
                Response.Listener { response: ContactList ->
                    binding.toolbar.searchProgressbar.visibility = View.GONE
                    // A reply flagged unsuccessful is shown as the same not-found toast for the
                    // query.
                    if (response.isSuccess) {
                        val filterContacts = ArrayList<SimpleContact>()
                        // Rebuilt from the chips present when the reply arrives, not when the
                        // search was sent.
                        emailIds.clear()
                        val token = binding.etEmail.objects
                        for (contact in token) {
                            Log.d("#data", contact.email)
                            emailIds.add(contact.email)
                        }
                        // Compared by email, so a result with the same email as an existing chip
                        // is dropped.
                        for (contact in response.simpleContacts) {
                            if (!emailIds.contains(contact.email)) {
                                filterContacts.add(contact)
                            }
                        }

                        filterChipAdapter!!.addAll(filterContacts)
                        // Decided by the raw reply count, so when every result is already a chip
                        // nothing is added and no toast shows; for example two results that both
                        // match chips give an empty filtered list and no message.
                        if (response.simpleContacts.size == 0) {
                            Toast.makeText(
                                this@HealthModuleCreateChallengeActivity,
                                getString(R.string.unable_find) + text + getString(R.string.searchClgs_valid_email_name),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        Toast.makeText(
                            this@HealthModuleCreateChallengeActivity,
                            getString(R.string.unable_find) + text + getString(R.string.searchClgs_valid_email_name),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }, Response.ErrorListener { error: VolleyError? ->
                    binding.toolbar.searchProgressbar.visibility = View.GONE
                    // An error while offline opens the no-internet dialog, whose OK button closes
                    // the activity; other errors show the not-found toast.
                    if (!CheckNetwork.isNetworkAvailable(this@HealthModuleCreateChallengeActivity)) {
                        showNetworkErrorDialog()
                    } else {
                        Toast.makeText(
                            this@HealthModuleCreateChallengeActivity,
                            getString(R.string.unable_find) + text + getString(R.string.searchClgs_valid_email_name),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                }).apply {
                // Each search is fetched fresh rather than from the queue's cache.
                setShouldCache(false)
                // This tag must match the string given to cancelAll above for the cancel to find
                // earlier searches.
                setTag("contact_search")
            })
    }


    /**
     * Rebuilds both pickers for the new type and shows the rows that type needs. Its only caller
     * clears startDate first, so the end picker gets no dialog until a start date is picked.
     */
    private fun handleFieldsVisibilityBasedOnRepetitionType(repetitionType: String) {

        // Called before startDateCalender; with startDate null this only resets the end field's
        // click handler.
        endDateCalender(repetitionType, startDate)
        startDateCalender(repetitionType)

        // Every type except Does not repeat asks for a repetition count; only Custom adds the
        // interval and only Monthly adds the month mode controls. Any other string leaves the rows
        // as they were.
        when (repetitionType) {
            "Does not repeat" -> {
                setVisibilityForRepetitionMonth(false)
                binding.llNoOfRepetitions.visibility = View.GONE
                binding.llRecurrenceInterval.visibility = View.GONE
            }
            "Daily" -> {
                setVisibilityForRepetitionMonth(false)
                binding.llNoOfRepetitions.visibility = View.VISIBLE
                binding.llRecurrenceInterval.visibility = View.GONE
            }
            "Weekly" -> {
                setVisibilityForRepetitionMonth(false)
                binding.llNoOfRepetitions.visibility = View.VISIBLE
                binding.llRecurrenceInterval.visibility = View.GONE
            }
            "Monthly" -> {
                setVisibilityForRepetitionMonth(true)
                binding.llNoOfRepetitions.visibility = View.VISIBLE
                binding.llRecurrenceInterval.visibility = View.GONE
            }
            "Custom" -> {
                setVisibilityForRepetitionMonth(false)
                binding.llNoOfRepetitions.visibility = View.VISIBLE
                binding.llRecurrenceInterval.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Returns true only through an explicit return true; a branch that just shows a toast falls
     * through to the final return false. The checks run in order and stop at the first failure, so
     * one message shows at a time.
     */
    private fun checkMandatoryFields(): Boolean {

        // The start/end order is checked here, except for Monthly with team permission, which is
        // checked further down.
        if (!canCreateTeamChallenges || currentSelectedRepetitionType != "Monthly") {
            // When either date is missing this order check is skipped; the empty-text checks near
            // the end report the gap.
            if (startDate != null && endDate != null) {
                val comparisionResult = startDate!!.compareTo(endDate!!)
                if (comparisionResult > 0) {
                    Toast.makeText(this, "Start Date can't be greater than end date", Toast.LENGTH_SHORT).show()
                    return false
                }
            }
        }

        if (binding.etChallengeName.text.toString().trim().isEmpty()) {
            Toast.makeText(this, "Challenge name can't be empty", Toast.LENGTH_SHORT).show()
        } else if (binding.etDescription.text.toString().trim().isEmpty()) {
            Toast.makeText(this, "Description can't be empty", Toast.LENGTH_SHORT).show()
        } else {
            // Target is required only while its row is shown.
            if (binding.setTarget.visibility == View.VISIBLE && binding.etTarget.text.toString().trim().isEmpty()) {
                Toast.makeText(this, "Target can't be empty", Toast.LENGTH_SHORT).show()
                return false
            }
            if (binding.etMilestone.text.toString().trim().isEmpty()) {
                Toast.makeText(this, "Milestone can't be empty", Toast.LENGTH_SHORT).show()
            } else {
                // Team size is required only for team challenges.
                if (binding.radioButtonTeam.isChecked && binding.etMaxTeamMember.text.toString().trim().isEmpty()) {
                    Toast.makeText(this, "Team strength can't be empty", Toast.LENGTH_SHORT).show()
                    return false
                }
                // For Monthly under team permission, a start after the end is accepted in
                // full-month mode, because submission then takes the range from the month spinner
                // instead of these dates.
                if (startDate != null && endDate != null && (startDate!!.compareTo(endDate!!)) > 0 && currentSelectedRepetitionType == "Monthly") {
                    if(binding.radioGroupMonth.checkedRadioButtonId != binding.radioBtnFullMonth.id) {
                        Toast.makeText(this, "Start Date can't be greater than end date", Toast.LENGTH_SHORT).show()
                        return false
                    }
                }
                // Invite needs at least one chip; public does not, even though it also shows the
                // chip field.
                if (binding.radioButtonInvite.isChecked && binding.etEmail.objects.isEmpty()) {
                    Toast.makeText(this, R.string.searchClgs_add_atleast_one_reciipent, Toast.LENGTH_SHORT).show()
                    return false
                }
                // The repetition count is required only while the repeat section is visible and a
                // repeating type is chosen.
                if(binding.llChallengeRepeat.visibility == View.VISIBLE && (currentSelectedRepetitionType != "Does not repeat")) {
                    if(binding.etNoOfRepetitions.text.isNullOrEmpty()){
                        Toast.makeText(this, "Please enter No. of Repetitions", Toast.LENGTH_SHORT).show()
                        return false
                    }
                }
                if(binding.llChallengeRepeat.visibility == View.VISIBLE && (currentSelectedRepetitionType == "Custom")) {
                    if(binding.etRecurrenceInterval.text.isNullOrEmpty()){
                        Toast.makeText(this, "Recurrence interval can't be empty", Toast.LENGTH_SHORT).show()
                        return false
                    }
                }
                // A missing start date passes only in Monthly full-month mode; returning true here
                // also skips the end date check, which that mode does not need.
                if (binding.etStartDate.text.toString().trim().isEmpty()) {
                    if(binding.llChallengeRepeat.visibility == View.VISIBLE && (currentSelectedRepetitionType == "Monthly")){
                        if (binding.radioGroupMonth.checkedRadioButtonId == binding.radioBtnFullMonth.id) {
                            return true
                        }
                    }
                    Toast.makeText(this, "Start Date can't be empty", Toast.LENGTH_SHORT).show()

                } else if (binding.etEndDate.text.toString().trim().isEmpty()) {
                    if(binding.llChallengeRepeat.visibility == View.VISIBLE && (currentSelectedRepetitionType == "Monthly")){
                            if (binding.radioGroupMonth.checkedRadioButtonId == binding.radioBtnFullMonth.id) {
                                return true
                            }
                    }
                    Toast.makeText(this, "End Date can't be empty", Toast.LENGTH_SHORT).show()
                } else
                    return true
            }
        }
        return false
    }

    /**
     * Validates, then builds the request body from the form and posts it; the form stays behind
     * the shimmer until the reply chooses between the success dialog and restoring the form with
     * an error.
     */
    private fun createChallenge() {
        if (!checkMandatoryFields()) return
        if (!CheckNetwork.isNetworkAvailable(this)) {
            showNetworkErrorDialog()
            return
        }
        // The failure branches below show the form again, while success leaves it hidden and
        // finishes through the dialog.
        binding.shimmerLayout.visibility = View.VISIBLE
        binding.mainLayout.visibility = View.GONE

        val params = HashMap<String, Any>()
        params["name"] = binding.etChallengeName.text.toString().trim()
        params["description"] = binding.etDescription.text.toString().trim()
        // With the target row shown, the metric is steps or distance and the target is sent;
        // otherwise the metric is none and no target is sent.
        if (binding.setTarget.visibility == View.VISIBLE) {
            params["target"] = binding.etTarget.text.toString().toInt()
            if (binding.radioButtonSteps.isChecked) params["metric"] = "steps"
            else params["metric"] = "distance"
        } else {
            params["metric"] = "none"
        }
        params["milestone"] = binding.etMilestone.text.toString().toInt()
        // Any milestone choice other than daily is sent as weekly.
        if (binding.radioButtonDaily.isChecked) params["milestone_type"] = "daily"
        else params["milestone_type"] = "weekly"
        // challenge_type is individual or team; max_team_members is added only for team.
        if (binding.radioButtonIndividual.isChecked) params["challenge_type"] = "individual"
        else params["challenge_type"] = "team"
        if (binding.radioButtonTeam.isChecked) params["max_team_members"] = binding.etMaxTeamMember.text.toString().toInt()

        // The first checked option wins; if none of personal, public or code invite is checked,
        // invite is sent.
        if (binding.radioButtonPersonal.isChecked) {
            params["visibility_type"] = "personal"
        } else if (binding.radioButtonPublic.isChecked) {
            params["visibility_type"] = "corporate"
        }
        else if (binding.radioButtonCodeInvite.isChecked){
            params["visibility_type"] = "invite_code"
        }
        else { //invite
            params["visibility_type"] = "invite"
        }
        // getOrNull makes this a no-op when no goals arrived, since the empty hidden spinner
        // reports INVALID_POSITION (-1), which is not an index.
        goals.getOrNull(binding.spinnerGoals.selectedItemPosition)?.let { params["goal"] = it }

        // Full-month mode sends the first and last day of the chosen month in the year shown with
        // it, for example "April" gives yyyy-04-01 to yyyy-04-30.
        if (currentSelectedRepetitionType == "Monthly" && binding.radioGroupMonth.checkedRadioButtonId == binding.radioBtnFullMonth.id) {
            // For an entry of February followed by a leap year, the year after the space is parsed
            // and the range ends on the 29th; getUpcomingMonths builds every entry with exactly
            // one space.
            val selectedMonth = upcomingMonths[binding.spinnerMonth.selectedItemPosition]
            val monthName = removeYearFromMonth(selectedMonth)
            val dates = getMonthDateRange(monthName, selectedMonth.substringAfter(" ").toInt())
            params["start_date"] = dates.first
            params["end_date"] = dates.second

        } else {    // for a custom date range
            // Formats with US conventions so the device language does not change the digits sent
            // to the server.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            // The start date sits at local midnight, as the start picker sets it, and both dates
            // are sent as yyyy-MM-dd.
            val startDateString = sdf.format(startDate!!)
            val endDateString = sdf.format(endDate!!)
            if (startDateString.isNotEmpty()) params["start_date"] = startDateString
            if (endDateString.isNotEmpty()) params["end_date"] = endDateString
        }


        // The chosen image is sent only if the server offered images; the adapter is created in
        // the same branch that fills a non-empty list.
        if (images.size > 0) {
            params["image"] = images[healthModuleChallengeImageAdapter!!.selectedImage()]
        }
        // Invitees are sent as user ids taken from the chips; for public the list may be empty.
        if (binding.radioButtonPublic.isChecked || binding.radioButtonInvite.isChecked){
            val emailTokens = binding.etEmail.objects
            val ids: MutableList<Int> = ArrayList()
            for (it in emailTokens) {
                ids.add(it.userId)
            }
            params["invitees_id"] = ids
        }

        val recurrenceConfigMap: MutableMap<String, Any> = HashMap()
        // Recurrence is sent only for a repeating type and only when the server granted team
        // challenges; otherwise is_recurring is false and no recurrence block is added.
        if(currentSelectedRepetitionType != "Does not repeat" && canCreateTeamChallenges){
            recurrenceConfigMap["recurrence_type"] = when(currentSelectedRepetitionType){
                "Daily" -> "daily"
                "Weekly" -> "weekly"
                "Monthly" -> "monthly"
                "Custom" -> "custom"
                else -> ""
            }

            // Fixed intervals per type are 1, 7 and 30; Custom reads the entered number.
            recurrenceConfigMap["recurrence_interval"] = when(currentSelectedRepetitionType){
                "Daily" -> 1
                "Weekly" -> 7
                "Monthly" -> 30
                "Custom" -> binding.etRecurrenceInterval.text.toString().toInt()
                else -> ""
            }

            // Validation requires this count for every repeating type while the repeat section is
            // shown.
            recurrenceConfigMap["total_occurences"] = binding.etNoOfRepetitions.text.toString().toInt()

            // The month-end switch takes priority: end_of_month when on, else whole_month in
            // full-month mode, else normal.
            if (currentSelectedRepetitionType == "Monthly") {
                var monthConfigValue = "normal"
                if(binding.switchMonthEnd.isChecked){
                    monthConfigValue = "end_of_month"
                }
                else{
                    monthConfigValue = if (binding.radioGroupMonth.checkedRadioButtonId == binding.radioBtnFullMonth.id)   "whole_month"
                    else "normal"
                }
                recurrenceConfigMap["month_configuration"] = monthConfigValue

            }

            params["is_recurring"] = true
            params["recurrence_config"] = recurrenceConfigMap
        }
        else{
            params["is_recurring"] = false
        }

        val createChallenge = ApiCreateChallenge()
        createChallenge.setParamsData(params)
        val apiCaller: ApiCaller = createChallenge
        val headers = HashMap<String, String>()
        headers["token"] = prefs!!.getString("authentication_token", "")!!
        // The reply arrives through the delegate; on success the form stays hidden and the
        // dialog's OK closes the activity.
        Net.getInstance(this@HealthModuleCreateChallengeActivity).doMakeSingleApiCallRAW(
            Api.APIMETHODS.POST, apiCaller, headers,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    if (response != null) {
                        try {
                            val jsonObject = JSONObject(response)
                            // Success is read from the success flag; a missing flag counts as
                            // failure.
                            if (jsonObject.optBoolean("success")) {
                                showSuccessDialogBox("Your challenge has been created")
                                // Result code 1 is set before the dialog, so it is already in
                                // place when OK finishes the activity.
                                setResult(1)
                            } else {
                                binding.shimmerLayout.visibility = View.GONE
                                binding.mainLayout.visibility = View.VISIBLE
                                showErrorDialogBox("Something went wrong, please try again later")
                            }
                        } catch (e: JSONException) {
                            binding.shimmerLayout.visibility = View.GONE
                            binding.mainLayout.visibility = View.VISIBLE
                            e.printStackTrace()
                            showErrorDialogBox("Something went wrong, please try again later")
                        }
                    }
                }

                // Any transport error restores the form and shows the generic error dialog so the
                // user can retry.
                override fun onErrorOccured(error: java.lang.Exception?) {
                    Log.e(apiCaller.javaClass.name, "Error")
                    error!!.printStackTrace()
                    binding.shimmerLayout.visibility = View.GONE
                    binding.mainLayout.visibility = View.VISIBLE
                    showErrorDialogBox("Something went wrong, please try again later")
                }
            })
    }

    /**
     * Uses the included toolbar with a text title and no title image, and turns on the up arrow,
     * which onOptionsItemSelected maps to back.
     */
    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val toolbarTitleImg = toolbar.findViewById<ImageView>(R.id.toolbar_title_img)
        toolbarTitle.visibility = View.VISIBLE
        toolbarTitle.text = getString(R.string.create_challenge)
        toolbarTitleImg.visibility = View.GONE
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
    }

    /**
     * Returns true for every item, so menu items other than home are consumed without action.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    /**
     * Builds a horizontal strip over the given list; the adapter tracks the selected image that
     * createChallenge reads.
     */
    private fun setImageChooseAdapter(data: java.util.ArrayList<String>) {
        healthModuleChallengeImageAdapter = HealthModuleChallengeImageAdapter(data, this@HealthModuleCreateChallengeActivity)
        binding.rvImage.layoutManager = LinearLayoutManager(
            this@HealthModuleCreateChallengeActivity,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.rvImage.adapter = healthModuleChallengeImageAdapter
    }

    /**
     * Loads server settings, images and goals and applies them to the form; it runs once from
     * onCreate and decides which sections and options the form offers.
     */
    private fun getImagesURls() {
        if (!CheckNetwork.isNetworkAvailable(this@HealthModuleCreateChallengeActivity)) {
            showNetworkErrorDialog()
        }
        val ApiMakeCall = ApiGetChallengesImages()
        // The form is hidden until this request answers; both the reply and the error path show it
        // again.
        binding.shimmerLayout.visibility = View.VISIBLE
        binding.mainLayout.visibility = View.GONE
        val params = HashMap<String, String>()
        // The token goes in the map passed in the same argument position that createChallenge uses
        // for its headers.
        params["token"] = prefs!!.getString("authentication_token", "")!!
        Net.getInstance(this@HealthModuleCreateChallengeActivity).doMakeSingleApiCallRAW(
            Api.APIMETHODS.GET, ApiMakeCall, params,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    binding.shimmerLayout.visibility = View.GONE
                    binding.mainLayout.visibility = View.VISIBLE
                    if (response != null) {
                        try {
                            val jsonObject = JSONObject(response)
                            // Only a true flag changes anything here; otherwise both sections keep
                            // their layout state.
                            if( jsonObject.optBoolean("can_create_team_challenge")){
                                canCreateTeamChallenges = true
                                binding.llChallengeType.visibility = View.VISIBLE
                                binding.llChallengeRepeat.visibility = View.VISIBLE
                            }

                            isPublicChallengeVisible = jsonObject.optBoolean("is_public_challenge_visible", false)
                            binding.radioButtonPublic.visibility =
                                if (isPublicChallengeVisible) View.VISIBLE else View.GONE

                            // Blocking personal challenges hides that option and switches to
                            // invite, which then needs at least one chip to pass validation.
                            if (jsonObject.optBoolean("block_personal_challenge", false)){
                                binding.radioButtonPersonal.visibility = View.GONE
                                binding.radioButtonInvite.isChecked = true
                                binding.etEmail.visibility = View.VISIBLE
                            }

                            // An absent images key keeps the current list; an empty array hides
                            // the image strip.
                            val jsonArray = jsonObject.optJSONArray("images")
                            if (jsonArray != null) {
                                images = Gson().fromJson(
                                    jsonArray.toString(),
                                    object : TypeToken<ArrayList<String>>() {}.type
                                )
                                if (images.size > 0) {
                                    binding.rvImage.visibility = View.VISIBLE
                                    binding.tvChooseImage.visibility = View.VISIBLE
                                    setImageChooseAdapter(images)
                                } else {
                                    binding.rvImage.visibility = View.GONE
                                    binding.tvChooseImage.visibility = View.GONE
                                }
                            }

                            val goalsJsonArray = jsonObject.optJSONArray("goals")
                            if (goalsJsonArray != null) {
                                goals = Gson().fromJson(
                                    goalsJsonArray.toString(),
                                    object : TypeToken<ArrayList<String>>() {}.type
                                )
                                // The goals spinner is shown and filled only for a non-empty list;
                                // otherwise it stays hidden and createChallenge sends no goal.
                                if (goals.size > 0) {
                                    binding.tvSelectGoal.visibility = View.VISIBLE
                                    binding.spinnerGoals.visibility = View.VISIBLE
                                    val adapter = ArrayAdapter(
                                        this@HealthModuleCreateChallengeActivity,
                                        android.R.layout.simple_spinner_item,
                                        goals
                                    )
                                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                                    binding.spinnerGoals.adapter = adapter
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            binding.rvImage.visibility = View.GONE
                            binding.tvChooseImage.visibility = View.GONE
                            binding.llChallengeType.visibility = View.GONE
                        }
                    }
                }

                // A failed request hides images but leaves the permission-based sections as laid
                // out.
                override fun onErrorOccured(error: java.lang.Exception?) {
                    Log.e(ApiMakeCall.javaClass.name, "Error")
                    error!!.printStackTrace()
                    binding.shimmerLayout.visibility = View.GONE
                    binding.mainLayout.visibility = View.VISIBLE
                    binding.rvImage.visibility = View.GONE
                    binding.tvChooseImage.visibility = View.GONE
                }
            })
    }

    /**
     * The argument is shown as the message under a fixed Error title; the dialog cannot be
     * cancelled, so OK is the way to close it.
     */
    fun showErrorDialogBox(title: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Error")
        builder.setMessage(title)
            .setPositiveButton("OK") { dialog, _ -> dialog.cancel() }
        val alertDialog = builder.create()
        if (alertDialog.window != null) {
            val lp = alertDialog.window!!.attributes
            if (lp != null) {
                lp.windowAnimations = R.style.dialog_animation
            }
        }
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Not cancelable, so OK, which finishes the activity, is the way out; the result set before
     * showing it is returned then.
     */
    fun showSuccessDialogBox(title: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Success")
        builder.setMessage(title)
            .setPositiveButton("OK") { dialog, i -> finish() }
        val alertDialog = builder.create()
        if (alertDialog.window != null) {
            val lp = alertDialog.window!!.attributes
            if (lp != null) {
                lp.windowAnimations = R.style.dialog_animation
            }
        }
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * OK finishes the activity, so reaching this dialog ends the screen.
     */
    private fun showNetworkErrorDialog() {
        val builder = android.app.AlertDialog.Builder(this)
        builder.setTitle(R.string.no_internet_connection)
        builder.setMessage(R.string.check_your_internet_connection_try_again)
            .setPositiveButton(
                R.string.ok
            ) { dialogInterface: DialogInterface?, i: Int -> finish() }
        val alertDialog = builder.create()
        alertDialog.window!!.attributes.windowAnimations =
            R.style.dialog_animation
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    // Function to handle the start date selection and set the date in the EditText
    private fun startDateCalender(repetitionType: String) {
        // A fresh calendar at the current moment gives both the picker's opening date and its
        // minimum.
        val calendar = Calendar.getInstance()

        val dateSetListener = DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->
            calendar[Calendar.YEAR] = year
            calendar[Calendar.MONTH] = month
            calendar[Calendar.DAY_OF_MONTH] = day
            // Time is cut to midnight so the start compares by day with the end date, which the
            // end picker derives from this value.
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0

            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.US)
            startDate = calendar.time


            binding.etStartDate.setText(sdf.format(calendar.time))
            setStartDayString(calendar.time)
            // Each new start date rebuilds the end picker so its minimum, maximum and corrections
            // follow it.
            endDateCalender(repetitionType, startDate!!)
        }

        // Create a custom DatePickerDialog with the default date
        val datePickerDialog = DatePickerDialog(
            this, R.style.CustomDialogTheme, dateSetListener,
            calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]
        )
        // Monthly limits the start day to at most 28 so every month has that day; for example
        // picking the 30th snaps the picker back to the 28th.
        if (repetitionType == "Monthly") {

            datePickerDialog.datePicker.init(
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
            ) { view, year, monthOfYear, dayOfMonth ->
                // Restrict selection to days 1-28
                if (dayOfMonth > 28) {
                    view.updateDate(year, monthOfYear, 28)
                }
            }

        }
        // The minimum is the moment this method ran, so days before today cannot be picked.
        datePickerDialog.datePicker.minDate = calendar.timeInMillis


        // Refreshes the weekday text when a start date is already set while the picker is rebuilt.
        startDate?.let { setStartDayString(it) }

        // Attaching a listener on each call lets the newest dialog, with the current type's
        // limits, answer the click.
        binding.etStartDate.setSafeOnClickListener {
            datePickerDialog.show()
        }
    }

    /**
     * Keeps the date's time of day and moves to the last day of its month; a start on the 15th of
     * a 30-day month gives the 30th.
     */
    private fun getLastDayOfMonth(startDate: Date): Date {
        // Initialize Calendar with the selected start date
        val calendar = Calendar.getInstance()
        calendar.time = startDate

        // Get the last day of the month
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        // Return the last day of the month
        return calendar.time
    }

    // Function to handle the end date selection and set the date in the EditText
    private fun endDateCalender(repetitionType: String, startDate: Date?) {
        // Stays null without a start date, so the click handler below can only toast or do
        // nothing.
        var endDatePickerDialog: DatePickerDialog? = null
        if (startDate != null) {
            val calendar = Calendar.getInstance()
            // The picker opens on the start date.
            calendar.time = startDate

            // This calendar starts from the start date, so the chosen end keeps its midnight time
            // and compares with it by day.
            val dateSetListener = DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->
                calendar[Calendar.YEAR] = year
                calendar[Calendar.MONTH] = month
                calendar[Calendar.DAY_OF_MONTH] = day
                val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                endDate = calendar.time
                setEndDayString(calendar.time)
                binding.etEndDate.setText(sdf.format(calendar.time))
            }


            // Create a custom DatePickerDialog with the default date
            endDatePickerDialog = DatePickerDialog(
                this, R.style.CustomDialogTheme, dateSetListener,
                calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]
            )

            // Each type sets the end limits and corrects an end text that falls outside them.
            when(repetitionType) {
                "Daily" -> {
                    // For Daily, only one day can be selected (same start date)
                    endDatePickerDialog.datePicker.minDate = startDate.time
                    // Min and max are both the start, so the end can only be the start day.
                    endDatePickerDialog.datePicker.maxDate = startDate.time

                    // Ensure the end date is set to the start date
                    val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                    // The end text is forced to the start day; the sync after this when block then
                    // copies it into endDate.
                    binding.etEndDate.setText(sdf.format(startDate.time))
                }
                "Weekly" -> {
                    val calendar = Calendar.getInstance()
                    calendar.time = startDate

                    // Create a copy for adjusting the maxDate
                    val maxCalendar = calendar.clone() as Calendar
                        // Calculate the coming Sunday from startDate
                        val dayOfWeek = maxCalendar[Calendar.DAY_OF_WEEK]
                        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so a Monday (2) adds 6
                        // days and a Saturday (7) adds 1, reaching the next Sunday; a Sunday start
                        // keeps the same day.
                        val daysUntilSunday = if (dayOfWeek == Calendar.SUNDAY) 0
                        else (8 - dayOfWeek)
                        maxCalendar.add(Calendar.DAY_OF_MONTH, daysUntilSunday)

                    // An end text before the start or after that Sunday is reset to the start day.
                    if (getEndDateFromText() != null && (getEndDateFromText()!! < startDate || getEndDateFromText()!!.time > maxCalendar.timeInMillis)) {
                            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                            binding.etEndDate.setText(sdf.format(startDate.time))
                    }
                    // Set maxDate to the calculated coming Sunday
                    endDatePickerDialog.datePicker.minDate = startDate.time
                    endDatePickerDialog.datePicker.maxDate = maxCalendar.timeInMillis

                }
                "Monthly" -> {
                    val calendar = Calendar.getInstance()
                    calendar.time = startDate
                    val maxCalendar = calendar.clone() as Calendar
                    // The end must fall in the start's month on or before the 28th; since a
                    // Monthly start is limited to day 28, this range is never empty.
                    maxCalendar.set(Calendar.DAY_OF_MONTH, 28)


                    if (getEndDateFromText() != null) {
                        // An end before the start is reset to the start day.
                        if (getEndDateFromText()!! < startDate) {
                            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                            binding.etEndDate.setText(sdf.format(startDate.time))
                        }
                        else{

                            val calendar = Calendar.getInstance()
                            calendar.time = getEndDateFromText()!!
                            // An end past the 28th is pulled back to the 28th of its own month;
                            // for example the 30th becomes the 28th.
                            if (calendar.get(Calendar.DAY_OF_MONTH) > 28) {
                                calendar.set(Calendar.DAY_OF_MONTH, 28)
                                val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                                binding.etEndDate.setText(sdf.format(calendar.time))
                            }

                        }
                    }

                    // With the month-end switch on, the end is set to the month's last day,
                    // overriding the 28th limit in the text.
                    if (binding.switchMonthEnd.isChecked){
                        setLastDayOfTheMonth(true)
                    }

                    endDatePickerDialog.datePicker.minDate = startDate.time
                    endDatePickerDialog.datePicker.maxDate = maxCalendar.timeInMillis
                }
                "Custom" -> {
                    // Custom bounds the end only from below; there is no maximum.
                    endDatePickerDialog.datePicker.minDate = startDate.time

                    if(getEndDateFromText() != null ){
                        if (getEndDateFromText()!! < startDate){
                            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                            binding.etEndDate.setText(sdf.format(startDate.time))
                        }
                    }
                }
                else -> endDatePickerDialog.datePicker.minDate = startDate.time
            }
            // Copies the possibly corrected end text into endDate, so field and text agree after
            // every rebuild; an empty text leaves endDate null.
            endDate = getEndDateFromText()
            getEndDateFromText()?.let { setEndDayString(it) }
        }


        // Replaces the previous handler so only the dialog built in this call answers.
        binding.etEndDate.setOnClickListener(null)
        binding.etEndDate.setOnClickListener {

            // Checks the start text, not the startDate field.
            if (binding.etStartDate.text.isNullOrEmpty()) {
                Toast.makeText(this, "Please select start date first", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // Does nothing while no dialog exists.
            endDatePickerDialog?.show()
        }
    }


    /**
     * true greys out and disables the end field and pins it to the start month's last day; false
     * re-enables it and rebuilds the end picker, which re-applies the type's limits. Without a
     * start date, only the field's look and enabled state change.
     */
    private fun setLastDayOfTheMonth(shouldSet: Boolean) {

        // Reduce opacity of tvEndDate and etEndDate
        binding.tvEndDate.alpha = if (shouldSet) 0.5f else 1.0f
        binding.etEndDate.alpha = if (shouldSet) 0.5f else 1.0f
        binding.tvEndDate.isEnabled = !shouldSet
        binding.etEndDate.isEnabled = !shouldSet

        // Update ET value based on the switch state
        if (shouldSet) {
            startDate?.let { start ->
                val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                binding.etEndDate.setText(sdf.format(getLastDayOfMonth(start)))
                setEndDayString(getLastDayOfMonth(start))
                // endDate is set together with the text and weekday, so validation and submission
                // see the month end.
                endDate = getLastDayOfMonth(start)

            }
        } else {
            // Set up the end date picker again for the current repetition type
            startDate?.let {
                // Under Monthly the rebuild corrects a month-end date past the 28th, for example
                // the 31st becomes the 28th.
                endDateCalender(currentSelectedRepetitionType, it)
            }
        }


    }

    /**
     * Shows or hides the month mode controls; showing resets the mode to custom on every call,
     * hiding forces the date range rows back.
     */
    private fun setVisibilityForRepetitionMonth(shouldShow: Boolean) {
        binding.radioGroupMonth.visibility = if (shouldShow) View.VISIBLE else View.GONE
        binding.llMonthEnd.visibility = if (shouldShow) View.VISIBLE else View.GONE

        if (binding.radioGroupMonth.visibility == View.VISIBLE) {
            binding.radioGroupMonth.setOnCheckedChangeListener { _, checkedId ->
                if (checkedId == binding.radioBtnCustomMonth.id) {
                    showOnlyMonthContainer(false)
                } else if (checkedId == binding.radioBtnFullMonth.id) {
                    showOnlyMonthContainer(true)
                }
            }
            // Resets to custom each time Monthly is chosen, so an earlier full-month choice does
            // not carry over.
            binding.radioGroupMonth.check(binding.radioBtnCustomMonth.id)
        } else {
            // With the month controls hidden, the date range rows must show for the other types.
            showOnlyMonthContainer(false)
        }
    }

    private fun setStartDayString(dateIns: Date) {
        // Weekday name of the start date, shown beside it.
        binding.etStartDay.setText(getDayFromDate(dateIns))
    }

    private fun setEndDayString(dateIns: Date) {
        binding.etEndDay.setText(getDayFromDate(dateIns))
    }

    /**
     * One of the two containers is shown and the other hidden: full-month selection or the date
     * range.
     */
    private fun showOnlyMonthContainer(shouldShow: Boolean) {
        binding.llFullMonthSelectionContainer.visibility = if (shouldShow) View.VISIBLE else View.GONE
        binding.llDateSelectionContainer.visibility = if (!shouldShow) View.VISIBLE else View.GONE
    }

    // Function to get the start and end date for a given month and current year
    private fun getMonthDateRange(monthName: String, year: Int = LocalDate.now().year): Pair<String, String> {
        // Parse the month name to Month enum
        val month = try {
            // Month.valueOf needs the English name in upper case, which getUpcomingMonths' names
            // give. The end is the first of the next month minus one day, so February in a leap
            // year ends on the 29th; createChallenge passes the entry's year instead of the
            // default.
            Month.valueOf(monthName.uppercase(Locale.ROOT))
        } catch (e: IllegalArgumentException) {
            // An unknown name is rethrown with the name in the message; createChallenge does not
            // catch it.
            throw IllegalArgumentException("Invalid month name: $monthName")
        }

        // Define the date formatter
        val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

        // Get the start date of the month
        val startDate = LocalDate.of(year, month, 1)

        // Get the last date of the month
        val endDate = startDate.plusMonths(1).minusDays(1)

        // Format the dates as strings and return a Pair
        return Pair(startDate.format(dateFormatter), endDate.format(dateFormatter))
    }

    // Function to return the upcoming months starting from the current month
    private fun getUpcomingMonths(): ArrayList<String> {
        // Get the current month and year
        val calendar = Calendar.getInstance()
        // Calendar months run 0 to 11, matching the indexes of monthNames.
        var currentMonth = calendar.get(Calendar.MONTH) // Calendar.MONTH starts from 0 (January)
        // For example the 15th of November starts the list at December, while the 1st of November
        // starts it at November.
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
        var currentYear = calendar.get(Calendar.YEAR)

        // Create a list to hold the months
        val monthsList = ArrayList<String>()

        // List of month names
        val monthNames = arrayOf(
            "January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"
        )

        // Skip the current month unless today is its first day
        if(currentDay != 1) currentMonth += 1

        // Twelve consecutive months; crossing December wraps to January and adds one to the year,
        // so starting at November gives November, December, then January of the next year.
        for (i in 0 until 12) {
            if (currentMonth >= 12) {
                currentMonth = 0 // Reset to January
                currentYear += 1 // Move to the next year
            }
            // The entry is the name, one space and the year, which removeYearFromMonth and
            // createChallenge split on the space.
            monthsList.add("${monthNames[currentMonth]} $currentYear")
            currentMonth++
        }
        return monthsList
    }

    /**
     * Parses the end text in the dd/MM/yyyy format the pickers write; empty or unparsable text
     * gives null because the exception is swallowed.
     */
    private fun getEndDateFromText(): Date? {
        var date: Date? = null
        try {
            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.US)
            val str = binding.etEndDate.text.toString()
            if (str.isNotEmpty()) date = sdf.parse(str)
        } catch (e: java.lang.Exception) {
        }
        return date
    }

    /**
     * Same as getEndDateFromText, but for the start field.
     */
    private fun getStartDateFromText(): Date? {
        var date: Date? = null
        try {
            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.US)
            val str = binding.etStartDate.text.toString()
            if (str.isNotEmpty()) date = sdf.parse(str)
        } catch (e: java.lang.Exception) {
        }
        return date
    }

    // Function to get the day (e.g., Monday) of a given Date
    private fun getDayFromDate(date: Date): String {
        // Uses the device locale, unlike the dates, so the weekday name follows the device
        // language.
        val dateFormat = SimpleDateFormat("EEEE", Locale.getDefault())
        return dateFormat.format(date)
    }

    /**
     * Returns everything before the first space, for example April from an entry made of April and
     * its year.
     */
    private fun removeYearFromMonth(monthYear: String): String {
        // Split the string by space and return the first part (the month name)
        return monthYear.split(" ")[0]
    }


}

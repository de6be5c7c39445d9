/*
 * Runs a form for sending one colleague a wish: the user picks a single contact in a token
 * autocomplete field, which loads that contact's wish types into a spinner, and each spinner
 * choice then loads templates into a horizontal list. The chain is token → fetchCorePrinciple →
 * spinner selection → fetchTemplates → setFields plus the template adapter → submit →
 * sendAppreciation. Each step fills the state the next one reads: userId, greetingID, occasion,
 * fieldConfig, templatesList and rvAdapter. A stored corporate-id preference switches labels, the
 * dialog style and the field configuration. Removing the chip hides every dependent section, so
 * the chain restarts from the next added contact.
 */
package com.welneLia.kotlin.atcWish

import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.android.volley.request.GsonRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tokenautocomplete.TokenCompleteTextView
import com.welneLia.R
import com.welneLia.activity.searchColleagueNChip.ContactList
import com.welneLia.adapter.ChipAdapter.FilterChipAdapter
import com.welneLia.application.ACApplication
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivityStarAtcBinding
import com.welneLia.kotlin.adva.AdvaAssistanceBottomSheet
import com.welneLia.kotlin.atcWish.adapter.AtcWishTemplateAdapter
import com.welneLia.kotlin.atcWish.model.CorePrinciple
import com.welneLia.kotlin.atcWish.model.FieldConfig
import com.welneLia.kotlin.atcWish.model.Template
import com.welneLia.kotlin.utility.LangUtils
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.kotlin.utility.showAlertDialog
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.EditTextExtensions
import com.welneLia.utils.SetCorporateTheme
import com.welneLia.utils.chipView.SimpleContact

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.json.JSONObject

/**
 * Keeps the form state in fields because each step's result arrives in a separate network callback
 * and is read later by a different listener.
 */
class StarAtcActivity : AppBaseActivity() {
    lateinit var binding: ActivityStarAtcBinding
    /**
     * Filled only by fetchTemplates; on submit it is indexed by the position the template adapter
     * reports as selected, so its order must match the list given to that adapter.
     */
    private lateinit var templatesList: ArrayList<Template>
    private lateinit var filterChipAdapter: FilterChipAdapter
    private lateinit var rvAdapter: AtcWishTemplateAdapter

    /**
     * Starts from the no-argument defaults. The server's field_config replaces it in
     * fetchCorePrinciple, and the hard-coded config for one corporate id overrides that in
     * setFields. Submit validation and setFields both read whichever value is current.
     */
    private var fieldConfig: FieldConfig = FieldConfig()
    private var progressDialog: ProgressDialog? = null
    private var startDate: Date? = null
    /**
     * Limit on chips in the email field; afterTextChanged searches only while fewer objects than
     * this exist, and otherwise trims extra text.
     */
    private val MAX_SEARCH_USER_COUNT = 1
    /**
     * Used twice: as the autocomplete threshold and as the minimum trimmed query length before
     * getContactList is called, so "ab" never searches and "abc" does.
     */
    private val MIN_CHAR_INPUT_FOR_AUTO_SEARCH = 3
    /**
     * Rebuilt from the current chips on every search response and used to keep contacts that are
     * already chosen out of the suggestions.
     */
    private val emailIds: ArrayList<String> = ArrayList()
    /**
     * Reset to false when a chip is removed and set true on each over-limit edit, so the "only one
     * teammate" toast appears from the second over-limit edit onward.
     */
    var isAdded = false
    private var characterLimit = 1000
    /**
     * Stays -1 until a chip with a non-zero userId is added; it is the recipient id sent with the
     * wish.
     */
    private var userId = -1
    /**
     * Both values are set together from the chosen spinner row; greetingID is sent on submit and
     * occasion is passed to the assistant sheet as the award name.
     */
    private var greetingID = ""
    private var occasion = ""

    /**
     * Inflates the binding and sets corporate-specific labels before the network check. When
     * offline it returns before init, so no listeners are attached and the form stays inert behind
     * the error dialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStarAtcBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // For this corporate id only the toolbar title changes. Every other id gets the default
        // title plus the three wish-specific labels.
        if(prefs.getString("font_corporate_id", "") == "1312"){
            this.setToolbar(binding.toolbar.root, "Star ATCite")
        }
        else{
            this.setToolbar(binding.toolbar.root, getString(R.string.star_award_lnt_wish_cards))
            binding.searchClgTv.text =  "Enter the Email ID of the employee whom you want to wish"
            binding.corePrincipleTv.text =  "Select the type of wish"
            binding.tvSendAppreciationBtn.text =  "Create Wish"
        }

        // Replaces whatever FieldConfig held with a fixed positional config. setFields applies the
        // same override again after the server's field_config arrives, so for this id the server
        // value never takes effect.
        if(prefs.getString("font_corporate_id", "") == "1126"){
            fieldConfig = FieldConfig(true, true, false, false,
                false, false)
        }
        SetCorporateTheme.changeTextViewColorBackground(this, binding.tvSendAppreciationBtn)

        // Leaving early here skips init, so the loader, the email selector and the submit button
        // are never wired.
        if (!CheckNetwork.isNetworkAvailable(this)) {
            showNetworkErrorDialog()
            return
        }
        init()
    }

    /**
     * setupLoader must run first: setupEmailSelector can call fetchCorePrinciple at once for a
     * redirected open, and showLoader does nothing while progressDialog is still null.
     */
    private fun init() {
        setupLoader()
        setupEmailSelector()
        openDateCalendar()
        // The checks run in order and the first failure toasts and stops. The date is always
        // required. Message, description and amount are required only when their fieldConfig flags
        // say so.
        binding.tvSendAppreciationBtn.setSafeOnClickListener {
            if(binding.dateEt.text.isEmpty()) {
                Toast.makeText(
                    this,
                    "Please enter Date",
                    Toast.LENGTH_SHORT
                ).show()
                return@setSafeOnClickListener
            }
            else if(fieldConfig.messageMandatory && binding.messageEt.text.isEmpty()) {
                Toast.makeText(
                    this,
                    "Message can't be empty",
                    Toast.LENGTH_SHORT
                ).show()
                return@setSafeOnClickListener
            }
            else if(fieldConfig.descriptionMandatory && binding.descriptionEt.text.isEmpty()){
                Toast.makeText(
                    this,
                    "Description can't be empty",
                    Toast.LENGTH_SHORT
                ).show()
                return@setSafeOnClickListener
            }
            else if(fieldConfig.amountMandatory && binding.amountEt.text.isEmpty()) {
                Toast.makeText(
                    this,
                    "Amount can't be empty",
                    Toast.LENGTH_SHORT
                ).show()
                return@setSafeOnClickListener
            }
            else if(fieldConfig.amountVisible && binding.amountEt.text.toString() == ".") {
                Toast.makeText(
                    this,
                    "Not a valid amount",
                    Toast.LENGTH_SHORT
                ).show()
                return@setSafeOnClickListener
            }
            // The submit button becomes visible only in setFields, which runs in the same callback
            // just before rvAdapter and templatesList are assigned, so both are set once it can be
            // tapped.
            val selectedImage = rvAdapter.selectedImage()
            val templateId = templatesList[selectedImage].templateId

            // The amount is sent as raw text, so an optional amount left blank goes out as an
            // empty string.
            sendAppreciation(
                    binding.amountEt.text.toString(),
                    binding.dateEt.text.toString(),
                    userId,
                    templateId.toString(),
                    binding.descriptionEt.text.toString(),
                    binding.messageEt.text.toString(),
                    greetingID
                )
        }

    }


    /**
     * Sets up single-contact selection. A redirected launch seeds the chip from intent extras
     * before the token listener exists, so this path calls fetchCorePrinciple directly instead of
     * through onTokenAdded.
     */
    private fun setupEmailSelector() {
        val shouldOpenWishForm = intent.getBooleanExtra("is_redirected_wish",false)
        if(shouldOpenWishForm){
            val simpleContact = SimpleContact()
            // Falls back to 0 when the extra is missing; the seeded chip is kept even then, unlike
            // tokens added through the listener.
            simpleContact.userId = intent.getIntExtra("user_id",0)
            simpleContact.name = intent.getStringExtra("name")
            binding.etEmail.addObjectSync(simpleContact)
            userId = simpleContact.userId
            fetchCorePrinciple(simpleContact.userId.toString())
        }
        //setup view components
        binding.etEmail.setTokenListener(object : TokenCompleteTextView.TokenListener<SimpleContact> {
            override fun onTokenAdded(token: SimpleContact) {
                // A token whose userId is 0 is removed at once and triggers no fetch, so userId
                // keeps its previous value.
                if (token.userId == 0) {
                    binding.etEmail.removeObjectSync(token)
                    return
                }
                userId = token.userId
                fetchCorePrinciple(userId.toString())
            }

            override fun onTokenRemoved(token: SimpleContact) {
                // Hides every section that depends on the chosen contact, including the submit
                // button, so a stale template or wish type can't be submitted for a different
                // person.
                binding.view1.visibility = View.GONE
                binding.view2.visibility = View.GONE
                binding.messageView.visibility = View.GONE
                binding.descView.visibility = View.GONE
                binding.amountView.visibility = View.GONE
                binding.tvSendAppreciationBtn.visibility = View.GONE
                binding.tvAdvaAssistant.visibility = View.GONE

                isAdded = false

            }

            override fun onTokenIgnored(token: SimpleContact) {}

        })
        binding.etEmail.allowCollapse(false)
        binding.etEmail.setTokenClickStyle(TokenCompleteTextView.TokenClickStyle.Select)
        binding.etEmail.imeOptions = EditorInfo.IME_ACTION_DONE
        // Returning false leaves the editor action to the default handling.
        binding.etEmail.setOnEditorActionListener { _, _, _ ->
            false
        }
        binding.etEmail.threshold = MIN_CHAR_INPUT_FOR_AUTO_SEARCH
        filterChipAdapter = FilterChipAdapter(
            this, R.layout.chip_item_contact,
            ArrayList()
        )
        binding.etEmail.setAdapter(filterChipAdapter)
        // Watches raw text to start contact searches while no chip exists and to trim extra input
        // once the single chip is present.
        val textChangeInputListener: TextWatcher = object : TextWatcher {
            // Guards against re-entry: s.delete below edits the same Editable, which fires
            // afterTextChanged again while this call is still running.
            private var isDeleting = false
            override fun afterTextChanged(s: Editable) {
                if (isDeleting)
                    return
                val suggestions = binding.etEmail.objects
                if (binding.etEmail.hasFocus()) {
                    // With no chip yet, the text is split on spaces, the chip marker words are
                    // dropped and the rest is rejoined. For example "jo smith" trims to eight
                    // characters, which is at least three, so getContactList("jo smith") runs.
                    if (suggestions.size < MAX_SEARCH_USER_COUNT) {
                        val inputString = StringBuilder("")
                        for (input in s.toString().split(" ".toRegex()).toTypedArray()) {
                            if (!input.contains("com.welneLia.utils.chipView"))
                            // require to detect that chip view is being added
                                inputString.append(input).append(" ")
                        }
                        if (inputString.toString().trim { it <= ' ' }.length >= MIN_CHAR_INPUT_FOR_AUTO_SEARCH) {
                            getContactList(inputString.toString().trim { it <= ' ' })
                        }
                    } else {// exceeding allowed limit
                        // A chip already exists, so the text from the marker's position plus a
                        // fixed offset up to the end is deleted. The bounds check keeps the delete
                        // inside the Editable.
                        isDeleting = true
                        try {
                            val index: Int = s.toString()
                                .indexOf("com.welneLia.utils.chipView") + 32
                            if (index > 0 && index < s.length) {
                                s.delete(index, s.length)
                            }
                        } finally {
                            isDeleting = false
                        }
                        // On the first over-limit edit after a reset isAdded is still false, so
                        // only the flag is set; the toast shows on later ones.
                        if (s.length > 0) {
                            if (isAdded) {
                                Toast.makeText(
                                    this@StarAtcActivity,
                                    "Only " + LangUtils.getFormattedNumber(
                                        MAX_SEARCH_USER_COUNT,
                                        currentLang
                                    ) + " teammate can be greeted at a time",
                                    Toast.LENGTH_SHORT
                                ).show()

                            }
                        }
                        isAdded = true
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        }
        binding.etEmail.addTextChangedListener(textChangeInputListener)

        // Picking a suggestion clears the typed completion text so that only the new chip remains.
        binding.etEmail.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, _, _ -> binding.etEmail.clearCompletionText() }
    }


    /**
     * Builds the required-field label for the date and prepares one reusable date dialog whose
     * earliest selectable day is the moment of setup.
     */
    private fun openDateCalendar() {
        val ss = SpannableStringBuilder()
            .append("Date")
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.subtitle_red_color))
        ss.append(" *", colorSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.dateTv.text = ss

        val myCalendar = Calendar.getInstance()
        // monthOfYear is zero-based. For example, month index 2 with day 5 is written as
        // 05/03/yyyy because Calendar.MONTH uses the same base. The US locale keeps the digits
        // ASCII whatever the device language.
        val date =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                myCalendar[Calendar.YEAR] = year
                myCalendar[Calendar.MONTH] = monthOfYear
                myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                val myFormat = "dd/MM/yyyy"
                val sdf = SimpleDateFormat(myFormat, Locale.US)
                startDate = myCalendar.time
                binding.dateEt.setText(sdf.format(myCalendar.time))
            }

        // The corporate-id preference selects the picker theme with the same test used for the
        // toolbar title.
        val style = if(prefs.getString("font_corporate_id", "") == "1312"){
            R.style.ATCTheme
        } else{
            R.style.CustomDialogTheme
        }
        val dialog = DatePickerDialog(
            this, style, date,
            myCalendar[Calendar.YEAR], myCalendar[Calendar.MONTH],
            myCalendar[Calendar.DAY_OF_MONTH]
        )
        // Taken from the calendar before any pick, so past days stay disabled. Later picks change
        // myCalendar but not this minimum.
        dialog.datePicker.minDate = myCalendar.timeInMillis
        binding.dateEt.setSafeOnClickListener { dialog.show() }
    }


    /**
     * Issues a tagged GET for colleagues matching the query and feeds unseen contacts to the chip
     * adapter; errors and empty results end in a toast, or in the network dialog when offline.
     */
    private fun getContactList(inputData: String) {
        val queue = (application as ACApplication).requestQueue
        // Only earlier searches, tagged below, are cancelled on the shared application queue. This
        // keeps only the newest query's results arriving, so fast typing never mixes stale
        // suggestions in.
        queue.cancelAll { it.tag == "colleague_search" }
        binding.toolbar.searchProgressbar.visibility = View.VISIBLE
        // Sent as request headers; the auth token falls back to an empty string when none is
        // stored.
        val params: MutableMap<String, String> = HashMap()
        params["Accept"] = "application/json"
        params["token"] = prefs.getString("authentication_token", "").toString()

        // Query parameters sent alongside the headers.
        val data: MutableMap<String, String> = HashMap()
        data["search"] = inputData
        data["type"] = "non-monetary"

        val contactsListRequest = GsonRequest(
            Request.Method.GET, URLConstant.get().GET_COLLEAGUE_LIST, ContactList::class.java, params,data,
            { response ->
                binding.toolbar.searchProgressbar.visibility = View.GONE
                // Emails of the chips already added are collected first so the same person is
                // never offered again as a suggestion.
                if (response.isSuccess) {
                    val approvers = ArrayList<SimpleContact>()
                    emailIds.clear()
                    for (dataTem in binding.etEmail.objects) {
                        Log.d("#data", dataTem.email)
                        emailIds.add(dataTem.email)
                    }
                    for (adapterChips in response.simpleContacts) {
                        if (!emailIds.contains(adapterChips.email))
                            approvers.add(adapterChips)
                    }
                    filterChipAdapter.addAll(approvers)
                    // An empty result still counts as success, so it is reported separately with
                    // the same "unable to find" text as a failure.
                    if (response.simpleContacts.size == 0) {
                        Toast.makeText(
                            this,
                            getString(R.string.unable_find) + " " + inputData + getString(R.string.searchClgs_valid_email_name),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        this,
                        getString(R.string.unable_find) + " " + inputData + getString(R.string.searchClgs_valid_email_name),
                        Toast.LENGTH_SHORT
                    ).show()
                }

            }, {
                // On a request error the connection is checked again, so offline failures get the
                // network dialog instead of the generic toast.
                binding.toolbar.searchProgressbar.visibility = View.GONE
                if(!CheckNetwork.isNetworkAvailable(this)){
                    showNetworkErrorDialog()
                }
                else{
                    Toast.makeText(
                        this,
                        getString(R.string.unable_find) + " " + inputData + getString(R.string.searchClgs_valid_email_name),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        )

        // This tag has to match the one in cancelAll above, or older searches would not be
        // cancelled.
        contactsListRequest.setTag("colleague_search")
        // Caching is off so every query goes to the server and never reuses an earlier reply.
        contactsListRequest.setShouldCache(false)
        queue.add(contactsListRequest)

    }

    /**
     * Every menu item, including the toolbar's up arrow, is treated as back navigation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    private fun showNetworkErrorDialog() {
        showAlertDialog(
            this,
            getString(R.string.no_internet_connection),
            getString(R.string.check_your_internet_connection_try_again),
            true
        )
    }


    /**
     * Posts the chosen userId and reads two parts of the JSON reply: a "response" array parsed
     * into CorePrinciple rows for the spinner, and an optional "field_config" object that replaces
     * fieldConfig. The loader is hidden first on every path. A null reply, a parse exception and a
     * transport error all show the same generic alert.
     */
    private fun fetchCorePrinciple(userID: String) {
        showLoader(true)
        val caller = CorePrinciplesCaller(userID)
        val params = HashMap<String, String>()
        params["token"] = prefs.getString("authentication_token", "")!!
        Net.getInstance(this).doMakeSingleApiCallRAW(
            Api.APIMETHODS.POST, caller, params,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(resp: String?) {
                    showLoader(false)
                    resp?.let { Log.i(caller.javaClass.name, it) }

                    if (resp != null) {
                        try {
                            val responseBody = JSONObject(resp)
                            if (responseBody.optBoolean("success")) {

                                val coreProgression = responseBody.optJSONArray("response")
                                if (coreProgression != null) {
                                    // The TypeToken keeps the element type at runtime so Gson
                                    // builds CorePrinciple objects rather than generic maps.
                                    val gson = Gson().fromJson<Any>(
                                        coreProgression.toString(),
                                        object : TypeToken<ArrayList<CorePrinciple>>() {}.type
                                    )
                                    val corePrinciplesList = gson as ArrayList<CorePrinciple>
                                    binding.view1.visibility = View.VISIBLE
                                    setSpinnerAdapter(corePrinciplesList)
                                }


                                // When the reply has no field_config, the previous fieldConfig
                                // stays as it was.
                                val jsonObject = responseBody.optJSONObject("field_config")
                                if(jsonObject != null){
                                    val gson = Gson().fromJson<Any>(
                                        jsonObject.toString(), object : TypeToken<FieldConfig>() {}.type
                                    )
                                    fieldConfig = gson as FieldConfig
                                }

                            } else {
                                showAlertDialog(this@StarAtcActivity,"", responseBody.optString("info"), false)
                            }
                        } catch (e: Exception) {
                            showAlertDialog(this@StarAtcActivity, getString(R.string.some_error_occured_standalone), getString(R.string.server_network_connection), false)
                            Log.e("Exception", e.message.toString())
                        }

                    } else {
                        showAlertDialog(this@StarAtcActivity, getString(R.string.some_error_occured_standalone), getString(R.string.server_network_connection), false)
                    }
                }

                override fun onErrorOccured(errorMsg: java.lang.Exception?) {
                    showLoader(false)
                    showAlertDialog(this@StarAtcActivity, getString(R.string.some_error_occured_standalone), getString(R.string.server_network_connection), false)
                    errorMsg?.message?.let { Log.e(caller.javaClass.name, it) }
                }
            }
        )
    }


    /**
     * Inserts a placeholder row at index 0 of the list it is given, so spinner positions line up
     * with list indexes: position 1 is the first server row. The list passed in is changed in
     * place.
     */
    private fun setSpinnerAdapter(corePrinciplesList: ArrayList<CorePrinciple>) {
        val firstPosition = if(prefs.getString("font_corporate_id", "") == "1312"){
            "Select Core Principle"
        } else{
            "Select"
        }
        corePrinciplesList.add(0, CorePrinciple(-1,firstPosition))
        val typeAdapter: ArrayAdapter<CorePrinciple> = object : ArrayAdapter<CorePrinciple>(
            this, android.R.layout.simple_spinner_dropdown_item, corePrinciplesList
        ) {
            // the leading placeholder entry can't be picked
            override fun isEnabled(position: Int): Boolean = position != 0
        }
        // Position 0 is the placeholder, so the first selection callback only greys the text and
        // starts no template fetch.
        binding.spinnerCorePrincipleList.setSelection(0)
        binding.spinnerCorePrincipleList.adapter = typeAdapter

        binding.spinnerCorePrincipleList.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    if (position == 0) {
                        (view as? TextView)?.setTextColor(Color.GRAY)
                    }
                    else {
                        (view as? TextView)?.setTextColor(Color.BLACK)
                        // Each real selection overwrites greetingID and occasion and fetches
                        // templates again, which rebuilds the template list and clears the message
                        // and description.
                        greetingID = corePrinciplesList[position].greetingId.toString()
                        occasion = corePrinciplesList[position].occasion.orEmpty()
                        fetchTemplates(greetingID)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }

    /**
     * Posts the chosen greetingID and parses the reply's "customizable_templates" array into
     * templatesList. setFields and the adapter setup run whenever that array is present, but the
     * template section becomes visible only when the list is non-empty. Missing arrays, failures
     * and errors are handled as in fetchCorePrinciple.
     */
    private fun fetchTemplates(greetingID: String) {
        showLoader(true)
        val caller = TemplatesCaller(greetingID)
        val params = HashMap<String, String>()
        params["token"] = prefs.getString("authentication_token", "")!!
        Net.getInstance(this).doMakeSingleApiCallRAW(
            Api.APIMETHODS.POST, caller, params,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(resp: String?) {
                    showLoader(false)
                    resp?.let { Log.i(caller.javaClass.name, it) }

                    if (resp != null) {
                        try {
                            val responseBody = JSONObject(resp)
                            if (responseBody.optBoolean("success")) {

                                val coreProgression = responseBody.optJSONArray("customizable_templates")
                                if (coreProgression != null) {
                                    val gson = Gson().fromJson<Any>(
                                        coreProgression.toString(),
                                        object : TypeToken<ArrayList<Template>>() {}.type
                                    )
                                    // Replaces the previous list entirely; the submit handler
                                    // indexes this list, so it must be set before the adapter is
                                    // created from it.
                                    templatesList = gson as ArrayList<Template>
                                    if(templatesList.isNotEmpty()){
                                        binding.view2.visibility = View.VISIBLE
                                    }
                                    setFields()
                                    setTemplatesRecyclerViewAdapter(templatesList)
                                }

                            } else {
                                showAlertDialog(this@StarAtcActivity,"", responseBody.optString("info"), false)
                            }
                        } catch (e: Exception) {
                            showAlertDialog(this@StarAtcActivity, getString(R.string.some_error_occured_standalone), getString(R.string.server_network_connection), false)
                            Log.e("Exception", e.message.toString())
                        }

                    } else {
                        showAlertDialog(this@StarAtcActivity, getString(R.string.some_error_occured_standalone), getString(R.string.server_network_connection), false)
                    }
                }

                override fun onErrorOccured(errorMsg: java.lang.Exception?) {
                    showLoader(false)
                    showAlertDialog(this@StarAtcActivity, getString(R.string.some_error_occured_standalone), getString(R.string.server_network_connection), false)
                    errorMsg?.message?.let { Log.e(caller.javaClass.name, it) }
                }
            }
        )
    }

    /**
     * Turns fieldConfig into visibility and labels for the message, description and amount
     * sections, then reveals the submit button. A red asterisk marks a mandatory field. Optional
     * description and amount fields get plain prompts instead, and the message label is changed
     * only when the message is mandatory.
     */
    private fun setFields() {
        // Re-applies the same fixed config as onCreate, because fetchCorePrinciple may have
        // replaced fieldConfig with the server's version in the meantime.
        if(prefs.getString("font_corporate_id", "") == "1126")
            fieldConfig = FieldConfig(true, true, false, false, false, false)
        if (fieldConfig.messageVisible){
            binding.messageView.visibility = View.VISIBLE
        }else{
            binding.messageView.visibility = View.GONE
        }
        if(fieldConfig.messageMandatory){
            val ss = SpannableStringBuilder()
                .append("Message")
            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.subtitle_red_color))
            ss.append(" *", colorSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            binding.messageTv.text = ss
        }
        if (fieldConfig.descriptionVisible){
            binding.descView.visibility = View.VISIBLE
        }else{
            binding.descView.visibility = View.GONE
        }
        if(fieldConfig.descriptionMandatory){
            val ss = SpannableStringBuilder()
                .append("Description")
            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.subtitle_red_color))
            ss.append(" *", colorSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            binding.descriptionTv.text = ss
        }
        if (fieldConfig.amountVisible){
            binding.amountView.visibility = View.VISIBLE
        }else{
            binding.amountView.visibility = View.GONE
        }
        if(fieldConfig.amountMandatory){
            val ss = SpannableStringBuilder()
                .append("Amount")
            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.subtitle_red_color))
            ss.append(" *", colorSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            binding.amountTv.text = ss
        }
        binding.tvSendAppreciationBtn.visibility = View.VISIBLE
        if (!fieldConfig.descriptionMandatory) binding.descriptionTv.text = "Enter the description of the event"
        if (!fieldConfig.amountMandatory) binding.amountTv.text = "Gift Points"

        // The assistant button follows a stored preference that defaults to hidden, independent of
        // fieldConfig.
        val shouldShowAdvaAlert = prefs.getBoolean("adva_suggestions_nominate",false)
        if(shouldShowAdvaAlert){
            binding.tvAdvaAssistant.visibility = View.VISIBLE
        }else{
            binding.tvAdvaAssistant.visibility = View.GONE
        }
    }

    /**
     * Called through the template adapter's callback with that template's character limit. It
     * rebuilds both text fields' limits, counters and watchers, and rebinds the assistant button
     * so it checks against the same limit.
     */
    private fun setupTextFieldsCharacterLimit(characterLimitFromRV: Int, shouldClearText : Boolean) {

        // One dialog instance serves both fields, so when both hit the limit it is shown again
        // rather than stacked.
        val characterLimitAlertBox = AlertDialog.Builder(this)
            .setMessage("Your description cannot exceed $characterLimitFromRV characters").setPositiveButton(getString(R.string.alert_positive_ok)) { _, _ -> }
        val alertDialog = characterLimitAlertBox.create()
        alertDialog.setCanceledOnTouchOutside(false)

        // The clear runs before the old watchers are removed, so any watcher still attached sees
        // the empty text.
        if(shouldClearText){
            binding.messageEt.setText("")
            binding.descriptionEt.setText("")
        }

        // Both fields are passed to removeAll before the new watchers are attached, so each
        // template choice leaves a single counter watcher tied to the current limit.
        EditTextExtensions.ReflectionTextWatcher.removeAll(binding.messageEt)
        EditTextExtensions.ReflectionTextWatcher.removeAll(binding.descriptionEt)

        // keep the remaining-characters counter in sync and warn once the limit is hit
        val messageTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // For example, with a limit of 1000 and 42 typed characters the counter shows 958;
            // reaching exactly 1000 shows the alert. The LengthFilter below stops typing past the
            // limit, so the counter does not go negative from typing.
            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                binding.messageInfo.text = "Characters Remaining: ${characterLimitFromRV - length}"
                if (length >= characterLimitFromRV) {
                    alertDialog.show()
                }
            }
        }
        val descriptionTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                binding.descriptionInfo.text = "Characters Remaining: ${characterLimitFromRV - length}"
                if (length >= characterLimitFromRV) {
                    alertDialog.show()
                }
            }
        }

        // Resets the counter to the full limit before any edit, since the watcher updates it only
        // on the next text change.
        binding.messageInfo.text = "Characters Remaining: $characterLimitFromRV"
        binding.messageEt.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(characterLimitFromRV))
        binding.messageEt.addTextChangedListener(messageTextWatcher)

        binding.descriptionInfo.text = "Characters Remaining: $characterLimitFromRV"
        binding.descriptionEt.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(characterLimitFromRV))
        binding.descriptionEt.addTextChangedListener(descriptionTextWatcher)

        // Set again on every call so the closure uses the current template's limit. Assistant text
        // longer than the limit is rejected with a toast; otherwise it replaces the whole message.
        binding.tvAdvaAssistant.setSafeOnClickListener {
            val advaAssistanceBottomSheet = AdvaAssistanceBottomSheet(
                context = this,
                awardName = occasion,
                execOnClose = {
                    if (it.length > characterLimitFromRV) {
                        Toast.makeText(
                            this,
                            "Please provide message within maximum character count.",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@AdvaAssistanceBottomSheet
                    }
                    binding.messageEt.setText(it)
                },
                isGetAssistance = binding.tvAdvaAssistant.text == "Get Assistance by Adva",
                userInput = binding.messageEt.text.toString()
            )
            advaAssistanceBottomSheet.setupAndOpenBottomSheet()
        }
    }

    /**
     * Creates a new adapter for each fetched list. The adapter reports each template choice back
     * as a character limit and a clear flag, which are passed on to setupTextFieldsCharacterLimit.
     */
    private fun setTemplatesRecyclerViewAdapter(templatesList: ArrayList<Template>) {
        rvAdapter = AtcWishTemplateAdapter(templatesList, this){ characterLimit, shouldClearText ->
            setupTextFieldsCharacterLimit(characterLimit, shouldClearText)
        }
        binding.rvTemplates.adapter = rvAdapter
        binding.rvTemplates.layoutManager =
                LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        // Clears any text typed for an earlier template or wish type before the new list is used.
        binding.messageEt.setText("")
        binding.descriptionEt.setText("")
    }

    /**
     * Posts the validated form through CreateWishCaller. Success and failure both show the
     * server's "info" text; they differ only in the last argument passed to showAlertDialog.
     */
    private fun sendAppreciation(amount: String, eventDate: String, userID: Int, templateID: String,
                                 description: String, message: String, greetingID: String) {
        showLoader(true)
        val caller = CreateWishCaller(amount, eventDate, userID, templateID, description, message, greetingID)
        val params = HashMap<String, String>()
        params["token"] = prefs.getString("authentication_token", "")!!
        Net.getInstance(this).doMakeSingleApiCallRAW(
            Api.APIMETHODS.POST, caller, params,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(resp: String?) {
                    showLoader(false)
                    resp?.let { Log.i(caller.javaClass.name, it) }
                    if (resp != null) {
                        try {
                            val responseBody = JSONObject(resp)
                            if (responseBody.optBoolean("success")) {
                                showAlertDialog(this@StarAtcActivity,"", responseBody.optString("info"), true)
                            } else {
                                showAlertDialog(this@StarAtcActivity,"", responseBody.optString("info"), false)
                            }
                        } catch (e: Exception) {
                            showAlertDialog(this@StarAtcActivity, getString(R.string.some_error_occured_standalone), getString(R.string.server_network_connection), false)
                            Log.e("Exception", e.message.toString())
                        }

                    } else {
                        showAlertDialog(this@StarAtcActivity, getString(R.string.some_error_occured_standalone), getString(R.string.server_network_connection), false)
                    }
                }

                override fun onErrorOccured(errorMsg: java.lang.Exception?) {
                    showLoader(false)
                    showAlertDialog(this@StarAtcActivity, getString(R.string.some_error_occured_standalone), getString(R.string.server_network_connection), false)
                    errorMsg?.message?.let { Log.e(caller.javaClass.name, it) }
                }
            }
        )
    }


    /**
     * The dialog is made non-cancelable so the user can't dismiss it while a request is running;
     * it is built once and reused by every call.
     */
    private fun setupLoader(){
        progressDialog = ProgressDialog(this)
        progressDialog?.apply {
            setMessage("Please wait...")
            setCancelable(false)
        }
    }

    /**
     * Uses null-safe calls, so before setupLoader runs both showing and hiding do nothing.
     */
    private fun showLoader(state : Boolean){
        if(state){
            progressDialog?.show()
        }else{
            progressDialog?.dismiss()
        }
    }

}

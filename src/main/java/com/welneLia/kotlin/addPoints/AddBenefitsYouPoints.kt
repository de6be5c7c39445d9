/*
 * Redeems a gift card code and PIN into the user's wallet, then resyncs the wallet balances.
 * initView wires the views, adds a watcher that inserts hyphens into the code field, and sets up
 * two submit paths: the keyboard action on the PIN field and the add button. Both paths check for
 * non-blank input before calling addGiftCard. addGiftCard locks the window and button and posts
 * the code with its hyphens removed; on server success it passes the message to updateBalance,
 * which syncs the shared GetData balances, broadcasts REFRESH_WALLET and shows the closing dialog.
 * The button's enabled state is shared by these calls and is restored by the request callbacks or
 * by the dialog's close button.
 */
package com.welneLia.kotlin.addPoints

import android.app.AlertDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.android.volley.Request
import com.android.volley.request.GsonRequest
import com.welneLia.R
import com.welneLia.application.ACApplication
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.entity.MyWallet
import com.welneLia.model.GetData
import com.welneLia.utils.SetActionBarLogo
import com.welneLia.utils.SetCorporateTheme
import com.welneLia.utils.WindowsFlag

class AddBenefitsYouPoints : AppBaseActivity() {
    private lateinit var btnAddVoucher: Button
    /**
     * Set in beforeTextChanged when the text about to change ends with a hyphen; afterTextChanged
     * then inserts no hyphen and may remove a character instead.
     */
    private var deletingHyphen = false
    /**
     * Start offset of that edit, used to pick which character afterTextChanged removes.
     */
    private var hyphenStart = 0
    /**
     * True when the cursor sat one past the edit start, as a backspace does; it also gates the
     * length-6 and length-13 branches, where it can still hold the value from an earlier edit.
     */
    private var deletingBackward = false
    /**
     * Blocks re-entry: every append, insert or delete on the Editable fires the watcher again, so
     * both callbacks return at once while afterTextChanged is reformatting.
     */
    private var isFormatting = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_benefits_you_points)
        initView()
    }

    private fun initView() {
        setToolbar()
        // With isRefresh false this only resyncs the shared GetData balances; no broadcast or
        // dialog follows.
        updateBalance(false, "")
        btnAddVoucher = findViewById(R.id.btn_add_voucher)
        SetCorporateTheme.changeButtonTint(this, btnAddVoucher)
        val etGiftCard = findViewById<EditText>(R.id.et_giftcard)
        val etPin = findViewById<EditText>(R.id.et_pin)
        val pBar = findViewById<ProgressBar>(R.id.success_progressbar)
        val tvWalletBalance = findViewById<TextView>(R.id.wallet_value)
        val tvAccWallet = findViewById<TextView>(R.id.acc_value)
        val tvAccWalletTitle = findViewById<TextView>(R.id.acc_recognise_points_to_benefits_you_points)
        val tvAccNote = findViewById<TextView>(R.id.acc_note)
        val tvGiftCard = findViewById<TextView>(R.id.tv_gift_card_title)
        val tvPin = findViewById<TextView>(R.id.tv_enter_pin)
        val ivGiftCard = findViewById<ImageView>(R.id.iv_gift_card)
        // Reads the cached value straight away, before the sync request started above can have
        // answered.
        tvWalletBalance.text = GetData._instance.recogniseByBalance.toString()

        // corporate-specific branding
        if (prefs.getString("font_corporate_id", "") == "1014") {
            // Runs only when the stored font_corporate_id matches: it shows the extra wallet rows
            // and swaps the image, the bold titles, the hints and the button tint.
            tvAccWallet.visibility = View.VISIBLE
            tvAccWalletTitle.visibility = View.VISIBLE
            tvAccNote.visibility = View.VISIBLE
            ivGiftCard.setImageResource(R.drawable.add_gift_card_accenture)
            val accTitle = SpannableStringBuilder(getString(R.string.accenture_add_gift_card_title))
            // The bold span covers the whole title, from 0 to its length.
            accTitle.setSpan(StyleSpan(Typeface.BOLD), 0, accTitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvGiftCard.text = accTitle
            etGiftCard.hint = getString(R.string.accenture_add_gift_card_hint)
            val accPinTitle = SpannableStringBuilder(getString(R.string.accenture_add_gift_card_pin_number))
            accPinTitle.setSpan(StyleSpan(Typeface.BOLD), 0, accPinTitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvPin.text = accPinTitle
            etPin.hint = getString(R.string.accenture_add_gift_card_pin_hint)
            btnAddVoucher.backgroundTintList = ColorStateList.valueOf(resources
                    .getColor(R.color.accenture_dark_color))
        }

        // Keyboard submit path; unlike the button listener it leaves disabling the button to
        // addGiftCard.
        etPin.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_DONE) {
                // trim with it <= ' ' strips spaces and control characters at both ends, so
                // whitespace-only input counts as empty and puts the fill-in error on that field.
                if (etGiftCard.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                    if (etPin.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                        addGiftCard(etGiftCard.text.toString().trim { it <= ' ' },
                                etPin.text.toString().trim { it <= ' ' }, pBar)
                    } else {
                        etPin.error = getString(R.string.wallet_please_fill)
                    }
                } else {
                    etGiftCard.error = getString(R.string.wallet_please_fill)
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // for it still runs.
                return@setOnEditorActionListener false
            }
            false
        }
        etGiftCard.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (isFormatting) {
                    return
                }
                // Cursor position before the edit; it equals start + 1 when the character just
                // before the cursor is being removed, as with a backspace.
                val curStart = Selection.getSelectionStart(s)
                Selection.getSelectionEnd(s)

                // Check if the last character is a hyphen and the user is deleting it
                if (s.isNotEmpty() && s.length > 1 && s[s.length - 1] == '-') {
                    // Set for any edit while the text ends with a hyphen, typing included; typing
                    // '6' into "12345-" gives start 6 and cursor 6, so deletingBackward is false
                    // and nothing is added or removed.
                    deletingHyphen = true
                    hyphenStart = start
                    deletingBackward = curStart == start + 1
                } else {
                    deletingHyphen = false
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // No action needed here
            }

            override fun afterTextChanged(s: Editable) {
                if (isFormatting) {
                    return
                }
                isFormatting = true
                if (deletingHyphen) {
                    if (deletingBackward) {
                        if (hyphenStart - 1 < s.length && hyphenStart > 0) {
                            // The trailing hyphen is already gone, so this also removes the
                            // character before it: "12345-" becomes "12345" with hyphenStart 5,
                            // then "1234".
                            s.delete(hyphenStart - 1, hyphenStart)
                        } else if (hyphenStart <= 0) {
                            // When the edit began at offset 0, the first character is removed
                            // instead.
                            s.delete(0, 1)
                        }
                    }
                } else {
                    // Typing the fifth character adds the first hyphen: "12345" becomes "12345-".
                    if (s.length == 5) {
                        s.append("-")
                    } else if (s.length == 12) {
                        // At length 12 (five characters, a hyphen, six more) the second hyphen is
                        // appended: "12345-123456" becomes "12345-123456-".
                        s.append("-")
                    } else if (!deletingHyphen && !deletingBackward && !s.toString().contains("-") && s.length == 6) {
                        // Catches six characters with no hyphen, as after a paste or a skipped
                        // length-5 step: "123456" becomes "12345-6".
                        s.insert(5, "-")
                        deletingBackward = false
                    } else if (!deletingHyphen && !deletingBackward && getNumberOfHyphens(s.toString()) == 1 && s.length == 13) {
                        // Same for the second group: with exactly one hyphen and 13 characters,
                        // "12345-1234567" becomes "12345-123456-7".
                        s.insert(12, "-")
                        deletingBackward = false
                    }
                }
                // Cleared only after all edits, so the nested watcher calls those edits caused
                // were ignored.
                isFormatting = false
            }
        })
        btnAddVoucher.setOnClickListener {
            if (etGiftCard.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                if (etPin.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                    // Disabled at once so a second tap can't start another request.
                    btnAddVoucher.isEnabled = false
                    addGiftCard(etGiftCard.text.toString().trim { it <= ' ' },
                            etPin.text.toString().trim { it <= ' ' }, pBar)
                } else {
                    etPin.error = getString(R.string.wallet_please_fill)
                }
            } else {
                etGiftCard.error = getString(R.string.wallet_please_fill)
            }
        }
    }

    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val toolbarImage = toolbar.findViewById<ImageView>(R.id.toolbar_title_img)
        toolbarTitle.visibility = View.GONE
        toolbarImage.visibility = View.VISIBLE
        SetActionBarLogo.setImage(this, toolbarImage, toolbarTitle)
        setSupportActionBar(toolbar)
        // setSupportActionBar on the line above makes supportActionBar non-null here.
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        toolbar.visibility = View.VISIBLE
    }

    /**
     * Counts '-' characters; the 13-character branch uses it to require exactly one hyphen.
     */
    private fun getNumberOfHyphens(str: String): Int {
        var count = 0
        for (element in str) {
            if (element == '-') {
                count++
            }
        }
        return count
    }

    private fun addGiftCard(code: String, pin: String, pBar: ProgressBar) {
        // Button and window stay locked until a callback below restores them, so the user can't
        // submit again while the request is pending.
        btnAddVoucher.isEnabled = false
        WindowsFlag.setWindowUnTouchable(this)
        pBar.visibility = View.VISIBLE
        val requestQueue = (application as ACApplication).requestQueue
        val headers = HashMap<String, String>()
        headers["Accept"] = "application/json"
        // The token goes in a header here, while updateBalance sends it as a form parameter; a
        // missing token becomes an empty string.
        headers["token"] = prefs.getString("authentication_token", "")!!
        val params = HashMap<String, String>()
        // The server gets the bare code, so "12345-123456-7" is sent as "123451234567".
        params["code"] = code.replace("-", "") // remove "-" from code
        params["pin"] = pin
        params["app_name"] = "android"
        // to_locale is sent only for non-English languages, and currentLang is asserted non-null
        // in that case.
        if (!isCurrentLanguageEnglish()) {
            params["to_locale"] = currentLang!!
        }
        val postRequest: GsonRequest<MyWallet> =
                GsonRequest<MyWallet>(Request.Method.POST, URLConstant.get().ADD_GIFT_CARD, MyWallet::class.java, headers,
                        params, { response ->
                    WindowsFlag.clearWindowUnTouchable(this@AddBenefitsYouPoints)
                    pBar.visibility = View.GONE
                    // On success the confirmation is shown once the balance refresh finishes,
                    // whether or not that refresh succeeds.
                    if (response.isSuccess) {
                        btnAddVoucher.isEnabled = true
                        val message = response.info
                        // update balance
                        updateBalance(true, message)
                    } else {
                        // Server-side rejection: its info text is shown and the screen stays open
                        // for another try.
                        createDialog(response.info, false)
                    }
                }, {
            // Request failure: the window, bar and button are unlocked and a generic error is
            // shown; the screen stays open.
            pBar.visibility = View.GONE
            btnAddVoucher.isEnabled = true
            WindowsFlag.clearWindowUnTouchable(this@AddBenefitsYouPoints)
            createDialog(resources.getString(R.string.default_error), false)
        })
        // Volley's response cache is bypassed for this request.
        postRequest.setShouldCache(false)
        requestQueue.add(postRequest)
    }

    fun createDialog(msg: String?, success: Boolean) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(msg)
        builder.setCancelable(false)
        // The close button re-enables the add button and, for a success dialog, finishes the
        // screen.
        builder.setPositiveButton(getString(R.string.alert_close)) { dialog, _ ->
            dialog.cancel()
            btnAddVoucher.isEnabled = true
            if (success) {
                finish()
            }
        }
        val alert = builder.create()
        // window is non-null once create() has built the dialog.
        alert.window!!.attributes.windowAnimations = R.style.dialog_animation
        // Skipped while the activity is finishing, since a request callback can arrive after the
        // user has left the screen.
        if (!isFinishing) {
            alert.show()
        }
    }

    private fun updateBalance(isRefresh: Boolean, message: String) {
        val application = application as ACApplication
        val requestQueue = application.requestQueue
        val headers = HashMap<String, String>()
        headers["Accept"] = "application/json"
        val params = HashMap<String, String>()
        // The token and country are sent as form parameters; a missing value becomes an empty
        // string.
        params["authentication_token"] = prefs.getString("authentication_token", "")!!
        params["country_id"] = prefs.getString("country_id", "")!!
        params["is_total_sum"] = "true"
        if (!isCurrentLanguageEnglish()) {
            params["to_locale"] = currentLang!!
        }
        val postRequest: GsonRequest<MyWallet> = GsonRequest<MyWallet>(Request.Method.POST, URLConstant.get().WALLET_SYNC, MyWallet::class.java, headers,
                params, { response ->
            if (response.isSuccess) {
                // The corporate branch needs at least two wallet entries, and recogniseByBalance
                // comes from the entry at index 1; with fewer entries no balance changes.
                if (prefs.getString("font_corporate_id", "") == "1014") {
                    if (response.userWalletLists.size > 1) {
                        GetData._instance.corporateDiscountBalance = response.walletBalance
                        GetData._instance.recogniseByBalance = response.userWalletLists[1].balance
                        GetData._instance.benefitsYouBalance = response.totalWalletBalance
                    }
                } else {
                    // For every other corporate id, only the total is stored.
                    GetData._instance.walletBalance = response.totalWalletBalance
                }
                // For a redemption, the broadcast and the success dialog follow every outcome of
                // this sync (success, server failure or request error), each showing the
                // redemption message.
                if (isRefresh) {
                    LocalBroadcastManager.getInstance(application).sendBroadcast(Intent("REFRESH_WALLET"))
                    createDialog(message, true)
                }
            } else if (isRefresh) {
                LocalBroadcastManager.getInstance(application).sendBroadcast(Intent("REFRESH_WALLET"))
                createDialog(message, true)
            }
        }, {
            if (isRefresh) {
                LocalBroadcastManager.getInstance(application).sendBroadcast(Intent("REFRESH_WALLET"))
                createDialog(message, true)
            }
        })
        postRequest.setShouldCache(false)
        requestQueue.add(postRequest)
    }

    /**
     * Any menu item, the toolbar's up arrow included, acts as back; returning true marks it
     * handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }
}

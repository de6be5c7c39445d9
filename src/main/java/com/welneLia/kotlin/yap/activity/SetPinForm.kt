/*
 * Collects a card's kit number, expiry, date of birth and a new PIN, and sends them to the
 * PIN-setting endpoint. initView fills in and locks the expiry and kit number when they arrive as
 * intent extras, and routes clicks to onClick. onClick checks the fields in order and calls
 * encodePin only when all are filled and the two PINs match. encodePin builds a 16-hex-digit PIN
 * block, XORs it with the padded kit number, AES-encrypts and Base64-encodes it, then hands it to
 * setPin. setPin reformats the expiry and birth date, shows a blocking progress dialog and posts
 * the request; its subscription is held in disposables until onDestroy clears it.
 */
package com.welneLia.kotlin.yap.activity

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Base64
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceManager
import com.github.dewinjm.monthyearpicker.MonthYearPickerDialogFragment
import com.welneLia.R
import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.RetrofitApiClient.ApiInterface
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.kotlin.interfaces.DateInterface
import com.welneLia.kotlin.utility.DateDialog
import com.welneLia.kotlin.yap.entity.SetPinResponse
import com.welneLia.utils.MessageDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.security.SecureRandom
import java.util.Calendar
import java.util.HashMap
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import org.apache.commons.lang3.StringUtils

class SetPinForm : AppBaseActivity(), View.OnClickListener {

    private lateinit var etKitNumber: EditText
    private lateinit var etExpiry: EditText
    private lateinit var etDateOfBirth: EditText
    private lateinit var btNext: Button
    private lateinit var etPin: EditText
    private lateinit var etConfirmPin: EditText
    /**
     * Built once in initView with fixed month bounds and reused on every tap of the expiry field.
     */
    private lateinit var calendarDialog: MonthYearPickerDialogFragment
    private val iv = ByteArray(16)
    private lateinit var secretKey: SecretKey
    private lateinit var random: SecureRandom
    /**
     * Holds the output of the most recent encryption in encodePin.
     */
    private lateinit var cipherText: ByteArray
    private lateinit var prefs: SharedPreferences
    /**
     * Holds the in-flight request from setPin so onDestroy can clear it and no callback runs after
     * the activity is destroyed.
     */
    private val disposables = CompositeDisposable()

    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val toolbarLogo = toolbar.findViewById<ImageView>(R.id.toolbar_title_img)
        toolbarTitle.visibility = View.VISIBLE
        toolbarLogo.visibility = View.GONE
        toolbarTitle.text = "Card Pin Setup"
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.yap_set_pin_form)
        // setPin reads the authentication token from here, so this must be assigned before any
        // click can reach the submit button.
        prefs = PreferenceManager.getDefaultSharedPreferences(this)
        setToolbar()
        initView()
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    /**
     * Every menu item, including the up arrow enabled in setToolbar, is handled as a back press.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    fun initView() {
        etKitNumber = findViewById(R.id.et_kit_number)
        etExpiry = findViewById(R.id.et_expiry)
        etDateOfBirth = findViewById(R.id.et_birth_date)
        btNext = findViewById(R.id.btn_next)
        etPin = findViewById(R.id.et_pin)
        etConfirmPin = findViewById(R.id.et_confirm_pin)
        etExpiry.setOnClickListener(this)
        btNext.setOnClickListener(this)
        etDateOfBirth.setOnClickListener(this)

        val bundle = intent
        // A four-character MMYY expiry extra is split into two-character chunks and joined with a
        // slash, so it shows as MM/YY. The field is then disabled so the passed value cannot be
        // edited or re-picked.
        if (bundle.extras != null) {
            val bundle = bundle.extras!!
            if (bundle.containsKey("expiry_date")) {
                val expiryDate = bundle.getString("expiry_date")!!
                val splitStr = expiryDate.chunked(2)
                val expiryDateWithSlash = splitStr.joinToString("/")
                etExpiry.setText(expiryDateWithSlash)
                etExpiry.isEnabled = false
            }
            if (bundle.containsKey("kit_number")) {
                val kitNumber = bundle.getString("kit_number")
                etKitNumber.setText(kitNumber)
                etKitNumber.isEnabled = false
            }
        }


        val calendar = Calendar.getInstance()

        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH)

        // Sets year, month and day 1, so minDate is the first day of the current month. clear()
        // afterwards resets every field, including the time, before maxDate is built.
        calendar[currentYear, currentMonth] = 1
        val minDate: Long = calendar.timeInMillis
        calendar.clear()

        /**** Add 25 years to the calendar object and set that as the maxDate  */
        calendar[currentYear + 25, currentMonth] = 1
        val maxDate: Long = calendar.timeInMillis
        calendar.clear()

        /**** Instantiate the yearMonth picker object  */
        calendarDialog = MonthYearPickerDialogFragment
            .getInstance(currentMonth, currentYear, minDate, maxDate, "Choose Expiry")

        /**** Attach DateSet Listener  */
        calendarDialog.setOnDateSetListener { year, monthOfYear ->
            val month = monthOfYear + 1
            // monthOfYear is zero-based, so 0 becomes month 1. Months below 10 get a leading zero,
            // so the field always reads MM/YYYY, which setPin later splits on the slash.
            if (month < 10) {
                etExpiry.setText("0$month/$year")
            } else {
                etExpiry.setText("$month/$year")
            }
        }


    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.et_expiry -> {
                calendarDialog.show(supportFragmentManager, null)
            }
            R.id.et_birth_date -> {
                // The field's current text is passed in, and the chosen date comes back through
                // showDate into the field, using "/" as the separator.
                DateDialog.showDialog(
                    this,
                    25,
                    etDateOfBirth.text.toString(),
                    0,
                    "/",
                    object : DateInterface {
                        override fun showDate(date: String) {
                            etDateOfBirth.setText(date)
                        }
                    })
            }
            R.id.btn_next -> {
                // Only the first empty field is reported. Emptiness is checked on trimmed text,
                // but the PIN comparison below uses the raw text, so "1234 " and "1234" count as
                // different PINs.
                if (etKitNumber.text.toString().trim().isEmpty()) {
                    MessageDialog.showSnackBar("Please add Kit Number", this)
                } else if (etExpiry.text.toString().trim().isEmpty()) {
                    MessageDialog.showSnackBar("Please add Expiry Date", this)
                } else if (etDateOfBirth.text.toString().trim().isEmpty()) {
                    MessageDialog.showSnackBar("Please add Date of Birth", this)
                } else if (etPin.text.toString().trim().isEmpty()) {
                    MessageDialog.showSnackBar("Please add pin", this)
                } else if (etConfirmPin.text.toString().trim().isEmpty()) {
                    MessageDialog.showSnackBar("Please add confirm pin", this)
                } else {
                    if (etPin.text.toString() == etConfirmPin.text.toString()) {
                        encodePin(etPin.text.toString(), etKitNumber.text.toString())
                    }else{
                        MessageDialog.showSnackBar("The PINs don't match. Kindly check again", this)
                    }
                }

            }
        }
    }


    // PIN block: length and PIN digits padded with 'F', XORed with the zero-padded kit number
    private fun encodePin(pin: String, kitNo: String) {
        // PIN block for PIN "1234" and kit "12345": the length "4" becomes "04", the PIN pad adds
        // exactly four characters for a four-digit PIN giving "041234", and padding with F gives
        // "041234FFFFFFFFFF". The kit pads to "0000000000012345", and the XOR yields
        // "041234FFFFFEDCBA".
        var pinLength = pin.length.toString()
        pinLength = StringUtils.leftPad(pinLength, 2, '0')
        pinLength = StringUtils.rightPad(pinLength, 6, pin)
        pinLength = StringUtils.rightPad(pinLength, 16, 'F')
        val kitNumberPad = StringUtils.leftPad(kitNo, 16, '0')
        // Runs before the try, so an exception from convertToInt for a non-hex kit character is
        // not handled by the catch below.
        val xorpin = xor(pinLength, kitNumberPad)
        secretKey = SecretKeySpec("YOUR_32_BYTE_AES_KEY_PLACEHOLDER".toByteArray(), "AES")
        random = SecureRandom()
        random.nextBytes(iv)
        // Besides cipher errors, this also catches anything setPin throws while parsing, such as
        // an expiry with no slash, and shows the retry snackbar before any dialog opens.
        try {
            val skeySpec = SecretKeySpec(secretKey.encoded, "AES")
            val cipher = Cipher.getInstance("AES")
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec)
            // The XOR result is 16 hex characters, so 16 ASCII bytes are encrypted.
            cipherText = cipher.doFinal(xorpin.toByteArray())
            setPin(encoderFun(cipherText))
        } catch (e: Exception) {
            e.printStackTrace()
            MessageDialog.showSnackBar("Something went wrong, Please try again", this)
        }
    }

    /**
     * Sends the encrypted PIN in a map together with the kit number as typed. The expiry MM/YYYY
     * or MM/YY becomes MM plus the last two year digits, so both formats yield four characters.
     */
    private fun setPin(encodedAnswer: String) {
        val header: HashMap<String, String> = hashMapOf()
        header["pin"] = encodedAnswer
        header["kitNo"] = etKitNumber.text.toString()
        val expiryDate = etExpiry.text.toString().split("/")
        val year = expiryDate[1].substring(expiryDate[1].length - 2)
        header["expiryDate"] = expiryDate[0] + year

        var dob: String? = ""
        // Drops every slash from the birth date, so dd/mm/yyyy becomes ddmmyyyy.
        etDateOfBirth.text.toString().split("/").forEach {
            dob += it
        }
        header["dob"] = dob!!

        // The dialog cannot be cancelled, so it stays up until onSuccess or onError dismisses it.
        val builder = AlertDialog.Builder(this)
        //set a custom layout to the dialog
        builder.setCancelable(false)
        val dialogView = layoutInflater.inflate(R.layout.progress_loading, null)
        builder.setView(dialogView)
        val dialog = builder.create()
        val textView = dialogView.findViewById<TextView>(R.id.tv_loading)
        textView.text = StringBuilder("Please wait ...")
        dialog.show()
        val client =
            ApiClient.getExternalClient(URLConstant.YAP_BASE_URL).create(ApiInterface::class.java)
        // The request runs on the io scheduler and its result is delivered on the main thread. A
        // missing token is sent as an empty string.
        disposables.add(
            client.setYapPin(
                header, prefs.getString(
                    "authentication_token",
                    ""
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(object :
                    DisposableSingleObserver<SetPinResponse>() {
                    override fun onSuccess(response: SetPinResponse) {
                        // Skips dismissing the dialog and showing a result once the activity is
                        // finishing, so no window is touched after it closes.
                        if (!isFinishing) {
                            dialog.dismiss()
                            // success is compared as the text "true". Otherwise, exact info
                            // messages map to user-facing errors, and any other reply falls
                            // through to the generic message.
                            if (response.success.equals("true")) {
                                MessageDialog.createDialog(
                                    this@SetPinForm,
                                    "The PIN has been successfully updated.",
                                    true
                                )
                            } else if (response.info.equals("Kit not found")) {
                                MessageDialog.createDialog(
                                    this@SetPinForm,
                                    "The Kit Number entered is invalid. Kindly check again.",
                                    false
                                )
                            } else if (response.info.equals("Invalid expiry date")) {
                                MessageDialog.createDialog(
                                    this@SetPinForm,
                                    "The expiry date added does not match with that of the card issued.",
                                    false
                                )
                            } else if (response.info.equals("Invalid date of birth")) {
                                MessageDialog.createDialog(
                                    this@SetPinForm,
                                    "The date of birth entered is incorrect.",
                                    false
                                )
                            } else {
                                MessageDialog.createDialog(
                                    this@SetPinForm,
                                    "Something went wrong, Please try again",
                                    false
                                )

                            }
                        }
                    }

                    // Network and parsing failures all show the same generic message.
                    override fun onError(e: Throwable) {
                        if (!isFinishing) {
                            dialog.dismiss()
                            MessageDialog.createDialog(
                                this@SetPinForm,
                                "Something went wrong, Please try again",
                                false
                            )
                        }
                    }
                })
        )
    }

    /**
     * With Base64.DEFAULT, Android wraps long output and ends it with a newline, so the sent pin
     * value ends with a line break.
     */
    private fun encoderFun(decVal: ByteArray): String {
        return Base64.encodeToString(decVal, Base64.DEFAULT)
    }

    /**
     * Works digit by digit over a's length, so b must be at least as long. Extra characters in b
     * are ignored. For example, 'F' XOR '1' is 15 XOR 1 = 14, which gives 'E'.
     */
    private fun xor(a: String, b: String): String {
        val res = CharArray(a.length)
        for (i in res.indices) res[i] =
            convertToHex(convertToInt(a[i]) xor convertToInt(b[i]))
        return String(res)
    }

    private fun convertToInt(c: Char): Int {
        // ':' and 'G' are the characters just past '9' and 'F', so the ranges accept 0-9, A-F and
        // a-f. Any other character throws.
        return if ('0' <= c && c < ':') c - '0' else if ('A' <= c && c < 'G') c - 'A' + 10 else if ('a' <= c && c < 'g') c - 'a' + 10 else throw IllegalArgumentException()
    }

    private fun convertToHex(nybble: Int): Char {
        // Maps a value from 0 to 15 to an upper-case hex digit and throws outside that range, so
        // XOR output is always upper case.
        return if (nybble < 0 || nybble > 0xf) throw IllegalArgumentException() else "0123456789ABCDEF"[nybble]
    }
}

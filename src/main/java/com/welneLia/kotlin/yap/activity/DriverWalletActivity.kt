/*
 * Shows the signed-in user's drivers with their wallet point balance, and lets the user add, edit,
 * disable or send money to a driver. init() fetches the list through Net with an ApiGetDriverList
 * request, builds DriverWalletData rows for a DriverWalletAdapter, and swaps between a shimmer
 * placeholder, an empty-state animation and the list. sendDriverMoney and disableDriver post
 * through their own ApiCaller subclasses, report the server's "info" text in a dialog and call
 * init() again on success so the screen shows fresh data. The isTransaction flag is set by a
 * successful payment and is handed back to the caller in the result Intent built by finish().
 */
package com.welneLia.kotlin.yap.activity

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivityDriverWalletBinding
import com.welneLia.kotlin.yap.adapter.DriverWalletAdapter
import com.welneLia.kotlin.yap.entity.DriverWalletData
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.SetActionBarLogo
import kotlin.math.roundToInt
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds the view binding, one progress dialog shared by the two POST actions, and the flag
 * returned to the caller on finish.
 */
class DriverWalletActivity : AppBaseActivity() {

    private lateinit var binding: ActivityDriverWalletBinding
    private var progressDialog: ProgressDialog? = null
    /**
     * Becomes true only after a successful send-money response, and is never reset to false while
     * the activity lives.
     */
    private var isTransaction = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDriverWalletBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar()
        init()

    }

    /**
     * Can run more than once: from onCreate, after an add-driver result, and after a successful
     * payment or disable. Each run makes a new progress dialog, a new adapter and a new click
     * listener, replacing the old ones.
     */
    fun init() {

        // A new dialog replaces the field, so a later show or dismiss acts on the newest instance.
        progressDialog = ProgressDialog(this).apply {
            setMessage("Please wait...")
            setCancelable(false)
        }

        // Hides the content and the add button until the request resolves.
        showShimmer(true)

        val params = HashMap<String, Any?>()
        // The non-null assertion on prefs throws if the preferences object is null, before any
        // request is made.
        params["token"] = prefs!!.getString("authentication_token", "")!!

        val api = ApiGetDriverList()

        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.GET,
            api,
            params,
            object : SingleApiTaskDelegate {
                // Any exception thrown while parsing ends in an error dialog that closes the
                // screen. That includes a non-JSON body, an array item that is not an object, and
                // a points value that is not a number.
                override fun onTaskCompleted(result: String?) {

                    if (result != null) {
                        try {
                            val driverList: ArrayList<DriverWalletData> = ArrayList()

                            val element: JSONObject = JSONObject(result)

                            // A missing or false "success" key takes the else branch, which shows
                            // an error and closes the screen.
                            if (element.optBoolean("success")) {

                                val allDrivers: JSONArray? = element.optJSONArray("all_drivers")

                                // When "all_drivers" is absent, the list views keep their previous
                                // state. Only the shimmer, the add button and the points below are
                                // updated.
                                if (allDrivers != null) {
                                    // An empty array shows the driver animation and the "no
                                    // driver" label instead of the list.
                                    if (allDrivers.length() == 0) {
                                        binding.animationView.visibility = View.VISIBLE
                                        binding.animationView.setAnimation(R.raw.driver_cab)
                                        binding.animationView.playAnimation()
                                        binding.rvDriverWallet.visibility = View.GONE
                                        binding.tvNoDriverAdded.visibility = View.VISIBLE
                                        showShimmer(false)
                                    } else {
                                        binding.animationView.visibility = View.GONE
                                        binding.tvNoDriverAdded.visibility = View.GONE

                                        for (i in 0 until allDrivers.length()) {
                                            // The cast throws a ClassCastException when an item is
                                            // not a JSON object, and the shared catch block
                                            // handles it.
                                            val obj: JSONObject = allDrivers[i] as JSONObject

                                            val id: Int = obj.optInt("id")
                                            val firstName: String = obj.optString("first_name")
                                            val lastName: String = obj.optString("last_name")
                                            val bankName: String = obj.optString("bank_name")
                                            val vehicleRcDetail: String =
                                                obj.optString("vehicle_rc_detail")
                                            // The account number is kept as sent, since it can
                                            // exceed an Int; optString gives "" when it is missing.
                                            // optInt gives id 0 when the key is missing or cannot
                                            // be read as a number.
                                            val bankAccountNumber: String =
                                                obj.optString("bank_account_number")
                                            val isEnabled: Boolean = obj.optBoolean("is_enabled")

                                            // The argument order must match the DriverWalletData
                                            // constructor, because the three name and bank fields
                                            // are all strings and a swap would still compile.
                                            val driverData = DriverWalletData(
                                                id,
                                                firstName,
                                                lastName,
                                                bankName,
                                                vehicleRcDetail,
                                                bankAccountNumber,
                                                isEnabled
                                            )

                                            driverList.add(driverData)

                                        }

                                        // A new adapter is set on each reload rather than updating
                                        // the old one, so the list always shows exactly the latest
                                        // response.
                                        val driverWalletAdapter = DriverWalletAdapter(this@DriverWalletActivity)
                                        driverWalletAdapter.setData(driverList)

                                        val linearLayoutManager = LinearLayoutManager(this@DriverWalletActivity)
                                        binding.rvDriverWallet.setLayoutManager(linearLayoutManager)
                                        binding.rvDriverWallet.setAdapter(driverWalletAdapter)
                                        binding.rvDriverWallet.setHasFixedSize(true)
                                        binding.rvDriverWallet.visibility = View.VISIBLE

                                    }

                                }

                                // showShimmer(false) makes the add button visible, so the check
                                // below must come after it to hide the button again when a driver
                                // already exists.
                                showShimmer(false)

                                val isDriverAlreadyAdded: Boolean =
                                    element.optBoolean("is_driver_already_added")

                                // A missing "is_driver_already_added" key reads as false, so the
                                // add button is shown.
                                if (!isDriverAlreadyAdded) {
                                    binding.extendedFab.visibility = View.VISIBLE
                                } else {
                                    binding.extendedFab.visibility = View.GONE
                                }

                                // optString returns the raw text. A value such as "12.6" is shown
                                // as "12.6 Points".
                                val driverWalletPoints: String =
                                    element.optString("driver_wallet_points")

                                binding.driverWalletPoints.setText(driverWalletPoints + " Points")

                                // The same text is parsed as a float and rounded to the nearest
                                // integer, so "12.6" gives 13 and "12.5" also gives 13. Text that
                                // does not parse throws and reaches the catch block.
                                driverPoints = driverWalletPoints.toFloat().roundToInt()

                            } else {
                                showShimmer(false)
                                showAlertDialog(
                                    msg = getString(R.string.some_error_occured),
                                    isFinish = true
                                )
                            }

                        } catch (e: Exception) {

                            // The error title depends on connectivity at the moment of failure,
                            // not on the exception type. In both cases OK closes the screen.
                            if (!CheckNetwork.isNetworkAvailable(this@DriverWalletActivity)) {
                                showAlertDialog(
                                    "No Internet Connection",
                                    getString(R.string.some_error_occured),
                                    true
                                )
                            } else {
                                showAlertDialog(
                                    msg = getString(R.string.some_error_occured),
                                    isFinish = true
                                )
                            }
                        }
                    } else {
                        // A null result is handled like a parse failure, and OK closes the screen
                        // in both cases.
                        if (!CheckNetwork.isNetworkAvailable(this@DriverWalletActivity)) {
                            showAlertDialog(
                                "No Internet Connection",
                                getString(R.string.some_error_occured),
                                true
                            )
                        } else {
                            showAlertDialog(
                                msg = getString(R.string.some_error_occured),
                                isFinish = true
                            )
                        }
                    }

                }

                // Transport errors close the screen in both cases, because nothing useful can be
                // shown without the list.
                override fun onErrorOccured(exp: Exception?) {

                    if (!CheckNetwork.isNetworkAvailable(this@DriverWalletActivity)) {
                        showAlertDialog(
                            "No Internet Connection",
                            getString(R.string.some_error_occured),
                            true
                        )
                    } else {
                        showAlertDialog(
                            msg = getString(R.string.some_error_occured),
                            isFinish = true
                        )
                    }

                }

            })

        binding.extendedFab.setOnClickListener {
            // Starts the class of the instance returned by getInstance(false) and waits for a
            // result. Request code 100 must match the check in onActivityResult.
            startActivityForResult(Intent(this, DetailsAndDocumentActivity.getInstance(false)::class.java), 100)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Reloads only when the launched screen returned RESULT_OK with a true "isDriverAdded"
        // extra. A missing extra reads as false, so nothing is reloaded.
        if (resultCode == RESULT_OK && requestCode == 100 && data != null && data.extras!= null) {
            if (data.extras!!.getBoolean("isDriverAdded"))
            init()
        }

    }

    /**
     * true shows the shimmer and hides the content and the add button. false does the reverse and
     * always shows the add button, so callers must set that button afterwards if it should stay
     * hidden.
     */
    fun showShimmer(show: Boolean) {
        if (show) {
            binding.containerView.visibility = View.GONE
            binding.shimmer.visibility = View.VISIBLE
            binding.extendedFab.visibility = View.GONE
        } else {
            binding.shimmer.visibility = View.GONE
            binding.extendedFab.visibility = View.VISIBLE
            binding.containerView.visibility = View.VISIBLE
        }
    }

    /**
     * Uses the binding's custom toolbar with a logo view in place of the text title, and enables
     * the up arrow.
     */
    private fun setToolbar() {
        val toolbarTitleImg: ImageView = binding.toolbar.toolbarTitleImg
        SetActionBarLogo.setImage(this, toolbarTitleImg, binding.toolbar.toolbarTitle)
        setSupportActionBar(binding.toolbar.toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeButtonEnabled(true)
            actionBar.setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * Every menu item, including the up arrow, is treated as back, because the toolbar exposes no
     * other action.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    /**
     * An empty title is skipped, so the dialog shows only the message. isFinish decides whether OK
     * closes the activity through the overridden finish(), which returns the result, or only
     * closes the dialog.
     */
    fun showAlertDialog(title: String = "", msg: String, isFinish: Boolean) {
        val builder = AlertDialog.Builder(this)
        if (title.isNotEmpty()) {
            builder.setTitle(title)
        }
        builder.setMessage(msg)
            .setPositiveButton(
                "OK"
            ) { dialog, _ ->
                if (isFinish) {
                    finish()
                } else {
                    dialog?.dismiss()
                }
            }

        val dialog = builder.create()
        // Applies the animation style to the dialog window before show(). The non-null assertion
        // throws if the created dialog has no window.
        dialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        // Not cancelable, so the dialog can be closed only by its OK button.
        dialog.setCancelable(false)
        dialog.show()
    }


    /**
     * Shows the shared blocking progress dialog, and every callback path below dismisses it first.
     * On success it sets isTransaction and reloads through init(). The result dialog does not
     * close the screen.
     */
    fun sendDriverMoney(driverId: Int, amount: Int) {

        progressDialog?.show()

        // Both setters must run before the request is built, because getParams asserts that both
        // values are non-null.
        val apiSendDriverMoney = ApiSendDriverMoney().setDriverId(driverId).setAmount(amount)

        val params = HashMap<String, Any?>()
        params["token"] = prefs!!.getString("authentication_token", "")!!

        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.POST,
            apiSendDriverMoney,
            params,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(result: String?) {
                    progressDialog?.dismiss()

                    if (result != null) {

                        try {

                            val element: JSONObject = JSONObject(result)

                            if (element.optBoolean("success")) {
                                // Shows the server's "info" text even on success, then reloads the
                                // list and points behind the dialog.
                                showAlertDialog(msg = element.optString("info"), isFinish = false)
                                isTransaction = true
                                init()
                            } else {
                                showAlertDialog(msg = element.optString("info"), isFinish = false)
                            }

                        } catch (e: Exception) {
                            // Logs the parse failure before choosing the error dialog. In this
                            // branch neither dialog closes the screen.
                            Log.d("#TEEE", e.toString())
                            if (!CheckNetwork.isNetworkAvailable(this@DriverWalletActivity)) {
                                showAlertDialog(
                                    "No Internet Connection",
                                    getString(R.string.some_error_occured),
                                    false
                                )
                            } else {
                                showAlertDialog(
                                    msg = getString(R.string.some_error_occured),
                                    isFinish = false
                                )
                            }
                        }
                    } else {

                        // A null result with no network closes the screen on OK. With a network,
                        // OK only dismisses the dialog.
                        if (!CheckNetwork.isNetworkAvailable(this@DriverWalletActivity)) {
                            showAlertDialog(
                                "No Internet Connection",
                                getString(R.string.some_error_occured),
                                true
                            )
                        } else {
                            showAlertDialog(
                                msg = getString(R.string.some_error_occured),
                                isFinish = false
                            )
                        }

                    }

                }

                // The same split as the null-result case: offline closes the screen, online keeps
                // it open.
                override fun onErrorOccured(exp: java.lang.Exception?) {
                    progressDialog?.dismiss()

                    if (!CheckNetwork.isNetworkAvailable(this@DriverWalletActivity)) {
                        showAlertDialog(
                            "No Internet Connection",
                            getString(R.string.some_error_occured),
                            true
                        )
                    } else {
                        showAlertDialog(
                            msg = getString(R.string.some_error_occured),
                            isFinish = false
                        )
                    }
                }

            });

    }

    /**
     * Starts the class of the instance returned by getInstance(true, driverId) and also passes the
     * id and an edit flag as extras. Because it uses startActivity, returning from the edit screen
     * does not trigger a reload here.
     */
    fun editDriver(driverId: Int) {
        startActivity(Intent(this, DetailsAndDocumentActivity.getInstance(true, driverId)::class.java).putExtra("isFromEdit", true).putExtra("driverId", driverId))
    }

    /**
     * Follows the same flow as sendDriverMoney, but a success does not set isTransaction. Parse
     * failures and null results while offline close the screen on OK.
     */
    fun disableDriver(driverId: Int) {

        progressDialog?.show()

        // The id must be set before the request is built, because getParams asserts it is
        // non-null.
        val apiDisableDriver = ApiDisableDriver().setDriverId(driverId)

        val params = HashMap<String, Any?>()
        params["token"] = prefs!!.getString("authentication_token", "")!!

        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.POST,
            apiDisableDriver,
            params,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(result: String?) {
                    progressDialog?.dismiss()

                    if (result != null) {
                        try {
                            val element: JSONObject = JSONObject(result)

                            if (element.optBoolean("success")) {
                                showAlertDialog(msg = element.optString("info"), isFinish = false)
                                init()
                            } else {
                                showAlertDialog(msg = element.optString("info"), isFinish = false)
                            }

                        } catch (e: Exception) {
                            if (!CheckNetwork.isNetworkAvailable(this@DriverWalletActivity)) {
                                showAlertDialog(
                                    "No Internet Connection",
                                    getString(R.string.some_error_occured),
                                    true
                                )
                            } else {
                                showAlertDialog(
                                    msg = getString(R.string.some_error_occured),
                                    isFinish = false
                                )
                            }
                        }
                    } else {
                        if (!CheckNetwork.isNetworkAvailable(this@DriverWalletActivity)) {
                            showAlertDialog(
                                "No Internet Connection",
                                getString(R.string.some_error_occured),
                                true
                            )
                        } else {
                            showAlertDialog(
                                msg = getString(R.string.some_error_occured),
                                isFinish = false
                            )
                        }
                    }
                }

                override fun onErrorOccured(exp: java.lang.Exception?) {
                    progressDialog?.dismiss()

                    if (!CheckNetwork.isNetworkAvailable(this@DriverWalletActivity)) {
                        showAlertDialog(
                            "No Internet Connection",
                            getString(R.string.some_error_occured),
                            true
                        )
                    } else {
                        showAlertDialog(
                            msg = getString(R.string.some_error_occured),
                            isFinish = false
                        )
                    }
                }

            });

    }

    /**
     * Every exit path, including back, the toolbar arrow and dialog-driven closes, returns
     * RESULT_OK with the isTransaction flag. The caller therefore always receives a result, even
     * when nothing changed.
     */
    override fun finish() {
        val returnIntent = Intent()
        returnIntent.putExtra("isTransaction", isTransaction)
        setResult(RESULT_OK, returnIntent)

        super.finish()
    }

    /**
     * Builder-style request. Each setter returns this so the calls can be chained, and getParams
     * reads the stored id.
     */
    inner class ApiDisableDriver : ApiCaller() {

        private var driverId: Int? = null

        fun setDriverId(driverId: Int): ApiDisableDriver {
            this.driverId = driverId
            return this
        }

        override fun getURL(): String {
            return URLConstant.get().DISABLE_DRIVER
        }

        override fun getParams(): HashMap<String, Any?>? {
            val map = HashMap<String, Any?>()
            // Sent under "driver_detail_id". A null id throws a NullPointerException here.
            map["driver_detail_id"] = driverId!!

            return map
        }

    }

    /**
     * Builder-style request carrying the driver id and a whole-number amount, both required before
     * getParams runs.
     */
    inner class ApiSendDriverMoney : ApiCaller() {

        private var driverId: Int? = null
        private var amount: Int? = null

        fun setDriverId(driverId: Int): ApiSendDriverMoney {
            this.driverId = driverId
            return this
        }

        fun setAmount(amount: Int): ApiSendDriverMoney {
            this.amount = amount
            return this
        }

        override fun getURL(): String {
            return URLConstant.get().SEND_MONEY_DRIVER
        }

        override fun getParams(): HashMap<String, Any?>? {
            val params = HashMap<String, Any?>()

            // Both values are asserted non-null, so leaving out either setter throws when the
            // parameters are read.
            params["driver_detail_id"] = driverId!!
            params["amount"] = amount!!

            return params
        }

    }

    /**
     * Adds no request-specific parameters. The token travels in the params map that init() passes
     * to Net.
     */
    inner class ApiGetDriverList : ApiCaller() {

        override fun getURL(): String {
            return URLConstant.get().GET_DRIVER_LIST
        }

        override fun getParams(): HashMap<String, Any?>? {
            return HashMap()
        }

    }

}

/*
 * Card activation screen. It collects the last four card digits and a kit number, which can be
 * typed or filled from ScanningActivity, and sends them to one of two servers. It returns the kit
 * number to the caller with RESULT_OK. The flow is onCreate, then setToolbar and initView. The
 * Next button validates the input and calls addCard, which shows a blocking progress dialog and
 * runs an RxJava request. The request is tracked in requests and cleared in onDestroy. Camera
 * permission uses request code 0 and the scan result uses code 13.
 */
package com.welneLia.kotlin.yap.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import com.welneLia.R
import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.RetrofitApiClient.ApiInterface
import com.welneLia.application.AppBaseActivity
import com.welneLia.application.YapStatus
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.YapActivateCardBinding
import com.welneLia.kotlin.yap.entity.AddCardResponse
import com.welneLia.utils.MessageDialog
import com.welneLia.utils.SetActionBarLogo
import com.welneLia.utils.SetCorporateTheme
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class ActivateCard : AppBaseActivity() {
    lateinit var binding: YapActivateCardBinding
    private lateinit var prefs: SharedPreferences
    /**
     * Read from the IS_FROM_LVQK extra and false when that extra is absent. When true, addCard
     * calls replaceCard on the LIQUIK_BASE_URL client instead of addCard on YAP_BASE_URL, and the
     * flag is also passed to getSwitchTabValue.
     */
    private var isFromLVQK = false
    /**
     * Holds the card request subscriptions so onDestroy can dispose them. clear() disposes them
     * but leaves the container usable.
     */
    private val requests = CompositeDisposable()

    /**
     * Reads views from binding, so it must run after setContentView. It shows the logo image in
     * place of the text title and enables the up arrow, which onOptionsItemSelected turns into
     * back navigation.
     */
    private fun setToolbar() {
        //set toolbar
        var toolbarTitleImg = binding.toolbar.toolbarTitleImg
        SetActionBarLogo.setImage(this, toolbarTitleImg, binding.toolbar.toolbarTitle);
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        binding.toolbar.toolbarTitle.visibility = View.GONE
        binding.toolbar.toolbarTitleImg.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // prefs must be ready before initView, which reads font_corporate_id, and before addCard,
        // which reads authentication_token.
        prefs = PreferenceManager.getDefaultSharedPreferences(this)
        binding = YapActivateCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar()
        initView()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 13 is used for ScanningActivity both from the Scan button and after permission is
        // granted. Only a kit_number extra is used, and it fills the kit field.
        if (resultCode == Activity.RESULT_OK && requestCode == 13) {
            val bundle = data!!.extras
            if (bundle!!.containsKey("kit_number")) {
                binding.etKitNumber.setText(bundle.getString("kit_number"))
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item, including the home/up button, behaves as back.
        onBackPressed()
        return true
    }

    private fun initView() {
        val extras = intent.extras
        if (extras != null) {
            if (extras.containsKey("name")) {
                var userName = extras.getString("name")
                binding.tvUserName.text = "Hello $userName,"
            }
            // getBoolean returns false when the extra is missing, which selects the YAP_BASE_URL
            // path.
            this.isFromLVQK = extras.getBoolean("IS_FROM_LVQK")
        }
        binding.btScan.setOnClickListener {
            // checkPermission returns true only if the camera is already usable. Otherwise it
            // starts the permission request, and the scanner is opened later from
            // onRequestPermissionsResult.
            if (checkPermission()) {
                val intent = Intent(this, ScanningActivity::class.java)
                startActivityForResult(intent,13)
            }
        }
        binding.btnNext.setOnClickListener {
            // The card field must be exactly four characters: "1234" passes, while "123" or
            // "12345" fails. It is checked before the kit field, so only the first error is shown.
            // The kit number only has to be non-empty.
            if (binding.etCardNumber.text.toString().length != 4) {
                MessageDialog.showSnackBar("Please enter last 4 digits of your Card Number", this)
            } else if (binding.etKitNumber.text.toString().length == 0) {
                MessageDialog.showSnackBar("Please enter a valid Kit Number", this)
            } else {
                addCard()
            }
        }

        // A missing key yields "", which fails the comparison, so the default button and field
        // tints stay.
        if((prefs.getString("font_corporate_id", "")).equals("1014")){
            SetCorporateTheme.changeButtonTint(this, binding.btnNext)
            binding.etCardNumber.setBackgroundTintList(
                ColorStateList.valueOf(resources.getColor(R.color.accenture_primary_color)))
            binding.etKitNumber.setBackgroundTintList(
                ColorStateList.valueOf(resources.getColor(R.color.accenture_primary_color)))
        }
    }

    /**
     * Both branches build the same form map (kitNo, cardNo, tab_switch), send the stored
     * authentication_token (or "" if none is stored), and handle the response the same way. They
     * differ only in base URL and endpoint.
     */
    private fun addCard() {
        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(
            this
        )
        // The dialog is not cancelable, so it stays up until one of the response callbacks
        // dismisses it.
        dialogBuilder.setCancelable(false)
        val inflater = this.layoutInflater
        val dialogView: View = inflater.inflate(R.layout.progress_loading, null)
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()
        var tvLoading = dialogView.findViewById<TextView>(R.id.tv_loading)
        tvLoading.text = "Please wait ..."
        alertDialog.show()

        if(isFromLVQK){
            val apiInterface = ApiClient.getExternalClient(URLConstant.LIQUIK_BASE_URL).create(
                ApiInterface::class.java)

            val s: MutableMap<String, String> = HashMap()
            s["kitNo"] = binding.etKitNumber.text.toString()
            s["cardNo"] = binding.etCardNumber.text.toString()
            // The tab_switch value comes from YapStatus for the current isFromLVQK flag.
            s["tab_switch"] = YapStatus.get(applicationContext).getSwitchTabValue(isFromLVQK)

            val disposable = requests
            // subscribeOn(io) runs the network call off the main thread. observeOn(mainThread)
            // lets the callbacks touch the dialog, binding and snackbar.
            disposable.add(apiInterface.replaceCard(prefs.getString("authentication_token", ""), s)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object: DisposableSingleObserver<AddCardResponse>(){
                    override fun onSuccess(jsonElement: AddCardResponse) {
                        // On success=true the kit number is returned with success=true and
                        // RESULT_OK, and the screen closes. If the activity is already finishing,
                        // no result is set. On success=false the server's info text is shown and
                        // the user stays on the screen.
                        if (jsonElement.success!!){
                            alertDialog.dismiss()
                            if (!this@ActivateCard.isFinishing) {
                                val intent = Intent()
                                intent.putExtra("kit_number", binding.etKitNumber.text.toString())
                                intent.putExtra("success", true)
                                setResult(RESULT_OK, intent)
                                finish()
                            }
                        } else{
                            alertDialog.dismiss()
                            MessageDialog.showSnackBar(jsonElement.info!!, this@ActivateCard)
                        }
                    }

                    // Only dismisses the progress dialog, and only when the activity is not
                    // finishing. No message is shown.
                    override fun onError(e: Throwable) {
                        if (!this@ActivateCard.isFinishing) {
                            alertDialog.dismiss()
                        }
                    }
                }))

        } else{
            val apiInterface = ApiClient.getExternalClient(URLConstant.YAP_BASE_URL).create(
                ApiInterface::class.java)

            val s: MutableMap<String, String> = HashMap()
            s["kitNo"] = binding.etKitNumber.text.toString()
            s["cardNo"] = binding.etCardNumber.text.toString()
            s["tab_switch"] = YapStatus.get(applicationContext).getSwitchTabValue(isFromLVQK)

            val disposable = requests
            // Same request shape and callbacks as the other branch, but it uses the addCard
            // endpoint against YAP_BASE_URL.
            disposable.add(apiInterface.addCard(prefs.getString("authentication_token", ""), s)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object: DisposableSingleObserver<AddCardResponse>(){
                        override fun onSuccess(jsonElement: AddCardResponse) {
                            if (jsonElement.success!!){
                                alertDialog.dismiss()
                                if (!this@ActivateCard.isFinishing) {
                                    val intent = Intent()
                                    intent.putExtra("kit_number", binding.etKitNumber.text.toString())
                                    intent.putExtra("success", true)
                                    setResult(RESULT_OK, intent)
                                    finish()
                                }
                            } else{
                                alertDialog.dismiss()
                                MessageDialog.showSnackBar(jsonElement.info!!, this@ActivateCard)
                            }
                        }

                        override fun onError(e: Throwable) {
                            if (!this@ActivateCard.isFinishing) {
                                alertDialog.dismiss()
                            }
                        }
                    }))
        }

    }

    override fun onDestroy() {
        // Disposes pending requests before the activity is torn down, so their callbacks no longer
        // run against destroyed views.
        requests.clear()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 0 matches the requests made in checkPermission. Only one permission is asked for,
        // so only grantResults[0] is checked. An empty array from a cancelled request is skipped,
        // and a denial does nothing.
        if (requestCode == 0 && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent(this, ScanningActivity::class.java).let {
                    startActivityForResult(it, 13)
                }
            }
        }
    }

    /**
     * Returns true below API 23 or when the camera is already granted. Otherwise it returns false
     * right away and the request continues asynchronously. If a rationale is due, the request is
     * made only when the dialog's OK button is pressed, and dismissing the dialog requests
     * nothing.
     */
    fun checkPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Permission is not granted
                // Should we show an explanation?
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.CAMERA
                    )
                ) {
                    // Show an explanation to the user *asynchronously* -- don't block
                    // this thread waiting for the user's response! After the user
                    // sees the explanation, try again to request the permission.
                    val builder = android.app.AlertDialog.Builder(this)
                    builder.setCancelable(true)
                    builder.setTitle("Permission necessary")
                    builder.setMessage("Camera permission is necessary")
                    builder.setPositiveButton(android.R.string.ok) { _, _ ->
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(Manifest.permission.CAMERA),
                            0
                        )
                    }
                    builder.create().show()
                } else {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.CAMERA),
                        0
                    )
                }
                // False tells the Scan button not to launch the scanner now. A grant arrives later
                // through onRequestPermissionsResult with code 0.
                return false
            } else {
                return true
            }
        } else {
            return true
        }
    }
}

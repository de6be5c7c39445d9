/*
 * Shows one driver's transaction history, fetched with a GET request and listed in a RecyclerView.
 * onCreate picks the driver id, from the intent extra or else the shared companion value, then
 * initView sets up the toolbar, starts the request and attaches the adapter. The request's
 * callback turns "transaction_list" into DriverTransactionDetails rows, hands them to the adapter
 * and swaps the shimmer for the list. Every failure path shows a dialog that cannot be cancelled,
 * and its OK button closes the screen.
 */
package com.welneLia.kotlin.yap.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityDriverTransactionBinding
import com.welneLia.kotlin.utility.extensions.remove
import com.welneLia.kotlin.utility.extensions.show
import com.welneLia.kotlin.yap.adapter.DriverTransactionAdapter
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.SetActionBarLogo
import com.welneLia.webservices.ApiDriverTransactionHistory
import org.json.JSONObject

class DriverTransactionActivity : AppBaseActivity() {

    /**
     * Set in onCreate before initView runs; the request callback and hideShimmer read it later.
     */
    lateinit var binding: ActivityDriverTransactionBinding

    /**
     * Assigned in initView only after the request has started, yet onTaskCompleted calls setData
     * on it, so the callback must arrive after initView returns.
     */
    lateinit var adapter: DriverTransactionAdapter

    companion object {
        /**
         * One value shared by every instance. Requests use whatever getInstance last stored, or 0
         * if it was never called, unless the launching intent carries a "driverId" extra, which
         * onCreate stores here (so a screen the system builds again asks for its own driver).
         */
        private var driverId = 0

        /**
         * Building the activity with its constructor runs none of its lifecycle; what matters here
         * is storing the id that onCreate falls back to.
         */
        fun getInstance(driverId: Int): DriverTransactionActivity {
            val activity = DriverTransactionActivity()

            this.driverId = driverId

            return activity
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDriverTransactionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The current shared value is the default, so a launch without the extra keeps whatever
        // getInstance stored.
        driverId = intent.getIntExtra("driverId", driverId)

        initView()
    }

    private fun initView(){
        setToolbar()

        // Only starts the request; the list is filled later, when the callback delivers a result.
        getTransactionData()

        adapter = DriverTransactionAdapter(this)

        binding.rvDriverTxns.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL, false
        )

        binding.rvDriverTxns.adapter = adapter

        // Lets the RecyclerView skip re-measuring itself when the adapter's contents change.
        binding.rvDriverTxns.setHasFixedSize(true)
    }

    private fun getTransactionData(){

        val mAuthToken = HashMap<String, String>()

        // prefs must be non-null here or the !! throws; a token missing from storage becomes ""
        // and the request is still sent.
        mAuthToken["token"] = prefs!!.getString("authentication_token", "")!!

        val apiHistory = ApiDriverTransactionHistory().setDriverID(driverId)

        // Built fresh on each call and filled only inside the callback, so rows from one response
        // are never mixed with another's.
        val list = ArrayList<DriverTransactionDetails>()

        Net.getInstance(this@DriverTransactionActivity).doMakeSingleApiCallRAW(Api.APIMETHODS.GET, apiHistory, mAuthToken, object : SingleApiTaskDelegate{

            override fun onTaskCompleted(result: String?) {

                if(result != null){
                    try {

                        val data = JSONObject(result)

                        if(data.optBoolean("success")){

                            val transactionDataArray = data.optJSONArray("transaction_list")

                            // A missing or non-array "transaction_list" gives length 0, which
                            // leads to the empty-list case below.
                            val transactionDataLen = transactionDataArray?.length() ?: 0

                            for(i in 0 until transactionDataLen){

                                // An element that is not an object makes this cast throw; the
                                // catch then shows the error dialog and drops every row parsed so
                                // far, e.g. [{...}, 5] shows no rows at all.
                                val transactionObject = transactionDataArray?.get(i) as JSONObject

                                // optInt gives 0 for a missing key. The amount is kept as sent, so
                                // 12.5 stays 12.5, and reads "0" when missing. optString gives ""
                                // for a missing key.
                                val id = transactionObject.optInt("driver_detail_id")

                                val amount = transactionObject.optString("amount", "0")

                                val driverFirstName = transactionObject.optString("driver_first_name")
                                val driverLastName = transactionObject.optString("driver_last_name")

                                val accountNumber = transactionObject.optString("account_number")

                                val status = transactionObject.optString("status")
                                val date = transactionObject.optString("created_at")

                                val transactionDetails = DriverTransactionDetails(
                                    driver_detail_id = id,
                                    amount = amount,
                                    driver_first_name = driverFirstName,
                                    driver_last_name = driverLastName,
                                    account_number = accountNumber,
                                    status = status,
                                    created_at = date
                                )

                                list.add(transactionDetails)

                            }

                            // With no rows, the "no transaction" view appears, and the adapter
                            // still receives the empty list and the shimmer is hidden.
                            if(list.isEmpty()){
                                binding.noTransaction.visibility = View.VISIBLE
                            }

                            adapter.setData(list)

                            hideShimmer()

                        }else{

                            // Reached when "success" is false or absent, since optBoolean then
                            // gives false; only the offline case adds a title.
                            if(!CheckNetwork.isNetworkAvailable(this@DriverTransactionActivity)){
                                showAlertDialog("No Internet Connection", getString(R.string.some_error_occured),true)
                            }else{
                                showAlertDialog(msg = getString(R.string.some_error_occured), isFinish = true)
                            }

                        }

                    }catch (e: Exception){
                        // A null result gets the generic dialog further below. Only parse
                        // errors reach here.
                        Log.d("#drivertxn",e.toString())

                        if(!CheckNetwork.isNetworkAvailable(this@DriverTransactionActivity)){
                            showAlertDialog("No Internet Connection", getString(R.string.some_error_occured),true)
                        }else{
                            showAlertDialog(msg = getString(R.string.some_error_occured), isFinish = true)
                        }

                    }
                }else{
                    // A null result shows the generic message without checking connectivity.
                    showAlertDialog(msg = getString(R.string.some_error_occured), isFinish = true)
                }
            }

            // The same dialog choice as the parse-failure path: a title only when the device is
            // offline, and OK closes the screen.
            override fun onErrorOccured(e: Exception?) {
                if(!CheckNetwork.isNetworkAvailable(this@DriverTransactionActivity)){
                    showAlertDialog("No Internet Connection", getString(R.string.some_error_occured),true)
                }else{
                    showAlertDialog(msg = getString(R.string.some_error_occured), isFinish = true)
                }
            }

        })

    }

    /**
     * Returns early on a finishing or destroyed activity, where showing a dialog would fail. An
     * empty title is left unset. With isFinish true, OK closes the activity; otherwise it only
     * dismisses the dialog.
     */
    fun showAlertDialog(title: String = "", msg: String, isFinish: Boolean) {
        if (isFinishing || isDestroyed) return
        val builder = AlertDialog.Builder(this)
        if (title.isNotEmpty()) {
            builder.setTitle(title)
        }
        builder.setMessage(msg)
        builder.setPositiveButton(
            "OK"
        ) { dialog, id ->
            if (isFinish) {
                finish()
            } else {
                dialog?.dismiss()
            }

        }

        val alertDialog = builder.create()
        alertDialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        // Not cancellable, so back presses and outside taps do nothing and only OK closes it.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Every menu item, the home/up arrow included, acts as back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Called only after a successful parse; the failure paths leave the shimmer showing under the
     * dialog.
     */
    fun hideShimmer() {
        binding.transactionShimmer.visibility = View.GONE
        binding.rvDriverTxns.visibility = View.VISIBLE
    }

    private fun setToolbar(){
        val toolbarImage = binding.toolbar.toolbarTitleImg
        SetActionBarLogo.setImage(this, toolbarImage, binding.toolbar.toolbarTitle)
        // Must come before the supportActionBar calls below, which would otherwise hit null and
        // throw on !!.
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        // The text title is hidden and the logo image shown in its place.
        binding.toolbar.toolbarTitle.remove()
        binding.toolbar.toolbarTitleImg.show()
    }


}

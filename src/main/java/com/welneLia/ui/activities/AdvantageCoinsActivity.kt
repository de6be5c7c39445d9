/*
 * Shows the user's coin balance and transaction list. onCreate inflates the layout, sets up the
 * toolbar, loads the default shared preferences into prefs and attaches the adapter, then calls
 * getTransactionData, which sends a GET request carrying the stored authentication token. The
 * response callback hides the shimmer placeholder and toggles mainLayout, the list, the info strip
 * and the error text by the success flag and by whether transactions are present. No network, a
 * null response, a parsing exception or a request error each end in a non-cancellable dialog whose
 * OK button finishes the activity.
 */
package com.welneLia.ui.activities

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.welneLia.R
import com.welneLia.adapter.AdvantageCoinTransactionAdapter
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityAdvantagecoinsBinding
import com.welneLia.entity.AdvantageCoinTransaction
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.SetActionBarLogo
import com.welneLia.webservices.ApiGetAdvantageCoinTransactions
import org.json.JSONObject

class AdvantageCoinsActivity : AppBaseActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding : ActivityAdvantagecoinsBinding
    /**
     * Assigned in onCreate before the request starts, so the response callback can always hand
     * rows to it.
     */
    private lateinit var adapter: AdvantageCoinTransactionAdapter

    /**
     * show the title text, or the logo when the title is empty, and set up the toolbar as action bar
     */
    fun setToolbar(toolbar: Toolbar, name: String) {
        val mTitle = toolbar.findViewById<TextView>(R.id.toolbar_title_left)
        val front = toolbar.findViewById<ImageView>(R.id.toolbar_title_img)
        // onCreate passes "Coin Wallet", so that call takes the text branch rather than the logo
        // branch.
        if (name == "") {
            front.visibility = View.VISIBLE
            mTitle.visibility = View.GONE
            SetActionBarLogo.setImage(this, front, mTitle)
        } else {
            front.visibility = View.GONE
            mTitle.visibility = View.VISIBLE
            mTitle.text = name
        }


        setSupportActionBar(toolbar)

        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        // The built-in title is turned off because the custom TextView or logo in the toolbar
        // carries the title.
        supportActionBar!!.setDisplayShowTitleEnabled(false)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdvantagecoinsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar(binding.toolbar.toolbar, "Coin Wallet")
        // Must be set before getTransactionData runs, because the token is read from prefs.
        prefs = PreferenceManager.getDefaultSharedPreferences(this)

        // Both stay hidden until the response decides which one to show, while the shimmer
        // placeholder fills the screen.
        binding.tvErrorMessage.visibility = View.GONE
        binding.mainLayout.visibility = View.GONE
        binding.transactionRecyclerView.run {
            setHasFixedSize(true)
            val layoutManager = LinearLayoutManager(this@AdvantageCoinsActivity)
            binding.transactionRecyclerView.layoutManager = layoutManager
            this@AdvantageCoinsActivity.adapter = AdvantageCoinTransactionAdapter(this@AdvantageCoinsActivity)
            binding.transactionRecyclerView.adapter = this@AdvantageCoinsActivity.adapter
            getTransactionData()
        }
    }

    /**
     * Get transaction data
     */
    private fun getTransactionData() {
        binding.shimmerViewContainer.visibility = View.VISIBLE
        if (CheckNetwork.isNetworkAvailable(this)) {
            val model = ApiGetAdvantageCoinTransactions()

            val requestMap : HashMap<String, String> = HashMap()
            // The "token" entry is added only when getString returns a non-null value.
            prefs.getString("authentication_token", "")?.let { requestMap["token"] = it }
            Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.GET, model, requestMap, object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    response?.let { Log.i(model.javaClass.name, it) }
                    if (response!=null){
                        binding.shimmerViewContainer.visibility = View.GONE
                        try {
                            val jsonresponse = JSONObject(response)
                            // optBoolean gives false when "success" is missing or not a boolean,
                            // so such a response takes the error branch.
                            if (jsonresponse.optBoolean("success")){
                                binding.mainLayout.visibility = View.VISIBLE
                                binding.transactionRecyclerView.visibility = View.VISIBLE
                                binding.layoutAdvantageCoins.visibility = View.VISIBLE
                                binding.tvErrorMessage.visibility = View.GONE
                                val jsonData = jsonresponse.optJSONObject("data")
                                // optInt gives 0 when "balance" is missing inside a present data
                                // object, and it coerces a numeric string such as "12" to 12.
                                val advantage_coins = jsonData?.optInt("balance")
                                binding.tvAdvcoins.text = advantage_coins.toString()
                                val transactions = AdvantageCoinTransaction.parseResponse(jsonData?.optJSONArray("transactions"))
                                // A null or empty list hides the list and its header and shows the
                                // error text, while the balance stays visible.
                                if (!transactions.isNullOrEmpty()){
                                    adapter.getTransactionData(transactions)
                                }else{
                                    binding.transactionRecyclerView.visibility = View.GONE
                                    binding.layoutTransactionHistory.visibility = View.GONE
                                    binding.tvErrorMessage.visibility = View.VISIBLE
                                }

                                // The isNull check is needed because optString turns a JSON null
                                // into the text "null". Both a missing value and a null value give
                                // "", which hides llInfo.
                                val info = if (jsonData == null || jsonData.isNull("info_message")) "" else jsonData.optString("info_message")
                                if (info.isNotEmpty()){
                                    binding.llInfo.visibility = View.VISIBLE
                                    binding.tvInfo.text = info
                                }else{
                                    binding.llInfo.visibility = View.GONE
                                }

                            }else{
                                // A response with success false shows only the inline error text
                                // and no dialog.
                                binding.mainLayout.visibility = View.GONE
                                binding.tvErrorMessage.visibility = View.VISIBLE
                            }
                        }catch (e: Exception){
                            dialogShow()
                            e.printStackTrace()
                        }

                    }else{
                        binding.shimmerViewContainer.visibility = View.GONE
                        dialogShow()
                    }
                }

                override fun onErrorOccured(error: Exception?) {
                    error?.printStackTrace()
                    binding.shimmerViewContainer.visibility = View.GONE
                    dialogShow()
                }
            })
        } else {
            binding.shimmerViewContainer.visibility = View.GONE
            val builder = AlertDialog.Builder(this)
            builder.setTitle(R.string.error)
            builder.setMessage(R.string.no_network)
            builder.setCancelable(false)
            // The dialog cannot be cancelled, so OK is the only way out, and OK closes this
            // screen.
            builder.setPositiveButton(R.string.ok) { _, _ -> finish() }

            val dialog = builder.create()
            dialog.window!!.attributes.windowAnimations = R.style.dialog_animation
            // Skips showing the dialog when the activity is already finishing, for example when
            // back was pressed while the check ran.
            if (!isFinishing) dialog.show()
        }
    }

    /**
     * Returns true for every item. Only the home (up) button has an effect, and it acts like back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    /**
     * The shared failure dialog for a null response, a parse exception and a request error. It
     * shows the password_error_message text and finishes the activity on OK.
     */
    fun dialogShow(){
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.error)
        builder.setMessage(R.string.password_error_message)
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.ok) { _, _ -> finish() }

        val dialog = builder.create()
        dialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        if (!isFinishing) dialog.show()
    }
}

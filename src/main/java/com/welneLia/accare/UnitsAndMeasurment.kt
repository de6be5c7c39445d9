/*
 * Lets the user pick a weight unit (kg or lbs) and a height unit (cm or ft), and sends the choice
 * to the server when the toolbar's save button is tapped. Two things hold the choice: the tick
 * views and the userUnit map. Row taps update both together, and postUnits sends the map. After a
 * successful save, the GetData singleton is updated from which ticks are visible, and the activity
 * result is set to RESULT_OK. The binding must be inflated in onCreate before any tick or listener
 * code runs.
 */
package com.welneLia.accare

import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.RetrofitApiClient.ApiInterface
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivityUnitsAndMeasurmentBinding
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.model.GetData
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UnitsAndMeasurment : AppBaseActivity() {

    /**
     * Assigned in onCreate. Every listener and the network callback read tick visibility through
     * it.
     */
    private lateinit var binding : ActivityUnitsAndMeasurmentBinding
    private lateinit var progressDialog: ProgressDialog
    /**
     * Holds exactly the keys "weight_unit" and "height_unit". It is sent as the nested value of
     * "user_units".
     */
    private var userUnit : HashMap<String,Any> = HashMap()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUnitsAndMeasurmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The map starts from the stored units, matching the ticks. The row taps change it.
        userUnit["weight_unit"] = if (GetData._instance.userWeightUnit == "kg") "kg" else "lbs"
        // Any stored height unit other than "cm" becomes "ft", so a null or unrecognised value is
        // treated as "ft". The weight line above does the same with "lbs".
        userUnit["height_unit"] = if (GetData._instance.userHeightUnit == "cm") "cm" else "ft"
        setToolbar(this,binding.toolbar.root,"AdvantageClub")
        binding.toolbar.tvSaveUnit.visibility = View.VISIBLE
        progressDialog = ProgressDialog(this)
        // Not cancelable, so the user cannot dismiss it while a request is in flight. Both
        // callbacks dismiss it.
        progressDialog.setCancelable(false)
        progressDialog.setMessage("Loading")

        // Uses the same comparisons as the map setup above, so the ticks shown at start agree with
        // the values that would be sent.
        initializeSelectedUnit()
        // Each row tap shows its own tick, hides the other tick in the pair and overwrites one map
        // key. Nothing is sent until save is tapped.
        binding.clKg.setSafeOnClickListener {
            binding.kgSelected.visibility = View.VISIBLE
            binding.lbsSelected.visibility = View.GONE
            userUnit["weight_unit"] = "kg"
        }
        binding.clLbs.setSafeOnClickListener {
            binding.lbsSelected.visibility = View.VISIBLE
            binding.kgSelected.visibility = View.GONE
            userUnit["weight_unit"] = "lbs"
        }
        binding.clCm.setSafeOnClickListener {
            binding.cmSelected.visibility = View.VISIBLE
            binding.ftSelected.visibility = View.GONE
            userUnit["height_unit"] = "cm"
        }
        binding.clFt.setSafeOnClickListener {
            binding.cmSelected.visibility = View.GONE
            binding.ftSelected.visibility = View.VISIBLE
            userUnit["height_unit"] = "ft"
        }
        binding.toolbar.tvSaveUnit.setSafeOnClickListener {
            postUnits()
        }

    }

    /*
    * post updated units to api
    * */
    private fun postUnits() {
        progressDialog.show()
        // The request body looks like {"user_units": {"weight_unit": "kg", "height_unit": "ft"}}.
        val body : MutableMap<String, Any> = HashMap()
        body["user_units"] = userUnit

        val api = ApiClient.getExternalClient(URLConstant.get().BASE_URL).create(ApiInterface::class.java)
        // The token is read from prefs, and an empty string is sent if none is stored.
        val call = api.storeUserSettings(prefs.getString("authentication_token",""),body)
        call.enqueue(object  : Callback<JsonElement> {
            override fun onResponse(
                call: Call<JsonElement>,
                response: Response<JsonElement>
            ) {
                // The JsonElement body is turned back into a string so org.json can parse it. A
                // null body becomes "null", which JSONObject cannot parse, so that case goes to
                // the catch block.
                val gson = GsonBuilder().setLenient().create()
                try {
                    val jsonObject = JSONObject(gson.toJson(response.body()))
                    // optBoolean gives false when "success" is missing or not a boolean, which
                    // leads to the else branch.
                    if(jsonObject.optBoolean("success")) {
                        setResult(RESULT_OK)
                       // The stored units are taken from tick visibility rather than from the map.
                       // The two agree because every tap sets both.
                       if (binding.cmSelected.isVisible){
                           GetData._instance.userHeightUnit = "cm"
                       }else{
                           GetData._instance.userHeightUnit = "ft"
                       }
                       if (binding.kgSelected.isVisible){
                           GetData._instance.userWeightUnit = "kg"
                       }else{
                           GetData._instance.userWeightUnit = "lbs"
                       }
                        // getString throws when "info" is absent, which sends the flow to the
                        // generic error dialog.
                        val info = jsonObject.getString("info")
                      this@UnitsAndMeasurment.showAlertDialog("",info,true)
                    }else{
                        val info = jsonObject.optString("info")
                        this@UnitsAndMeasurment.showAlertDialog("",info)
                    }

                }catch (e:Exception){
                    this@UnitsAndMeasurment.showAlertDialog("","Some Error Occured")
                     e.printStackTrace()
                }
                // Runs after either branch and after the catch, so the dialog closes once the
                // response is handled.
                progressDialog.dismiss()
            }

            // Called when no HTTP response was received. It dismisses the progress dialog and
            // shows the generic error.
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                progressDialog.dismiss()
                this@UnitsAndMeasurment.showAlertDialog("","Some Error Occured")
                call.request().body
                Log.d("TAG11","onFailure: ${call.request().body}")
            }

        })

    }

    /*
    * check selected unit and show ui accordingly
    * */
    private fun initializeSelectedUnit() {
        // Any stored weight unit other than "kg", including null, shows the lbs tick.
        if ( GetData._instance.userWeightUnit == "kg"){
            binding.kgSelected.visibility = View.VISIBLE
            binding.lbsSelected.visibility = View.GONE
        }else{
            binding.lbsSelected.visibility = View.VISIBLE
            binding.kgSelected.visibility = View.GONE
        }

        if (GetData._instance.userHeightUnit == "cm"){
            binding.cmSelected.visibility = View.VISIBLE
            binding.ftSelected.visibility = View.GONE
        }else{
            binding.ftSelected.visibility = View.VISIBLE
            binding.cmSelected.visibility = View.GONE
        }
    }

    /**
     * Every menu item, including the toolbar's home button, triggers back navigation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return super.onOptionsItemSelected(item)
    }
}

/*
 * Asks the server for a redirection link and opens it in WebViewActivity. getRedirectionLink first
 * shows a progress dialog. It then builds an ApiCaller that uses a URL constant and empty params,
 * and adds a "token" header read from the default shared preferences. The request is sent as a raw
 * GET through Net. The delegate dismisses the dialog and then takes one of three paths: it starts
 * WebViewActivity with the URL and flags, or it shows an alert with the server's "info", or it
 * shows a generic error alert.
 */
package com.welneLia.activity

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.preference.PreferenceManager

import com.welneLia.R
import com.welneLia.constant.server.URLConstant
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate

import org.json.JSONObject

/**
 * One shared field holds the latest dialog; each call's callbacks dismiss the dialog that call
 * created.
 */
object YDWebViewFlow {
    private var progressDialog: ProgressDialog? = null
    fun getRedirectionLink(context: Context){
        val dialog = ProgressDialog(context)
        progressDialog = dialog
        progressDialog?.setMessage("Loading")
        progressDialog?.show()
        val api_name = object :ApiCaller(){
            override fun getURL(): String {
                return URLConstant.get().YD_VENDOR_REDIRECTION
            }

            override fun getParams(): HashMap<String, Any> {
                return HashMap()
            }

        }
        val header = HashMap<String, String>()
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // If the key is missing, the empty default is returned, and an empty token is still sent
        // in the header.
        val authToken = prefs.getString("authentication_token", "")!!
        header["token"] = authToken


        Net.getInstance(context)
            .doMakeSingleApiCallRAW(Api.APIMETHODS.GET,api_name,header,object : SingleApiTaskDelegate{
                override fun onTaskCompleted(result: String?) {
                    try {
                        // The dialog is dismissed before any branch runs, so it closes even when
                        // parsing later throws.
                        dialog.dismiss()
                        if (result!=null){
                            val obj = JSONObject(result)
                            // optBoolean gives false when "success" is missing. Such a response
                            // falls to the info branch, where optString returns "" if "info" is
                            // also missing.
                            if (obj.optBoolean("success")) {
                                // A missing "redirection_url" gives an empty string, which is
                                // passed on to WebViewActivity.
                                val url = obj.optString("redirection_url")
                                val intent = Intent(context, WebViewActivity::class.java)
                                intent.putExtra("url", url)
                                intent.putExtra("hideToolbar", false)
                                intent.putExtra("ydRedirection", true)
                                context.startActivity(intent)
                            }
                            else{
                                val info = obj.optString("info")
                                showAlertDialog(context, "", info, false)
                            }
                        }else{
                            val info = context.getString(R.string.some_error_occured)
                            showAlertDialog(context, "", info, false)
                        }
                    }catch (e:Exception){
                        e.localizedMessage?.let { Log.e("Exception", it) }
                        showAlertDialog(context, "", context.getString(R.string.some_error_occured), false)
                    }
                }
                override fun onErrorOccured(e: Exception?) {
                    dialog.dismiss()
                    // Logs under the class name of the anonymous ApiCaller.
                    Log.e(api_name.javaClass.name, e!!.message.toString())
                    val info = context.getString(R.string.some_error_occured)
                    showAlertDialog(context, "", info, false)
                }
            })
    }
}

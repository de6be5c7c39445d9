/*
 * Fetches a login redirection link from the server and opens it in WebViewActivity as a fresh
 * task. A progress dialog is shown while a POST request runs, with the stored authentication token
 * as a header and no body parameters. Both callbacks dismiss that dialog before showing the
 * outcome. A failed status, a null response, a parse error or a request error each end in an alert
 * instead of navigation.
 */
package com.welneLia.activity

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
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

object LoginWebViewFlow {
    /**
     * Kept on the object while a request is pending. Each call replaces it.
     */
    var progressDialog:ProgressDialog? = null
    fun getRedirectionLink(context: Context){
        // Dismisses any dialog still showing from an earlier call, so overlapping calls leave only
        // the newest one on screen.
        progressDialog?.dismiss()
        val dialog = ProgressDialog(context)
        progressDialog = dialog
        dialog.setMessage("Loading")
        dialog.show()
        val apicaller = object : ApiCaller() {
            override fun getURL() = URLConstant.get().GET_REDIRECTION_LOGIN_LINK
            override fun getParams(): HashMap<String, Any?> {
                return hashMapOf()
            }
        }
        val headerMap = HashMap<String, String>()
        val pref: SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context)
        // Falls back to an empty token when none is stored.
        headerMap["token"] = pref.getString("authentication_token", "")!!
        Net.getInstance(context).doMakeSingleApiCallRAW(Api.APIMETHODS.POST,
            apicaller,
            headerMap,object : SingleApiTaskDelegate{
                override fun onTaskCompleted(response: String?) {

                    try {
                        dialog.dismiss()
                        // Clears the shared field only if it still holds this request's dialog. If
                        // call A is followed by call B before A returns, A's completion leaves the
                        // field pointing at B's dialog.
                        if (progressDialog === dialog) progressDialog = null
                        if (response!=null){
                            val jsonObj = JSONObject(response)
                            if (jsonObj.optBoolean("status")){
                                // optString returns an empty string for a missing key, so the link
                                // is the two values joined, or only whichever one is present.
                                val redirectionLink = jsonObj.optString("redirection_url") +
                                        jsonObj.optString("redirect_link")
                                val i = Intent(context, WebViewActivity::class.java)
                                i.putExtra("url", redirectionLink)
                                i.putExtra("hideToolbar",true)
                                // NEW_TASK lets the activity start from a context that is not an
                                // activity, and CLEAR_TASK clears the existing task so the web
                                // view becomes its root.
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                context.startActivity(i)
                            }else{
                                // A missing status counts as failure, and a missing error key
                                // shows an alert with an empty message.
                                val errorMsg = jsonObj.optString("error")
                                context.showAlertDialog("",errorMsg, false)
                            }

                        }
                        else{
                            context.showAlertDialog("",context.getString(R.string.some_error_occured), false)
                        }
                    } catch (e: Exception) {
                        // Parse failures are logged and a generic alert is shown to the user.
                        if (e.localizedMessage != null) Log.e(
                            "Exception",
                            e.localizedMessage
                        )
                        context.showAlertDialog("",context.getString(R.string.some_error_occured), false)
                    }
                }

                override fun onErrorOccured(error: Exception?) {
                    dialog.dismiss()
                    if (progressDialog === dialog) progressDialog = null

                    Log.e(
                        apicaller.javaClass.name,
                        error!!.message.toString()
                    )
                    context.showAlertDialog("",context.getString(R.string.some_error_occured), false)

                }
            } )
    }
}

/*
 * Produces a tokenised link to the fitness hub web view. A cached JWT from shared preferences is
 * reused until it is within ten minutes of expiry; after that a new token is fetched from the
 * server. getFithubLink picks the path through getTokenExpired, shows a blocking progress dialog
 * during the network call, and reports back through the openFithub callback. After a successful
 * fetch, saveTokenAndExpiry stores the token and the exp claim decoded from its payload, which
 * getTokenExpired reads on the next call.
 */
package com.welneLia.kotlin.fithub

import android.app.ProgressDialog
import android.content.Context
import android.content.SharedPreferences
import android.util.Base64

import androidx.preference.PreferenceManager

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate

import org.json.JSONObject

import java.util.HashMap

/**
 * openFithub receives either the hub URL with isError false, or a server info message (possibly
 * empty) with isError true.
 */
class FithubUtils(private val context: Context, private val openFithub: (url: String, isError: Boolean) -> Unit
) {


    private var prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * Non-cancellable, so it stays up while the token request is in flight. Both the response
     * callback and the error callback dismiss it.
     */
    private val progressDialog : ProgressDialog

    init {
        progressDialog = ProgressDialog(context)
        progressDialog.setMessage("Please Wait...")
        progressDialog.setCancelable(false)
    }


    fun getFithubLink() {
        if(!getTokenExpired()) {
            // A valid expiry implies a stored token, because saveTokenAndExpiry writes the token
            // before the expiry.
            val fitHubLinkToken = prefs.getString("fithub_webview_token", "")!!
            openFithub(URLConstant.get().HEALTH_AND_FITNESS_FITHUB_URL+"?token="+fitHubLinkToken, false );
            return
        }

        progressDialog.show()

        val caller = object : ApiCaller() {
            override fun getURL(): String {
                return URLConstant.get().HEALTH_AND_FITNESS_GET_FITHUB_TOKEN
            }

            override fun getParams(): HashMap<String, Any> {
                return HashMap()
            }
        }
        // The auth token travels in this request data; getParams returns an empty map.
        var data = HashMap<String, Any>()
        val authToken = prefs.getString("authentication_token", "")!!

        data["token"] = authToken

        Net.getInstance(context).doMakeSingleApiCallRAW(Api.APIMETHODS.GET, caller, data, object : SingleApiTaskDelegate {
            override fun onTaskCompleted(response: String?) {
                if(response.isNullOrEmpty()) {
                    openFithub("", true)
                } else {
                    try {
                        val respObj = JSONObject(response)
                        if(respObj.optBoolean("success")) {
                            val token = respObj.optString("token")
                            // A success flag paired with an empty token is treated as an error,
                            // and the server's info text is passed as the message.
                            if (token.length > 0) {
                                openFithub(URLConstant.get().HEALTH_AND_FITNESS_FITHUB_URL+"?token="+token, false );

                                // Runs after the link is opened. If the payload cannot be parsed,
                                // only the token is kept, and the missing expiry makes the next
                                // call fetch again.
                                saveTokenAndExpiry(respObj);
                            } else {
                                openFithub(respObj.optString("info"), true);
                            }
                        } else {
                            openFithub(respObj.optString("info"), true);
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        openFithub("", true);
                    }
                }
                progressDialog.dismiss()
            }

            override fun onErrorOccured(error: Exception?) {
                error?.printStackTrace()
                progressDialog.dismiss()
                openFithub("", true);
            }
        })
    }

    /**
     * Returns true when no expiry is stored, when it is not a number, or when under ten minutes
     * remain. For example, exp 1,000,000 and now 999,500 seconds gives 999,500 > 999,400, so the
     * token is cleared and treated as expired.
     */
    private fun getTokenExpired(): Boolean{
         try {
             if(prefs.getString("fithub_webview_token_expiry", "")!!.length > 0) {
                 val expTimeToSeconds = prefs.getString("fithub_webview_token_expiry", "")!!.toLong()
                 val currentTimeToSeconds = System.currentTimeMillis()/1000;

                 if(currentTimeToSeconds > (expTimeToSeconds - 10*60)) {
                     removeTokenAndExpiry();
                     return true;
                 }
                 return false;
             }
             return true;
         } catch (e: Exception) {
             e.printStackTrace();
             return true;
         }
    }

    /**
     * Both keys are removed, so the token cannot be reused without an expiry.
     */
    private fun removeTokenAndExpiry()  {
        prefs.edit().remove("fithub_webview_token").apply();
        prefs.edit().remove("fithub_webview_token_expiry").apply();
    }

    private fun saveTokenAndExpiry(respObj: JSONObject) {
        var token : String =  respObj.optString("token")
        prefs.edit().putString("fithub_webview_token", token).apply()
        try {
            // A JWT is header, payload and signature separated by dots, and index 1 is the
            // payload. A token with fewer parts throws here; the exception is caught below and no
            // expiry is saved.
            val jwtString = token.split(".")

            val jwtBody = jwtBody(jwtString[1])

            val exp = JSONObject(jwtBody).optString("exp")

            if(exp.length > 0) {
                prefs.edit().putString("fithub_webview_token_expiry", exp).apply()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun jwtBody(body: String) : String{
        // JWT segments use URL-safe Base64, hence the URL_SAFE flag. The decoded bytes are read as
        // UTF-8 JSON text.
        val decodedBytes = Base64.decode(body, Base64.URL_SAFE)
        return String(decodedBytes, Charsets.UTF_8)
    }

}

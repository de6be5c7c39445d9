/*
 * Shows a dialog that lists report reasons, lets the user pick one, and posts that reason with a
 * feed id to the server. Arguments are read in onCreate, so both fields are set before
 * onCreateView builds the radio buttons in initView. Submitting logs a tracking event, then
 * reportHobbyFeed shows a loader the user cannot cancel and sends a Volley POST with a token
 * header. On reply it hides the loader and shows a message in a Snackbar on the host activity. The
 * dialog closes itself only on a successful reply or when the close button is tapped.
 */
package com.welneLia.kotlin.hobby

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.preference.PreferenceManager
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.error.VolleyError
import com.android.volley.request.JsonObjectRequest
import com.google.android.material.snackbar.Snackbar
import com.welneLia.R
import com.welneLia.application.ACApplication
import com.welneLia.constant.server.URLConstant
import com.welneLia.utils.DataTracking
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ReportAbuseDialog : DialogFragment() {

    /**
     * Read from argument key obj2 and sent through toString, so a missing id goes out as the text
     * null.
     */
    private var newsFeedId: String? = null
    /**
     * Serialized JSON array of reason strings from argument key obj1; when null, the radio group
     * stays empty.
     */
    private var jsonArrayString: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle, both fields stay null.
        arguments?.let {
            jsonArrayString = it.getString("obj1")
            newsFeedId = it.getString("obj2")
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dialog = inflater.inflate(R.layout.hobby_report_abuse_dialog, container, false)
        initView(dialog)
        return dialog
    }

    private fun initView(dialog: View) {

        val close: Button = dialog.findViewById(R.id.gc_close)
        val radioGroup: RadioGroup = dialog.findViewById(R.id.rg_report)
        val btnSubmit: Button = dialog.findViewById(R.id.btn_submit)
        val list: ArrayList<String> = ArrayList()

        if (jsonArrayString != null) {
            // Malformed text makes the JSONArray constructor throw JSONException, which propagates
            // out of onCreateView.
            val jsonArray = JSONArray(jsonArrayString)
            val jsonLen = jsonArray.length()
            for (i in 0 until jsonLen) {
                list.add(jsonArray.getString(i))
            }
        }

        // One radio button per report reason; its id is the reason's index
        for (i in list) {
            val radioButton = RadioButton(context)
            radioButton.setPadding(0, 5, 0, 5)
            radioButton.buttonTintList =
                activity?.let { ContextCompat.getColorStateList(it, R.color.app_login_color) }
            radioButton.text = i
            // A duplicate reason string gets the index of its first occurrence and so shares that
            // id; the submit handler finds the checked button by this id.
            radioButton.id = list.indexOf(i)

            radioGroup.addView(radioButton)
        }


        btnSubmit.setOnClickListener {

            // A value of -1 means no button is checked.
            val selectedId = radioGroup.checkedRadioButtonId

            if (selectedId != -1) {
                // The checked button's label is the reason text that is sent to the server.
                val radButton = dialog.findViewById<View>(selectedId) as RadioButton

                val sp = PreferenceManager.getDefaultSharedPreferences(
                    requireActivity().applicationContext
                )

                // Logs tracking code 5015 with the user_id from default preferences, or 0 if
                // absent, before the request is queued.
                DataTracking(requireContext()).insertDataToTrackTab(
                    0,
                    5015,
                    "Click on the Post Report Button",
                    sp.getInt("user_id", 0)
                )
                reportHobbyFeed(newsFeedId.toString(), radButton.text as String)
            } else {
                Toast.makeText(context, "Select a problem", Toast.LENGTH_SHORT).show()
            }

        }

        close.setOnClickListener {
            dismiss()
        }

    }

    /**
     * Builds a blocking loader and a JSON body, then queues a POST on the application's shared
     * Volley queue; both callbacks check that the fragment is still attached before touching the
     * UI.
     */
    private fun reportHobbyFeed(newsfeedId: String, reasonText: String) {

        val builder = AlertDialog.Builder(requireActivity())
        builder.setCancelable(false)
        builder.setView(R.layout.progress_loading)

        val loader = builder.create()
        val application: Application? = requireActivity().application
        // The queue comes from the application object cast to ACApplication.
        val queue: RequestQueue? = (application as ACApplication?)!!.requestQueue

        val postParams = JSONObject()
        // If a put fails, the error is only printed and the request is still sent with whatever
        // fields were set.
        try {
            postParams.put("newsfeed_id", newsfeedId)
            postParams.put("report_appropriate_string", reasonText)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // The loader is shown before the request is queued, so each callback path that touches the
        // UI dismisses it.
        loader.show()

        val fetchUrl = URLConstant.get().HOBBY_REPORT_POST
        val listener =
            Response.Listener { response: JSONObject ->
                val act = activity
                // A reply can arrive after the dialog is dismissed or the activity finishes;
                // skipping it then avoids getString and dismiss on a detached fragment, which
                // would throw.
                if (act != null && isAdded && !act.isFinishing) {
                    if (loader.isShowing) loader.dismiss()
                    var message: String
                    try {
                        // Success needs the key present and true. Either way the server's info
                        // text is shown, but only success closes the dialog; a missing info key
                        // falls back to default_error.
                        if (response.has("success") && response.getBoolean("success")) {
                            message = response.getString("info")
                            dismiss()
                        } else {
                            message = response.getString("info")
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        message = getString(R.string.default_error)
                    }
                    showSnackBar(message, act)
                }

            }
        // On a network or HTTP failure, the dialog stays open so the user can submit again.
        val errorListener = Response.ErrorListener { error: VolleyError? ->
            val act = activity
            if (act != null && isAdded && !act.isFinishing) {
                if (loader.isShowing) loader.dismiss()
                showSnackBar(getString(R.string.default_error), act)
            }

        }

        val jsonObjectRequest = object : JsonObjectRequest(Method.POST, fetchUrl, postParams, listener, errorListener) {
            // Sends the stored authentication_token under header token, or an empty string when
            // none is stored.
            override fun getHeaders(): MutableMap<String, String> {
                val sp = PreferenceManager.getDefaultSharedPreferences(
                    requireActivity().applicationContext
                )
                val headers = HashMap<String, String>()
                val token = sp.getString("authentication_token", "")
                headers["token"] = token!!
                return headers
            }
        }
        jsonObjectRequest.setShouldCache(true)
        queue!!.add(jsonObjectRequest)
    }

    /**
     * The Snackbar is anchored on the activity's content root, not this dialog, so it remains
     * after dismiss; a null activity or message shows nothing.
     */
    fun showSnackBar(message: String?, activity: Activity?) {
        if (activity != null && message != null) {
            val snackbar = Snackbar.make(
                activity.findViewById(android.R.id.content),
                message,
                Snackbar.LENGTH_SHORT
            )
            snackbar.show()
        }
    }

    companion object {
        /**
         * The bundle should carry obj1, a JSON array string, and obj2, the feed id; onCreate reads
         * both.
         */
        fun newInstance(args: Bundle?) =
            ReportAbuseDialog().apply {
                arguments = args
            }
    }
}

package com.welneLia.accare.healthFragments

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.RetrofitApiClient.ApiInterface
import com.welneLia.accare.BodyLoggingCallback
import com.welneLia.accare.healthDataModels.FormView
import com.welneLia.application.AppBaseFragment
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.FragmentBmiUserInputBinding
import com.welneLia.databinding.UpdateConsentBottomsheetBinding
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.model.GetData
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank
import java.net.HttpURLConnection
import java.util.regex.Pattern
import kotlin.math.round

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BmiUserInputFragment : AppBaseFragment(){
    private var index: Int = 0
    var formView: MutableList<FormView> = mutableListOf()
    private lateinit var bindings :FragmentBmiUserInputBinding
    private lateinit var consentBottomSheet: BottomSheetDialog
    lateinit var progressDialog: ProgressDialog
    var dialogCustomLottie: AlertDialog? = null
    private lateinit var screenSource: BmiInputScreenSource
    /**
     * This only builds the dialog and starts the looping animation. The caller must show
     * dialogCustomLottie itself.
     */
    fun showLottieDialog(context: Context?, message: String) {
        val inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(R.layout.custom_dialog_onboarding, null)
        dialogCustomLottie = AlertDialog.Builder(context).create().apply {
            setView(dialogView)
            setCancelable(true)
        }
        val lottieView = dialogView.findViewById<LottieAnimationView>(R.id.lottieView)
        lottieView.setAnimation(R.raw.health_loading)
        lottieView.repeatCount = LottieDrawable.INFINITE
        val messageText = dialogView.findViewById<TextView>(R.id.messageText)
        messageText.text = message
        lottieView.playAnimation()
    }

    /**
     * Converts centimeters to feet and inches.
     *
     * @param cm The height in centimeters.
     * @return A Pair where the first element is the height in feet (integer part) and the
     * second element is the height in inches (rounded to the nearest inch).
     */
    fun cmToFtAndInch(cm: Int): Pair<Int, Int> {
        // Total inches are rounded before splitting, so the remainder always stays in 0..11. For
        // example, 170 cm is 66.93 in, which rounds to 67 and gives 5 ft 7 in. 182 cm is 71.65 in,
        // which rounds to 72 and gives 6 ft 0 in rather than 5 ft 12 in.
        val inches = cm / 2.54
        val roundedInches = round(inches).toInt()
        val feet = roundedInches / 12
        val remainingInches = roundedInches % 12
        return Pair(feet, remainingInches)
    }

private fun showOnBoardingDisclaimerSheet(formView: List<FormView>){
    val consentBinding = UpdateConsentBottomsheetBinding.inflate(LayoutInflater.from(requireContext()))
    consentBottomSheet = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
    consentBottomSheet.setContentView(consentBinding.getRoot())
    // Make the BottomSheetDialog not cancelable on external touch
    consentBottomSheet.setCanceledOnTouchOutside(false)
    // With cancel hidden and outside touches ignored, only "I Agree" or the close icon leave the
    // sheet. Closing posts nothing and leaves index unchanged.
    consentBinding.tvCancel.visibility = View.GONE
    // This expects at least one form entry, and the first one supplies the consent title and body.
    consentBinding.tvHeader.text = formView[0].title
    val consentBody = formView[0].body
    // A body is rendered as HTML only when it is non-blank and contains a tag or entity. Anything
    // else, including a null body, goes to the plain TextView.
    if (isNotNullOrEmptyOrBlank(formView[0].body) && isHTMLContent(consentBody ?: "")) {
        consentBinding.tvConsentBody.visibility = View.GONE
        consentBinding.webView.visibility = View.VISIBLE
        // Get web view settings instance
        val settings = consentBinding.webView.settings
        // Disable java script in web view
        settings.javaScriptEnabled = false
        // Set up font and text encoding
        settings.defaultFontSize = 12
        settings.defaultTextEncodingName = "utf-8"
        settings.fixedFontFamily = Typeface.SANS_SERIF.toString()
        consentBinding.webView.loadDataWithBaseURL(
            null,
            formView[0].body ?: "",
            "text/html",
            "UTF-8",
            null
        )
        // Open clicked links in an external app
        consentBinding.webView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                if (request != null) {
                    request.url?.let {
                        startActivity(Intent(Intent.ACTION_VIEW, it))
                    }
                }
                // Returning true keeps the WebView on the consent text, and any clicked link is
                // handed to an ACTION_VIEW intent instead.
                return true
            }
        })
    } else {
        consentBinding.tvConsentBody.visibility = View.VISIBLE
        consentBinding.webView.visibility = View.GONE
        consentBinding.tvConsentBody.text = formView[0].body
    }
    consentBottomSheet.show()

    // This label overrides whatever text the layout gives the save button.
    consentBinding.tvSaveBtn.text = "I Agree"
    consentBinding.imgClose.setOnClickListener {
        consentBottomSheet.dismiss()
    }
    // The consent post is only sent here, and index is advanced before presentablescreen runs, so
    // it sees the new value. The next screen is presented without waiting for the post's response.
    consentBinding.tvSaveBtn.setOnClickListener {
        callpostapi()
        index++
        presentablescreen(formView)
        consentBottomSheet.dismiss()
    }

}
    /**
     * Any bracketed tag or entity counts as HTML. For example, "a <b> c" and "x &amp; y" match,
     * while "5 < 6" doesn't.
     */
    private fun isHTMLContent(text: String): Boolean {
        // Check for common HTML tags like <html>, <body>, <p>, etc.
        val htmlTagsPattern = Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE)
        val htmlTagsMatcher = htmlTagsPattern.matcher(text)
        if (htmlTagsMatcher.find()) {
            return true
        }

        // Check for common HTML entities like &lt;, &gt;, &#39;, etc.
        val htmlEntitiesPattern = Pattern.compile("&[a-zA-Z0-9#]+;", Pattern.CASE_INSENSITIVE)
        val htmlEntitiesMatcher = htmlEntitiesPattern.matcher(text)
        return htmlEntitiesMatcher.find()
    }

    private fun callpostapi() {
        // accare call (post)
        progressDialog.show()
        // The request body always carries activity_type "onboarding_consent" with consent true.
        val data = HashMap<String, Any>()
        data["activity_type"] = "onboarding_consent"
        data["consent"] = true
        Log.d("api", "hello : "+URLConstant.get().BASE_URL)
        val call: Call<JsonElement> = ApiClient.getExternalClient(URLConstant.get().BASE_URL).create(
            ApiInterface::class.java
        ).fitnessSessionConsent(
            prefs.getString("authentication_token", ""), data
        )

        call.enqueue(BodyLoggingCallback(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                val gsonBuilder = GsonBuilder()
                gsonBuilder.setLenient()
                val gson = gsonBuilder.create()
                try {
                    // The body is re-serialized through Gson so org.json can read it. A null body
                    // serializes to "null", which makes JSONObject throw, and the catch below
                    // handles that.
                    val body = JSONObject(gson.toJson(response.body()))
                    // Success requires the key to be present and true. Otherwise the server's
                    // "info" is shown, or an empty message if that key is absent.
                    if (body.has("success") && body.getBoolean("success")) {

setFormModelInitialConsnet(true)

                    } else {
                        context?.let {
                            it.showAlertDialog(
                                title = "",
                                msg = body.optString("info")
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // This runs after the try/catch, so the progress dialog also closes when the body
                // can't be parsed.
                progressDialog.dismiss()
            }

            // A transport failure only hides the progress dialog and logs, and no message reaches
            // the user.
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                progressDialog.dismiss()
                val body = call.request().body()

                Log.d("TAG11", "onFailure: " + call.request().body())
            }
        }))
    }
private fun getInitialData() {
    // When offline, the request is skipped and the progress dialog is never shown.
    if (!CheckNetwork.isNetworkAvailable(requireActivity())) {
        context?.let {
            it.showAlertDialog(
                title = getString(R.string.no_internet_connection),
                msg = getString(R.string.check_your_internet_connection_try_again)
            )
        }
        return
    }
    progressDialog.show()
    val caller = object : ApiCaller {
        override fun setupApiParams(
            url: String,
            postParam: HashMap<String, String>,
            urlConnection: HttpURLConnection
        ) {
            urlConnection.setRequestProperty("Content-Type", Api.CONTENT_TYPE)
            // The token rides in postParam only to reach this header. It is removed afterwards so
            // it is not left among the request parameters.
            urlConnection.setRequestProperty("Authorization", "bearer " + postParam["token"])
            postParam.remove("token")
        }


        override fun getUrl(): String {
            return Api.BASE_URL + "user/health_intent/display"
        }

        override fun getBasicAuth(): String? {
            return null
        }

        override fun getName(): String {
            return "getInitialData"
        }
    }
    val postDataParams = java.util.HashMap<String, String>()
    postDataParams["token"] = prefs.getString("authentication_token", "")!!
    Net.getInstance(requireContext()).doMakeSingleApiCallRAW(
        Api.APIMETHODS.GET, caller, postDataParams,
        object : SingleApiTaskDelegate() {
            override fun onTaskCompleted(stringResp: String?) {
                // The dialog is dismissed before parsing, so every outcome below, including
                // exceptions, leaves it hidden.
                progressDialog.dismiss()
                stringResp?.let { Log.i(caller.javaClass.name, it) }
                if (stringResp != null) {
                    try {
                        val resp = JSONObject(stringResp)
                        // A missing "success" reads as false, which shows the error and closes the
                        // activity.
                        if (resp.optBoolean("success")) {
                           // getInitialCheck runs only when coming from the goal screen, nutrition
                           // home or a banner.
                           if(GetData._instance.isFromGoalScreen){
                               getInitialCheck()
                           } else if (screenSource==BmiInputScreenSource.NUTRITION_HOME) {
                               getInitialCheck()
                           }else if (screenSource==BmiInputScreenSource.BANNER){
                               getInitialCheck()

                           }
                            // Parse the form view list
                            var formViewList: MutableList<FormView> = mutableListOf() // Initialize the list
                            // When "form_view" is missing, formView is replaced by an empty list.
                            val jsonArray = resp.optJSONArray("form_view")
                            jsonArray?.let {
                                // Convert JSONArray to a list of FormView objects
                                formViewList = Gson().fromJson(
                                    it.toString(),
                                    object : TypeToken<MutableList<FormView>>() {}.type
                                )
                            }
                            // Handle the parsed data
                            Log.d("TAG", "Parsed FormModel data: $formViewList")
                            formView = formViewList
                            // Fewer than 8 entries: the sixth and seventh screens are not shown
                            if (formView.size < 8) {
                                bindings.sixthScreenSwitch.visibility = View.GONE
                                bindings.seventhScreenSwitch.visibility = View.GONE
                            }

                            Log.d("TAG", "Parsed FormModel: ${formView}")
                            // Get the consent status from the response
                            val formModelInitialConsent = resp.optBoolean("consent_given")
                                // This flag indicates whether the user consent is given or not

                            if (!formModelInitialConsent) {
                                // Set the initial consent for the form models
                               setFormModelInitialConsnet( resp.optBoolean("consent_given"))
                            }
                            // When arriving from the goal screen, the screens aren't presented
                            // here, and getInitialCheck has already been called above.
                            if(!GetData._instance.isFromGoalScreen) {
                                // Present the screens for the form models
                                presentablescreen(formView)
                            }
                        } else context?.let {
                            it.showAlertDialog(
                                title = "",
                                msg = resp.optString("info"),
                                isCloseActivity = true
                            )
                        }

                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        context?.let {
                            it.showAlertDialog(
                                title = "",
                                msg = getString(R.string.some_error_occured),
                                isCloseActivity = true
                            )
                        }

                    }
                } else context?.let {
                    it.showAlertDialog(
                        title = "",
                        msg = getString(R.string.some_error_occured),
                        isCloseActivity = true
                    )
                }
            }

            override fun onErrorOccured(error: java.lang.Exception?) {
                progressDialog.dismiss()
                context?.let {
                    it.showAlertDialog(
                        title = "",
                        msg = getString(R.string.some_error_occured),
                        isCloseActivity = true
                    )
                }
            }
        }
    )

}

}

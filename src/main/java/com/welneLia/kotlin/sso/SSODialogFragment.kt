/*
 * Shows a bottom sheet where the user picks a corporate from a spinner filled by a server request,
 * then starts the login screen that matches the chosen login method. `newInstance` sets
 * `loginMethod`, and the saved-state bundle restores it. `onCreateView` calls `initView`, which
 * builds the progress dialog, sets the button's text and click action for that method, and starts
 * one of four list fetches. Each fetch shows the progress dialog and sends an uncached GET through
 * the application's Volley queue. A non-empty successful list enables the button and fills the
 * spinner; any other outcome shows an error alert whose OK button closes the sheet.
 */
package com.welneLia.kotlin.sso

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner

import androidx.appcompat.app.AlertDialog

import com.android.volley.Request
import com.android.volley.request.GsonRequest
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welneLia.R
import com.welneLia.activity.LoginActivity
import com.welneLia.application.ACApplication
import com.welneLia.constant.server.URLConstant
import com.welneLia.kotlin.LoginWithOTP
import com.welneLia.kotlin.login_otp.LoginOTPListCorporate
import com.welneLia.kotlin.twoAuth.TwoAuthCorporateListResponse
import com.welneLia.model.GetData
import com.welneLia.utils.LoginMethods

import java.io.Serializable
import java.util.HashMap

/**
 * The login button stays disabled until a fetch fills the spinner, so every click handler can cast
 * `spCorporate.selectedItem` to `CorporateList`.
 */
class SSODialogFragment : BottomSheetDialogFragment() {

    /**
     * This is set through newInstance and kept in the saved instance state, so a fragment rebuilt
     * by the system keeps the same login method.
     */
    private var loginMethod = LoginMethods.LOGIN_DEFAULT

    private lateinit var imgCancel: ImageView
    private lateinit var spCorporate: Spinner
    private lateinit var btnLogin: Button
    private lateinit var llParent: LinearLayout
    /**
     * Assigned on every button click from the spinner's current selection, and read only inside
     * that same click handler.
     */
    private lateinit var selectedCorporate: CorporateList
    private var isFromOTP: Boolean = false

    companion object {
        /**
         * The method is stored only in the field, not in `arguments`, so after the system
         * recreates the fragment it comes back only through the saved-instance-state bundle.
         */
        fun newInstance(loginMethod: LoginMethods): SSODialogFragment {
            return SSODialogFragment().apply {
                this.loginMethod = loginMethod
            }
        }
    }

    /**
     * The "loginMethod" key must match the one written in `onSaveInstanceState`. If there is no
     * bundle, no key, or a value of another type, the safe cast gives null and the field keeps its
     * current value.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (savedInstanceState?.getSerializable("loginMethod") as? LoginMethods)?.let { loginMethod = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The enum is stored as a Serializable so `onCreate` can read it back with
        // `getSerializable` and cast it to `LoginMethods`.
        outState.putSerializable("loginMethod", loginMethod as Serializable)
    }

    override fun onDestroyView() {
        // Closes the dialog if it is still showing, so it does not outlive the fragment's view
        // when the sheet goes away during a request.
        dialog?.let { if (it.isShowing) it.dismiss() }
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.sso_corporate_select, container, false)
        // `initView` needs the inflated view to find its widgets, and it starts the network fetch,
        // so the request goes out while the view is being created.
        initView(view)
        return view
    }

    /**
     * The bottom-sheet behaviour is set up in the show listener, because the design_bottom_sheet
     * container can only be found once the dialog's layout exists.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            val bottomSheet: FrameLayout =
                dialog.findViewById(R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Open the bottom sheet fully expanded
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Add a BottomSheetCallback to set state to BottomSheetBehavior.STATE_EXPANDED
            // if the user starts dragging it
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Every drag is answered by setting the sheet back to expanded, so a swipe
                    // down cannot collapse or hide it; the cancel icon is the way to close it from
                    // the sheet.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }

                // Left empty because only state changes matter here, but the abstract callback
                // requires the override.
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
        return dialog
    }

    /**
     * A non-cancelable progress dialog built in `initView`. Each fetch shows it before sending its
     * request, and both result callbacks dismiss it if it is still showing.
     */
    private var dialog: androidx.appcompat.app.AlertDialog? = null

    fun initView(view: View) {

        // The dialog must exist before the fetch below calls `dialog?.show()`; if it were built
        // later, that call would do nothing and no progress would appear.
        dialog = requireActivity().let { activity ->
            // Use the Builder class for convenient dialog construction
            val builder = androidx.appcompat.app.AlertDialog.Builder(activity)
            builder
                .setCancelable(false)
                .setView(R.layout.progress_loading)

            // Create the AlertDialog object and return it
            builder.create()
        }

        llParent = view.findViewById(R.id.ll_corporate_selection)
        spCorporate = view.findViewById(R.id.sp_corporate)
        btnLogin = view.findViewById(R.id.bt_login_submit)
        imgCancel = view.findViewById(R.id.sso_cancel)

        // If the button were enabled before the adapter is set, `selectedItem` would be null and
        // the `as CorporateList` cast in the click handler would throw.
        btnLogin.isEnabled = false

        // Each branch sets the button label and click action, then calls the fetch for its own
        // list. A method not listed here leaves the button disabled and sends no request.
        when (loginMethod) {
            LoginMethods.LOGIN_DEFAULT -> {
                btnLogin.setText(R.string.login_with_sso)

                btnLogin.setOnClickListener {
                    selectedCorporate = spCorporate.selectedItem as CorporateList
                    // One specific corporate id goes to a separate login activity that gets no
                    // "corporate" extra. Every other corporate is sent to `SSOLogin` as a
                    // Serializable extra.
                    if (selectedCorporate.corporateId != 733) {
                        val loginIntent = Intent(requireActivity(), SSOLogin::class.java)
                        loginIntent.putExtra("corporate", selectedCorporate as Serializable)
                        startActivity(loginIntent)
                    } else {
                        startActivity(Intent(requireActivity(), SSOLoginDailyHunt::class.java))
                    }
                }
                getCorporateList()
            }

            // Behaves the same as `LOGIN_DEFAULT`: same label, same routing by corporate id and
            // same list endpoint.
            LoginMethods.LOGIN_WITH_SSO_SAML -> {
                btnLogin.setText(R.string.login_with_sso)

                btnLogin.setOnClickListener {
                    selectedCorporate = spCorporate.selectedItem as CorporateList
                    if (selectedCorporate.corporateId != 733) {
                        val loginIntent = Intent(requireActivity(), SSOLogin::class.java)
                        loginIntent.putExtra("corporate", selectedCorporate as Serializable)
                        startActivity(loginIntent)
                    } else {
                        startActivity(Intent(requireActivity(), SSOLoginDailyHunt::class.java))
                    }
                }
                getCorporateList()
            }

            LoginMethods.LOGIN_WITH_OTP -> {
                btnLogin.setText(R.string.login_login_with_otp)

                btnLogin.setOnClickListener {
                    selectedCorporate = spCorporate.selectedItem as CorporateList

                    // The intent carries only the selected corporate. The empty bundle below goes
                    // into this fragment's `arguments`, not into the intent.
                    val loginIntent = Intent(requireActivity(), LoginWithOTP::class.java)
                    val bundle = Bundle()
                    loginIntent.putExtra("corporate", selectedCorporate as Serializable)
                    arguments = bundle
                    startActivity(loginIntent)
                }
                getOtpCorporateList()
            }


            LoginMethods.LOGIN_WITH_2_AUTH -> {
                btnLogin.setText(R.string.login_with_2_auth)

                btnLogin.setOnClickListener {
                    selectedCorporate = spCorporate.selectedItem as CorporateList

                    val loginIntent = Intent(requireActivity(), LoginActivity::class.java)
                    val bundle = Bundle()
                    loginIntent.putExtra("isTwoAuthLogin", true)
                    arguments = bundle
                    // For this method the corporate reaches `LoginActivity` through the shared
                    // `GetData` instance; the intent carries only the `isTwoAuthLogin` flag.
                    GetData._instance.selectedCorporate = selectedCorporate
                    startActivity(loginIntent)
                }
                get2AUTHCorporateList()
            }

            // Differs from the two-factor branch only in the button label and the list endpoint.
            // It sets the same `isTwoAuthLogin` flag and stores the corporate on `GetData` in the
            // same way.
            LoginMethods.LOGIN_WITH_EMP_ID -> {
                btnLogin.setText(R.string.login_with_emp_id)

                btnLogin.setOnClickListener {
                    selectedCorporate = spCorporate.selectedItem as CorporateList

                    val loginIntent = Intent(requireActivity(), LoginActivity::class.java)
                    val bundle = Bundle()
                    loginIntent.putExtra("isTwoAuthLogin", true)
                    arguments = bundle
                    GetData._instance.selectedCorporate = selectedCorporate
                    startActivity(loginIntent)
                }
                getEmpIDCorporateList()
            }

        }

        imgCancel.setOnClickListener {
            dismiss()
        }
    }


    /**
     * Fetches the corporate list for the default and SAML methods. It is the only fetch that sends
     * `device_type` and `version` params; the other three send an empty map.
     */
    private fun getCorporateList() {

        dialog?.show()

        val queue = (requireActivity().application as ACApplication).requestQueue

        val headers: MutableMap<String?, String?> = HashMap<String?, String?>()
        headers["Accept"] =
            "application/json" // indicates the server to return response in json format

        val params: MutableMap<String?, String?> = HashMap()
        params["device_type"] = "Android"
        params["version"] = "632"

        // create a GSON Request with using the required params
        val gsonRequest: GsonRequest<CorporateListResponse> =
            GsonRequest<CorporateListResponse>(
                Request.Method.GET, URLConstant.get().SAML_CORPORATES,
                CorporateListResponse::class.java, headers, params, { response ->
                    if (isAdded && !requireActivity().isFinishing) {
                        dialog?.let { if (it.isShowing) it.dismiss() }

                        // Comparing with `== true` counts a null `success` as failure, so it goes
                        // to the error alert.
                        if (response.success == true) {
                            if (response.corporateList.size > 0) {
                                btnLogin.isEnabled = true
                                llParent.visibility = View.VISIBLE

                                val dataAdapter = ArrayAdapter(
                                    requireActivity(), android.R.layout.simple_spinner_item,
                                    response.corporateList.sortedBy { it.corporateName }
                                )
                                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

                                // attaching data adapter to spinner
                                spCorporate.adapter = dataAdapter
                            } else {
                                // An empty list counts as an error. The button stays disabled, and
                                // pressing OK on the alert closes the sheet.
                                createDialog(getString(R.string.default_error))
                            }
                        } else {
                            createDialog(getString(R.string.default_error))
                        }

                    }
                },
                { error ->
                    if (isAdded && !requireActivity().isFinishing) {
                        dialog?.let { if (it.isShowing) it.dismiss() }

                        // A network or parse failure gives the same alert as a bad response, so
                        // the user cannot tell them apart.
                        createDialog(getString(R.string.default_error))
                    }


                })
        // With caching off, the response is not kept in Volley's cache, so each time the sheet
        // opens it fetches the list again.
        gsonRequest.setShouldCache(false)

        // Make a request
        queue.add(gsonRequest)
    }

    /**
     * Same flow as `getCorporateList`, but for the OTP endpoint and with no query params. The
     * spinner is still sorted by corporate name.
     */
    private fun getOtpCorporateList() {

        dialog?.show()

        val queue = (requireActivity().application as ACApplication).requestQueue

        val headers: MutableMap<String?, String?> = HashMap<String?, String?>()
        headers["Accept"] =
            "application/json" // indicates the server to return response in json format

        val params: MutableMap<String?, String?> = HashMap()

        // create a GSON Request with using the required params
        val gsonRequest: GsonRequest<LoginOTPListCorporate> =
            GsonRequest<LoginOTPListCorporate>(
                Request.Method.GET, URLConstant.get().OTP_GET_CORPORATE_LIST,
                LoginOTPListCorporate::class.java, headers, params, { loginOTPListCorporate ->
                    if (isAdded && !requireActivity().isFinishing) {
                        dialog?.let { if (it.isShowing) it.dismiss() }

                        if (loginOTPListCorporate.success == true) {
                            if (loginOTPListCorporate.corporateList.size > 0) {
                                btnLogin.isEnabled = true
                                llParent.visibility = View.VISIBLE

                                val dataAdapter = ArrayAdapter(
                                    requireActivity(), android.R.layout.simple_spinner_item,
                                    loginOTPListCorporate.corporateList.sortedBy { item -> item.corporateName }
                                )
                                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

                                // attaching data adapter to spinner
                                spCorporate.adapter = dataAdapter
                            } else {
                                createDialog(getString(R.string.default_error))
                            }
                        } else {
                            createDialog(getString(R.string.default_error))
                        }

                    }
                },
                { error ->
                    if (isAdded && !requireActivity().isFinishing) {
                        dialog?.let { if (it.isShowing) it.dismiss() }

                        createDialog(getString(R.string.default_error))
                    }


                })
        gsonRequest.setShouldCache(false)

        // Make a request
        queue.add(gsonRequest)
    }

    /**
     * Unlike the name-sorted lists, this one is sorted by `corporateId`. For example, ids 12 and 5
     * show in the order 5, 12.
     */
    private fun get2AUTHCorporateList() {

        dialog?.show()

        val queue = (requireActivity().application as ACApplication).requestQueue

        val headers: MutableMap<String?, String?> = HashMap<String?, String?>()
        headers["Accept"] =
            "application/json" // indicates the server to return response in json format

        val params: MutableMap<String?, String?> = HashMap()

        // create a GSON Request with using the required params
        val gsonRequest: GsonRequest<TwoAuthCorporateListResponse> =
            GsonRequest<TwoAuthCorporateListResponse>(
                Request.Method.GET, URLConstant.get().AUTO_TWO_FACTOR_SESSION,
                TwoAuthCorporateListResponse::class.java, headers, params, { twoAuthCorporateListResponse ->
                    if (isAdded && !requireActivity().isFinishing) {
                        dialog?.let { if (it.isShowing) it.dismiss() }

                        if (twoAuthCorporateListResponse.success == true) {
                            if (twoAuthCorporateListResponse.corporateList.size > 0) {
                                btnLogin.isEnabled = true
                                llParent.visibility = View.VISIBLE

                                val dataAdapter = ArrayAdapter(
                                    requireActivity(), android.R.layout.simple_spinner_item,
                                    twoAuthCorporateListResponse.corporateList.sortedBy { item -> item.corporateId }
                                )
                                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

                                // attaching data adapter to spinner
                                spCorporate.adapter = dataAdapter
                            } else {
                                createDialog(getString(R.string.default_error))
                            }
                        } else {
                            createDialog(getString(R.string.default_error))
                        }

                    }
                },
                { error ->
                    if (isAdded && !requireActivity().isFinishing) {
                        dialog?.let { if (it.isShowing) it.dismiss() }

                        createDialog(getString(R.string.default_error))
                    }


                })
        gsonRequest.setShouldCache(false)

        // Make a request
        queue.add(gsonRequest)
    }



    /**
     * Uses the same response type and id ordering as the two-factor fetch; only the endpoint
     * differs.
     */
    private fun getEmpIDCorporateList() {

        dialog?.show()

        val queue = (requireActivity().application as ACApplication).requestQueue

        val headers: MutableMap<String?, String?> = HashMap<String?, String?>()
        headers["Accept"] =
            "application/json" // indicates the server to return response in json format

        val params: MutableMap<String?, String?> = HashMap()

        // create a GSON Request with using the required params
        val gsonRequest: GsonRequest<TwoAuthCorporateListResponse> =
            GsonRequest<TwoAuthCorporateListResponse>(
                Request.Method.GET, URLConstant.get().EMP_ID_FACTOR_SESSION,
                TwoAuthCorporateListResponse::class.java, headers, params, { twoAuthCorporateListResponse ->
                    if (isAdded && !requireActivity().isFinishing) {
                        dialog?.let { if (it.isShowing) it.dismiss() }

                        if (twoAuthCorporateListResponse.success == true) {
                            if (twoAuthCorporateListResponse.corporateList.size > 0) {
                                btnLogin.isEnabled = true
                                llParent.visibility = View.VISIBLE

                                val dataAdapter = ArrayAdapter(
                                    requireActivity(), android.R.layout.simple_spinner_item,
                                    twoAuthCorporateListResponse.corporateList.sortedBy { item -> item.corporateId }
                                )
                                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

                                // attaching data adapter to spinner
                                spCorporate.adapter = dataAdapter
                            } else {
                                createDialog(getString(R.string.default_error))
                            }
                        } else {
                            createDialog(getString(R.string.default_error))
                        }

                    }
                },
                { error ->
                    if (isAdded && !requireActivity().isFinishing) {
                        dialog?.let { if (it.isShowing) it.dismiss() }

                        createDialog(getString(R.string.default_error))
                    }


                })
        gsonRequest.setShouldCache(false)

        // Make a request
        queue.add(gsonRequest)
    }


    /**
     * Builds a platform (not AppCompat) alert that cannot be cancelled. Its OK button is the only
     * way out, and it also closes this sheet.
     */
    fun createDialog(msg: String) {
        val builder = android.app.AlertDialog.Builder(requireActivity())
        builder.setMessage(msg)
        builder.setCancelable(false)
        builder.setPositiveButton(
            "OK"
        ) { dialog, id ->
            dialog.cancel()
            // Checks that the activity is not finishing before dismissing the sheet, so no
            // fragment transaction runs on an activity that is going away.
            if (!requireActivity().isFinishing) {
                dismiss()
            }
        }
        val alert = builder.create()
        val window = alert.window
        // `window!!` takes the window of the dialog just created; the animation style is set on
        // that window's attributes before the dialog is shown.
        val wlp = window!!.attributes
        wlp.windowAnimations = R.style.dialog_animation
        // The alert is skipped if the activity is finishing. In that case the sheet stays open
        // with the button still disabled.
        if (!requireActivity().isFinishing) {
            alert.show()
        }
    }
}

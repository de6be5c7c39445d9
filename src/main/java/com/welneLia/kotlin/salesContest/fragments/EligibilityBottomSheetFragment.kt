/*
 * Shows one contest's eligibility entries in a bottom sheet, fetched with a single GET request
 * when the view is created. newInstance puts the contest id into the arguments. onCreateView
 * inflates the binding, then initView wires the close button and starts the request. The request's
 * params read the id from the arguments, and its header carries the stored authentication token.
 * The delegate hides the shimmer first; a successful payload is parsed with Gson and handed to
 * setAdapter, while a false flag, an unparseable or null body, or a request error shows an alert
 * and dismisses the sheet.
 */
package com.welneLia.kotlin.salesContest.fragments

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.databinding.FragmentEligibilityBottomSheetBinding
import com.welneLia.constant.server.URLConstant
import com.welneLia.kotlin.salesContest.adapters.EligibilityListAdapter
import com.welneLia.kotlin.salesContest.models.EligibilityData
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import org.json.JSONObject

class EligibilityBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Companion state is shared by every instance, so each newInstance call overwrites the
         * previous id; the request below never reads this field.
         */
        lateinit var contestId: String

        /**
         * The id goes into the companion and into arguments; the request reads the arguments, so a
         * sheet the framework recreates still asks for its contest.
         */
        fun newInstance(id: String): BottomSheetDialogFragment {
            contestId = id
            return EligibilityBottomSheetFragment().apply { arguments = Bundle().apply { putString("contest_id", id) } }
        }
    }

    /**
     * Assigned in onCreateView; both network callbacks read it, so they rely on the view having
     * been created before the request started.
     */
    private lateinit var binding: FragmentEligibilityBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentEligibilityBottomSheetBinding
            .inflate(layoutInflater, container, false)
        // Must run after the binding is assigned, because it touches imgClose and starts the
        // request whose callbacks use the binding.
        initView()
        return binding.root
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogFloat

    private fun initView() {
        PreferenceManager.getDefaultSharedPreferences(requireActivity())
        binding.imgClose.setSafeOnClickListener {
            dismiss()
        }
        getEligibilityData()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        bottomSheetDialog.setOnShowListener {
            val bottomSheetView =
                (it as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheetView != null) {
                BottomSheetBehavior.from(bottomSheetView)
            }
        }
        return bottomSheetDialog
    }

    private fun getEligibilityData() {
        val caller: ApiCaller = object : ApiCaller() {
            override fun getURL(): String {
                return URLConstant.get().ELIGIBILITY_OF_CONTEST
            }

            override fun getParams(): HashMap<String, Any> {
                val params = HashMap<String, Any>()
                // requireArguments throws if the fragment was built without arguments, and the !!
                // throws if the key is absent, so instances must come from newInstance.
                params["contest_id"] = requireArguments().getString("contest_id")!!
                return params
            }
        }
        val prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val header: HashMap<String, Any> = HashMap<String, Any>()
        // A missing token falls back to the empty default, so the header key is always sent.
        header["token"] = prefs.getString("authentication_token", "")!!
        Net.getInstance(context).doMakeSingleApiCallRAW(
            Api.APIMETHODS.GET,
            caller,
            header,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    // Runs before any branch, so the loading placeholder disappears whatever the
                    // outcome.
                    binding.shimmer.visibility = View.GONE
                    if (response!=null){
                        Log.i(caller.javaClass.name, response)
                    }

                    if (response != null) {
                        try {
                            val data = JSONObject(response)
                            // optBoolean yields false when the key is missing or not a boolean, so
                            // such replies take the alert-and-dismiss branch with the server's
                            // info text as the message.
                            if (data.optBoolean("success")) {
                                val dataArray = data.optJSONArray("data")
                                // A successful reply without a data array hides the shimmer but
                                // leaves the list empty and the sheet open.
                                if (dataArray != null) {
                                    // Gson builds an ArrayList for a List type token, which
                                    // matches setAdapter's parameter; for example, a two-object
                                    // array becomes a two-item list.
                                    setAdapter(
                                        Gson().fromJson(
                                            dataArray.toString(),
                                            object : TypeToken<List<EligibilityData>>() {}.type
                                        )
                                    )
                                }
                            }else{
                                // The alert is skipped when the fragment is no longer attached,
                                // but dismiss below still runs.
                                context?.let {
                                    showAlertDialog(
                                        it,
                                        "",
                                        data.optString("info"),
                                        false
                                    )
                                }
                                dismiss()
                            }
                        } catch (e: Exception) {
                            // Reached on a malformed JSON body or a Gson mapping failure, and
                            // shows the same generic network alert as a null response.
                            context?.let {
                                showAlertDialog(
                                    it,
                                    getString(R.string.some_error_occured_standalone),
                                    getString(R.string.server_network_connection),
                                    false
                                )
                            }
                            dismiss()
                            e.printStackTrace()
                        }
                    } else {
                        context?.let {
                            showAlertDialog(
                                it,
                                getString(R.string.some_error_occured_standalone),
                                getString(R.string.server_network_connection),
                                false
                            )
                        }
                        dismiss()
                    }
                }

                // Handles transport failures the same way as a null response; the message is
                // logged only when the exception carries one.
                override fun onErrorOccured(error: Exception?) {
                    binding.shimmer.visibility = View.GONE
                    context?.let {
                        showAlertDialog(
                            it,
                            getString(R.string.some_error_occured_standalone),
                            getString(R.string.server_network_connection),
                            false
                        )
                    }
                    error?.message?.let { Log.e(caller.javaClass.name, it) }
                    dismiss()
                }
            })
    }

    /**
     * Each call installs a fresh layout manager and adapter, replacing whatever the list held
     * before.
     */
    private fun setAdapter(dataList: ArrayList<EligibilityData>) {
        binding.rvEligibility.layoutManager = LinearLayoutManager(context)
        binding.rvEligibility.adapter =
            EligibilityListAdapter(requireContext(), dataList)
    }


}

/*
 * Runs a card block and unblock form inside a fragment. onCreate reads the card status, selected
 * tab and a flag from the arguments, and initView wires the spinner, reason field and buttons once
 * the view exists. The block button goes through blockCard, which picks a request code from the
 * tab and current status, opens a progress dialog and hands it to the repository with this
 * fragment as callback. The repository's reply lands in onResponse, which swaps the form for a
 * success or failure panel, dismisses that dialog and may update cardStatus. The cancel and OK
 * buttons report the latest cardStatus to the listener given through setListener.
 */
package com.welneLia.kotlin.yap.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager

import com.welneLia.R
import com.welneLia.application.YapStatus
import com.welneLia.databinding.YapCardBlockLayoutBinding
import com.welneLia.kotlin.utility.extensions.showDialog
import com.welneLia.kotlin.yap.entity.CardBlockResponse
import com.welneLia.kotlin.yap.interfaces.CancelCallback
import com.welneLia.kotlin.yap.repo.CardBlockUnblockRepo
import com.welneLia.utils.SetCorporateTheme

import java.util.ArrayList
import java.util.Locale

/**
 * Acts as the repository's CardBlockCallback, so every request started in blockCard reports back
 * to onResponse on this instance.
 */
class CardBlockFragment : Fragment(), CardBlockUnblockRepo.CardBlockCallback {

    private lateinit var binding: YapCardBlockLayoutBinding

    private var cancelCallback: CancelCallback? = null
    /**
     * Read from the arguments and passed to YapStatus.getSwitchTabValue on each request.
     */
    private var isFromLVQK: Boolean = false
    /**
     * Set by the spinner listener and true only while "Others" is selected, which makes the reason
     * text mandatory for a permanent block.
     */
    private var reasonRequired = false
    private val repo = CardBlockUnblockRepo()
    /**
     * initView clears and refills this each time, so repeated calls never duplicate entries; the
     * spinner listener indexes into it by position.
     */
    private val listSpinner: MutableList<String> = ArrayList()

    /**
     * Starts empty unless passed in, and a successful onResponse overwrites it. It chooses between
     * the "L" and "UL" codes for temporary requests and is the value the cancel and OK buttons
     * report.
     */
    private var cardStatus: String = ""
    /**
     * Compared against "Temporary Block" and "Re-Activate Card"; any other value, including empty,
     * takes the permanent-block path.
     */
    private var selectedTab: String = ""

    companion object {
        /**
         * Keys read from this bundle are "cardStatus", "selected_tab" and "IS_FROM_LVQK" here, and
         * "kitNo" when the block button is pressed.
         */
        fun newInstance(bundle: Bundle) = CardBlockFragment().apply {
            arguments = bundle
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each key is checked before reading, so a missing key keeps its default, while a present
        // key holding a null string makes the !! throw.
        arguments?.let { args ->
            if (args.containsKey("cardStatus")) {
                cardStatus = args.getString("cardStatus")!!
            }
            if (args.containsKey("selected_tab")) {
                selectedTab = args.getString("selected_tab")!!
            }
            if (args.containsKey("IS_FROM_LVQK")) {
                isFromLVQK= args.getBoolean("IS_FROM_LVQK")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initView and onResponse both use this binding, so neither may run before inflation.
        binding = YapCardBlockLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Must receive a non-null listener before the cancel or OK button is tapped, because both
     * dereference it with !!.
     */
    fun setListener(listener: CancelCallback?) {
        cancelCallback = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onResponse(
        cardBlockResponse: CardBlockResponse,
        flag: String,
        dialog: AlertDialog
    ) {
        // Here flag is upper-cased with the default locale before matching, so "locked" matches
        // "LOCKED"; an unmatched flag shows the success panel with its text and buttons unchanged.
        if (cardBlockResponse!!.success!!) {
            binding.llForm.visibility = View.GONE
            binding.llSuccess.visibility = View.VISIBLE
            dialog.dismiss()

            when (flag.uppercase(Locale.getDefault())) {
                "BLOCKED" -> {
                    binding.llBtCancelBlock.visibility = View.GONE
                    binding.btnOk.visibility = View.VISIBLE
                    binding.tvBlockSuccess.text = getString(R.string.yap_card_block_permanent)
                    binding.tvReactivate.visibility = View.GONE
                    // Recording the new status lets OK report it and lets a later temporary
                    // request choose the opposite code.
                    cardStatus = "BLOCKED"
                }
                "LOCKED" -> {
                    binding.llBtCancelBlock.visibility = View.GONE
                    binding.btnOk.visibility = View.VISIBLE
                    binding.tvBlockSuccess.text = getString(R.string.yap_card_blocked_temp)
                    // Only the temporary lock shows the reactivate hint.
                    binding.tvReactivate.visibility = View.VISIBLE
                    cardStatus = "LOCKED"
                }
                "ALLOCATED" -> {
                    binding.llBtCancelBlock.visibility = View.GONE
                    binding.btnOk.visibility = View.VISIBLE
                    binding.tvBlockSuccess.text = getString(R.string.yap_card_unlocked)
                    binding.tvReactivate.visibility = View.GONE
                    cardStatus = "ALLOCATED"
                }
            }
        } else {
            // cardStatus is left as it was, so the listener still receives the status from before
            // the request. Here flag is matched exactly as given, without upper-casing.
            binding.llForm.visibility = View.GONE
            binding.llFailure.visibility = View.VISIBLE
            dialog.dismiss()
            when (flag) {
                "BLOCKED" -> {
                    binding.llBtCancelBlock.visibility = View.GONE
                    binding.btnOk.visibility = View.VISIBLE
                    binding.tvFailure.text = getString(R.string.yap_technical_error_blocked)
                }
                "LOCKED" -> {
                    binding.llBtCancelBlock.visibility = View.GONE
                    binding.btnOk.visibility = View.VISIBLE
                    binding.tvFailure.text = getString(R.string.yap_tehnical_error_locked)
                }
                "ALLOCATED" -> {
                    binding.llBtCancelBlock.visibility = View.GONE
                    binding.btnOk.visibility = View.VISIBLE
                    binding.tvFailure.text = getString(R.string.yap_technincal_error)
                }
            }
        }
    }

    fun initView() {
        listSpinner.clear()
        listSpinner.add("Lost card")
        listSpinner.add("Others")
        // Temporary tabs hide the reason spinner. A LOCKED card gets the reactivate label and an
        // ALLOCATED card gets the block label; any other status keeps the label from the layout.
        if (selectedTab == "Temporary Block" || selectedTab == "Re-Activate Card") {
            binding.spinnerReasonChoices.visibility = View.GONE
            binding.spinnerHeading.visibility = View.GONE

            if (cardStatus == "LOCKED") {
                binding.btnBlock.text = getString(R.string.yap_reactive_card)
            } else if (cardStatus == "ALLOCATED") {
                binding.btnBlock.text = getString(R.string.yap_block)
            }
        } else {
            // Permanent tabs get a spinner backed by listSpinner, so its positions line up with
            // the list's entries.
            val dataAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
                requireActivity(),
                android.R.layout.simple_spinner_item,
                listSpinner
            )
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spinnerReasonChoices.adapter = dataAdapter
            binding.spinnerHeading.visibility = View.VISIBLE
            binding.spinnerReasonChoices.visibility = View.VISIBLE
        }

        binding.spinnerReasonChoices.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                // For example, position 1 is "Others", which shows the reason field and sets
                // reasonRequired; position 0 hides it again.
                if (listSpinner[position] == "Others") {
                    binding.tvEditReason.visibility = View.VISIBLE
                    binding.etReason.visibility = View.VISIBLE
                    reasonRequired = true
                } else {
                    binding.tvEditReason.visibility = View.GONE
                    binding.etReason.visibility = View.GONE
                    reasonRequired = false
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding.btnCancelBlock.setOnClickListener {
            cancelCallback!!.shutDialog(cardStatus)
        }

        binding.btnOk.setOnClickListener {
            cancelCallback!!.shutDialog(cardStatus)
        }

        // Both branches read "kitNo" with !!, so the arguments must contain it; only the tab
        // decides between "Temporary" and "Permanent".
        binding.btnBlock.setOnClickListener {
            if (selectedTab == "Temporary Block" || selectedTab == "Re-Activate Card") {
                blockCard(
                    "Temporary",
                    requireArguments().getString("kitNo")!!,
                )
            } else {
                blockCard(
                    "Permanent",
                    requireArguments().getString("kitNo")!!,
                )
            }
        }

        // Corporate theming is applied only when the stored "font_corporate_id" equals "1014"; a
        // missing value falls back to an empty string and skips it.
        if (PreferenceManager.getDefaultSharedPreferences(requireActivity().application)
                .getString("font_corporate_id", "").equals("1014")) {
            binding.etReason.backgroundTintList = ColorStateList.valueOf(
                resources.getColor(R.color.accenture_primary_color))
            SetCorporateTheme.changeButtonTint(context, binding.btnBlock)
            SetCorporateTheme.changeButtonColor(context, binding.btnCancelBlock)
        }
    }

    /**
     * Validates input for the request type, then starts at most one repository call. Each call
     * gets a new progress dialog, which onResponse dismisses.
     */
    private fun blockCard(accountType: String, kitNo: String) {
        val authToken: String? = PreferenceManager.getDefaultSharedPreferences(
            requireActivity().application).getString("authentication_token", "")

        // A temporary request needs a non-empty kitNo and a typed reason. An ALLOCATED card sends
        // "L" and a LOCKED card sends "UL"; any other status sends nothing and shows no message.
        if (kitNo != "") {
            if (accountType == "Temporary") {
                if (binding.etReason.text.toString() != "") {
                    if (cardStatus == "ALLOCATED") {
                        val progressDialog = requireActivity().showDialog(R.layout.progress_loading,
                            "Please wait", layoutInflater)
                        repo.blockUnblockCard(kitNo, binding.etReason.text.toString(), "L",
                            authToken!!, YapStatus.get(activity).getSwitchTabValue(isFromLVQK),
                            this, progressDialog)
                    } else if (cardStatus == "LOCKED") {
                        val progressDialog = requireActivity().showDialog(R.layout.progress_loading,
                            "Please wait", layoutInflater)
                        repo.blockUnblockCard(kitNo, binding.etReason.text.toString(), "UL",
                            authToken!!, YapStatus.get(activity).getSwitchTabValue(isFromLVQK),
                            this, progressDialog)
                    }
                } else {
                    Toast.makeText(requireActivity(), getString(R.string.yap_fill_reason),
                        Toast.LENGTH_SHORT).show()
                    // Returning here skips the permanent check below, though with "Temporary" it
                    // would not match anyway.
                    return
                }
            }
        } else if (binding.etReason.text.toString() == "" && accountType == "Temporary") {
            Toast.makeText(requireActivity(), getString(R.string.yap_fill_reason),
                Toast.LENGTH_SHORT).show()
        }

        // A permanent block always sends "BL". The typed reason is required and sent only while
        // "Others" is selected; otherwise the fixed reason "Lost Card" is sent.
        if (kitNo != "" && accountType == "Permanent") {
            if (reasonRequired) {
                if (binding.etReason.text.toString() == "") {
                    Toast.makeText(requireActivity(), getString(R.string.yap_fill_reason),
                        Toast.LENGTH_SHORT).show()
                    return
                } else {
                    val progressDialog = requireActivity().showDialog(R.layout.progress_loading,
                        "Please wait", layoutInflater)
                    repo.blockUnblockCard(kitNo, binding.etReason.text.toString(),
                        "BL", authToken!!, YapStatus.get(activity).getSwitchTabValue(isFromLVQK),
                        this, progressDialog)
                }
            } else {
                val progressDialog = requireActivity().showDialog(R.layout.progress_loading,
                    "Please wait", layoutInflater)
                repo.blockUnblockCard(kitNo, "Lost Card", "BL", authToken!!,
                    YapStatus.get(activity).getSwitchTabValue(isFromLVQK), this,
                    progressDialog)
            }
        }
    }
}

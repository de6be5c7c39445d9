/*
 * Shows a bottom sheet that gets writing suggestions for an award, either from a form the user
 * fills in or straight from text passed in. In form mode it loads the form from
 * AdvaAssistanceRepo, keeps the returned items in dataSet and builds paramsMap from the user's
 * entries when Generate is tapped. In assistance mode it builds paramsMap from userInput and sends
 * it at once. Each request is a flow collected on Dispatchers.IO in the activity's lifecycleScope,
 * and each emission switches to Main to show or hide the progress, form, suggestions and shimmer
 * containers. Regenerate sends the stored paramsMap again, and a chosen suggestion is handled by
 * AdvaSuggestionsAdapter, which receives execOnClose and the dialog.
 */
package com.welneLia.kotlin.adva

import android.content.Context
import android.content.SharedPreferences
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welneLia.R
import com.welneLia.databinding.AdvaAssistanceBottomsheetBinding
import com.welneLia.kotlin.adva.adapters.AdvaBottomSheetItemsAdapter
import com.welneLia.kotlin.adva.adapters.AdvaSuggestionsAdapter
import com.welneLia.kotlin.adva.models.AdvaBottomsheetItemsData
import com.welneLia.kotlin.adva.models.AdvaCitationsOptionDetail
import com.welneLia.kotlin.adva.repository.AdvaAssistanceRepo
import com.welneLia.kotlin.utility.ApiResponse
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * context must be an AppCompatActivity, because every request casts it to reach lifecycleScope.
 * isGetAssistance picks the mode, and userInput is read only in assistance mode.
 */
class AdvaAssistanceBottomSheet(
    private val context: Context,
    private val awardName: String,
    private val execOnClose: ((itemId: String) -> Unit),
    private val isGetAssistance: Boolean,
    private val userInput: String = ""
) {

    /**
     * The authentication token is read from these preferences at the start of each request, with
     * an empty string as the default when the key is missing.
     */
    private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
    /**
     * Holds the form items from the last successful form fetch and stays null until then, so
     * runValidations returns false and Generate does nothing before the form arrives. The Generate
     * handler reads each item's localSavedTextOption and localSavedItemSelection, so these fields
     * carry the user's entries.
     */
    private var dataSet: ArrayList<AdvaBottomsheetItemsData>? = null
    /**
     * Holds the body of the last suggestion request, built by Generate or by assistance mode.
     * Regenerate sends it again, and it stays null until one of them runs, so Regenerate does
     * nothing before that.
     */
    private var paramsMap: MutableMap<String, Any>? = null

    /**
     * Builds a new dialog and binding on each call, wires every button, starts the first request
     * for the chosen mode and then shows the dialog. Responses arrive later on Main and update
     * this binding.
     */
    fun setupAndOpenBottomSheet() {
        val dialog = BottomSheetDialog(
            context,
            R.style.AppBottomSheetDialogFloat
        )
        // Inflates with the context's system LayoutInflater and no parent, because the view
        // becomes the dialog's whole content.
        val binding = AdvaAssistanceBottomsheetBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)

        dialog.setContentView(binding.root)

        binding.ivClose.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }

        binding.ivAdva.setAnimation(R.raw.adva_ai_anim)

        // A repeat count of -1 makes the animation loop for as long as the sheet is open.
        binding.ivAdva.repeatCount = -1
        binding.ivAdva.playAnimation()

        // Form mode: the form definition is fetched first, and suggestions are requested only
        // after the user taps Generate.
        if (!isGetAssistance) {
            (context as AppCompatActivity).lifecycleScope.launch(Dispatchers.IO) {
                val repo = AdvaAssistanceRepo()
                repo.getAdvaCitationsForm(prefs.getString("authentication_token", "")!!).collect {
                    withContext(Dispatchers.Main) {
                        when (it) {
                            is ApiResponse.Loading -> {
                                // While loading, only the progress shimmer is visible.
                                binding.shimmerProgress.visibility = View.VISIBLE
                                binding.llFormContainer.visibility = View.GONE
                                binding.llSuggestionsContainer.visibility = View.GONE
                                binding.llAdvaShimmer.visibility = View.GONE
                            }
                            is ApiResponse.Error -> {
                                // Without a form the sheet cannot be used, so any error closes it
                                // after the toast.
                                Toast.makeText(
                                    context,
                                    context.getString(R.string.some_error_occured),
                                    Toast.LENGTH_SHORT
                                ).show()
                                dialog.dismiss()
                            }
                            is ApiResponse.Success -> {
                                // When the server reports failure, its info text is shown if it is
                                // not blank, or the generic error otherwise, and the sheet closes.
                                if (it.data?.success == false) {
                                    binding.shimmerProgress.visibility = View.VISIBLE
                                    binding.llFormContainer.visibility = View.GONE
                                    binding.llSuggestionsContainer.visibility = View.GONE
                                    binding.llAdvaShimmer.visibility = View.GONE
                                    if (it.data.info.isNotNullOrEmptyOrBlank())
                                        Toast.makeText(context, it.data.info, Toast.LENGTH_SHORT).show()
                                    else Toast.makeText(
                                        context,
                                        context.getString(R.string.some_error_occured),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    dialog.dismiss()
                                    // Leaves only the withContext block, so the form setup below
                                    // is skipped for this emission.
                                    return@withContext
                                }
                                // A null or empty list of form items also closes the sheet, so the
                                // form is never shown empty.
                                if (it.data?.occasionData.isNullOrEmpty()) {
                                    Toast.makeText(
                                        context,
                                        context.getString(R.string.some_error_occured),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    dialog.dismiss()
                                    return@withContext
                                }
                                // The transition must begin before the visibility changes below so
                                // that they animate over 150 ms.
                                TransitionManager.beginDelayedTransition(
                                    binding.root,
                                    AutoTransition().setDuration(150)
                                )
                                binding.shimmerProgress.visibility = View.GONE
                                binding.llFormContainer.visibility = View.VISIBLE
                                binding.llSuggestionsContainer.visibility = View.GONE
                                binding.llAdvaShimmer.visibility = View.GONE

                                val layoutM = LinearLayoutManager(context)
                                binding.rvBottomsheetItems.layoutManager = layoutM
                                // dataSet and the adapter share this same list, so the placeholder
                                // options inserted below are also in dataSet, and the index-based
                                // lookup in Generate counts them.
                                dataSet = it.data?.occasionData
                                binding.rvBottomsheetItems.adapter = AdvaBottomSheetItemsAdapter(
                                    it.data?.occasionData?.also { occasionData ->
                                        occasionData.forEach { localData ->
                                            if (localData.inputType == "select") {
                                                // Every "select" item gets an "unselected"
                                                // placeholder at index 0, which moves the server's
                                                // options up by one. The "occasion" item also gets a
                                                // "custom" entry, placed second when the form has
                                                // more than one item and last otherwise. Example
                                                // with options [A, B]: a three-item form gives
                                                // [Select Any, Custom, A, B], and a one-item form
                                                // gives [Select Any, A, B, Custom]. Items with null
                                                // options are left unchanged.
                                                localData.options?.add(
                                                    0,
                                                    AdvaCitationsOptionDetail("unselected", "Select Any")
                                                )
                                                if (localData.keyName == "occasion") {
                                                    if (it.data.occasionData.size > 1)
                                                        localData.options?.add(
                                                            1,
                                                            AdvaCitationsOptionDetail("custom", "Custom")
                                                        )
                                                    else
                                                        localData.options?.add(
                                                            AdvaCitationsOptionDetail("custom", "Custom")
                                                        )
                                                }
                                            }
                                        }
                                    } ?: ArrayList()
                                )
                            }
                        }
                    }
                }
            }
        }



        // Acts only when every required item is valid, and then rebuilds paramsMap from scratch
        // out of the current entries.
        binding.tvGenerate.setOnClickListener {
            if (runValidations()) {
                paramsMap = mutableMapOf()
                dataSet?.forEach {
                    // Items are keyed by keyName, and a null keyName becomes "", so items without
                    // a key overwrite each other and the last one wins. Text, number and unknown
                    // types send the saved text. A select item sends the value of the option at
                    // its saved index, so index 0 sends "unselected", and an item with null
                    // options sends the text "null".
                    paramsMap!![it.keyName ?: ""] =
                        when (it.inputType) {
                            "text" -> {
                                it.localSavedTextOption
                            }
                            "number" -> {
                                it.localSavedTextOption
                            }
                            "select" -> {
                                it.options?.get(it.localSavedItemSelection).let { item ->
                                       item?.value
                                }.toString()
                            }
                            else -> it.localSavedTextOption
                        }
                }

                // These keys are written after the form fields, so they replace any form field
                // with the same key. Here is_edit is the Boolean false, while assistance mode
                // sends the String "true".
                paramsMap!!["is_edit"] = false
                paramsMap!!["award_name"] = awardName
                sendFormData(binding, dialog, paramsMap!!)
            }
        }

        // Clears every item's text, selection and validity and removes items whose regex is
        // "custom". It then puts the same list into a new adapter and shows the form again. The
        // placeholder options added at load time stay in place, and paramsMap is kept, so
        // Regenerate still sends the previous request.
        binding.tvGenerateNew.setOnClickListener {
            dataSet?.let { items ->
                // iterate over a copy, custom items are removed from the list itself
                items.toMutableList().forEach { item ->
                    item.localSavedTextOption = ""
                    // -1 is the selection value written on reset.
                    item.localSavedItemSelection = (-1)
                    item.isValid = false
                    if (item.regex == "custom") {
                        items.removeAt(items.indexOf(item))
                    }
                }
                binding.rvBottomsheetItems.adapter = AdvaBottomSheetItemsAdapter(items)
                TransitionManager.beginDelayedTransition(binding.root, AutoTransition().setDuration(150))
                binding.shimmerProgress.visibility = View.GONE
                binding.llFormContainer.visibility = View.VISIBLE
                binding.llSuggestionsContainer.visibility = View.GONE
            }
        }

        // Sends the stored request again unchanged, including values from before any Generate New
        // reset.
        binding.tvReGenerate.setOnClickListener {
            if (paramsMap != null) {
                sendFormData(binding, dialog, paramsMap!!)
            }
        }

        // Assistance mode: no form is fetched, Generate New and its spacer are hidden, and the
        // request is sent at once with the given text.
        if (isGetAssistance) {
            binding.tvGenerateNew.visibility = View.GONE
            binding.viewSpacer.visibility = View.GONE

            paramsMap = mutableMapOf()
            paramsMap!!["user_input"] = userInput
            // is_edit is the String "true" here, unlike the Boolean false sent by Generate.
            paramsMap!!["is_edit"] = "true"
            paramsMap!!["award_name"] = awardName
            (context as AppCompatActivity).lifecycleScope.launch(Dispatchers.IO) {
                val repo = AdvaAssistanceRepo()
                repo.sendAdvaCitationsForm(prefs.getString("authentication_token", "")!!, paramsMap!!).collect {
                    withContext(Dispatchers.Main) {
                        when (it) {
                            is ApiResponse.Loading -> {
                                binding.shimmerProgress.visibility = View.GONE
                                binding.llFormContainer.visibility = View.GONE
                                binding.llSuggestionsContainer.visibility = View.GONE
                                // While suggestions load, only the shimmer placeholder is visible.
                                binding.llAdvaShimmer.visibility = View.VISIBLE
                            }
                            is ApiResponse.Error -> {
                                Toast.makeText(
                                    context,
                                    context.getString(R.string.some_error_occured),
                                    Toast.LENGTH_SHORT
                                ).show()
                                // In assistance mode there is no form to return to, so an error
                                // closes the sheet.
                                TransitionManager.beginDelayedTransition(
                                    binding.root,
                                    AutoTransition().setDuration(150)
                                )
                                dialog.dismiss()
                            }
                            is ApiResponse.Success -> {
                                // A server-reported failure closes the sheet after showing its
                                // info text, or the generic error when the text is blank.
                                if (it.data?.success == false) {
                                    binding.shimmerProgress.visibility = View.VISIBLE
                                    binding.llFormContainer.visibility = View.GONE
                                    binding.llSuggestionsContainer.visibility = View.GONE
                                    binding.llAdvaShimmer.visibility = View.GONE
                                    if (it.data.info.isNotNullOrEmptyOrBlank())
                                        Toast.makeText(
                                            context,
                                            it.data.info,
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    else Toast.makeText(
                                        context,
                                        context.getString(R.string.some_error_occured),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    TransitionManager.beginDelayedTransition(
                                        binding.root,
                                        AutoTransition().setDuration(150)
                                    )
                                    dialog.dismiss()
                                    return@withContext
                                }
                                TransitionManager.beginDelayedTransition(
                                    binding.root,
                                    AutoTransition().setDuration(150)
                                )
                                binding.shimmerProgress.visibility = View.GONE
                                binding.llFormContainer.visibility = View.GONE
                                // Shows the suggestions, using an empty list when the response has
                                // no data. The adapter gets execOnClose and the dialog for
                                // handling a selection.
                                binding.llSuggestionsContainer.visibility = View.VISIBLE
                                binding.llAdvaShimmer.visibility = View.GONE
                                binding.rvSuggestions.layoutManager = LinearLayoutManager(context)
                                binding.rvSuggestions.adapter =
                                    AdvaSuggestionsAdapter(it.data?.data ?: ArrayList(), execOnClose, dialog)
                            }
                        }
                    }
                }

            }
        }

        dialog.show()
    }

    /**
     * Walks the items in order and stops at the first required item that is not valid, so at most
     * one error toast is shown. An item whose isRequired is null counts as optional. An empty list
     * passes, and a null dataSet fails.
     */
    private fun runValidations(): Boolean {
        if (dataSet == null) return false
        dataSet?.forEach { item ->
            if (!item.isValid && item.isRequired == true) {
                Toast.makeText(context, item.onErrorMessage, Toast.LENGTH_SHORT).show()
                // forEach is inline, so this return leaves runValidations itself, not only the
                // lambda.
                return false
            }
        }
        return true
    }

    /**
     * Uses the window token of the given view, so the view must be attached to the dialog's window
     * for the keyboard to close.
     */
    private fun hideKeyboard(context: Context, view: View) {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Used by Generate and Regenerate. parms is the paramsMap object itself, so Regenerate sends
     * exactly what was last built. Each call starts its own coroutine, and the views show whatever
     * that coroutine's flow emits.
     */
    private fun sendFormData(
        binding: AdvaAssistanceBottomsheetBinding,
        dialog: BottomSheetDialog,
        parms: MutableMap<String, Any>
    ) {
        // The keyboard is hidden before the request, so the loading shimmer that replaces the form
        // is not covered.
        hideKeyboard(context, binding.root)
        (context as AppCompatActivity).lifecycleScope.launch(Dispatchers.IO) {
            val repo = AdvaAssistanceRepo()
            // The token is read again for each request, so a token changed while the sheet is open
            // is used on the next send.
            repo.sendAdvaCitationsForm(prefs.getString("authentication_token", "")!!, parms).collect {
                withContext(Dispatchers.Main) {
                    when (it) {
                        is ApiResponse.Loading -> {
                            binding.shimmerProgress.visibility = View.GONE
                            binding.llFormContainer.visibility = View.GONE
                            binding.llSuggestionsContainer.visibility = View.GONE
                            binding.llAdvaShimmer.visibility = View.VISIBLE
                        }
                        is ApiResponse.Error -> {
                            Toast.makeText(
                                context,
                                context.getString(R.string.some_error_occured),
                                Toast.LENGTH_SHORT
                            ).show()
                            TransitionManager.beginDelayedTransition(
                                binding.root,
                                AutoTransition().setDuration(150)
                            )
                            // After an error the form comes back with its entries intact, and
                            // paramsMap is kept for Regenerate. In assistance mode the sheet closes.
                            binding.shimmerProgress.visibility = View.GONE
                            binding.llFormContainer.visibility = View.VISIBLE
                            binding.llSuggestionsContainer.visibility = View.GONE
                            binding.llAdvaShimmer.visibility = View.GONE
                            if (isGetAssistance) dialog.dismiss()
                        }
                        is ApiResponse.Success -> {
                            // A server-reported failure shows its info text, or the generic error
                            // when the text is blank. The form then comes back with its entries so
                            // the user can try again, and in assistance mode the sheet closes
                            // instead.
                            if (it.data?.success == false) {
                                binding.shimmerProgress.visibility = View.VISIBLE
                                binding.llFormContainer.visibility = View.GONE
                                binding.llSuggestionsContainer.visibility = View.GONE
                                if (it.data.info.isNotNullOrEmptyOrBlank())
                                    Toast.makeText(
                                        context,
                                        it.data.info,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                else Toast.makeText(
                                    context,
                                    context.getString(R.string.some_error_occured),
                                    Toast.LENGTH_SHORT
                                ).show()
                                TransitionManager.beginDelayedTransition(
                                    binding.root,
                                    AutoTransition().setDuration(150)
                                )
                                binding.shimmerProgress.visibility = View.GONE
                                binding.llFormContainer.visibility = View.VISIBLE
                                binding.llSuggestionsContainer.visibility = View.GONE
                                binding.llAdvaShimmer.visibility = View.GONE
                                if (isGetAssistance) dialog.dismiss()
                                return@withContext
                            }
                            // On success the form is hidden and the suggestion list replaces it.
                            // Generate New can bring the form back.
                            TransitionManager.beginDelayedTransition(
                                binding.root,
                                AutoTransition().setDuration(150)
                            )
                            binding.shimmerProgress.visibility = View.GONE
                            binding.llFormContainer.visibility = View.GONE
                            binding.llSuggestionsContainer.visibility = View.VISIBLE
                            binding.llAdvaShimmer.visibility = View.GONE
                            // A new layout manager and adapter are set on each success, so a
                            // regenerated result replaces the earlier suggestions, and an empty
                            // list is used when the response has no data.
                            binding.rvSuggestions.layoutManager = LinearLayoutManager(context)
                            binding.rvSuggestions.adapter =
                                AdvaSuggestionsAdapter(it.data?.data ?: ArrayList(), execOnClose, dialog)
                        }
                    }
                }
            }
        }
    }
}

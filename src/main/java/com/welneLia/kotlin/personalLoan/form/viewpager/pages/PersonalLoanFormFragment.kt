/*
 * Runs one page of a multi-page loan form: it shows the page's visible sections in a list, checks
 * the user's answers and records them, per page, in an activity-wide view model. The companion
 * builder stores the filtered sections, page number and title both in fields and in the arguments,
 * and `init` reads the arguments back when those fields are unset. A PDF picker launched for a
 * given section and field returns its result to a callback that refreshes that field's row. On the
 * action button, the page is validated and its values are stored under its page number. The last
 * page then merges every stored page and submits; other pages move on.
 */
package com.welneLia.kotlin.personalLoan.form.viewpager.pages

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.welneLia.R
import com.welneLia.application.AppBaseFragment
import com.welneLia.databinding.FragmentPersonalLoanFormBinding
import com.welneLia.kotlin.personalLoan.form.adapters.PersonalLoanFormAdapter
import com.welneLia.kotlin.personalLoan.form.adapters.PersonalLoanFormSectionsAdapter
import com.welneLia.kotlin.personalLoan.form.adapters.PersonalLoanSectionItemViewHolder
import com.welneLia.kotlin.personalLoan.form.model.FormDataItem
import com.welneLia.kotlin.personalLoan.form.model.SubmitFieldData
import com.welneLia.kotlin.personalLoan.form.model.SubmitFormData
import com.welneLia.kotlin.personalLoan.form.utils.ActivityResultContractDeps
import com.welneLia.kotlin.personalLoan.form.utils.DocumentPickerActivityResultContract
import com.welneLia.kotlin.personalLoan.form.utils.UriExceptions
import com.welneLia.kotlin.personalLoan.form.viewmodel.PersonalLoanFormViewModel
import com.welneLia.kotlin.personalLoan.form.viewmodel.PersonalLoanFragmentViewModel
import com.welneLia.utils.customCalendarFragment.utils.toBase64

class PersonalLoanFormFragment : AppBaseFragment(), ActivityResultContractDeps {

    companion object {

        fun newInstance(
            data: List<FormDataItem?>,
            pageNumber: Int,
            pageTitle: String
        ): PersonalLoanFormFragment {
            val args = PersonalLoanFormFragment()
            // Keeps only non-null sections whose visibility is exactly true and that have at least
            // one field, so a null visibility counts as hidden. For example, of three sections
            // where one has null visibility and one has an empty field list, one is kept.
            args.formSectionsData = data.asSequence().filterNotNull().filter {
                it.visibility != null && it.visibility == true
                        && !it.fields.isNullOrEmpty()
            }.toList()
            args.currentPageNumber = pageNumber
            args.pageTitle = pageTitle
            // The same three are kept in the arguments, where a page the system builds again
            // reads them back.
            args.arguments = Bundle().apply {
                putString("form_sections", Gson().toJson(args.formSectionsData))
                putInt("page_number", pageNumber)
                putString("page_title", pageTitle)
            }

            return args
        }
    }

    private lateinit var binding: FragmentPersonalLoanFormBinding

    private var currentPageNumber: Int = 0
    private lateinit var formSectionsData: List<FormDataItem>
    private lateinit var getDocument: ActivityResultLauncher<Pair<Int, Int>>

    private val sharedViewModel by activityViewModels<PersonalLoanFormViewModel>()
    private val fragmentViewModel by viewModels<PersonalLoanFragmentViewModel>()

    private var pageTitle = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPersonalLoanFormBinding.inflate(layoutInflater, container, false)
        // Passes this fragment as the `ActivityResultContractDeps` whose two overrides below
        // launch the picker and open a PDF.
        fragmentViewModel.assignActivityResultContractDeps(this)
        initObservers()
        init()
        return binding.root
    }

    private fun init() {
        // A page built by `newInstance` already has these fields set, while one the system creates
        // again does not, so only then are they read from the arguments.
        if (!::formSectionsData.isInitialized) {
            formSectionsData = Gson().fromJson(requireArguments().getString("form_sections"), Array<FormDataItem>::class.java).toList()
            currentPageNumber = requireArguments().getInt("page_number")
            pageTitle = requireArguments().getString("page_title", "")
        }
        // The result's first value picks the section row and its second the field row within it,
        // and the third is handed on to that field's adapter.
        getDocument =
            registerForActivityResult(
                DocumentPickerActivityResultContract(
                    "application/pdf"
                )
            ) {
                try {
                    // This is null when the section row is not currently laid out, so the cast
                    // throws and the catch shows the generic error toast instead.
                    val viewHolder =
                        binding.rvForm.findViewHolderForAdapterPosition(it.first) as PersonalLoanSectionItemViewHolder
                    val adapter =
                        viewHolder.binding.rvFieldData.adapter as PersonalLoanFormAdapter
                    adapter.updateViewForPosition(it.second, it.third)
                } catch (e: Exception) {
                    Toast.makeText(
                        context,
                        getString(R.string.some_error_occured),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    e.printStackTrace()
                }
            }

        // An empty title hides the title view rather than showing a blank line.
        if (pageTitle.isNotEmpty())
            binding.tvTitle.text = pageTitle
        else
            binding.tvTitle.visibility = View.GONE

        binding.rvForm.run {
            layoutManager = LinearLayoutManager(context)
            adapter = PersonalLoanFormSectionsAdapter(formSectionsData, fragmentViewModel)
            setHasFixedSize(true)
        }

        setActionButtons()
    }

    private fun setActionButtons() {
        // Pages count from 1, since the back button is hidden on page 1, and the page whose number
        // equals `pagesCount` is the last one, labelled "Continue".
        if (currentPageNumber == sharedViewModel.pagesCount) {
            binding.btnAction.text = "Continue"
        } else {
            binding.btnAction.text = "Next"
        }
        binding.btnActionBack.setOnClickListener {
            sharedViewModel.goToPrevious()
        }
        if (currentPageNumber == 1) {
            binding.btnActionBack.visibility = View.GONE
        }
        binding.btnAction.setOnClickListener {
            if (runValidations()) {
                // This page's earlier answers are dropped so that they can be rebuilt from the
                // current inputs and stored again below.
                if (sharedViewModel.filledFormDataPageWise.containsKey(currentPageNumber))
                    sharedViewModel.filledFormDataPageWise.remove(currentPageNumber)

                val data = HashMap<String, SubmitFieldData>()

                /**
                 * Collect this page's field values; file fields are sent as base64
                 */
                try {
                    // Any exception while collecting, such as a failed base64 conversion, ends the
                    // click with a toast, and nothing is then stored or navigated.
                    formSectionsData.forEach { section ->
                        section.fields?.filterNotNull()?.forEach {
                            it.name?.let { name ->
                                if (it.type == "file" && !it.userInputText.isNullOrEmpty()) {
                                    // This first conversion only checks the file: a null result
                                    // raises `UriExceptions`, and the conversion is done again
                                    // below to get the stored value.
                                    it.userInputText?.let { input -> Uri.parse(input) }?.toBase64(
                                        requireActivity().applicationContext.contentResolver
                                    ) ?: throw UriExceptions("Unable to convert PDF Uri to base64")
                                }
                                // Values are keyed by field name, so fields without a name are
                                // skipped, and a later field with the same name overwrites an
                                // earlier one on this page.
                                data[name] = SubmitFieldData(
                                    value = if (it.type == "file" && !it.userInputText.isNullOrEmpty()) it.userInputText?.let { input -> Uri.parse(input) }?.toBase64(
                                        requireActivity().applicationContext.contentResolver
                                    )
                                    else it.userInputText,
                                    isConfidential = it.isConfidential,
                                    type = it.type
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    Toast.makeText(
                        context,
                        getString(R.string.some_error_occured),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    return@setOnClickListener
                }


                // The map is stored under this page's number, so revisiting a page replaces its
                // answers instead of adding to them.
                sharedViewModel.filledFormDataPageWise[currentPageNumber] = data

                if (currentPageNumber == sharedViewModel.pagesCount) {
                    /**
                     * Submit user form data
                     */

                    val data = HashMap<String, SubmitFieldData>()

                    // Merges all pages into one map, and a name repeated on two pages keeps only
                    // the value put in last.
                    sharedViewModel.filledFormDataPageWise.forEach {
                        data.putAll(it.value)
                    }

                    // The authentication token comes from preferences, with an empty default.
                    sharedViewModel.submitFormData(
                        prefs.getString("authentication_token", "")!!,
                        SubmitFormData(
                            sharedViewModel.vendorId,
                            0,
                            data
                        )
                    )
                } else {
                    sharedViewModel.goToNext()
                }
            }
        }
    }

    private fun initObservers() {}

    override fun launchDocumentSelector(sectionPos: Int, fieldPos: Int) {
        // The section and field positions travel as the picker's input, and they come back in the
        // result that the callback in `init` reads.
        getDocument.launch(Pair(sectionPos, fieldPos))
    }

    override fun openDocumentInExternalApps(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(
            uri,
            "application/pdf"
        )
        // The viewer is kept out of the back stack and is given read access to the content URI it
        // is handed.
        intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION
        startActivity(intent)
    }

    /**
     * Returns false at the first failing field, so only one toast shows per attempt, and a
     * mandatory field with empty input fails before any regex check.
     */
    private fun runValidations(): Boolean {
        formSectionsData.forEach {
            it.fields?.forEach { field ->
                if (field!!.mandatory == true && field.userInputText.isNullOrEmpty()) {
                    Toast.makeText(
                        context,
                        "${field.label} is a mandatory field.",
                        Toast.LENGTH_SHORT
                    ).show()
                    return false
                }

                // The regex is checked only on non-empty input, so an empty optional field passes.
                // `matches` needs the whole text to match, so a regex of `\d{6}` rejects
                // "1234567".
                if (field.userInputText?.isNotEmpty() == true
                    && field.regex?.isNotEmpty() == true
                    && !field.userInputText!!.matches(field.regex.toRegex())
                ) {
                    Toast.makeText(
                        context,
                        "${field.label} is invalid.",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    return false
                }
            }
        }

        return true
    }
}

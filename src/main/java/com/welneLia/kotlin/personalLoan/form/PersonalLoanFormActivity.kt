/*
 * Loads a vendor's personal loan form, shows it as a pager of pages that cannot be swiped, and
 * reacts to the form's submission result. onCreate reads the vendor id and gives it to the view
 * model, sets up the toolbar, starts collecting two view-model flows and only then asks for the
 * form data. Load states switch between the loading indicator, the pager and alerts. A loaded
 * result builds the pager, opens an external URL, or shows an alert that closes the screen.
 * Submission states drive a blocking progress dialog and open FormSubmitSuccessActivity with a
 * status flag and a message.
 */
package com.welneLia.kotlin.personalLoan.form

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope

import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityPersonalLoanFormBinding
import com.welneLia.kotlin.personalLoan.activity.FormSubmitSuccessActivity
import com.welneLia.kotlin.personalLoan.form.model.DataItem
import com.welneLia.kotlin.personalLoan.form.repository.LandingPageRepository
import com.welneLia.kotlin.personalLoan.form.state.FormDataTypeApplicationPending
import com.welneLia.kotlin.personalLoan.form.state.FormDataTypePages
import com.welneLia.kotlin.personalLoan.form.state.FormDataTypeRedirection
import com.welneLia.kotlin.personalLoan.form.state.FormSubmitState
import com.welneLia.kotlin.personalLoan.form.state.FormSubmitStateError
import com.welneLia.kotlin.personalLoan.form.state.FormSubmitStateLoaded
import com.welneLia.kotlin.personalLoan.form.state.FormSubmitStateLoading
import com.welneLia.kotlin.personalLoan.form.state.FormViewState
import com.welneLia.kotlin.personalLoan.form.state.FormViewStateError
import com.welneLia.kotlin.personalLoan.form.state.FormViewStateLoaded
import com.welneLia.kotlin.personalLoan.form.state.FormViewStateLoading
import com.welneLia.kotlin.personalLoan.form.viewmodel.PersonalLoanFormViewModel
import com.welneLia.kotlin.personalLoan.form.viewmodel.PersonalLoanFormViewModelFactory
import com.welneLia.kotlin.personalLoan.form.viewpager.FormsViewPagerAdapter
import com.welneLia.kotlin.personalLoan.form.viewpager.ViewPagerNavigator
import com.welneLia.kotlin.personalLoan.form.viewpager.pages.PersonalLoanFormFragment
import com.welneLia.utils.SetActionBarLogo

import kotlinx.coroutines.launch

class PersonalLoanFormActivity : AppBaseActivity(), ViewPagerNavigator {

    private lateinit var binding: ActivityPersonalLoanFormBinding
    /**
     * Built lazily by the factory on first access, from a new LandingPageRepository and this
     * activity; onCreate first touches it when it sets vendorId.
     */
    private val viewModel: PersonalLoanFormViewModel by viewModels {
        PersonalLoanFormViewModelFactory(
            LandingPageRepository(),
            this
        )
    }
    private lateinit var progressDialog: ProgressDialog

    /**
     * Set in onCreate before init() reads it for fetchData.
     */
    private lateinit var vendorId: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonalLoanFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra or bundle falls back to "-1", and that same value goes to both the view
        // model and fetchData.
        vendorId = intent.extras?.getString("vendor_id") ?: "-1"
        viewModel.vendorId = vendorId

        setToolbar()
        initCollectors()
        init()
    }

    /**
     * Every menu item, including the home/up arrow enabled in setToolbar, is treated as a back
     * press.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    private fun setToolbar() {
        val toolbar: Toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        val titleImgView = toolbar.findViewById<View>(R.id.toolbar_title_img) as ImageView
        val title = toolbar.findViewById<View>(R.id.toolbar_title) as TextView
        SetActionBarLogo.setImage(this, titleImgView, title)
        setSupportActionBar(toolbar)
        // setSupportActionBar on the line above has just installed the toolbar, so
        // supportActionBar is set here.
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
    }

    private fun init() {
        // Not cancelable, so the user cannot close it while a submission runs; only the loaded and
        // error submission states dismiss it.
        progressDialog = ProgressDialog(this).apply {
            isIndeterminate = true
            setCancelable(false)
            setMessage("Please Wait...")
        }

        // The stored authentication token is sent together with the vendor id; the results arrive
        // through the collectors started in initCollectors.
        viewModel.fetchData(
            prefs.getString("authentication_token", "")!!,
            vendorId
        )
    }

    private fun initCollectors() {
        lifecycleScope.launch {
            viewModel.formFinalStateUpdates.collect {
                handleFormStates(it)
            }
        }

        lifecycleScope.launch {
            viewModel.formSubmissionStateUpdates.collect {
                handleFormSubmissionStates(it)
            }
        }
    }

    internal fun handleFormStates(state: FormViewState) {
        when (state) {
            is FormViewStateLoading -> {
                handleLoadingState(binding)
            }

            is FormViewStateLoaded -> {
                handleLoadedState(binding, state)
            }

            is FormViewStateError -> {
                handleErrorState(binding, state)
            }
        }
    }

    /**
     * Null and any other state go to the else branch and leave the progress dialog as it is.
     */
    internal fun handleFormSubmissionStates(state: FormSubmitState?) {
        when (state) {
            is FormSubmitStateLoading -> {
                progressDialog.show()
            }

            is FormSubmitStateLoaded -> {
                progressDialog.dismiss()

                val intent = Intent(
                    this,
                    FormSubmitSuccessActivity::class.java
                ).apply {
                    putExtra("status", true)
                    putExtra("info", state.message)
                }
                // On success this form is finished, so going back from the success screen does not
                // return to it.
                finish()
                startActivity(intent)
            }

            is FormSubmitStateError -> {
                progressDialog.dismiss()

                val intent = Intent(
                    this,
                    FormSubmitSuccessActivity::class.java
                ).apply {
                    putExtra("status", false)
                    putExtra("info", state.message)
                }
                // On failure this activity is not finished, so back returns to the form that is
                // already filled in.
                startActivity(intent)
            }

            else -> {}
        }
    }

    private fun handleErrorState(
        binding: ActivityPersonalLoanFormBinding,
        state: FormViewStateError
    ) {
        // tvError is hidden as well; the error message is shown only in the alert, and its OK
        // button closes this screen.
        binding.vpForms.visibility = View.GONE
        binding.loadingIndicator.visibility = View.GONE
        binding.tvError.visibility = View.GONE
        showApiAlert(state.message)
    }

    private fun handleLoadedState(
        binding: ActivityPersonalLoanFormBinding,
        state: FormViewStateLoaded
    ) {
        binding.tvError.visibility = View.GONE
        binding.loadingIndicator.visibility = View.GONE
        when (state.formDataType) {
            is FormDataTypePages -> {
                binding.vpForms.visibility = View.VISIBLE
                setupViewPager(state.formDataType.pageData)
            }

            is FormDataTypeRedirection -> {
                // Hands the URL to whichever app handles ACTION_VIEW, then closes the form screen.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(state.formDataType.redirectionUrl)
                    )
                )
                finish()
            }

            is FormDataTypeApplicationPending -> {
                // The pager's visibility is not changed here, so after a loading state it stays
                // hidden behind the alert.
                showApiAlert(state.formDataType.message)
            }
        }
    }

    private fun setupViewPager(pageData: List<DataItem>) {
        val pageFragmentsList = mutableListOf<PersonalLoanFormFragment>()
        // Items with null formData are skipped. Page numbers come from the kept list's size, so
        // they stay consecutive: for items [A, B with no formData, C], A is page 1 and C is page
        // 2.
        pageData.forEach {
            val formData = it.formData
            if (formData != null) {
                pageFragmentsList.add(
                    PersonalLoanFormFragment.newInstance(
                        formData,
                        pageFragmentsList.size + 1,
                        it.pageTitle ?: ""
                    )
                )
            }
        }
        // The view model learns only how many pages were kept, not the raw item count.
        viewModel.pagesCount = pageFragmentsList.size
        // Keeps every page alive off screen so each fragment keeps its entered data while the user
        // moves between pages. coerceAtLeast(1) is needed because ViewPager2 rejects a limit of 0
        // when no pages are kept.
        binding.vpForms.offscreenPageLimit = pageFragmentsList.size.coerceAtLeast(1)
        val viewPagerAdapter = FormsViewPagerAdapter(
            this,
            pageFragmentsList
        )
        binding.vpForms.apply {
            // Swiping is off, so pages change only through goToNext and goToBack.
            isUserInputEnabled = false
            adapter = viewPagerAdapter
        }
    }

    private fun handleLoadingState(binding: ActivityPersonalLoanFormBinding) {
        binding.vpForms.visibility = View.GONE
        binding.tvError.visibility = View.GONE
        binding.loadingIndicator.visibility = View.VISIBLE
    }

    override fun goToNext() {
        // ViewPager2 clamps an index past either end, so calling this on the last page leaves it
        // there.
        binding.vpForms.setCurrentItem(binding.vpForms.currentItem + 1, true)
    }

    override fun goToBack() {
        binding.vpForms.setCurrentItem(binding.vpForms.currentItem - 1, true)
    }


    /**
     * The OK button closes both the dialog and the activity. The dialog stays cancelable by
     * default, so back or an outside touch closes only the dialog.
     */
    private fun showApiAlert(message: String?) {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.alert_title))
            .setMessage(message)
            .setPositiveButton(getString(R.string.alert_positive_ok)) { dialog, _ ->
                dialog.dismiss()
                finish()
            }
            .show()
    }
}

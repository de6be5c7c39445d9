/*
 * Shows a form with a user's saved gender, age, height and weight, loads those values and a BMI
 * from the server, and posts edited values back. onCreateView inflates the binding and reads the
 * default shared preferences. Their "authentication_token" is sent as the "token" header on both
 * the GET and the POST. onViewCreated registers back handling and then calls init, which starts
 * the load and attaches the gender popup and submit listeners. While a request runs,
 * setProgressBar shows the spinner and blocks touches, and the back callback ignores back presses.
 */
package com.welneLia.accare

import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import com.welneLia.R
import com.welneLia.adapter.RefreshBMIData
import com.welneLia.databinding.ActivityCalculateBmiactivityBinding
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.webservices.ApiGetBmiData
import com.welneLia.webservices.ApiSetBMIData
import java.util.Locale
import org.json.JSONObject

class CalculateBMIActivity : Fragment() {

    private lateinit var binding: ActivityCalculateBmiactivityBinding
    /**
     * Set by getInstance before the fragment is attached; otherwise filled from requireContext in
     * onCreateView.
     */
    private lateinit var context: Context
    private lateinit var prefs: SharedPreferences
    /**
     * Only set through getInstance; when null, the dialog's OK button refreshes nothing.
     */
    private var refreshBMIData: RefreshBMIData? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding=ActivityCalculateBmiactivityBinding.inflate(layoutInflater)
        // Keeps a context already passed in by getInstance, so requireContext is only used for a
        // fragment built without it.
        if (!::context.isInitialized) context = requireContext()
        prefs=PreferenceManager.getDefaultSharedPreferences(context)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the callback goes away when this fragment's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back presses are ignored while the progress bar is visible, which keeps the
                    // user here until a request finishes; after that, back pops this fragment.
                    if (isAdded && binding.progressBarAddr.visibility != View.VISIBLE)
                        requireActivity().supportFragmentManager.popBackStack()
                }
            })


        init()

    }

    private fun init() {
        getBMIData()

        binding.etGender.setOnClickListener {
            val popupMenu = PopupMenu(context, binding.etGender)
            popupMenu.menuInflater.inflate(R.menu.popup_menu_genders, popupMenu.menu)

            // A MenuPopupHelper on the same menu shows the popup so that its icons are forced
            // visible.
            val menuHelper =
                MenuPopupHelper(context, popupMenu.menu as MenuBuilder, binding.etGender)
            menuHelper.setForceShowIcon(true)

            popupMenu.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.male -> {
                        // The popup writes one of three fixed labels, and setBMIData lowercases
                        // the chosen label before sending it.
                        binding.etGender.setText("Male")

                    }

                    R.id.female -> {
                        binding.etGender.setText("Female")

                    }

                    R.id.others -> {
                        binding.etGender.setText("Others")

                    }
                }
                // Returning true marks every item click as handled.
                true
            }

            menuHelper.show()
        }

        binding.btnSubmit.setOnClickListener {
            runValidations()
        }
    }

    private fun runValidations() {

        // Fields are checked in this order and only the first empty or whitespace-only one is
        // reported; setBMIData runs only when all four hold text.
        if (binding.etWeight.text.isEmpty() || binding.etWeight.text.isBlank()) {
            Toast.makeText(context, "Please enter weight", Toast.LENGTH_SHORT).show()
        } else if (binding.etAge.text.isEmpty() || binding.etAge.text.isBlank()) {
            Toast.makeText(context, "Please enter age", Toast.LENGTH_SHORT).show()
        } else if (binding.etHeight.text.isEmpty() || binding.etHeight.text.isBlank()) {
            Toast.makeText(context, "Please enter height", Toast.LENGTH_SHORT).show()
        } else if (binding.etGender.text.isEmpty() || binding.etGender.text.isBlank()) {
            Toast.makeText(context, "Please enter gender", Toast.LENGTH_SHORT).show()
        } else {
            setBMIData()
        }


    }

    private fun getBMIData() {
        // Both callbacks below turn the spinner off again.
        setProgressBar(true)
        val apiBMIData = ApiGetBmiData()
        val headers = java.util.HashMap<String, String>()
        // A missing token is sent as an empty string.
        headers["token"] = prefs.getString(
            "authentication_token",
            ""
        )!!
        Net.getInstance(context).doMakeSingleApiCallRAW(
            Api.APIMETHODS.GET,
            apiBMIData,
            headers,
            object : SingleApiTaskDelegate {
                // A failed load only hides the spinner and shows no dialog, so the form keeps
                // whatever it had.
                override fun onErrorOccured(e: Exception?) {
                    setProgressBar(false)
                    e?.printStackTrace()
                }

                override fun onTaskCompleted(response: String?) {
                    if (response != null) {
                        try {
                            val jsonObject = JSONObject(response)

                            var gender = jsonObject.optString("gender")
                            // A JSON null may come back as the text "null"; that, or an empty
                            // value, leaves the gender field untouched.
                            if (gender.isNotEmpty() && !gender.equals("null", true)) {
                                if (gender.isNotEmpty()) {
                                    // Only the first letter is capitalized, to match the popup
                                    // labels: "female" becomes "Female" and the rest of the text
                                    // is kept.
                                    gender =
                                        gender[0].let {
                                            if (it.isLowerCase()) {
                                                it.titlecase(Locale.ENGLISH)
                                            } else it.toString()
                                        } + gender.substring(
                                            1
                                        )
                                }
                                binding.etGender.setText(gender)
                            }

                            val age = jsonObject.optInt("age")
                            // optInt yields 0 for a missing or non-numeric value, so 0 counts as
                            // nothing saved and the field stays empty.
                            if (age != 0) {
                                binding.etAge.setText(age.toString())
                            }

                            val height = jsonObject.optInt("height")
                            if (height != 0) {
                                binding.etHeight.setText(height.toString())
                            }

                            val weight = jsonObject.optInt("weight")
                            if (weight != 0) {
                                binding.etWeight.setText(weight.toString())
                            }

                            val bmi = jsonObject.optDouble("bmi")
                            // optDouble yields NaN for a missing or null bmi: no saved value either.
                            if (bmi != 0.0 && !bmi.isNaN()) {
                                // The loaded BMI only picks the meter image and is not shown as
                                // text.
                                setBmiMeter(bmi.toFloat())
                            }
                        } catch (e: Exception) {
                            // A response that isn't valid JSON ends here, and the spinner is still
                            // hidden further down.
                            val message = getString(R.string.some_error_occured)
                            showDialogBox(message)
                            e.printStackTrace()
                        }
                    } else {
                        val message = getString(R.string.some_error_occured)
                        showDialogBox(message)
                    }
                    // Runs on every path through onTaskCompleted.
                    setProgressBar(false)
                }
            })
    }

    private fun setBMIData() {
        setProgressBar(true)
        // Height, age and weight are sent as whole numbers.
        val height = binding.etHeight.text.toString().toInt()
        val age = binding.etAge.text.toString().toInt()
        val weight = binding.etWeight.text.toString().toInt()
        // "Male" is sent as "male", the reverse of the capitalizing done when loading.
        val gender = binding.etGender.text.toString().lowercase(Locale.ENGLISH)

        val apiSetBMIData = ApiSetBMIData(
            height,
            age,
            weight,
            gender
        )

        val headers = java.util.HashMap<String, String>()
        headers["token"] = prefs.getString(
            "authentication_token",
            ""
        )!!
        Net.getInstance(context).doMakeSingleApiCallRAW(
            Api.APIMETHODS.POST,
            apiSetBMIData,
            headers,
            object : SingleApiTaskDelegate {
                // Unlike a failed load, a failed save shows the error dialog, and its OK button
                // pops this fragment.
                override fun onErrorOccured(e: Exception?) {
                    val message = getString(R.string.some_error_occured)
                    showDialogBox(message)
                    setProgressBar(false)
                    e?.printStackTrace()
                }

                override fun onTaskCompleted(response: String?) {
                    if (response != null) {
                        try {
                            val jsonObject = JSONObject(response)
                            // When success is false or missing, no dialog appears and only the
                            // spinner is hidden.
                            if (jsonObject.optBoolean("success")) {
                                val info = jsonObject.optString("info")
                                // optDouble gives NaN when bmi is absent, and showDialogBox then
                                // skips the refresh.
                                val bmi = jsonObject.optDouble("bmi")
                                if (info.isNotEmpty()) {
                                    // With info, the dialog carries the bmi so OK can pass it on;
                                    // the "Successfully set" dialog uses the default -1.0 and
                                    // refreshes nothing.
                                    showDialogBox(info, bmi)
                                } else {
                                    showDialogBox("Successfully set")
                                }
                            }
                        } catch (e: Exception) {
                            val message = getString(R.string.some_error_occured)
                            showDialogBox(message)
                            e.printStackTrace()
                        }
                    } else {
                        val message = getString(R.string.some_error_occured)
                        showDialogBox(message)
                    }
                    setProgressBar(false)
                }
            })
    }

    /**
     * The dialog can't be cancelled, so OK is the only way out, and OK always pops the back stack.
     * Every dialog here, error ones included, therefore leaves this fragment. -1.0 marks "no BMI".
     */
    fun showDialogBox(title: String, bmi: Double = -1.0) {
        // Alert Dialog
        val builder = AlertDialog.Builder(context)
        builder.setMessage(title)
        builder.setCancelable(false)
        builder.setPositiveButton(
            "OK"
        ) { dialog, which ->
            activity?.supportFragmentManager?.popBackStack()
            // Only a real value is passed on: the -1.0 default and NaN are both skipped.
            if (bmi != -1.0 && !bmi.isNaN()) refreshBMIData?.refresh(bmi)
        }

        val alert: AlertDialog = builder.create()
        alert.show()
    }

    /**
     * FLAG_NOT_TOUCHABLE on the host window blocks touch input across the whole activity while the
     * spinner shows, and clearing it restores input.
     */
    private fun setProgressBar(isVisible: Boolean) {
        if (isVisible) {
            binding.progressBarAddr.visibility = View.VISIBLE
            activity?.window?.apply {
                setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
            }
        } else {
            binding.progressBarAddr.visibility = View.GONE
            activity?.window?.apply {
                clearFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
            }
        }
    }

    /**
     * Chooses one of three meter images, and both ends of the middle band are included: 18.4 gives
     * low, 18.5 and 25.5 give mid, 25.6 gives high. A null value changes nothing.
     */
    private fun setBmiMeter(value: Float?) {
        value?.let {
            val bmi = it.toDouble()
            when {
                bmi < 18.5 -> {
                    binding.ivMeter.setImageResource(R.drawable.ic_meter_low)
                }

                bmi in 18.5..25.5 -> {
                    binding.ivMeter.setImageResource(R.drawable.ic_meter_mid)
                }

                else -> {
                    binding.ivMeter.setImageResource(R.drawable.ic_meter_high)
                }
            }


        }
    }


    companion object {

        /**
         * Build this fragment through this method. A fragment the system builds again after a
         * turn or a restart takes its host as context and has no refreshBMIData to tell.
         */
        fun getInstance(context: Context, refreshBMIData: RefreshBMIData): CalculateBMIActivity =
            CalculateBMIActivity().apply {
                // Set before the fragment is attached, so onCreateView keeps this context rather
                // than calling requireContext.
                this.context = context
                this.refreshBMIData = refreshBMIData
            }
    }

}

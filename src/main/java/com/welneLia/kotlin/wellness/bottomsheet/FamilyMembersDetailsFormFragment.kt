/*
 * Prefills the form from the arguments when editing and checks the fields when the add button is
 * tapped. It then sends the member with the user's stored token through Retrofit, using PUT with
 * the id when the id is zero or more and POST otherwise. A progress bar shows while the call runs;
 * success pops this fragment off its parent's back stack, and any other result shows a toast. The
 * relation choices come from FamilySelectionManager, and the prefill selects a relation only if it
 * appears among them.
 */
package com.welneLia.kotlin.wellness.bottomsheet

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import com.google.gson.JsonElement
import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.application.AppBaseFragment
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.FamilyMembersDetailsFormFragmentBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import java.util.Calendar
import java.util.Locale

/**
 * Adds a family member, or edits one ("isEdit", "item", "itemId"), inside the family members
 * bottom sheet; on success it returns to the members list, which reloads.
 */
class FamilyMembersDetailsFormFragment : AppBaseFragment() {

    /** The user_family_members calls of this form. */
    interface FamilyMemberApi {
        @POST("api/v1/user_family_members")
        fun addFamilyMember(@Body body: UserFamilyMemberRequest, @Header("token") token: String?): Call<JsonElement>

        /**
         * Same request body as adding; the member's id goes in the path.
         */
        @PUT("api/v1/user_family_members/{id}")
        fun updateFamilyMember(@Path("id") id: Int, @Body body: UserFamilyMemberRequest, @Header("token") token: String?): Call<JsonElement>
    }

    private lateinit var binding: FamilyMembersDetailsFormFragmentBinding
    /**
     * Lazy, so the allowed categories are first read when onViewCreated sets up the spinner.
     */
    private val relations: List<String> by lazy { FamilySelectionManager.getAllowedCategories() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FamilyMembersDetailsFormFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.spRelation.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, relations)
        val isEdit = arguments?.getBoolean("isEdit") == true
        // Read whether or not isEdit is set, but used only when both isEdit and the item are
        // present.
        val item: FamilyDetailsChoiceData? = arguments?.getParcelable("item")
        if (isEdit && item != null) {
            binding.etName.setText(item.name)
            binding.etAge.setText(item.age?.toString() ?: "")
            binding.tvDob.text = item.dateOfBirth ?: ""
            binding.etPnumber.setText(item.phoneNumber)
            // The email is shown in etState and read back from it in save.
            binding.etState.setText(item.email)
            // Matching ignores case; any other gender, or a null one, leaves no radio button
            // checked.
            when (item.gender?.lowercase()) {
                "male" -> binding.radioBtnMale.isChecked = true
                "female" -> binding.radioBtnFemale.isChecked = true
                "others" -> binding.radioBtnOthers.isChecked = true
            }
            // A relation that is missing from the allowed list leaves the spinner on its first
            // entry.
            relations.indexOf(item.relationCategory ?: "").takeIf { it >= 0 }?.let { binding.spRelation.setSelection(it) }
        }
        binding.llDate.setOnClickListener { pickDate() }
        binding.buttonBack.setOnClickListener { parentFragmentManager.popBackStack() }
        // In add mode the id is always -1, and an edit without "itemId" also falls back to -1;
        // save treats -1 as a new member.
        binding.buttonAdd.setOnClickListener { save(if (isEdit) arguments?.getInt("itemId", -1) ?: -1 else -1) }
    }

    private fun pickDate() {
        val c = Calendar.getInstance()
        // The picker's month is zero-based, hence month + 1: a month value of 2 is written as 03
        // in the yyyy-MM-dd text.
        DatePickerDialog(requireContext(), { _, year, month, day ->
            binding.tvDob.text = String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month + 1, day)
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).apply {
            // The dialog opens on today, and later days cannot be picked.
            datePicker.maxDate = System.currentTimeMillis()
        }.show()
    }

    /** Checks the fields, then posts the member (or puts it under id when editing). */
    private fun save(id: Int) {
        val name = binding.etName.text.toString().trim()
        val age = binding.etAge.text.toString().trim()
        val gender = when (binding.radioGroup.checkedRadioButtonId) {
            binding.radioBtnMale.id -> "male"
            binding.radioBtnFemale.id -> "female"
            binding.radioBtnOthers.id -> "others"
            else -> ""
        }
        // Checks run in order and only the first failure is shown; date of birth, phone and email
        // are not required. An empty age or "abc" fails, while "0" passes.
        val error = when {
            name.isEmpty() -> "Please enter the name"
            age.toIntOrNull() == null -> "Please enter a valid age"
            gender.isEmpty() -> "Please select the gender"
            binding.spRelation.selectedItem == null -> "Please select the relation"
            else -> null
        }
        if (error != null) {
            Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
            return
        }
        val body = UserFamilyMemberRequest(
            UserFamilyMember(
                name, age, gender, binding.tvDob.text.toString(), binding.etPnumber.text.toString().trim(),
                binding.etState.text.toString().trim(), binding.spRelation.selectedItem.toString()
            )
        )
        val api = ApiClient.getExternalClient(URLConstant.get().BASE_URL).create(FamilyMemberApi::class.java)
        // With no stored token the header is sent as an empty string.
        val token = prefs.getString("authentication_token", "")
        // An id of zero or more means edit, so 0 counts as a real id.
        val call = if (id >= 0) api.updateFamilyMember(id, body, token) else api.addFamilyMember(body, token)
        binding.progressbar.visibility = View.VISIBLE
        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                // The fragment may have been removed while the call ran; without this check,
                // requireContext and parentFragmentManager would throw.
                if (!isAdded) return
                binding.progressbar.visibility = View.GONE
                // The raw JSON is turned into FamilyDetailsFormResponse; a missing body, as on a
                // non-2xx response, gives null and leads to the generic error.
                val result = response.body()?.let {
                    com.google.gson.Gson().fromJson(it, FamilyDetailsFormResponse::class.java)
                }
                // Only success equal to true goes back; anything else shows the server's info or,
                // when there is none, the generic message.
                if (result?.success == true) {
                    parentFragmentManager.popBackStack()
                } else {
                    Toast.makeText(requireContext(), result?.info ?: "Some error occurred, please try again", Toast.LENGTH_SHORT).show()
                }
            }

            // Reached when the call itself fails, for example when no response arrives.
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                if (!isAdded) return
                binding.progressbar.visibility = View.GONE
                Toast.makeText(requireContext(), "Some error occurred, please try again", Toast.LENGTH_SHORT).show()
            }
        })
    }
}

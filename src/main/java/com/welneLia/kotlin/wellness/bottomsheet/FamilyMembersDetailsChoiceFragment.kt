/*
 * Shows the user's family members as a checkable list inside
 * FamilyMemberDetailsWellnessBottomSheet, and lets the user add, edit, delete and pick members to
 * buy for. Members are loaded from the user_family_members endpoint. Each load replaces
 * familyMembersData and carries over the checked flags from the previous list; on the first load
 * only, it preselects members per relation category using FamilySelectionManager's constraints.
 * Checked members are pushed to FamilySelectionManager after every change. The buy button asks
 * that manager to validate, then hands the adapter's selected ids to the parent sheet's callback.
 */
package com.welneLia.kotlin.wellness.bottomsheet

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.RetrofitApiClient.ApiInterface
import com.welneLia.application.AppBaseFragment
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.FamilyMembersDetailsChoiceFragmentBinding
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FamilyMembersDetailsChoiceFragment : AppBaseFragment() {

    private lateinit var binding: FamilyMembersDetailsChoiceFragmentBinding
    /**
     * Becomes true after the first successful non-empty load has applied the default preselection.
     * Later loads, including those after a delete or retry, only carry over existing checked
     * flags.
     */
    private var isInitialized = false
    /**
     * Holds the last loaded list. Each load replaces it with a new list instead of changing it in
     * place. The add form receives all of it under "familyMembersList".
     */
    var familyMembersData = arrayListOf<FamilyDetailsChoiceData>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FamilyMembersDetailsChoiceFragmentBinding.inflate(inflater, container, false)
        // The title is set only when this fragment is hosted by the wellness sheet; under any
        // other parent it is left unchanged.
        if (parentFragment is FamilyMemberDetailsWellnessBottomSheet) {
            (parentFragment as FamilyMemberDetailsWellnessBottomSheet).binding.tvTitle.text =
                "Family Member Details"
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onDestroyView() {
        // A delete still in flight when the sheet closes would leave the window untouchable; its
        // answer is dropped below.
        setProgressBar(false)
        super.onDestroyView()
    }


    private fun init() {
        val dm = resources.displayMetrics
        // Fixes the list and each alternative state view to 55% of the screen height, e.g. 1100 px
        // on a 2000 px tall display, so switching between them keeps the sheet the same height.
        val desiredHeight = (dm.heightPixels * 0.55).toInt()

        binding.apply {
            rvFamilyMembers.layoutParams = this.rvFamilyMembers.layoutParams.apply { height = desiredHeight }
            llNoInternet.layoutParams = this.llNoInternet.layoutParams.apply { height = desiredHeight }
            shimmer.layoutParams = this.shimmer.layoutParams.apply { height = desiredHeight }
            llNoMember.layoutParams = this.llNoMember.layoutParams.apply { height = desiredHeight }
            rvFamilyMembers.layoutManager = LinearLayoutManager(requireContext())
        }

        // Replacing the container with addToBackStack lets back return to this list. That
        // recreates the view and reloads, while the fragment instance keeps its isInitialized and
        // familyMembersData values.
        binding.buttonAddNewMember.setOnClickListener {
            if (parentFragment is FamilyMemberDetailsWellnessBottomSheet) {
                val fragmentTransaction =
                    parentFragmentManager.beginTransaction()
                val fragment = FamilyMembersDetailsFormFragment()
                val bundle = Bundle()
                bundle.putParcelableArrayList("familyMembersList", familyMembersData)
                fragment.arguments = bundle
                fragmentTransaction.replace(R.id.fragment_container, fragment)
                fragmentTransaction.addToBackStack(null)
                fragmentTransaction.commit()
            }
        }

        binding.buttonBuyNow.setOnClickListener {
            // Validation is delegated to FamilySelectionManager, which this fragment keeps in sync
            // with the checked members; on failure its message is shown as a toast.
            val (isValid, errorMessage) =
                FamilySelectionManager.validateSelections()
            if (isValid) {
                // Handle successful validation
                if (parentFragment is FamilyMemberDetailsWellnessBottomSheet) {
                    // The ids come from the adapter, not from familyMembersData. Nothing happens
                    // if no adapter has been set yet because no non-empty list has loaded.
                    val adapter = binding.rvFamilyMembers.adapter
                    if (adapter != null && adapter is FamilyDetailsChoiceAdapter) {
                        val selectedIds = (adapter as FamilyDetailsChoiceAdapter).getSelectedIdsString()
                        (parentFragment as FamilyMemberDetailsWellnessBottomSheet).backToCallingActivityToBuy.invoke(selectedIds)
                        (parentFragment as FamilyMemberDetailsWellnessBottomSheet).dismiss()
                    }
                }
            } else {
                Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
            }
        }

        // Loads as soon as the view exists; retry reruns the same load from the no-internet state.
        getUserFamilyMembers()

        binding.btnRetry.setOnClickListener {
            getUserFamilyMembers()
        }

    }

    /**
     * Shows the spinner and an overlay, and sets FLAG_NOT_TOUCHABLE on the host activity's window,
     * so touches anywhere in the activity are ignored until this is called with false. The context
     * must be an Activity.
     */
    fun setProgressBar(visible: Boolean) {
        if (visible) {
            binding.progressbar.visibility = View.VISIBLE
            binding.viewBlockingOverlay.visibility = View.VISIBLE
            (context as Activity).window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            binding.progressbar.visibility = View.GONE
            binding.viewBlockingOverlay.visibility = View.GONE
            (context as Activity).window.clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        }
    }

    private fun deleteFamilyMember(id: Int) {
        // Both callback paths drop an answer that comes after the fragment is gone, else clear the
        // progress bar before anything else.
        setProgressBar(true)
        // Uses a Retrofit client, unlike the list load, which goes through Net. The token defaults
        // to an empty string when none is stored.
        val apiService: ApiInterface = ApiClient.getExternalClient(URLConstant.get().BASE_URL)
            .create(ApiInterface::class.java)
        apiService.deleteFamilyMember(id,
            prefs.getString("authentication_token", "")).enqueue(object : Callback<JsonElement> {
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                if (!isAdded) return
                setProgressBar(false)
                Toast.makeText(requireContext(), "Some error occurred, please try again", Toast.LENGTH_SHORT).show()
            }

            override fun onResponse(
                call: Call<JsonElement>,
                response: Response<JsonElement?>
            ) {
                if (!isAdded) return
                setProgressBar(false)
                // The body is re-serialised with a lenient Gson and parsed as a JSONObject. A null
                // body becomes the JSON null literal, which JSONObject rejects, so the catch shows
                // the generic toast.
                val gson = GsonBuilder().setLenient().create()
                try {
                    val jsonObject = JSONObject(gson.toJson(response.body()))
                    if (jsonObject.optBoolean("success")) {
                        // The local list and FamilySelectionManager are updated before the reload,
                        // so the deleted member leaves the selection even before the new list
                        // arrives.
                        familyMembersData.removeIf { it.id == id }
                        FamilySelectionManager.updateSelectedMembers(familyMembersData.filter { it.isChecked })
                        getUserFamilyMembers()
                    } else{
                        // A server "info" message is shown instead of the generic text when it is
                        // present.
                        if (jsonObject.optString("info").toString().isNotNullOrEmptyOrBlank()) {
                            Toast.makeText(requireContext(),
                                jsonObject.optString("info").toString(),
                                Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(requireContext(), "Some error occurred, please try again", Toast.LENGTH_SHORT).show()
                        }
                    }
                } catch (e: Exception) {
                    Toast.makeText(requireContext(), "Some error occurred, please try again", Toast.LENGTH_SHORT).show()
                }
            }

        })
    }

    /**
     * Starts in the loading state with only the shimmer shown; the response then picks which of
     * the list, no-member or no-internet views appears.
     */
    fun getUserFamilyMembers() {
        binding.shimmer.visibility = View.VISIBLE
        binding.rvFamilyMembers.visibility = View.GONE
        binding.llNoMember.visibility = View.GONE
        binding.llNoInternet.visibility = View.GONE

        val net = Net.getInstance(requireContext())
        net.doMakeSingleApiCallRAW(
            Api.APIMETHODS.GET,
            object : ApiCaller() {
                override fun getURL(): String {
                    // A GET with no query parameters; the auth token travels in the separate map
                    // passed after this caller.
                    return URLConstant.get().BASE_URL + "/api/v1/user_family_members/"
                }

                override fun getParams(): HashMap<String, Any> {
                return hashMapOf<String, Any>()
                }
            },
            hashMapOf(
                "token" to prefs.getString("authentication_token", "")
            ), object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    binding.shimmer.visibility = View.GONE
                    binding.rvFamilyMembers.visibility = View.VISIBLE
                    if (response != null) {
                        try {
                            val jsonObject = JSONObject(response)
                            if (jsonObject.optBoolean("success")) {
                                val dataArray = jsonObject.optJSONArray("data")
                                // A successful answer whose data array is missing or empty shows
                                // the no-member view instead of an empty list.
                                if (dataArray != null && dataArray.length() > 0) {
                                    binding.llNoMember.visibility = View.GONE

                                    val gson = Gson()
                                    val type = object :
                                        TypeToken<ArrayList<FamilyDetailsChoiceData>>() {}.type
                                    val tempFamilyMembersData =
                                        gson.fromJson<ArrayList<FamilyDetailsChoiceData>>(
                                            jsonObject.optJSONArray("data")?.toString() ?: "", type
                                        )

                                    // Keep the checked state of members that were already loaded
                                    if (familyMembersData.isNotEmpty()) {
                                        // Matches by id and replaces by index with a copy, so only
                                        // isChecked comes from the old entry and every other field
                                        // comes from the server. For example, if id 7 was checked
                                        // before, the fresh id 7 entry is checked too, while new
                                        // ids keep the isChecked value parsed from the response.
                                        tempFamilyMembersData.forEachIndexed { index, temp ->
                                            val found =
                                                familyMembersData.firstOrNull { it.id == temp.id }
                                            if (found != null) {
                                                tempFamilyMembersData[index] =
                                                    temp.copy(isChecked = found.isChecked)
                                            }
                                        }
                                    }
                                    familyMembersData = tempFamilyMembersData

                                    // Pushed before the preselection step, so
                                    // FamilySelectionManager reflects the merged flags even on
                                    // later loads, when the block below is skipped.
                                    FamilySelectionManager.updateSelectedMembers(familyMembersData.filter { it.isChecked })

                                    // On first load, preselect up to the allowed count per relation category
                                    if (!isInitialized) {
                                        val grouped =
                                            familyMembersData.groupBy { it.relationCategory }

                                        val selectedMembers = mutableListOf<FamilyDetailsChoiceData>()
                                        // Only categories named in the constraints get
                                        // preselected, in server order. With a maxCount of 2 and
                                        // three members in that category, the first two are
                                        // checked and the third is not.
                                        FamilySelectionManager.getConstraints().forEach { constraints ->
                                            val membersOfCategory =
                                                grouped[constraints.relationshipCategory] ?: emptyList()
                                            selectedMembers.addAll(membersOfCategory.take(constraints.maxCount))
                                        }

                                        // Overwrites every flag, including any isChecked sent by
                                        // the server, so members of categories with no constraint
                                        // end up unchecked. The contains check relies on data
                                        // class equality of the entries.
                                        familyMembersData.forEach { data ->
                                            data.isChecked = selectedMembers.contains(data)
                                        }

                                        FamilySelectionManager.updateSelectedMembers(familyMembersData.filter { it.isChecked })
                                        // Set only on this successful non-empty path, so an empty
                                        // or failed first load leaves the preselection for a later
                                        // load.
                                        isInitialized = true
                                    }

                                    // A new adapter is built on each load with two callbacks: the
                                    // first receives the member to edit, the second receives the
                                    // id to delete.
                                    binding.rvFamilyMembers.adapter =
                                        FamilyDetailsChoiceAdapter({

                                            if (parentFragment is FamilyMemberDetailsWellnessBottomSheet) {
                                                val fragmentTransaction =
                                                    parentFragmentManager.beginTransaction()
                                                val fragment = FamilyMembersDetailsFormFragment()
                                                val bundle = Bundle()
                                                // The form receives the other members only. The one
                                                // being edited travels separately as "item" and
                                                // "itemId". A copy is passed, so this list keeps
                                                // the member and its checked state.
                                                bundle.putParcelableArrayList(
                                                    "familyMembersList",
                                                    ArrayList(familyMembersData.filter { d -> d.id != it.id })
                                                )
                                                bundle.putBoolean("isEdit", true)
                                                bundle.putParcelable("item", it)
                                                // A null id is sent as -1.
                                                bundle.putInt("itemId", it.id ?: -1)
                                                fragment.arguments = bundle
                                                fragmentTransaction.replace(
                                                    R.id.fragment_container,
                                                    fragment
                                                )
                                                fragmentTransaction.addToBackStack(null)
                                                fragmentTransaction.commit()
                                            }
                                        }, {
                                            deleteFamilyMember(it)
                                        }).apply { submitList(familyMembersData) }
                                } else {
                                    binding.rvFamilyMembers.visibility = View.GONE
                                    binding.llNoMember.visibility = View.VISIBLE
                                }
                            } else {
                                // A response with success false shows the no-internet view, the
                                // same as a parse failure or a network error.
                                binding.rvFamilyMembers.visibility = View.GONE
                                binding.llNoMember.visibility = View.GONE
                                binding.llNoInternet.visibility = View.VISIBLE
                            }
                        } catch (e: java.lang.Exception) {
                            binding.rvFamilyMembers.visibility = View.GONE
                            binding.llNoMember.visibility = View.GONE
                            binding.llNoInternet.visibility = View.VISIBLE
                        }
                    }
                }

                // Transport errors land here and show the no-internet view, from which btnRetry
                // reloads.
                override fun onErrorOccured(error: Exception?) {
                    binding.rvFamilyMembers.visibility = View.GONE
                    binding.shimmer.visibility = View.GONE
                    binding.llNoInternet.visibility = View.VISIBLE
                    binding.llNoMember.visibility = View.GONE
                }


            })

    }
}

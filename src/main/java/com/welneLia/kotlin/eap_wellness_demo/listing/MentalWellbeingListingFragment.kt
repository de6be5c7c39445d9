/*
 * Shows the vendor list screen. Once the view exists, it records a tracking entry and fills a
 * vertical RecyclerView with the fixed vendor list through MentalWellbeingListingAdapter.
 */
package com.welneLia.kotlin.eap_wellness_demo.listing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.welneLia.databinding.FragmentMentalWellbeingListingBinding
import com.welneLia.utils.DataTracking

class MentalWellbeingListingFragment : Fragment() {

    private lateinit var binding: FragmentMentalWellbeingListingBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in a field so init can reach the RecyclerView after onViewCreated.
        binding = FragmentMentalWellbeingListingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        val preferences = PreferenceManager.getDefaultSharedPreferences(requireActivity())
        // A tracking entry is written each time the view is created, including after returning
        // from the back stack. The user id comes from default shared preferences and is 0 when
        // none is stored.
        DataTracking(requireActivity()).insertDataToTrackTab(
            0,
            5038,
            "Click Employee Assisstance Program on Left Panel",
            preferences.getInt("user_id", 0)
        )
        binding.rvMentalWellbeingVendors.layoutManager = LinearLayoutManager(requireContext())
        // The list comes from the in-memory vendors object, so nothing is fetched before the cards
        // appear, apart from each card's image.
        binding.rvMentalWellbeingVendors.adapter = MentalWellbeingListingAdapter(MentalWellbeingVendorsDummyData.vendors)
    }

}

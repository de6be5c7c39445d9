/*
 * Home screen for this section: once the view exists, initView shows the zone saved in the default
 * shared preferences and copies the shared featured-banner list into a typed local list. The pixel
 * helper converts dp using the screen density.
 */
package com.welneLia.ui.fragments.accenture

import android.content.SharedPreferences
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager

import com.welneLia.databinding.FragmentAccentureHomeBinding
import com.welneLia.entity.FeaturedBanner
import com.welneLia.model.GetData

class AccentureHomeFragment : Fragment() {

    private lateinit var binding: FragmentAccentureHomeBinding
    private lateinit var prefs: SharedPreferences
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAccentureHomeBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity())
        // Shows an empty label when no zone has been saved.
        binding.selectedZone.text = prefs.getString("zone", "")
        val featuredBannerList = GetData._instance.featuredBannerList
        val list = ArrayList<FeaturedBanner>()
        for (i in featuredBannerList.indices) {
            // Each element is cast to FeaturedBanner, and a ClassCastException is thrown if any
            // element is of another type; the filled list is not used afterwards.
            list.add(featuredBannerList[i] as FeaturedBanner)
        }
    }

    /**
     * Scales by densityDpi over the 160 dpi baseline and truncates the result: 16 dp at 480 dpi
     * gives 16 × 3.0 = 48 px, and at 420 dpi gives 16 × 2.625 = 42 px.
     */
    private fun convertDpToPixel(dp: Int): Int {
        val density = requireContext().resources.displayMetrics.densityDpi.toFloat()
        return (dp * (density / DisplayMetrics.DENSITY_DEFAULT)).toInt()
    }
}

/*
 * Builds the BCG home screen as a vertical RecyclerView list. init puts together two matching
 * lists, one of row contents and one of row type codes, and gives both to BCGHomeAdapter along
 * with the tab-navigation callback. Rows come in a fixed order: the featured banners first as type
 * 0, then an optional description row as type 2, then one type 3 row per banner. init runs from
 * onViewCreated, so the binding created in onCreateView is ready by then.
 */
package com.welneLia.bcg.fragments.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.welneLia.bcg.adapters.BCGHomeAdapter
import com.welneLia.bcg.models.BCGHomeScreenData
import com.welneLia.bcg.models.BSTChampionListData
import com.welneLia.databinding.FragmentBCGHomeBinding
import com.welneLia.model.GetData

/**
 * Made through getInstance, which also keeps the screen data in the arguments as JSON. A fragment
 * the system builds again reads its data back from there; its banners' tab switch does nothing.
 */
class BCGHomeFragment : Fragment() {
    private lateinit var binding : FragmentBCGHomeBinding
    private var homeScreenData : BCGHomeScreenData? = null

    private var navigateToBCGTabs : (Int) -> Unit = {}

    companion object{
        @JvmStatic
        fun getInstance(homeScreenData: BCGHomeScreenData?, navigateToBCGTabs: (Int) -> Unit): BCGHomeFragment {
            val fragment = BCGHomeFragment()
            fragment.navigateToBCGTabs = navigateToBCGTabs
            fragment.homeScreenData = homeScreenData
            // Gson writes a null homeScreenData as the JSON text null, and reading that back gives
            // null again.
            fragment.arguments = Bundle().apply { putString("home_screen_data", Gson().toJson(homeScreenData)) }
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentBCGHomeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun findFeaturedList(): ArrayList<Any>{
        // Copies the shared featured list into a new ArrayList, so this row does not hold the
        // GetData list itself.
        return ArrayList(GetData._instance.featuredBannerList)
    }

    private fun init(){
        // A missing argument also gives null, and the description and banner rows are then
        // skipped.
        if (homeScreenData == null) homeScreenData = Gson().fromJson(arguments?.getString("home_screen_data"), BCGHomeScreenData::class.java)
        // listItems and listItemsType must stay the same length and order, because each index
        // pairs one row's content with its type code.
        val listItems = arrayListOf<ArrayList<Any>>()
        val listItemsType = arrayListOf<Int>()
        listItems.add(findFeaturedList())
        listItemsType.add(0) // featured banners
        homeScreenData?.description?.let {
            // The description is wrapped in BSTChampionListData with only bannerTitle set, so the
            // type 2 row can reuse that model.
            listItems.add(ArrayList(listOf(BSTChampionListData(bannerTitle = it))))
            listItemsType.add(2)
        }
        homeScreenData?.banners?.let {
            // For example, a description and three banners give five rows: featured at 0,
            // description at 1 and banners at 2 to 4.
            for(bannerData in it) {
                listItems.add(ArrayList(listOf(bannerData)))
                listItemsType.add(3) //bcg icon banners
            }

        }
        val adapter = BCGHomeAdapter(requireContext(), listItems, listItemsType)
        adapter.setupNavFunc(navigateToBCGTabs)
        binding.rvBcgHome.adapter = adapter
        binding.rvBcgHome.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvBcgHome.setHasFixedSize(true)
    }

}

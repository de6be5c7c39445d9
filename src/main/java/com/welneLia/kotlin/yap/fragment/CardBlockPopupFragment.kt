/*
 * Bottom sheet that shows two pager tabs, each a CardBlockFragment page, for blocking or
 * re-activating a card. onCreate reads the kit number, current card status and IS_FROM_LVQK flag
 * from the arguments, and initView then builds the pages through getFragments and labels the tabs.
 * When the status is LOCKED, the first tab becomes a re-activate page. Every page gets this sheet
 * as its CancelCallback. shutDialog closes the sheet and passes the new status to the
 * UpdateCardStatusCallback set through setListener, so setListener must be called before any page
 * can finish.
 */
package com.welneLia.kotlin.yap.fragment

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.welneLia.R
import com.welneLia.databinding.YapBottomSheetCardBlockBinding
import com.welneLia.kotlin.utility.MyFragmentPageAdapter
import com.welneLia.kotlin.yap.interfaces.CancelCallback
import com.welneLia.kotlin.yap.interfaces.UpdateCardStatusCallback

class CardBlockPopupFragment : BottomSheetDialogFragment(), CancelCallback {
    private lateinit var binding: YapBottomSheetCardBlockBinding
    private lateinit var pageAdapter: MyFragmentPageAdapter
    private var updateCallback: UpdateCardStatusCallback? = null
    /**
     * These are the tab labels. initView replaces the first one with the re-activate label when
     * the card is LOCKED.
     */
    private var tabString = arrayOf("Temporary Block", "Permanent Block")
    private var kitNo = ""
    private var cardStatus = ""
    private var isFromLVQK = false

    companion object {
        fun newInstance(bundle: Bundle): CardBlockPopupFragment {
            val fragment = CardBlockPopupFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        // A missing key keeps the empty-string default, but a key that is present with a null
        // string value makes the non-null assertion throw.
        if (arguments != null) {
            if (requireArguments().containsKey("obj1")) {
                kitNo = requireArguments().getString("obj1")!!
            }
            if (requireArguments().containsKey("obj2")) {
                cardStatus = requireArguments().getString("obj2")!!
            }
            if (requireArguments().containsKey("IS_FROM_LVQK")){
                isFromLVQK = requireArguments().getBoolean("IS_FROM_LVQK")
            }
        }
    }

    /**
     * This must be called before a page calls shutDialog, or shutDialog's non-null assertion
     * throws a NullPointerException.
     */
    fun setListener(callback: UpdateCardStatusCallback) {
        this.updateCallback = callback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = YapBottomSheetCardBlockBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * A page calls this through CancelCallback. It cancels the sheet, then stores the given flag
     * as the new status and reports it to the listener.
     */
    override fun shutDialog(flag: String) {
        val dialog: Dialog? = dialog
        dialog?.cancel()
        cardStatus = flag
        updateCallback!!.onUpdateCardStatus(cardStatus)
    }

    fun initView() {
        // The pages are built before the LOCKED label swap below. getFragments labels the LOCKED
        // first page itself, so the page bundles come out the same either way.
        pageAdapter = MyFragmentPageAdapter(requireActivity(), getFragments())
        // The limit of 3 is above the two pages, so both pages stay attached once they are
        // created.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter = pageAdapter
        if (cardStatus == "LOCKED") {
            tabString = arrayOf("Re-Activate Card", "Permanent Block")
        }
        // The mediator labels each tab from tabString by its position, and configuring each tab
        // also moves the pager back to the first page.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.view.isClickable = true
            tab.text = tabString[position]
            binding.viewPager.setCurrentItem(0, true)
        }.attach()
        // The tab indicator and tab text colours change only when the stored font_corporate_id
        // preference equals "1014". Any other value, or a missing key that defaults to empty,
        // keeps the theme colours.
        if (PreferenceManager.getDefaultSharedPreferences(requireActivity())
                .getString("font_corporate_id", "") == "1014"
        ) {
            binding.tabs.setSelectedTabIndicatorColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.accenture_primary_color
                )
            )
            // Unselected tab text is black and the selected tab's text uses the accent colour.
            binding.tabs.setTabTextColors(
                Color.BLACK,
                ContextCompat.getColor(requireContext(), R.color.accenture_primary_color)
            )
        }
    }

    /**
     * Builds one CardBlockFragment per tab label. Each page gets the kit number, the current
     * status, the IS_FROM_LVQK flag and its own tab label, with this sheet registered as its
     * cancel listener.
     */
    fun getFragments(): List<Fragment> {
        val fragmentList: MutableList<Fragment> = ArrayList()
        for (i in tabString.indices) {
            // The LOCKED first page is labelled here directly because tabString has not been
            // replaced yet when this runs. For example, a LOCKED card gives pages labelled
            // "Re-Activate Card" and "Permanent Block".
            if (cardStatus == "LOCKED" && i == 0) {
                var bundle = Bundle()
                bundle.putString("selected_tab", "Re-Activate Card")
                bundle.putString("kitNo", kitNo)
                bundle.putString("cardStatus", cardStatus)
                bundle.putBoolean("IS_FROM_LVQK", isFromLVQK)
                val fragment: CardBlockFragment = CardBlockFragment.newInstance(bundle)
                fragment.setListener(this)
                fragmentList.add(fragment)
            } else {
                var bundle = Bundle()
                bundle.putString("selected_tab", tabString[i])
                bundle.putString("kitNo", kitNo)
                bundle.putString("cardStatus", cardStatus)
                bundle.putBoolean("IS_FROM_LVQK", isFromLVQK)
                val fragment: CardBlockFragment = CardBlockFragment.newInstance(bundle)
                fragment.setListener(this)
                fragmentList.add(fragment)
            }

        }
        return fragmentList
    }
}

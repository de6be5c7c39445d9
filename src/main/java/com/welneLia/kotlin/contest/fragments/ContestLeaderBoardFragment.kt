/*
 * Displays a contest leaderboard for one period. The period code, user id, filter and color set
 * come from the fragment arguments, and the period is sent to a LeaderboardViewModel request. The
 * first one to three entries of the response fill a podium, later entries go to a RecyclerView
 * adapter, and userData fills the rank bar. A shimmer placeholder covers the content while a
 * request is pending. An empty-state panel replaces the list when the response is null,
 * unsuccessful or has no entries. onCreate must read the arguments before initView runs, because
 * the adapter and the tints dereference colorList.
 */
package com.welneLia.kotlin.contest.fragments

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.welneLia.R
import com.welneLia.databinding.ContestLeaderboardFragmentBinding
import com.welneLia.kotlin.contest.adapter.ContestLeaderBoardAdapter
import com.welneLia.kotlin.contest.entity.ContestColors
import com.welneLia.kotlin.contest.entity.LeaderBoardTopTenList
import com.welneLia.kotlin.contest.sealed.SealedItemsLeaderboard
import com.welneLia.kotlin.contest.viewmodel.LeaderboardViewModel
import com.welneLia.kotlin.lending.extensions.dpToPx
import com.welneLia.kotlin.utility.extensions.remove
import com.welneLia.kotlin.utility.extensions.show
import com.welneLia.model.GetData
import com.welneLia.utils.TwoDecimal

class ContestLeaderBoardFragment : Fragment() {
    private lateinit var binding: ContestLeaderboardFragmentBinding
    private lateinit var viewModel: LeaderboardViewModel
    private lateinit var adapter: ContestLeaderBoardAdapter
    private var colorList: ContestColors? = null
    private var userId: Int? = null
    /**
     * Raw period code from "obj1". onCreate maps it to type, and only 0, 1 and 3 lead to a
     * request.
     */
    private var showAllTime = -1
    private var filter = ""
    /**
     * Keeps CURRENT when the fragment has no arguments, because onCreate only reassigns it inside
     * the arguments check.
     */
    private var type: Type = Type.CURRENT

    companion object {
        /**
         * The bundle is expected to carry keys "obj1" to "obj4", which onCreate reads back.
         */
        fun getInstance(bundle: Bundle?): ContestLeaderBoardFragment {
            val fragment = ContestLeaderBoardFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * CURRENT, LAST and LAST3M each match the code string nextPage sends. NO sends nothing.
     */
    private enum class Type {
        CURRENT, LAST, LAST3M, NO
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            colorList = requireArguments().getParcelable("obj2")
            // Bundle.getInt returns 0 for an absent key, so a bundle without "obj1" maps to
            // CURRENT.
            showAllTime = requireArguments().getInt("obj1")!!
            userId = requireArguments().getInt("obj3")!!
            filter = requireArguments().getString("obj4")!!

            // Example: showAllTime 3 gives LAST3M, so nextPage sends "3". A value of 2 gives NO,
            // and no request is made.
            type = when (showAllTime) {
                0 -> Type.CURRENT
                1 -> Type.LAST
                3 -> Type.LAST3M
                else -> Type.NO
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ContestLeaderboardFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun initView() {
        // Fills the empty-state panel's image and texts up front, so later branches only have to
        // show or remove it.
        setNoDataView()

        // Scoped to this fragment, so the ViewModel outlives configuration changes of the view.
        viewModel = ViewModelProvider(this)[LeaderboardViewModel::class.java]

        binding.rvLeaders.setHasFixedSize(true)
        binding.rvLeaders.layoutManager = LinearLayoutManager(requireActivity())
        adapter =
            ContestLeaderBoardAdapter(requireActivity(),colorList!!)
        binding.rvLeaders.adapter = adapter
        binding.rvLeaders.isNestedScrollingEnabled = false
        binding.rvLeaders.show()
        binding.llNoDataParent.llNoDataParent.remove()
        // Color.parseColor throws IllegalArgumentException if subTheme is not a color string it
        // understands.
        binding.rlYourRank.backgroundTintList = ColorStateList.valueOf(Color.parseColor(colorList!!.subTheme))
        viewModel.response.observe(viewLifecycleOwner) {
            // The observer follows the fragment view's lifecycle; the check stops the update from
            // touching the views if this fragment is not added.
            if (isAdded) {
                // Every delivered response ends the shimmer, including a null one.
                setShimmer(false)
                if (it != null) {

                    // When success is null, nothing is shown again after the shimmer is hidden.
                    // setShimmer(true) already removed the podium and list container, and only
                    // setView reveals them.
                    if(it.success != null){

                        if(it.success!!) {
                            if (it.topTen != null) {
                                // A non-empty topTen goes to setView, which also reveals the
                                // containers. An empty or null topTen hides the rank bar and the
                                // list and shows the empty panel instead.
                                if (it.topTen!!.size > 0) {
                                    binding.llNoDataParent.llNoDataParent.remove()
                                    setView(it.topTen!!)
                                } else {
                                    binding.rlYourRank.remove()
                                    binding.rvLeaders.remove()
                                    binding.llNoDataParent.llNoDataParent.show()
                                }
                            } else {
                                binding.rlYourRank.remove()
                                binding.rvLeaders.remove()
                                binding.llNoDataParent.llNoDataParent.show()
                            }
                            // userData is written even when topTen was empty, although rlYourRank
                            // was removed in that case and its text is not visible.
                            if (it.userData != null) {
                                binding.tvYourRank.text = "Your Ranking: #${it.userData.rank}"
                                if (it.userData.points != null) {
                                    binding.tvPoints.text =
                                        TwoDecimal.convert(it.userData.points?.toDouble()!!.toDouble()) + " points"
                                }
                            }
                        }else{
                            // An unsuccessful response leaves rlYourRank as it was and only swaps
                            // the list for the empty panel.
                            binding.rvLeaders.remove()
                            binding.llNoDataParent.llNoDataParent.show()
                        }
                    }

                } else {
                    binding.rvLeaders.remove()
                    binding.llNoDataParent.llNoDataParent.show()
                }
            }
        }

        // Shows the shimmer and starts the request once the observer is registered.
        nextPage()
    }

    private fun setNoDataView() {
        binding.llNoDataParent.imgNoData.setImageResource(R.drawable.contest_no_leaderboard)
        binding.llNoDataParent.tvNoDataHeader.text = "Sorry!"
        binding.llNoDataParent.tvNoDataDesc.text = "Winners not decided yet"
    }

    /**
     * The caller passes only non-empty lists. With size 1, only the first podium slot is filled.
     * With size 2, the second entry goes to the list, not to the second slot. With 3 or more
     * entries, all three slots are filled and the rest go to the list. Example: with 5 entries,
     * indices 0 to 2 fill the podium and indices 3 and 4 go to the adapter.
     */
    fun setView(result: ArrayList<LeaderBoardTopTenList>) {
        when (result.size) {
            1 -> {
                topLeaderView(result[0], 1)

                binding.rvContainer.show()
                binding.llToppers.show()
                binding.rlYourRank.show()
            }
            2 -> {
                topLeaderView(result[0], 1)

                val dataItems : ArrayList<SealedItemsLeaderboard> = ArrayList()
                // For size 2 this is subList(1, 2), one item.
                result.safeSubList(1,result.size).forEach {
                    dataItems.add(SealedItemsLeaderboard.DataObj(it))
                }

                adapter.setData(dataItems)
                binding.rvContainer.show()
                binding.llToppers.show()
                binding.rlYourRank.show()
            }
            else -> {

                topLeaderView(result[0], 1)
                topLeaderView(result[1], 2)
                topLeaderView(result[2], 3)

                val dataItems : ArrayList<SealedItemsLeaderboard> = ArrayList()
                result.safeSubList(3,result.size).forEach {
                    dataItems.add(SealedItemsLeaderboard.DataObj(it))
                }

                // With exactly 3 entries the sublist is empty and setData is skipped, so the
                // adapter keeps whatever it held before.
                if (dataItems.isNotEmpty())
                    adapter.setData(dataItems)

                binding.rvContainer.show()
                binding.llToppers.show()
                binding.rlYourRank.show()
            }
        }
    }

    /**
     * pos picks the podium slot (1, 2 or 3), which decides which image, name, location and points
     * views are written.
     */
    private fun topLeaderView(result: LeaderBoardTopTenList, pos: Int) {
        // If image is null, no load call is made and the ImageView keeps its current content. An
        // empty image string is passed as an empty path with the same placeholder drawable.
        if (result.image != null) {
            when (pos) {
                1 -> {
                    if (result.image!!.length > 0) {
                        GetData._instance.downloadPicassoImage(
                            binding.ivFirst,
                            result!!.image!!,
                            context,
                            R.drawable.ic_user_no_img_icon
                        )
                    } else {
                        GetData._instance.downloadPicassoImage(
                            binding.ivFirst,
                            "",
                            context,
                            R.drawable.ic_user_no_img_icon
                        )
                    }
                }
                2 -> {
                    if (result.image!!.length > 0) {
                        GetData._instance.downloadPicassoImage(
                            binding.ivSecond,
                            result!!.image!!,
                            context,
                            R.drawable.ic_user_no_img_icon
                        )
                    } else {
                        GetData._instance.downloadPicassoImage(
                            binding.ivSecond,
                            "",
                            context,
                            R.drawable.ic_user_no_img_icon
                        )
                    }
                }
                3 -> {
                    if (result.image!!.length > 0) {
                        GetData._instance.downloadPicassoImage(
                            binding.ivThird,
                            result!!.image!!,
                            context,
                            R.drawable.ic_user_no_img_icon
                        )
                    } else {
                        GetData._instance.downloadPicassoImage(
                            binding.ivThird,
                            "",
                            context,
                            R.drawable.ic_user_no_img_icon
                        )
                    }
                }
            }
        }

        // Holds the location text or stays empty. An empty loc removes the location view for the
        // slot.
        var loc = ""

        if (result.location != null) {
            loc += "${result.location}"
        }

        when (pos) {
            1 -> {
                binding.tvFirstLeaderName.text = result.name
                binding.tvFirstLeaderName.setTextColor(Color.parseColor(colorList!!.theme))
                if (loc.equals("")) {
                    binding.tvFirstLeaderLocation.remove()
                } else {
                    binding.tvFirstLeaderLocation.show()
                }
                binding.tvFirstLeaderLocation.text = loc
                // Points go through TwoDecimal.singleDecimal here, while the rank bar uses
                // TwoDecimal.convert.
                binding.tvFirstLeaderPoints.text=TwoDecimal.singleDecimal(result.points)+ " Points"
                binding.llLeaderFirst.show()
            }
            2 -> {
                binding.tvSecondLeaderName.text = result.name
                binding.tvSecondLeaderName.setTextColor(Color.parseColor(colorList!!.theme))
                if (loc.equals("")) {
                    binding.tvSecondLeaderLocation.remove()
                } else {
                    binding.tvSecondLeaderLocation.show()
                }
                binding.tvSecondLeaderLocation.text = loc
                binding.tvSecondLeaderPoints.text=TwoDecimal.singleDecimal(result.points)+ " Points"
                binding.llLeaderSecond.show()
                // Slots 2 and 3 also show the entry's rank in a badge. Slot 1 has no badge.
                binding.tvSecLeader.text = result.rank.toString()
                // The cast requires the badge background to be a GradientDrawable. The badge is
                // filled with subTheme and given a 2dp white stroke. The third slot uses theme
                // instead.
                val shape = binding.tvSecLeader.background as GradientDrawable
                shape.setColor(ColorStateList.valueOf(Color.parseColor(colorList!!.subTheme)))
                shape.setStroke(requireActivity().dpToPx(2), Color.WHITE)
            }
            3 -> {
                binding.tvThirdLeaderName.text = result.name
                binding.tvThirdLeaderName.setTextColor(Color.parseColor(colorList!!.theme))
                if (loc.equals("")) {
                    binding.tvThirdLeaderLocation.remove()
                } else {
                    binding.tvThirdLeaderLocation.show()
                }
                binding.tvThirdLeaderLocation.text = loc
                binding.tvThirdLeaderPoints.text=TwoDecimal.singleDecimal(result.points)+ " Points"
                binding.llLeaderThird.show()
                binding.tvThirdLeader.text = result.rank.toString()
                val shape = binding.tvThirdLeader.background as GradientDrawable
                shape.setColor(ColorStateList.valueOf(Color.parseColor(colorList!!.theme)))
                shape.setStroke(requireActivity().dpToPx(2), Color.WHITE)
            }
        }
    }

    /**
     * NO issues no request, so the shimmer shown here stays visible unless a response is
     * delivered.
     */
    private fun nextPage() {
        setShimmer(true)
        when (type) {
            Type.CURRENT -> viewModel.nextPage("0", filter)
            Type.LAST -> viewModel.nextPage("1", filter)
            Type.LAST3M -> viewModel.nextPage("3", filter)
            Type.NO -> {}
        }
    }

    /**
     * Turning the shimmer off only hides it. The podium and list container come back only through
     * setView.
     */
    private fun setShimmer(show: Boolean) {
        if (show) {
            binding.shimmerViewContainer.show()
            binding.rvContainer.remove()
            binding.llToppers.remove()
        } else {
            binding.shimmerViewContainer.remove()
        }
    }

    /**
     * Clamps the start to at least 0 and the end to at most size. Example: size 5 with (3, 10)
     * gives subList(3, 5). The start is not clamped to size, so it must not exceed the clamped
     * end.
     */
    private fun <T> List<T>.safeSubList(fromIndex: Int, toIndex: Int): List<T> {
        val maxSize = this.size
        val safeStartIndex = fromIndex.coerceAtLeast(0)
        val safeEndIndex = toIndex.coerceAtMost(maxSize)
        return this.subList(safeStartIndex, safeEndIndex)
    }
}

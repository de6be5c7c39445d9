/*
 * Shows a paged list of ongoing or completed contests in a RecyclerView, with a header and a
 * trailing progress row. onCreate reads the arguments, then onViewCreated runs initView, which
 * builds the adapter, requests page 1 and observes viewModel.response. Later pages are requested
 * only from the adapter's load-more callback. Each response is merged into the adapter by the
 * observer. The fields startPageIndex, isLastPage and pageLoading are shared by the callback,
 * nextPage and the observer, and together they decide whether another page may be requested.
 */
package com.welneLia.kotlin.contest.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.welneLia.R
import com.welneLia.databinding.ContestListBinding
import com.welneLia.interfaces.OnLoadMoreListener
import com.welneLia.kotlin.contest.adapter.ContestListAdapter
import com.welneLia.kotlin.contest.entity.ContestColors
import com.welneLia.kotlin.contest.entity.ContestItemHeader
import com.welneLia.kotlin.contest.sealed.SealedItemsContest
import com.welneLia.kotlin.contest.viewmodel.ContestViewModel
import com.welneLia.kotlin.utility.extensions.remove
import com.welneLia.kotlin.utility.extensions.show

class ContestListFragment : Fragment() {

    private enum class Type {
        ONGOING, COMPLETED
    }

    /**
     * Chooses both the status sent with each request and the flag handed to the adapter.
     */
    private var hasCompleted = false

    /**
     * Must be non-null by the time initView runs, because it is passed to the adapter with !!.
     */
    private var colorList: ContestColors? = null

    private lateinit var adapter: ContestListAdapter
    private lateinit var binding: ContestListBinding
    private lateinit var viewModel: ContestViewModel
    private var type: Type = Type.ONGOING
    private var userId: Int? = null
    /**
     * True while a request is outstanding, so load-more cannot fire a second request for the same
     * page.
     */
    private var pageLoading = false
    /**
     * The page to request next; it advances only after a page arrives that is not the last.
     */
    private var startPageIndex = 1
    private var isLastPage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            colorList = requireArguments().getParcelable("obj2")
            hasCompleted = requireArguments().getBoolean("obj1")
            // Bundle.getInt returns 0 when the key is absent, so userId is null only when there
            // are no arguments at all.
            userId = requireArguments().getInt("obj3")
            // Without arguments the type stays ONGOING.
            type = if (hasCompleted) Type.COMPLETED else Type.ONGOING
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ContestListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun initView() {
        setNoDataView()
        viewModel = ViewModelProvider(this).get(ContestViewModel::class.java)
        // Paging state is reset here so that every call of initView starts again from page 1.
        startPageIndex = 1
        isLastPage = false
        pageLoading = false
        binding.rvContest.setHasFixedSize(true)
        val mLayoutManager = LinearLayoutManager(requireActivity())
        binding.rvContest.layoutManager = mLayoutManager
        adapter = ContestListAdapter(requireActivity(), colorList!!, hasCompleted,
            binding.rvContest,
            OnLoadMoreListener {
                // Requiring startPageIndex > 1 leaves page 1 to the direct call below; this
                // callback only ever fetches later pages.
                val shouldLoad =startPageIndex > 1 && !isLastPage && !pageLoading
                if (shouldLoad) {
                    nextPage()
                }
            })
        binding.rvContest.adapter = adapter
        nextPage()
        binding.rvContest.show()
        binding.llNoDataParent.llNoDataParent.remove()
        // The observer is tied to the fragment's view lifecycle. This check keeps it from
        // touching the fragment's views when this fragment is not added.
        viewModel.response.observe(viewLifecycleOwner, { response ->
            if (!isAdded) {
                return@observe
            }
            // The shimmer is hidden and pageLoading is cleared on every response, whatever its
            // outcome.
            setShimmer(false)
            pageLoading = false
            if (response != null) {
                Log.i("ContestResponse", response.toString())
                if(response.success!=null){
                    if (response.success == true) {
                        // This compares the page just requested, before the increment below. With
                        // totalPages 3, page 2 gives 2 >= 3, which is false, so a progress row is
                        // added and the index becomes 3. Page 3 then gives true, so no progress
                        // row is added and load-more stops. A null totalPages leaves isLastPage
                        // unchanged.
                        response.totalPages?.let { isLastPage = startPageIndex >= it }
                        if (response.campaigns != null) {
                            var campaignListData = ArrayList<SealedItemsContest>()
                            response.campaigns?.let {
                                for(item in it) {
                                    campaignListData.add(SealedItemsContest.DataObj(item))
                                }
                            }

                            if (campaignListData.isNotEmpty()) {
                                // Page 1 replaces the adapter's content and puts the header row
                                // first.
                                if (startPageIndex == 1) {
                                    var headerObj = ContestItemHeader()
                                    headerObj.lastMonthEarnings = response.lastMonthEarnings
                                    headerObj.provPoints = response.provisionalPoint
                                    campaignListData.add(0, SealedItemsContest.HeaderObj(headerObj))
                                    if (!isLastPage) {
                                        campaignListData.add(SealedItemsContest.ProgressObj("abc"))
                                        startPageIndex++
                                    }
                                    adapter.setData(campaignListData)
                                } else {
                                    // This removes the progress row that was appended with the
                                    // previous page, before the new items are added.
                                    adapter.deleteLastData()
                                    adapter.notifyDataSetChanged()
                                    if (!isLastPage) {
                                        campaignListData.add(SealedItemsContest.ProgressObj("abc"))
                                        startPageIndex++
                                    }
                                    adapter.addData(campaignListData)
                                }
                            } else {
                                // An empty page ends paging. If it is the first page, the list is
                                // swapped for the no-data view.
                                isLastPage = true
                                adapter.deleteLastData()
                                adapter.notifyDataSetChanged()
                                if (startPageIndex == 1) {
                                    binding.rvContest.remove()
                                    binding.llNoDataParent.llNoDataParent.show()
                                }
                            }
                        }
                    } else {
                        // A response with success == false is handled the same way as an empty
                        // page.
                        isLastPage = true
                        adapter.deleteLastData()
                        adapter.notifyDataSetChanged()
                        if (startPageIndex == 1) {
                            binding.rvContest.remove()
                            binding.llNoDataParent.llNoDataParent.show()
                        }
                    }
                }
            } else {
                // A null response is also handled the same way as an empty page.
                isLastPage = true
                adapter.deleteLastData()
                adapter.notifyDataSetChanged()
                if (startPageIndex == 1) {
                    binding.rvContest.remove()
                    binding.llNoDataParent.llNoDataParent.show()
                }
            }

        })

    }

    private fun nextPage() {
        // This is set before the request so that the load-more guard blocks overlapping calls
        // until the observer clears it.
        pageLoading = true
        // The shimmer is shown only for the first page, because later pages use the trailing
        // progress row instead.
        if (startPageIndex == 1) {
            setShimmer(true)
        }

        when (type) {
            Type.ONGOING ->
                viewModel.nextPage(startPageIndex, "active", userId!!)
            Type.COMPLETED -> viewModel.nextPage(startPageIndex, "completed", userId!!)
        }

    }


    /**
     * Toggles the loading placeholder with the show and remove extensions.
     */
    private fun setShimmer(visible: Boolean) {
        if (visible) {
            binding.shimmerViewContainer.show()
        } else {
            binding.shimmerViewContainer.remove()
        }
    }

    /**
     * Fills the shared no-data layout with contest-specific text and an image.
     */
    private fun setNoDataView() {
        binding.llNoDataParent.imgNoData.setImageResource(R.drawable.contest_ic_no_data)
        binding.llNoDataParent.tvNoDataHeader.text = "Oops!"
        binding.llNoDataParent.tvNoDataDesc.text = "There are no contests listed here"
    }

    companion object {
        /**
         * The bundle should carry the colour list, the completed flag and the user id under the
         * keys read in onCreate.
         */
        fun getInstance(bundle: Bundle?): ContestListFragment {
            val fragment = ContestListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}

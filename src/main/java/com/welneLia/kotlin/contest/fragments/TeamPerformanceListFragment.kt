/*
 * Shows one user's team members in a paged RecyclerView, in either current or all-time mode
 * depending on a boolean argument. initView builds the adapter, requests page 1 at once and
 * observes the view model's response, while later pages are requested through the adapter's
 * load-more callback. nextPage and the observer share startPageIndex, isLastPage and pageLoading
 * to decide which page to ask for and when to stop. A trailing progress item marks that more pages
 * exist and is removed before each append or when paging ends. An empty, failed or null first page
 * swaps the list for the no-data view.
 */
package com.welneLia.kotlin.contest.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.welneLia.R
import com.welneLia.databinding.ContestTeamListBinding
import com.welneLia.interfaces.OnLoadMoreListener
import com.welneLia.kotlin.contest.adapter.TeamListAdapter
import com.welneLia.kotlin.contest.entity.ContestColors
import com.welneLia.kotlin.contest.sealed.SealedItemsTeam
import com.welneLia.kotlin.contest.viewmodel.TeamPerformanceViewModel
import com.welneLia.kotlin.utility.extensions.remove
import com.welneLia.kotlin.utility.extensions.show

class TeamPerformanceListFragment : Fragment() {

    /**
     * Paging state: the index of the page to request next, whether the last page has arrived, and
     * whether a request is in flight.
     */
    private var isLastPage: Boolean = false
    private var pageLoading: Boolean = false
    private var startPageIndex = 1

    private lateinit var binding: ContestTeamListBinding
    private var userId: Int?=null
    private lateinit var adapter: TeamListAdapter

    private var showAllTime: Boolean = false
    private var type: Type = Type.CURRENT
    private var colorList: ContestColors?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Arguments are read by fixed keys: "obj2" holds the colors, "obj1" the all-time flag
            // and "obj3" the user id.
            colorList = requireArguments().getParcelable<ContestColors>("obj2")
            showAllTime = requireArguments().getBoolean("obj1")
            userId = requireArguments().getInt("obj3")

            type = if (showAllTime) Type.ALLTIME else Type.CURRENT
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ContestTeamListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun initView(){
        setNoDataView()

        // The view model is scoped to this fragment, so its response LiveData is shared by every
        // page request.
        viewModel = ViewModelProvider(this).get(TeamPerformanceViewModel::class.java)

        // Paging restarts from page 1 each time the view is created, because the fragment object
        // can outlive its view.
        startPageIndex = 1
        isLastPage = false
        pageLoading = false

        binding.rvTeam.setHasFixedSize(true)
        binding.rvTeam.layoutManager = LinearLayoutManager(requireActivity())
        adapter = TeamListAdapter(requireActivity(), showAllTime, colorList!!, binding.rvTeam, object : OnLoadMoreListener{
            override fun onLoadMore() {
                // the first page is requested directly below, later pages come from scrolling
                if (startPageIndex > 1 && !isLastPage && !pageLoading) {
                    nextPage()
                }
            }
        })
        binding.rvTeam.adapter = adapter
        // The first page is requested here rather than by the load-more guard, which only lets
        // pages above 1 through.
        nextPage()
        // The list starts visible and the no-data view hidden; only an empty or failed first page
        // reverses this.
        binding.rvTeam.show()
        binding.llNoDataParent.llNoDataParent.remove()


        viewModel.response.observe(viewLifecycleOwner, Observer {
            // The observer follows the view's lifecycle; responses arriving while this fragment
            // is not attached are ignored.
            if (isAdded) {
                // Any response, including a failure, clears the shimmer and the in-flight flag so
                // that load-more can fire again.
                setShimmer(false)
                pageLoading = false
                if(it != null){
                    if(it.success != null){
                        if(it.success!!){
                            if(it.totalPages != null){
                                val totalPages = it.totalPages!!.toInt()
                                // With totalPages 3, pages 1 and 2 leave isLastPage false and page
                                // 3 sets it true. If totalPages is null, the previous value is
                                // kept.
                                isLastPage = startPageIndex >= totalPages
                            }
                            if(it.teamMembers != null){
                                val listusers: ArrayList<SealedItemsTeam> = ArrayList()

                                it.teamMembers?.let { it1 ->
                                    for(user in it1){
                                        listusers.add(SealedItemsTeam.DataObj(user))
                                    }
                                }

                                if(listusers.isNotEmpty()){
                                    if (startPageIndex == 1) {
                                        if(!isLastPage) {
                                            // The progress row is added as the list's last item,
                                            // and the index moves on so the next load-more asks
                                            // for the following page. On the last page neither
                                            // happens, so the index stays at the final page.
                                            listusers.add(SealedItemsTeam.ProgressObj("abc"))
                                            startPageIndex++
                                        }
                                        // The first page goes through setData, and later pages go
                                        // through addData once the previous page's progress row
                                        // has been removed.
                                        adapter.setData(listusers)
                                    } else {
                                        // delete progress
                                        adapter.deleteLastData()
                                        adapter.notifyDataSetChanged()

                                        if(!isLastPage) {
                                            listusers.add(SealedItemsTeam.ProgressObj("abc"))
                                            startPageIndex++
                                        }
                                        adapter.addData(listusers)
                                    }
                                }else{
                                    // An empty page ends paging and drops the trailing progress
                                    // row. If this was still page 1, the no-data view replaces the
                                    // list.
                                    isLastPage = true
                                    adapter.deleteLastData()
                                    adapter.notifyDataSetChanged()
                                    if(startPageIndex == 1){
                                        binding.rvTeam.remove()
                                        binding.llNoDataParent.llNoDataParent.show()
                                    }
                                }

                            }
                        }else{
                            // A response with success false is handled the same way as an empty
                            // page.
                            isLastPage = true
                            adapter.deleteLastData()
                            adapter.notifyDataSetChanged()
                            if(startPageIndex == 1){
                                binding.rvTeam.remove()
                                binding.llNoDataParent.llNoDataParent.show()
                            }
                        }
                    }
                }else{
                    // A null response is handled the same way as an empty page.
                    isLastPage = true
                    adapter.deleteLastData()
                    adapter.notifyDataSetChanged()
                    if(startPageIndex == 1){
                        binding.rvTeam.remove()
                        binding.llNoDataParent.llNoDataParent.show()
                    }
                }
            }
        })

    }

    /**
     * pageLoading is set before the request, and onLoadMore checks it, so repeated scroll events
     * cannot start a second request for the same page. The shimmer appears only for page 1.
     */
    private fun nextPage() {
        pageLoading = true
        if (startPageIndex == 1) {
            setShimmer(true)
        }

        when (type) {
            Type.CURRENT -> {
                // The boolean argument is true for current mode and false for all-time mode.
                viewModel.nextPage(startPageIndex, true, userId!!)
            }

            Type.ALLTIME -> {
                viewModel.nextPage(startPageIndex, false, userId!!)

            }
        }
    }

    /**
     * show and remove are view-visibility extension functions.
     */
    private fun setShimmer(show: Boolean) {
        if (show) {
            binding.shimmerViewContainer.show()
        } else {
            binding.shimmerViewContainer.remove()
        }
    }

    /**
     * The no-data view's image and texts are set once, before any data arrives, so the view is
     * ready whenever a first page comes back empty or fails.
     */
    private fun setNoDataView() {
        binding.llNoDataParent.imgNoData.setImageResource(R.drawable.contest_ic_no_team)
        binding.llNoDataParent.tvNoDataHeader.text = "Oh!"
        binding.llNoDataParent.tvNoDataDesc.text = "There is no team member under you"
    }

    private lateinit var viewModel: TeamPerformanceViewModel

    private enum class Type {
        CURRENT, ALLTIME
    }

    companion object{
        /**
         * The bundle becomes the fragment's arguments and is read in onCreate under the keys obj1,
         * obj2 and obj3.
         */
        fun getInstance(bundle: Bundle?): TeamPerformanceListFragment {
            val fragment = TeamPerformanceListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}

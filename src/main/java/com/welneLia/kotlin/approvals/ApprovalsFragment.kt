/*
 * Shows a paged list of nominations filtered by one of four statuses, which the user picks from a
 * popup menu. initFragment wires the RecyclerView, the adapter and its load-more callback, and the
 * menu, then loads the first page. getNominationList sends a GET request with the page number and
 * the status label, plus the stored token as a header. It then replaces or extends the adapter's
 * rows. The fields currentPage, startPageIndex and isLastPage are shared by the menu, the
 * load-more callback and the response handler, so a status change must reset startPageIndex to 1
 * before loading.
 */
package com.welneLia.kotlin.approvals

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.databinding.ApprovalFragmentBinding
import com.welneLia.interfaces.OnLoadMoreListener
import com.welneLia.kotlin.utility.extensions.remove
import com.welneLia.kotlin.utility.extensions.show
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.webservices.ApiGetApprovalList
import com.welneLia.kotlin.approvals.entity.NominationResponse
import org.json.JSONException
import org.json.JSONObject

class ApprovalsFragment : Fragment() {

    private lateinit var binding: ApprovalFragmentBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var mLayoutManager: RecyclerView.LayoutManager
    private lateinit var mAdapter: NominationAdapter

    /**
     * Index of the chosen status, 0 to 3, matching the positions in nominationStatus and the popup
     * menu item ids.
     */
    private var currentPage: Int = 0
    /**
     * Next page to request, counting from 1. A value of 1 means a fresh load that replaces the
     * list and shows the shimmer.
     */
    private var startPageIndex: Int = 1
    private var pageLoading: Boolean = false
    /**
     * Recomputed after every successful response; while true, the load-more callback fetches
     * nothing.
     */
    private var isLastPage: Boolean = false

    /**
     * Order matters: menu item ids and currentPage index into this array. getNominationList sends
     * the same label strings for the same indices.
     */
    private val nominationStatus = arrayOf<String?>("Pending Nominations", "Approved Nominations", "Rejected Nominations", "Awaited Approvals")

    companion object {
        fun newInstance(): Fragment {
            return ApprovalsFragment()
        }
    }

    /**
     * The binding is assigned before initFragment runs, because initFragment and every later
     * method read it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ApprovalFragmentBinding.inflate(inflater, container, false)
        initFragment(binding.root)
        return binding.root
    }

    private fun initFragment(view: View?) {
        if (view != null) {
            prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity())
            binding.nominationRv.setHasFixedSize(true)
            mLayoutManager = LinearLayoutManager(activity)
            binding.nominationRv.layoutManager = mLayoutManager
            // currentPage is still 0 here, so the adapter is created with cm true. The trailing
            // lambda is the adapter's load-more callback.
            mAdapter = NominationAdapter(/*mContext=*/requireActivity(),/*cm=*/currentPage == 0,/*mRecyclerView=*/binding.nominationRv)
            {
                // startPageIndex above 1 means the first page has arrived, so only follow-up pages
                // are fetched from here.
                if (startPageIndex > 1 && !isLastPage && !pageLoading) {
                    getNominationList()
                }
            }
            binding.nominationRv.adapter = mAdapter
            when (currentPage) {
                3 -> binding.tvEmpty.setText("Nothing to show.")
                0 -> binding.tvEmpty.setText("Nothing to show.")
                1 -> binding.tvEmpty.setText("Nothing to show.")
                2 -> binding.tvEmpty.setText("Nothing to show.")
            }

            binding.sortLayout.dealCatName.setText(nominationStatus[0])
            // The first load always requests page 1 of the status at index 0.
            getNominationList()
            binding.sortLayout.filterDrop.setOnClickListener { view ->
                val popup = PopupMenu(requireActivity(), view)
                popup.menu.add(Menu.NONE, 0, 0, nominationStatus[0])
                popup.menu.add(Menu.NONE, 1, 1, nominationStatus[1])
                popup.menu.add(Menu.NONE, 2, 2, nominationStatus[2])
                popup.menu.add(Menu.NONE, 3, 3, nominationStatus[3])
                popup.show()
                // Each branch sets startPageIndex back to 1 before setCurrentPage, so the new
                // status starts from page 1 and replaces the old rows. Picking the status already
                // shown does nothing.
                popup.setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        0 -> if (currentPage != 0) {
                            startPageIndex = 1
                            binding.sortLayout.dealCatName.setText(nominationStatus[0])
                            setCurrentPage(0)
                        }
                        1 -> if (currentPage != 1) {
                            startPageIndex = 1
                            binding.sortLayout.dealCatName.setText(nominationStatus[1])
                            setCurrentPage(1)
                        }
                        2 -> if (currentPage != 2) {
                            startPageIndex = 1
                            binding.sortLayout.dealCatName.setText(nominationStatus[2])
                            setCurrentPage(2)
                        }
                        3 -> if (currentPage != 3) {
                            startPageIndex = 1
                            binding.sortLayout.dealCatName.setText(nominationStatus[3])
                            setCurrentPage(3)
                        }
                    }
                    // Returning false reports the menu click as not consumed.
                    false

                }

            }

        }
    }

    override fun onResume() {
        super.onResume()
        // The shimmer animates only while the fragment is resumed; onPause stops it again.
        binding.shimmerViewContainer.startShimmer()
    }

    override fun onPause() {
        binding.shimmerViewContainer.stopShimmer()
        super.onPause()
    }

    private fun getNominationList() {
        // Only a fresh load hides the list and the empty text behind the shimmer. Later pages
        // leave the current rows on screen while they load.
        if (startPageIndex == 1) {
            binding.nominationRv.remove()
            binding.tvEmpty.remove()

            setShimmer(true)
        }
        val options: MutableMap<String, String> = HashMap()
        options["page"] = startPageIndex.toString()
        var selected = ""
        when (currentPage) {
            3 -> options["selected"] = "Awaited Approvals"
            0 -> options["selected"] = "Pending Nominations"
            1 -> options["selected"] = "Approved Nominations"
            2 -> options["selected"] = "Rejected Nominations"
        }

        // The request URL carries the page number and the status label taken from options.
        val url = ApiGetApprovalList().setPage(options["page"]).setSelected(options["selected"])
        // If no token is stored, the default empty string is used, so the header is still added.
        val token = prefs.getString("authentication_token", "")
        val headers: HashMap<String, String> = HashMap()
        if (token != null) {
            headers["token"] = token
        }

        // Both callbacks hide the shimmer. Only a successful parse changes the rows or the paging
        // state.
        Net.getInstance(activity).doMakeSingleApiCallRAW(Api.APIMETHODS.GET, url, headers, object : SingleApiTaskDelegate {
            override fun onTaskCompleted(responseString: String?) {

                if (responseString != null) {
                    Log.i(url.javaClass.name.toString(), responseString)
                }
                // Malformed JSON is printed and the empty text is shown in place of the list.
                try {
                    var jsonObject = JSONObject(responseString)

                    val response = NominationResponse.parseResponse(jsonObject)
                    val rewards = response.nominationRewards
                    setShimmer(false)
                    // A later page goes below the rows already shown; the request asks for ten a
                    // page, so paging ends once the pages cover nominations_count.
                    if (startPageIndex == 1) mAdapter.setData(ArrayList<SealedItemsApprovals>(rewards.map { SealedItemsApprovals.DataObj(it) }), currentPage == 0)
                    else mAdapter.addData(ArrayList<SealedItemsApprovals>(rewards.map { SealedItemsApprovals.DataObj(it) }))
                    // With totalCount 25, page 1 gives 10 >= 25, which is false, so the next
                    // request is page 2. Page 2 gives 20, still false, so page 3 follows. Page 3
                    // gives 30 >= 25, so paging stops.
                    isLastPage = 10 * startPageIndex >= response.totalCount
                    // On the last page startPageIndex is left as it is, and isLastPage blocks
                    // further calls from the callback.
                    if (!isLastPage) startPageIndex++
                    if (rewards.isEmpty()) binding.tvEmpty.show() else binding.nominationRv.show()
                } catch (e: JSONException) {
                    e.printStackTrace()
                    setShimmer(false)
                    binding.tvEmpty.show()
                }

            }

            // A network error shows the empty text even when rows from earlier pages are still
            // loaded.
            override fun onErrorOccured(error: Exception?) {
                if(error != null){
                    if (error.message != null)
                        Log.e(url.javaClass.name.toString(), error.message!!)
                }
                setShimmer(false)
                binding.tvEmpty.show()

            }

        })
    }

    /**
     * GONE removes the shimmer from layout rather than only hiding it, so the list or the empty
     * text takes its space.
     */
    private fun setShimmer(b: Boolean) {
        if (b) binding.shimmerViewContainer.visibility = View.VISIBLE else binding.shimmerViewContainer.visibility = View.GONE
    }

    /**
     * Sets the filter and reloads immediately. startPageIndex is not reset here, so callers must
     * set it to 1 first or the next page of the old status's count would be requested.
     */
    private fun setCurrentPage(cPage: Int) {
        currentPage = cPage

        when (currentPage) {
            // Every status uses the same empty message.
            3 -> binding.tvEmpty.setText("Nothing to show.")
            0 -> binding.tvEmpty.setText("Nothing to show.")
            1 -> binding.tvEmpty.setText("Nothing to show.")
            2 -> binding.tvEmpty.setText("Nothing to show.")
        }
        getNominationList()

    }
}

/*
 * Shows a three-column grid of games in a RecyclerView. The list comes either from a network game
 * list or from a fixed classic-games entry, chosen by the "gamezop" preference. onViewCreated
 * calls initView, which reads the default shared preferences, gets an activity-scoped view model,
 * and sets up the grid and adapter. It then either sends a GET request through Net or fills the
 * adapter directly. The request callback turns the JSON response into sealed items (section
 * headers, hunter entry, banner group, game rows) and switches between the list and the error
 * view, while showLoader toggles the shimmer placeholder around the request.
 */
package com.welneLia.kotlin.gamezop.fragments

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import com.welneLia.databinding.GzListBinding
import com.welneLia.kotlin.gamezop.adapter.GameListAdapter
import com.welneLia.kotlin.gamezop.entity.Game
import com.welneLia.kotlin.gamezop.interfaces.GameItemClick
import com.welneLia.kotlin.gamezop.sealed.SealedItemsGame
import com.welneLia.kotlin.gamezop.viewmodel.GzListViewModel
import com.welneLia.kotlin.utility.extensions.remove
import com.welneLia.kotlin.utility.extensions.show
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.webservices.ApiGetGames
import org.json.JSONObject

class GzListFragment : Fragment() {

    companion object {
        /**
         * The given bundle becomes the fragment's arguments; a null bundle leaves arguments null,
         * which is harmless here since initView reads no arguments.
         */
        fun newInstance(bundle: Bundle?): GzListFragment {
            return GzListFragment().apply { arguments = bundle }
        }
    }

    /**
     * binding is set in onCreateView, while prefs, adapter and viewModel are set in initView. The
     * network callbacks touch binding after the request returns.
     */
    private lateinit var binding: GzListBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var adapter: GameListAdapter
    private lateinit var viewModel: GzListViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = GzListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity())

        // Scoping the provider to the activity shares one view model instance across fragments of
        // the same activity; the !! throws if the fragment is not attached.
        viewModel = activity?.let { ViewModelProvider(it).get(GzListViewModel::class.java) }!!

        binding.rvGame.setHasFixedSize(true)

        val layManager = GridLayoutManager(requireActivity(), 3)

        // Span per item view type on a 3-column grid
        layManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (adapter.getItemViewType(position)) {
                    1 -> 1
                    2, 3 -> 3
                    4 -> 2
                    else -> 1
                }
            }
        }

        binding.rvGame.layoutManager = layManager

        adapter = GameListAdapter(requireActivity())
        // The cast throws ClassCastException unless the host activity implements GameItemClick.
        adapter.setListener(requireActivity() as GameItemClick)
        binding.rvGame.adapter = adapter

        // Defaults to false, so when the flag was never stored no request is made and only the
        // classic entry is shown.
        val isEnabled = prefs.getBoolean("gamezop", false)
        if (isEnabled) {
            showLoader(true)
            // Inside apply, this is the ApiGetGames instance, passed to Net as the request to run.
            ApiGetGames().apply {
                val hashMap = HashMap<String, String>()
                prefs.getString("authentication_token", "")
                    ?.let { hashMap["token"] = it }
                Net.getInstance(activity)
                    .doMakeSingleApiCallRAW(
                        Api.APIMETHODS.GET,
                        this,
                        hashMap,
                        object : SingleApiTaskDelegate {
                            // The loader is hidden first, so every outcome leaves the shimmer
                            // hidden. A null response, a false "success", an empty or unparseable
                            // "games" list, or any exception all end in the error view.
                            override fun onTaskCompleted(response: String?) {
                                showLoader(false)
                                response?.let { Log.i(this@apply.javaClass.name, it) }
                                if (response != null) {
                                    try {
                                        val jsonObject = JSONObject(response)
                                        // optBoolean returns false when "success" is missing or
                                        // not a boolean, so such responses count as failures.
                                        if (jsonObject.optBoolean("success")) {

                                            val list = ArrayList<SealedItemsGame>()
                                            val data = jsonObject.optJSONArray("games")
                                            val gameResponse: ArrayList<Game>? = Game.parseResponse(data)
                                            if (gameResponse != null && gameResponse.size > 0) {

                                                // When the hunter flag is on, a "Classic Games"
                                                // header and the hunter entry go above the banners.
                                                if (prefs.getBoolean(
                                                        "hunter_games_live",
                                                        false
                                                    )
                                                ) {
                                                    list.add(SealedItemsGame.SectionObj("Classic Games"))
                                                    list.add(SealedItemsGame.HunterObj(true))
                                                }

                                                // banner
                                                val listBanner = ArrayList<Game>()
                                                // Only games whose isBanner is true are grouped into
                                                // one banner item; those games also appear again as
                                                // normal rows in the loop below. Example: 5 games
                                                // with 2 banners and the hunter flag on give
                                                // Section, Hunter, Banner(2 games), Section, then 5
                                                // Data items, 9 entries in all.
                                                for (item in gameResponse) {
                                                    val banner = item?.isBanner
                                                    if (banner != null && banner) {
                                                        listBanner.add(item)
                                                    }
                                                }
                                                if (listBanner.size > 0) {
                                                    list.add(SealedItemsGame.BannerObj(listBanner))
                                                }

                                                list.add(SealedItemsGame.SectionObj("New Games"))
                                                // add data
                                                for (item in gameResponse) {
                                                    list.add(SealedItemsGame.DataObj(item))
                                                }

                                                // The finished list goes to the adapter before the
                                                // grid is shown and the error view removed.
                                                adapter.setData(list)
                                                binding.rvGame.show()
                                                binding.errorGame.remove()
                                            } else {
                                                binding.rvGame.remove()
                                                binding.errorGame.show()
                                            }
                                        } else {
                                            binding.rvGame.remove()
                                            binding.errorGame.show()
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        binding.rvGame.remove()
                                        binding.errorGame.show()
                                    }
                                } else {
                                    binding.rvGame.remove()
                                    binding.errorGame.show()
                                }
                            }

                            // The error message is logged only when one exists; the view then
                            // shows the error state as in the failed-response paths.
                            override fun onErrorOccured(error: Exception?) {
                                error?.message?.let { Log.e(this@apply.javaClass.name, it) }
                                showLoader(false)
                                binding.rvGame.remove()
                                binding.errorGame.show()
                            }
                        })
            }
        } else {
            // Without the flag the list holds just the classic header and hunter entry, with no
            // loader shown.
            showLoader(false)
            val list = ArrayList<SealedItemsGame>()
            list.add(SealedItemsGame.SectionObj("Classic Games"))
            list.add(SealedItemsGame.HunterObj(true))

            adapter.setData(list)
            binding.rvGame.show()
            binding.errorGame.remove()
        }
    }

    /**
     * Shows the shimmer container when p is true and removes it otherwise, using the show and
     * remove view extensions.
     */
    private fun showLoader(p: Boolean) {
        if (p) {
            binding.shimmerViewContainer.show()
        } else {
            binding.shimmerViewContainer.remove()
        }
    }
}

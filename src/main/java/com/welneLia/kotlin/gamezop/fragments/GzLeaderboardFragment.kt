/*
 * Shows a game leaderboard screen: it reads a timeline, filter and game code from its arguments
 * and a preference flag for corporate names, then asks an activity-scoped view model for the
 * board. When the response arrives, the first three entries fill a podium of name, points and
 * avatar views, and every later entry goes to a RecyclerView adapter. The current user's rank and
 * points appear in a separate bar. A null response, a failed response, a missing list or an empty
 * list each hide the content and show a no-data message instead. onCreate must fill the fields
 * before onViewCreated calls initView, because initView dereferences timeline with !!.
 */
package com.welneLia.kotlin.gamezop.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.databinding.GzLeaderboardFragmentBinding
import com.welneLia.kotlin.gamezop.adapter.GzLeaderBoardAdapter
import com.welneLia.kotlin.gamezop.sealed.SealedGZLeaderBoard
import com.welneLia.kotlin.gamezop.viewmodel.GzLeaderBoardVM
import com.welneLia.kotlin.utility.extensions.remove
import com.welneLia.kotlin.utility.extensions.show
import com.welneLia.utils.textDrawable.GetInitials
import com.welneLia.utils.textDrawable.TextDrawable

class GzLeaderboardFragment : Fragment() {

    private lateinit var binding: GzLeaderboardFragmentBinding
    /**
     * Read from the "obj1" argument and null when that key is absent; initView forces it non-null,
     * so a missing value throws there.
     */
    private var timeline: String? = null
    /**
     * Besides being sent with the request, this string is the key for the view model in the
     * activity's store. Two fragments with the same filter in one activity share a view model, and
     * different filters get separate ones.
     */
    private var filter: String = ""
    private var gameCode: String = ""
    private lateinit var viewModel: GzLeaderBoardVM
    private lateinit var adapter: GzLeaderBoardAdapter
    /**
     * Read from default shared preferences in onCreate. It decides whether the podium
     * corporate-name views are revealed and is passed on to the adapter for the remaining rows.
     */
    private var showIntercorporateName: Boolean = false

    companion object {
        /**
         * Arguments are expected under the keys "obj1" (timeline), "obj2" (filter) and "obj3"
         * (game code), as read in onCreate.
         */
        fun newInstance(bundle: Bundle): GzLeaderboardFragment {
            val fragment = GzLeaderboardFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments every field keeps its default, and the preference flag is not read
        // either.
        if (arguments != null) {
            timeline = requireArguments().getString("obj1")
            if (requireArguments().containsKey("obj2")) {
                // containsKey only proves the key exists; a key stored with a null value still
                // fails at !!.
                filter = requireArguments().getString("obj2")!!
            }

            if (requireArguments().containsKey("obj3")) {
                gameCode = requireArguments().getString("obj3")!!
            }

            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireActivity())
            showIntercorporateName = sharedPreferences.getBoolean("is_intercorporate_leaderboard_on", false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = GzLeaderboardFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun initView() {
        // Using the activity as owner keeps the view model alive across this fragment's view
        // recreation, so a response it already holds can be delivered again to the new observer.
        viewModel = activity?.let { ViewModelProvider(it).get(filter, GzLeaderBoardVM::class.java) }!!
        // The request is sent before the observer is registered; LiveData still delivers the
        // latest value once the observer becomes active.
        viewModel.getLeaderBoard(filter, timeline!!, gameCode)
        adapter = GzLeaderBoardAdapter(requireActivity())
        // Inside this block a bare adapter would resolve to the RecyclerView's own property, so
        // the fragment field is named through the qualified this.
        with(binding.rvLeaderboardScores) {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = this@GzLeaderboardFragment.adapter
        }
        // The progress indicator stays up until the first response reaches the observer below,
        // which removes it whatever the outcome.
        setShimmer(true)
        // The observer is tied to the fragment's view lifecycle; the isAdded check below skips
        // updates while this fragment is detached.
        viewModel.observeResponse().observe(viewLifecycleOwner) {
            if (isAdded) {
                setShimmer(false)
                if (it != null) {
                    if (it.success) {
                        val arrayList = ArrayList<SealedGZLeaderBoard>()
                        var userId = ""
                        it.leaderBoard?.let { list ->
                            if (list.isNotEmpty()) {
                                // All podium slots are reset first so only positions that actually
                                // have entries are revealed. With two entries, first and second
                                // become visible and third stays INVISIBLE, which keeps its layout
                                // space.
                                binding.llToppers.visibility = View.GONE
                                binding.llLeaderFirst.visibility = View.INVISIBLE
                                binding.llLeaderSecond.visibility = View.INVISIBLE
                                binding.llLeaderThird.visibility = View.INVISIBLE
                                binding.ivLeaderboadRankImage.visibility = View.GONE

                                // The list area stays hidden unless the loop reaches a fourth
                                // entry.
                                binding.rlRvLayout.visibility = View.GONE
                                // The first three entries fill the podium, the rest go to the list
                                for ((index, s) in list.withIndex()) {
                                    when (index) {
                                        0 -> {
                                            binding.llToppers.visibility = View.VISIBLE
                                            binding.llLeaderFirst.visibility = View.VISIBLE
                                            binding.ivLeaderboadRankImage.visibility = View.VISIBLE
                                            binding.tvFirstLeaderName.setText(s.name)
                                            if (showIntercorporateName) {
                                                binding.tvFirstLeaderCorporate.visibility = View.VISIBLE
                                                binding.tvFirstLeaderCorporate.setText(s.corporateName)
                                            }
                                            binding.tvFirstLeaderPoints.setText(s.totalScores.toString())
                                            // A null or empty image URL falls back to a round
                                            // initials drawable. The font size shrinks by podium
                                            // place (100, 70, 60 here), and the colour is picked
                                            // by index.
                                            if (s.image != null && s.image != "") {
                                                Glide.with(this).load(s.image).placeholder(R.drawable.ic_user_no_img_icon).circleCrop().into(binding.ivFirst)
                                            } else {
                                                // If building the initials drawable throws for any
                                                // reason, the generic no-image icon is shown
                                                // instead.
                                                try {
                                                    binding.ivFirst.setImageDrawable(TextDrawable.builder().beginConfig().fontSize(100).endConfig().buildRound(GetInitials.getInitialChars(list[index].name), TextDrawable.getColor(index)))
                                                } catch (e: Exception) {
                                                    binding.ivFirst.setImageResource(R.drawable.ic_user_no_img_icon)
                                                }
                                            }
                                        }
                                        1 -> {
                                            binding.llLeaderSecond.visibility = View.VISIBLE
                                            binding.tvSecondLeaderName.setText(s.name)
                                            if (showIntercorporateName) {
                                                binding.tvSecondLeaderCorporate.visibility = View.VISIBLE
                                                binding.tvSecondLeaderCorporate.setText(s.corporateName)
                                            }
                                            binding.tvSecondLeaderPoints.setText(s.totalScores.toString())
                                            if (s.image != null && s.image != "") {
                                                Glide.with(this).load(s.image).placeholder(R.drawable.ic_user_no_img_icon).circleCrop().into(binding.ivSecond)
                                            } else {
                                                try {
                                                    binding.ivSecond.setImageDrawable(TextDrawable.builder().beginConfig().fontSize(70).endConfig().buildRound(GetInitials.getInitialChars(list[index].name), TextDrawable.getColor(index)))
                                                } catch (e: Exception) {
                                                    binding.ivSecond.setImageResource(R.drawable.ic_user_no_img_icon)
                                                }
                                            }
                                        }
                                        2 -> {
                                            binding.llLeaderThird.visibility = View.VISIBLE
                                            binding.tvThirdLeaderName.setText(s.name)
                                            if (showIntercorporateName) {
                                                binding.tvThirdLeaderCorporate.visibility = View.VISIBLE
                                                binding.tvThirdLeaderCorporate.setText(s.corporateName)
                                            }
                                            binding.tvThirdLeaderPoints.setText(s.totalScores.toString())
                                            if (s.image != null && s.image != "") {
                                                Glide.with(this).load(s.image).placeholder(R.drawable.ic_user_no_img_icon).circleCrop().into(binding.ivThird)
                                            } else {
                                                try {
                                                    binding.ivThird.setImageDrawable(TextDrawable.builder().beginConfig().fontSize(60).endConfig().buildRound(GetInitials.getInitialChars(list[index].name), TextDrawable.getColor(index)))
                                                } catch (e: Exception) {
                                                    binding.ivThird.setImageResource(R.drawable.ic_user_no_img_icon)
                                                }
                                            }
                                        }
                                        else -> {
                                            // Setting the list visible on every extra entry is
                                            // harmless; only the first of them changes anything.
                                            binding.rlRvLayout.visibility = View.VISIBLE
                                            arrayList.add(SealedGZLeaderBoard.DataObj(list[index]))
                                        }
                                    }
                                }

                                // This inner it is the user object and shadows the response it
                                // from the observer.
                                it.userObject?.let {
                                    Log.d("#Data", it.rank.toString())
                                    binding.tvRank.setText(it.rank.toString())
                                    binding.tvPoints.setText(it.totalScores.toString())
                                    // A rank of 0 is treated as the user having no place on this
                                    // board, so the personal bar is hidden.
                                    if (it.rank == 0) {
                                        binding.llUserRankingBar.visibility = View.GONE
                                    } else {
                                        binding.llUserRankingBar.visibility = View.VISIBLE
                                    }
                                    // Stays the empty string when the response has no user object;
                                    // the adapter receives it to match rows against the current
                                    // user.
                                    userId = it.userId
                                }

                                // Called even when the list has three or fewer entries, so the
                                // adapter is given an empty list instead of keeping rows from an
                                // earlier response.
                                adapter.setData(arrayList, userId, showIntercorporateName)
                                binding.nsvParentView.visibility = View.VISIBLE
                                binding.tvNoData.remove()
                            } else {
                                binding.tvNoData.show()
                                binding.llUserRankingBar.visibility = View.GONE
                                binding.nsvParentView.visibility = View.GONE
                                // A non-empty server info text takes precedence over the default
                                // empty-leaderboard string.
                                if (it.info != null) {
                                    if (it.info!!.isNotEmpty()) {
                                        binding.tvNoData.setText(it.info)
                                    } else {
                                        binding.tvNoData.setText(getString(R.string.games_empty_leaderboard))
                                    }
                                } else {
                                    binding.tvNoData.setText(getString(R.string.games_empty_leaderboard))
                                }
                            }
                        } ?: kotlin.run {
                            binding.tvNoData.show()
                            binding.nsvParentView.visibility = View.GONE
                            binding.llUserRankingBar.visibility = View.GONE
                            binding.tvNoData.setText(getString(R.string.games_empty_leaderboard))
                        }
                    } else {
                        // The response arrived but is not marked successful.
                        binding.tvNoData.show()
                        binding.nsvParentView.visibility = View.GONE
                        binding.llUserRankingBar.visibility = View.GONE
                        binding.tvNoData.setText(getString(R.string.games_empty_leaderboard))
                    }
                } else {
                    // The observed value itself is null.
                    binding.tvNoData.show()
                    binding.nsvParentView.visibility = View.GONE
                    binding.llUserRankingBar.visibility = View.GONE
                    binding.tvNoData.setText(getString(R.string.games_empty_leaderboard))
                }
            }
        }
    }

    /**
     * true shows the progress indicator and false removes it, both through the view extension
     * functions.
     */
    private fun setShimmer(boolean: Boolean) {
        if (boolean) {
            binding.pbLeaderboard.show()
        }else{
            binding.pbLeaderboard.remove()
        }
    }
}

/*
 * Shows a rewards summary inside a DPLDetailActivity. Once the view exists, initView reads the
 * default shared preferences and posts the stored authentication token to the rewards endpoint
 * through Net. The host activity's pgDplData progress bar stays visible while that call runs. When
 * the response's "message" is "success", its "response" object is parsed into DPLRewards and
 * passed to loadUI. loadUI fills the score texts, the tier labels taken from the fragment
 * arguments, and a vertical list of rank rewards.
 */
package com.welneLia.dpl.fragments

import android.app.Activity
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.welneLia.R
import com.welneLia.databinding.FragmentDplRewardsBinding
import com.welneLia.dpl.activity.DPLDetailActivity
import com.welneLia.entity.amazondpl.DPLRewards
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.ui.adapter.DPLRewardsAdapter
import com.welneLia.webservices.amazondpl.ApiGetDPLRewards
import org.json.JSONObject

class DPLRewardsFragment : Fragment(){

    /**
     * Argument keys read by loadUI; callers put the city, category and updated-till text in the
     * fragment's arguments Bundle under these keys before it is shown.
     */
    companion object{
        const val REWARD_TIER_CITY = "CITY_NAME"
        const val REWARD_TIER_CATEGORY = "CATEGORY"
        const val REWARD_UPDATED_TILL = "UPDATED_TILL"
    }

    /**
     * Host activity, cast in initView; its binding owns the progress bar shared with the other DPL
     * fragments.
     */
    private lateinit var ctx : DPLDetailActivity
    private lateinit var binding : FragmentDplRewardsBinding
    private lateinit var prefs: SharedPreferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDplRewardsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * prefs and ctx are set first because getRewardsDetails reads both lateinit fields; the cast
     * means this fragment only works when hosted by DPLDetailActivity.
     */
    private fun initView() {
        prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity())
        ctx = activity as DPLDetailActivity
        getRewardsDetails()
    }

    private fun loadUI(values: DPLRewards){
        binding.tvAdrCurrentScore.text = "${values.currentScore}"
        binding.tvAdrRunsChased.text = "${values.runsToBeChased}"
        binding.tvAdrRunsScored.text = "${values.minEligiblePoints}"

        val city = arguments?.getString(REWARD_TIER_CITY)
        val category = arguments?.getString(REWARD_TIER_CATEGORY)
        val updatedTill = arguments?.getString(REWARD_UPDATED_TILL)

        binding.tvAdhLocation.text = city
        // The category argument is required here, since it is dereferenced with !! and used again
        // for the background; an empty category hides the status badge.
        binding.tvAdhCategoryStatus.visibility = if(category!!.isEmpty()) View.GONE else View.VISIBLE
        binding.tvAdhCategoryStatus.text = category

        // When the argument is null or empty the updated-till text is not touched.
        if(!updatedTill.isNullOrEmpty()){
            binding.tvDplrewardsUpdatedTill.text = "Updated till $updatedTill"
        }
        // A currentScore of 0 hides the whole score block.
        binding.llRewardsScore.visibility = if(values.currentScore!=0) View.VISIBLE else View.GONE

        // Matching ignores case, so "Gold" or "GOLD" both pick the gold background; any other
        // value, including an empty one, falls back to bronze.
        val drawable : Drawable? =
            when (category.lowercase()) {
                "platinum" -> ResourcesCompat.getDrawable(resources,
                    R.drawable.bg_adh_status_platinum,null)
                "gold" -> ResourcesCompat.getDrawable(resources,
                    R.drawable.bg_adh_status_gold,null)
                "silver" -> ResourcesCompat.getDrawable(resources,
                    R.drawable.bg_adh_status_silver,null)
                else -> ResourcesCompat.getDrawable(resources,
                    R.drawable.bg_adh_status_bronze,null)
            }
        binding.tvAdhCategoryStatus.background = drawable

        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.rcDplRewards.layoutManager = layoutManager
        // If the fragment is detached, activity is null, the adapter is null and the list is left
        // without an adapter.
        val adapter = activity?.let { DPLRewardsAdapter(it as Activity, values.ranksRewards) }
        binding.rcDplRewards.adapter = adapter
    }

    private fun getRewardsDetails(){
        // Shown here and hidden in both delegate callbacks.
        ctx.binding.pgDplData.visibility = View.VISIBLE
        val ob = ApiGetDPLRewards().setDriverID("DRIVER_ID_PLACEHOLDER")

        val postParams = HashMap<String, String>()
        // Without a stored token the default is used, so the request is still sent.
        val token = prefs.getString("authentication_token", "")
        postParams["token"] = token!!

        Net.getInstance(activity).doMakeSingleApiCallRAW(Api.APIMETHODS.POST, ob, postParams, object : SingleApiTaskDelegate {
            override fun onTaskCompleted(response: String?) {
                // Hidden before parsing, so it clears even when the response is null or parsing
                // throws.
                ctx.binding.pgDplData.visibility = View.GONE
                if (response != null) {
                    Log.i(ob.javaClass.name, response)
                }
                if (response != null) {
                    try {
                        val jsonobject = JSONObject(response)
                        val message : String = jsonobject.optString("message")
                        // Any other message leaves the views unfilled; JSON or parsing errors are
                        // caught below and only printed.
                        if(message == "success"){
                            val response : JSONObject = jsonobject.optJSONObject("response")
                            val dplRewards : DPLRewards = DPLRewards.pareResponse(response)
                            loadUI(dplRewards)
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // A failed call only hides the progress bar and logs the message; nothing is shown to
            // the user.
            override fun onErrorOccured(error: Exception?) {
                ctx.binding.pgDplData.visibility = View.GONE
                error?.message?.let { Log.e(ob.javaClass.name, it) }
            }

        })
    }

}

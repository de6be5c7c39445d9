/*
 * Shows the current score and a date-wise score list inside a DPLDetailActivity. After the view is
 * created, it posts the stored authentication token to the scores endpoint through Net, with the
 * host's pgDplData progress bar visible during the call. A "success" message leads to
 * DPLScore.parseResponse and loadUI, which sets the title and a vertical list. A different message
 * or a network error shows a fixed "check back later" title instead.
 */
package com.welneLia.dpl.fragments

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.welneLia.databinding.FragmentDplScoresBinding
import com.welneLia.dpl.activity.DPLDetailActivity
import com.welneLia.entity.amazondpl.DPLScore
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.ui.adapter.DPLScoreListAdapter
import com.welneLia.webservices.amazondpl.ApiGetDPLScores
import org.json.JSONObject

class DPLScoresFragment : Fragment(){

    /**
     * Host activity, cast in initView; its binding holds the shared progress bar.
     */
    private lateinit var ctx : DPLDetailActivity
    private lateinit var binding : FragmentDplScoresBinding
    private lateinit var prefs: SharedPreferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDplScoresBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * prefs and ctx must be set before getScores, which reads both.
     */
    private fun initView() {
        prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity())
        ctx = activity as DPLDetailActivity
        getScores()
    }

    private fun loadUI(values: DPLScore){
        binding.tvAdhScoresTitle.text = "Current Score: ${values.currentScore}"

        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.rcAdhScores.layoutManager = layoutManager
        // A detached fragment has no activity, so no adapter is attached.
        val adapter = activity?.let { DPLScoreListAdapter(it as Context,values.dateWiseScoreList) }
        binding.rcAdhScores.adapter = adapter
    }

    /**
     * Fallback for a non-success reply or a failed call; the list is not touched.
     */
    private fun loadEmptyView(){
        binding.tvAdhScoresTitle.text = "Your score is currently getting updated. Please check back later"
    }
    private fun getScores(){
        ctx.binding.pgDplData.visibility = View.VISIBLE
        val ob = ApiGetDPLScores()

        val postParams = HashMap<String, String>()
        val token = prefs.getString("authentication_token", "")
        // A missing token falls back to the default and the request still goes out.
        postParams["token"] = token!!

        Net.getInstance(activity).doMakeSingleApiCallRAW(Api.APIMETHODS.POST, ob, postParams, object : SingleApiTaskDelegate {
            override fun onTaskCompleted(response: String?) {
                if (response != null) {
                    Log.i(ob.javaClass.name, response)
                }
                // Hidden for every completed call, including a null response.
                ctx.binding.pgDplData.visibility = View.GONE
                if (response != null) {
                    try {
                        val jsonobject = JSONObject(response)
                        val message : String = jsonobject.optString("message")
                        // optString yields "" when "message" is absent, so a reply without it also
                        // takes the empty-view branch.
                        if(message == "success"){
                            val response : JSONObject = jsonobject.optJSONObject("response")
                            val dplScore : DPLScore = DPLScore.parseResponse(response)
                            loadUI(dplScore)
                        }else{
                            loadEmptyView()
                        }

                    } catch (e: Exception) {
                        // A malformed reply is only printed; neither loadUI nor loadEmptyView
                        // runs, so the title stays as it was.
                        e.printStackTrace()
                    }
                }
            }

            override fun onErrorOccured(error: Exception?) {
                error?.message?.let { Log.e(ob.javaClass.name, it) }
                ctx.binding.pgDplData.visibility = View.GONE
                // Network failures end in the same message as a non-success reply.
                loadEmptyView()
            }

        })
    }

}

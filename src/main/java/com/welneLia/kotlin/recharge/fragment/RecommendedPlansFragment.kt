/*
 * Shows one page of recharge plans. A list of RechargePlans arrives in the arguments Bundle under
 * the key "obj" and is read in onCreate. onCreateView then either binds it to a RecyclerView
 * through RecommendedPlansAdapter or shows a no-plans message instead. The view binding is held
 * only between onCreateView and onDestroyView.
 */
package com.welneLia.kotlin.recharge.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.welneLia.databinding.MobikwikPlanPagesBinding
import com.welneLia.kotlin.recharge.adapter.RecommendedPlansAdapter
import com.welneLia.kotlin.recharge.entity.RechargePlans

import java.util.ArrayList

class RecommendedPlansFragment : Fragment() {

    /**
     * Callers of newInstance must store the parcelable plan list under this key, because onCreate
     * reads it back with the same key.
     */
    private val ARG_PARAM1 = "obj"
    private var listOfPlans: ArrayList<RechargePlans>? = null
    private lateinit var mAdapter: RecommendedPlansAdapter
    private lateinit var layoutManager: LinearLayoutManager

    private var binding: MobikwikPlanPagesBinding? = null
    companion object {

        /**
         * The bundle becomes the fragment arguments unchanged, so a null bundle leaves listOfPlans
         * null and the empty message is shown.
         */
        fun newInstance(bundle: Bundle?): Fragment = RecommendedPlansFragment().apply {
            arguments = bundle
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            // This is read in onCreate so that listOfPlans is set before onCreateView calls
            // initFragment.
            listOfPlans = requireArguments().getParcelableArrayList(ARG_PARAM1)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v: MobikwikPlanPagesBinding = MobikwikPlanPagesBinding.inflate(inflater, container, false)
        binding = v
        val view: View = binding!!.root
        // initFragment runs only after binding is assigned, because it changes views solely
        // through binding.
        initFragment()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the destroyed view hierarchy when
        // it outlives its view.
        binding = null
    }

    private fun initFragment() {
        mAdapter = RecommendedPlansAdapter(requireActivity())
        layoutManager = LinearLayoutManager(requireActivity())
        // A null list and an empty list take the same branch: with zero plans, rvPlans is hidden
        // and noPlanMsg is shown.
        if (listOfPlans == null || listOfPlans!!.size <= 0) {
            binding?.noPlanMsg?.visibility = View.VISIBLE
            binding?.rvPlans?.visibility = View.GONE
        } else {
            binding?.noPlanMsg?.visibility = View.GONE
            binding?.rvPlans?.visibility = View.VISIBLE
            binding?.rvPlans?.setHasFixedSize(false)
            binding?.rvPlans?.layoutManager = layoutManager
            // The adapter receives its data before it is attached to the RecyclerView.
            mAdapter.setData(listOfPlans!!)
            binding?.rvPlans?.adapter = mAdapter
        }
    }

}

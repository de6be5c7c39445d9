/*
 * Shows a list of scores in a borderless dialog with a transparent background that touches outside
 * it cannot dismiss. newInstance stores the caller's bundle as the fragment arguments. onCreate
 * reads the score list from "obj1" before onCreateView runs, so initView can hand the list to the
 * adapter. It reuses the result-screen layout, but only fills the score list; none of the buttons
 * get handlers here.
 */
package com.welneLia.kotlin.gamezop.activity

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.welneLia.databinding.GzResultScreenBinding
import com.welneLia.kotlin.gamezop.adapter.GzScoresAdapter
import com.welneLia.kotlin.gamezop.entity.UserScores

class GzResultScreenFragment : DialogFragment() {

    private lateinit var binding: GzResultScreenBinding
    private var adapter: GzScoresAdapter? = null
    private var userScores: ArrayList<UserScores>? = null

    companion object {
        /**
         * The bundle is passed through unchanged; a null bundle leaves the fragment without
         * arguments, and the list stays empty.
         */
        fun newInstance(bundle: Bundle?) = GzResultScreenFragment()
            .apply { arguments = bundle }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            userScores = requireArguments().getParcelableArrayList("obj1")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = GzResultScreenBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    /**
     * requestFeature must happen before the dialog's content is set, which is why it is done here
     * as the dialog is built.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window!!.requestFeature(STYLE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    fun initView() {
        adapter = GzScoresAdapter(requireActivity())
        PreferenceManager.getDefaultSharedPreferences(requireActivity())
        // The adapter is only filled when scores were supplied; otherwise the list is shown empty.
        userScores?.also { adapter!!.setData(it) }
        binding.rvScores.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvScores.adapter = adapter
    }
}

/*
 * Shows a dialog with a single-player score and buttons to close, go home, open the leaderboard or
 * replay. onCreate reads the score, game code and title from the arguments, and onCreateView
 * inflates the layout and wires it through initView. onCreateDialog makes the dialog untitled,
 * transparent and non-cancelable, so only its buttons close it.
 */
package com.welneLia.kotlin.gamezop.fragments

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.welneLia.databinding.GzSpResultBinding
import com.welneLia.kotlin.gamezop.activity.GzLeaderBoard

class GzSPResultFragment : DialogFragment() {
    private lateinit var binding: GzSpResultBinding

    private var userScores: Int? = null
    private var gameCode: String? = null
    private var gameTitle: String? = null

    companion object {

        fun newInstance(bundle: Bundle?): GzSPResultFragment {
            return GzSPResultFragment().apply { arguments = bundle }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // getInt returns 0 when "obj1" is absent, so a missing score reads as zero and shows
            // "TOUGH LUCK!".
            userScores = requireArguments().getInt("obj1")
            gameCode = requireArguments().getString("obj2")
            gameTitle = requireArguments().getString("obj5")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = GzSpResultBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val r = super.onCreateDialog(savedInstanceState)
        // requestFeature has to come before content is set, which holds here because
        // onCreateDialog runs before the view is attached; window!! throws if the dialog has no
        // window.
        r.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        r.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Touches outside the dialog and the back button are both ignored.
        r.setCanceledOnTouchOutside(false)
        r.setCancelable(false)
        return r
    }

    fun initView() {
        // A score of exactly 0 gives "TOUGH LUCK!", while any other value, negatives included,
        // gives "AWESOME".
        userScores?.let {
            if (userScores==0)
                binding.heading.text = "TOUGH LUCK!"
            else
                binding.heading.text = "AWESOME"
        }

        binding.score.text = "You Scored $userScores"

        // Closing dismisses the dialog and also finishes the host activity.
        binding.rlCross.setOnClickListener { _ ->
            dialog!!.dismiss()
            activity?.finish()
        }

        binding.imgBtnHome.setOnClickListener { _ -> requireActivity().finish() }

        binding.imgBtnLeaderboard.setOnClickListener { _ -> requireActivity().finish() }

        // Add Click listeners
        binding.imgBtnLeaderboard.setOnClickListener { _ ->
            val intent = Intent(requireActivity(), GzLeaderBoard::class.java)
            // The leaderboard receives the game code under "obj1" and the title under "gameName",
            // and the host activity is finished right after it starts.
            intent.putExtra("obj1", gameCode)
            intent.putExtra("gameName",gameTitle)
            startActivity(intent)
            requireActivity().finish()
        }

        // Replay only dismisses the dialog and leaves the host activity running.
        binding.imgBtnReplay.setOnClickListener { _ ->
            dialog!!.dismiss()
        }

    }
}

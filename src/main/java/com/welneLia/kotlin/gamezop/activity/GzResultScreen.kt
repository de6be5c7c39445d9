/*
 * Shows the scores of a finished game as a list and offers three exits: quit, play again or open
 * the leaderboard. On creation it inflates the layout and reads the score list, game link,
 * orientation flag, game code and title from the launching intent's extras. It fills the list and
 * title from them. The button handlers later reuse those stored values, so they act on whatever
 * the extras held.
 */
package com.welneLia.kotlin.gamezop.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.GzResultScreenBinding
import com.welneLia.kotlin.gamezop.adapter.GzScoresAdapter
import com.welneLia.kotlin.gamezop.entity.UserScores

class GzResultScreen : AppBaseActivity() {

    private lateinit var binding: GzResultScreenBinding
    private var gameUrl: String? = null
    private lateinit var adapter: GzScoresAdapter
    private var userScoreList: ArrayList<UserScores>? = null
    private var gameCode: String? = ""
    private var gameTitle: String? = ""
    private var isPortrait: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GzResultScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    fun initView() {
        val bundle = intent.extras
        adapter = GzScoresAdapter(this)
        // With no extras the list and title stay empty, but the buttons are still wired, and play
        // again does nothing because gameUrl stays null.
        bundle?.let {
            userScoreList =
                bundle.getParcelableArrayList<UserScores>("obj1")
            gameUrl = it.getString("obj2")
            // getBoolean yields false when "obj3" is absent, so portrait defaults to off.
            isPortrait = it.getBoolean("obj3")
            gameCode = bundle.getString("obj4")
            gameTitle = bundle.getString("obj5")
            userScoreList?.let { scoreList ->
                adapter.setData(scoreList)
            }
            binding.rvScores.layoutManager = LinearLayoutManager(this)
            binding.rvScores.adapter = adapter
            binding.tvResultGameTitle.text = gameTitle
        }

        binding.btnQuit.setOnClickListener { finish() }

        binding.btnPlayAgain.setOnClickListener {
            // Play again starts the web game as multiplayer and closes this screen, so going back
            // does not return to these results.
            if (gameUrl != null) {
                val intent = Intent(this, GzWebActivity::class.java)
                intent.putExtra("url", gameUrl)
                intent.putExtra("is_portrait", isPortrait)
                intent.putExtra("is_multiplayer", true)
                startActivity(intent)
                finish()
            }
        }

        // The leaderboard opens on top of this screen without finishing it, passing the code under
        // "obj1" and the title under "gameName".
        binding.btnResultLeaderboard.setOnClickListener {
            val intent = Intent(this, GzLeaderBoard::class.java)
            intent.putExtra("obj1", gameCode)
            intent.putExtra("gameName", gameTitle)
            startActivity(intent)
        }
    }
}

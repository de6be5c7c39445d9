/*
 * Shows the game list fragment under a toolbar whose leaderboard icon opens GzLeaderBoard. Taps on
 * a game come back through GameItemClick.openGame, which opens GzEntryScreen with the chosen Game
 * as the "game" extra. The list fragment is placed on the back stack, and onBackPressed uses the
 * stack count to decide between popping and finishing.
 */
package com.welneLia.kotlin.gamezop.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.ImageView
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.GzHomeBinding
import com.welneLia.kotlin.gamezop.entity.Game
import com.welneLia.kotlin.gamezop.fragments.GzListFragment
import com.welneLia.kotlin.gamezop.interfaces.GameItemClick
import com.welneLia.kotlin.utility.extensions.setToolbar

class GzHome : AppBaseActivity(), GameItemClick {
    private lateinit var binding: GzHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GzHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(this, binding.toolbar, "FunZone")
        binding.toolbar.findViewById<ImageView>(R.id.leaderboard_image).setOnClickListener {
            startActivity(Intent(this, GzLeaderBoard::class.java))
        }
        initView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        // The list fragment is itself one back-stack entry, so with a count of 1 popping would
        // leave an empty container; the activity finishes instead.
        if(supportFragmentManager.backStackEntryCount>1) super.onBackPressed()
        else finish()
    }

    private fun initView() {
        val listFragment = GzListFragment.newInstance(Bundle())
        // Built with an empty bundle and tagged "GameListFragment" in game_frag, this is the first
        // and usually only back-stack entry.
        supportFragmentManager.beginTransaction().add(R.id.game_frag, listFragment, "GameListFragment").addToBackStack(null).commit()
    }

    override fun openGame(game: Game) {
        // Logs the game's how-to-play text under the "HOWTOPLAY" tag before opening it.
        Log.i("HOWTOPLAY", game.howtoplay.toString())
        val startIntent = Intent(this, GzEntryScreen::class.java)
        startIntent.putExtra("game", game)
        startActivity(startIntent)
    }
}

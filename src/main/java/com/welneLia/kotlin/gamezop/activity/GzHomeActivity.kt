/*
 * Shows the games home screen as a three-column grid, either from a games request or, when the
 * "gamezop" preference is false, as a fixed "Classic Games" list. onCreate builds the layout and
 * toolbar, then either shows a blocking no-internet dialog or calls initView. initView sets up the
 * grid and adapter, then makes one raw GET call with the stored token. Its callback turns the JSON
 * into SealedItemsGame rows for the adapter, choosing the row layout from the response's
 * "is_intercorporate_leaderboard_on" flag. In every outcome the loader, the error view and the
 * game list have their visibilities switched together.
 */
package com.welneLia.kotlin.gamezop.activity

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.GzListBinding
import com.welneLia.kotlin.gamezop.adapter.GameListAdapter
import com.welneLia.kotlin.gamezop.entity.Campaign
import com.welneLia.kotlin.gamezop.entity.Game
import com.welneLia.kotlin.gamezop.entity.TournamentGifData
import com.welneLia.kotlin.gamezop.interfaces.GameItemClick
import com.welneLia.kotlin.gamezop.sealed.SealedItemsGame
import com.welneLia.kotlin.gamezop.viewmodel.GzListViewModel
import com.welneLia.kotlin.utility.extensions.remove
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.kotlin.utility.extensions.show
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.CheckNetwork
import com.welneLia.webservices.ApiGetGames
import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements GameItemClick and registers itself with the adapter, so a tap on a game reaches
 * openGame.
 */
class GzHomeActivity : AppBaseActivity(), GameItemClick {
    private lateinit var binding: GzListBinding
    /**
     * Assigned only in initView, so it stays uninitialized when onCreate takes the offline path.
     */
    private lateinit var viewModel: GzListViewModel
    /**
     * Assigned in initView before any layout pass, which is when the span lookup first reads it.
     */
    private lateinit var adapter : GameListAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GzListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(this, binding.toolbar, "FunZone")
        // The leaderboard button is wired before the network check, so it opens GzLeaderBoard even
        // when offline.
        val anim = binding.toolbar.findViewById<ImageView>(R.id.leaderboard_image)
        anim.setOnClickListener {
            startActivity(Intent(this, GzLeaderBoard::class.java))
        }
        // When offline, initView never runs and the dialog's OK button closes the activity, so
        // nothing touches the uninitialized adapter.
        if (!CheckNetwork.isNetworkAvailable(this)) {
            showAlertDialog()
        } else
            initView()
    }

    private fun initView() {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        viewModel = ViewModelProvider(this)[GzListViewModel::class.java]

        binding.rvGame.setHasFixedSize(true)
        val gridLayoutManager = GridLayoutManager(this, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Spans are out of the 3 columns: view types 2, 3, 5, 6 and 7 fill a whole row,
                // type 4 takes two columns and every other type takes one. For example, plain game
                // cells sit three to a row.
                override fun getSpanSize(position: Int): Int = when (adapter.getItemViewType(position)) {
                    2, 3, 5,6,7 -> 3
                     4 -> 2
                    else -> 1
                }
            }
        }
        binding.rvGame.layoutManager = gridLayoutManager
        adapter = GameListAdapter(this)
        adapter.setListener(this)
        binding.rvGame.adapter = adapter
        // A false or missing flag skips the network call and falls through to the fixed list
        // below.
        val isGamezopPackage = sharedPreferences.getBoolean("gamezop",false)
        if(isGamezopPackage == true) {
            showLoader(true)
            val apiGameList = ApiGetGames()
            val apiParams = HashMap<String, String>().apply {
                // The stored authentication token is sent as the "token" parameter.
                sharedPreferences.getString("authentication_token","")?.let { put("token", it) }
            }
            Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.GET, apiGameList, apiParams, object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    // Hiding the loader also makes the list visible, so each failure branch below
                    // must remove it again.
                    showLoader(false)
                    response?.let { Log.i(apiGameList.javaClass.name, it) }
                    response?.let {
                        try {
                            val jsonObject = JSONObject(it)
                            val success = jsonObject.optBoolean("success")
                            val getBgGifUrl = jsonObject.optString("background_gif_data")
                            val isOn = jsonObject.optBoolean("is_intercorporate_leaderboard_on")
                            // The flag is saved before success is checked, so even a failed
                            // response overwrites it, and a missing key stores false.
                            sharedPreferences.edit().putBoolean("is_intercorporate_leaderboard_on",isOn).apply()

                            if (success) {
                                val dataObjList = ArrayList<SealedItemsGame>()
                                // If "games" is missing, this throws, and the catch below shows
                                // the error view. The loader is already hidden by then.
                                val games = Game.parseResponse(jsonObject.optJSONArray("games")!!)
                                // A successful response with an empty games array shows the error
                                // view, the same as a failure.
                                if (games.isEmpty()) {
                                    binding.rvGame.remove()
                                    binding.errorGame.show()
                                } else {

                                    // Leaderboard off: an optional Classic Games header and hunter
                                    // row, then a banner row of the games flagged isBanner, then a
                                    // "Games" header and one DataObj per game. Banner games appear
                                    // again there as normal items. For example, 5 games with 2
                                    // banners and hunter on gives 9 rows.
                                    if (!isOn) {
                                        binding.rlTournamentBackground.visibility = View.GONE
                                        // Read from local preferences, not from this response.
                                        val hunterGamesLive = sharedPreferences.getBoolean("hunter_games_live", false)
                                        if(hunterGamesLive) {
                                            dataObjList.add(SealedItemsGame.SectionObj("Classic Games"))
                                            dataObjList.add(SealedItemsGame.HunterObj(true))
                                        }
                                        val bannersList = games.filter { it.isBanner == true }
                                        if (bannersList.isNotEmpty())
                                            dataObjList.add(SealedItemsGame.BannerObj(ArrayList(bannersList)))
                                        dataObjList.add(SealedItemsGame.SectionObj("Games"))
                                        games.forEach {
                                            dataObjList.add(SealedItemsGame.DataObj(it))
                                        }

                                    } else {
                                        // Leaderboard on: the tournament background shows, banners
                                        // come from the gif URLs instead of the games, all games
                                        // share one GameObj row, and campaign rule rows follow.
                                        binding.rlTournamentBackground.visibility = View.VISIBLE

                                        if(getBgGifUrl.isNotBlank()) {
                                            backgroundImage(getBgGifUrl)
                                        }

                                        val gifData = TournamentGifData.parseResponse(jsonObject.optJSONArray("tournament_gif_data"))
                                        val bannerList = ArrayList<Game>()
                                        // If gifUrl is null, the !! throws, and the catch below
                                        // shows the error view.
                                        if (gifData.gifUrl!!.isNotEmpty() && gifData.gifUrl!!.size > 0) {
                                            for (index in 0 until gifData.gifUrl!!.size) {
                                                val url = gifData.gifUrl?.get(index)
                                                // Blank URLs are skipped, so the banner row only
                                                // holds Game objects built just to carry a gifUrl.
                                                if (url != null && url.isNotBlank()  && url.isNotEmpty()) {
                                                    val game = Game()
                                                    game.isBanner = true
                                                    game.gifUrl = gifData.gifUrl!![index]
                                                    bannerList.add(game)
                                                }
                                            }
                                        }
                                        if(bannerList.size > 0){
                                            dataObjList.add(SealedItemsGame.BannerObj(bannerList))
                                        }

                                        dataObjList.add(SealedItemsGame.SectionObj("Games"))
                                        dataObjList.add(SealedItemsGame.GameObj(games))

                                        // A missing "campaign" array is replaced by an empty one,
                                        // so the parser always gets an array.
                                        val campaign = Campaign.parseResponse(jsonObject.optJSONArray("campaign") ?: JSONArray())
                                        if (campaign.isNotEmpty()) {
                                            campaign.forEach { camp ->
                                                if (!camp.headerName.isNullOrEmpty() && camp.headerName!!.isNotEmpty() && !camp.data.isNullOrEmpty()
                                                    && camp.data!!.isNotEmpty()) {
                                                    // Only campaigns with both a non-empty header name
                                                    // and non-empty data become rule rows; the others
                                                    // are dropped silently.
                                                    dataObjList.add(SealedItemsGame.RulesObj(camp))

                                                }
                                            }
                                        }
                                    }


                                    adapter.setData(dataObjList)

                                    binding.rvGame.show()
                                    binding.errorGame.remove()
                                }
                            } else {
                                // Reached when "success" is false or absent.
                                binding.rvGame.remove()
                                binding.errorGame.show()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            binding.rvGame.remove()
                            binding.errorGame.show()
                        }
                    }
                        ?: run {
                            binding.rvGame.remove()
                            binding.errorGame.show()
                        }
                }

                override fun onErrorOccured(error: Exception?) {
                    // The network failure dialog appears only when the device is offline. Other
                    // errors are logged and show the error view.
                    showLoader(false)
                    binding.rvGame.remove()
                    binding.errorGame.show()
                    if (!CheckNetwork.isNetworkAvailable(this@GzHomeActivity)) showAlertDialog()
                    error?.message?.let { Log.e(apiGameList.javaClass.name, it) }
                }
            })
        }
        else {
            // No request is made here: the screen only offers the Classic Games header and hunter
            // entry.
            showLoader(false)
            val dataObjList = ArrayList<SealedItemsGame>()
            dataObjList.add(SealedItemsGame.SectionObj("Classic Games"))
            dataObjList.add(SealedItemsGame.HunterObj(true))
            adapter.setData(dataObjList)
            binding.rvGame.show()
            binding.errorGame.remove()
        }

    }

    /**
     * The Game is passed to GzEntryScreen as the Parcelable extra "game". The cast throws
     * ClassCastException if Game is not Parcelable.
     */
    override fun openGame(game: Game) {
        Log.i("HOW-TO-PLAY",game.howtoplay.toString())
        Intent(this, GzEntryScreen::class.java).apply {
            putExtra("game", game as Parcelable)
            startActivity(this)
        }
    }

    /**
     * Every menu item, including the toolbar's up button, acts as back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }
    /**
     * Hiding the loader also forces the game list visible, whatever state it was in before.
     */
    private fun showLoader(show: Boolean) {
        if (show) {
            binding.shimmerViewContainer.show()
        } else {
            binding.shimmerViewContainer.remove()
            binding.rvGame.visibility = View.VISIBLE
        }
    }
    /**
     * The dialog cannot be cancelled, so OK, which finishes the activity, is the only way out of
     * it.
     */
    fun showAlertDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("No Internet Connection")
        builder.setMessage("It seems that you are not connected to the internet.\nPlease check your connection and try again.")
            .setPositiveButton("OK") { _, _ ->
                finish()
            }

        val alertDialog = builder.create()
        val window = alertDialog.window
        // The animation style is set on the window's attributes object after create() and before
        // show(), so the first display uses it.
        val wlp = window!!.attributes
        wlp.windowAnimations = R.style.dialog_animation
        alertDialog.setCancelable(false)
        alertDialog.show()
    }
    /**
     * Glide loads the URL into the tournament background; DiskCacheStrategy.DATA caches the
     * downloaded source data, not the decoded frames.
     */
    fun backgroundImage(imageUrl:String) {
        Glide.with(this)
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(binding.gameTournamentBg)
    }
}

/*
 * Shows a game's entry screen and starts either a single-player web game or a multiplayer room
 * from the Game passed in the launching intent. initView reads that game, picks which play buttons
 * appear from its gameType, tints the controls with its colorMuted and requests room details once
 * from the view model. openPrivateRoom observes that request and copies the room id and four room
 * limits into fields, which openGame and shareRoom read later. Until a successful response arrives
 * those limits stay 0. Both launch paths swap the game URL's query for their own parameters and
 * open GzWebActivity.
 */
package com.welneLia.kotlin.gamezop.activity

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager

import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.GzEntryScreenBinding
import com.welneLia.kotlin.gamezop.entity.Game
import com.welneLia.kotlin.gamezop.entity.RoomDetailsResponse
import com.welneLia.kotlin.gamezop.viewmodel.GzRoomDetailsViewModel
import com.welneLia.kotlin.lending.extensions.dpToPx
import com.welneLia.kotlin.utility.extensions.getCenterDialog
import com.welneLia.kotlin.utility.extensions.remove
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.kotlin.utility.extensions.show
import com.welneLia.model.GetData
import com.welneLia.ui.GzGameHowToPlayDialog

import java.net.URI
import java.util.Locale

import org.json.JSONObject

class GzEntryScreen : AppBaseActivity() {
    /**
     * These four room limits are written only by a successful room-details response in
     * openPrivateRoom. openGame and shareRoom read them, so a room opened or shared before that
     * response carries zeros.
     */
    private var minPlayers: Int = 0
    private var waitTime: Int = 0
    private var maxPlayers: Int = 0
    private var rounds: Int = 0
    private lateinit var binding: GzEntryScreenBinding
    private lateinit var game: Game
    private lateinit var viewModel: GzRoomDetailsViewModel
    private var isOnlyMultiPlayer = false


  //permissionS
    var PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE
    )


    /**
     * The binding must be inflated and set as content before initView, which reads its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GzEntryScreenBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        initView()
    }

    /**
     * The "game" extra and its English name are non-null asserted, so launching without them
     * throws NullPointerException here.
     */
    fun initView() {

            viewModel = ViewModelProvider(this).get(GzRoomDetailsViewModel::class.java)

        game = intent.getParcelableExtra("game")!!
         setToolbar(this,binding.toolbar,game.name!!.en!!)
        var imgLeader=binding.toolbar.findViewById<ImageView>(R.id.leaderboard_image)
        imgLeader.remove()
        imgLeader.setOnClickListener {
            val intent = Intent(this, GzLeaderBoard::class.java)
            intent.putExtra("obj1", game.code)
            intent.putExtra("gameName", game.name!!.en!!)
            startActivity(intent)
        }

        // gameType is lowercased before matching, so "MultiPlayer" shows only the online button
        // and "SinglePlayer" only the play button. A null or unrecognised type shows both.
        when (game.gameType?.lowercase(Locale.getDefault())) {
            "multiplayer" -> {
                binding.btPlay.remove()
                binding.btPlayOnline.show()
                isOnlyMultiPlayer=false
            }
            "singleplayer" -> {
                binding.btPlay.show()
                binding.btPlayOnline.remove()
            }

            else -> {
                binding.btPlay.show()
                binding.btPlayOnline.show()
            }
        }
        // The room-details request starts once per initView. Every opening of the room dialog
        // observes this same LiveData, so later openings receive the value it already holds
        // instead of making a new request.
        var liveData = viewModel.getRoomDetails(game.code!!)
        if (isOnlyMultiPlayer){
            openPrivateRoom(liveData,isOnlyMultiPlayer)
        }
        binding.btPlay.setOnClickListener {
            openSinglePlayerGame(game)
        }
        binding.btPlayOnline.setOnClickListener {
            openPrivateRoom(liveData, isOnlyMultiPlayer)

        }
        binding.btLeaderboard.setOnClickListener {
            val intent = Intent(this, GzLeaderBoard::class.java)
            intent.putExtra("obj1", game.code)
            intent.putExtra("gameName", game.name!!.en!!)
            startActivity(intent)
        }
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // colorMuted must be a colour string such as "#RRGGBB" or the screen fails during setup.
        binding.btPlayOnline.backgroundTintList = ColorStateList.valueOf(Color.parseColor(game.colorMuted))
        binding.btPlay.backgroundTintList = ColorStateList.valueOf(Color.parseColor(game.colorMuted))
        binding.btLeaderboard.backgroundTintList = ColorStateList.valueOf(Color.parseColor(game.colorMuted))
        binding.btHowToPlay.backgroundTintList = ColorStateList.valueOf(Color.parseColor(game.colorMuted))
        GetData._instance.downloadPicassoImage(binding.imgBackground, game.assets!!.square, this, com.welneLia.R.color.white)

        // The literal text "null" is treated like a missing value, so a serialised "null" also
        // hides the how-to-play button.
        if (game.howtoplay!=null&& game.howtoplay != "null") {
            binding.btHowToPlay.visibility = View.VISIBLE
        }else{
            binding.btHowToPlay.visibility = View.GONE
        }

        binding.btHowToPlay.setOnClickListener {
            GzGameHowToPlayDialog(this,game.howtoplay,Color.parseColor( game.colorMuted) )
        }
    }
    /**
     * Every options item, including the toolbar's home arrow, acts as back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }



    /**
     * The create panel stays hidden and the spinner shows until a successful response arrives.
     * Both tabs stay disabled until then, so the user cannot switch panels before the room id and
     * limits are known.
     */
    private fun openPrivateRoom(liveData: MediatorLiveData<RoomDetailsResponse>, isOnlyMultiPlayer: Boolean) {
        val dialog=getCenterDialog(R.layout.gz_room_dialog)
        val imgCancel=dialog.findViewById<ImageView>(R.id.img_cancel)
        val tvCreateRoom=dialog.findViewById<TextView>(R.id.tv_create_room)
        val tvJoinRoom=dialog.findViewById<TextView>(R.id.tv_join_room)
        val tabDivider1=dialog.findViewById<View>(R.id.tab_divider1)
        val tabDivider2=dialog.findViewById<View>(R.id.tab_divider2)
        val llCreateRoom=dialog.findViewById<LinearLayout>(R.id.ll_create_room)
        val llJoinRoom=dialog.findViewById<LinearLayout>(R.id.ll_join_room)
        val btEnter=dialog.findViewById<Button>(R.id.bt_gz_enter_game)
        val etCreatedId=dialog.findViewById<EditText>(R.id.et_created_id)
        val etEnterId=dialog.findViewById<EditText>(R.id.et_enter_id)
        val llRoomHeader=dialog.findViewById<LinearLayout>(R.id.ll_room_header)
        val shareImage=dialog.findViewById<ImageView>(R.id.share_image)
        val progressRoom=dialog.findViewById<ProgressBar>(R.id.progress_room)
        llCreateRoom.remove()
        progressRoom.show()


        llRoomHeader.backgroundTintList=(ColorStateList.valueOf(Color.parseColor(game.colorMuted)))
        tvJoinRoom.backgroundTintList=(ColorStateList.valueOf(Color.parseColor(game.colorMuted)))
        btEnter.backgroundTintList=(ColorStateList.valueOf(Color.parseColor(game.colorMuted)))
        (etEnterId.background as GradientDrawable).setStroke(dpToPx(1),Color.parseColor(game.colorMuted))
        (etCreatedId.background as GradientDrawable).setStroke(dpToPx(1),Color.parseColor(game.colorMuted))

        // createRoom decides which id btEnter sends. It starts true to match the create panel
        // shown first.
        var createRoom=true
        // Observers are removed on any dismissal, so the next opening attaches a fresh observer
        // instead of one still updating views of a closed dialog.
        dialog.setOnDismissListener {
            liveData.removeObservers(this)
        }
        tvCreateRoom.isEnabled=false
        tvJoinRoom.isEnabled=false
        // A response with success false leaves the spinner running and the tabs disabled. A null
        // response only shows a toast. A null success flag, or null limits on success, throw
        // NullPointerException through the assertions.
        liveData.observe(this) { response ->
            if (response != null) {
                if (response.success!!) {
                    tvCreateRoom.isEnabled=true
                    tvJoinRoom.isEnabled=true
                    etCreatedId.setText(response.roomId)
                    maxPlayers=response.maxPlayers!!
                    minPlayers=response.minPlayers!!
                    rounds=response.rounds!!
                    waitTime=response.maxWait!!
                    progressRoom.remove()
                    llCreateRoom.show()
                }
            } else {
                Toast.makeText(this, "Something went wrong, please try again", Toast.LENGTH_SHORT).show()
            }
        }
        // Switching tabs swaps which panel is visible and inverts the tab colours. The active tab
        // becomes white with black text, and the other takes colorMuted with white text.
        tvCreateRoom.setOnClickListener {
            llCreateRoom.show()
            llJoinRoom.remove()
            createRoom=true
            tvCreateRoom.backgroundTintList=(ColorStateList.valueOf(Color.WHITE))
            tvCreateRoom.setTextColor(Color.BLACK)
            tvJoinRoom.backgroundTintList=(ColorStateList.valueOf(Color.parseColor(game.colorMuted)))
            tvJoinRoom.setTextColor(Color.WHITE)
        }
        tvJoinRoom.setOnClickListener {
            tabDivider2.show()
            llJoinRoom.show()
            tabDivider1.remove()
            llCreateRoom.remove()
            createRoom=false
            tvJoinRoom.backgroundTintList=(ColorStateList.valueOf(Color.WHITE))
            tvJoinRoom.setTextColor(Color.BLACK)
            tvCreateRoom.backgroundTintList=(ColorStateList.valueOf(Color.parseColor(game.colorMuted)))
            tvCreateRoom.setTextColor(Color.WHITE)
        }
        // Cancelling also leaves the screen when isOnlyMultiPlayer is true.
        imgCancel.setOnClickListener {
            liveData.removeObservers(this)
            dialog.dismiss()
            if (isOnlyMultiPlayer){
                onBackPressed()
            }
        }

        // Creating sends the server-supplied id. Joining needs a typed id of at least 6
        // characters: "" and "AB12C" are rejected with a toast, while "AB12CD" passes. Both paths
        // send the limits from the last response, even when joining another room.
        btEnter.setOnClickListener {
           if (createRoom){
               openGame(game,etCreatedId.text.toString(),maxPlayers,minPlayers,waitTime,rounds)
           }else{
               if (etEnterId.text.toString()==""){
                   Toast.makeText(this, "Please enter room id", Toast.LENGTH_SHORT).show()
                   return@setOnClickListener
               }else if(etEnterId.text.toString().length<6){
                   Toast.makeText(this, "Please enter correct room id", Toast.LENGTH_SHORT).show()
                   return@setOnClickListener
               }else{
                   openGame(game,etEnterId.text.toString(),maxPlayers,minPlayers,waitTime,rounds)
               }
           }
            // This runs after every tap that opens a game; a rejected id keeps the dialog open.
            dialog.dismiss()
        }

        shareImage.setOnClickListener {
            shareRoom(etCreatedId.text.toString())
        }
    }

    /**
     * Builds an https link that carries the room id, game code, orientation, the four limits and
     * the game name as query parameters. Uri.Builder percent-encodes each value. A null isPortrait
     * becomes the text "null".
     */
    private fun shareRoom(text:String) {
            val share = Intent(Intent.ACTION_SEND)
            share.type = "text/html"
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            share.putExtra(Intent.EXTRA_SUBJECT, "Join my perkhub lobby")
            val sharingLink = Uri.Builder()
                .scheme("https")
                .authority("secure.perkhub.example")
                .appendPath("games")
                .appendQueryParameter("rd", text)
                .appendQueryParameter("gcd", game.code)
                .appendQueryParameter("mod", game.isPortrait.toString())
                .appendQueryParameter("mx", maxPlayers.toString())
                .appendQueryParameter("mi", minPlayers.toString())
                .appendQueryParameter("mxw", waitTime.toString())
                .appendQueryParameter("ro", rounds.toString())
                .appendQueryParameter("gnm", game.name?.en)
                .build()

        share.putExtra(Intent.EXTRA_TEXT, sharingLink.toString())
        // createChooser is caught for ActivityNotFoundException so that a device with no share
        // target shows a toast instead of crashing.
        try {
        startActivity(Intent.createChooser(share, "Share using"))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "No App Available", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The room id sent to the game is the game code followed by the typed or created id, for
     * example code "abc" and id "123456" give "abc123456". The cta and text values are fixed.
     */
    private fun openGame(game: Game, roomId: String, maxPlayers: Int, minPlayers: Int, waitTime: Int, rounds: Int) {
        val preference: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)

        val roomDetailsJSON = JSONObject()
        roomDetailsJSON.put("roomId", game.code+roomId)
        roomDetailsJSON.put("maxPlayers", maxPlayers)
        roomDetailsJSON.put("minPlayers", minPlayers)
        roomDetailsJSON.put("maxWait", waitTime)
        roomDetailsJSON.put("rounds", rounds)
        roomDetailsJSON.put("cta", "BRIDGE.goHome")
        roomDetailsJSON.put("text", "")

        val userJSON = JSONObject()
        userJSON.put("name", preference.getString("full_name", ""))

        // A missing or empty user_image preference falls back to the fixed default photo URL.
        if (preference.getString("user_image", "")=="") {
            userJSON.put("photo", "https://cdn.perkhub.example/images/img/image/899576/b052835a76.png")
        }else{
            userJSON.put("photo", preference.getString("user_image", ""))
        }
        // user_id is stored as an int and sent as text, so a missing id becomes "0".
        userJSON.put("sub", preference.getInt("user_id", 0).toString())
        roomDetailsJSON.put("user", userJSON)

        // room details travel to the game page as Base64-encoded JSON in the query
        val jsonDecValue = roomDetailsJSON.toString().toByteArray()
        val roomDetails: String = encoderFun(jsonDecValue)
        val uri = URI(game.url)
        val path: String = "id=${preference.getString("gamezop_pubid", "")}&roomDetails=${roomDetails}"
        val newUrl: String  = URI(uri.scheme, uri.authority, uri.path, path, uri.fragment).toString()
        val intent = Intent(this, GzWebActivity::class.java)
        intent.putExtra("url", newUrl)
        // A null isPortrait opens the game in portrait.
        intent.putExtra("is_portrait", game.isPortrait?:true )
        intent.putExtra("is_multiplayer", true)
        intent.putExtra("obj1", game.code)
        intent.putExtra("obj2", game.name?.en.toString())
        startActivity(intent)
    }

    /**
     * The single-player launch sends only the stored publisher id and the user id (0 if absent) in
     * the query, with no room details, and marks the session as not multiplayer.
     */
    private fun openSinglePlayerGame(game: Game) {
        val preference: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        val uri = URI(game.url)
        val path: String = "id=${preference.getString("gamezop_pubid", "")}&sub=${preference.getInt("user_id",0)}"
        val newUrl: String  = URI(uri.scheme, uri.authority, uri.path, path, uri.fragment).toString()
        val intent = Intent(this, GzWebActivity::class.java)
        intent.putExtra("url", newUrl)
        intent.putExtra("is_portrait", game.isPortrait?:true )
        intent.putExtra("is_multiplayer", false)
        intent.putExtra("obj1", game.code)
        intent.putExtra("obj2", game.name?.en.toString())
        startActivity(intent)
    }

    /**
     * Base64.DEFAULT uses the standard alphabet with padding and inserts line breaks into the
     * output, including a trailing newline.
     */
    private fun encoderFun(decVal: ByteArray): String {
        return Base64.encodeToString(decVal, Base64.DEFAULT)
    }











}

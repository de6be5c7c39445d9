/*
 * Runs one game inside a web fragment, starting either from a deep-link URI or from intent extras.
 * The deep-link path reads the game, room and player limits from the URI's query. It builds a JSON
 * room description with the user's profile from shared preferences, puts it into the game URL and
 * always runs in multiplayer. The extras path takes the URL, orientation and multiplayer flag from
 * the extras as given. Users not marked logged in are sent to AppOpening instead. The fragment
 * reports back through GzResultCallback, and isMultiPlayer decides whether a result opens
 * GzResultScreen or shows GzSPResultFragment.
 */
package com.welneLia.kotlin.gamezop.activity

import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.MenuItem
import android.view.View
import androidx.preference.PreferenceManager
import com.welneLia.R
import com.welneLia.activity.AppOpening
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.GzPlayScreenBinding
import com.welneLia.kotlin.gamezop.entity.UserScores
import com.welneLia.kotlin.gamezop.fragments.GameWebFragments
import com.welneLia.kotlin.gamezop.fragments.GzSPResultFragment
import com.welneLia.kotlin.gamezop.interfaces.GzResultCallback
import com.welneLia.kotlin.utility.extensions.remove
import com.welneLia.kotlin.utility.extensions.setToolbar
import java.net.URI
import java.util.Locale
import org.json.JSONObject

class GzGame : AppBaseActivity(), GzResultCallback {
    /**
     * URL loaded by the game fragment, and passed on as "obj2" when multiplayer results open
     * GzResultScreen; it stays null if the extras hold no "url".
     */
    private var finalUrl: String? = null

    /**
     * Passed on as "obj3" to GzResultScreen so the result screen knows the game's orientation.
     */
    private var isGamePortrait = false
    /**
     * Picks which result callback acts: onResultUpdate works only when this is true, and
     * onSPResultUpdate only when it is false.
     */
    private var isMultiPlayer = false
    private var gameCode = ""
    private var gameName = ""
    private lateinit var binding: GzPlayScreenBinding
    private lateinit var prefs: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // immersive full screen while playing
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)

        binding = GzPlayScreenBinding.inflate(layoutInflater)

        setContentView(binding.root)

        val intent = intent
        val data = intent.data
        if (data != null) {
            // A missing query parameter gives null, and Kotlin's toString on null yields the text
            // "null", so gameCode becomes "null" rather than empty.
            gameCode = data.getQueryParameter("gcd").toString()
            gameName =data.getQueryParameter("gnm").toString()
        } else if (intent.extras != null) {
            // Without a URI, code and name come from the "obj1" and "obj2" extras and default to
            // "" when absent.
            gameCode = intent.extras!!.getString("obj1", "")
            gameName = intent.extras!!.getString("obj2", "")
        }
        // prefs must be assigned before initView, which reads the login flag and profile values
        // from it.
        prefs = PreferenceManager.getDefaultSharedPreferences(this)
        setToolbar(this, binding.toolbar.toolbar, "FunZone")
        initView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * Ignored while finishing or in single-player; the game screen finishes after starting the
     * result screen, so back does not return to the finished game.
     */
    override fun onResultUpdate(list: java.util.ArrayList<UserScores>) {
        if (!isFinishing) {
            if (isMultiPlayer) {
                val resIntent = Intent(this, GzResultScreen::class.java)
                resIntent.putParcelableArrayListExtra("obj1", list)
                resIntent.putExtra("obj2", finalUrl)
                resIntent.putExtra("obj3", isGamePortrait)
                resIntent.putExtra("obj4", gameCode)
                resIntent.putExtra("obj5", gameName)
                startActivity(resIntent)
                finish()
            }
        }
    }

    /**
     * The gameCode parameter shadows the field, so the dialog gets the fragment's code ("" if
     * null) and score 0 when null, while the name comes from the field.
     */
    override fun onSPResultUpdate(score: Int?, gameCode: String?) {
        if (!isFinishing) {
            if (!isMultiPlayer) {
                val fmg = supportFragmentManager.beginTransaction()
                val bundle = Bundle()
                bundle.putInt("obj1", score ?: 0)
                bundle.putString("obj2", gameCode ?: "")
                bundle.putString("obj5", gameName)
                GzSPResultFragment.newInstance(bundle).show(fmg, "result_frag")
            }
        }
    }

    /**
     * Replaces this screen with GzNoOpponents when the fragment reports that matchmaking found
     * nobody.
     */
    override fun noOpponentFound() {
        if (!isFinishing) {
            startActivity(Intent(this, GzNoOpponents::class.java))
            finish()
        }
    }

    private fun initView() {
        // Only a true "login" preference lets the game load; any other case goes to the else
        // branch at the end.
        if(prefs.getBoolean("login", false)) {
            val lastData: Uri? = intent.data
            if(lastData == null) {
                val dataBundle: Bundle? = intent.extras
                if(dataBundle != null) {
                    // Each extra is optional, so a missing "is_portrait" leaves the orientation
                    // unchanged and a missing "is_multiplayer" keeps single-player.
                    if(dataBundle.containsKey("url")) {
                        finalUrl = dataBundle.getString("url")
                    }
                    if(dataBundle.containsKey("is_portrait")) {
                        isGamePortrait = dataBundle.getBoolean("is_portrait")
                        if (dataBundle.getBoolean("is_portrait")) {
                            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        } else {
                            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                            // In landscape the toolbar is removed so the game gets the whole
                            // screen.
                            binding.toolbar.toolbar.remove()
                        }
                    }
                    if(dataBundle.containsKey("is_multiplayer")) {
                        isMultiPlayer = dataBundle.getBoolean("is_multiplayer")
                    }
                }
                val gameFragment = GameWebFragments.newInstance(Bundle().apply {
                    putString("url", finalUrl)
                    putBoolean("is_multiplayer", isMultiPlayer)
                })
                // When the activity is recreated, the fragment manager restores the tagged
                // fragment, so only the listener is reattached and no second copy is added; the
                // newly built fragment is then unused.
                val restored = supportFragmentManager.findFragmentByTag("GameFragment") as? GameWebFragments
                if (restored != null) restored.setListener(this) else {
                    gameFragment.setListener(this)
                    supportFragmentManager.beginTransaction().add(R.id.play_frag, gameFragment, "GameFragment").addToBackStack(null).commit()
                }
            } else {
                // In the deep-link path, gameName is read again from the same "gnm" parameter,
                // giving the same value onCreate set.
                gameName = lastData.getQueryParameter("gnm").toString()
                val gcd = lastData.getQueryParameter("gcd").toString()
                val rd = lastData.getQueryParameter("rd").toString()
                val mod = lastData.getQueryParameter("mod").toString()
                // A missing or non-numeric mx, mi, mxw or ro closes the screen before the game
                // loads.
                val mx = lastData.getQueryParameter("mx")?.toIntOrNull()
                val mi = lastData.getQueryParameter("mi")?.toIntOrNull()
                val mxw = lastData.getQueryParameter("mxw")?.toIntOrNull()
                val ro = lastData.getQueryParameter("ro")?.toIntOrNull()
                if (mx == null || mi == null || mxw == null || ro == null) {
                    finish()
                    return
                }

                // Only "true", in any letter case, means portrait; any other value, including
                // "null" for a missing parameter, gives landscape.
                if (mod.lowercase(Locale.getDefault()) == "true") {
                    isGamePortrait = true
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else {
                    isGamePortrait = false
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    binding.toolbar.toolbar.remove()
                }

                val details = JSONObject()
                // Room id is the game code followed by the "rd" value, e.g. "abc" and "42" give
                // "abc42", and a missing rd gives "abcnull".
                val roomId = gcd + rd
                details.put("roomId", roomId)
                val user = JSONObject()
                user.put("name",prefs.getString("full_name", ""))
                val getUrl = prefs.getString("user_image", "")
                // An empty stored image falls back to a fixed default photo URL.
                if (getUrl == "") user.put("photo", "https://cdn.perks-portal.example/images/default_user.png") else user.put("photo", getUrl)
                // User id is sent as text, and a missing id gives "0".
                user.put("sub", prefs.getInt("user_id", 0).toString())
                details.put("maxPlayers", mx)
                details.put("minPlayers", mi)
                details.put("maxWait", mxw)
                details.put("rounds", ro)
                details.put("cta", "BRIDGE.goHome")
                details.put("text", "")
                details.put("user", user)
                // room details travel base64-encoded in the game URL query
                val convertgcd = details.toString().toByteArray(charset("UTF-8"))
                val sharedText = encoderFun(convertgcd)
                val baseURL = "https://www.gamezop.com/g/$gcd/"
                val uri = URI(baseURL)
                // The five-argument URI constructor percent-quotes characters not allowed in a
                // query, such as the spaces or line breaks that may appear in the encoded text.
                val newAppQuery = "id="+prefs.getString("gamezop_pubid", "")+"&roomDetails=${sharedText}"
                val roomIdURI = URI(uri.scheme, uri.authority, uri.path, newAppQuery, uri.fragment)
                finalUrl = roomIdURI.toString()

                val gameFragment = GameWebFragments.newInstance(Bundle().apply {
                    putString("url", finalUrl)
                    putBoolean("is_multiplayer", true)
                })
                // The deep-link path always plays multiplayer, so results go through
                // onResultUpdate to GzResultScreen.
                isMultiPlayer = true
                val restoredGame = supportFragmentManager.findFragmentByTag("GameFragment") as? GameWebFragments
                if (restoredGame != null) restoredGame.setListener(this) else {
                    gameFragment.setListener(this)
                    supportFragmentManager.beginTransaction()
                            .add(R.id.play_frag, gameFragment, "GameFragment").addToBackStack(null).commit()
                }
            }
        } else {
            // Users who are not logged in are sent to AppOpening, and this screen closes.
            startActivity(Intent(this, AppOpening::class.java))
            finish()
        }
    }

    /**
     * Encodes the UTF-8 JSON bytes with Android's Base64 DEFAULT flags for the roomDetails query
     * value.
     */
    private fun encoderFun(decVal: ByteArray): String {
        return Base64.encodeToString(decVal, Base64.DEFAULT)
    }
}

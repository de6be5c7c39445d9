/*
 * Loads a ranked leaderboard and shows it in three podium slots, a scrolling list and a bar for
 * the current user. On creation it posts the stored authentication token to the leaderboard
 * service. The JSON reply is parsed into an ordered list and a single current-user entry, and both
 * are passed to loadUI. loadUI fills the podium from the head of the list, removing each entry it
 * places, and hands what remains to a RecyclerView adapter. setUserWinningImage turns a reward
 * name into an icon for both the podium and the user bar.
 */
package com.welneLia.dpl.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityDplLeaderboardBinding
import com.welneLia.entity.amazondpl.DPLLeaderBoard
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.ui.adapter.DPLLeaderBoardAdapter
import com.welneLia.utils.textDrawable.GetInitials
import com.welneLia.utils.textDrawable.TextDrawable
import com.welneLia.webservices.amazondpl.ApiGetDPLLeaderBoard
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap

class DPLLeaderBoardActivity : AppBaseActivity() {

    /**
     * Intent extra keys read by loadUI when it fills the user bar. The category extra must be
     * present, because it is read with a non-null assertion.
     */
    companion object {
        const val REWARD_TIER_CATEGORY = "CATEGORY"
        const val REWARD_TIER_CITY = "CITY_NAME"
    }

    /**
     * Assigned in onCreate before initView runs. Because it is lateinit, any view access before
     * that point throws.
     */
    private lateinit var binding: ActivityDplLeaderboardBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDplLeaderboardBinding.inflate(layoutInflater)
        // The content view has to be set before initView, which reads views through the binding.
        setContentView(binding.root)
        initView()
    }

    fun initView() {
        // The progress bar starts hidden. doGetDPLLeaderBoardData shows it again at once, and its
        // callbacks hide it.
        binding.pbLeaderboard.visibility = View.GONE
        binding.ivDplLeaderboardClose.setOnClickListener {
            finish()
        }

        // The request is asynchronous, so loadUI runs later from the response callback, not from
        // here.
        doGetDPLLeaderBoardData()

    }

    /**
     * This method changes the list it is given, removing up to three podium entries before passing
     * the same list to the adapter. For example, with 5 entries the podium takes 3 and the adapter
     * gets 2. With 2 entries only the first and second slots are filled, and the empty-list
     * message appears.
     */
    fun loadUI(
        values: ArrayList<DPLLeaderBoard>,
        currentUser: DPLLeaderBoard
    ) {
        if (values.size > 0) {
            binding.llToppers.visibility = View.VISIBLE
            // The top three are shown separately and removed; the rest go to the list
            val firstProf = values[0]
            binding.llLeaderFirst.visibility = View.VISIBLE
            binding.ivLeaderboadRankImage.visibility = View.VISIBLE
            binding.tvFirstLeaderName.text = firstProf.name
            binding.tvFirstLeaderPoints.text = firstProf.points.toString()
            binding.llFirstLeaderWinning.visibility = View.VISIBLE
            binding.tvFirstLeaderWinning.visibility = View.VISIBLE
            binding.tvFirstLeaderWinning.text =
                "On track to win ${firstProf.winning}"
            setUserWinningImage(firstProf.winning, binding.ivFirstLeaderWinning)
            // A non-empty URL is loaded with Glide, using the no-image placeholder and a circular
            // crop. Otherwise a round drawable of the name's initials is built.
            if (firstProf.profileImageURL != "") {
                Glide.with(this)
                    .load(firstProf.profileImageURL)
                    .placeholder(R.drawable.ic_user_no_img_icon)
                    .circleCrop()
                    .into(binding.ivFirst)
            } else {
                // Any exception while building the initials drawable falls back to the stock
                // no-image icon. This includes a null name hitting the non-null assertion.
                try {
                    val drawable = TextDrawable.builder().beginConfig().fontSize(100)
                        .endConfig()
                        .buildRound(
                            GetInitials.getInitialChars(firstProf.name!!),
                            TextDrawable.getColor(R.color.colorWhite)
                        )
                    binding.ivFirst.setImageDrawable(drawable)
                } catch (e: Exception) {
                    binding.ivFirst.setImageResource(R.drawable.ic_user_no_img_icon)
                }
            }
            // remove(Object) deletes the first element equal to firstProf. That is index 0 even if
            // an equal entry appears later.
            values.remove(firstProf)

            // The second and third slots are filled only while entries remain. A short list leaves
            // the later slots as the layout defines them.
            if (values.size > 0) {
                val secondProf = values[0]
                binding.tvSecondLeaderName.text = secondProf.name
                binding.tvSecondLeaderPoints.text = secondProf.points.toString()
                binding.llSecondLeaderWinning.visibility = View.VISIBLE
                binding.tvSecondLeaderWinning.text =
                    "On track to win ${secondProf.winning}"
                setUserWinningImage(secondProf.winning, binding.ivSecondLeaderWinning)
                if (secondProf.profileImageURL != "") {
                    Glide.with(this)
                        .load(secondProf.profileImageURL)
                        .placeholder(R.drawable.ic_user_no_img_icon)
                        .circleCrop()
                        .into(binding.ivSecond)
                } else {
                    try {
                        val drawable = TextDrawable.builder().beginConfig().fontSize(100)
                            .endConfig()
                            .buildRound(
                                GetInitials.getInitialChars(secondProf.name!!),
                                TextDrawable.getColor(R.color.colorWhite)
                            )
                        binding.ivSecond.setImageDrawable(drawable)
                    } catch (e: Exception) {
                        binding.ivSecond.setImageResource(R.drawable.ic_user_no_img_icon)
                    }
                }
                values.remove(secondProf)
            }
            if (values.size > 0) {
                val thirdProf = values[0]
                binding.tvThirdLeaderName.text = thirdProf.name
                binding.tvThirdLeaderPoints.text = thirdProf.points.toString()
                binding.llThirdLeaderWinning.visibility = View.VISIBLE
                binding.tvThirdLeaderWinning.text =
                    "On track to win ${thirdProf.winning}"
                setUserWinningImage(thirdProf.winning, binding.ivThirdLeaderWinning)
                // A null URL here goes to the initials branch, not to Glide.
                if (thirdProf.profileImageURL != null && thirdProf.profileImageURL!!.isNotEmpty()) {
                    Glide.with(this)
                        .load(thirdProf.profileImageURL)
                        .placeholder(R.drawable.ic_user_no_img_icon)
                        .circleCrop()
                        .into(binding.ivThird)
                } else {
                    try {
                        val drawable = TextDrawable.builder().beginConfig()
                            .fontSize(100).endConfig()
                            .buildRound(
                                GetInitials.getInitialChars(thirdProf.name!!),
                                TextDrawable.getColor(R.color.colorWhite)
                            )
                        binding.ivThird.setImageDrawable(drawable)
                    } catch (e: Exception) {
                        binding.ivThird.setImageResource(R.drawable.ic_user_no_img_icon)
                    }
                }
                values.remove(thirdProf)
            }

            // Only entries ranked fourth and lower are left at this point.
            if (values.size > 0) {
                binding.rvLeaderboardScores.visibility = View.VISIBLE
                binding.rlRvLayout.visibility = View.VISIBLE
                binding.vwListDivier.visibility = View.VISIBLE
                binding.tvNoData.visibility = View.GONE
                binding.rvLeaderboardScores.layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                // The adapter receives the same list instance, now trimmed, so its first row is
                // the fourth-ranked entry.
                val adapter = DPLLeaderBoardAdapter(this, values)
                binding.rvLeaderboardScores.adapter = adapter
            } else {
                binding.rvLeaderboardScores.visibility = View.GONE
                binding.rlRvLayout.visibility = View.GONE
                binding.tvNoData.visibility = View.VISIBLE
                binding.vwListDivier.visibility = View.GONE
                binding.tvNoData.text = "Please check again later. It will be updated soon."
            }
        } else {
            // An empty response list gets the same placeholder message. Execution still continues
            // to the current-user section below.
            binding.rvLeaderboardScores.visibility = View.GONE
            binding.rlRvLayout.visibility = View.GONE
            binding.tvNoData.visibility = View.VISIBLE
            binding.tvNoData.text = "Please check again later. It will be updated soon."
            binding.vwListDivier.visibility = View.GONE
        }

        val current = currentUser
        // Only a positive rank fills and shows the user bar. Otherwise nothing below this point
        // runs, and the bar keeps its layout state.
        if (current.rank > 0) {
            binding.llUserRankingBar.visibility = View.VISIBLE
            binding.tvRank.text = "Your Ranking : ${current.rank}"
            binding.tvPoints.text = current.points.toString()
            // Only this exact sentence hides the winning text. Any other value, including an empty
            // one, is shown after the prefix.
            if (current.winning != "score more runs to get rewards") {
                binding.tvUserWinning.visibility = View.VISIBLE
                binding.tvUserWinning.text = "On track to win: ${current.winning}"
            } else {
                binding.tvUserWinning.visibility = View.GONE
            }

            if (current.profileImageURL != null && current.profileImageURL!!.isNotEmpty()) {
                Glide.with(this)
                    .load(current.profileImageURL)
                    .placeholder(R.drawable.ic_user_no_img_icon)
                    .circleCrop()
                    .into(binding.ivCurrent)
            } else {
                try {
                    // The font size is smaller than the podium's 100, which matches the smaller
                    // avatar in the user bar.
                    val drawable = TextDrawable.builder().beginConfig().fontSize(60)
                        .endConfig()
                        .buildRound(
                            GetInitials.getInitialChars(current.name!!),
                            TextDrawable.getColor(R.color.colorWhite)
                        )
                    binding.ivCurrent.setImageDrawable(drawable)
                } catch (e: Exception) {
                    binding.ivCurrent.setImageResource(R.drawable.ic_user_no_img_icon)
                }
            }

            val extra = intent.extras
            // A missing city extra gives null, which leaves the location text empty.
            val cityName = extra?.getString(REWARD_TIER_CITY)
            val category = extra?.getString(REWARD_TIER_CATEGORY)!!
            binding.tvAdhLocation.text = cityName
            // An empty category hides the status label, but the background below is still
            // assigned.
            binding.tvAdhCategoryStatus.visibility =
                if (category.isNotEmpty()) View.VISIBLE else View.GONE
            binding.tvAdhCategoryStatus.text = category
            // The category is lowercased before matching, so "Gold" and "GOLD" both get the gold
            // background. Any unmatched value, including an empty one, gets the bronze background.
            binding.tvAdhCategoryStatus.background =
                when (category.lowercase()) {
                    "platinum" -> ResourcesCompat.getDrawable(resources, R.drawable.bg_adh_status_platinum, null)
                    "gold" -> ResourcesCompat.getDrawable(resources, R.drawable.bg_adh_status_gold, null)
                    "silver" -> ResourcesCompat.getDrawable(resources, R.drawable.bg_adh_status_silver, null)
                    else ->  ResourcesCompat.getDrawable(resources, R.drawable.bg_adh_status_bronze, null)
                }

            // This runs even when the winning text above was hidden, so the reward icon follows
            // whatever string the entry carries.
            setUserWinningImage(current.winning, binding.ivDplCurrentUserWinning)
        }
    }

    /**
     * Matching is exact and case-sensitive. An empty name leaves the view untouched, so it keeps
     * whatever it showed before. Names with bundled icons set the view's background, while the
     * remote ones are loaded into the image content through Glide.
     */
    fun setUserWinningImage(userImage: String, userImageView: ImageView) {
        if (userImage.isNotEmpty()) {
            when (userImage) {
                "Mobile Phone", "Smartphone" -> {
                    userImageView.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_dplreward_smartphone,
                        null
                    )
                }
                "Television" -> {
                    userImageView.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_dplreward_tv,
                        null
                    )
                }
                "Alexa" -> {
                    userImageView.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_dplreward_alexa,
                        null
                    )
                }
                "Headphones" -> {
                    userImageView.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_dplreward_headphones,
                        null
                    )
                }
                "Fridge" -> {
                    userImageView.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_dplreward_fridge,
                        null
                    )
                }

                "Amazon Pay GVS" -> {
                    userImageView.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_dplreward_giftcard,
                        null
                    )
                }
                "Bike", "Motorcycle(EV)" -> {
                    userImageView.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_dplreward_bike,
                        null
                    )
                }

                "Branded Shoes" -> {
                    // These remote loads have no placeholder, so the view stays blank until the
                    // image arrives or the load fails.
                    Glide.with(this)
                        .load("https://cdn0.rewardassets.example/images/img/image/1575713/cf650b42d5.png")
                        .into(userImageView)
                }
                "Branded Jackets" -> {
                    Glide.with(this)
                        .load("https://cdn2.rewardassets.example/images/img/image/1575714/ac82ec2e21.png")
                        .into(userImageView)
                }
                "Smartwatch" -> {
                    Glide.with(this)
                        .load("https://cdn3.rewardassets.example/images/img/image/1575710/b302c82973.png")
                        .into(userImageView)
                }
                else -> {
                    Glide.with(this)
                        .load("https://cdn2.rewardassets.example/images/img/image/1575715/6fc082ed49.png")
                        .into(userImageView)
                }
            }
        }
    }

    /**
     * Shows the progress bar and sends a POST whose only parameter is the token. Every exit path
     * in the callbacks hides the bar again.
     */
    fun doGetDPLLeaderBoardData() {
        binding.pbLeaderboard.visibility = View.VISIBLE
        val caller = ApiGetDPLLeaderBoard()
        val parameters: MutableMap<String, String> = HashMap()
        // A missing token is sent as an empty string, since the stored default is "".
        parameters["token"] = prefs.getString("authentication_token", "")!!
        // The raw call returns the response body as a string to the delegate below.
        Net.getInstance(this)
            .doMakeSingleApiCallRAW(
                Api.APIMETHODS.POST,
                caller,
                parameters,
                object : SingleApiTaskDelegate {
                    // The body is logged under the caller's class name before it is parsed.
                    override fun onTaskCompleted(response: String?) {
                        response?.let {
                            Log.i(caller.javaClass.name, it)
                        }
                        // The bar is hidden before parsing, so it also disappears when the
                        // response is null or cannot be parsed.
                        binding.pbLeaderboard.visibility = View.GONE
                        response?.let { res ->
                            try {
                                val jsonObject = JSONObject(res)
                                val message = jsonObject.optString("message")
                                // Only the message "success" leads to loadUI. Any other message
                                // ends the callback with no further UI change.
                                if (message == "success") {
                                    val jsonArray = jsonObject.optJSONArray("result")
                                    val values = DPLLeaderBoard.parseResponse(jsonArray)
                                    // A missing current_user_data object makes the non-null
                                    // assertion throw. The catch below handles it, so loadUI is
                                    // skipped and the list is not shown either.
                                    val currentUser = jsonObject.optJSONObject("current_user_data")!!
                                        .let { jsonCustomer ->
                                            DPLLeaderBoard.parseResponse(jsonCustomer)
                                        }
                                    loadUI(values, currentUser)
                                }
                            } catch (e: Exception) {
                                // Malformed JSON and parsing failures are only printed. The screen
                                // keeps its earlier state.
                                e.printStackTrace()
                            }
                        }
                    }

                    override fun onErrorOccured(error: Exception?) {
                        // The error is logged only when it has a message. No message is shown to
                        // the user, and only the progress bar changes.
                        error?.message?.let { Log.e(caller.javaClass.name, it) }
                        binding.pbLeaderboard.visibility = View.GONE
                    }
                }
            )
    }
}

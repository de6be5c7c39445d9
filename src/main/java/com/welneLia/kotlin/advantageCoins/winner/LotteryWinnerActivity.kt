/*
 * Shows a lottery results screen that fetches the winning tickets from the server and reveals them
 * one at a time over a looping draw animation, with sound. getWinners makes the request and, on
 * success, fills winnerTicketsDataList and calls initTickets. initTickets sets up the list and a
 * listener on the draw animation: each repeat shows one ticket in a preview for three seconds,
 * then moves it into the list and resumes. A skip button can stop the reveal and put every ticket
 * in the list at once. Errors and non-success replies show a dialog that closes the screen.
 */
package com.welneLia.kotlin.advantageCoins.winner

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.AlertDialog
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityLotteryWinnerBinding
import com.welneLia.kotlin.advantageCoins.winner.adapters.LotteryWinnersAdapter
import com.welneLia.kotlin.advantageCoins.winner.api.ApiLotteryWinners
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.CheckNetwork

import org.json.JSONObject

class LotteryWinnerActivity : AppBaseActivity() {
    lateinit var binding: ActivityLotteryWinnerBinding
    lateinit var adapter: LotteryWinnersAdapter
    lateinit var mediaPlayerTicket: MediaPlayer
    lateinit var mediaPlayerSpin: MediaPlayer
    /**
     * Filled from the response's tickets array and handed whole to initTickets; it is never
     * cleared, so a second successful response would append to it.
     */
    private var winnerTicketsDataList = arrayListOf<WinnerTicketsData>()
    /**
     * Fallback tint for the ticket preview; getWinners replaces it with "#" followed by the
     * contest's animation_colour.
     */
    private var ticketColor: String = "#A5E4E4"
    /**
     * Set only by the skip button; the reveal loop checks it before playing sounds and before
     * resuming the draw animation.
     */
    var isSkipped: Boolean = false

    companion object {
        /**
         * Shared by every instance of this activity through the companion object, and updated from
         * onResume and onPause; sounds in the reveal loop only play while it is true.
         */
        var isActivityVisible = false

        fun activityResumed() {
            Companion.isActivityVisible = true
        }

        fun activityPaused() {
            Companion.isActivityVisible = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLotteryWinnerBinding.inflate(layoutInflater)
        // Both players are created before init runs, because the reveal loop and the skip button
        // use them as soon as tickets arrive.
        mediaPlayerTicket = MediaPlayer.create(this, R.raw.pew_loud)
        mediaPlayerSpin = MediaPlayer.create(this, R.raw.spin_audio)
        setContentView(binding.root)
        init()
    }

    override fun onResume() {
        super.onResume()
        activityResumed()
    }

    override fun onPause() {
        super.onPause()
        activityPaused()

    }

    private fun init() {
        // The shimmer placeholder stays visible until the request in getWinners either completes
        // or fails.
        binding.shimmerViewContainerVoucher.visibility = View.VISIBLE

        binding.winAnimation.setAnimation(R.raw.garapon)
        binding.winConfettiAnimation.setAnimation(R.raw.anim_acoin_confetti)
        binding.winConfettiAnimation.repeatCount = ValueAnimator.INFINITE
        // A large repeat count keeps the draw animation looping so that onAnimationRepeat fires
        // once per ticket; the reveal loop sets it to 0 once the tickets run out or a skip
        // happens.
        binding.winAnimation.repeatCount = 99999
        // Hidden until the server's reply sets skip_option to true.
        binding.skipLayout.visibility = View.GONE

        getWinners()

        binding.imgClose.setOnClickListener {
            finish()
        }
    }


    /**
     * With empty data the method returns before creating the adapter, so the adapter stays
     * uninitialised and no animation or sound starts. The adapter begins with an empty list and
     * receives tickets one by one from the reveal loop, or all at once from the skip button.
     */
    private fun initTickets(data: ArrayList<WinnerTicketsData>, ticketColor: String) {
        if (data.isEmpty())
            return
        adapter = LotteryWinnersAdapter(this, arrayListOf(), data.size, ticketColor)
        binding.rvWinner.layoutManager = LinearLayoutManager(this)
        binding.rvWinner.adapter = adapter
        binding.winAnimation.playAnimation()
        if (binding.confettiAnim.visibility != View.GONE) {
            val rotation: Animation =
                AnimationUtils.loadAnimation(this, R.anim.anim_rotate_rays)
            // The rays rotation runs once for 7500 ms and only when the confetti view has not
            // already been hidden.
            rotation.duration = 7500
            binding.confettiAnim.startAnimation(rotation)
        }
        binding.skipButton.setOnClickListener {
            // Setting isSkipped here makes any reveal step that is already waiting on its
            // three-second delay return without resuming the draw animation.
            isSkipped = true
            binding.skipLayout.visibility = View.GONE
            try {
                mediaPlayerSpin.stop()
                mediaPlayerTicket.stop()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            // Animate the guideline
            val startPercent =
                (binding.guideline4.layoutParams as ConstraintLayout.LayoutParams).guidePercent
            // Moving the guideline to 0 over 500 ms lets the winners list take up the space the
            // animation used, together with the zeroed margins below.
            val endPercent = 0f

            val animator = ValueAnimator.ofFloat(startPercent, endPercent).apply {
                duration = 500L // Animation duration
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener { animator ->
                    (binding.guideline4.layoutParams as ConstraintLayout.LayoutParams).guidePercent =
                        animator.animatedValue as Float
                    // Assigning the same params object back to the view makes it lay out again, so
                    // each animated guidePercent value shows on screen.
                    binding.guideline4.layoutParams = binding.guideline4.layoutParams
                }
            }

            val rvWinnerParams = (binding.rvWinner.layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomMargin = 0
            }
            val imgCloseParams = (binding.imgClose.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = 0
            }
            animator.start()
            binding.confettiAnim.setAnimation(null)
            binding.confettiAnim.visibility = View.GONE

            binding.imgClose.layoutParams = imgCloseParams
            binding.rvWinner.layoutParams = rvWinnerParams
            // Pausing the draw animation and removing its listeners stops any further repeats, so
            // no more single tickets are revealed once addAllData has added the full list.
            adapter.canAdd = false
            binding.winAnimation.pauseAnimation()
            binding.winAnimation.removeAllAnimatorListeners()
            adapter.addAllData(data)
            binding.skipButton.visibility = View.GONE
        }

        binding.winAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            // Counts down from the last ticket. For three tickets, the repeats reveal indexes 2, 1
            // and 0; the next repeat finds -1 and ends the loop by setting repeatCount to 0.
            private var index: Int = data.size - 1
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {
                if (index < 0) {
                    binding.winAnimation.repeatCount = 0
                    return
                }
                // tickets are revealed from the last one to the first
                val data = data[index]
                index--

                setupTicketPreview(binding.lotteryTicketPreview.llLotteryNo, data.ticket)
                // The preview and the confetti fade in over 500 ms and fade out from 2500 to 3000
                // ms, which matches the 3000 ms delay below that hides them.
                setFadeAnimation(binding.lotteryTicketPreview.root)
                setFadeAnimation(binding.winConfettiAnimation)

                binding.winConfettiAnimation.playAnimation()
                binding.lotteryTicketPreview.root.visibility = View.VISIBLE
                binding.winConfettiAnimation.visibility = View.VISIBLE

                // The draw animation stays paused while the ticket is shown and is resumed only by
                // the delayed block, so each repeat reveals exactly one ticket.
                binding.winAnimation.pauseAnimation()
                if (!isFinishing && !isDestroyed && isActivityVisible && !isSkipped) {
                    mediaPlayerTicket.start()
                }

                // After three seconds the preview is hidden, the ticket is added to the list, the
                // list scrolls to position 0, and both sounds are silenced before the next step.
                binding.lotteryTicketPreview.root.postDelayed({
                    binding.lotteryTicketPreview.root.visibility = View.GONE
                    binding.winConfettiAnimation.visibility = View.GONE
                    binding.winConfettiAnimation.pauseAnimation()

                    adapter.addData(data)
                    binding.rvWinner.smoothScrollToPosition(0)
                    if (!this@LotteryWinnerActivity.isFinishing && !this@LotteryWinnerActivity.isDestroyed && isActivityVisible) {
                        if (mediaPlayerTicket.isPlaying) {
                            try {
                                mediaPlayerTicket.stop()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    if (!this@LotteryWinnerActivity.isFinishing && !this@LotteryWinnerActivity.isDestroyed && isActivityVisible) {
                        if (mediaPlayerSpin.isPlaying || mediaPlayerSpin.isLooping) {
                            mediaPlayerSpin.pause()
                        }
                    }

                    // Once the last ticket has been added (index below 0) or a skip has happened,
                    // the loop ends here and the draw animation is never resumed.
                    if (index < 0 || isSkipped) {
                        binding.winAnimation.repeatCount = 0
                        return@postDelayed
                    }
                    if (!this@LotteryWinnerActivity.isFinishing && !this@LotteryWinnerActivity.isDestroyed && isActivityVisible && !isSkipped) {
                        // The spin sound restarts 500 ms into its track for each new spin, the
                        // same offset used for the first spin.
                        mediaPlayerSpin.seekTo(500)
                        mediaPlayerSpin.start()
                    }
                    binding.winAnimation.resumeAnimation()

                }, 3000)
            }

        })

        // Starts the spin sound for the first spin alongside the playAnimation call above. This
        // check leaves out isActivityVisible, which the loop's checks include.
        if (!this@LotteryWinnerActivity.isFinishing && !this@LotteryWinnerActivity.isDestroyed && !isSkipped) {
            mediaPlayerSpin.seekTo(500)
            mediaPlayerSpin.start()
        }

    }

    /**
     * Needs a ticket of at least seven characters and a layout with at least seven TextView
     * children, since child i shows character i; fewer of either makes the indexing throw.
     */
    fun setupTicketPreview(ticketTv: LinearLayout, ticket: String) {
        for (i in 0 until 7) {
            val letter = ticket[i].toString()
            (ticketTv[i] as TextView).text = letter
        }
    }

    private fun testing() {
        val str = mutableListOf<String>()
        for (i in 0 until 30) {
            str.add("AAAAAAA")
        }
        WinnerTicketsData.initialVal = 1
        for (data in str) {
            winnerTicketsDataList.add(WinnerTicketsData(data))
        }
        Glide.with(applicationContext).load("https://i.redd.it/czpc7vw5jeh11.png")
            .placeholder(R.drawable.img_ac_ai).into(binding.titleImg)
        binding.tvAnnounceWinnerTitle.text = "Testing Title Please Remove"
        binding.lotteryTicketPreview.llTicketContainer.setBackgroundTintList(
            ColorStateList.valueOf(
                Color.parseColor(ticketColor)
            )
        )
        initTickets(winnerTicketsDataList, ticketColor)

    }

    /**
     * AnimationSet(false) lets each fade keep its own interpolator. The set runs 3000 ms in total:
     * a decelerating fade-in from 0 to 500 ms, then an accelerating fade-out from 2500 to 3000 ms.
     */
    fun setFadeAnimation(view: View) {
        val fadeIn: AlphaAnimation = AlphaAnimation(0f, 1f)
        fadeIn.interpolator = DecelerateInterpolator()
        fadeIn.duration = 500

        val fadeOut: AlphaAnimation = AlphaAnimation(1f, 0f)
        fadeOut.interpolator = AccelerateInterpolator()
        fadeOut.startOffset = 2500
        fadeOut.duration = 500

        val animation: AnimationSet = AnimationSet(false)
        animation.addAnimation(fadeIn)
        animation.addAnimation(fadeOut)
        view.setAnimation(animation)
    }

    private fun getWinners() {
        binding.shimmerViewContainerVoucher.visibility = View.VISIBLE
        val apiLotteryWinners: ApiCaller = ApiLotteryWinners()
        val apiParam: HashMap<String, String> = HashMap()
        // The stored authentication token is sent as the token parameter; an empty string is sent
        // if none is stored.
        apiParam["token"] = prefs.getString("authentication_token", "")!!
        Net.getInstance(this).doMakeSingleApiCallRAW(
            Api.APIMETHODS.GET,
            apiLotteryWinners,
            apiParam,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(output: String?) {
                    //parse the output
                    binding.shimmerViewContainerVoucher.visibility = View.GONE
                    if (output != null) {
                        val jsonObject = JSONObject(output)
                        if (jsonObject.optBoolean("success")) {
                            // If the reply has no contest object, the optional chain gives null
                            // and its toString is appended after the "#".
                            ticketColor =
                                "#${jsonObject.optJSONObject("contest")?.optString("animation_colour")
                                    .toString()}"
                            val tickets = jsonObject.optJSONArray("tickets")

                            if (tickets != null) {
                                // The TypeToken keeps the List<String> element type so that Gson
                                // can parse the JSON array into plain strings.
                                val listType = object : TypeToken<List<String>>() {}.type
                                val tickets = Gson().fromJson<List<String>>(
                                    tickets.toString(),
                                    listType
                                )

                                // initialVal on WinnerTicketsData is reset to 1 before the ticket
                                // objects for this response are built.
                                WinnerTicketsData.initialVal = 1
                                for (data in tickets) {
                                    winnerTicketsDataList.add(WinnerTicketsData(data))
                                }

                                initTickets(winnerTicketsDataList, ticketColor)
                            }
                            // Banner image and title are read even when there are no tickets;
                            // Glide shows the img_ac_ai placeholder while the image loads.
                            val imageUrl = jsonObject.optJSONObject("banner_features")
                                ?.optString("banner_image")
                            val bannerTitle = jsonObject.optJSONObject("banner_features")
                                ?.optString("banner_title")
                            Glide.with(applicationContext).load(imageUrl)
                                .placeholder(R.drawable.img_ac_ai).into(binding.titleImg)
                            if (jsonObject.optBoolean("skip_option")) {
                                binding.skipLayout.visibility = View.VISIBLE
                            }
                            binding.tvAnnounceWinnerTitle.text = bannerTitle
                            binding.lotteryTicketPreview.llTicketContainer.setBackgroundTintList(
                                ColorStateList.valueOf(
                                    Color.parseColor(ticketColor)
                                )
                            )

                        } else {
                            // Uses the server's info text when it is not empty, and otherwise a
                            // fixed message saying the results are not live yet.
                            val message = jsonObject.optString("info").let {
                                if (it.isNotEmpty()) jsonObject.optString("info") else "Results are not live right now, please come back and check later"
                            }
                            showAlertDialog("", message)
                        }
                    } else {
                        // A null body counts as a failure and gets the same generic server message
                        // as a failed request while the network is up.
                        val title =
                            getString(R.string.some_error_occured_standalone)
                        val message =
                            getString(R.string.server_network_connection)
                        showAlertDialog(title, message)
                    }

                }

                override fun onErrorOccured(e: Exception?) {
                    binding.shimmerViewContainerVoucher.visibility = View.GONE
                    // The message depends on whether the device currently has a network
                    // connection: a server-side error message if it does, a check-your-connection
                    // message if it does not.
                    if (CheckNetwork.isNetworkAvailable(this@LotteryWinnerActivity)) {
                        val title =
                            getString(R.string.some_error_occured_standalone)
                        val message =
                            getString(R.string.server_network_connection)
                        showAlertDialog(title, message)
                    } else {
                        val title =
                            getString(R.string.some_error_occured_standalone)
                        val message =
                            getString(R.string.check_your_internet_connection_try_again)
                        showAlertDialog(title, message)
                    }
                    e?.printStackTrace()
                }
            })
    }

    /**
     * Every way of closing the dialog ends the activity. The OK button calls finish, and the
     * dismiss listener calls finish as well. Touches outside the dialog are ignored, so the screen
     * cannot stay open without results.
     */
    fun showAlertDialog(title: String, msg: String) {
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setTitle(title)
        dialogBuilder.setMessage(msg)

        // Set up the buttons
        dialogBuilder.setPositiveButton(getString(R.string.alert_positive_ok)) { dialog, which ->
            finish()
        }
        dialogBuilder.setOnDismissListener {
            finish()
        }

        val dialog = dialogBuilder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }


    fun convertDpToPixel(dp: Float): Int {
        val resources: Resources = this.resources
        val metrics: DisplayMetrics = resources.displayMetrics
        // Scales by densityDpi over 160 and drops the fraction; for example, 10 dp at 480 dpi
        // gives 10 × 3 = 30 px.
        return (dp * (metrics.densityDpi / 160f)).toInt()
    }

    override fun onDestroy() {
        // Each player is stopped and released in its own try, so an exception from one does not
        // stop the other from being released; super.onDestroy runs last.
        try {
            if (mediaPlayerSpin.isLooping || mediaPlayerSpin.isPlaying) {
                mediaPlayerSpin.stop()
            }
            mediaPlayerSpin.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (mediaPlayerTicket.isLooping || mediaPlayerTicket.isPlaying) {
                mediaPlayerTicket.stop()
            }
            mediaPlayerTicket.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }
}

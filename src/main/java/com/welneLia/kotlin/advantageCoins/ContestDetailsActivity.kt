/*
 * Shows one contest's details and lets the user buy raffle tickets with coins. onCreate reads
 * display fields from the launching intent and sets up a shared-element container animation. init
 * then calls getData, whose GET response fills ticketPrice, maxQuantity, availableCoins,
 * isValidPayment, the purchased-ticket list and up to three expandable info sections. The quantity
 * buttons keep quantitySelected and the price text in step, and the buy button reads that text
 * back before calling buyLottery, which posts the payment and refreshes the stored coin total.
 * contestData must be set through the companion's getInstance, or restored from saved state,
 * before getData runs, and every exit path reports didPurchase through finish.
 */
package com.welneLia.kotlin.advantageCoins

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.text.HtmlCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityContestDetailsBinding
import com.welneLia.databinding.ContestDetailWebItemBinding
import com.welneLia.kotlin.advantageCoins.contests.data.ContestInfoData
import com.welneLia.kotlin.advantageCoins.contests.data.ContestsData
import com.welneLia.kotlin.advantageCoins.contests.data.ExpandableData
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.ui.activities.AdvantageCoinsActivity
import com.welneLia.utils.SetActionBarLogo

import org.json.JSONObject

import kotlin.math.log10

class ContestDetailsActivity : AppBaseActivity() {
    companion object {
        /**
         * Lives in the companion, so one value is shared by every instance of this activity. It is
         * read by getData and by the buy button.
         */
        private lateinit var contestData: ContestsData
        /**
         * Creates a bare instance and, as a side effect, stores contestsData in the shared
         * companion field. The activity started afterwards reads it from there, not from the
         * returned object.
         */
        fun getInstance(contestsData: ContestsData): ContestDetailsActivity {
            val instance = ContestDetailsActivity()
            this.contestData = contestsData
            return instance
        }
    }

    private lateinit var binding: ActivityContestDetailsBinding
    private var quantitySelected = 0
    private lateinit var adapter: RecyclerViewWithHeaderFooterAdapter
    private var ticketPrice = 0
    private var availableCoins = 0
    private var isValidPayment = false
    private var maxQuantity = 0
    private var didPurchase = false

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features have to be requested before any content is added, so this comes before
        // setContentView.
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        binding = ActivityContestDetailsBinding.inflate(layoutInflater)
        val noteId = intent.getIntExtra("noteId", 0)
        val colorCode = intent.getStringExtra("colorCode")
        // A missing extra falls back to the fixed light colour. A given code gets '#' prepended so
        // Color.parseColor accepts it, for example "FFAA00" becomes "#FFAA00".
        val finalColorCode = if (colorCode == null) {
            "#A9E4FC"
        } else {
            colorCode.addCharAtIndex('#', 0).also { Log.d("Data", it) }
        }
        val contestType = intent.getStringExtra("contestType")
        val subDesc = intent.getStringExtra("subDescription")
        val price = intent.getIntExtra("price", 0)
        binding.subDescContest.text = subDesc
        binding.contestType.text = contestType
        binding.ticketPrice.text = "Get your ticket for $price A Coins"
        // The noteId string becomes the transition name, so the container transform can pair this
        // root with the view of the same name on the launching screen.
        binding.coordinator.transitionName = noteId.toString()
        setEnterSharedElementCallback(MaterialContainerTransformSharedElementCallback())
        // The enter and return transitions each get their own transform instance from
        // buildContainerTransform.
        window.sharedElementEnterTransition = buildContainerTransform()
        window.sharedElementReturnTransition = buildContainerTransform()
        setContentView(binding.root)
        binding.dataContainer.background = ColorDrawable(Color.parseColor(finalColorCode))
        binding.coordinator.background = ColorDrawable(Color.parseColor(finalColorCode))
        super.onCreate(savedInstanceState)
        // When the activity is being recreated, the JSON written by onSaveInstanceState replaces
        // the companion's contestData before init uses it.
        savedInstanceState?.getString("contestData")?.let {
            contestData = Gson().fromJson(it, ContestsData::class.java)
        }
        setToolbar()
        init()
    }

    /**
     * StringBuilder.insert throws if index is outside 0..length, so index 0 always works, even on
     * an empty string.
     */
    fun String.addCharAtIndex(char: Char, index: Int): String {
        return StringBuilder(this).apply { insert(index, char) }.toString()
    }

    @SuppressLint("ResourceAsColor", "SetTextI18n")
    private fun setToolbar() {
        SetActionBarLogo.setImage(
            this,
            binding.toolbar.toolbarTitleImg,
            binding.toolbar.toolbarTitle
        )
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.toolbar.toolbarTitleImg.visibility = View.GONE
        binding.toolbar.toolbarTitle.visibility = View.VISIBLE
        binding.toolbar.toolbar.visibility = View.VISIBLE
        binding.toolbar.toolbarPoints.visibility = View.GONE
        (binding.toolbar.toolbar.findViewById<View>(R.id.toolbar_avatar_img)).visibility =
            View.GONE
        (binding.toolbar.toolbar.findViewById<View>(R.id.toolbar_points)).visibility = View.GONE
        binding.toolbar.icAflRules?.visibility = View.GONE
        binding.toolbar.icAflLeaderboard?.visibility = View.GONE
        binding.toolbar.tvAdvantageCoins?.visibility = View.VISIBLE
        // Placeholder value; init overwrites it with the stored coin count right after this method
        // returns.
        binding.toolbar.tvAdvantageCoins.text = "0"
        binding.toolbar.mainLayoutAfl?.visibility = View.VISIBLE
        binding.toolbar.toolbarTitle?.text = "AC Raffle"
        binding.toolbar.tvAdvantageCoins.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_round_history,
            0,
            0,
            0
        )

        // The coin counter doubles as a history button, and tapping it opens the coins screen.
        binding.toolbar.tvAdvantageCoins.setOnClickListener {
            startActivity(
                Intent(
                    applicationContext,
                    AdvantageCoinsActivity::class.java
                )
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Serialises the shared contestData so onCreate can rebuild it after process death.
        outState.putString("contestData", Gson().toJson(contestData))
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Every menu item, including the toolbar's up arrow, is treated as back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Exactly one of the placeholder shimmer and the real content is visible at any time.
     */
    fun showShimmer(show: Boolean) {
        if (show) {
            binding.shimmerContainer.visibility = View.VISIBLE
            binding.contentContainer.visibility = View.GONE
        } else {
            binding.shimmerContainer.visibility = View.GONE
            binding.contentContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Values from 0 to 9999 are shown as is. Integer division truncates larger values, so 15750
     * becomes "15k" and 2500000 becomes "2M". A negative value falls to the last branch, so -5
     * gives "0M".
     */
    fun setTextAdvantageCoins(coins: Int): String {
        var coinString = ""
        if (coins >= 0 && coins <= 9999) {
            coinString = coins.toString()
        } else if (coins in 10000..999999) {
            (coins / 1000).also { coinString = "${it}k" }
        } else {
            (coins / 1000000).also { coinString = "${it}M" }
        }
        return coinString
    }

    /**
     * Hides the content behind the shimmer, loads the banner and requests the contest details. All
     * purchase state is filled in only when the response reports success.
     */
    fun getData() {
        showShimmer(true)
        val get = ApiGetContestDetails().setContestId(
            contestData.contestID
        )


        val headerValues = HashMap<String?, String>()
        // The stored authentication token is sent as the "token" header. Both `!!` operators throw
        // if prefs is null or returns null.
        headerValues["token"] = prefs!!.getString("authentication_token", "")!!

        Glide.with(this)
            .load(contestData.bannerImage)
            .placeholder(R.drawable.bg_contest_placeholder)
            .into(binding.iv1)


        Net.getInstance(this).doMakeSingleApiCallRAW(
            Api.APIMETHODS.GET,
            get,
            headerValues,
            object : SingleApiTaskDelegate {
                @SuppressLint("SetTextI18n")
                override fun onTaskCompleted(response: String?) {
                    if (response != null) {
                        try {
                            val res = JSONObject(response)
                            if (res.optBoolean("success")) {
                                val info = Gson().fromJson(
                                    res.optJSONObject("contest")!!.toString(),
                                    ContestInfoData::class.java
                                )
                                // The "tickets" array is optional. When it is absent the list is
                                // null and the purchased-tickets list is never set up.
                                val alreadyPurchased: ArrayList<String>? =
                                    (res.optJSONArray("tickets")?.let {
                                        Gson().fromJson(
                                            it.toString(),
                                            object : TypeToken<List<String>>() {}.type
                                        )
                                    })
                                alreadyPurchased?.let { initializeRecyclerView(it) }
                                val totalTicketCount = res.optInt("total_tickets_of_contest")
                                // The count starts at index 6, right after "Total ", and the green
                                // span should cover exactly its digits.
                                val ss1 =
                                    SpannableString("Total $totalTicketCount Tickets Grabbed")
                                // log10(0) has no finite value, so zero gets the fixed end index
                                // 7. Otherwise the end is 7 plus floor(log10(n)), which is 6 plus
                                // the digit count; for 250, log10 is about 2.39 and the end is 9,
                                // covering "250".
                                if (totalTicketCount == 0) ss1.setSpan(
                                    ForegroundColorSpan(
                                        resources.getColor(R.color.green)
                                    ), 6, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                ) else ss1.setSpan(
                                    ForegroundColorSpan(
                                        resources.getColor(R.color.green)
                                    ), 6, (7 + log10(totalTicketCount.toDouble())).toInt(),
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                binding.totalTicketsGrabbed.text = ss1
                                info.price
                                info.expandableItemsData?.let {
                                    // The sections map by position: 0 is how to purchase, 1 is
                                    // terms and conditions, 2 is FAQs. getOrNull passes null for a
                                    // missing entry, which hides that section.
                                    val expandableList = Gson().fromJson<ArrayList<ExpandableData>>(
                                        it.toString(), object : TypeToken<List<ExpandableData>>() {}.type
                                    )
                                    setupContestInformation(binding.llHowToPurchase, expandableList.getOrNull(0), 0)
                                    setupContestInformation(binding.llTermsAndConditions, expandableList.getOrNull(1), 1)
                                    setupContestInformation(binding.llFaqs, expandableList.getOrNull(2), 2)
                                }
                                // A limit that does not parse is only logged, so maxQuantity keeps
                                // its earlier value, 0 at first, and the increment button then
                                // does nothing.
                                info.userTicketLimit?.let {
                                    try {
                                        maxQuantity = it.toInt()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                info.price?.let {
                                    ticketPrice = it.toInt()
                                }
                                availableCoins = res.optInt("coins")
                                isValidPayment = res.optBoolean("valid_payment")
                                // Content is revealed only on this success path. When success is
                                // false, only a toast appears and the shimmer stays in place.
                                showShimmer(false)
                            } else {
                                Toast.makeText(
                                    this@ContestDetailsActivity,
                                    "Some error occurred",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        } catch (e: Exception) {
                            // Any parse or lookup failure above ends here, and the dialog's OK
                            // button closes the activity.
                            showAlertDialog()
                            e.printStackTrace()
                        }
                    } else {
                        showAlertDialog()
                    }
                }

                override fun onErrorOccured(error: Exception?) {
                    showAlertDialog()
                }
            })

    }

    /**
     * Posts a payment for quantity tickets. The caller disables the buy button first, and every
     * callback path below enables it again.
     */
    private fun buyLottery(contestID: Int, quantity: Int) {
        val get = ApiPostContestPayment().setData(
            contestID, quantity
        )


        val headerValues = HashMap<String?, String>()
        headerValues["token"] = prefs!!.getString("authentication_token", "")!!

        Net.getInstance(this).doMakeSingleApiCallRAW(
            Api.APIMETHODS.POST,

            get,
            headerValues,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    if (response != null) {
                        try {
                            val res = JSONObject(response)
                            if (res.optBoolean("success")) {
                                // On success the server's new coin total is written synchronously
                                // with commit. A local "AC_COIN_REFRESH" broadcast then lets other
                                // screens reload their counts.
                                val totalCoins = res.optInt("coin")
                                prefs.edit().putInt("ADVANTAGE_COIN", totalCoins)
                                    .commit()
                                val intent = Intent("AC_COIN_REFRESH")
                                LocalBroadcastManager.getInstance(applicationContext)
                                    .sendBroadcast(intent)
                                binding.toolbar.tvAdvantageCoins.text =
                                    setTextAdvantageCoins(totalCoins)
                                openPopUpDialog(res.optString("info"))
                                // Recorded for finish, which passes it back to the caller as the
                                // "didPurchase" extra.
                                didPurchase = true
                            } else {
                                // On a rejected payment the server's "info" text is shown as is.
                                Toast.makeText(
                                    this@ContestDetailsActivity,
                                    res.optString("info"),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        } catch (e: Exception) {
                            Toast.makeText(
                                this@ContestDetailsActivity,
                                "Some error occurred",
                                Toast.LENGTH_LONG
                            ).show()
                            e.printStackTrace()
                        }
                    } else {
                        showAlertDialog()
                    }
                    // Runs after every response, whether success, failure or null, so the button
                    // cannot stay disabled once a reply arrives.
                    binding.llBuyTicket.isEnabled = true
                }

                override fun onErrorOccured(error: Exception?) {
                    showAlertDialog()
                    binding.llBuyTicket.isEnabled = true
                }
            })
    }

    /**
     * Cannot be cancelled, so the only way out is OK, which finishes the activity and thereby
     * returns the didPurchase result.
     */
    fun showAlertDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)

        builder.setMessage(R.string.check_your_internet_connection_try_again)
            .setPositiveButton(R.string.ok) { _, _ ->
                finish()
            }
        val dialog: AlertDialog = builder.create()
        dialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Every exit goes through here, whether by back, the error dialog or the success pop-up. It
     * always sets RESULT_OK and carries didPurchase, false unless buyLottery succeeded.
     */
    override fun finish() {
        val intent = Intent()
        intent.putExtra("didPurchase", didPurchase)
        setResult(RESULT_OK, intent)
        super.finish()
    }

    /**
     * Shows a non-cancellable success pop-up with an animation and the server's message as its
     * title.
     */
    fun openPopUpDialog(title: String) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.lottery_popup)
        dialog.setCancelable(false)
        dialog.show()
        val successAnim = dialog.findViewById<LottieAnimationView>(R.id.success_anim)
        successAnim.setAnimation(R.raw.anim_successfully_done)
        successAnim.playAnimation()

        val btn_close: ImageView = dialog.findViewById(R.id.btn_close)
        val btnView = dialog.findViewById<Button>(R.id.btn_view_tickets)
        val tvInfo = dialog.findViewById<TextView>(R.id.tv_title_popup)
        tvInfo.text = title
        // Both buttons do the same thing: dismiss, finish with the result, then start this
        // activity again with its own launching intent. The reopened screen reads contestData from
        // the shared companion field.
        btnView.setOnClickListener {
            dialog.dismiss()
            finish()
            startActivity(intent)
        }
        btn_close.setOnClickListener {
            dialog.dismiss()
            finish()
            startActivity(intent)
        }
    }

    /**
     * Quantity stays between 0 and maxQuantity. The price text always equals quantity times
     * ticketPrice, for example 3 × 50 shows "150". The buy button later parses that text.
     */
    @SuppressLint("ResourceAsColor", "SetTextI18n")
    private fun setupPurchaseItem() {
        binding.contestQuantityLayout.qty.text = quantitySelected.toString()
        binding.contestQuantityLayout.incQty.setOnClickListener {

            if (quantitySelected >= maxQuantity) return@setOnClickListener
            quantitySelected++
            checkQuantity()
            binding.contestQuantityLayout.qty.text = quantitySelected.toString()
            binding.currentPurchasePrice.text = "${quantitySelected * ticketPrice}"
        }
        binding.contestQuantityLayout.decQty.setOnClickListener {

            if (quantitySelected < 1) return@setOnClickListener
            quantitySelected--
            checkQuantity()
            binding.contestQuantityLayout.qty.text = quantitySelected.toString()
            binding.currentPurchasePrice.text = "${quantitySelected * ticketPrice}"
        }
    }

    /**
     * The purchase area appears only once at least one ticket is selected.
     */
    private fun checkQuantity() {
        if (quantitySelected < 1) binding.purchaseView.visibility = View.GONE else binding.purchaseView.visibility =
            View.VISIBLE
    }

    /**
     * getData only starts an asynchronous request, so the listeners below are live before the
     * limits, price and balance arrive. Until then maxQuantity is 0 and the increment button is
     * blocked.
     */
    private fun init() {
        getData()
        setupPurchaseItem()
        binding.toolbar.tvAdvantageCoins.text =
            setTextAdvantageCoins(prefs.getInt("ADVANTAGE_COIN", 0))
        // Checks the balance against the displayed price, not a stored total. For example, 120
        // coins against a price of 150 shows the insufficient-coins toast. If coins are enough but
        // valid_payment was false, the limit message is shown instead.
        binding.llBuyTicket.setOnClickListener {
            if (availableCoins >= binding.currentPurchasePrice.text.toString()
                    .toInt() && isValidPayment
            ) {
                binding.llBuyTicket.isEnabled = false
                buyLottery(contestData.contestID, quantitySelected)
            } else {
                if (availableCoins < binding.currentPurchasePrice.text.toString().toInt())
                    Toast.makeText(
                        this,
                        "You don't have sufficient AC coins for this transaction",
                        Toast.LENGTH_LONG
                    ).show()
                else {
                    Toast.makeText(
                        this,
                        "Action unavailable\nYou may have reached maximum limit",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

        }


    }

    /**
     * Sets up the list of ticket strings the user already holds. It is called only when the
     * response contains a "tickets" array.
     */
    private fun initializeRecyclerView(alreadyPurchased: ArrayList<String>) {
        binding.rvPurchasedTickets.let { rv ->
            rv.layoutManager = LinearLayoutManager(this)
            adapter = RecyclerViewWithHeaderFooterAdapter(
                this,
                alreadyPurchased
            )
            rv.adapter = adapter
            rv.setHasFixedSize(true)
        }

    }

    /**
     * Targets only the coordinator, runs for 350 ms with a fast-out-slow-in curve, and fades the
     * incoming content in.
     */
    private fun buildContainerTransform(): MaterialContainerTransform {
        val t = MaterialContainerTransform()
        t.addTarget(binding.coordinator)
        t.duration = 350
        t.interpolator = FastOutSlowInInterpolator()
        t.fadeMode = MaterialContainerTransform.FADE_MODE_IN
        return t
    }


    fun setupContestInformation(
        view: ContestDetailWebItemBinding,
        viewData: ExpandableData?,
        index: Int
    ) {
        // A section is hidden when either its header or its content is null or blank, so partial
        // entries never show.
        if (viewData?.content.isNullOrBlank() || viewData?.header.isNullOrBlank()) {
            view.root.visibility = View.GONE
        } else {
            setupExpandableItems(
                view,
                viewData?.content.toString(),
                viewData?.header.toString(),
                index
            )
            view.root.visibility = View.VISIBLE
        }
    }
    /**
     * Fills one section with its header and HTML content. Section 0 is fixed open with its arrow
     * hidden, and the others start with the expand listener.
     */
    private fun setupExpandableItems(
        parentView: ContestDetailWebItemBinding,
        content: String,
        header: String,
        index: Int
    ) {
        // The first section is always expanded; the others toggle on tap
        if (index == 0) {
            parentView.contentContainerExpandableItem.visibility = View.VISIBLE
            parentView.webViewDeals.visibility = View.VISIBLE
            parentView.dropdownIndicator.visibility = View.INVISIBLE
        } else {
            parentView.dropdownIndicator.visibility = View.VISIBLE
            // tvOfferDetailHtml is made visible at the end of this method, so this check installs
            // the expand listener only on the first setup of a section.
            if (parentView.tvOfferDetailHtml.visibility == View.GONE)
                setExpandListener(
                    parentView.dropdownClickListener,
                    parentView.dropdownIndicator,
                    parentView.webViewDeals, parentView.contentContainerExpandableItem
                )
        }
        parentView.titleHeaderView.visibility = View.VISIBLE
        parentView.titleHeaderView.text = header
        // From API 24 the two-argument fromHtml with compact mode is available. Older versions use
        // the single-argument form.
        parentView.tvOfferDetailHtml.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(
                content,
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        } else {
            Html.fromHtml(content)
        }
        parentView.tvOfferDetailHtml.visibility = View.VISIBLE

    }

    /**
     * Expand and collapse swap listeners: each click changes visibility, clears its own listener,
     * installs the opposite one and flips the arrow icon. The view argument must be an ImageView
     * or the cast throws.
     */
    fun setExpandListener(
        clickListener: View,
        view: View,
        container: View,
        containerParent: View
    ) {
        clickListener.setOnClickListener {
            containerParent.visibility = View.VISIBLE
            container.visibility = View.VISIBLE
            clickListener.setOnClickListener(null)
            setCollapseListener(
                clickListener,
                view,
                container,
                containerParent
            )
            (view as ImageView).setImageResource(R.drawable.ic_up_deals)
        }
    }

    /**
     * Mirror of setExpandListener: it hides both containers and reinstalls the expand handler with
     * the down-arrow icon.
     */
    fun setCollapseListener(
        clickListener: View,
        view: View,
        container: View,
        containerParent: View
    ) {
        clickListener.setOnClickListener {
            containerParent.visibility = View.GONE
            container.visibility = View.GONE
            clickListener.setOnClickListener(null)
            setExpandListener(
                clickListener,
                view,
                container,
                containerParent
            )
            (view as ImageView).setImageResource(R.drawable.ic_drop_down_deals)
        }
    }


}

/*
 * Shows a list of three row kinds, chosen by position from the parallel viewType list: an
 * auto-scrolling banner pager header, tappable icon-and-title cards, and text-only quote rows. The
 * data and viewType lists share positions; a header entry holds FeaturedBanner objects, and every
 * other row reads one BSTChampionListData from index 0 of its entry. Card taps go to the
 * goToScreen lambda. Banner taps are routed by the banner's numeric type to activities or to the
 * SectionDealCallBack, which setCallback must supply before any type 1 to 7 banner is tapped. Deal
 * banner taps are also recorded in DataTracking and Mixpanel.
 */
package com.welneLia.bcg.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import com.android.volley.ui.NetworkImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.welneLia.R
import com.welneLia.activity.DealDetailsActivity
import com.welneLia.activity.RedeemCategory
import com.welneLia.bcg.BCGHallOfFameLeaderBoardActivity
import com.welneLia.bcg.models.BSTChampionListData
import com.welneLia.databinding.BstChampionItemBinding
import com.welneLia.databinding.BstChampionTextItemBinding
import com.welneLia.entity.FeaturedBanner
import com.welneLia.entity.Sections
import com.welneLia.interfaces.SectionDealCallBack
import com.welneLia.kotlin.addPoints.AddPointsToWallet
import com.welneLia.kotlin.advantageCoins.AdvantageCoinsRedemption
import com.welneLia.kotlin.advantageCoins.contests.ContestResultActivity
import com.welneLia.kotlin.advantageCoins.contests.ContestsActivity
import com.welneLia.kotlin.onefin.OneFinLoanActivity
import com.welneLia.model.GetData
import com.welneLia.utils.DataTracking
import com.welneLia.utils.autoscroll.AutoScrollXViewPager
import com.welneLia.utils.imagetransformation.PositionedCropTransformation

import java.io.Serializable

import org.json.JSONException
import org.json.JSONObject

/**
 * goToScreen receives a card's screenAction and its filtersApi JSON, so navigation for cards is
 * decided by the host rather than here.
 */
class BSTChampionAdapter(
    val ctx: Context,
    val data: ArrayList<ArrayList<Any?>>,
    val viewType: ArrayList<Int>,
    val goToScreen: (String, JsonObject) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Supplies the "user_id" used for analytics identity and deal tracking, and the "zone" sent
     * with Mixpanel events.
     */
    private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(ctx)
    private val mixpanel: MixpanelAPI = MixpanelAPI.getInstance(
        ctx,
        ctx.getString(R.string.catagoryHomeAdapter_MIXPANEL_TOKEN)
    )
    /**
     * Read once at construction, so a balance change made later is not seen by banners already
     * bound.
     */
    private var walletBalance: Double
    /**
     * Reading this before setCallback has run throws UninitializedPropertyAccessException, so a
     * type 1 to 7 banner tap needs the callback set first.
     */
    private lateinit var callback: SectionDealCallBack

    init {
        // A missing "user_id" falls back to 0, so Mixpanel then identifies the user as "0".
        mixpanel.identify(prefs.getInt("user_id", 0).toString())
        // A null shared balance becomes 0.0, not the -1.0 value that the wallet banner checks for.
        walletBalance = GetData._instance.walletBalance ?: 0.0
    }

    /**
     * View types 0, 1 and 2 map to the header pager, the icon card and the text quote row, in that
     * order.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.feature_list_header, parent, false)
                VHHeader(v)
            }
            1 -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.bst_champion_item, parent, false)
                VHListItem(v)
            }
            2 -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.bst_champion_text_item, parent, false)
                VHListTextItem(v)
            }
            else -> null!!
        }
    }

    /**
     * The row count comes only from viewType, so data must have at least as many entries or
     * binding goes out of range.
     */
    override fun getItemCount(): Int = viewType.size

    fun setCallback(callback: SectionDealCallBack) {
        this.callback = callback
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VHHeader -> {
                // Each element is cast to FeaturedBanner, so a header entry holding anything else
                // throws ClassCastException.
                val banners = data[position] as ArrayList<Any>
                val featuredDeals: ArrayList<FeaturedBanner> = ArrayList()
                for (index in 0 until banners.size) {
                    featuredDeals.add(banners[index] as FeaturedBanner)
                }
                val imagePagerAdapter = MyPageAdapter(ctx, featuredDeals)
                // The pager's width is known only after layout, so its height is set in a one-shot
                // layout listener that removes itself after the first pass.
                holder.autoScrolImagePager.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        val displayMetrices = holder.autoScrolImagePager.width
                        // defaultWidth:TotalWidth=defaultHeight:TotalHeight
                        val pagerHeight =
                            ((displayMetrices - (convertDpToPixel(20) * 2 + 40)) * 490) / 1250 + (convertDpToPixel(
                                5
                            ) * 2)
                        var height: Float = pagerHeight.toFloat()
                        // With no banners the header collapses to zero height instead of leaving
                        // an empty gap.
                        if (featuredDeals.size == 0)
                            height = 0f
                        params.width = displayMetrices
                        params.height = height.toInt()
                        holder.autoScrolImagePager.setLayoutParams(params)

                        holder.autoScrolImagePager.getViewTreeObserver()
                            .removeOnGlobalLayoutListener(this)
                    }
                })
                holder.autoScrolImagePager.setInterval(7000)
                holder.autoScrolImagePager.setScrollDurationFactor(3.0)
                holder.autoScrolImagePager.setOffscreenPageLimit(2)
                holder.autoScrolImagePager.startAutoScroll()
                // Each bind builds a fresh page adapter and resets the pager to its first page, so
                // a recycled header never shows a previous list's position.
                holder.autoScrolImagePager.adapter = imagePagerAdapter
                holder.autoScrolImagePager.currentItem = 0
            }
            is VHListItem -> {
                // Every non-header entry is read from element 0 only; a second element in the
                // entry is ignored.
                val item: BSTChampionListData = data[holder.bindingAdapterPosition][0] as BSTChampionListData
                holder.bind(item, goToScreen)
            }
            is VHListTextItem -> {
                val item: BSTChampionListData = data[holder.bindingAdapterPosition][0] as BSTChampionListData
                holder.bind(item)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (viewType[position]) {
            0 -> 0
            1 -> 1
            2 -> 2
            else -> null!!
        }
    }

    /**
     * Pages are the inflated views themselves, so isViewFromObject compares by identity and
     * destroyItem removes that same view.
     */
    inner class MyPageAdapter(
        var context: Context,
        private val featuredList: ArrayList<FeaturedBanner>
    ) :
        PagerAdapter(), View.OnClickListener {
        var inflater: LayoutInflater? = null
        override fun getCount(): Int {
            return featuredList.size
        }

        override fun isViewFromObject(v: View, `object`: Any): Boolean {
            return v === `object`
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // The root of features_viewpager_item must be a CardView, or this cast fails when a
            // page is destroyed.
            val card = `object` as CardView
            container.removeView(card)
        }

        override fun onClick(v: View) {
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val v: View = inflater!!.inflate(R.layout.features_viewpager_item, container, false)

            val networkImageView = v.findViewById<View>(R.id.networkImageView) as NetworkImageView

            // Images are decoded at 1250x490, the same ratio used for the header height, and in
            // RGB_565, which needs half the memory of ARGB_8888 per pixel.
            val requestOptions = RequestOptions()
            requestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            requestOptions.timeout(10000)
            requestOptions.override(1250, 490)
            requestOptions.transform(
                PositionedCropTransformation
                    (
                    context,
                    0.0f,
                    0f
                )
            )
            requestOptions.format(DecodeFormat.PREFER_RGB_565)

            Glide.with(context).load(featuredList.get(position).featuredImage)
                .placeholder(R.drawable.classified_default_image).apply(requestOptions)
                .into(networkImageView)

            container.addView(v)

            // The listener captures this page's position, so each tap reads the banner that was
            // bound to that page.
            networkImageView.setOnClickListener {


                when(featuredList.get(position).type.toInt()){
                    // Type 0 is a deal banner; dealId must parse as an Int, because both tracking
                    // calls convert it.
                    0->{
                        //if deal click
                        if (featuredList.get(position).dealId.equals("50277", ignoreCase = true)) {
                            val dditem = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://www.youtube.com/watch?v=Phfrtt_hNxk&t=1s")
                            )
                            context.startActivity(dditem)
                        } else {
                            val ddintent = Intent(context, DealDetailsActivity::class.java)
                            ddintent.putExtra("call_api", true)
                            ddintent.putExtra("deal_id", featuredList.get(position).dealId)
                            context.startActivity(ddintent)
                        }
                        // One tap writes two tracking rows and two Mixpanel events, under event
                        // codes 71 and 18 with different event names.
                        var obj = DataTracking(context)
                        obj.insertDataToTrackTab(
                            featuredList.get(position).dealId.toInt(),
                            71, featuredList.get(position).title,
                            prefs.getInt("user_id", 0)
                        )
                        trackSectionEvents(
                            featuredList.get(position).dealId.toInt(),
                            71,
                            featuredList.get(position).title,
                            context.getString(R.string.featured_banner)
                        )
                        obj = DataTracking(context)
                        obj.insertDataToTrackTab(
                            featuredList.get(position).dealId.toInt(),
                            18, featuredList.get(position).title,
                            prefs.getInt("user_id", 0)
                        )
                        trackSectionEvents(
                            featuredList.get(position).dealId.toInt(),
                            18,
                            featuredList.get(position).title,
                            context.getString(R.string.ac_vendor)
                        )

                    }
                    // Types 1 to 6 pass fixed section codes to the callback: 1 gives 1000 with a
                    // section name looked up by the banner's pager position, 2 gives 1001, 3 gives
                    // 1002, 4 gives 0, 5 gives 1 and 6 gives 2.
                    1->{
                        callback.sectionClicked(
                            (GetData._instance.sectionsList[position] as Sections).name, 1000,
                            "", false
                        );
                    }
                    2->{
                        callback.sectionClicked("", 1001, "", false);
                    }
                    3->{
                        callback.sectionClicked("", 1002, "", false);
                    }
                    4->{
                        callback.sectionClicked("", 0, "", false)
                    }
                    5->{
                        callback.sectionClicked("", 1, "", false);
                    }
                    6->{
                        callback.sectionClicked("", 2, "", false)
                    }
                    // Type 7 passes the first section whose id equals the banner's dealId, with
                    // code index + 5; e.g. a match at index 2 sends 7.
                    7->{
                        //if sections click

                        for(sections in GetData._instance.sectionsList){
                            if(featuredList.get(position).dealId == sections.id){
                                callback.sectionClicked(sections.name,GetData._instance.sectionsList.indexOf(sections)+5,sections.id,false);
                                break
                            }
                        }
                        // This check runs whether or not a section matched, so a "DPL" title can
                        // make two callback calls, the second with code 999.
                        if(featuredList.get(position).title.contains("DPL")){
                            callback.sectionClicked("", 999, "", false);
                        }
                    }
                    11->{
                        //if one fin
                        val onefinIntent = Intent(context, OneFinLoanActivity::class.java)
                        context.startActivity(onefinIntent)
                    }
                    12->{
                        //wallet add event
                        val addpoint = Intent(context, AddPointsToWallet::class.java)
                        // -1.0 marks an unknown balance, in which case no "balance" extra is
                        // passed.
                        if (walletBalance != -1.0) {
                            addpoint.putExtra("balance", walletBalance)
                        }
                        context.startActivity(addpoint)
                    }
                    13->{
                        //advantage coins
                        val addpoint = Intent(context, AdvantageCoinsRedemption::class.java)
                        context.startActivity(addpoint)
                    }
                    14->{
                        //contests
                        val addpoint = Intent(context, ContestsActivity::class.java)
                        context.startActivity(addpoint)
                    }
                    15->{
                        //contest winners
                        val addpoint = Intent(context, ContestResultActivity::class.java)
                        context.startActivity(addpoint)
                    }

                    // The filters travel as one JSON string in the "filters" extra, built from a
                    // fixed award, category and quarter.
                    22->{
                        //open hall of fame leaderboard for the champion awards
                        val filter = HashMap<String, String>()
                        filter.put("awarded", "Awards")
                        filter.put("category", "Champion Awards")
                        filter.put("quarter", "Q1 2023")
                        val i = Intent(context, BCGHallOfFameLeaderBoardActivity::class.java)
                        i.putExtra("filters", Gson().toJson(filter))
                        context.startActivity(i)
                    }

                    // parentSectionId is sent as a Serializable extra; any banner type with no
                    // branch here does nothing on tap.
                    41->{
                        val intent = Intent(context, RedeemCategory::class.java)
                        intent.putExtra(
                            "parent_section_id", featuredList.get(
                                position
                            ).parameters.parentSectionId as Serializable
                        )
                        context.startActivity(intent)
                    }

                }

            }
            return v
        }
    }

    /**
     * Side padding with clipToPadding off lets the pages next to the current one show at the
     * edges; these 20dp paddings are the ones the height formula subtracts.
     */
    inner class VHHeader(v: View) : RecyclerView.ViewHolder(v) {
        var autoScrolImagePager: AutoScrollXViewPager

        init {
            autoScrolImagePager = v.findViewById<View>(R.id.feature_list_header_pager) as AutoScrollXViewPager
            autoScrolImagePager.setClipToPadding(false)
            autoScrolImagePager.setPadding(convertDpToPixel(20), convertDpToPixel(5), convertDpToPixel(20), convertDpToPixel(1))
            autoScrolImagePager.setPageMargin(20)
        }
    }

    /**
     * Binds a tappable card; its listeners are set again on each bind so a recycled view never
     * keeps an earlier item's actions.
     */
    inner class VHListItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = BstChampionItemBinding.bind(itemView)

        @SuppressLint("LongLogTag")
        fun bind(data: BSTChampionListData, goToScreen: (String, JsonObject) -> Unit) {
            binding.tvTitle.text = data.bannerTitle
            Glide.with(ctx)
                .load(data.icon)
                .dontTransform()
                .placeholder(R.drawable.place_holder_small_banner)
                .into(binding.ivIcon)
            itemView.setOnClickListener {
                // screenAction is force-unwrapped, so a card whose screenAction is null throws
                // when it is tapped, not when it is bound.
                Log.d("TAG99", data.screenAction!! + " " + data.filtersApi)
                goToScreen(data.screenAction!!, data.filtersApi)
            }

            // The info icon shows only when a description exists; tapping it opens that
            // description in a dialog.
            if (data.description.length == 0) {
                binding.icInfo.visibility = View.GONE
            } else {
                binding.icInfo.visibility = View.VISIBLE
            }

            binding.icInfo.setOnClickListener {
                showDialogBox(data.bannerTitle, data.description)
            }
        }
    }

    /**
     * Text-only row that shows bannerTitle as a quote and sets no click handling.
     */
    inner class VHListTextItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = BstChampionTextItemBinding.bind(itemView)

        @SuppressLint("LongLogTag")
        fun bind(data: BSTChampionListData) {
            binding.tvQuote.text = data.bannerTitle
        }
    }

    /**
     * Property keys come from string resources and the zone defaults to "" when unset; if building
     * the JSON fails, the error is logged and nothing is tracked.
     */
    fun trackSectionEvents(vendorId: Int, events: Int, details: String?, trackEventName: String?) {
        try {
            val properties = JSONObject()
            properties.put(ctx.getString(R.string.vendor_id), vendorId)
            properties.put(ctx.getString(R.string.event), events)
            properties.put(ctx.getString(R.string.detail), details)
            properties.put(ctx.getString(R.string.zone), prefs.getString("zone", ""))
            mixpanel.track(trackEventName, properties)
        } catch (e: JSONException) {
            Log.e("CategoryHomeAdapter", "Unable to add properties to JSONObject", e)
        }
    }

    /**
     * This method converts density independent pixels to device specific pixels.
     *
     * @param dp A value in dp (density independent pixels) unit. Which we need to convert into pixels
     * @return An int value to represent px equivalent to dp depending on device density
     */
    internal fun convertDpToPixel(dp: Int): Int {
        val resources = ctx.resources
        val metrics = resources.displayMetrics
        // Scales by densityDpi/160 and truncates; e.g. 20dp at 440 dpi is 20 * 2.75 = 55 px, and
        // 5dp at 420 dpi is 13.125, giving 13 px.
        return (dp * (metrics.densityDpi / 160f)).toInt()
    }

    /**
     * Shows a title and message that only the OK button can close, because cancelable is turned
     * off.
     */
    @SuppressLint("ResourceType")
    fun showDialogBox(title: String, message: String) {
        val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(ctx)

        // Setting Dialog Title
        alertDialogBuilder.setTitle(title)

        // Setting Dialog Message
        alertDialogBuilder.setMessage(message)
            .setPositiveButton("OK") { dialogInterface, _ -> dialogInterface.cancel() }

        val dialog = alertDialogBuilder.create()
        // The window animation is set before show() so it applies when the dialog first appears.
        dialog.window?.attributes?.windowAnimations = R.style.dialog_animation
        dialog.setCancelable(false)
        dialog.show()
    }
}

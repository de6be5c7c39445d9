/*
 * Builds a vertical list from two parallel lists: each entry of `viewType` picks the row layout,
 * and the entry of `data` at the same index supplies that row's items. Type 0 is an auto-scrolling
 * carousel of FeaturedBanner pages, type 3 is a tappable card built from a
 * BCGHomeScreenBannerData, and type 2 is a text row showing a BSTChampionListData title. Taps open
 * activities, go to the SectionDealCallBack, or call the tab-navigation lambda. Because of that,
 * setCallback and setupNavFunc must be called before those taps can happen. Deal banner taps are
 * also recorded locally through DataTracking and sent to Mixpanel through trackSectionEvents.
 */
package com.welneLia.bcg.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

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
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.welneLia.R
import com.welneLia.activity.DealDetailsActivity
import com.welneLia.activity.RedeemCategory
import com.welneLia.bcg.BCGHallOfFameLeaderBoardActivity
import com.welneLia.bcg.models.BCGHomeScreenBannerData
import com.welneLia.bcg.models.BSTChampionListData
import com.welneLia.databinding.BstChampionItemBinding
import com.welneLia.databinding.BstChampionTextItemBinding
import com.welneLia.entity.FeaturedBanner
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

import org.json.JSONException
import org.json.JSONObject

/**
 * `data` and `viewType` must have the same length. The item count comes from `viewType`, but
 * binding indexes `data` by the same position.
 */
class BCGHomeAdapter(
    val ctx: Context,
    val data: ArrayList<ArrayList<Any>>,
    val viewType: ArrayList<Int>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set through setCallback. Because it is lateinit, a carousel tap that reaches it before
     * setCallback throws UninitializedPropertyAccessException.
     */
    private lateinit var callback: SectionDealCallBack
    private val prefs: SharedPreferences
    private val mixpanel: MixpanelAPI
    /**
     * Read once at construction and not refreshed in this class, so a type 12 banner passes the
     * balance as it was when the adapter was built.
     */
    private var walletBalance: Double = 0.0
    /**
     * Set through setupNavFunc. The banner card's "bst_champion" action calls it with 1, so it
     * must be set before such a card can be tapped.
     */
    private lateinit var navigateToBCGTabs: (position: Int) -> Unit

    init {
        prefs = PreferenceManager.getDefaultSharedPreferences(ctx)
        mixpanel = MixpanelAPI.getInstance(ctx, ctx.getString(R.string.catagoryHomeAdapter_MIXPANEL_TOKEN))
        // Mixpanel events are attributed to the stored user_id, or to "0" when none is stored.
        mixpanel.identify(prefs.getInt("user_id", 0).toString())
        // A missing wallet balance becomes 0.0, which is not the -1.0 value that the type 12
        // banner checks for.
        walletBalance = GetData._instance.walletBalance ?: 0.0
    }

    /**
     * Stores the callback that switches BCG tabs. It is invoked with the tab index when a banner
     * card's action is "bst_champion".
     */
    fun setupNavFunc (navigateToBCGTabs: (Int) -> Unit) {
        this.navigateToBCGTabs = navigateToBCGTabs
    }

    override fun getItemCount(): Int {
        return viewType.size
    }

    fun setCallback(callback: SectionDealCallBack) {
        this.callback = callback
    }

    override fun getItemViewType(position: Int): Int {
        // Codes 0, 2 and 3 are returned unchanged, and onCreateViewHolder switches on those same
        // codes.
        return when (viewType[position]) {
            0 -> 0
            2 ->  2
            3 ->  3
            else -> null!!
        }
    }

    /**
     * Each row is inflated with attachToRoot false so that RecyclerView attaches it itself. The
     * layout params this gives are what VHHomeBanners later reads for its default margin.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.feature_list_header, parent, false)
                return VHHeader(view)
            }
            3 -> { //banners
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.banner_bcg_home, parent, false)
                return VHHomeBanners(view)
            }
            2 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.bst_champion_text_item, parent, false)
                return VHListTextItem(view)
            }
        }

        null!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VHHeader) {
            // Every element of a type 0 row is cast to FeaturedBanner, so any other element type
            // there throws ClassCastException.
            val features = data[position]
            val featureBanners = ArrayList<FeaturedBanner>()
            for (i in features.indices) {
                featureBanners.add(features[i] as FeaturedBanner)
            }

            // The pager's width is 0 until layout has run, so the height is worked out in a
            // one-shot global layout listener rather than directly here.
            val viewTreeObserver = holder.autoScrolImagePager.viewTreeObserver
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    var viewWidth: Int = holder.autoScrolImagePager.width
                    // Takes 20dp padding on each side plus 40px off the width, scales the rest to
                    // a 1250:490 ratio in integer math, then adds 10dp. At 480dpi (3px per dp) and
                    // 1080px wide this gives (1080 − 160) × 490 / 1250 = 360, plus 30, so 390px.
                    var viewHeight = (((viewWidth - ((convertDpToPixel(20)*2)+40)) * 490) / 1250) + (convertDpToPixel(5) * 2)
                    // An empty banner list collapses the carousel to zero height instead of
                    // leaving a blank strip.
                    if (featureBanners.size == 0) {
                        viewHeight = 0
                    }
                    params.width = viewWidth
                    params.height = viewHeight
                    holder.autoScrolImagePager.layoutParams = params
                    // Removing the listener makes the sizing run once per binding rather than on
                    // every later layout pass.
                    holder.autoScrolImagePager.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })

            //auto scroll full width pager settings
            holder.autoScrolImagePager.setInterval(7000)
            holder.autoScrolImagePager.setScrollDurationFactor(3.0)
            // ViewPager keeps two pages on each side of the current one already built.
            holder.autoScrolImagePager.offscreenPageLimit = 2
            holder.autoScrolImagePager.startAutoScroll()

            // A new page adapter is created on each bind, so a recycled header always shows this
            // row's banners starting from page 0.
            val pageAdapter = MyPageAdapter(
                ctx,
                featureBanners
            )
            holder.autoScrolImagePager.adapter = pageAdapter
            holder.autoScrolImagePager.currentItem = 0
        } else if (holder is VHListItem) {
            // Only the first element of the row is bound, and it is looked up by the holder's
            // current binding position.
            val obj = data[holder.bindingAdapterPosition][0]
            holder.bind(obj as BSTChampionListData)
        } else if (holder is VHHomeBanners) {
            // Only the first element of a banner row is used, and it must be a
            // BCGHomeScreenBannerData.
            val obj = data[position][0] as BCGHomeScreenBannerData
            val paint = ColorDrawable(Color.parseColor("#0D3C7C60"))
            // A 1250×450 bitmap is filled with the same color as the titled card's background, so
            // the image area blends with the card.
            val bitmap = Bitmap.createBitmap(1250, 450, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            paint.setBounds(0, 0, canvas.width, canvas.height)
            paint.draw(canvas)
            // A banner with a title other than "Redeem Gift" shows the flat color plus its title,
            // button and small icon. A banner with an empty title or "Redeem Gift" instead shows
            // its icon across the whole container, with the extras hidden and a white, unstroked
            // card.
            if (obj.bannerTitle != "" && obj.bannerTitle != "Redeem Gift") {
                Glide.with(ctx)
                    .asBitmap()
                    .load(bitmap)
                    .apply(RequestOptions().override(1250, 450))
                    .into(holder.containerImage)
                holder.tvTitle.visibility = View.VISIBLE
                holder.btnView.visibility = View.VISIBLE
                holder.ivBanner.visibility = View.VISIBLE
                holder.parent.setCardBackgroundColor(Color.parseColor("#0D3C7C60"))
                holder.parent.strokeWidth = 1
            } else {
                Glide.with(ctx)
                    .asBitmap()
                    .load(obj.icon)
                    .apply(RequestOptions().override(1250, 450))
                    .into(holder.containerImage)
                holder.tvTitle.visibility = View.GONE
                holder.btnView.visibility = View.GONE
                holder.ivBanner.visibility = View.GONE
                holder.parent.setCardBackgroundColor(Color.parseColor("#ffffff"))
                holder.parent.strokeWidth = 0
            }
            // This runs in both branches, so ivBanner is loaded even when it has just been set to
            // GONE.
            GetData._instance.downloadCategoryPicassoImage(holder.ivBanner, obj.icon, ctx, R.drawable.place_holder_small_banner, 450, 450)

            val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
            // The last row, compared against `data.size`, gets a 16dp bottom margin. Every other
            // row gets back the margin captured when its holder was created, so a recycled holder
            // does not keep the extra space.
            params.bottomMargin = if (data.size-1 == position) convertDpToPixel(16) else holder.defaultBottomMargin
            holder.itemView.layoutParams = params
            holder.btnView.text = "View"
            holder.tvTitle.text = obj.bannerTitle

            // The button and the whole card (below) use the same screenAction mapping. An action
            // not listed here does nothing.
            holder.btnView.setOnClickListener {
                when (obj.screenAction) {
                    "redeem" -> {
                        ctx.startActivity(
                            Intent(ctx, RedeemCategory::class.java).putExtra(
                                "parent_section_id",
                                obj.parentSectionId
                            )
                        )
                    }

                    "bst_champion" -> {
                        // Tab index 1 is the target for the champion action, and this needs
                        // setupNavFunc to have been called.
                        navigateToBCGTabs(1)
                    }
                    "bst_functional" -> {
                        showAlertDialog("", "BST Functional Awards will be available soon", false)
                    }
                    "bst_annual" -> {
                        showAlertDialog("", "BST Annual Awards section will be available soon", false)
                    }
                }
            }

            holder.parent.setOnClickListener {
                when (obj.screenAction) {
                    "redeem" -> {
                        ctx.startActivity(
                            Intent(ctx, RedeemCategory::class.java).putExtra(
                                "parent_section_id",
                                obj.parentSectionId
                            )
                        )
                    }

                    "bst_champion" -> {
                        navigateToBCGTabs(1)
                    }
                    "bst_functional" -> {
                        showAlertDialog("", "BST Functional Awards will be available soon", false)
                    }
                    "bst_annual" -> {
                        showAlertDialog("", "BST Annual Awards section will be available soon", false)
                    }
                }
            }
        } else if (holder is VHListTextItem) {
            val obj = data[holder.bindingAdapterPosition][0]
            holder.bind(obj as BSTChampionListData)
        }
    }

    /**
     * Shows a dialog with only an OK button. It is not cancelable, so OK is the only way to close
     * it. A title is set only when it is non-empty.
     */
    fun showAlertDialog(title: String = "", msg: String, isFinish: Boolean) {
        val builder = AlertDialog.Builder(ctx)
        if (title.isNotEmpty()) {
            builder.setTitle(title)
        }
        builder.setMessage(msg).setPositiveButton(
            "OK"
        ) { dialog, which ->
            dialog?.dismiss()
        }
        val alertDialog = builder.create()
        alertDialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        alertDialog.setCancelable(false)
        // ctx must be an Activity for this cast to succeed. The dialog is not shown while that
        // activity is finishing.
        if (!(ctx as Activity).isFinishing) {
            alertDialog.show()
        }
    }


    /**
     * Holds the carousel pager. The 20dp side padding, together with clipToPadding false, lets
     * neighbouring pages show inside the padding. pageMargin is 20 raw pixels, not dp.
     */
    inner class VHHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var autoScrolImagePager: AutoScrollXViewPager

        init {
            autoScrolImagePager = itemView.findViewById(R.id.feature_list_header_pager)
            //here padding for view pager item
            autoScrolImagePager.clipToPadding = false
            autoScrolImagePager.setPadding(convertDpToPixel(20), convertDpToPixel(5), convertDpToPixel(20), convertDpToPixel(1))
            autoScrolImagePager.pageMargin = 20
        }
    }

    inner class VHListItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = BstChampionItemBinding.bind(itemView)
        fun bind(data: BSTChampionListData) {
            binding.tvTitle.text = data.bannerTitle
        }
    }
    /**
     * Row for type 2: the champion item's bannerTitle is shown as the quote text.
     */
    inner class VHListTextItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = BstChampionTextItemBinding.bind(itemView)
        fun bind(data: BSTChampionListData) {
            binding.tvQuote.text = data.bannerTitle
        }
    }
    /**
     * Holds the views for one banner card. defaultBottomMargin is read from the freshly inflated
     * layout params before any binding changes them, so onBindViewHolder can restore it.
     */
    inner class VHHomeBanners(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var containerImage: ImageView
        var tvTitle: TextView
        var ivBanner: ImageView
        var btnView: Button
        var parent: MaterialCardView
        var defaultBottomMargin: Int

        init {
            defaultBottomMargin = (itemView.layoutParams as RecyclerView.LayoutParams).bottomMargin
            containerImage = itemView.findViewById(R.id.iv_container)
            tvTitle = itemView.findViewById(R.id.tv_banner_title)
            ivBanner = itemView.findViewById(R.id.iv_banner)
            btnView = itemView.findViewById(R.id.btn_view)
            parent = itemView.findViewById(R.id.parent)
        }
    }

    //MyPagerAdapter
    inner class MyPageAdapter(var context: Context, private val featuredList: ArrayList<FeaturedBanner>) :
        PagerAdapter(), View.OnClickListener {
        var inflater: LayoutInflater? = null
        /**
         * The carousel has one page per featured banner. An empty list gives a pager with no
         * pages.
         */
        override fun getCount(): Int {
            return featuredList.size
        }

        /**
         * instantiateItem returns the page view itself as its key, so identity comparison is
         * enough to match a view to its page.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }

        /**
         * Each page inflates features_viewpager_item, adds it to the container, loads its image
         * with Glide and sets its tap handler. It returns the view as the page key.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view: View = inflater!!.inflate(R.layout.features_viewpager_item, container, false)
            val networkImageView: NetworkImageView = view.findViewById(R.id.networkImageView)
            val options = RequestOptions()
            // The image is requested at 1250×490, the ratio the header height is based on. It uses
            // a 10000 ms timeout and RGB_565, which stores 2 bytes per pixel with no alpha,
            // instead of the ARGB_8888 default.
            options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            options.timeout(10000)
            options.override(1250, 490)
            options.transform(PositionedCropTransformation(context, 0f, 0f))
            options.format(DecodeFormat.PREFER_RGB_565)
            Glide.with(context)
                .load(featuredList[position].featuredImage)
                .placeholder(R.drawable.classified_default_image)
                .apply(options)
                .into(networkImageView)
            (container as ViewGroup).addView(view)
            networkImageView.setOnClickListener {
                // `type` is parsed as an integer on every tap, so a non-numeric value throws
                // NumberFormatException. Types not listed below do nothing.
                when (featuredList[position].type.toInt()) {
                    0 -> {
                        // One specific deal id opens an external VIEW intent instead of the deal
                        // details screen.
                        if (featuredList[position].dealId.equals("50277", ignoreCase = true)) {
                            context.startActivity(
                                Intent(
                                    "android.intent.action.VIEW",
                                    Uri.parse("https://www.youtube.com/watch?v=Phfrtt_hNxk&t=1s")
                                )
                            )
                        } else {
                            val intent = Intent(context, DealDetailsActivity::class.java)
                            intent.putExtra("call_api", true)
                            intent.putExtra("deal_id", featuredList[position].dealId)
                            context.startActivity(intent)
                        }
                        // Each deal tap is recorded twice, with codes 71 and 18. Each record goes
                        // both to the local DataTracking table and to Mixpanel, so dealId must
                        // parse as an integer.
                        val tracking = DataTracking(context)
                        tracking.insertDataToTrackTab(featuredList[position].dealId.toInt(), 71,
                            featuredList[position].title, prefs.getInt("user_id", 0))
                        trackSectionEvents(featuredList[position].dealId.toInt(), 71, featuredList[position].title,
                            context.getString(R.string.featured_banner))
                        val tracking1 = DataTracking(context)
                        tracking1.insertDataToTrackTab(
                            featuredList[position].dealId.toInt(), 18,
                            featuredList[position].title, prefs.getInt("user_id", 0)
                        )
                        trackSectionEvents(
                            featuredList[position].dealId.toInt(), 18,
                            featuredList[position].title, context.getString(R.string.ac_vendor)
                        )
                    }
                    1 -> {
                        // The section name is taken from sectionsList at the banner's page index,
                        // not from the banner's dealId.
                        callback.sectionClicked(GetData._instance.sectionsList[position].name, 1000, "", false)
                    }
                    2 -> {
                        callback.sectionClicked("", 1001, "", false)
                    }
                    3 -> {
                        callback.sectionClicked("", 1002, "", false)
                    }
                    4 -> {
                        callback.sectionClicked("", 0, "", false)
                    }
                    5 -> {
                        callback.sectionClicked("", 1, "", false)
                    }
                    6 -> {
                        callback.sectionClicked("", 2, "", false)
                    }
                    7 -> {
                        if (callback != null) {
                            // Finds the first section whose id equals the banner's dealId and
                            // passes its list index plus 5. For example, a match at index 2 sends
                            // 7.
                            for (sections in GetData._instance.sectionsList) {
                                if (featuredList[position].dealId == sections.id) {
                                    callback.sectionClicked(sections.name,
                                        GetData._instance.sectionsList.indexOf(sections) + 5, sections.id, false)
                                    break
                                }
                            }
                            // A title containing "DPL" also sends 999. This happens independently
                            // of the loop, so one tap can trigger two sectionClicked calls.
                            if (featuredList[position].title.contains("DPL")) {
                                callback.sectionClicked("", 999, "", false)
                            }
                        }
                    }
                    11 -> {
                        context.startActivity(Intent(context, OneFinLoanActivity::class.java))
                    }
                    12 -> {
                        val intent = Intent(context, AddPointsToWallet::class.java)
                        // The balance extra is left out only when the snapshot equals -1.0.
                        if (walletBalance != -1.0) intent.putExtra("balance", walletBalance)
                        context.startActivity(intent)
                    }
                    13 -> {
                        context.startActivity(Intent(context, AdvantageCoinsRedemption::class.java))
                    }
                    14 -> {
                        context.startActivity(Intent(context, ContestsActivity::class.java))
                    }
                    15 -> {
                        context.startActivity(Intent(context, ContestResultActivity::class.java))
                    }
                    22 -> {
                        val filters = HashMap<String, String>()
                        // The three banner parameters are converted to strings and sent to the
                        // leaderboard as a single JSON object in the "filters" extra.
                        filters["awarded"] = featuredList[position].parameters.awarded.toString()
                        filters["category"] = featuredList[position].parameters.category.toString()
                        filters["quarter"] = featuredList[position].parameters.quarter.toString()
                        context.startActivity(
                            Intent(context, BCGHallOfFameLeaderBoardActivity::class.java).putExtra(
                                "filters",
                                Gson().toJson(filters)
                            )
                        )
                    }
                    41 -> {
                        context.startActivity(
                            Intent(context, RedeemCategory::class.java).putExtra(
                                "parent_section_id",
                                featuredList[position].parameters.parentSectionId
                            )
                        )
                    }
                }
            }
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // The page view is cast to CardView, so the root of features_viewpager_item must be a
            // CardView for pages to be removed.
            container.removeView(`object` as CardView)
        }

        override fun onClick(v: View) {}
    }


    /**
     * Sends a Mixpanel event whose property keys come from string resources, adding the stored
     * zone (or "" if none). If building the JSON fails, the error is logged and the event is not
     * sent.
     */
    fun trackSectionEvents(vendorId: Int, events: Int, details: String, trackEventName: String) {
        try {
            val props = JSONObject()
            props.put(ctx.getString(R.string.vendor_id), vendorId)
            props.put(ctx.getString(R.string.event), events)
            props.put(ctx.getString(R.string.detail), details)
            props.put(ctx.getString( R.string.zone), prefs.getString("zone", ""))
            mixpanel.track(trackEventName, props)
        } catch (e: JSONException) {
            Log.e("CategoryHomeAdapter", "Unable to add properties to JSONObject", e)
        }
    }

    private fun convertDpToPixel(dp: Int): Int {
        val resources: Resources = ctx.resources
        val metrics: DisplayMetrics = resources.displayMetrics
        // densityDpi / 160 gives pixels per dp, and the result is truncated. For example, 20dp at
        // 420dpi is 20 × 2.625 = 52.5, which becomes 52px.
        val px = (dp * (metrics.densityDpi / 160f)).toInt()
        return px
    }
}

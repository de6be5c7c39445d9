/*
 * Shows the wellness home screen in one of two modes, chosen once in initView from a stored
 * preference flag: a WebView page, or a native list of sections with an optional auto-scrolling
 * banner pager above it. The native list copies the sections held by the shared GetData singleton,
 * may add two built-in sections, and sends taps to openSection, which starts an activity or calls
 * back into the host BaseActivity. The banner setup has to run before any banner tap, because it
 * creates the analytics client, resolves callback from the host activity and starts the wallet
 * request that fills walletBalance, and MyPageAdapter's click handler reads all three. The web
 * mode asks a backend endpoint for a URL, loads it into the WebView, and shows a retry panel if
 * the request or its parsing fails.
 */
package com.welneLia.kotlin.wellness

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.request.GsonRequest
import com.android.volley.ui.NetworkImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.welneLia.R
import com.welneLia.accare.HealthFitnessActivity
import com.welneLia.activity.BaseActivity
import com.welneLia.activity.DealDetailsActivity
import com.welneLia.activity.HomeServices
import com.welneLia.activity.MyFavouriteDeals
import com.welneLia.activity.OlaBookingCabActivity
import com.welneLia.activity.RedeemCategory
import com.welneLia.activity.RewardListActivity
import com.welneLia.activity.WebViewActivity
import com.welneLia.adapter.AccentureBenefitsAdapter
import com.welneLia.application.ACApplication
import com.welneLia.application.AppBaseFragment
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.FragmentWellnessHomePageBinding
import com.welneLia.entity.FeaturedBanner
import com.welneLia.entity.MyWallet
import com.welneLia.entity.Sections
import com.welneLia.interfaces.SectionDealCallBack
import com.welneLia.kotlin.addPoints.AddPointsToWallet
import com.welneLia.kotlin.advantageCoins.AdvantageCoinsRedemption
import com.welneLia.kotlin.advantageCoins.contests.ContestResultActivity
import com.welneLia.kotlin.advantageCoins.contests.ContestsActivity
import com.welneLia.kotlin.bankPointTransfer.ui.selectWalletForPointTransfer.SelectWalletForPointTransferActivity
import com.welneLia.kotlin.insurance.proposal.activity.MyQuotes
import com.welneLia.kotlin.lending.ui.LendingUserLogin
import com.welneLia.kotlin.onefin.OneFinLoanActivity
import com.welneLia.kotlin.utility.extensions.show
import com.welneLia.kotlin.wellness.adapter.LandingPageComponentAdapter
import com.welneLia.model.GetData
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.DataTracking
import com.welneLia.utils.Dimensions
import com.welneLia.utils.imagetransformation.PositionedCropTransformation

import org.json.JSONException
import org.json.JSONObject

/**
 * The host activity must be a BaseActivity. When banners are shown it must also implement
 * SectionDealCallBack, since both casts in setupAutoScrollViewHeader throw otherwise.
 */
class WellnessHomePageFragment : AppBaseFragment() {

    /**
     * Set in onCreateView, so any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentWellnessHomePageBinding
    /**
     * Stays null until the banner header is set up. trackSectionEvents uses a safe call, so events
     * sent before then are dropped without an error.
     */
    private var mixpanel: MixpanelAPI? = null
    /**
     * -1.00 is a sentinel for a balance that is not known yet. The type-12 banner tap leaves out
     * the "balance" extra while the field still holds it.
     */
    private var walletBalance = -1.00
    /**
     * Assigned only in setupAutoScrollViewHeader. It is read only from banner taps, and banners
     * exist only after that method has run.
     */
    private lateinit var callback: SectionDealCallBack
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentWellnessHomePageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView reads and changes views through binding, so it must run after onCreateView.
        initView()
    }

    private fun initView() {
        // A missing preference counts as false, which selects the native list.
        if (prefs.getBoolean("wellnessEapRedirectToYD", false)) {
            setupWebView()
        } else {
            showWebView(false)
            // The banner header appears only when the shared banner list has items and the stored
            // corporate id is none of the three listed. A missing id reads as "", which passes all
            // three checks.
            if (!GetData._instance.featuredBannerList.isNullOrEmpty() && prefs.getString("font_corporate_id", "") != "1646" && prefs.getString("font_corporate_id", "") != "1659" && prefs.getString("font_corporate_id", "") != "1729") {
                // The cast requires GetData to hold an ArrayList. Any other List type throws
                // ClassCastException here.
                setupAutoScrollViewHeader(GetData._instance.featuredBannerList as ArrayList<FeaturedBanner>)
            }
            loadWellnessDemoView()
        }
    }

    private fun showWebView(showWebView: Boolean) {
        // The two containers always take opposite visibility, so only one mode is on screen.
        binding.llRvContainer.visibility = if (!showWebView) View.VISIBLE else View.GONE
        binding.clWeb.visibility = if (!showWebView) View.GONE else View.VISIBLE
    }

    private fun loadWellnessDemoView() {
        binding.rvWellnessItems.visibility = View.VISIBLE
        binding.rvWellnessItems.layoutManager = LinearLayoutManager(activity)
        // The margins are given in dp and converted to pixels: 16 on the left and right, 0 on top,
        // 5 at the bottom.
        val layoutParams = binding.rvWellnessItems.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(
            Dimensions.dpToPx(16, requireContext()),
            Dimensions.dpToPx(0, requireContext()),
            Dimensions.dpToPx(16, requireContext()),
            Dimensions.dpToPx(5, requireContext())
        )
        binding.rvWellnessItems.layoutParams = layoutParams
        // Building a new list keeps the insertions below out of the shared GetData list. The
        // Sections objects are still shared, so the numbering loop changes them in place.
        val list: ArrayList<Sections> = ArrayList()
        for (section in GetData._instance.sectionsListWithParentId) {
            list.add(section)
        }
        val arrayList: java.util.ArrayList<Sections> = java.util.ArrayList()
        var  sectionIndexPosition = 0
        // Only sections with customizedType 0 get numbers, counting up from 0; the others keep
        // their current sectionIndexPosition. For example, types [0, 1, 0] end up with positions
        // 0, unchanged and 1. openSection adds 5 to these numbers before passing them on.
        for (i in 0..<list.size) {
            val section = list[i]
            if (section.customizedType == 0) {
                section.sectionIndexPosition = sectionIndexPosition++
            }
            arrayList.add(section)
        }
        // Wellness counts as purchased if either flag is set. The two built-in sections are added
        // only when the fitness module flag is also on.
        val isWellnessPurchased = prefs.getBoolean("flag_wellness", false) || prefs.getBoolean("flag_wellness_after_first", false)
        if (isWellnessPurchased && prefs.getBoolean("androidFitnessModule", false)) {
            val wellnessItem = Sections()
            // The id is "3" for most corporate ids and "296" for the same three ids that hide the
            // banner header.
            wellnessItem.id = if (prefs.getString("font_corporate_id", "") != "1646" && !prefs.getString("font_corporate_id", "").equals("1729") && !prefs.getString("font_corporate_id", "").equals("1659")) {
                "3"
            } else {
                "296"
            }
            wellnessItem.setBanner("https://cdn1.perkscdn.example/images/cdn_upload/cdn/21995/979d8ab7d0.png")
            wellnessItem.name = "Explore your benefits"
            wellnessItem.sortBy = "Distance"
            wellnessItem.tileImage = if (prefs.getString("font_corporate_id", "").equals("1521")) {
                "https://cdn2.perkscdn.example/images/cdn_upload/cdn/23162/a7c06c2638.png"
            } else {
                "https://cdn1.perkscdn.example/images/cdn_upload/cdn/21995/979d8ab7d0.png"
            }
            wellnessItem.description = if (prefs.getString("font_corporate_id", "").equals("1521")) {
                "Benefits4U is a comprehensive platform designed to enhance employee well-being and productivity. It offers an integrated suite of services, including outpatient care (OPD), health checkups, fitness programs, financial advisory support, and family wellness options. With tailored solutions for diverse needs, the platform ensures accessible, efficient, and high-quality resources to support a healthier, more resilient workforce. By prioritizing convenience and accessibility, it empowers employees to focus on their professional and personal goals while fostering a culture of care and long-term wellness."
            } else {
                "Advantage Wellness is an integrated, AI-driven platform designed to enhance employee well-being through a holistic approach. It offers a comprehensive range of services, including OPD, health checkups, fitness programs, and financial wellness, ensuring optimal corporate health.\n\nAdvantage OPD\nEasily connect with top healthcare professionals and specialists for outpatient consultations. Enjoy on-demand access to doctor appointments, virtual consultations, and follow-ups, ensuring timely and convenient healthcare for your employees whenever they need it.\n\nAdvantage Fitness\nOffer your workforce a variety of fitness options with on-demand access to gym memberships, personal trainers, and wellness classes. From yoga to strength training, there’s something for everyone to stay active and healthy at their convenience.\n\nAdvantage Financial Wellness\nEmpower employees with on-demand financial support, including advisory services, debt management, and investment guidance. Whether planning for the future or managing current finances, our platform provides resources to help them achieve financial stability and confidence.\n\nAdvantage Family Care\nExtend wellness benefits to employees’ families with on-demand access to medical consultations, health checkups, and wellness programs. Ensure your workforce’s loved ones receive quality care and support for their health and wellbeing needs.\n"
            }
            // For most corporates this is -5, so openSection passes -5 + 5 = 0. For the three
            // listed ids it is 2, which becomes 7.
            wellnessItem.sectionIndexPosition = if (prefs.getString("font_corporate_id", "") != "1646" && !prefs.getString("font_corporate_id", "").equals("1729") && !prefs.getString("font_corporate_id", "").equals("1659")) {
                -5
            } else {
                2
            }
            wellnessItem.setWebView(false)
            wellnessItem.customizedType = 0
            wellnessItem.parentSectionId = 100
            // The button is hidden for exactly one corporate id and shown for all others,
            // including when the id is missing.
            wellnessItem.shouldShowButton = prefs.getString("font_corporate_id", "") != "1435"
            // Inserting at index 0 puts this section above every fetched section.
            arrayList.add(0, wellnessItem)
            val yourPTPItem = Sections()
            yourPTPItem.id = "270"
            yourPTPItem.setBanner("https://cdn0.perkscdn.example/images/cdn_upload/cdn/21742/98538ed954.png")
            yourPTPItem.sectionImage = "https://cdn0.perkscdn.example/images/cdn_upload/cdn/21742/98538ed954.png"
            yourPTPItem.newSectionIcon = "https://cdn0.perkscdn.example/images/cdn_upload/cdn/21742/98538ed954.png"
            yourPTPItem.sectionImage = "https://cdn0.perkscdn.example/images/cdn_upload/cdn/21742/98538ed954.png"
            yourPTPItem.name = "AC Care"
            yourPTPItem.sortBy = "Distance"
            yourPTPItem.tileImage = "https://cdn0.perkscdn.example/images/cdn_upload/cdn/21742/98538ed954.png"
            yourPTPItem.description = "Introducing a comprehensive wellness solution designed to support your health goals. Track your daily steps, log fitness sessions, manage meals, and monitor your calorie intake effortlessly. Participate in engaging challenges, track progress on the leaderboard, and stay connected with colleagues through a dynamic social feed. Our platform delivers an exceptional user experience, empowering you to achieve a healthier lifestyle with ease and accountability. Perfect for enhancing workplace wellness initiatives."
            // The value is the list size at this point, which already includes the item inserted
            // at index 0. With 4 fetched sections it is 5, so openSection passes 10.
            yourPTPItem.sectionIndexPosition = arrayList.size
            yourPTPItem.setWebView(false)
            yourPTPItem.customizedType = 0
            // Appended last, so it appears after every fetched section.
            arrayList.add(yourPTPItem)
        }

        // Cell taps with a non-null item go to openSection; a null item is ignored.
        binding.rvWellnessItems.adapter = LandingPageComponentAdapter(
            requireContext(),
            arrayList
        ).apply {
            setListener(object : AccentureBenefitsAdapter.AccentureBenefitsItemClickListener {
                override fun onCellClicked(item: Sections?, isReadMore: Boolean) {
                    item?.let {
                        openSection(it)
                    }
                }

                override fun onMediaClicked(url: String?, type: Int) {
                }
            })
        }
    }

    /**
     * Chooses the action from customizedType. For type 0 it calls sectionClicked on the host with
     * sectionIndexPosition + 5, then stores the section's subSectionList in the shared GetData
     * singleton. Types 1 to 4, 6, 10 and 50 to 52 each open a fixed screen. Any other value does
     * nothing. If the activity is not a BaseActivity, the safe cast makes types 0 and 10 skip the
     * host call.
     */
    fun openSection(item: Sections) {
        when (item.customizedType) {
            0 -> {
                (activity as? BaseActivity)?.sectionClicked(
                    item.name, item.sectionIndexPosition + 5,
                    item.id, false
                )
                GetData._instance.setSubSectionsList(item.subSectionList)
            }

            1 -> {
                startActivity(
                    Intent(
                        activity,
                        WebViewActivity::class.java
                    ).apply {
                        // Opens the web screen with a fixed URL and title passed as the "url" and
                        // "header" extras.
                        putExtra("url", "https://www.staysearch.example/partner")
                        putExtra("header", "Book Hotel")
                    })
            }

            2 -> {
                startActivity(Intent(activity, OlaBookingCabActivity::class.java))
            }

            3 -> {
                startActivity(Intent(activity, HomeServices::class.java))
            }

            4 -> {
                startActivity(Intent(activity, MyFavouriteDeals::class.java))
            }

            6 -> {
                startActivity(Intent(activity, RewardListActivity::class.java))
            }

            // Passes true to the host's offer handler; this fragment starts no screen itself for
            // type 10.
            10 -> {
                (activity as? BaseActivity)?.onOfferClick(true)
            }

            50 -> {
                startActivity(Intent(activity, MyQuotes::class.java))
            }

            51 -> {
                startActivity(Intent(activity, LendingUserLogin::class.java))
            }

            52 -> {
                startActivity(Intent(activity, OneFinLoanActivity::class.java))
            }
        }
    }

    /**
     * Also identifies the analytics user by the stored user_id, which is 0 if none is stored. The
     * pager's per-page intervals come from each banner's bannerTime, and the pager's height is set
     * after its first layout from its measured width.
     */
    private fun setupAutoScrollViewHeader(featuredBanner: ArrayList<FeaturedBanner>) {
        mixpanel =
            MixpanelAPI.getInstance(requireContext(), requireContext().getString(R.string.catagoryHomeAdapter_MIXPANEL_TOKEN))

        mixpanel?.identify(prefs.getInt("user_id", 0).toString())

        // Throws ClassCastException if the host is not a BaseActivity, and the next line throws if
        // it does not implement SectionDealCallBack.
        val availableContext = requireActivity() as BaseActivity

        callback = availableContext as SectionDealCallBack
        // The request is asynchronous, so a banner tapped before the reply arrives still sees
        // walletBalance at -1.00.
        getWalletBalance()
        // Turning off clipToPadding while the pager has 20dp side padding lets the neighbouring
        // pages show at the edges.
        binding.featureListHeaderPager.clipToPadding = false
        binding.featureListHeaderPager.setPadding(
            convertDpToPixel(
                requireContext(), 20
            ), convertDpToPixel(requireContext(), 5),
            convertDpToPixel(requireContext(), 20), convertDpToPixel(requireContext(), 1)
        )
        // This value is used as given, without the dp conversion the paddings get.
        binding.featureListHeaderPager.pageMargin = 20
        val list: ArrayList<Int> = ArrayList()
        // bannerTime is in seconds and is multiplied by 1000 to get milliseconds, so a bannerTime
        // of 5 gives 5000. The list keeps the same order as the banners, one entry per page.
        for (banner in featuredBanner) {
            list.add(
                banner.bannerTime * 1000
            )
        }
        // Before the first layout the pager's width is 0, so the sizing waits for a layout pass.
        // The listener removes itself only after a run that succeeds; if that run throws, it stays
        // registered and tries again on the next pass.
        binding.featureListHeaderPager.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                try {
                    val lp = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                    val width = binding.featureListHeaderPager.width
                    // height follows the 1250x490 banner ratio of the padded page width
                    var height =
                        (width - (convertDpToPixel(
                            binding.featureListHeaderPager.context, 20
                        ) * 2 + 40)) * 490 / 1250


                    // Worked example: width 1080 px at 480 dpi, where 20dp is 60 px. Then 1080 -
                    // (120 + 40) = 920, and 920 * 490 / 1250 = 360 in integer division. Adding 2 *
                    // 15 px gives 390.
                    height += convertDpToPixel(binding.featureListHeaderPager.context, 5) * 2
                    // An empty banner list gives height 0, so the pager takes no space.
                    var finalHeight = if (featuredBanner.isEmpty()) 0f else height.toFloat()

                    lp.width = width
                    lp.height = finalHeight.toInt()
                    binding.featureListHeaderPager.layoutParams = lp
                    binding.featureListHeaderPager.viewTreeObserver.removeOnGlobalLayoutListener(
                        this
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        // The list holds one interval per banner and setIndividualIntervalOn(true) switches it on.
        // 7000 ms is passed as a single interval alongside it.
        binding.featureListHeaderPager.intervalsList = list
        binding.featureListHeaderPager.setInterval(7000L)
        binding.featureListHeaderPager.setScrollDurationFactor(3.0)
        // Keeps two pages on each side of the current one instantiated, so instantiateItem and its
        // image loads run ahead of what is visible.
        binding.featureListHeaderPager.offscreenPageLimit = 2
        val adapter = MyPageAdapter(requireContext(), featuredBanner)
        binding.featureListHeaderPager.adapter = adapter
        // Auto-scroll starts only when there is at least one page.
        if (!featuredBanner.isEmpty()) {
            binding.featureListHeaderPager.currentItem = 0
            binding.featureListHeaderPager.setIndividualIntervalOn(true)
            binding.featureListHeaderPager.startAutoScroll()
        }
    }

    /**
     * Multiplies dp by densityDpi / 160 and truncates. At 420 dpi, 20dp gives 20 * 2.625 = 52.5,
     * which becomes 52. Any exception returns 0, which drops that padding or size term.
     */
    private fun convertDpToPixel(context: Context, dp: Int): Int {
        return try {
            val displayMetrics = context.resources.displayMetrics
            (dp * (displayMetrics.densityDpi / 160f)).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * The property keys come from string resources, and zone comes from preferences, defaulting to
     * "". A JSONException is logged and the event is not sent.
     */
    fun trackSectionEvents(vendorId: Int, events: Int, details: String?, trackEventName: String?) {
        try {
            val props = JSONObject()
            props.put(requireContext().getString(R.string.vendor_id), vendorId)
            props.put(requireContext().getString(R.string.event), events)
            props.put(requireContext().getString(R.string.detail), details)
            props.put(requireContext().getString(R.string.zone), prefs.getString("zone", ""))
            mixpanel?.track(trackEventName, props)
        } catch (e: JSONException) {
            Log.e("CategoryHomeAdapter", "Unable to add properties to JSONObject", e)
        }
    }

    /**
     * Sends a form POST with the auth token, country id and is_total_sum=true. A successful reply
     * stores the total balance, the point name and the initial balance in GetData. The total is
     * also copied into walletBalance for the type-12 banner. The error listener does nothing, so a
     * failed request leaves all of these unchanged.
     */
    fun getWalletBalance() {
        try {
            // Requires the fragment's context to be an Activity whose application is
            // ACApplication. Any other case throws, and the catch below only prints the error.
            val requestQueue =
                ((requireContext() as Activity).application as ACApplication).getRequestQueue()
            val header_param: MutableMap<String, String?> = HashMap()
            header_param["Accept"] = "application/json"
            val postBody: MutableMap<String, String?> = HashMap()
            postBody["authentication_token"] = prefs.getString("authentication_token", "")
            postBody["country_id"] = prefs.getString("country_id", "")
            postBody["is_total_sum"] = "true"
            val myReq: GsonRequest<MyWallet> = GsonRequest(
                Request.Method.POST,
                URLConstant.get().WALLET_SYNC,
                MyWallet::class.java,
                header_param, postBody,
                Response.Listener { response: MyWallet ->
                    try {
                        // The reply can arrive after the fragment has detached, when context is
                        // null. In that case, or while the activity is finishing, the reply is
                        // ignored.
                        if (context != null && !(context as Activity).isFinishing) {
                            if (response.isSuccess) {
                                GetData._instance.walletBalance =
                                    response.totalWalletBalance
                                GetData._instance.acPointName =
                                    response.acPointName
                                GetData._instance.initWalletBalance =
                                    response.walletBalance
                                // Only a non-null total replaces the field, so the -1.00 sentinel
                                // stays when the server sends no total.
                                if (GetData._instance.walletBalance != null) {
                                    walletBalance =
                                        GetData._instance.walletBalance
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }, Response.ErrorListener { })
            // Caching is off, so every call goes to the server.
            myReq.setShouldCache(false)
            requestQueue.add(myReq)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * An inner class, so each page reads the fragment's prefs, callback and walletBalance and can
     * call trackSectionEvents. Each banner gets one inflated page with a Glide-loaded image and a
     * tap handler keyed on the banner's type.
     */
    private inner class MyPageAdapter(
        var context: Context,
        private val featuredList: ArrayList<FeaturedBanner>,
    ) : PagerAdapter(), View.OnClickListener {
        override fun getCount(): Int {
            return featuredList.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val inflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The view is inflated without attaching it and added to the container below.
            // destroyItem casts it to CardView, so the layout's root must be a CardView.
            val layout = inflater.inflate(R.layout.features_viewpager_item, container, false)

            val mImageView: NetworkImageView = layout.findViewById(R.id.networkImageView)
            // Images load at 1250x490, the same ratio the pager's height formula uses. RGB_565
            // uses two bytes per pixel instead of four. The timeout is 10 seconds.
            val options = RequestOptions()
            options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .timeout(10000)
                .override(1250, 490)
                .transform(PositionedCropTransformation(context, 0f, 0f))
                .format(DecodeFormat.PREFER_RGB_565)

            Glide.with(context).load(featuredList[position].featuredImage)
                .placeholder(R.drawable.classified_default_image)
                .apply(options)
                .into(mImageView)
            container.addView(layout)
            // The handler captures position, so it always acts on the banner this page was created
            // for.
            mImageView.setOnClickListener {
                try {
                    // For one corporate id, a banner whose title contains the given text does
                    // nothing when dpl_menu_status is "visible_disabled".
                    if (prefs.getString("font_corporate_id", "") == "969") {
                        val title = featuredList[position].title
                        if (title.contains("DPL banner - Amazon Flex") && prefs.getString(
                                "dpl_menu_status",
                                ""
                            ) == "visible_disabled"
                        ) {
                            return@setOnClickListener
                        }
                    }

                    //0 = deal //1 = market place //2 = customer service //3 = spot discount // 4 = favourite //5 = wallet user // 6 = advantage point //7 = offers
                    when (featuredList[position].type.toInt()) {
                        // The banner's type string is converted to Int. A value that is not a
                        // number throws NumberFormatException, the catch at the end swallows it,
                        // and the tap does nothing. Types with no branch also do nothing.
                        0 -> {
                            // One fixed deal id opens an external ACTION_VIEW link; every other
                            // deal opens DealDetailsActivity with call_api set to true.
                            if (featuredList[position].dealId.equals("50277", ignoreCase = true)) {
                                val myIntent = Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://www.youtube.com/watch?v=Phfrtt_hNxk&t=1s")
                                )
                                context.startActivity(myIntent)
                            } else {
                                val intent = Intent(context, DealDetailsActivity::class.java)
                                intent.putExtra("call_api", true)
                                intent.putExtra("deal_id", featuredList[position].dealId)
                                context.startActivity(intent)
                            }
                            // Each deal tap records two events, 71 and 18, both locally and
                            // through analytics. Because the activity has already been started, a
                            // dealId that is not a number throws at this point and leaves the
                            // screen open with nothing recorded.
                            DataTracking(context).insertDataToTrackTab(
                                featuredList[position].dealId.toInt(),
                                71,
                                featuredList[position].title,
                                prefs.getInt("user_id", 0)
                            )
                            trackSectionEvents(
                                featuredList[position].dealId.toInt(), 71,
                                featuredList[position].title,
                                context.getString(R.string.featured_banner)
                            )
                            DataTracking(context).insertDataToTrackTab(
                                featuredList[position].dealId.toInt(),
                                18,
                                featuredList[position].title,
                                prefs.getInt("user_id", 0)
                            )
                            trackSectionEvents(
                                featuredList[position].dealId.toInt(), 18,
                                featuredList[position].title,
                                context.getString(R.string.ac_vendor)
                            )
                        }

                        1 -> {
                            // Looks up the section in GetData's sectionsList by the banner's pager
                            // position. An index past the end of that list throws, and the catch
                            // below swallows it.
                            callback.sectionClicked(
                                GetData._instance.sectionsList[position].name, 1000,
                                "", false
                            )
                        }

                        2 -> {
                            // Types 2 to 6 call sectionClicked with fixed codes and empty names:
                            // 1001, 1002, 0, 1 and 2 in that order.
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
                            // Finds the first section whose id equals the banner's dealId and
                            // passes its index + 5, the same +5 offset openSection uses. If no
                            // section matches, nothing is sent.
                            val list = GetData._instance.sectionsList
                            for (sections in list) {
                                if (featuredList[position].dealId == sections.id) {
                                    callback.sectionClicked(
                                        sections.name,
                                        (list.indexOf(sections) + 5), sections.id, false
                                    )
                                    break
                                }
                            }

                            val title = featuredList[position].title
                            // Runs whether or not a section matched, so a matching banner whose
                            // title contains "DPL" triggers two callbacks, the second with code
                            // 999.
                            if (title.contains("DPL")) {
                                callback.sectionClicked("", 999, "", false)
                            }
                        }

                        11 -> {
                            val intent = Intent(context, OneFinLoanActivity::class.java)
                            context.startActivity(intent)
                        }

                        12 -> {
                            val intent = Intent(context, AddPointsToWallet::class.java)

                            // The balance extra is sent only after the wallet request has stored a
                            // value.
                            if (walletBalance != -1.00) {
                                intent.putExtra("balance", walletBalance)
                            }

                            context.startActivity(intent)
                        }

                        13 -> {
                            val intent =
                                Intent(context, AdvantageCoinsRedemption::class.java)
                            context.startActivity(intent)
                        }

                        14 -> {
                            val intent = Intent(context, ContestsActivity::class.java)
                            context.startActivity(intent)
                        }

                        15 -> {
                            val intent = Intent(context, ContestResultActivity::class.java)
                            context.startActivity(intent)
                        }

                        32 -> {
                            val intent =
                                Intent(context, SelectWalletForPointTransferActivity::class.java)
                            context.startActivity(intent)
                        }
                        33 -> {
                            context.startActivity(
                                Intent(
                                    context,
                                    HealthFitnessActivity::class.java
                                )
                            )
                        }

                        41 -> {
                            val intent = Intent(context, RedeemCategory::class.java)
                            // Passes the parentSectionId from the banner's parameters as the
                            // "parent_section_id" extra.
                            intent.putExtra(
                                "parent_section_id",
                                featuredList[position].parameters.parentSectionId
                            )
                            context.startActivity(intent)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return layout
        }

        override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
            // Works because instantiateItem returns the inflated root, which is a CardView.
            val layout = view as CardView
            container.removeView(layout)
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // Identity comparison works because instantiateItem returns the page view itself as
            // its key.
            return view === obj
        }

        override fun onClick(v: View) {
        }
    }

    /**
     * Shows the web container and sets up the WebView with JavaScript, DOM storage and the
     * database enabled. It clears history and form data before the first load, then asks the
     * backend for the URL to open.
     */
    private fun setupWebView() {
        showWebView(true)
        val myWebView: WebView = binding.webView
        val progressBar = binding.webProgress

        myWebView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        myWebView.webViewClient = MyWebViewClient(progressBar)
        myWebView.webChromeClient = MyChromeClient()

        myWebView.settings.domStorageEnabled = true
        myWebView.settings.databaseEnabled = true
        myWebView.settings.javaScriptEnabled = true
        myWebView.clearHistory()
        myWebView.clearFormData()
        myWebView.settings.setPluginState(WebSettings.PluginState.ON_DEMAND)
        myWebView.settings.cacheMode = WebSettings.LOAD_DEFAULT

        openYourDostURL(myWebView, progressBar)
    }

    /**
     * Shows the progress bar and hides the offline panel, then sends a GET with the auth token. A
     * reply with success true and a non-empty redirection_url is loaded into the WebView. A
     * network error or a reply that cannot be parsed shows the offline panel.
     */
    private fun openYourDostURL(myWebView: WebView, progressBar: ProgressBar) {
        progressBar.show()
        binding.llNoInternet.visibility = View.GONE
        val data: HashMap<String, Any> = HashMap()
        // The "" default keeps getString from returning null here, so the !! does not throw on a
        // missing token.
        data["token"] = prefs.getString("authentication_token", "")!!
        val net = Net.getInstance(context)
        net.doMakeSingleApiCallRAW(
            Api.APIMETHODS.GET,
            object : ApiCaller() {
                override fun getURL(): String {
                    return URLConstant.get().BASE_URL + "/vendor_redirection"
                }

                override fun getParams(): HashMap<String, Any> {
                    return HashMap()
                }
            },
            data,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(result: String) {
                    binding.llNoInternet.visibility = View.GONE
                    try {
                        val jsonReg: JSONObject = JSONObject(result)
                        if (jsonReg.optBoolean("success")) {
                            if (jsonReg.optString("redirection_url").isNotEmpty()) {
                                myWebView.loadUrl(jsonReg.optString("redirection_url"))
                            }
                        }
                    } catch (e: Exception) {
                        binding.llNoInternet.visibility = View.VISIBLE
                        binding.btnRetry.setOnClickListener(null)
                        // Retry calls this method again with the same WebView and progress bar,
                        // which shows the bar again and hides the panel.
                        binding.btnRetry.setOnClickListener { openYourDostURL(myWebView, progressBar) }
                    }
                }

                override fun onErrorOccured(errorMessage: Exception) {
                    binding.llNoInternet.visibility = View.VISIBLE
                    binding.btnRetry.setOnClickListener(null)
                    binding.btnRetry.setOnClickListener { openYourDostURL(myWebView, progressBar) }
                }
            })
    }

    /**
     * Two flags track whether a page is still loading and whether a new navigation began during
     * that load. Together they decide when the progress bar hides.
     */
    private class MyWebViewClient(val progressBar: ProgressBar) : WebViewClient() {
        var loadingFinished: Boolean = true
        var redirect: Boolean = false
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            loadingFinished = false
        }

        override fun shouldInterceptRequest(
            view: WebView, request: WebResourceRequest
        ): WebResourceResponse? {
            val url = request.url.toString()
            Log.d("#TAG009", "Intercepted: $url")

            if (url.contains("/logout")) {
            }

            return super.shouldInterceptRequest(view, request);
        }

        /**
         * Every navigation is loaded in this same WebView, and returning true stops the default
         * handling. If a page is still loading when a new navigation starts, it is marked as a
         * redirect.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            if (!loadingFinished) {
                redirect = true
            }
            Log.d("#TAG009", "should $url")
            loadingFinished = false
            view.loadUrl(url)
            return true
        }

        /**
         * The String overload is the older form of the callback. It uses the same flag logic, so
         * both paths update the state the same way.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (!loadingFinished) {
                redirect = true
            }
            Log.d("#TAG009", "should $url")
            loadingFinished = false
            view.loadUrl(url)
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // The progress bar hides only when a page finishes with no redirect pending. After a
            // redirect, an empty or missing title triggers one reload; either way the flag clears
            // so the next finish can hide the bar.
            if (!redirect) {
                loadingFinished = true
            }

            Log.d("#TAG009", "FIN $url")
            // Trace: page A starts, so loadingFinished is false, and a navigation to B arrives
            // before A finishes, so redirect is true. When A finishes, the else branch runs: if
            // the title is empty the page reloads, and either way redirect is cleared. When the
            // next page finishes, the bar hides.
            if (loadingFinished && !redirect) {
                progressBar.visibility = View.GONE
            } else {
                if (view.title.isNullOrEmpty()) {
                    redirect = false
                    view.reload()
                } else {
                    redirect = false
                }
            }
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // The base implementation cancels the load; this override only adds a log entry.
            super.onReceivedSslError(view, handler, error)
            Log.e("SSL error", error.toString())
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
            Log.e("Normal error", error.toString())
        }
    }

    private class MyChromeClient : WebChromeClient() {
        /**
         * Confirms every JavaScript alert at once without showing a dialog. Returning true tells
         * the WebView the alert has been handled.
         */
        override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
            result.confirm()
            return true
        }

        /**
         * Page console output goes to logcat, and returning true marks the message as handled.
         */
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            Log.d("#TAG09", consoleMessage.message())
            return true
        }
    }

}

/*
 * Shows a mixed list of game screen items in a RecyclerView, turning each SealedItemsGame subtype
 * into a numbered view type, a layout and a view holder. setData replaces the list, reads the
 * intercorporate leaderboard preference again into interCorpFlag, and redraws everything. That
 * flag then decides the banner pager's padding, paging and image source, and which section header
 * text view is shown. Clicks on single game tiles and banner pages go to the GameItemClick set by
 * setListener. The nested horizontal rows send their clicks to the hosting context instead.
 */
package com.welneLia.kotlin.gamezop.adapter

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Point
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.cardview.widget.CardView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import com.android.volley.ui.NetworkImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.welneLia.R
import com.welneLia.databinding.FeatureListHeaderBinding
import com.welneLia.databinding.GzGameHeaderTextBinding
import com.welneLia.databinding.GzListItemBinding
import com.welneLia.databinding.GzPayoutBinding
import com.welneLia.databinding.GzRulesBinding
import com.welneLia.kotlin.games.ui.HunterGamesActivity
import com.welneLia.kotlin.gamezop.activity.GzRulesActivity
import com.welneLia.kotlin.gamezop.entity.Campaign
import com.welneLia.kotlin.gamezop.entity.Game
import com.welneLia.kotlin.gamezop.interfaces.GameItemClick
import com.welneLia.kotlin.gamezop.sealed.SealedItemsGame
import com.welneLia.kotlin.lending.extensions.dpToPx
import com.welneLia.kotlin.utility.extensions.remove
import com.welneLia.kotlin.utility.extensions.show
import com.welneLia.model.GetData

import kotlin.math.roundToInt

class GameListAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Default shared preferences of the given context; they are read only for the intercorporate
     * leaderboard key.
     */
    private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Read once at construction and again on every setData call. VHBanner applies its padding from
     * the value at holder creation, so holders made before a change keep the old padding.
     */
    var interCorpFlag: Boolean = prefs.getBoolean("is_intercorporate_leaderboard_on", false)

    /**
     * The adapter's own list. setData copies the caller's elements into it, so later changes to
     * the caller's list show only after another setData.
     */
    private val dataList = ArrayList<SealedItemsGame>()

    /**
     * Stays null until setListener is called. While it is null, taps on game tiles do nothing, and
     * banner pages bound during that time get no game click.
     */
    private var callback: GameItemClick? = null

    //banner variables
    val bannerHeight = 500
    /**
     * Together with bannerHeight this gives the 500:1024 banner aspect ratio, used for the pager
     * height and as the Glide and download target size.
     */
    val bannerWidth = 1024

    /**
     * Call this on the main thread. It clears, refills, reads the flag again and then calls
     * notifyDataSetChanged, so holders bound afterwards see the new flag.
     */
    fun setData(myDataSet: ArrayList<SealedItemsGame>) {
        dataList.clear()
        dataList.addAll(myDataSet)
        interCorpFlag = prefs.getBoolean("is_intercorporate_leaderboard_on", false)
        notifyDataSetChanged()
    }

    /**
     * Each number here must match what getItemViewType returns for the same subtype, because
     * onBindViewHolder casts the holder without checking.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // Types 1 and 5 inflate the same gz_list_item layout. GameVH uses it as one sized game
            // tile, and VHGame uses it as a horizontal row of games.
            1 -> GameVH(
                LayoutInflater.from(parent.context).inflate(R.layout.gz_list_item, parent, false)
            )
            2 -> VHSectionHeader(
                LayoutInflater.from(
                    parent.context
                ).inflate(
                    R.layout.gz_game_header_text,
                    parent,
                    false
                )
            )
            3 -> VHBanner(
                LayoutInflater.from(
                    parent.context
                ).inflate(
                    R.layout.feature_list_header,
                    parent,
                    false
                )
            )
            4 -> VHHunterGames(
                LayoutInflater.from(
                    parent.context
                ).inflate(
                    R.layout.gz_hunter,
                    parent,
                    false
                )
            )
            5 -> VHGame(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.gz_list_item, parent, false)
            )
            6 -> VHPayout(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.gz_payout, parent, false)
            )
            7 -> VHRules(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.gz_rules, parent, false)
            )
            else -> null!!
        }

    override fun getItemCount(): Int = dataList.size

    /**
     * The when covers every SealedItemsGame subtype, so each position maps to exactly one of the
     * seven view types.
     */
    override fun getItemViewType(position: Int): Int = when (dataList[position]) {
        is SealedItemsGame.DataObj -> 1
        is SealedItemsGame.BannerObj -> 3
        is SealedItemsGame.SectionObj -> 2
        is SealedItemsGame.HunterObj -> 4
        is SealedItemsGame.GameObj -> 5
        is SealedItemsGame.PayoutObj -> 6
        is SealedItemsGame.RulesObj -> 7
    }

    /**
     * Each cast is sound only because onCreateViewHolder built the matching holder class for the
     * type that getItemViewType gave this position.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (val data = dataList[position]) {
            is SealedItemsGame.BannerObj -> (viewHolder as VHBanner).bind(data.banner)
            is SealedItemsGame.DataObj -> (viewHolder as GameVH).bind(data.data, position)
            is SealedItemsGame.SectionObj -> (viewHolder as VHSectionHeader).bind(data.sectionTitleText)
            is SealedItemsGame.GameObj -> (viewHolder as VHGame).bind(data.data)
            is SealedItemsGame.HunterObj -> (viewHolder as VHHunterGames).bind()
            is SealedItemsGame.PayoutObj -> (viewHolder as VHPayout).bind(data.data)
            is SealedItemsGame.RulesObj -> (viewHolder as VHRules).bind(data.data)
        }
    }

    /**
     * Replaces any earlier listener. Game tiles read it at tap time, but a banner pager takes the
     * value it had when VHBanner.bind ran.
     */
    fun setListener(listener: GameItemClick) {
        callback = listener
    }

    /**
     * Holds the feature banner pager. The init block runs once per holder and sets 10dp side
     * padding with a 50px page margin when the flag is on, or 20dp padding with a 20px margin when
     * it is off.
     */
    inner class VHBanner(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = FeatureListHeaderBinding.bind(itemView)

        init {
            if (interCorpFlag) {
                binding.featureListHeaderPager.clipToPadding = false
                binding.featureListHeaderPager.setPadding(
                    context.dpToPx(10),
                    context.dpToPx(5),
                    context.dpToPx(10),
                    context.dpToPx(5)
                )
                binding.featureListHeaderPager.pageMargin = 50
            } else {
                binding.featureListHeaderPager.clipToPadding = false
                binding.featureListHeaderPager.setPadding(
                    context.dpToPx(20),
                    context.dpToPx(5),
                    context.dpToPx(20),
                    context.dpToPx(5)
                )
                binding.featureListHeaderPager.pageMargin = 20
            }
        }

        /**
         * Sizes the pager once layout has run, turns auto-scroll on or off by the flag, and gives
         * the pager a fresh page adapter for the given games.
         */
        fun bind(data: ArrayList<Game>) {
            // A pager width is known only after layout, so the height is computed in a one-shot
            // global layout listener. It removes itself after its first run, but each bind adds a
            // new one.
            binding.featureListHeaderPager.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // For example, a width of 1080px at density 3 gives 1080 - (60*2 + 40) = 920,
                    // then 920 * 500 / 1024 = 449 in integer division, plus 30 = 479px tall. These
                    // constants match the flag-off padding even when the flag is on.
                    val screenWidth = binding.featureListHeaderPager.width
                    val viewHeight: Int
                    val layoutParams =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    if (data.size == 0) {
                        viewHeight = 0
                    } else {
                        // The page width is scaled by the banner aspect ratio, plus twice
                        // dpToPx(5) for the top and bottom padding. An empty list gives
                        // height 0, which hides the pager.
                        viewHeight =
                            ((screenWidth - ((context.dpToPx(20) * 2) + 20 + 20)) * bannerHeight / bannerWidth) + (context.dpToPx(5) * 2)
                    }
                    // New LinearLayout params replace the existing ones, so the pager's parent
                    // layout is assumed to accept LinearLayout.LayoutParams.
                    layoutParams.width = screenWidth
                    layoutParams.height = viewHeight
                    binding.featureListHeaderPager.layoutParams = layoutParams
                    binding.featureListHeaderPager.viewTreeObserver.removeOnGlobalLayoutListener(
                        this
                    )
                }
            })
            // With the flag on, no auto-scroll is started. With it off, the pager gets an
            // interval, a slower scroll factor, two offscreen pages, and then starts scrolling.
            if (interCorpFlag) {
                binding.featureListHeaderPager.offscreenPageLimit = 0
            } else {
                binding.featureListHeaderPager.interval = 7000
                binding.featureListHeaderPager.setScrollDurationFactor(3.0)
                binding.featureListHeaderPager.offscreenPageLimit = 2
                binding.featureListHeaderPager.startAutoScroll()
            }
            // A new page adapter is made on every bind and captures the callback and flag as they
            // are now.
            val adapter =
                MyPageAdapter(
                    context,
                    data,
                    bannerWidth,
                    bannerHeight,
                    callback,
                    interCorpFlag
                )
            binding.featureListHeaderPager.adapter = adapter
            // Rebinding always returns the pager to its first page.
            binding.featureListHeaderPager.currentItem = 0
        }
    }

    /**
     * Shows the rules card only when both headerName and data are non-null and non-empty;
     * otherwise the card is GONE. Tapping it opens GzRulesActivity with data.data under the
     * "rules" extra.
     */
    inner class VHRules(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = GzRulesBinding.bind(itemView)
        fun bind(data: Campaign) {
            if (data.headerName != null && data.data != null && data.headerName!!.isNotEmpty() && data.data!!.isNotEmpty()) {
                binding.cvRules.visibility = View.VISIBLE
                // The header is read as HTML here, while VHPayout shows its header as plain text.
                binding.rulesHead.text = Html.fromHtml(data.headerName)
                binding.cvRules.setOnClickListener {
                    val intent = Intent(context, GzRulesActivity::class.java).apply {
                        putExtra("rules", data.data)
                    }
                    context.startActivity(intent)
                }
            } else {
                binding.cvRules.visibility = View.GONE
            }
        }
    }

    /**
     * Uses the same non-empty check as VHRules. The payout header is plain text and the body is
     * rendered from HTML.
     */
    inner class VHPayout(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = GzPayoutBinding.bind(itemView)
        fun bind(data: Campaign) {
            if (data.headerName != null && data.data != null && data.headerName!!.isNotEmpty() && data.data!!.isNotEmpty()) {
                binding.cvPayout.visibility = View.VISIBLE
                binding.payoutHead.text = data.headerName
                binding.payoutData.text = Html.fromHtml(data.data)
            } else {
                binding.cvPayout.visibility = View.GONE
            }
        }
    }

    /**
     * The layout holds two header text views. The flag decides which one is visible and gets the
     * text, and the other is hidden.
     */
    inner class VHSectionHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = GzGameHeaderTextBinding.bind(itemView)

        fun bind(data: String) {
            if (interCorpFlag) {
                binding.tvTournamentHeader.visibility = View.VISIBLE
                binding.tvHeader.visibility = View.GONE
                binding.tvTournamentHeader.text = data
            } else {
                binding.tvTournamentHeader.visibility = View.GONE
                binding.tvHeader.visibility = View.VISIBLE
                binding.tvHeader.text = data
            }
        }
    }

    /**
     * Shows a horizontal row of games. A new layout manager and GzGameItemAdapter are made on
     * every bind.
     */
    inner class VHGame(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = GzListItemBinding.bind(itemView)
        fun bind(data: ArrayList<Game>) {
            binding.gzGameTournamentGaneitemRv.visibility = View.VISIBLE
            binding.gzGame.visibility = View.VISIBLE
            val gridLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val gridAdapter = GzGameItemAdapter(context)
            binding.gzGameTournamentGaneitemRv.layoutManager = gridLayoutManager
            binding.gzGameTournamentGaneitemRv.adapter = gridAdapter
            // The hosting context must implement GameItemClick, or this cast throws
            // ClassCastException. Row clicks never go to the callback given to setListener.
            gridAdapter.setListener(context as GameItemClick)
            gridAdapter.setData(data)
        }
    }

    /**
     * Tapping this item opens HunterGamesActivity. There is no data to bind.
     */
    inner class VHHunterGames(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind() {
            itemView.setOnClickListener {
                context.startActivity(Intent(context, HunterGamesActivity::class.java))
            }
        }
    }

    // Puts the part of the name after its first space on a second line
    private fun setGameNameTournament(gName: String?): String? {
        // For example, "Ludo King Pro" becomes "Ludo\nKing Pro". A name without a space is
        // returned unchanged, and null is returned as null.
        var gameName = gName
        // A null name gives length 0, so the loop never runs and the !! below is never reached for
        // null.
        val length = gameName?.length ?: 0
        for (i in 0 until length) if (gameName!![i] == ' ') {
            val first = gameName.substring(0, i)
            val last = gameName.substring(i + 1)
            gameName = "$first\n$last"
            break
        }
        return gameName
    }

    /**
     * A single game tile. Its size is fixed once per holder in init, from the display width.
     */
    inner class GameVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = GzListItemBinding.bind(itemView)
        private val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        fun bind(data: Game, position: Int) {
            // The shared layout also holds the nested row part, so it is hidden here and only the
            // tile is shown.
            binding.gzGame.visibility = View.GONE
            binding.gzRvGameitem.visibility = View.VISIBLE
            data.let {
                if (data.name != null) {
                    data.name!!.en?.let { en -> Log.i("GameName", en) }
                    // Only the English name is shown, split over two lines at its first space.
                    binding.tvTournamentGameTitle.text = setGameNameTournament(data.name!!.en)
                    binding.tvTournamentGameTitle.show()
                } else
                    binding.tvTournamentGameTitle.remove()
            }
            binding.tvTournamentGameDesc.remove()

            // When assets or square is null, or the square URL is empty, the placeholder is shown.
            Glide.with(context).clear(binding.tournamentImgGame)
            // Clearing the view first stops a load started for a recycled item from replacing this
            // item's image later.
            binding.tournamentImgGame.setImageResource(R.drawable.square_place_holder)
            data.assets?.let {
                if (it.square != null) {
                    if (it.square != null && it.square!!.isNotEmpty()) {
                        // The image is requested at 100dp square and cropped to fill. The DATA
                        // disk cache keeps the downloaded source rather than the resized result.
                        Glide.with(context).load(it.square!!).centerCrop()
                            .apply(
                                RequestOptions().override(
                                    context.dpToPx(100),
                                    context.dpToPx(100)
                                )
                            )
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .placeholder(R.drawable.square_place_holder)
                            .into(binding.tournamentImgGame)
                    } else {
                        binding.tournamentImgGame.setImageResource(R.drawable.square_place_holder)
                    }
                }
            }

            // The callback is read when the tap happens, so a listener set after binding is still
            // used.
            itemView.setOnClickListener {
                callback?.let {
                    it.openGame(data)
                }
            }
        }

        /**
         * For example, a display 1080px wide gives a tile 360px wide and round(360 * 1.3) = 468px
         * tall, with a 10dp top margin.
         */
        init {
            wm?.let {
                val display = wm.defaultDisplay
                val size = Point()
                display.getSize(size)
                val width = size.x / 3
                val height = (width * 1.3).roundToInt()
                val layoutParams = RelativeLayout.LayoutParams(width, height).apply {
                    setMargins(
                        context.dpToPx(0),
                        context.dpToPx(10),
                        0,
                        context.dpToPx(0)
                    )
                }
                binding.gzRvGameitem.layoutParams = layoutParams
            }
        }
    }

    /**
     * Builds banner pages for the pager. Each page is its own inflated view, and that view is also
     * the key returned to the pager.
     */
    private class MyPageAdapter(
        var context: Context,
        private val featuredList: ArrayList<Game>,
        var bannerWidth: Int,
        var bannerHeight: Int,
        var gameClick: GameItemClick?,
        var interCorpFlag: Boolean
    ) :
        PagerAdapter(), View.OnClickListener {
        var inflater: LayoutInflater? = null

        override fun getCount(): Int {
            return featuredList.size
        }

        /**
         * With the flag on, the page shows gifUrl through Glide and has no click handler. With it
         * off, the page shows assets.wall through GetData and a tap opens that game.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val viewLayout =
                inflater!!.inflate(R.layout.features_viewpager_item, container, false)

            val item_pager_image = viewLayout.findViewById<NetworkImageView>(R.id.networkImageView)
            if (interCorpFlag) {
                if (featuredList[position].gifUrl != null && featuredList[position].gifUrl!!.isNotEmpty()) {
                    Glide.with(context).load(featuredList[position].gifUrl!!).fitCenter()
                        .apply(RequestOptions().override(bannerWidth, bannerHeight))
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.dafault_banner_list_item)
                        .into(item_pager_image!!)
                } else {
                    item_pager_image!!.setImageResource(R.drawable.dafault_banner_list_item)
                }

                // The page must be added to the container before it is returned, or the pager has
                // nothing to show.
                container.addView(viewLayout)
            } else {
                GetData._instance
                    .downloadCategoryPicassoImage(
                        item_pager_image,
                        featuredList[position].assets?.wall,
                        context,
                        R.drawable.dafault_banner_list_item,
                        bannerWidth,
                        bannerHeight
                    )
                container.addView(viewLayout)
                item_pager_image!!.setOnClickListener {
                    gameClick?.let {
                        val data = featuredList[position]
                        it.openGame(data)
                    }
                }
            }
            return viewLayout
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // This cast expects the root of features_viewpager_item to be a CardView. Any other
            // root would throw here.
            container.removeView(obj as CardView)
        }

        /**
         * This works because instantiateItem returns the page view itself as its key.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }

        override fun onClick(v: View) {}
    }
}

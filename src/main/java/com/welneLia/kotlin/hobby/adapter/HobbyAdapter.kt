/*
 * Displays a mixed hobby feed in a RecyclerView and picks each row's layout from the runtime type
 * of its element in dataList: an Int gives the greeting header, a String gives a banner image URL,
 * a HobbyList gives a hobby card, and anything else gives the paging spinner. Callers change the
 * list through setData, addNewData and deleteLastData. getItemViewType, onCreateViewHolder and
 * onBindViewHolder must all use the same type mapping. When the RecyclerView passed in uses a
 * LinearLayoutManager, a scroll listener set up in init calls OnLoadMoreListener near the end of
 * the list, and the loading flag and previousTotal keep it to one request per page.
 */
package com.welneLia.kotlin.hobby.adapter

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.welneLia.R
import com.welneLia.databinding.HobbyBannerBinding
import com.welneLia.interfaces.OnLoadMoreListener
import com.welneLia.kotlin.hobby.HobbyFeed
import com.welneLia.kotlin.hobby.entity.HobbyList

/**
 * recyclerView is used only in init to attach the paging scroll listener, so a null view or a
 * non-linear layout manager means onLoadMore is never called; categoryId of -1 keeps each item's
 * own hobbyImg.
 */
class HobbyAdapter(private val context: Context, recyclerView: RecyclerView?, var categoryId: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TYPE_BANNER = 3
    private val TYPE_HEADER = 2
    private val TYPE_ITEM = 1
    private var TYPE_PROGRESS = 0

    /**
     * More items are requested once the last visible position comes within this many rows of the
     * item count.
     */
    private val visibleThreshold = 3
    private var lastVisibleItem = 0
    private var totalItemCount = 0
    /**
     * Set to true when a load is requested and cleared only when the item count grows past
     * previousTotal, which blocks repeat requests in between.
     */
    private var loading = false
    private var onLoadMoreListener: OnLoadMoreListener? = null
    private var dataList: MutableList<Any> = ArrayList()
    /**
     * Item count recorded when the last load finished; onScrolled compares against it to tell that
     * a new page has arrived.
     */
    private var previousTotal = 0

    /**
     * The order of these checks matches onBindViewHolder, and any element that matches none of the
     * three types maps to TYPE_PROGRESS.
     */
    override fun getItemViewType(position: Int): Int {
        return if (dataList[position] is Int) {
            TYPE_HEADER
        } else if (dataList[position] is String) {
            TYPE_BANNER
        } else if (dataList[position] is HobbyList) {
            TYPE_ITEM
        } else {
            TYPE_PROGRESS
        }
    }

    /**
     * Replaces the whole list and resets previousTotal so paging follows the new count.
     */
    fun setData(myDataSet: ArrayList<Any>) {
        dataList.clear()
        dataList.addAll(myDataSet)
        previousTotal = 0
        notifyDataSetChanged()
    }

    /**
     * Appends without touching previousTotal or loading, so the next scroll sees the larger count
     * and clears loading.
     */
    fun addNewData(myDataSet: ArrayList<Any>) {
        dataList.addAll(myDataSet)
        notifyDataSetChanged()
    }

    /**
     * An empty list is left as is. No notify is sent here, so the removal only appears once a
     * later call such as addNewData refreshes the view.
     */
    fun deleteLastData() {
        if (dataList.size > 0) {
            dataList.removeAt(dataList.size - 1)
        }
    }

    fun setOnLoadMoreListener(onLoadMoreListener: OnLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener
    }

    inner class BannerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding: HobbyBannerBinding = HobbyBannerBinding.bind(itemView)
        /**
         * Loads the banner URL string into the image and shows the default placeholder while it is
         * fetched.
         */
        fun bind(data: String) {
            Glide.with(context).load(data)
                .placeholder(R.drawable.place_holder_default)
                .into(binding.ivItemBanner)
        }
    }

    /**
     * Maps each of the four view types to its layout and holder; any other value gives null, which
     * the !! turns into a NullPointerException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return (if (viewType == TYPE_ITEM) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.hobby_items, parent, false)
            HobbyVH(view)

        } else if (viewType == TYPE_PROGRESS) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.paging_progress_layout, parent, false)
            ProgressViewHolder(view)

        } else if (viewType == TYPE_HEADER) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.hobby_loyalty_header, parent, false)
            HeaderHolder(view)

        } else if (viewType == TYPE_BANNER) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.hobby_banner, parent, false)
            BannerHolder(view)
        } else {
            null
        })!!
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The branch order mirrors getItemViewType, so each cast matches the holder that
        // onCreateViewHolder built for this position.
        if (dataList[position] is Int) {
            val vh = viewHolder as HeaderHolder
            vh.tvHeader.text = String.format("Hi\nwelcome to Advantage Club")

        } else if (dataList[position] is HobbyList) {
            val vh = viewHolder as HobbyVH
            val hobbyData = dataList[position] as HobbyList

            if (hobbyData.name != null) {
                vh.tvHobby.text = hobbyData.name
                vh.tvHobby.visibility = View.VISIBLE
            } else {
                vh.tvHobby.visibility = View.INVISIBLE
            }

            // Joins the leader names with ", " and adds no separator after the last one, so
            // leaders A, B, C give "A, B, C"; only the first leader's image is loaded.
            if (hobbyData.leaders != null && (hobbyData.leaders!!.isNotEmpty())) {
                var text = ""
                for (i in hobbyData.leaders!!.indices) {
                    if (i < hobbyData.leaders!!.size - 1) {
                        text += hobbyData.leaders!![i].name + ", "
                    } else {
                        text += hobbyData.leaders!![i].name
                    }
                }
                vh.tvHostedBy.text = context.getString(R.string.hobby_hosted_by) + " " + text
                vh.tvHostedBy.visibility = View.VISIBLE

                Glide.with(context).setDefaultRequestOptions(
                    RequestOptions()
                        .placeholder(R.drawable.profile_place_holder)
                        .error(R.drawable.profile_place_holder)
                ).load(hobbyData.leaders!![0].leaderImage)
                    .circleCrop()
                    .into(vh.imgHobbyLeader)
            } else {
                // With no leaders the hosted-by line is removed from the layout and the avatar
                // falls back to the placeholder, so a recycled holder does not keep the previous
                // item's leader.
                vh.tvHostedBy.visibility = View.GONE
                Glide.with(context).load(R.drawable.profile_place_holder)
                    .circleCrop()
                    .into(vh.imgHobbyLeader)
            }

            if (hobbyData.description != null) {
                // FROM_HTML_MODE_LEGACY exists from API 24 (N); older devices use the one-argument
                // form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    vh.tvHobbyDesc.text =
                        Html.fromHtml(hobbyData.description, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    vh.tvHobbyDesc.text = Html.fromHtml(hobbyData.description)
                }
                vh.tvHobbyDesc.visibility = View.VISIBLE
            } else {
                vh.tvHobbyDesc.visibility = View.INVISIBLE
            }

            /**Use the category image when a category is set**/
            if (categoryId != -1) {
                // This writes into the shared HobbyList object, so hobbyImg stays replaced on
                // later binds; if the replacement field is null, the card shows the placeholder
                // below.
                hobbyData.hobbyImg = hobbyData.hobbyImgBajaj
            }

            // Waits for a layout pass so the image width is known, then sets the height to 0.54 of
            // that width, so 1000 px wide gives 540 px high; the listener removes itself after one
            // run, and each bind registers a new one.
            vh.imgHobby.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                    )
                    val screenWidth: Int = vh.imgHobby.width
                    val imageHeight: Float = (screenWidth * 0.54).toFloat()

                    params.width = screenWidth
                    params.height = imageHeight.toInt()

                    vh.imgHobby.layoutParams = params
                    vh.imgHobby.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })

            // A null image URL shows the card placeholder directly instead of starting a Glide
            // request.
            if (hobbyData.hobbyImg != null) {
                Glide.with(context)
                    .load(hobbyData.hobbyImg)
                    .placeholder(R.drawable.place_holder_section_page_card)
                    .into(vh.imgHobby)
            } else {
                vh.imgHobby.setImageResource(R.drawable.place_holder_section_page_card)
            }

            // The lambda captures the hobbyData of this bind, so HobbyFeed receives the id, name
            // and join-button flag of the item last bound to this holder.
            vh.itemView.setOnClickListener {
                val i = Intent(context, HobbyFeed::class.java)
                i.putExtra("hobby_id", hobbyData.id)
                i.putExtra("hobby_name", hobbyData.name)
                i.putExtra("show_join_button", hobbyData.showJoinButton)
                context.startActivity(i)
            }

        } else if (dataList[position] is String) {
            val vh = viewHolder as BannerHolder
            vh.bind(dataList[position] as String)
        } else {
            // Any element that is not an Int, HobbyList or String reaches this branch and is shown
            // as an indeterminate spinner.
            val vh = viewHolder as ProgressViewHolder
            vh.progressBar.isIndeterminate = true
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    private class HeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        internal var tvHeader: TextView = itemView.findViewById(R.id.tv_header_loyalty)

    }

    private class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var progressBar: ProgressBar

        init {
            progressBar = itemView.findViewById(R.id.award_progressbar)
        }
    }

    /**
     * Views of one hobby card, looked up once per inflated row; onBindViewHolder never sets
     * tvHostedByHeader.
     */
    inner class HobbyVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        internal var imgHobby: ImageView = itemView.findViewById(R.id.hobby_logo)
        internal var tvHobby: TextView = itemView.findViewById(R.id.hobby_name)

        internal var tvHostedByHeader: TextView = itemView.findViewById(R.id.tv_hosted_by_header)
        internal var tvHostedBy: TextView = itemView.findViewById(R.id.tv_hosted_by)
        internal var imgHobbyLeader: ImageView = itemView.findViewById(R.id.img_hobby_leader)

        internal var tvHobbyDesc: TextView = itemView.findViewById(R.id.hobby_desc)

    }

    /**
     * The listener is attached only for a LinearLayoutManager, because findLastVisibleItemPosition
     * comes from that class.
     */
    init {
        if (recyclerView?.layoutManager is LinearLayoutManager) {
            val linearLayoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager

            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    totalItemCount = linearLayoutManager.itemCount
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                    // Loading clears only when the item count grows past previousTotal.
                    // setData resets previousTotal, so the next scroll after it clears loading.
                    if (loading && totalItemCount > previousTotal) {
                        // With previousTotal 10 and a page of 10 arriving, 20 > 10, so loading
                        // clears and 20 becomes the new baseline.
                        loading = false
                        previousTotal = totalItemCount
                    }
                    // With 20 items, visibleThreshold 3 and last visible position 17, 20 <= 20, so
                    // onLoadMore runs; loading is set even when no listener is registered.
                    if (!loading && totalItemCount <= lastVisibleItem + visibleThreshold) {
                        if (onLoadMoreListener != null) {
                            onLoadMoreListener!!.onLoadMore()
                        }
                        loading = true
                    }
                }
            })
        }
    }

}

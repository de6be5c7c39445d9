/*
 * Drives a RecyclerView feed that mixes an optional composer row at the top, post rows
 * (NewsfeedData) and paging progress rows, and sends likes, poll votes, new posts and deletions to
 * the server through Volley. The host fills the list with setData, which puts an Int marker first
 * when the user has joined. getItemViewType maps that Int to the composer, NewsfeedData to a post
 * and anything else to a progress row. A scroll listener set up in init calls the
 * OnLoadMoreListener near the end of the list; the host then appends with addNewData and drops a
 * trailing String placeholder with deleteLastData. Shared flags such as canClickDialog,
 * canClickComments and canClickDelete block repeated taps until a dismissal or a confirmation sets
 * them back, and many clicks cast ctx to Activity, AppCompatActivity, HobbyFeed or
 * OnDismissDialog.
 */
package com.welneLia.kotlin.hobby.adapter

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.error.ParseError
import com.android.volley.request.JsonObjectRequest
import com.android.volley.request.StringRequest
import com.android.volley.toolbox.HttpHeaderParser
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import com.google.gson.Gson
import com.pkmmte.view.CircularImageView
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.welneLia.R
import com.welneLia.activity.ProfileRNR
import com.welneLia.activity.RewardNewsFeedEdit
import com.welneLia.application.ACApplication
import com.welneLia.audiorecording.AudioRecorderViewDialog
import com.welneLia.audiorecording.wavevisualizer.isPermsGranted
import com.welneLia.constant.server.URLConstant
import com.welneLia.entity.rewards.NewsfeedData
import com.welneLia.entity.rewards.PollResponse
import com.welneLia.fragments.CommentsFragmentDialog
import com.welneLia.fragments.LikeFragmentDialog
import com.welneLia.interfaces.AudioVideoImageCallback
import com.welneLia.interfaces.ImageClickCallback
import com.welneLia.interfaces.ImagePostCallback
import com.welneLia.interfaces.OnDismissDialog
import com.welneLia.interfaces.OnLoadMoreListener
import com.welneLia.kotlin.hobby.HobbyFeed
import com.welneLia.kotlin.hobby.ReportAbuseDialog
import com.welneLia.kotlin.utility.ExoPlayerFullScreen
import com.welneLia.model.GetData
import com.welneLia.ui.AppreciateTermsConditionDialog
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.DataTracking
import com.welneLia.utils.PollView
import com.welneLia.utils.ScaleImage

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import java.nio.charset.Charset
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements AudioVideoDialogDismissListener so the audio dialog it opens can re-enable row taps
 * when it closes. A feedType of 1 selects HOBBY_FEED and any other value selects REWARDS_FEED.
 * selectedFilter and mapEventId decide the type and event id sent with a new post, and isEnglish
 * and currentLang are passed on to the comment and like dialogs.
 */
class HobbyNewsFeedAdapter(
    val ctx: Context,
    recyclerView: RecyclerView,
    feedType: Int,
    hobbyIdVal: Int?,
    private var selectedFilter: String,
    private var mapEventId: HashMap<String, Int>,
    private var isEnglish: Boolean,
    private var currentLang: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    AudioRecorderViewDialog.AudioVideoDialogDismissListener {
    /**
     * View type codes returned by getItemViewType. onCreateViewHolder inflates a different layout
     * for each, and the progress code is the fallback for any item that is neither an Int nor a
     * NewsfeedData.
     */
    private val TYPE_ITEM = 1
    private val TYPE_PROGRESS = 0
    private val TYPE_POST = 2
    /**
     * Composer text written into the post row on each bind. setData resets it to an empty string,
     * and the submit handler trims it and refuses to post when only whitespace is left.
     */
    private var editedPost: String? = null
    /**
     * Image chosen for the composer. attachImage sets it, the clear button and setData reset it,
     * and on submit it is encoded through ScaleImage.bitMapToString with 600 as the size argument.
     */
    private var postImage: Bitmap? = null
    private var isVideoOn = false
    private var isAudioOn = false
    /**
     * Null or false means no composer row is inserted and the edit and delete buttons stay hidden
     * on every post.
     */
    private var isAlreadyJoined: Boolean? = false
    /**
     * Shared by all rows. The composer tap and the audio and video taps each set it false before
     * opening something, so a second tap is ignored until onAudioVideoDialogDismissed,
     * setDialogClickable, or a rebind of a row without that media sets it true again.
     */
    var canClickDialog = true
    private var videoExists = false
    private var audioExists = false
    private var imageExists = false
    private var imageClickCallback: ImageClickCallback? = null
    private var imagePostCallback: ImagePostCallback? = null
    private lateinit var callback: AudioVideoImageCallback
    private var videoUri: Uri? = null
    /**
     * Mixed backing list: an Int marker for the composer row, NewsfeedData for posts, and any
     * other object, such as a String placeholder, for a progress row.
     */
    private val data = ArrayList<Any>()
    /**
     * Feed type position from setData, handed back through imagePostCallback after a successful
     * post.
     */
    private var selectedSpinner = -1
    /**
     * loading, previousTotal, totalItemCount and lastVisibleItem hold the paging state that the
     * scroll listener in init reads and writes.
     */
    private var loading: Boolean = false
    private var previousTotal: Int = 0
    private var onLoadMoreListener: OnLoadMoreListener? = null
    private var totalItemCount: Int = 0
    private var lastVisibleItem: Int = 0
    /**
     * How close, in rows, the last visible row may get to the end before another page is
     * requested.
     */
    private val visibleThreshold = 3
    private var isLeaderView: Boolean? = false
    private var corporateIdValue: String = ""
    private var canClickImage: Boolean = true
    private var isImageUploadable = false
    private var canClickComments: Boolean = true
    private var userInteraction: Boolean = true
    private var type: Type
    val prefs: SharedPreferences
    /**
     * Non-cancelable progress dialog built in init and shown while the poll, post, delete and
     * image-share requests run.
     */
    private val dialog: AlertDialog
    private var videoFile: File? = null
    /**
     * Set false when a delete confirmation opens, so it can't open twice; both buttons of that
     * dialog set it back to true.
     */
    private var canClickDelete: Boolean = true
    private var audioFile: File? = null
    private val hobbyId: Int? = hobbyIdVal

    /**
     * Returns the live list rather than a copy, so changes made through it skip this adapter's
     * notify calls.
     */
    fun getData(): ArrayList<Any> {
        return data
    }

    /**
     * Builds the loading dialog and installs the paging listener, but only when the RecyclerView
     * already has a LinearLayoutManager. With any other layout manager, onLoadMore is never called
     * from here.
     */
    init {
        type = if(feedType == 1){
            Type.HOBBY_FEED
        }else{
            Type.REWARDS_FEED
        }
        // Read on each post bind for the date format flags and on share for the corporate_id
        // prefix.
        prefs = PreferenceManager.getDefaultSharedPreferences(ctx)
        val dialogB = AlertDialog.Builder(ctx)
        dialogB.setCancelable(false)
        dialogB.setView(R.layout.progress_loading)
        dialog = dialogB.create()
        if (recyclerView.layoutManager is LinearLayoutManager){
            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    totalItemCount = linearLayoutManager.itemCount
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                    // A larger item count means the requested page has arrived, so loading is
                    // cleared and the new count becomes the baseline. Example: previousTotal is
                    // 20, a page lands and itemCount becomes 30, so loading goes false and
                    // previousTotal becomes 30.
                    if (loading && totalItemCount > previousTotal) {
                        loading = false
                        previousTotal = totalItemCount
                    }
                    // Fires when the last visible position plus the threshold reaches the item
                    // count. Example: with 30 items and last visible position 27, the test 30 <=
                    // 30 holds, so onLoadMore runs once and loading blocks further calls until the
                    // count grows past 30.
                    if (!loading && totalItemCount <= lastVisibleItem + visibleThreshold) {
                        if (onLoadMoreListener != null) {
                            onLoadMoreListener!!.onLoadMore()
                        }
                        loading = true
                    }
                }
            })
        }
        canClickDelete = true
    }

    fun setPostDialogCallBack(callback: AudioVideoImageCallback){
        this.callback = callback
    }

    fun setDialogClickable(canClick: Boolean) {
        canClickDialog = canClick
    }

    /**
     * Stores the recorded video and rebinds position 0, which holds the composer row when the user
     * has joined.
     */
    fun setVideoExists(videoExists: Boolean, videoUri : Uri, videoFile: File) {
        this.videoFile = videoFile
        this.videoExists = videoExists
        this.videoUri = videoUri
        notifyItemChanged(0)
    }

    /**
     * Stores the recorded audio file and rebinds position 0 so the composer row reflects it.
     */
    fun setAudioExists(audioExists: Boolean, file: File?) {
        this.audioExists = audioExists
        this.audioFile = file
        notifyItemChanged(0)
        Log.d("#data", "audioExist: $audioExists from set audio exists")
    }

    /**
     * Replaces the whole list and resets the composer. When alreadyJoined is true the Int 1 goes
     * first, so position 0 binds as the composer. myDataSet must not be null because of the !!
     * below. The media and interaction flags stored here drive visibility in every row on the next
     * bind.
     */
    fun setData(
        myDataSet: ArrayList<Any>?,
        feedTypePosition: Int,
        alreadyJoined: Boolean?,
        isImageUploadable: Boolean,
        isAudioOn: Boolean,
        isVideoOn: Boolean,
        userInteraction: Boolean
    ) {
        data.clear()
        selectedSpinner = feedTypePosition
        postImage = null
        editedPost = ""
        this.isImageUploadable = isImageUploadable
        this.isAudioOn = isAudioOn
        this.isVideoOn = isVideoOn
        this.userInteraction = userInteraction
        this.isAlreadyJoined = alreadyJoined
        if (alreadyJoined != null && alreadyJoined){
            data.addAll(arrayListOf(1))
        }
        data.addAll(myDataSet!!)
        notifyDataSetChanged()
    }

    /**
     * Sets or clears the composer image and rebinds position 0 to show or hide the preview.
     */
    fun attachImage(img: Bitmap?) {
        this.postImage = img
        notifyItemChanged(0)
    }

    /**
     * Replaces one item in place; the position must be inside the list, or the set throws
     * IndexOutOfBoundsException.
     */
    fun setEditedData(obj: Any, position: Int) {
        data[position] = obj
        notifyItemChanged(position)
    }

    /**
     * Appends a page and rebinds the whole list rather than only the new range.
     */
    fun addNewData(myDataSet: ArrayList<Any>?) {
        data.addAll(myDataSet!!)
        notifyDataSetChanged()
    }

    /**
     * Drops the last item only when it is a String, the placeholder that binds as a progress row.
     * The adapter is not notified here, so the removal shows only after the next notify call.
     */
    fun deleteLastData() {
        val size = data.size
        if (data.size > 0) {
            if (data[size - 1] is String) {
                data.removeAt(size - 1)
            }
        }
    }

    /**
     * Read in the composer row under the corporate id branch and passed to the edit screen as
     * isLeader.
     */
    fun isLeader(isLeader: Boolean) {
        this.isLeaderView = isLeader
    }

    /**
     * Compared with the literal "154" in both the composer and the post binding to switch which
     * options show.
     */
    fun setCorporateID(corportateId: String) {
        this.corporateIdValue = corportateId
    }

    /**
     * Rebinds every row so the new flag applies at once.
     */
    fun setAttachImageClickable(canClickImage: Boolean) {
        this.canClickImage = canClickImage
        notifyDataSetChanged()
    }

    /**
     * Comment taps set canClickComments false themselves, so calling this with true is how they
     * are enabled again; every row is rebound.
     */
    fun setCommentsClickable(canClickComments: Boolean) {
        this.canClickComments = canClickComments
        notifyDataSetChanged()
    }

    /**
     * Decides by the runtime class of the item. Example: the list [1, post, post, "load"] yields
     * 2, 1, 1, 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data[position] is Int) {
            TYPE_POST
        } else if (data[position] is NewsfeedData) {
            TYPE_ITEM
        } else {
            TYPE_PROGRESS
        }
    }

    /**
     * Each type code inflates its own layout and wraps it in the matching holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_ITEM) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.hobby_feed_items, parent, false)
            return NewsFeedItemViewHolder(view)
        } else if (viewType == TYPE_PROGRESS) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.paging_progress_layout, parent, false)
            return ProgressViewHolder(view)
        } else if (viewType == TYPE_POST) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.news_feed_post, parent, false)
            return PostHolder(view)
        }
        // The three branches above cover every value getItemViewType returns, so this line is not
        // reached; if it were, null!! would throw a NullPointerException.
        return null!!
    }

    /**
     * Branches on the item's class in the same way as getItemViewType, so the holder cast in each
     * branch matches the holder created for that position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (data[position] is Int){
            val holder = holder as PostHolder
            holder.uploadContainer.visibility = View.GONE
            // setData leaves editedPost as an empty string, so after setData each bind clears the
            // composer text.
            if (editedPost != null){
                holder.edtPost.text = editedPost
            }
            // The preview is scaled through ScaleImage with 100 as the size argument, and the
            // clear button shows only together with a preview.
            if (postImage != null){
                holder.imgAttached.setImageBitmap(ScaleImage.getScaledBitmap(postImage, 100))
                holder.imgClear.visibility = View.VISIBLE
                holder.imgAttached.visibility = View.VISIBLE
            }else{
                holder.imgClear.visibility = View.GONE
                holder.imgAttached.visibility = View.GONE
            }
            if (!isVideoOn){
                holder.videoContainer.visibility = View.GONE
            }
            else{
                holder.videoContainer.visibility = View.VISIBLE
            }
            if (!isAudioOn){
                holder.audioContainer.visibility = View.GONE
            }
            else{
                holder.audioContainer.visibility = View.VISIBLE
            }
            // For the corporate id "154", the row layout depends on leader status: non-leaders
            // lose the attach, audio and video options, and the terms link is shown. For other ids
            // the terms link is hidden.
            if (corporateIdValue == "154") {
                if (isLeaderView == true) {
                    holder.btnAttachImage.visibility = View.VISIBLE
                    holder.llPostHolder.visibility = View.VISIBLE
                } else {
                    holder.btnAttachImage.visibility = View.GONE
                    holder.audioContainer.visibility =  View.GONE
                    holder.videoContainer.visibility = View.GONE
                    holder.llPostHolder.visibility = View.VISIBLE
                }
                holder.tvTerms.visibility = View.VISIBLE
            } else {
                holder.tvTerms.visibility = View.GONE
                holder.btnAttachImage.visibility = View.VISIBLE
            }
            // Runs after the corporate check, so isImageUploadable alone decides whether the
            // attach option shows.
            if (isImageUploadable){
                holder.btnAttachImage.visibility = View.VISIBLE
            }else{
                holder.btnAttachImage.visibility = View.GONE
            }
            holder.tvTerms.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            holder.tvTerms.setOnClickListener { AppreciateTermsConditionDialog(ctx) }
            holder.spFilter.visibility = View.GONE
            // Clears only the stored bitmap and the preview; because postImage is null, the next
            // bind of position 0 also hides the preview.
            holder.imgClear.setOnClickListener {
                postImage = null
                holder.imgAttached.setImageResource(android.R.color.transparent)
                holder.imgClear.visibility = View.GONE
            }
            // Composing happens in the dialog that llPostHolder opens through
            // callback.showPostDialog; the submit listener below is still attached to this hidden
            // button.
            holder.btnSubmitPost.visibility = View.GONE
            // callback is lateinit, so setPostDialogCallBack must be called before this row is
            // tapped, or the access throws UninitializedPropertyAccessException.
            holder.llPostHolder.setOnClickListener {
                if (canClickDialog){
                    canClickDialog = false
                    callback.showPostDialog()
                }
            }
            // On Next or Done the keyboard is hidden and the event is consumed. The context must
            // be an Activity with a focused view; otherwise the exception is logged and ignored.
            holder.edtPost.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                    try {
                            val imm =
                                ctx.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                            val view = (ctx as Activity).currentFocus
                            imm.hideSoftInputFromWindow(view!!.windowToken, 0)
                        } catch (e: Exception) {
                        Log.d("#CR", e.toString())
                        e.printStackTrace()
                    }
                    return@OnEditorActionListener true
                }
                false
            })
            holder.btnSubmitPost.setOnClickListener {
                // Location filters are sent unchanged, and any other value is treated as an event
                // filter. Example: "my_location" posts type my_location with an empty event id,
                // while a filter naming an event posts type event with the id looked up in
                // mapEventId under that original filter string.
                val selectedFilter = when(this.selectedFilter){
                    "pan_location" -> this.selectedFilter
                    "my_location" -> this.selectedFilter
                    else -> "event"
                }
                // Whitespace-only text counts as empty, because this trim drops every character at
                // or below a space.
                if (editedPost!!.trim { it <= ' ' }.isNotEmpty()) {
                    if (selectedFilter == "event") {
                        post(
                            selectedFilter,
                            editedPost!!.trim { it <= ' ' },
                            ScaleImage.bitMapToString(postImage, 600),
                            hobbyId.toString(), mapEventId[this.selectedFilter].toString()
                        )
                    } else {
                        post(
                            selectedFilter,
                            editedPost!!.trim { it <= ' ' },
                            ScaleImage.bitMapToString(postImage, 600),
                            hobbyId.toString(), ""
                        )
                    }
                } else {
                    Toast.makeText(ctx, "Please enter buzz data", Toast.LENGTH_SHORT).show()
                }
            }
        }else if(data[position] is NewsfeedData){
            val holder = holder as NewsFeedItemViewHolder
            val obj = data[position] as NewsfeedData
            setGeneralNewsFeed(obj, holder)
        }else{
            (holder as ProgressViewHolder).progressBar.isIndeterminate = true
        }
    }

    /**
     * Binds one post: owner buttons, like state, avatar, clickable names, date, custom message,
     * image, media players, poll and counters, then attaches every click listener. The listeners
     * close over newsFeed and change it directly, so their changes persist in data for later
     * rebinds. layoutVisibilityChanges runs last and has the final say on the interaction views.
     */
    private fun setGeneralNewsFeed(newsFeed: NewsfeedData, nfHolder: NewsFeedItemViewHolder) {

        // Edit and delete show only when the post is marked deletable and the user has joined.
        if (newsFeed.isDeletable && isAlreadyJoined == true){
            nfHolder.btnPostDelete.visibility = View.VISIBLE
            nfHolder.btnPostEdit.visibility = View.VISIBLE
        }else{
            nfHolder.btnPostDelete.visibility = View.GONE
            nfHolder.btnPostEdit.visibility = View.GONE
        }

        if (newsFeed.newsfeedType.equals("poll",ignoreCase = true)) {
            nfHolder.btnPostShare.visibility = View.GONE
        }
        else{
            nfHolder.btnPostShare.visibility = View.VISIBLE
        }

        if (newsFeed.isLiked) {
            nfHolder.imgLike.setBackgroundResource(R.drawable.like_button)
        } else {
            nfHolder.imgLike.setBackgroundResource(R.drawable.unlike_button)
        }

        nfHolder.btnReport.visibility = View.VISIBLE

        // Loads the avatar from newsFeed.icon into the circular view, with the profile
        // placeholder.
        GetData._instance.downloadSectionImages(
            nfHolder.circularImageView,
            newsFeed.icon,
            R.drawable.profile_place_holder,
            ctx,
            60,
            60
        )
        nfHolder.tvLike.text = likeString(newsFeed.totalLikes)
        nfHolder.tvComments.text = commentString(newsFeed.totalComments)
        // Only the first occurrence of each name in content becomes clickable, and a name not
        // found in content stays plain. Example: content "Giver thanked Receiver" with
        // giverFullName "Giver" gets a span over 0 to 5 that opens that user's profile.
        val ssb = SpannableStringBuilder()
        ssb.append(newsFeed.content)
        if (newsFeed.giverFullName != null && newsFeed.giverFullName.isNotEmpty()) {
            val indexOfName = newsFeed.content.indexOf(newsFeed.giverFullName)
            if (indexOfName != -1) {
                addClickableText(ssb, indexOfName, newsFeed.giverFullName, newsFeed.giverId)
            }
        }
        if (newsFeed.receiverFullName != null && newsFeed.receiverFullName.isNotEmpty()) {
            val indexOfName = newsFeed.content.indexOf(newsFeed.receiverFullName)
            if (indexOfName != -1) {
                addClickableText(ssb, indexOfName, newsFeed.receiverFullName, newsFeed.receiverId)
            }
        }
        // LinkMovementMethod is what lets taps on the spans reach their onClick.
        nfHolder.tvNews.movementMethod = LinkMovementMethod.getInstance()
        nfHolder.tvNews.text = ssb

        // The pattern comes from preferences: dmy_date_format selects MMM-dd, otherwise dd-MMM,
        // and display_time, on by default, appends a 12-hour time with AM/PM.
        if (newsFeed.createdAt.isNotEmpty()) {
            var _date = if (prefs.getBoolean("dmy_date_format", false)) "MMM-dd" else "dd-MMM"
            if (prefs.getBoolean("display_time", true)) {
                _date += " hh:mm a"
            }
            nfHolder.tvDate.text = getDate(newsFeed.createdAt, _date)
        } else {
            nfHolder.tvDate.text = ""
        }
        if (newsFeed.customMessage != null && newsFeed.customMessage.isNotEmpty()){
            nfHolder.tvCustomMessage.visibility = View.VISIBLE
            // The double quotes are removed only when present at both ends, so a message stored as
            // "Well done" in quotes shows as Well done.
            nfHolder.tvCustomMessage.text = newsFeed.customMessage.removeSurrounding("\"","\"")
        }else{
            nfHolder.tvCustomMessage.visibility = View.GONE
        }
        // Glide shows the default banner while loading and on error; the image view is hidden
        // entirely when there is no URL.
        if (newsFeed.buzzImage != null && newsFeed.buzzImage!!.isNotEmpty()){
            nfHolder.feedImage.visibility = View.VISIBLE
            Glide
                .with(ctx)
                .setDefaultRequestOptions(RequestOptions()
                    .placeholder(R.drawable.dafault_banner_list_item)
                    .error(R.drawable.dafault_banner_list_item))
                .load(newsFeed.buzzImage)
                .into(nfHolder.feedImage)
        }else{
            nfHolder.feedImage.visibility = View.GONE
        }

        // Tapping the image passes a one-item list with index 0 to imageClickCallback; nothing
        // happens if setCallback was never called.
        nfHolder.feedImage.setOnClickListener {
            val list : ArrayList<Any?> = arrayListOf()
            list.add(newsFeed.buzzImage)
            imageClickCallback?.imageClicked(list, 0)
        }

        nfHolder.btnReport.setOnClickListener {
            getReportKeys(newsFeed.id.toString())
        }

        // A Uri in videoInstance is replaced by its string form before the post goes into the
        // intent as Serializable. The edit screen starts under request code 6, with the row
        // position and the media flags in the extras.
        nfHolder.btnPostEdit.setOnClickListener {
            val intent = Intent(ctx, RewardNewsFeedEdit::class.java)
            if(newsFeed.videoInstance != null && newsFeed.videoInstance is Uri){
                newsFeed.videoInstance = newsFeed.videoInstance.toString()
            }
            intent.putExtra("position", nfHolder.adapterPosition)
            intent.putExtra("data", newsFeed as Serializable)
            intent.putExtra("isVideoOn", isVideoOn)
            intent.putExtra("isAudioOn", isAudioOn)
            intent.putExtra("isImageUploadable", isImageUploadable)
            intent.putExtra("isLeader", isLeaderView as Serializable?)
            (ctx as Activity).startActivityForResult(intent, 6)
        }

        // Only one delete confirmation can open at a time; the dialog's buttons release the guard.
        nfHolder.btnPostDelete.setOnClickListener {
            if (canClickDelete){
                canClickDelete = false
                showAlertDialog(newsFeed.id.toString(), nfHolder.adapterPosition)
            }
        }

        nfHolder.btnPostShare.visibility = View.GONE
        nfHolder.btnPostShare.setOnClickListener {
            // Share text is the corporate_id preference as a "value - " prefix when set, then the
            // content, adding "shared a buzz" unless the type is rewards, then the custom message
            // in quotes, and finally a link on its own line.
            var sharePost = if (prefs.getString("corporate_id", "")!!.isNotEmpty()) {
                prefs.getString("corporate_id", "") + " - "
            } else {
                ""
            }
            sharePost += if(newsFeed.newsfeedType == "rewards"){
                String.format("%s ", newsFeed.content)
            }else{
                String.format("%s shared a buzz ", newsFeed.content)
            }

            if (null != newsFeed.customMessage && newsFeed.customMessage.isNotEmpty()) {
                sharePost += String.format("\"%s\"", newsFeed.customMessage)
            }
            val shareText = String.format(
                "%s\nhttps://www.app.example/in/smalldevice/home",
                sharePost
            )
            // Records the share tap through DataTracking with 211, a description of the tap and
            // the stored user id.
            DataTracking(ctx).insertDataToTrackTab(
                0,
                211,
                "Click on the Share Buzz Post Button",
                prefs.getInt("user_id", 0)
            )
            shareData(shareText, newsFeed.buzzImage)
        }

        // A non-empty hobbyAudioURL from the server overwrites audioInstance, so the player uses
        // the server URL whenever one exists.
        if(newsFeed.hobbyAudioURL != null && newsFeed.hobbyAudioURL?.length != 0){
            newsFeed.audioInstance = newsFeed.hobbyAudioURL
        }
        if(newsFeed.audioInstance != null){
            nfHolder.audioPlayer.visibility = View.VISIBLE
            nfHolder.audioPlayer.setOnClickListener {
                if (canClickDialog){
                    canClickDialog = false
                    (ctx as HobbyFeed).setPermsGranted(object: isPermsGranted{
                        override fun permsGranted(access: Boolean) {
                            val dialog = AudioRecorderViewDialog.getInstance(newsFeed.audioInstance, false)
                            dialog.setListener(this@HobbyNewsFeedAdapter)
                            dialog.show((ctx as AppCompatActivity).supportFragmentManager, "AUDIO")
                        }

                    })
                    val perms: Array<String>
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            perms = arrayOf(
                                Manifest.permission.RECORD_AUDIO
                            )
                            (ctx as Activity).requestPermissions(perms, 110)
                        } else {
                            perms = arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.RECORD_AUDIO
                            )
                            (ctx as Activity).requestPermissions(perms, 110)
                        }
                    } else {
                        // Below Android 6, permissions are granted at install time, so the dialog
                        // opens at once.
                        val dialog = AudioRecorderViewDialog.getInstance(newsFeed.audioInstance, false)
                        dialog.setListener(this)
                        dialog.show((ctx as AppCompatActivity).supportFragmentManager, "AUDIO")
                    }
                }

            }
        }else{
            // Binding a row without audio resets the shared flag, which re-enables the audio,
            // video and composer taps.
            nfHolder.audioPlayer.visibility = View.GONE
            canClickDialog = true
        }
        // Same as for audio: a non-empty hobbyVideoURL takes precedence over videoInstance.
        if (newsFeed.hobbyVideoURL != null && newsFeed.hobbyVideoURL?.length != 0){
            newsFeed.videoInstance = newsFeed.hobbyVideoURL
        }
        if(newsFeed.videoInstance != null){
            nfHolder.videoPlayer.visibility = View.VISIBLE
            nfHolder.videoPlayer.setOnClickListener {
                if (canClickDialog){
                    canClickDialog = false
                    // Offline taps show the no-network dialog, whose OK button finishes the
                    // activity.
                    if (!CheckNetwork.isNetworkAvailable(ctx)) {
                        showAlertDialogNetwork()
                    } else {
                        val intent = Intent(ctx, ExoPlayerFullScreen::class.java)
                        // The player is given videoInstance.
                        intent.putExtra("videoUri", newsFeed.videoInstance.toString())
                        ctx.startActivity(intent)
                        // The player runs as its own activity, so the tap guard is released at
                        // once and every row is rebound.
                        onAudioVideoDialogDismissed()
                    }
                }

            }
        }else{
            nfHolder.videoPlayer.visibility = View.GONE
            canClickDialog = true
        }

        if (newsFeed.newsfeedType.equals("poll",ignoreCase = true)){
            nfHolder.tvPollQuestion.text = newsFeed.pollQuestion
            nfHolder.tvPollQuestion.visibility = View.VISIBLE
            nfHolder.rgPollOptions.visibility = View.VISIBLE
            nfHolder.btnPollSubmit.visibility = View.VISIBLE
            // Option views are rebuilt on each bind, because a recycled row may still hold another
            // poll's options.
            nfHolder.rgPollOptions.removeAllViews()
            if (newsFeed.pollOptions != null && newsFeed.pollOptions!!.size > 0) {
                val radioButtonsList = arrayOfNulls<PollView>(newsFeed.pollOptions.size)
                var checkedPosition = 0
                // 9999 marks that no option has been voted for yet
                var checkedValue = 9999
                // Builds one PollView per option, remembers the option already voted for, and
                // wires each radio button so a tap checks it and unchecks the rest, making them
                // act as one single-choice group. Example: with three options and the second
                // voted, checkedPosition and checkedValue are both 1.
                for (j in radioButtonsList.indices) {
                    radioButtonsList[j] = PollView(ctx)
                    if (newsFeed.pollOptions!![j].checked) {
                        checkedPosition = j
                        checkedValue = j
                    }
                    radioButtonsList[j]!!.setChecked(newsFeed.pollOptions!![j].checked)
                    nfHolder.rgPollOptions.addView(radioButtonsList[j]!!.view)
                    radioButtonsList[j]!!.setRadioButtonText(newsFeed.pollOptions!![j].title)
                    val mPos = j
                    // A tap updates checkedPosition, which the submit listener below reads when it
                    // fires.
                    radioButtonsList[j]!!.radioButton.setOnClickListener { v ->
                        checkedPosition = mPos
                        for (k in radioButtonsList.indices) {
                            if (k != checkedPosition) {
                                radioButtonsList[k]!!.setChecked(false)
                            } else {
                                radioButtonsList[k]!!.setChecked(true)
                            }
                        }
                    }
                }
                // With no vote yet, the first option is checked and the results chart stays
                // hidden. checkedPosition is still 0, so submitting without a tap sends the first
                // option.
                if (checkedValue == 9999){
                    radioButtonsList[0]!!.setChecked(true)
                    nfHolder.barChart.visibility = View.GONE
                }else{
                    nfHolder.barChart.visibility = View.VISIBLE
                    setBarChart(nfHolder.barChart, newsFeed.pollOptions!!)
                }
                nfHolder.btnPollSubmit.setOnClickListener {
                    // Expired polls are refused here with a toast. Otherwise the chosen option id
                    // is sent with the row's current adapter position, so the response can update
                    // that row.
                    if (newsFeed.isNotExpired()) {
                        val id = newsFeed.pollOptions!![checkedPosition].id
                        submitPoll(newsFeed, id.toInt(), nfHolder.adapterPosition)
                    } else {
                        Toast.makeText(ctx, "The Poll has expired.", Toast.LENGTH_SHORT).show()

                    }
                }
            }

        }else{
            nfHolder.tvPollQuestion.visibility = View.GONE
            nfHolder.rgPollOptions.visibility = View.GONE
            nfHolder.btnPollSubmit.visibility = View.GONE
            nfHolder.barChart.visibility = View.GONE
        }

        // The corporate id "154" hides the comment row and count; layoutVisibilityChanges runs
        // afterwards and sets these views again from userInteraction.
        if (corporateIdValue.equals("154", ignoreCase = false)) {
            nfHolder.llComments.visibility =  View.GONE
            nfHolder.tvComments.visibility = View.GONE
        } else {
            nfHolder.llComments.visibility = View.VISIBLE
            nfHolder.tvComments.visibility = View.VISIBLE
        }

        nfHolder.llLike.setOnClickListener {
            if (!CheckNetwork.isNetworkAvailable(ctx)) {
                showAlertDialogNetwork()
            } else {
                // The like is toggled on the local model and the UI updates before the request
                // finishes. If the request fails, the toggle is undone.
                newsFeed.isLiked = !newsFeed.isLiked
                // The request carries the already toggled value, so true means like and false
                // means unlike.
                changeLikeStatusOfPost(newsFeed.id.toString(), newsFeed.isLiked)
                if (newsFeed.isLiked) {
                    newsFeed.increaseALike()
                    nfHolder.tvLike.text = likeString(newsFeed.totalLikes)
                    nfHolder.imgLike.setBackgroundResource(R.drawable.like_button)
                } else {
                    newsFeed.decreaseALike()
                    nfHolder.tvLike.text = likeString(newsFeed.totalLikes)
                    nfHolder.imgLike.setBackgroundResource(R.drawable.unlike_button)
                }
            }
        }

        // Once tapped, comment taps stay blocked until setCommentsClickable(true) is called. The
        // dialog gets the custom message without its quotes and reports its dismissal, with the
        // row position, to the activity, which must implement OnDismissDialog.
        nfHolder.llComments.setOnClickListener {
            if (canClickComments) {
                canClickComments = false
                if (!CheckNetwork.isNetworkAvailable(ctx)) {
                    showAlertDialogNetwork()
                } else {
                    val fm = (ctx as AppCompatActivity).supportFragmentManager
                    val transaction = fm.beginTransaction()
                    val dialogFragment = CommentsFragmentDialog.newInstance(
                        newsFeed.id.toString(), newsFeed.content,
                        newsFeed.customMessage?.removeSurrounding("\"", "\"") ?: "",
                        newsFeed.giverFullName, newsFeed.receiverFullName,
                        isEnglish, currentLang, newsFeed.videoInstance, newsFeed.audioInstance, null,
                        isVideoOn, isAudioOn, isImageUploadable
                    )
                    dialogFragment.setOnDismissListener(
                        ctx as OnDismissDialog,
                        nfHolder.adapterPosition
                    )
                    dialogFragment.show(transaction, "comment_frag")
                }
            }
        }

        // The list of likers opens only when the post has at least one like.
        nfHolder.tvLike.setOnClickListener {
            if (!CheckNetwork.isNetworkAvailable(ctx)) {
                showAlertDialogNetwork()
            } else {
                if (newsFeed.totalLikes > 0) {
                    val fm = (ctx as AppCompatActivity).supportFragmentManager
                    val transaction = fm.beginTransaction()
                    val dialogFragment = LikeFragmentDialog.newInstance(
                        newsFeed.id.toString(),
                        newsFeed.totalLikes, isEnglish, currentLang, false
                    )
                    dialogFragment.show(transaction, "like_frag")
                }
            }
        }

        // Opens the same comments dialog as the comment row, but without the repeat-tap guard.
        nfHolder.tvComments.setOnClickListener {
            if (!CheckNetwork.isNetworkAvailable(ctx)) {
                showAlertDialogNetwork()
            } else {
                val fm = (ctx as AppCompatActivity).supportFragmentManager
                val transaction = fm.beginTransaction()
                val dialogFragment = CommentsFragmentDialog.newInstance(
                    newsFeed.id.toString(), newsFeed.content,
                    newsFeed.customMessage?.removeSurrounding("\"", "\"") ?: "",
                    newsFeed.giverFullName, newsFeed.receiverFullName,
                    isEnglish, currentLang, newsFeed.videoInstance, newsFeed.audioInstance, null,
                    isVideoOn, isAudioOn, isImageUploadable
                )
                dialogFragment.setOnDismissListener(ctx as OnDismissDialog, nfHolder.adapterPosition)
                dialogFragment.show(transaction, "comment_frag")
            }
        }
        layoutVisibilityChanges(nfHolder)
    }

    /**
     * Runs at the end of each post bind, so userInteraction decides the final visibility of these
     * five views: false hides them all and true shows them all.
     */
    private fun layoutVisibilityChanges(nfHolder: NewsFeedItemViewHolder) {
        nfHolder.llLike.visibility = if(userInteraction) View.VISIBLE else View.GONE
        nfHolder.llComments.visibility = if(userInteraction) View.VISIBLE else View.GONE
        nfHolder.tvLike.visibility = if(userInteraction) View.VISIBLE else View.GONE
        nfHolder.tvComments.visibility = if(userInteraction) View.VISIBLE else View.GONE
        nfHolder.btnReport.visibility = if(!userInteraction) View.GONE else View.VISIBLE
    }

    /**
     * Sends the vote as a form POST through a custom Volley Request that parses the body with Gson
     * into PollResponse. On success, the returned options replace those on the item at position
     * and that row is rebound; otherwise the server's info text is shown.
     */
    private fun submitPoll(newsFeed: NewsfeedData, optionId: Int, position: Int) {
        dialog.show()
        val queue = (ctx.applicationContext as ACApplication).requestQueue
        val requestHeaders = HashMap<String, String>()
        requestHeaders["Accept"] = "application/json"
        val requestParams = HashMap<String, String>()
        val pollListener = Response.Listener<PollResponse> {
            if (!(ctx as Activity).isFinishing) {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                if (it.isSuccess){
                    val obj = data[position] as NewsfeedData
                    obj.pollOptions = it.pollOptions
                    notifyItemChanged(position)
                }else{
                    Toast.makeText(ctx, it.info, Toast.LENGTH_SHORT).show()
                }
            }
        }
        val pollErrorListener = Response.ErrorListener {
            if (!(ctx as Activity).isFinishing) {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
            // The error toast shows even while the activity is finishing; only the dialog
            // dismissal is guarded.
            Toast.makeText(
                ctx,
                R.string.error_submitting_prediction,
                Toast.LENGTH_SHORT
            ).show()
        }
        val pollSubmitRequest = object : Request<PollResponse>(
            Request.Method.POST,
            URLConstant.get().POLL_SUBMISSION,
            pollErrorListener
        ) {
            override fun getHeaders(): MutableMap<String, String> {
                return requestHeaders
            }

            override fun getParams(): MutableMap<String, String> {
                // Parameters are filled when Volley asks for the body, from values captured when
                // the request was built.
                requestParams["newsfeed_id"] = newsFeed.id.toString()
                requestParams["option_id"] = optionId.toString()
                return requestParams
            }

            // Decodes the bytes with the charset named in the response headers. Any parse failure
            // becomes a ParseError delivered to pollErrorListener.
            override fun parseNetworkResponse(response: NetworkResponse): Response<PollResponse> {
                return try {
                    val json = String(
                        response.data,
                        Charset.forName(HttpHeaderParser.parseCharset(response.headers))
                    )
                    Response.success(
                        Gson().fromJson(json, PollResponse::class.java),
                        HttpHeaderParser.parseCacheHeaders(response)
                    )
                } catch (e: Exception) {
                    Response.error(ParseError(e))
                }
            }

            override fun deliverResponse(response: PollResponse) {
                pollListener.onResponse(response)
            }
        }
        // Not cached, so every vote reaches the server.
        pollSubmitRequest.setShouldCache(false)
        queue.add(pollSubmitRequest)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun setOnLoadMoreListener(onLoadMoreListener: OnLoadMoreListener?) {
        this.onLoadMoreListener = onLoadMoreListener
    }

    /**
     * Copies updated counts, like state, poll options, image and message onto the post at position
     * and rebinds it. Positions past the end and items that are not posts are ignored.
     */
    fun addChanges(
        position: Int,
        likeCount: Int,
        commentCount: Int,
        isLiked: Boolean,
        pollOptions: ArrayList<NewsfeedData.PollOptions>,
        buzzImage: String?,
        customMessage: String?
    ) {
        if (data.size > position) {
            if (data[position] is NewsfeedData) {
                val obj = data[position] as NewsfeedData
                obj.totalLikes = likeCount
                obj.totalComments = commentCount
                obj.isLiked = isLiked
                obj.pollOptions = pollOptions
                obj.customMessage = customMessage
                obj.buzzImage = buzzImage
                notifyItemChanged(position)
            }
        }
    }

    /**
     * Sends the new like state as a JSON body. On failure it searches data by post id rather than
     * by position, so it finds the right row even if positions changed. It reverts only items
     * still showing the failed state and rebinds each one.
     */
    private fun changeLikeStatusOfPost(newsFeedId: String, like: Boolean) {
        val queue = ((ctx as Activity).application as ACApplication).requestQueue

        val attendanceStatus = JSONObject()
        try {
            attendanceStatus.put("newsfeed_id", newsFeedId)
            attendanceStatus.put("like", like)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val likeRequest =
            object : JsonObjectRequest(
                Request.Method.POST,
                URLConstant.get().LIKE_A_POST,
                attendanceStatus,
                Response.Listener<JSONObject> { response ->
                    Log.e("response", response.toString())
                },
                Response.ErrorListener {
                    if (!(ctx as Activity).isFinishing) {
                        for (i in data.indices) {
                            val item = data[i]
                            if (item is NewsfeedData && item.id.toString() == newsFeedId && item.isLiked == like) {
                                item.isLiked = !like
                                if (like) item.decreaseALike() else item.increaseALike()
                                notifyItemChanged(i)
                            }
                        }
                        Toast.makeText(ctx, "Unable to update like", Toast.LENGTH_SHORT).show()
                    }
                }) {
            }
        likeRequest.setShouldCache(false)
        queue.add(likeRequest)
    }

    /**
     * Parses the server timestamp in the form yyyy-MM-dd'T'HH:mm:ss with the default locale and
     * time zone, then formats it with the given pattern; an unparsable value yields an empty
     * string.
     */
    private fun getDate(oldDateString: String, formatString: String): String {

        var date: Date
        try {
            val oldFormatString = "yyyy-MM-dd'T'HH:mm:ss"
            val sdf = SimpleDateFormat(oldFormatString)
            date = sdf.parse(oldDateString)!!
            date.time = date.time
            val sdfNew = SimpleDateFormat(formatString)
            return sdfNew.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Uses the singular string only for exactly 1. Example: 0 gives "0 " plus hobby_likes, 1 gives
     * "1 " plus hobby_like_single, and 12 gives "12 " plus hobby_likes.
     */
    private fun likeString(likeCount: Int): String {
        return when (likeCount) {
            0 -> {
                "0 " + ctx.getString(R.string.hobby_likes)
            }
            1 -> {
                "1 " + ctx.getString(R.string.hobby_like_single)
            }
            else -> {
                likeCount.toString() + " " + ctx.getString(R.string.hobby_likes)
            }
        }
    }

    /**
     * Same rule as likeString, using the comment strings.
     */
    private fun commentString(commentCount: Int): String {
        return when (commentCount) {
            0 -> {
                "0 " + ctx.getString(R.string.hobby_comments)
            }
            1 -> {
                "1 " + ctx.getString(R.string.hobby_comment_single)
            }
            else -> {
                commentCount.toString() + " " + ctx.getString(R.string.hobby_comments)
            }
        }
    }

    /**
     * Form POST carrying the encoded image, type, content, hobby id and event id. On a true
     * success flag it hands selectedSpinner to imagePostCallback with null for the other
     * arguments; otherwise the info text is shown as a toast. While the activity is finishing, the
     * response is only logged.
     */
    private fun post(type: String, content: String, encodedImage: String, hobbyId: String, eventId: String) {
        dialog.show()
        val apiRequest =
            object : StringRequest(
                Request.Method.POST,
                URLConstant.get().HOBBY_NEWSFEED,
                Response.Listener<String> { response ->
                    if (!(ctx as Activity).isFinishing) {
                        dialog.dismiss()
                        try {
                            val jsonObject = JSONObject(response)
                            if (jsonObject.has("success") && jsonObject.getBoolean("success")) {
                                imagePostCallback?.post(selectedSpinner, null, null, null)
                            } else {
                                Toast.makeText(ctx, jsonObject.getString("info"), Toast.LENGTH_SHORT).show()
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    Log.e("onResponse", response)
                },
                Response.ErrorListener {
                    if (!(ctx as Activity).isFinishing) {
                        dialog.dismiss()
                        Toast.makeText(ctx, "Unable to post", Toast.LENGTH_SHORT).show()
                    }
                }) {

                override fun getParams(): MutableMap<String, String> {
                    val params = HashMap<String, String>()
                    params["image"] = encodedImage
                    params["type"] = type
                    params["content"] = content
                    params["hobby_id"] = hobbyId
                    params["event_id"] = eventId
                    return params
                }
            }
        val queue = ((ctx as Activity).application as ACApplication).requestQueue
        apiRequest.setShouldCache(false)
        queue.add(apiRequest)
    }

    /**
     * Holds the views of one post row, looked up once when the holder is created and reused across
     * binds.
     */
    class NewsFeedItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        var circularImageView: CircularImageView = v.findViewById(R.id.news_item_pic)
        var tvNews: TextView = v.findViewById(R.id.news_text)
        var tvCustomMessage: TextView = v.findViewById(R.id.custom_message)
        var tvDate: TextView = v.findViewById(R.id.news_date)
        var feedImage: ImageView = v.findViewById(R.id.newsfeed_image)
        var btnReport: ImageButton = v.findViewById(R.id.post_report)
        var btnPostDelete: Button = v.findViewById(R.id.post_delete)
        var btnPostEdit: Button = v.findViewById(R.id.post_edit)
        var btnPostShare: Button = v.findViewById(R.id.post_share)
        var feedImagesPager: ViewPager = v.findViewById(R.id.news_feed_pager)
        var llLike: LinearLayout = v.findViewById(R.id.ll_like)
        var llComments: LinearLayout = v.findViewById(R.id.ll_comment)
        var imgLike: ImageView = v.findViewById(R.id.img_like)
        var tvLike: TextView = v.findViewById(R.id.total_like_count)
        var tvComments: TextView = v.findViewById(R.id.total_comment_count)
        var tvPollQuestion: TextView = v.findViewById(R.id.poll_question)
        var rgPollOptions: LinearLayout = v.findViewById(R.id.rg_poll_options)
        var btnPollSubmit: Button = v.findViewById(R.id.btn_poll_apply)
        var barChart: BarChart = v.findViewById(R.id.barchart)
        var audioPlayer: ConstraintLayout = v.findViewById(R.id.audioplayer_buzz)
        var videoPlayer: ConstraintLayout = v.findViewById(R.id.video_item)

        /**
         * Side padding with clipToPadding off lets the neighbouring pages show at the edges, and
         * pageMargin spaces them apart.
         */
        init {
            feedImagesPager.clipToPadding = false
            feedImagesPager.setPadding(40, 0, 40, 0)
            feedImagesPager.pageMargin = 20
        }
    }

    /**
     * Row shown for any placeholder item; onBindViewHolder makes its bar indeterminate.
     */
    private class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var progressBar: ProgressBar = itemView.findViewById(R.id.award_progressbar)
    }

    /**
     * Plots the vote count of each option: x is the option index and y its count. Axis labels are
     * titles cut to eight characters plus "...", so Basketball becomes Basketba... while Chess
     * stays Chess. Values print as whole numbers, scaling and the legend are off, and the right
     * axis is disabled.
     */
    private fun setBarChart(barChart: BarChart, data: ArrayList<NewsfeedData.PollOptions>) {
        val xValues = ArrayList<String>()
        val entries = ArrayList<BarEntry>()
        for (i in data.indices) {
            var name: String
            if (data[i].title.length > 8) {
                name = data[i].title.substring(0, 8)
                name = "$name..."
            } else {
                name = data[i].title
            }
            xValues.add(name)

            entries.add(BarEntry(i.toFloat(), data[i].count.toFloat()))
        }
        barChart.xAxis.valueFormatter = IndexAxisValueFormatter(xValues)
        val bardataset = BarDataSet(entries, "")
        bardataset.valueTextSize = 16F
        bardataset.setColors(*ColorTemplate.COLORFUL_COLORS)
        val valueFormatter = IValueFormatter { value, _, _, _ -> value.toInt().toString() + "" }
        bardataset.valueFormatter = valueFormatter
        val barData = BarData(bardataset)
        barChart.data = barData
        barChart.description.isEnabled = false
        barChart.animateY(500)
        barChart.isScaleEnabled = false
        val xAxis = barChart.xAxis
        xAxis.labelCount = data.size
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        val legend = barChart.legend
        legend.isEnabled = false
        xAxis.setDrawGridLines(false)
        barChart.axisLeft.setDrawGridLines(false)
        barChart.axisRight.setDrawGridLines(false)
        val yAxisRight = barChart.axisRight
        yAxisRight.isEnabled = false
    }


    /**
     * Removes the post at position when the response reports success. The position is the one
     * captured when delete was tapped, so it must still point at the same post. On error, the
     * no-network dialog appears only if the device is offline.
     */
    private fun deletePost(newsFeedId: String, position: Int) {
        val queue = ((ctx as Activity).application as ACApplication).requestQueue

        val jsonObject = JSONObject()
        try {
            jsonObject.put("newsfeed_id", newsFeedId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        dialog.show()

        val attendanceReq =
            object : JsonObjectRequest(
                Request.Method.POST,
                URLConstant.get().DELETE_BUZZ,
                jsonObject,
                Response.Listener<JSONObject> {
                    if (!(ctx as Activity).isFinishing) {
                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }
                    }
                    try {
                        if (it.has("success") && it.getBoolean("success")) {
                            // notifyItemRemoved shifts only the following rows instead of
                            // rebinding the whole list.
                            data.removeAt(position)
                            notifyItemRemoved(position)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                },
                Response.ErrorListener {
                    if (!(ctx as Activity).isFinishing) {
                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }
                        if (!CheckNetwork.isNetworkAvailable(ctx)) {
                            showAlertDialogNetwork()
                        }
                    }
                }) {
            }
        attendanceReq.setShouldCache(false)
        queue.add(attendanceReq)
    }

    private fun shareData(text: String?, url: String?) {

        if (url != null && url.isNotEmpty()) {
            dialog.show()
            Picasso.get().load(url).into(object : Target {
                override fun onBitmapLoaded(
                    bitmap: Bitmap,
                    from: Picasso.LoadedFrom
                ) {
                    // The share sheet is skipped if the activity is finishing by the time the
                    // download completes.
                    if (!(ctx as Activity).isFinishing) {

                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }

                        val share = Intent(Intent.ACTION_SEND)
                        share.putExtra(Intent.EXTRA_TEXT, text)
                        share.putExtra(
                            Intent.EXTRA_STREAM,
                            getLocalBitmapUri(bitmap)
                        )
                        share.type = "image/*"
                        // The read grant lets the app chosen in the chooser open the FileProvider
                        // Uri.
                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        (ctx as Activity).startActivity(
                            Intent.createChooser(
                                share,
                                "Share using"
                            )
                        )

                    }
                }

                override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                    if (!(ctx as Activity).isFinishing) {
                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }
                    }
                }

                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
            })
        } else {
            val share = Intent(Intent.ACTION_SEND)
            share.putExtra(Intent.EXTRA_TEXT, text)
            share.type = "text/plain"
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            ctx.startActivity(
                Intent.createChooser(
                    share,
                    "Share using"
                )
            )
        }
    }

    /**
     * Writes the bitmap as PNG into the app's external Pictures directory under a name with the
     * current time in milliseconds, then returns a FileProvider content Uri for that file. PNG is
     * lossless, so the 90 quality value is ignored. Returns null when writing fails.
     */
    private fun getLocalBitmapUri(bmp: Bitmap): Uri? {
        var bmpUri: Uri? = null
        try {
            val file = File(
                ctx.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "share_image_" + System.currentTimeMillis() + ".png"
            )
            // use closes the stream whether or not compress succeeds.
            FileOutputStream(file).use { out -> bmp.compress(Bitmap.CompressFormat.PNG, 90, out) }
            bmpUri = FileProvider.getUriForFile(
                ctx,
                "activity.welnelia.com.welnelia.provider",
                file
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return bmpUri
    }

    /**
     * Covers exactly the name's length from startPos. With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted
     * at either edge does not extend the link.
     */
    private fun addClickableText(
        ssb: SpannableStringBuilder,
        startPos: Int,
        clickableText: String,
        userId: Int
    ) {
        val myClickableSpan: ClickableSpan = MyClickableSpan(userId)
        ssb.setSpan(myClickableSpan, startPos, startPos + clickableText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Link span for a user name. It draws in the app's blue without an underline, and a tap opens
     * ProfileRNR with type 1 and the stored id as user_id.
     */
    private inner class MyClickableSpan(private var id: Int) : ClickableSpan() {
        override fun getId() : Int{
            return id
        }

        fun setId(userId: Int){
            this.id = userId
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
            ds.color = ContextCompat.getColor(ctx, R.color.app_bg_color_blue)
        }

        override fun onClick(widget: View) {
            val intent = Intent(ctx, ProfileRNR::class.java)
            intent.putExtra("type", 1)
            intent.putExtra("user_id", id)
            ctx.startActivity(intent)
        }

    }

    /**
     * Passes the report reasons from resources as a JSON array string under obj1 and the post id
     * under obj2; no dialog opens when the array resource is empty.
     */
    private fun getReportKeys(newsFeedId: String) {
        val jsonArray = JSONArray()

        val reportStrings = (ctx as Activity).resources.getStringArray(R.array.report_strings)
        for (str in reportStrings) {
            jsonArray.put(str)
        }

        if (jsonArray.length() > 0){
            val fm = (ctx as AppCompatActivity).supportFragmentManager
            val transaction = fm.beginTransaction()
            val bundle = Bundle()
            bundle.putString("obj1", jsonArray.toString())
            bundle.putString("obj2", newsFeedId)
            ReportAbuseDialog.newInstance(bundle)?.show(transaction, "report_frag")
        }
    }

    /**
     * Non-cancelable, and its only button finishes the hosting activity.
     */
    fun showAlertDialogNetwork() {
        val alertDialogBuilder = AlertDialog.Builder(ctx)
        alertDialogBuilder.setTitle("No Internet Connection")
        alertDialogBuilder
            .setMessage("It seems that you are not connected to the internet.\nPlease check your connection and try again.")
            .setPositiveButton("OK") { dialog, id -> (ctx as Activity).finish() }

        val alertDialog = alertDialogBuilder.create()
        alertDialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Confirms a delete. Either button re-enables delete taps and rebinds all rows; outside
     * touches and back are disabled, so one of the two buttons must be chosen.
     */
    private fun showAlertDialog(newsFeedId: String, position: Int) {
        val builder = AlertDialog.Builder(ctx)
        builder
            .setMessage(ctx.getString(R.string.delete_title))
            .setPositiveButton(ctx.getString(R.string.alert_yes)) { dialog, _ ->
                canClickDelete = true
                deletePost(newsFeedId, position)
                // This rebind happens at once; the row itself disappears only when the delete
                // request succeeds.
                notifyDataSetChanged()
            }
            .setNegativeButton(ctx.getString(R.string.alert_no)) { dialog, _ ->
                canClickDelete = true
                dialog.cancel()
                notifyDataSetChanged()
            }
        builder.setCancelable(false)
        val alert = builder.create()
        alert.window!!.attributes.windowAnimations = R.style.dialog_animation
        alert.setCanceledOnTouchOutside(false)
        if (!alert.isShowing) {
            alert.show()
        }
    }

    /**
     * Composer row views: text field, image preview with clear button, the tap area that opens the
     * post dialog, the terms link, and the attach, audio and video options.
     */
    private class PostHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var edtPost : TextView = itemView.findViewById(R.id.edt_post)
        var spFilter : Spinner = itemView.findViewById(R.id.spinner_feed_type)
        var btnSubmitPost : Button = itemView.findViewById(R.id.btn_feed_post)
        var imgAttached : ImageView = itemView.findViewById(R.id.img_attched)
        var imgClear : ImageButton = itemView.findViewById(R.id.btn_remove_image)
        var llPostHolder : LinearLayout = itemView.findViewById(R.id.ll_hobby_feed_post)
        var tvTerms : TextView = itemView.findViewById(R.id.tv_hobby_tc)
        var uploadContainer : ConstraintLayout = itemView.findViewById(R.id.upload_container)
        val btnAttachImage: TextView = itemView.findViewById(R.id.hobby_image_container)
        val videoContainer: TextView = itemView.findViewById(R.id.hobby_video_container)
        val audioContainer: TextView = itemView.findViewById(R.id.hobby_audio_container)
    }

    /**
     * Receives the successful-post notification from post().
     */
    fun setSelectImageListener(imageListener: ImagePostCallback?){
        this.imagePostCallback = imageListener
    }

    /**
     * Receives taps on a post's image.
     */
    fun setCallback(callback: ImageClickCallback?){
        this.imageClickCallback = callback
    }

    /**
     * Called by the audio dialog and right after the video player starts. Re-enables the media and
     * composer taps and rebinds every row.
     */
    override fun onAudioVideoDialogDismissed() {
        canClickDialog = true
        notifyDataSetChanged()
    }

    /**
     * Chosen in init from feedType.
     */
    private enum class Type {
        REWARDS_FEED,
        HOBBY_FEED
    }
}

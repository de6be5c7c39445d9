/*
 * Turns a list of exercise-session feed posts into RecyclerView rows and wires each row's like,
 * comment, share and delete actions. onBindViewHolder passes each BuzzfeedData to
 * ActivitiesViewHolder.bind, which fills the views and sets click listeners that close over that
 * item. A like updates the item and the row at once, then sends the new state in a Volley POST,
 * and a failed request reverts it. A delete needs confirmation, shows the shared loading dialog,
 * and removes the item only after the server reports success. addChanges lets the host write like
 * and comment counts back into a row.
 */
package com.welneLia.accare

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.request.JsonObjectRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.devs.readmoreoption.ReadMoreOption
import com.welneLia.R
import com.welneLia.accare.healthFragments.SessionBuzzFeedCommentFragment
import com.welneLia.adapter.NewsfeedAdapter.HorizontalMediaScrollAdapter
import com.welneLia.application.ACApplication
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.BuzzFeedItemBinding
import com.welneLia.entity.rewards.NewsfeedData
import com.welneLia.fragments.LikeFragmentDialog
import com.welneLia.interfaces.OnDismissDialog
import com.welneLia.kotlin.utility.LangUtils
import com.welneLia.kotlin.utility.SafeClickListener
import com.welneLia.model.GetData
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.DebouncedOnClickListener
import com.welneLia.utils.DotsIndicatorDecoration

import de.cketti.shareintentbuilder.ShareIntentBuilder

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.json.JSONException
import org.json.JSONObject

import unnamed.BuzzfeedData

// Adapter Class
class ActivitiesAdapter(
    private val activities: ArrayList<BuzzfeedData>,
    private val ctx: Context,
    private val fragmentManager: FragmentManager
) : RecyclerView.Adapter<ActivitiesAdapter.ActivitiesViewHolder>() {
    /**
     * Default SharedPreferences. The holders read "authentication_token" from it for request
     * headers and "current_lang" for number formatting.
     */
    private var prefs: SharedPreferences
    /**
     * One loading dialog shared by every view holder. deletePost shows it, and the delete response
     * and error listeners dismiss it.
     */
    private var dialog: AlertDialog
    var builder: AlertDialog.Builder
    init {
        // The builder is configured before create() so the loading dialog gets the progress layout
        // and cannot be cancelled while a delete request is running.
        prefs = PreferenceManager.getDefaultSharedPreferences(ctx)
        builder = AlertDialog.Builder(ctx)
        builder.setCancelable(false)
        builder.setView(R.layout.progress_loading)
        dialog = builder.create()
    }

    /**
     * Copies the like count, comment count and liked flag into the item at position and redraws
     * only that row. A position at or past the list size is ignored, e.g. size 5 and position 5
     * does nothing.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addChanges(
        position: Int,
        likeCount: Int,
        commentCount: Int,
        isLiked: Boolean,
        pollOptions: ArrayList<NewsfeedData.PollOptions>?,
        buzzImage: String?,
        customMessage: String?
    ) {
        if(activities.size > position) {
            val newsfeedData = activities[position]
            newsfeedData.totalLikes = likeCount
            newsfeedData.totalComments = commentCount
            newsfeedData.isLiked = isLiked
            // The item is changed in place, so this writes the same reference back into the list.
            activities[position] = newsfeedData
            notifyItemChanged(position)
        }
    }

    /**
     * Holds one row. The formatters and read-more settings are built once per holder and reused
     * each time a recycled holder is bound to another item.
     */
    inner class ActivitiesViewHolder(private val binding: BuzzFeedItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The literal 'Z' is not parsed as a zone, so bind sets this formatter to UTC before
         * parsing. That way server timestamps are read as UTC and not in the device zone.
         */
        @SuppressLint("SimpleDateFormat")
        private val dateFormatter: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        /**
         * The output formatters use the device's default zone and locale, so a UTC instant is
         * shown in local date and time.
         */
        private val outputDateFormatter: SimpleDateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
        private val outputTimeFormatter: SimpleDateFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
        /**
         * Collapses long text to two lines, with underlined read-more and read-less labels in
         * app_login_color.
         */
        private val readMoreOption = ReadMoreOption.Builder(ctx)
            .textLength(2, ReadMoreOption.TYPE_LINE) // Set the visible text length
            .moreLabel(ctx.resources.getString(R.string.read_more)) // Label for "Read More"
            .lessLabel(ctx.resources.getString(R.string.read_less)) // Label for "Read Less"
            .moreLabelColor(
                ResourcesCompat.getColor(
                    ctx.resources,
                    R.color.app_login_color,
                    null
                )
            ) // Color for "Read More"
            .lessLabelColor(
                ResourcesCompat.getColor(
                    ctx.resources,
                    R.color.app_login_color,
                    null
                )
            ) // Color for "Read Less"
            .labelUnderLine(true) // Underline the label
            .build()
        /**
         * Fills every view from the item. Holders are recycled, so each view that can be hidden
         * also has a branch that shows it again, and no state from an earlier item stays visible.
         * createdAt, and startTime if used, must match dateFormatter's pattern.
         */
        @SuppressLint("SetTextI18n", "StringFormatInvalid")
        fun bind(activity: BuzzfeedData) {
            binding.name.text = activity.name
            dateFormatter.timeZone = TimeZone.getTimeZone("UTC")
            val content = activity.content
            val createdAt:Date? = dateFormatter.parse(activity.createdAt)
            // Logged sessions show their start time instead of the post creation time; if
            // startTime is null, the creation time is used.
            val date = if(content?.sessionDefinitionCategory == "user_logged"){
                // For logged sessions the start time is shown.
                content.startTime?.let { dateFormatter.parse(it) } ?: createdAt
            } else {
                // Any other category parses createdAt a second time and does not reuse createdAt.
                dateFormatter.parse(activity.createdAt)
            }
            val formattedDate = outputDateFormatter.format(date)
            val formattedTime = outputTimeFormatter.format(date)
            Log.d("content",content.toString())
            // Picks the session icon. A non-empty sportImage URL comes first, then "running" gives
            // the shoe and "walking" the footprint. Any other type, null included, gives the
            // cycle.
            if(!content?.sportImage.isNullOrEmpty()) {
                Glide.with(ctx).load(content?.sportImage).into(binding.activityRun)
            } else if(content?.sessionType == "running"){
                binding.activityRun.setImageResource(R.drawable.running_shoe)
            } else {
                if(content?.sessionType == "walking"){
                    binding.activityRun.setImageResource(R.drawable.footprint)
                } else{
                    binding.activityRun.setImageResource(R.drawable.cycle)
                }
            }

            // A "-" or null location is turned into an empty string. This is written into the
            // content object itself, so it stays on the item.
            if(content?.location == "-" || content?.location == null){
                content?.location = ""
                }
            binding.tvTime.text = "$formattedTime · $formattedDate "
            binding.tvLocation.text = content?.location
            binding.activityTime.text = content?.title
            // "-" marks a missing title, so the title view is hidden.
            if(binding.activityTime.text == "-"){
                binding.activityTime.visibility = View.GONE
            }else{
                binding.activityTime.visibility = View.VISIBLE
            }


            // Distance comes in metres and is shown in km with one decimal. "5230" gives 5.23,
            // shown as "5.2 km". A missing or non-numeric value shows "0.0 km". String.format uses
            // the default locale, so the decimal separator can vary.
            val distanceValue = content?.distance?.toDoubleOrNull() ?: 0.0
            val distanceInKm = distanceValue / 1000
            binding.distance.text = String.format("%.1f km",distanceInKm)
            // Pace is formatted to one decimal when it is neither empty nor "-", e.g. "5.67" gives
            // "5.7". Otherwise it falls back to 0.0. Speed follows the same rule after the m/s to
            // km/h conversion, e.g. "2.5" gives 2.5 × 3.6 = "9.0".
            val pace = if(content?.pace?.isEmpty() != true && content?.pace!="-") String.format("%.1f", content?.pace?.toDouble()) else  0.0
            // speed is given in m/s and shown in km/h
            val speed = if(content?.speed?.isEmpty() != true && content?.speed!="-") String.format("%.1f",(content?.speed?.toDoubleOrNull()?:0.0) * 3.6) else  0.0
            // Duration comes in seconds and is shown in minutes. "1830" gives 30.5, shown as "30.5
            // min". Non-numeric input shows "0.0 min".
            val durationValue = content?.duration?.toDoubleOrNull() ?: 0.0
            val durationInMin = durationValue / 60
            binding.runTime.text = String.format("%.1f min",durationInMin)
            binding.readMoreDescription.text = content?.description
            if(binding.readMoreDescription.text == "-"){
                binding.readMoreDescription.visibility = View.GONE
            }else{
                binding.readMoreDescription.visibility = View.VISIBLE
            }
            // The activity-level row is shown only when the value is non-empty and not "-".
            if(!content?.activityLevel.isNullOrEmpty() && content?.activityLevel!="-"){
                binding.llActivityLevel.visibility = View.VISIBLE
                binding.tvActivityLevel.text = content?.activityLevel
            }else{
                binding.llActivityLevel.visibility = View.GONE
            }
            // Decides the pace/speed row. It is hidden when both values are null, both are "-" or
            // both are empty. If speed is null, pace is shown unless it is "-". Otherwise speed
            // wins, e.g. speed "3" with pace "5.5" shows "SPEED 10.8 km/h".
            if((content?.speed==null && content?.pace == null)||(content?.speed == "-" && content?.pace == "-") || (content?.speed == "" && content?.pace == "")) {
                binding.llPace.visibility = View.GONE
            }else if (content?.speed==null) {
                if (content?.pace == "-") {
                    binding.llPace.visibility = View.GONE
                } else {
                    binding.llPace.visibility = View.VISIBLE
                    binding.speedpacesiwtch.text = "PACE"
                    binding.speedpaceswitchvalue.text = "$pace /km"
                }
            }
            else {
                if(content?.speed=="-"){
                    binding.llPace.visibility = View.GONE
                }else {
                    binding.llPace.visibility = View.VISIBLE
                    binding.speedpacesiwtch.text = "SPEED"
                    binding.speedpaceswitchvalue.text = "$speed km/h"

                }
            }
            // The distance row is shown only for a non-empty value other than "-".
            if(((content?.distance!="-") && !content?.distance.isNullOrEmpty())){
                binding.llDistance.visibility = View.VISIBLE
            } else
                binding.llDistance.visibility = View.GONE
            // !(duration != "-") means duration == "-". The duration row is hidden for "-" or
            // null, and an empty string still shows it.
            if(!(content?.duration !="-")|| (content?.duration == null)){
                binding.llTimemin.visibility = View.GONE
            } else
                binding.llTimemin.visibility = View.VISIBLE

            // INVISIBLE and not GONE, so the menu button keeps its space and the header layout
            // does not shift.
            if(!activity.isDeletable){
                binding.verticalDots.visibility = View.INVISIBLE
            } else{
                binding.verticalDots.visibility = View.VISIBLE
            }


            if((activity.userImage != null) && (activity.userImage.isNotEmpty())) {
                Glide.with(ctx).load(activity.userImage).apply(RequestOptions.circleCropTransform()).placeholder(R.drawable.profile_image).into(binding.profileImage)
            } else {
                binding.profileImage.setImageResource(R.drawable.profile_image)
            }
            val media=activity.media

            // A new horizontal layout manager is set on each bind, which replaces the one from the
            // item this holder showed before.
            val layoutManager =
                LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
            binding.activityImage.layoutManager = layoutManager
            val dotsRadius = GetData._instance.convertDpToPixel(ctx, 4f)
            val dotsHeight = GetData._instance.convertDpToPixel(ctx, 20f)
            val colorInactive = ContextCompat.getColor(ctx, R.color.desc_text)
            val colorActive = ContextCompat.getColor(ctx, R.color.original_black)
            // A dots decoration is built on every bind but added only when the media list has
            // none, so at most one is attached.
            val indicatorItemDecoration: RecyclerView.ItemDecoration = DotsIndicatorDecoration(
                dotsRadius,
                dotsRadius * 2, dotsHeight, colorInactive, colorActive
            )
            binding.activityImage.setHasFixedSize(true)
            binding.activityImage.invalidateItemDecorations()
            // With more than one media item, the 35dp side padding shows part of the neighbouring
            // pages and the dots are added. With one item or none, the padding is 10dp and the
            // single decoration is removed.
            if (activity.media.size > 1) {
                binding.activityImage.setPadding(
                    GetData._instance.convertDpToPixel(ctx, 35f),
                    GetData._instance.convertDpToPixel(ctx, 0f),
                    GetData._instance.convertDpToPixel(ctx, 35f),
                    GetData._instance.convertDpToPixel(ctx, 0f)
                )
                if (binding.activityImage.itemDecorationCount == 0) binding.activityImage.addItemDecoration(indicatorItemDecoration)
            } else {
                binding.activityImage.setPadding(
                    GetData._instance.convertDpToPixel(ctx, 10f),
                    GetData._instance.convertDpToPixel(ctx, 0f),
                    GetData._instance.convertDpToPixel(ctx, 10f),
                    GetData._instance.convertDpToPixel(ctx, 0f)
                )
                binding.activityImage.invalidateItemDecorations()
                if (binding.activityImage.itemDecorationCount == 1) binding.activityImage.removeItemDecorationAt(
                    0
                )
            }
            // attachToRecyclerView throws if an OnFlingListener is already set. The listener left
            // by an earlier bind's snap helper is cleared first, so the holder can be bound again.
            binding.activityImage.onFlingListener = null
            val snapHelper: SnapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(binding.activityImage)
            // New instance of HorizontalMediaScroll adapter and set the adapter for activityImage
            if (content?.sessionDefinitionCategory == "user_logged") {
                // map entries of logged sessions are shown as plain images
                val updatedMediaList = activity.media.map { mediaItem ->
                    if (mediaItem.type == "map") {
                        // For logged sessions, "map" entries are copied with type "image" so the
                        // media adapter shows them as plain images. The original list is left as
                        // it is.
                        mediaItem.copy(type = "image")
                    } else {
                        mediaItem // unchanged
                    }
                }

                Log.d("MediaDebug", "Raw media list: ${activity.media}")
                val horizontalScrollAdapter = HorizontalMediaScrollAdapter(
                    ArrayList(updatedMediaList), ctx, activity.feedId
                )
                binding.activityImage.adapter = horizontalScrollAdapter
            } else {
                val horizontalScrollAdapter = HorizontalMediaScrollAdapter(
                    activity.media, ctx, activity.feedId
                )
                binding.activityImage.adapter = horizontalScrollAdapter
            }

            // Sets the like icon, colour and label from the item's liked flag.
            if (activity.isLiked) {
                binding.imgLike.setImageResource(R.drawable.ic_like_selected)
                binding.tvTextLike.setTextColor(ctx.resources.getColor(R.color.app_button_blue_color))
                binding.tvTextLike.setText(R.string.liked)
            } else {
                binding.imgLike.setImageResource(R.drawable.ic_like)
                binding.tvTextLike.setTextColor(ctx.resources.getColor(R.color.gray))
                binding.tvTextLike.setText(R.string.like)
            }
            binding.tvLiked.setText(likeString(activity.totalLikes))
            // This placeholder listener is replaced by the comment-sheet listener set later in
            // bind.
            binding.tvComments.setOnClickListener { }
            // The likers dialog opens only when the post has at least one like. ctx must be an
            // AppCompatActivity for the cast to work.
            val tvListener = SafeClickListener(1000) {
                if (activity.totalLikes > 0) {
                    val supportFragmentManager = (ctx as AppCompatActivity).supportFragmentManager
                    val ft = supportFragmentManager.beginTransaction()
                    LikeFragmentDialog.newInstance(
                        activity.feedId.toString(), activity.totalLikes, true, "en",false
                    ).show(ft, "like_frag")
                }
            }
            binding.tvLiked.setOnClickListener(tvListener)
            binding.tvComments.text = commentString(activity.totalComments)

            // menu button onclick shows the delete option
            binding.verticalDots.setOnClickListener {
                // The popup's menu is shown through MenuPopupHelper so that setForceShowIcon can
                // show the menu icons.
                val popupMenu = PopupMenu(ctx, binding.verticalDots)
                popupMenu.menuInflater.inflate(R.menu.buzz_item_healthfeed_menu, popupMenu.menu)
                val menuHelper = MenuPopupHelper(ctx, popupMenu.menu as MenuBuilder, binding.verticalDots)
                menuHelper.setForceShowIcon(true)
                popupMenu.setOnMenuItemClickListener {
                    if (it.itemId == R.id.delete_post) {
                        if (!CheckNetwork.isNetworkAvailable(ctx)) {
                            Toast.makeText(ctx, R.string.post_network_error_message, Toast.LENGTH_SHORT).show()
                        } else {
                            // bindingAdapterPosition is read at click time and not at bind time,
                            // so it still points at this row if rows above it were removed.
                            showAlertDialog(activity.feedId.toString(), bindingAdapterPosition)
                        }
                    }
                    true
                }
                menuHelper.show()
            }

            // like button onclick
            binding.llLike.setOnClickListener{
                // With no network, the user gets a dialog whose OK button finishes the host
                // activity.
                if (!CheckNetwork.isNetworkAvailable(ctx)) {
                    showAlertDialogNetwork()
                } else {
                    // Optimistic toggle: the flag is flipped, the request is sent with the new
                    // state, the count is adjusted and the row is redrawn.
                    // changeLikeStatusOfPost's error listener undoes this if the request fails.
                    if (!activity.isLiked){
                        activity.isLiked = !activity.isLiked
                        changeLikeStatusOfPost(activity.feedId.toString(),activity.isLiked)
                        activity.increaseALike()
                        binding.tvLiked.text = likeString(activity.totalLikes)
                        binding.imgLike.setImageResource(R.drawable.ic_like_selected)
                        binding.tvTextLike.setTextColor(ctx.resources.getColor(R.color.app_button_blue_color))
                        binding.tvTextLike.setText(R.string.liked)
                    } else {
                        activity.isLiked = !activity.isLiked
                        changeLikeStatusOfPost(activity.feedId.toString(),activity.isLiked)
                        activity.decreaseALike()
                        binding.tvLiked.text = likeString(activity.totalLikes)
                        binding.imgLike.setImageResource(R.drawable.ic_like)
                        binding.tvTextLike.setTextColor(ctx.resources.getColor(R.color.gray))
                        binding.tvTextLike.setText(R.string.like)
                    }
                }

            }
            // comment button onclick
            binding.llComment.setOnClickListener(View.OnClickListener { buzzfeedItem ->
                val newFragment =
                    SessionBuzzFeedCommentFragment.newInstance(
                    activity.name,
                    binding.tvTime.text.toString(),
                    binding.tvLocation.text.toString(),
                    binding.activityTime.text.toString(),
                    binding.distance.text.toString(),
                    binding.speedpaceswitchvalue.text.toString(),
                    binding.runTime.text.toString(),
                    binding.readMoreDescription.text.toString(),
                        activity.userImage,media,
                        activity.totalLikes.toString(),activity.totalComments.toString(), activity
                )
                // ctx must implement OnDismissDialog. The row's current position goes to the sheet
                // along with the values shown on the row.
                newFragment.setOnDismissListener(ctx as OnDismissDialog, bindingAdapterPosition)
                newFragment.show(
                    fragmentManager,
                    "SessionBuzzFeedCommentFragment"
                )
            })

            // Tapping the comment count opens the same comment sheet as the comment button and
            // replaces the placeholder listener set earlier.
            binding.tvComments.setOnClickListener(View.OnClickListener { buzzfeedItem ->
                val newFragment =
                    SessionBuzzFeedCommentFragment.newInstance(
                        activity.name,
                        binding.tvTime.text.toString(),
                        binding.tvLocation.text.toString(),
                        binding.activityTime.text.toString(),
                        binding.distance.text.toString(),
                        binding.speedpaceswitchvalue.text.toString(),
                        binding.runTime.text.toString(),
                        binding.readMoreDescription.text.toString(),
                        activity.userImage,media,
                        activity.totalLikes.toString(),activity.totalComments.toString(), activity
                    )
                newFragment.setOnDismissListener(ctx as OnDismissDialog, bindingAdapterPosition)
                newFragment.show(
                    fragmentManager,
                    "SessionBuzzFeedCommentFragment"
                )
            })

            // The share text is a link ending in the feedId of the item at the row's current
            // position, looked up when the button is clicked.
            val shareButtonListener = object : DebouncedOnClickListener(2000) {
                override fun onDebouncedClick(v: View) {
                    val shareUrl = "https://secure.app.example/in/health_feed/" + activities[bindingAdapterPosition].feedId
                    ShareIntentBuilder
                        .from(ctx)
                        .text(shareUrl)
                        .share()
                }
            }
            binding.llShare.setOnClickListener(shareButtonListener)
        }
        
        private var canClickDialog = true

        /**
         * Sends a POST of {newsfeed_id, like} with the stored token in a "token" header, and
         * caching is turned off. On error the item is found by feedId and not by position, because
         * rows may have moved. It is reverted only if it still holds the sent state, so a later
         * toggle is not undone. Example: like=true fails and the item is still liked, so it
         * becomes unliked with one like fewer.
         */
        private fun changeLikeStatusOfPost(newFeedId: String, likeStatus: Boolean) {
            val application = (ctx as Activity).application as ACApplication
            val queue = application.requestQueue
            val jsonObject = JSONObject()
            try {
                jsonObject.put("newsfeed_id", newFeedId)
                jsonObject.put("like", likeStatus)
            } catch (e1: JSONException) {
                e1.printStackTrace()
            }
            val url = URLConstant.get().LIKE_A_POST
            val jsonObjectRequest: JsonObjectRequest = object : JsonObjectRequest(Request.Method.POST, url, jsonObject, Response.Listener { response ->
                Log.e("response", response.toString())
            }, Response.ErrorListener {
                // The request failed, so the row goes back to its previous like state.
                val index = activities.indexOfFirst { it.feedId.toString() == newFeedId }
                if (index >= 0 && activities[index].isLiked == likeStatus) {
                    val item = activities[index]
                    item.isLiked = !likeStatus
                    if (likeStatus) item.decreaseALike() else item.increaseALike()
                    notifyItemChanged(index)
                }
            }) {
                override fun getHeaders(): MutableMap<String, String> {
                    val map = HashMap<String, String>()
                    val authToken = prefs.getString("authentication_token", "")
                    // A missing token is sent as an empty string, because of the "" default.
                    map["token"] = authToken!!
                    return map
                }
            }
            jsonObjectRequest.setShouldCache(false)
            queue.add(jsonObjectRequest)
        }

        /**
         * Builds the like label. Counts 0 and 1 use the singular hobby_like string and any other
         * count the plural, e.g. 3 gives the formatted "3" + " " + hobby_likes. The number is
         * formatted by LangUtils for the stored current_lang.
         */
        private fun likeString(likeCount: Int): String {
            val currentLang = prefs.getString("current_lang", "")
            if (likeCount == 0) return LangUtils.getFormattedNumber(0, currentLang) + " " + ctx.getString(R.string.hobby_like)
            return if (likeCount == 1) LangUtils.getFormattedNumber(
                1,
                currentLang
            ) + " " + ctx.getString(R.string.hobby_like) else LangUtils.getFormattedNumber(likeCount, currentLang) + " " + ctx.getString(
                R.string.hobby_likes
            )
        }

        /**
         * Same rule for comments: 0 and 1 use hobby_comment and other counts hobby_comments, with
         * the number formatted for current_lang.
         */
        private fun commentString(commentCount: Int): String {
            val currentLang = prefs.getString("current_lang", "")
            if (commentCount == 0) return LangUtils.getFormattedNumber(0, currentLang) + " " + ctx.getString(R.string.hobby_comment)
            return if (commentCount == 1) LangUtils.getFormattedNumber(
                1,
                currentLang
            ) + " " + ctx.getString(R.string.hobby_comment) else LangUtils.getFormattedNumber(commentCount, currentLang) + " " + ctx.getString(
                R.string.hobby_comments
            )
        }
        /**
         * The dialog cannot be cancelled, so OK is the only way out, and OK finishes the host
         * activity.
         */
        private fun showAlertDialogNetwork() {
            val builder = AlertDialog.Builder(ctx)
            builder.setTitle(R.string.no_internet_connection)
            builder.setMessage(ctx.getString(R.string.check_your_internet_connection_try_again))
            builder.setPositiveButton(R.string.ok) { _, _ ->
                canClickDialog = true
                (ctx as Activity).finish()
            }
            val alertDialog = builder.create()
            alertDialog.window!!.attributes.windowAnimations = R.style.dialog_animation
            alertDialog.setCancelable(false)
            alertDialog.show()
        }

        /**
         * Shows the shared loading dialog and POSTs the newsfeed_id with the token header. The
         * dialog is dismissed on success or error unless the activity is finishing. The item at
         * position is removed only when the response has "success" set to true. The position comes
         * from the menu click.
         */
        private fun deletePost(newFeedId: String, position: Int) {
            val application = (ctx as Activity).application as ACApplication
            val queue = application.requestQueue
            val jsonObject = JSONObject()
            try {
                jsonObject.put("newsfeed_id", newFeedId)
            } catch (e1: JSONException) {
                e1.printStackTrace()
            }
            dialog.show()
            val url = URLConstant.get().DELETE_BUZZ
            val jsonObjectRequest: JsonObjectRequest = object : JsonObjectRequest(Request.Method.POST, url, jsonObject, Response.Listener { response ->
                if (!(ctx as Activity).isFinishing) {
                    if (dialog.isShowing) dialog.dismiss()
                }

                try {
                    // has() is checked first so that a response without "success" is skipped and
                    // getBoolean does not throw.
                    if (response.has("success") && response.getBoolean("success")) {
                        activities.removeAt(position)
                        notifyItemRemoved(position)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }, Response.ErrorListener {
                if (!(ctx as Activity).isFinishing) {
                    if (dialog.isShowing) dialog.dismiss()
                }
            }) {
                override fun getHeaders(): MutableMap<String, String> {
                    val map = HashMap<String, String>()
                    val authToken = prefs.getString("authentication_token", "")
                    map["token"] = authToken!!
                    return map
                }
            }
            jsonObjectRequest.setShouldCache(false)
            queue.add(jsonObjectRequest)
        }
        /**
         * Asks for confirmation before deleting. Yes calls deletePost with the position captured
         * at the menu click, and No only cancels the dialog.
         */
        private fun showAlertDialog(newFeedId: String, position: Int) {
            val builder = AlertDialog.Builder(ctx)
            builder.setMessage(ctx.getString(R.string.delete_title)).setPositiveButton(R.string.yes) { _, _ -> deletePost(newFeedId, position) }
                .setNegativeButton(R.string.no) { dialog, _ -> dialog.cancel() }
            val alertDialog = builder.create()
            alertDialog.window!!.attributes.windowAnimations = R.style.dialog_animation
            alertDialog.show()
        }
    }
    /**
     * Inflates the row with parent for layout params but does not attach it. RecyclerView attaches
     * it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivitiesViewHolder {
        val binding = BuzzFeedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ActivitiesViewHolder(binding)
    }

    /**
     * Binding reads the current list entry, so changes made through addChanges or the like and
     * delete callbacks show up on the next bind.
     */
    override fun onBindViewHolder(holder: ActivitiesViewHolder, position: Int) {
        val activity = activities[position]
        holder.bind(activity)
    }

    /**
     * The count follows the list directly, so removals in deletePost must go with
     * notifyItemRemoved, as they do.
     */
    override fun getItemCount(): Int {
        return activities.size
    }

}

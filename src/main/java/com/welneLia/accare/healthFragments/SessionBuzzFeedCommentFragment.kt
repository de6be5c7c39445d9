/*
 * Shows one activity post from the news feed with its comments, and lets the user like it, add
 * comments and page through older ones. It opens on one of two paths. With a whole BuzzfeedData
 * passed in (from_feed), the header is filled at once. With only a feed id, the header is filled
 * from the newsfeed object in the comment-list response. initView runs once the view exists and
 * starts the first getComments call, and the adapter calls back through ViewMoreCallback for more
 * pages and for removed comments. Like and comment counts live both in buzzFeedData and in
 * totalLikeCount and totalCommentCount, and they go to the OnDismissDialog listener on dismissal
 * and each time likeString or commentString builds a label.
 */
package com.welneLia.accare.healthFragments

import android.app.Activity
import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.adapter.NewsfeedAdapter.HorizontalMediaScrollAdapter
import com.welneLia.adapter.NewsfeedAdapter.NewCommentAdapter
import com.welneLia.application.ACApplication
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.FragmentBuzzCommentBinding
import com.welneLia.entity.MediaItemData
import com.welneLia.entity.rewards.LikeCommentSingleEntry
import com.welneLia.entity.rewards.ReactedData
import com.welneLia.entity.rewards.ReactionDetails
import com.welneLia.interfaces.OnDismissDialog
import com.welneLia.interfaces.ViewMoreCallback
import com.welneLia.kotlin.utility.LangUtils
import com.welneLia.kotlin.utility.extensions.showAlertDialogFragment
import com.welneLia.model.GetData
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.Dimensions
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import org.apache.commons.text.StringEscapeUtils
import org.json.JSONException
import org.json.JSONObject
import com.android.volley.Response
import unnamed.BuzzfeedData

/**
 * Implements ViewMoreCallback so the comment adapter can ask for the next page and report a
 * removed comment.
 */
class SessionBuzzFeedCommentFragment: DialogFragment(), ViewMoreCallback {

    private lateinit var binding: FragmentBuzzCommentBinding
    /**
     * True when opened with a whole BuzzfeedData. It decides whether the header comes from the
     * arguments or from the comment-list response, and together with isFromHome it decides what
     * onDismiss does.
     */
    private var isFromFeed = false
    /**
     * Read from from_home. When both flags are false, dismissing finishes the host activity
     * instead of notifying the listener.
     */
    private var isFromHome = false
    /**
     * Both stay null and 0 unless setOnDismissListener is called. position is passed back
     * unchanged in every report to the listener.
     */
    private var onDismissListener: OnDismissDialog? = null
    private var position = 0
    lateinit var prefs: SharedPreferences
    /**
     * The counts reported on dismiss. setViewFromFeed seeds them from the post, then likes, new
     * comments and removals move them in step with buzzFeedData.
     */
    private var totalCommentCount = 0
    private var totalLikeCount = 0
    /**
     * 1-based page number for LIST_OF_COMMENTS. onViewMoreClicked advances it by one before each
     * further request.
     */
    private var startPageIndex = 1
    private var newsFeedId = ""
    private var canClickDialog = true
    private lateinit var adapter: NewCommentAdapter
    /**
     * Set by the feed-path newInstance, rebuilt from the arguments in initView, or parsed from the
     * response in getComments. Reading it before any of these throws, which is why onDismiss
     * checks isInitialized.
     */
    private lateinit var buzzFeedData: BuzzfeedData


    /**
     * Called by the host after construction. pos is echoed back in each report.
     */
    fun setOnDismissListener(onDismissListener: OnDismissDialog, pos: Int) {
        this.onDismissListener = onDismissListener
        this.position = pos
    }

    /**
     * Runs on every dismissal, including the close button. Example: newInstance(id, false) leaves
     * both flags false, so closing finishes the activity and reports nothing. On the other paths,
     * the final counts and like state go to the listener, but only once buzzFeedData exists and
     * neither count is -1.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!isFromFeed && !isFromHome) {
            requireActivity().finish()
            return
        }
        if (onDismissListener != null && ::buzzFeedData.isInitialized && totalLikeCount != -1 && totalCommentCount != -1) {
            onDismissListener!!.onDismiss(position, totalLikeCount, totalCommentCount,
                buzzFeedData.isLiked, ArrayList(), "", "", ReactedData(), ReactionDetails())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentBuzzCommentBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before setToolbar, because initView loads prefs and setToolbar reads
        // it.
        initView()
        setToolbar()
    }


    private fun initView() {
        // prefs is read later for the avatar, the language, the toolbar logo and the
        // authentication token sent with each request.
        prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity())
        isFromFeed = requireArguments().getBoolean(ARG_FROM_FEED, false)
        isFromHome = requireArguments().getBoolean(ARG_FROM_HOME, false)
        // In the feed path buzzFeedData is read back from the arguments when the instance lacks it.
        // Otherwise the id comes from the arguments, and a missing feed_id becomes the text
        // "null".
        if (isFromFeed && !::buzzFeedData.isInitialized) {
            buzzFeedData = Gson().fromJson(requireArguments().getString(ARG_BUZZ_FEED), BuzzfeedData::class.java)
        }
        // On the feed path the id comes from the post itself. It is passed to the adapter and used
        // for every comment and post request.
        newsFeedId = if (isFromFeed) buzzFeedData.feedId.toString()
        else requireArguments().getString(ARG_FEED_ID).toString()

        // On the id path the header stays empty until a comment response with a newsfeed object
        // arrives.
        if (isFromFeed) setViewFromFeed(buzzFeedData)

        adapter = NewCommentAdapter(requireActivity(), newsFeedId)
        adapter.setCallback(this)
        val linearLayoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerViewComment.layoutManager = linearLayoutManager
        binding.recyclerViewComment.adapter = adapter
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawableResource(android.R.color.white)
        }
        // Always starts at page 1, which keeps the progress bar up and the list hidden until the
        // response arrives.
        getComments(newsFeedId, startPageIndex)
    }

    /**
     * Fills the post header, counts, like button and comment box from one BuzzfeedData. initView
     * calls it on the feed path and getComments calls it on the id path, so it can run more than
     * once. It reads both its parameter and the buzzFeedData field, which are the same object in
     * both calls.
     */
    private fun setViewFromFeed( buzzFeed : BuzzfeedData) {

        // The dismiss counts start here from the server totals.
        totalLikeCount = buzzFeed.totalLikes
        totalCommentCount = buzzFeed.totalComments

        // Both parsers read the input as UTC, with or without a trailing literal Z. The output
        // formats use the device's default zone and locale.
        val inputFormatUTC = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        inputFormatUTC.timeZone = TimeZone.getTimeZone("UTC")
        val inputFormatWithoutZ = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
        inputFormatWithoutZ.timeZone = TimeZone.getTimeZone("UTC")
        val outputDateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
        val outputTimeFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
        try {
            // The result of this parse is discarded. If createdAt matches neither pattern, the
            // fallback's ParseException leaves setViewFromFeed before any view is filled.
            inputFormatUTC.parse(buzzFeed.createdAt)
        } catch (e: Exception) {
            inputFormatWithoutZ.parse(buzzFeed.createdAt)
        }

        var formattedDate: Date? = null
        // Logged sessions are dated by content.startTime, and a parse failure falls back to
        // createdAt without the Z. If startTime is null, formattedDate stays null. All other posts
        // are dated by createdAt.
        if (buzzFeedData.content?.sessionDefinitionCategory == "user_logged"){
            formattedDate = try {
                buzzFeedData.content?.startTime?.let { inputFormatUTC.parse(it) }
            } catch (e: Exception) {
                inputFormatWithoutZ.parse(buzzFeed.createdAt)
            }
        }else{
            formattedDate = try {
                inputFormatUTC.parse(buzzFeed.createdAt)
            } catch (e: Exception) {
                inputFormatWithoutZ.parse(buzzFeed.createdAt)
            }
        }

        val date_str = formattedDate?.let { outputDateFormat.format(it) }
        val time_str = formattedDate?.let { outputTimeFormat.format(it) }

        val locationString = buzzFeed.content?.location
        var address = if (!locationString.isNullOrEmpty()) {
            locationString
        } else {
            ""
        }
        // Precondition: content must be present, or the !! here throws.
        val distance = buzzFeed.content!!.distance

        // A missing or non-numeric distance counts as 0. The value is divided by 1000 for the km
        // label, so "5234" becomes 5.234 and shows as 5.2 km.
        val distanceDouble = distance?.toDoubleOrNull() ?: 0.0
        val distanceKm = distanceDouble / 1000;
        binding.distance.text = String.format("%.1f km", distanceKm)

        // This text is provisional. The speed/pace block further down rewrites it every time it
        // shows the row, so it remains only while that row is hidden.
        val paceDouble = buzzFeed.content?.pace.let {
            if (it == null || it.isNotEmpty()) {
                if (buzzFeed.content?.pace != "-") {
                    buzzFeed.content?.pace?.toDoubleOrNull().let {
                        String.format(
                            "%.1f",
                            it
                        )
                    }

                } else {
                    0.0
                }
            } else {
                0.0

            }
        }
        binding.speedPaceSwitchValue.text = paceDouble.toString()

        // duration is divided by 60 for the minute label. "1800" shows as 30.0 min, and a missing
        // or non-numeric value shows as 0.0 min.
        val duration = (buzzFeed.content?.duration?.toDoubleOrNull() ?: 0.0)/60
        binding.runTime.text = String.format("%.1f min", duration)

        binding.name.text = buzzFeed.name
        binding.tvTime.text = "$time_str . $date_str"
        binding.tvLocation.text = address

        val title = buzzFeed.content!!.title
        // A title of "-" counts as empty and hides the view. The description and the stat rows
        // below use the same rule.
        val showTitle = !title.isNullOrEmpty() && title != "-"
        binding.activityTime.visibility = if (showTitle) View.VISIBLE else View.GONE
        binding.activityTime.text = if (showTitle) title else ""

        val description = buzzFeed.content!!.description
        val showDescription = !description.isNullOrEmpty() && description != "-"
        binding.readMoreDescription.visibility = if (showDescription) View.VISIBLE else View.GONE
        binding.readMoreDescription.text = if (showDescription) description else ""

        val totalLikes = buzzFeed.totalLikes.toString()
        val totalComments = buzzFeed.totalComments.toString()

        Glide.with(this)
            .load(buzzFeed.userImage)
            .placeholder(R.drawable.profile_image)
            .circleCrop()
            .into(binding.profileImage)

        // The comment box avatar uses the saved user image, or a name-based image from full_name
        // when there is none.
        val userImage = prefs.getString("user_image", "")
        if (userImage != null && userImage.isNotEmpty()) {
            GetData._instance.downloadSectionImages(
                binding.commentImage,
                userImage,
                R.drawable.ic_image_placeholder,
                requireContext(),
                35,
                35,
                prefs.getString("full_name", ""),
                40
            )
        } else {
            GetData._instance.setInitializeUserNameImage(
                prefs.getString("full_name", ""),
                binding.commentImage,
                40,
                requireContext()
            )
        }

        // Logged sessions show their map items as images: each media item of type map is copied
        // with type image, and the rest pass unchanged. newsFeedId must parse as an Int here, or
        // toInt throws.
        var adapter = HorizontalMediaScrollAdapter(
            buzzFeed.media, requireContext(),
            newsFeedId.toInt(),
        )
        if (!buzzFeedData.content?.sessionDefinitionCategory.isNullOrEmpty()
            && buzzFeed.content?.sessionDefinitionCategory == "user_logged") {
            val mappedList = ArrayList(buzzFeed.media.map {
                if (it.type == "map") it.copy(type = "image") else it
            })

            adapter = HorizontalMediaScrollAdapter(
                mappedList,
                requireContext(),
                newsFeedId.toInt(),
            )
        } else {
            adapter = HorizontalMediaScrollAdapter(
                buzzFeed.media, requireContext(),
                newsFeedId.toInt(),
            )
        }
        binding.activityImage.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.activityImage.adapter = adapter

        // Each stat row is hidden when its value is missing or "-". The pace row's visibility is
        // decided again below from speed and pace together.
        if (buzzFeedData.content?.pace != null && buzzFeedData.content?.pace != "-") {
            binding.llPaceComment.visibility = View.VISIBLE
        } else {
            binding.llPaceComment.visibility = View.GONE
        }
        if (buzzFeedData.content?.distance.isNullOrEmpty().not() && buzzFeedData.content?.distance != "-") {
            binding.llDistanceComment.visibility = View.VISIBLE
        } else {
            binding.llDistanceComment.visibility = View.GONE
        }
        if (buzzFeedData.content?.activityLevel.isNullOrEmpty().not() && buzzFeedData.content?.activityLevel != "-") {
            binding.llActivityLevel.visibility = View.VISIBLE
            binding.tvActivityLevel.text = buzzFeedData.content?.activityLevel
        } else {
            binding.llActivityLevel.visibility = View.GONE
        }
        if (buzzFeedData.content?.duration != null && buzzFeedData.content?.duration != "-") {
            binding.llTimeComment.visibility = View.VISIBLE
        } else {
            binding.llTimeComment.visibility = View.GONE
        }
        // These first labels use fixed English words, so "1" gives "1 Like" and "2" gives "2
        // Likes". After a like toggle, likeString replaces them with localized text.
        binding.tvLiked.text = if (totalLikes == "0" || totalLikes == "1") "$totalLikes Like" else "$totalLikes Likes"
        binding.tvComments.text = if (totalComments == "0" || totalComments == "1") "$totalComments Comment" else "$totalComments Comments"
        // Logged sessions load content.sportImage, with the placeholder when it is empty or fails
        // to load. Other posts pick an icon by sessionType, and any type but running or walking
        // gets the cycle icon.
        if (buzzFeedData.content?.sessionDefinitionCategory == "user_logged") {
            val sportImage = buzzFeedData.content?.sportImage
            if (!sportImage.isNullOrEmpty()) {
                Glide.with(requireContext())
                    .load(sportImage)
                    .placeholder(R.drawable.place_holder_default)
                    .error(R.drawable.place_holder_default)
                    .into(binding.activityRun)
            } else {
                Glide.with(requireContext())
                    .load(R.drawable.place_holder_default)
                    .into(binding.activityRun)
            }
        } else {
            when (buzzFeedData.content?.sessionType) {
                "running" -> binding.activityRun.setImageResource(R.drawable.running_shoe)
                "walking" -> binding.activityRun.setImageResource(R.drawable.footprint)
                else -> binding.activityRun.setImageResource(R.drawable.cycle)
            }
        }

        // Sets the starting look of the like button. The click handler and the error listener in
        // changeLikeStatusOfPost switch between the same two looks.
        if (buzzFeedData.getIsLiked()) {
            binding.imgLike.setImageResource(R.drawable.ic_like_selected)
            binding.tvTextLike.setTextColor(
                ResourcesCompat.getColor(
                    requireActivity().resources,
                    R.color.app_button_blue_color,
                    null
                )
            )
            binding.tvTextLike.setText(R.string.liked)
        } else {
            binding.imgLike.setImageResource(R.drawable.ic_like)
            binding.tvTextLike.setTextColor(
                ResourcesCompat.getColor(
                    requireActivity().resources,
                    R.color.gray,
                    null
                )
            )
            binding.tvTextLike.setText(R.string.like)
        }

        binding.llLike.setOnClickListener {
            // When offline, shows an alert that cannot be cancelled and leaves the like state
            // untouched.
            if (!CheckNetwork.isNetworkAvailable(requireContext())) {
                showAlertDialogFragmentNetwork()
                return@setOnClickListener
            }
            // The flag flips before the request, so the request carries the new state. Counts and
            // button change at once without waiting for the server, and the error listener undoes
            // them if the request fails.
            buzzFeedData.setIsLiked(!buzzFeedData.getIsLiked())
            val newsFeedId = buzzFeedData.feedId.toString()

            changeLikeStatusOfPost(newsFeedId, buzzFeedData.getIsLiked())

            if (buzzFeedData.isLiked) {
                buzzFeedData.increaseALike()
                // likeString also sends the updated totals and like state to the listener.
                binding.tvLiked.text = likeString(buzzFeedData.totalLikes)
                binding.imgLike.setImageResource(R.drawable.ic_like_selected)
                binding.tvTextLike.setTextColor(
                    ResourcesCompat.getColor(
                        requireActivity().resources,
                        R.color.app_button_blue_color,
                        null
                    )
                )
                binding.tvTextLike.setText(R.string.liked)

               totalLikeCount ++
            } else {
                buzzFeedData.decreaseALike()
                totalLikeCount--
                binding.tvLiked.text = likeString(buzzFeedData.totalLikes)
                binding.imgLike.setImageResource(R.drawable.ic_like)
                binding.tvTextLike.setTextColor(
                    ResourcesCompat.getColor(
                        requireActivity().resources,
                        R.color.gray,
                        null
                    )
                )
                binding.tvTextLike.setText(R.string.like)
            }
        }

        binding.activityTime.text = buzzFeedData.content?.title
        val currentUserImage = prefs.getString("user_image", "")
        if (currentUserImage != null && currentUserImage.isNotEmpty()) {
            GetData._instance.downloadSectionImages(
                binding.commentImage,
                currentUserImage,
                R.drawable.ic_image_placeholder,
                requireContext(),
                35,
                35,
                prefs.getString("full_name", ""),
                40
            )
        } else {
            GetData._instance.setInitializeUserNameImage(
                prefs.getString("full_name", ""),
                binding.commentImage,
                40,
                requireContext()
            )
        }
        val speedDouble = buzzFeed.content?.speed
        val paceDoubleValue = buzzFeed.content?.pace

        // Chooses speed over pace. Both missing or both "-" hides the row. A null speed shows pace
        // unless pace is "-". A speed of "-" hides the row, and otherwise speed is shown. Example:
        // speed "" with pace "5" reaches the last branch and shows 0.0 km/h, since an empty speed
        // parses to 0.0.
        if ((speedDouble.isNullOrEmpty() && paceDoubleValue.isNullOrEmpty()) || (speedDouble == "-" && paceDoubleValue == "-")) {
            binding.llPaceComment.visibility = View.GONE
        } else if (speedDouble == null) {
            if(paceDoubleValue=="-"){
                binding.llPaceComment.visibility = View.GONE
            }else{
                binding.llPaceComment.visibility = View.VISIBLE
                binding.speedPaceSwitch.setText("PACE")
                val pace = paceDoubleValue?.toDoubleOrNull() ?:  0.0
                // Pace is shown with one decimal per km, so "4.96" becomes 5.0 /km.
                binding.speedPaceSwitchValue.text = String.format("%.1f /km", pace)
            }

        } else if (speedDouble == "-") {
            binding.llPaceComment.visibility = View.GONE
        } else {
            binding.llPaceComment.visibility = View.VISIBLE
            binding.speedPaceSwitch.setText("SPEED")
            val speed = speedDouble.toDoubleOrNull() ?: 0.0
            // Multiplying by 3.6 turns metres per second into km/h, so "2.5" shows as 9.0 km/h.
            binding.speedPaceSwitchValue.text = String.format("%.1f km/h", speed * 3.6)
        }


        // The send button shows only while the text has a character above a space. The trim drops
        // every character at or below a space.
        binding.commentEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.buttonSend.visibility = if (s.toString().trim { it <= ' ' }.isEmpty()) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding.buttonSend.setOnClickListener {
            // This check does not trim, but the button is hidden for whitespace-only text, so it
            // can only be pressed for non-blank text.
            if (binding.commentEditText.text?.isNotEmpty() == true) {
                postMessage(binding.commentEditText.text.toString())
            }
        }

    }

    /**
     * Shown when a like is tapped offline. It cannot be cancelled, and its OK button finishes the
     * host activity.
     */
    private fun showAlertDialogFragmentNetwork() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.no_internet_connection)
        builder.setMessage(
            requireContext().getString(
                R.string.check_your_internet_connection_try_again
            )
        )
            .setPositiveButton(R.string.ok
            ) { dialog: DialogInterface?, id: Int ->
                canClickDialog = true
                    (requireContext() as Activity).finish()

            }
        val d = builder.create()
        val window = d.window
        window!!.attributes.windowAnimations = R.style.dialog_animation
        d.setCancelable(false)
        d.show()
    }

    /**
     * Sends the new like state for one post to LIKE_A_POST through the application's request
     * queue. Success is only logged, because the caller has already updated the view.
     */
    private fun changeLikeStatusOfPost(newsFeedId: String, likeStatus: Boolean) {
        val application =
            (requireContext() as Activity).application as ACApplication
        val requestQueue = application.requestQueue
        val jsonObj = JSONObject()
        try {
            jsonObj.put("newsfeed_id", newsFeedId)
            jsonObj.put("like", likeStatus)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val urlJsonObjectRequest: ApiRequest = object : ApiRequest(
            jsonObj, this,
            URLConstant.get().LIKE_A_POST,
            Response.Listener<JSONObject> { response ->
                Log.e("response", response.toString())
            },
            Response.ErrorListener {
                // Skips the revert when the fragment is detached, or when the user has toggled
                // again since, so a late failure does not undo a newer tap. Otherwise it sets the
                // flag, both counts and the button back to their state before this request.
                if (!isAdded || buzzFeedData.getIsLiked() != likeStatus) return@ErrorListener
                buzzFeedData.setIsLiked(!likeStatus)
                if (likeStatus) {
                    buzzFeedData.decreaseALike()
                    totalLikeCount--
                } else {
                    buzzFeedData.increaseALike()
                    totalLikeCount++
                }
                binding.tvLiked.text = likeString(buzzFeedData.totalLikes)
                binding.imgLike.setImageResource(if (likeStatus) R.drawable.ic_like else R.drawable.ic_like_selected)
                binding.tvTextLike.setTextColor(
                    ResourcesCompat.getColor(
                        requireActivity().resources,
                        if (likeStatus) R.color.gray else R.color.app_button_blue_color,
                        null
                    )
                )
                binding.tvTextLike.setText(if (likeStatus) R.string.like else R.string.liked)
            }) {
        }
        // Caching is off, so each toggle is sent as its own request.
        urlJsonObjectRequest.setShouldCache(false)
        requestQueue.add(urlJsonObjectRequest)
    }

    /**
     * Builds the like label: singular text for 0 or 1, plural otherwise, with the number formatted
     * for current_lang. Each call also reports buzzFeedData's totals and like state to the
     * listener. The report uses buzzFeedData.totalLikes, not likeCount.
     */
    private fun likeString(likeCount: Int): String {
        val currLang = prefs.getString("current_lang", "")
        val string: String
        if (onDismissListener != null) {
            onDismissListener!!.onDismiss(
                position, buzzFeedData.totalLikes,
                buzzFeedData.totalComments, buzzFeedData.getIsLiked(), null, "", "",
                ReactedData(), ReactionDetails())
        }
        when (likeCount) {
            0 -> {
                string = LangUtils.getFormattedNumber(0, currLang) +
                        " " +
                        requireContext().getString(R.string.hobby_like)
            }

            1 -> {
                string = LangUtils.getFormattedNumber(1, currLang) +
                        " " +
                        requireContext().getString(R.string.hobby_like)
            }

            else -> {
                string = LangUtils.getFormattedNumber(likeCount, currLang) +
                         " " +
                        requireContext().getString(R.string.hobby_likes)
            }
        }

        return string
    }

    /**
     * Works like likeString for comments: singular text for 0 and 1, plural otherwise, plus a
     * listener report from buzzFeedData's totals on every call.
     */
    private fun commentString(commentCount: Int): String {
        val currLang = prefs.getString("current_lang", "")
        val string: String
        if (onDismissListener != null) {
            onDismissListener!!.onDismiss(
                position, buzzFeedData.totalLikes,
                buzzFeedData.totalComments, buzzFeedData.getIsLiked(), null, "", "",
                ReactedData(), ReactionDetails())
        }
        when (commentCount) {
            0 -> {
                string = LangUtils.getFormattedNumber(0, currLang) + " " +
                        requireContext().getString(R.string.hobby_comment)
            }

            1 -> {
                string = LangUtils.getFormattedNumber(1, currLang) + " " +

                        requireContext().getString(R.string.hobby_comment)
            }

            else -> {
                string = LangUtils.getFormattedNumber(commentCount, currLang) +  " " +
                        requireContext().getString(R.string.hobby_comments)
            }
        }
        return string
    }

    /**
     * An empty action_bar_logo_path shows the built-in logo, 150 by 35 dp and centred. Any other
     * value, null included, is downloaded into the same view.
     */
    private fun setToolbar() {
        val actionBarLogoPath = prefs.getString("action_bar_logo_path", "")
        if (actionBarLogoPath != null && actionBarLogoPath.isEmpty()) {
            binding.toolbarTitleImg.setImageResource(R.drawable.action_bar_logo_ai)
            val params = RelativeLayout.LayoutParams(
                Dimensions.dpToPx(150, requireContext()),
                Dimensions.dpToPx(35, requireContext())
            )
            params.addRule(RelativeLayout.CENTER_HORIZONTAL)
            binding.toolbarTitleImg.layoutParams = params
        } else {
            GetData._instance.downloadPicassoImage(
                binding.toolbarTitleImg,
                actionBarLogoPath,
                activity,
                R.drawable.place_holder_default_card
            )
        }

        // Closing goes through dismiss, so onDismiss decides between finishing the activity and
        // reporting counts.
        binding.gcClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Loads one page of comments for the post and appends it to the adapter. Only page 1 hides the
     * list and bottom bar behind the progress bar; later pages load with the list in view. The
     * token goes in its own params map, while the body fields come from the caller's getParams.
     */
    private fun getComments(newsFeedId: String, pageIndex: Int) {
        if (pageIndex == 1) {
            binding.likeProgress.visibility = View.VISIBLE
            binding.scrollComment.visibility = View.GONE
            binding.bottomLayout.visibility = View.GONE
        }
        val caller: ApiCaller = object : ApiCaller() {
            override fun getURL(): String = URLConstant.get().LIST_OF_COMMENTS

            override fun getParams(): HashMap<String, Any> {
                val params: HashMap<String, Any> = HashMap()
                params["newsfeed_id"] = newsFeedId
                params["page"] = pageIndex
                params["per_page"] = PAGE_SIZE
                return params
            }
        }
        val params = HashMap<String, Any>()
        params["token"] = prefs.getString("authentication_token", "")!!

        Net.getInstance(requireContext()).doMakeSingleApiCallRAW(
            Api.APIMETHODS.POST,
            caller, params,
            object : SingleApiTaskDelegate {
                override fun onErrorOccured(error: Exception?) {
                    // Callbacks can arrive after the fragment is detached, so the binding is
                    // touched only while it is added.
                    if (isAdded && context != null) {
                        binding.likeProgress.visibility = View.GONE
                        binding.scrollComment.visibility = View.VISIBLE
                        binding.bottomLayout.visibility = View.VISIBLE
                        error?.printStackTrace()
                        showAlertDialogFragment("Error", "Some error occurred", true)
                    }

                }

                override fun onTaskCompleted(response: String?) {
                    if (!isAdded || context == null) return
                    binding.likeProgress.visibility = View.GONE
                    binding.scrollComment.visibility = View.VISIBLE
                    binding.bottomLayout.visibility = View.VISIBLE

                    response?.let { Log.i(caller.javaClass.name, it) }
                    // A missing response, or a dialog that is no longer showing, is reported as an
                    // error instead of being parsed.
                    if (response == null || !isAdded || dialog == null || !dialog!!.isShowing) {
                        showAlertDialogFragment("Error", "Some error occurred", true)
                        return
                    }

                    try {
                        val jsonObject = JSONObject(response)
                        val status = jsonObject.optBoolean("success")
                        if (status) {
                            // set comments in adapter
                            var comments: MutableList<Any> = ArrayList()
                            // A missing results array is treated like an empty page.
                            val resultArray = jsonObject.optJSONArray("results")
                            if (resultArray != null) {
                                comments =
                                    Gson().fromJson(resultArray.toString(),
                                        object : TypeToken<ArrayList<LikeCommentSingleEntry>>() {}.type)
                            }
                            if (comments.isNotEmpty()) {
                                binding.tvNoCommentScreen.visibility = View.GONE
                                binding.recyclerViewComment.visibility = View.VISIBLE
                                val dataList: ArrayList<Any?> = ArrayList()
                                dataList.addAll(comments)
                                adapter.addData(dataList)
                            } else {
                                // Any empty page, not only the first, hides the list and shows the
                                // no-comment screen.
                                binding.tvNoCommentScreen.visibility = View.VISIBLE
                                binding.recyclerViewComment.visibility = View.GONE
                            }

                            // On the id path, a newsfeed object in the response is unescaped,
                            // parsed into buzzFeedData and drawn. The header is therefore rebuilt
                            // on every page that carries it.
                            if (!isFromFeed) {
                                val newspost = jsonObject.optJSONObject("newsfeed")
                                if (newspost != null) {
                                    val jsonString =
                                        removeQuotesAndUnescape(newspost.toString())
                                    buzzFeedData =
                                        Gson().fromJson(
                                            jsonString,
                                            BuzzfeedData::class.java
                                        )
                                    setViewFromFeed(buzzFeedData)
                                }
                            }
                        } else {
                            // When success is false, the server's info text is shown in an alert.
                            val errorMsg = jsonObject.optString("info")
                            showAlertDialogFragment(
                                "Error",
                                errorMsg ?: "Some error occurred",
                                true
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showAlertDialogFragment(
                            "Error",
                            "Some error occurred",
                            true
                        )
                    }
                }
            })
    }

    /**
     * Turns a post whose nested objects arrive as quoted JSON strings into plain nested JSON. It
     * strips a quote at either end of the whole text, removes the quotes around inner braces, then
     * unescapes. Example: {"content":"{\"pace\":\"5\"}"} becomes {"content":{"pace":"5"}}.
     */
    private fun removeQuotesAndUnescape(uncleanJson: String): String {
        val cleanedJson = uncleanJson.replace("^\"|\"$".toRegex(), "")
        val jsonWithoutEscapedBraces = cleanedJson.replace("\"{", "{").replace("}\"", "}")
        return StringEscapeUtils.unescapeJava(jsonWithoutEscapedBraces)
    }

    /**
     * Posts one comment to COMMENT_ON_POST and, on success, adds it to the list and raises the
     * counts. The offline check returns only while the fragment is attached. The keyboard is
     * hidden before the request is sent.
     */
    private fun postMessage(message: String) {
        if (!CheckNetwork.isNetworkAvailable(requireActivity()) && isAdded && context != null) {
            Toast.makeText(requireActivity(), "Check your internet connection", Toast.LENGTH_SHORT).show()
            return
        }

        binding.likeProgress.visibility = View.VISIBLE
        val caller: ApiCaller = object : ApiCaller() {
            override fun getURL(): String = URLConstant.get().COMMENT_ON_POST

            override fun getParams(): HashMap<String, Any> {
                val params: HashMap<String, Any> = HashMap()
                params["newsfeed_id"] = newsFeedId
                params["comment_text"] = message
                return params
            }
        }

        val params: HashMap<String, Any> = HashMap()
        params["token"] = prefs.getString("authentication_token", "")!!

        val imm =
            requireContext().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)


        Net.getInstance(requireContext()).doMakeSingleApiCallRAW(
            Api.APIMETHODS.POST,
            caller,
            params,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    // Responses that arrive after detach or dismissal are dropped without touching
                    // the views.
                    if (!isAdded || context == null || !isAdded || dialog== null || !dialog!!.isShowing || response == null) {
                        return
                    }

                    binding.likeProgress.visibility = View.GONE
                    Log.i(caller.javaClass.name, response)

                    try {
                        val jsonObject = JSONObject(response)
                        val res = jsonObject.optBoolean("success")
                        if (res && isAdded && dialog!= null && dialog!!.isShowing) {
                            // The new comment comes back under results as a single entry.
                            val data: LikeCommentSingleEntry = Gson().fromJson(
                                jsonObject.getJSONObject("results").toString(),
                                object : TypeToken<LikeCommentSingleEntry>() {}.type
                            )

                            binding.tvNoCommentScreen.visibility = View.GONE
                            binding.recyclerViewComment.visibility = View.VISIBLE
                            // add comment in my list
                            binding.commentEditText.setText("")
                            // The returned entry is handed to addMyComment. Then both comment
                            // counts go up by one, and commentString, which also notifies the
                            // listener, redraws the label.
                            adapter.addMyComment(data)

                            buzzFeedData.increaseAComment()
                            totalCommentCount = totalCommentCount + 1
                            binding.tvComments.text =
                                (commentString(totalCommentCount))
                        } else {
                            // When success is false, the server's info text is shown as a toast.
                            if (!isAdded || context == null) return
                            Toast.makeText(
                                requireActivity(),
                                jsonObject.optString("info"),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (e: Exception) {
                        if (isAdded && context != null) {
                            Toast.makeText(
                                requireActivity(),
                                R.string.error_in_comment,
                                Toast.LENGTH_SHORT
                            ).show()
                            e.printStackTrace()
                        }

                    }
                }

                override fun onErrorOccured(error: Exception?) {
                    // Network or server errors hide the progress bar and show the generic comment
                    // error.
                    if (!isAdded || context == null) return
                    binding.likeProgress.visibility = View.GONE
                    error?.printStackTrace()
                    Toast.makeText(
                        requireActivity(),
                        R.string.error_in_comment,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
    }

    /**
     * Called by the adapter to load more. startPageIndex moves first, so the first tap requests
     * page 2.
     */
    override fun onViewMoreClicked() {
        startPageIndex++
        getComments(newsFeedId, startPageIndex)
    }

    override fun onNumberDecremented() {
        // The adapter signals a removed comment. At zero or below, the list is replaced by the
        // no-comment screen. buzzFeedData is lowered first so commentString reports the new
        // total to the listener.
        buzzFeedData.totalComments--
        totalCommentCount--
        binding.tvComments.text =
            (commentString(totalCommentCount))
        if(totalCommentCount <=0){
            binding.recyclerViewComment.visibility = View.GONE
            binding.tvNoCommentScreen.visibility = View.VISIBLE
        }
    }

    /**
     * Two factories set up the two opening paths. The flags they write choose the path in initView
     * and onDismiss.
     */
    companion object {
        private const val ARG_DESCRIPTION = "arg_description"

        private const val ARG_FROM_FEED = "from_feed"
        private const val ARG_FROM_HOME = "from_home"

        /**
         * Id-only path: from_feed is false, so the header and counts come from the server.
         * fromBaseActivity decides whether dismissing finishes the activity.
         */
        fun newInstance(
            buzzFeedId: String,
            fromBaseActivity: Boolean
        ): SessionBuzzFeedCommentFragment {
            val fragment = SessionBuzzFeedCommentFragment()
            val args = Bundle()
            args.putString(ARG_FEED_ID, buzzFeedId)
            args.putBoolean(ARG_FROM_FEED, false)
            args.putBoolean(ARG_FROM_HOME, fromBaseActivity)
            fragment.arguments = args
            return fragment
        }
        /**
         * Feed path: from_home is false, but with from_feed true, onDismiss reports counts rather
         * than finishing the activity.
         */
        fun newInstance(
            name: String,
            time: String,
            location: String,
            activityTime: String,
            distance: String,
            pace: String,
            runTime: String,
            description: String,
            userImage: String?,
            activityImage: ArrayList<MediaItemData>,
            totalLikes: String,
            totalComments: String,
            buzzFeed : BuzzfeedData,
        ): SessionBuzzFeedCommentFragment {
            val fragment = SessionBuzzFeedCommentFragment()
            val args = Bundle()
            args.putString(ARG_NAME, name)
            args.putString(ARG_TIME, time)
            args.putString(ARG_LOCATION, location)
            args.putString(ARG_ACTIVITY_TIME, activityTime)
            args.putString(ARG_DISTANCE, distance)
            args.putString(ARG_PACE, pace)
            args.putString(ARG_RUN_TIME, runTime)
            args.putString(ARG_DESCRIPTION, description)
            args.putString(ARG_USER_IMAGE, userImage)
            args.putSerializable(ARG_ACTIVITY_IMAGE, activityImage)
            args.putString(ARG_TOTAL_LIKES, totalLikes)
            args.putString(ARG_TOTAL_COMMENTS, totalComments)
            // Stored as JSON so initView can rebuild buzzFeedData when the instance no longer
            // holds it, as after the fragment is recreated from its arguments.
            args.putString(ARG_BUZZ_FEED, Gson().toJson(buzzFeed))
            args.putBoolean(ARG_FROM_FEED, true)
            args.putBoolean(ARG_FROM_HOME, false)
            fragment.arguments = args
            // buzzFeedData is set on the instance and also kept in the arguments bundle as JSON.
            // initView reads it whenever from_feed is true, so this overload is the only way to
            // open the feed path.
            fragment.buzzFeedData = buzzFeed
            return fragment
        }

        private const val PAGE_SIZE = 25

        private const val ARG_NAME = "arg_name"
        private const val ARG_TIME = "arg_time"
        private const val ARG_LOCATION = "arg_location"
        private const val ARG_ACTIVITY_TIME = "arg_activity_time"
        private const val ARG_DISTANCE = "arg_distance"
        private const val ARG_PACE = "arg_pace"
        private const val ARG_RUN_TIME = "arg_run_time"

        private const val ARG_USER_IMAGE = "arg_user_image"
        private const val ARG_ACTIVITY_IMAGE = "arg_activity_image"
        private const val ARG_TOTAL_LIKES = "arg_total_likes"
        private const val ARG_TOTAL_COMMENTS = "arg_total_comments"
        private const val ARG_FEED_ID = "feed_id"
        private const val ARG_BUZZ_FEED = "arg_buzz_feed"
    }
}

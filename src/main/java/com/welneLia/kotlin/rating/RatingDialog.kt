/*
 * Shows modal rating dialogs and records the result as tracking rows in the local database through
 * DBController. getRatingDialogAfterClaim shows the dialog and then fetches the per-score option
 * lists into the shared allRatingValue. Each rating change inverts the bar value (6 minus it) and
 * looks up that score's options. With no options it saves and closes at once; otherwise it lays
 * out selectable option buttons that submit later reads. Submit, close and the no-option path all
 * clear the pending-rating preference keys and end in insertDataToTrackTab, either directly or
 * through saveEventsToDB. getRatingDialog is a lighter variant that records on the first rating
 * change without options.
 */
package com.welneLia.kotlin.rating

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.preference.PreferenceManager
import com.welneLia.R
import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.RetrofitApiClient.ApiInterface
import com.welneLia.database.DBController
import com.welneLia.entity.TrackingData
import com.welneLia.kotlin.rating.entity.RatingValues
import com.welneLia.kotlin.rating.entity.RatingsDesc
import com.welneLia.utils.AppRater
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.EmojiRatingBar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Has no instance state; everything lives in the companion object, so all dialogs share prefs and
 * allRatingValue.
 */
class RatingDialog {
    companion object RatingHelper {
        /**
         * Assigned only by getRatingDialogAfterClaim, so it stays null until that is first called;
         * the pref-clearing helpers then do nothing and the seven-argument insert cannot read a
         * user id.
         */
        internal var prefs: SharedPreferences? = null
        /**
         * Replaced wholesale by each successful fetch and reset to empty when a new claim dialog
         * opens, so a rating chosen before the response arrives matches nothing.
         */
        private var allRatingValue: List<RatingsDesc> = ArrayList()

        /**
         * Shows the post-claim rating dialog; context must be an Activity because it is cast for
         * isFinishing checks, and vendorId must parse as an Int or toInt throws when a result is
         * saved. event selects the tracking ids, specialDeal switches to the special id set and
         * also clears the second group of pending-rating keys, and tempDist is stored as the
         * location distance.
         */
        @SuppressLint("SetTextI18n")
        fun getRatingDialogAfterClaim(
            context: Context,
            event: String,
            vendorId: String,
            tempDist: Double,
            headerText: String,
            specialDeal: Boolean
        ) {
            // Must run before any helper below, since the clearing helpers and the user-id lookup
            // read this shared field.
            prefs = PreferenceManager.getDefaultSharedPreferences(context)

            // Theme_Light gives a full-screen window; the transparent background lets the layout's
            // own drawable show instead of the theme's.
            val dialog = Dialog(context, android.R.style.Theme_Light)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

            dialog.setContentView(R.layout.rate_dialog)
            // Back press and outside taps do nothing, so only close, submit or the no-option
            // rating path can dismiss the dialog.
            dialog.setCancelable(false)
            val ratingBar: EmojiRatingBar = dialog.findViewById(R.id.ratingBar)
            val close: Button = dialog.findViewById(R.id.ratingBar_close)
            val submit: Button = dialog.findViewById(R.id.ratingBar_submit)
            val table: LinearLayout = dialog.findViewById(R.id.table)
            val experience: TextView = dialog.findViewById(R.id.tv_experience)
            val comment: EditText = dialog.findViewById(R.id.et_comment_ratingBar)
            val exp: TextView = dialog.findViewById(R.id.txt_exp)
            // Submit stays hidden until a chosen score has at least one option.
            submit.visibility = View.GONE
            exp.text = headerText
            // Clears any list left by an earlier dialog before the new fetch starts.
            allRatingValue = ArrayList()
            // selectedItem holds the text of the chosen option, and stays "" when nothing or
            // "Other" is chosen; one-element arrays let the rating listener, option clicks and
            // submit share and update the same value.
            val selectedItem = arrayOf("")
            // Set before the listener is attached, so this reset does not fire it.
            ratingBar.rating = 0F
            // Number of options shown for the current score; submit only demands a chosen option
            // when it is above zero.
            val rateCount = intArrayOf(0)
            // A stored corporate id equal to this value swaps in an alternative submit drawable
            // and close-text color; any other or missing id uses the default pair.
            if (prefs!!.getString("font_corporate_id", "") == "1014") {
                submit.background =
                    ResourcesCompat.getDrawable(context.resources, R.drawable.blue_button_rounded_new_accenture, null)
                close.setTextColor(ContextCompat.getColor(context, R.color.accenture_primary_color))
            } else {
                submit.background =
                    ResourcesCompat.getDrawable(context.resources, R.drawable.blue_button_rounded_new, null)
                close.setTextColor(ContextCompat.getColor(context, R.color.app_bg_color_blue))
            }

            // fromUser is ignored, so programmatic changes are handled exactly like taps.
            ratingBar.onRatingBarChangeListener =
                RatingBar.OnRatingBarChangeListener { ratingBar1: RatingBar, _: Float, fromUser: Boolean ->

                    val ratingValue = 6 - ratingBar1.rating.toInt()
                    // Bar value 2 gives score 6 - 2 = 4, which is matched against entries whose
                    // rating string is "4"; the loop has no break, so with duplicate scores the
                    // last match wins, and with no match the fresh default object stays.
                    var ratingData = RatingsDesc()
                    if (allRatingValue.isNotEmpty()) {
                        for (rsb in allRatingValue) {
                            if (rsb.rating ==
                                ratingValue.toString()
                            ) {
                                ratingData = rsb
                            }
                        }
                    }
                    // Removes the buttons built for the previous score so rows do not pile up
                    // across changes.
                    if (table.childCount > 0) {
                        table.removeAllViews()
                    }
                    // Options exist only when the matched entry has a non-null, non-empty list; in
                    // that case submit is shown and the count is the list size.
                    rateCount[0] = if (ratingData.ratingData != null && ratingData.ratingData!!.isNotEmpty()) {
                        submit.visibility = View.VISIBLE
                        ratingData.ratingData!!.size
                    } else {
                        0
                    }
                    // A score without options, including any score picked before the fetch
                    // finishes or after it fails, is saved at once with an empty comment and the
                    // dialog closes.
                    if (rateCount[0] == 0) {
                        submit.visibility = View.GONE
                        deleteRatingPrefs()
                        if (specialDeal) {
                            deleteSpecialRatingPrefs()
                        }
                        saveEventsToDB(
                            context,
                            vendorId.toInt(),
                            event,
                            ratingValue,
                            "",
                            tempDist,
                            specialDeal
                        )
                        // The isShowing check keeps a second dismiss and a duplicate thank-you
                        // toast from happening.
                        if (dialog.isShowing) {
                            dialog.dismiss()
                            showFeedbackToast(context)
                        }

                        // Only score 5 (bar value 1) calls AppRater, with true when the stored
                        // gender equals "Female" ignoring case and false otherwise.
                        if (!(context as Activity).isFinishing) {
                            if (ratingValue == 5) {
                                if (prefs?.getString("gender", "")!!
                                        .equals("Female", ignoreCase = true)
                                ) {
                                    AppRater.app_launched(context, true)
                                } else {
                                    AppRater.app_launched(context, false)
                                }
                            }
                        }
                    }

                    // -1 means no option selected; a fresh holder per rating change starts every
                    // new score unselected.
                    val selected = intArrayOf(-1)
                    // Sized to the option count, so with zero options the layout and click loops
                    // below do no work.
                    val arrayList = arrayOfNulls<Button>(rateCount[0])
                    var l = 0

                    // Option buttons are laid out two per row
                    while (l < rateCount[0]) {
                        // Each pass creates one centered horizontal row at full width with 10px
                        // margins.
                        val linearLayout = LinearLayout(context)
                        val layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        linearLayout.gravity = Gravity.CENTER
                        layoutParams.setMargins(10, 10, 10, 10)
                        linearLayout.layoutParams = layoutParams
                        linearLayout.orientation = LinearLayout.HORIZONTAL

                        // With 5 options the passes cover indexes 0-1, 2-3 and then 4 alone, since
                        // minOf caps the range at the count; a lone last button is centered by the
                        // row gravity.
                        for (i in l until minOf(
                            rateCount[0],
                            l + 2
                        )) {
                            arrayList[i] =
                                Button(context).also {
                                    // Each button gets an id offset from its option index.
                                    it.id = i + 5000
                                }
                            val layoutParams2 =
                                LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                            layoutParams2.setMargins(10, 10, 10, 10)
                            arrayList[i]?.setPadding(15, 0, 15, 0)
                            arrayList[i]?.layoutParams = layoutParams2
                            arrayList[i]?.setBackgroundResource(R.drawable.white_button_rounded)
                            // Clearing the transformation method shows option text as written
                            // instead of the button's default all-caps rendering.
                            arrayList[i]?.transformationMethod = null
                            // Label comes from the matched entry's list at the same index.
                            arrayList[i]?.text = ratingData.ratingData?.get(i)
                            arrayList[i]?.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    android.R.color.black
                                )
                            )
                            linearLayout.addView(arrayList[i])
                        }
                        table.addView(linearLayout)
                        l += 2
                    }

                    // Listeners are added after all buttons exist, so each can reach the
                    // previously selected button through arrayList.
                    for (i in 0 until rateCount[0]) {
                        arrayList[i]?.setOnClickListener { _: View? ->
                            if (selected[0] != i) {
                                arrayList[i]?.setBackgroundResource(R.drawable.nav_black_button_rounded_normal)
                                arrayList[i]?.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        android.R.color.white
                                    )
                                )
                                // Restores the previous selection to the unselected white style,
                                // so at most one option is highlighted.
                                if (selected[0] != -1) {
                                    arrayList[selected[0]]?.setBackgroundResource(R.drawable.white_button_rounded)
                                    arrayList[selected[0]]?.setTextColor(
                                        ContextCompat.getColor(
                                            context,
                                            android.R.color.black
                                        )
                                    )
                                }
                                selected[0] = i
                                // "Other", matched ignoring case, reveals the comment box and
                                // blanks selectedItem, so submit then needs typed text.
                                if (arrayList[i]?.text.toString()
                                        .equals("Other", ignoreCase = true)
                                ) {
                                    comment.visibility = View.VISIBLE
                                    selectedItem[0] = ""
                                } else {
                                    // Any other option hides and empties the comment, so the saved
                                    // comment is just the option label.
                                    comment.visibility = View.GONE
                                    comment.setText("")
                                    selectedItem[0] = arrayList[i]?.text.toString()
                                }
                            }
                        }
                    }
                    // Hides the option area entirely when the score has no options.
                    if (rateCount[0] > 0) {
                        table.visibility = View.VISIBLE
                    } else {
                        table.visibility = View.GONE
                    }
                    // Shows the matched entry's name for the score.
                    experience.text = ratingData.ratingName
                    // Every rating change hides and empties the comment box, even if "Other" was
                    // chosen under the previous score.
                    comment.visibility = View.GONE
                    comment.setText("")
                }

            // Shows the dialog and starts the option fetch only while the activity is alive; the
            // listeners below are attached either way.
            if (!(context as Activity).isFinishing) {
                dialog.show()
                callRatingValues(context)
            }
            submit.setOnClickListener {
                // An untouched bar (value 0) gives 6, which is rejected with a toast; bar values 1
                // to 5 give scores 5 to 1.
                val rating = 6 - ratingBar.rating.toInt()
                if (rating > 5) {
                    Toast.makeText(
                        context,
                        "Select a rating to submit",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // When options exist, a chosen option or non-blank comment text is required.
                    if (rateCount[0] != 0) {
                        // trim with it <= ' ' strips spaces and control characters, so a comment
                        // of only whitespace counts as empty.
                        if (selectedItem[0].isEmpty() && comment.text.toString().trim { it <= ' ' }.isEmpty()) {
                            Toast.makeText(
                                context,
                                "Select an issue to submit rating",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            // Concatenates option text and trimmed comment; after the option
                            // handlers one of the two is normally empty, so the result is either
                            // the label or the typed text.
                            val comment1 =
                                selectedItem[0] + comment.text.toString()
                                    .trim { it <= ' ' }
                            // Pending-rating keys are cleared before saving, the same order used
                            // on every path that ends the dialog.
                            deleteRatingPrefs()
                            if (specialDeal) {
                                deleteSpecialRatingPrefs()
                            }
                            saveEventsToDB(
                                context,
                                vendorId.toInt(),
                                event,
                                rating,
                                comment1,
                                tempDist,
                                specialDeal
                            )
                            if (dialog.isShowing) {
                                dialog.dismiss()
                                showFeedbackToast(context)
                            }

                            if (!(context as Activity).isFinishing) {
                                if (rating == 5) {
                                    if (prefs?.getString("gender", "")!!
                                            .equals("Female", ignoreCase = true)
                                    ) {
                                        AppRater.app_launched(context, true)
                                    } else {
                                        AppRater.app_launched(context, false)
                                    }
                                }
                            }
                        }
                    } else {
                        // With no options the score is saved without requiring any selection,
                        // using an empty comment.
                        deleteRatingPrefs()
                        if (specialDeal) {
                            deleteSpecialRatingPrefs()
                        }
                        saveEventsToDB(
                            context,
                            vendorId.toInt(),
                            event,
                            rating,
                            "",
                            tempDist,
                            specialDeal
                        )
                        if (dialog.isShowing) {
                            dialog.dismiss()
                            showFeedbackToast(context)
                        }

                        if (!(context as Activity).isFinishing) {
                            if (rating == 5) {
                                if (prefs?.getString("gender", "")!!
                                        .equals("Female", ignoreCase = true)
                                ) {
                                    AppRater.app_launched(context, true)
                                } else {
                                    AppRater.app_launched(context, false)
                                }
                            }
                        }
                    }
                }
            }
            // Close clears the pending-rating keys and always dismisses, but records a tracking
            // row only when the network is available and only for getCode (id 29) or getDeal (id
            // 28); other events record nothing.
            close.setOnClickListener {
                deleteRatingPrefs()
                if (specialDeal) {
                    deleteSpecialRatingPrefs()
                }
                if (CheckNetwork.isNetworkAvailable(context)) {
                    if (event.equals("getCode", ignoreCase = true)) {
                        // Passes 0 when nothing is rated, otherwise the inverted score, e.g. bar
                        // value 4 records 2.
                        insertDataToTrackTab(
                            context,
                            vendorId.toInt(),
                            29,
                            "Get code",
                            if (ratingBar.rating.toInt() == 0) 0 else 6 - ratingBar.rating.toInt(),
                            "",
                            tempDist
                        )
                    } else if (event.equals("getDeal", ignoreCase = true)) {
                        insertDataToTrackTab(
                            context,
                            vendorId.toInt(),
                            28,
                            "Get deal",
                            if (ratingBar.rating.toInt() == 0) 0 else 6 - ratingBar.rating.toInt(),
                            "",
                            tempDist
                        )
                    }
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                } else {
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
            }
        }

        /**
         * Shows a simpler rating dialog with the options area hidden; the first rating change
         * records the score and closes it. context must be an Activity, and prefs is neither set
         * nor read here.
         */
        fun getRatingDialog(context: Context, event: Int, message: String, userId: Int) {
            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.setContentView(R.layout.rate_dialog)
            dialog.setCancelable(false)
            val ratingBar: EmojiRatingBar = dialog.findViewById(R.id.ratingBar)
            val exp: TextView = dialog.findViewById(R.id.txt_exp)
            val rating_values: View = dialog.findViewById(R.id.rating_values)
            rating_values.visibility = View.GONE
            exp.text = message
            ratingBar.rating = 0F

            // Uses the listener's rating argument; the same 6-minus inversion applies, so bar
            // value 1 records 5.
            ratingBar.onRatingBarChangeListener =
                RatingBar.OnRatingBarChangeListener { _: RatingBar, ratingValue: Float, _: Boolean ->
                    val rating = 6 - ratingValue.toInt()
                    // Arguments map to the six-argument overload: userId, deal id 0, event as the
                    // event id and message as the description. Without network nothing is
                    // recorded, but the dialog still closes.
                    if (CheckNetwork.isNetworkAvailable(context)) {
                        insertDataToTrackTab(
                            context,
                            userId,
                            0,
                            event,
                            message,
                            rating
                        )
                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }
                    } else {
                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }
                    }
                }

            // Not shown if the activity is finishing, so no rating can be recorded then.
            if (!(context as Activity).isFinishing) {
                dialog.show()
            }
        }

        /**
         * Builds one tracking row for the post-claim flow, taking the user id from prefs (0 when
         * the key is missing) and storing the comment and location distance.
         */
        @SuppressLint("SimpleDateFormat")
        private fun insertDataToTrackTab(
            context: Context,
            dealId: Int,
            eventId: Int,
            eventDesc: String,
            rating: Int,
            comment: String,
            tempDist: Double
        ) {
            val databaseHandler = DBController(context)
            try {
                val modal_EventController = TrackingData()
                // A null prefs throws here and is caught below, so no row is written and the
                // dialog flow continues.
                modal_EventController.userId = prefs?.getInt("user_id", 0)!!
                modal_EventController.vendorId = dealId
                modal_EventController.browser = "Android"
                modal_EventController.event = eventId
                modal_EventController.details = eventDesc
                // Local time in the default time zone, formatted as four-digit year, month, day
                // with slashes and a 24-hour clock; a new formatter is made per call.
                val generatedTimeStamp = SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(
                    Calendar.getInstance().time
                )
                modal_EventController.created_at = generatedTimeStamp
                modal_EventController.rating = rating
                modal_EventController.comment = comment
                modal_EventController.location_distance = tempDist
                databaseHandler.insertDataToTrackTable(modal_EventController)
            } catch (e: NullPointerException) {
                e.printStackTrace()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }

        /**
         * Variant with an explicit user id; it sets no comment or location distance, so those
         * fields keep whatever TrackingData starts with.
         */
        @SuppressLint("SimpleDateFormat")
        private fun insertDataToTrackTab(
            context: Context,
            userId: Int,
            dealId: Int,
            eventId: Int,
            eventDesc: String,
            rating: Int
        ) {
            val databaseHandler = DBController(context)
            try {
                val modal_EventController = TrackingData()
                modal_EventController.userId = userId
                modal_EventController.vendorId = dealId
                modal_EventController.browser = "Android"
                modal_EventController.event = eventId
                modal_EventController.details = eventDesc
                val generatedTimeStamp = SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(
                    Calendar.getInstance().time
                )
                modal_EventController.created_at = generatedTimeStamp
                modal_EventController.rating = rating
                databaseHandler.insertDataToTrackTable(modal_EventController)
            } catch (e: NullPointerException) {
                e.printStackTrace()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }

        /**
         * Maps the claim event to a tracking id and description; event names not listed for the
         * chosen branch write no row.
         */
        private fun saveEventsToDB(
            context: Context,
            dealId: Int,
            event: String,
            rating: Int,
            ratingDetails1: String,
            tempDist: Double,
            isSpecialDeal: Boolean
        ) {
            // Regular deals accept getCode (22) and getDeal (21), compared ignoring case.
            if (!isSpecialDeal) {
                if (event.equals("getCode", ignoreCase = true)) {
                    insertDataToTrackTab(
                        context,
                        dealId,
                        22,
                        "Get code",
                        rating,
                        ratingDetails1,
                        tempDist
                    )
                } else if (event.equals("getDeal", ignoreCase = true)) {
                    insertDataToTrackTab(
                        context,
                        dealId,
                        21,
                        "Get deal",
                        rating,
                        ratingDetails1,
                        tempDist
                    )
                }
            } else {
                // Special deals lowercase with the default locale before matching reservation
                // (97), buynow (96) and leadgen (98).
                when (event.lowercase(Locale.getDefault())) {
                    "reservation" -> {
                        insertDataToTrackTab(
                            context,
                            dealId,
                            97,
                            "Reservation",
                            rating,
                            ratingDetails1,
                            tempDist
                        )
                    }
                    "buynow" -> {
                        insertDataToTrackTab(
                            context,
                            dealId,
                            96,
                            "Buy now",
                            rating,
                            ratingDetails1,
                            tempDist
                        )
                    }
                    "leadgen" -> {
                        insertDataToTrackTab(
                            context,
                            dealId,
                            98,
                            "Leadgen",
                            rating,
                            ratingDetails1,
                            tempDist
                        )
                    }
                }
            }
        }

        /**
         * Removes the five keys of the pending regular rating; apply writes asynchronously, and
         * nothing happens while prefs is null.
         */
        private fun deleteRatingPrefs() {
            val editor: SharedPreferences.Editor? = prefs?.edit()
            if (editor != null) {
                editor.remove("rating_event")
                editor.remove("rating_deal_id")
                editor.remove("rating_deal_title")
                editor.remove("saved_rating")
                editor.remove("saved_time")
                editor.apply()
            }
        }

        /**
         * Same as deleteRatingPrefs for the special-deal keys, which carry a _deal suffix.
         */
        private fun deleteSpecialRatingPrefs() {
            val editor: SharedPreferences.Editor? = prefs?.edit()
            if (editor != null) {
                editor.remove("rating_event_deal")
                editor.remove("rating_deal_id_deal")
                editor.remove("rating_deal_title_deal")
                editor.remove("saved_rating_deal")
                editor.remove("saved_time_deal")
                editor.apply()
            }
        }

        /**
         * Blocks the screen with a non-cancelable progress dialog while the rating descriptions
         * load; the request runs on the io scheduler and the callbacks on the main thread.
         */
        private fun callRatingValues(context: Context) {

            val api = ApiClient.getRxClient().create(ApiInterface::class.java)
            val progressAlertDialog = AlertDialog.Builder(context)
            progressAlertDialog.setCancelable(false)
            progressAlertDialog.setView(R.layout.progress_loading)
            val progressDialog = progressAlertDialog.create()
            progressDialog.show()
            val disposable = CompositeDisposable()

            disposable.add(
                api.getRatingValues()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableSingleObserver<RatingValues?>() {
                        // Replaces the shared list only when results is non-null; a null result
                        // leaves it empty from the dialog reset.
                        override fun onSuccess(response: RatingValues) {
                            if (response.results != null) {
                                allRatingValue = response.results!!
                            }
                            if (progressDialog.isShowing) {
                                progressDialog.dismiss()
                            }
                        }

                        // On failure the list stays empty, so every score takes the no-option
                        // path.
                        override fun onError(e: Throwable) {
                            if (progressDialog.isShowing) {
                                progressDialog.dismiss()
                            }
                        }
                    })
            )
        }

        /**
         * Shown only when a result was saved and the dialog was still showing.
         */
        private fun showFeedbackToast(context: Context) {
            Toast.makeText(
                context,
                "Thank you for your valuable feedback.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}

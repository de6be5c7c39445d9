/*
 * Shows one hobby event fetched from the server and lets the user join or leave it. onCreate reads
 * event_id and hobby_id from the intent extras, then either shows a no-connection dialog or calls
 * getEventDetail. That method shows a blocking progress dialog, runs the request on an io thread
 * and passes the result to getEventDialog on the main thread. getEventDialog fills the views, uses
 * isExpired to decide whether the Join/Exit button is offered, and wires the button to
 * startJoinFlow or startLeaveFlow. Those flows confirm with a dialog and post both ids with the
 * stored token; all requests share mDisposable, which is disposed before each new request and in
 * onDestroy.
 */
package com.welneLia.kotlin.hobby

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welneLia.R
import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.RetrofitApiClient.ApiInterface
import com.welneLia.kotlin.hobby.adapter.MembersAdapter
import com.welneLia.kotlin.hobby.entity.EventDetails
import com.welneLia.kotlin.hobby.entity.EventDetailsResponse
import com.welneLia.kotlin.hobby.entity.EventJoinResponse
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.model.GetData
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.GMTDeviation
import com.welneLia.utils.SetActionBarLogo

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class EventDetailsPage : AppCompatActivity() {

    /**
     * Holds the subscription of whichever request was started last; each request disposes and
     * replaces it, so at most one request is live.
     */
    private var mDisposable: CompositeDisposable? = null
    /**
     * Non-cancelable progress dialog built in onCreate and shown for the duration of the detail
     * fetch.
     */
    private var dialog: AlertDialog? = null
    /**
     * Assigned in getEventDialog, not onCreate, so it must not be read before the first successful
     * detail response.
     */
    private lateinit var rvMember: RecyclerView
    private lateinit var scrollParent: ScrollView
    private lateinit var tvNoMembers: TextView
    private lateinit var rlMembers: RelativeLayout
    /**
     * Its text, "Join" or "Exit", doubles as the membership state that the click handler reads to
     * pick a flow.
     */
    private lateinit var eventJoin: Button
    private lateinit var tvExpiry: TextView
    /**
     * Lets SetActionBarLogo fill the title image and text, then shows only the image and enables
     * the up arrow, which onOptionsItemSelected handles.
     */
    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val toolbarTitleImg = toolbar.findViewById<ImageView>(R.id.toolbar_title_img)
        SetActionBarLogo.setImage(this, toolbarTitleImg, toolbarTitle)
        setSupportActionBar(toolbar)
        toolbarTitleImg.visibility = View.VISIBLE
        toolbarTitle.visibility = View.GONE
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hobby_event_details_page)
        setToolbar()
        // The loading dialog is built once here and reused by every later getEventDetail call.
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setView(R.layout.progress_loading)
        dialog = builder.create()
        scrollParent = findViewById(R.id.scroll_parent_event)
        eventJoin = findViewById(R.id.event_join)
        tvNoMembers = findViewById<View>(R.id.tv_no_members) as TextView
        rlMembers = findViewById<View>(R.id.rl_members) as RelativeLayout
        tvExpiry = findViewById<View>(R.id.tv_event_expired) as TextView
        // Missing extras leave both ids empty; an empty hobbyId later makes hobbyId.toInt() in
        // getEventDialog throw.
        var eventId = ""
        var hobbyId = ""
        val bundle = intent.extras
        if (bundle != null) {
            if (bundle.containsKey("event_id")) {
                eventId = bundle.getString("event_id")!!
            }
            if (bundle.containsKey("hobby_id")) {
                hobbyId = bundle.getString("hobby_id")!!
            }
        }
        // Without a connection no request is sent and the dialog's OK button finishes the
        // activity.
        if (!CheckNetwork.isNetworkAvailable(this)) {
            showAlertDialog()
        } else {
            getEventDetail(hobbyId, eventId)
        }
    }

    /**
     * Every menu item, including the up arrow enabled in setToolbar, is treated as back
     * navigation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    override fun onDestroy() {
        // Cancels whichever request is still running so its callbacks do not touch views of a
        // destroyed activity.
        mDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Parses the server timestamp with pattern yyyy-MM-dd'T'HH:mm:ss and reports whether it lies
     * before the current time shifted by the offset. A null date counts as not expired, and so
     * does a string that fails to parse, because the catch falls through to the final false.
     */
    fun isExpired(oldDateString: String?): Boolean? {
        try {
            // Date().time is in milliseconds, so the offset is added as milliseconds; an offset of
            // 3,600,000 moves the comparison instant one hour forward, making events that end
            // within the next hour already count as expired.
            val addedOffset = GMTDeviation.getCurrentTimezoneOffset()
            val currentTime = Date(Date().time + addedOffset)
            val actualDate = if (oldDateString != null) {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(oldDateString)?.before(currentTime)
            } else false

            return actualDate
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Reformats a server timestamp into a month-name date and a 12-hour clock time joined by " at
     * ". On a ParseException it returns an empty string, which getEventDialog treats as "hide the
     * time row".
     */
    fun getDate(oldDateString: String): String {
        try {
            val actualDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(oldDateString)
            // Pattern MMM d, yyyy gives the abbreviated month name and an unpadded day.
            var sdf = SimpleDateFormat("MMM d, yyyy")
            var finalDate = sdf.format(actualDate!!)
            // The same sdf variable is reused for the time part; hh:mm a yields a zero-padded
            // 12-hour time with an AM/PM marker.
            sdf = SimpleDateFormat("hh:mm a")
            return "$finalDate at ${sdf.format(actualDate)}"
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Binds one EventDetails to the screen. Each optional field either fills its view and makes it
     * visible or hides it, so the method can run again after a join refresh without leaving stale
     * rows. The context argument is used for image loading, maps intents and the flows, while
     * layout lookups go through the activity itself.
     */
    fun getEventDialog(
        context: Context,
        eventDetails: EventDetails,
        hobbyId: String
    ) {
        val tvTitle = findViewById<TextView>(R.id.event_title)
        val organiser = findViewById<TextView>(R.id.event_organiser)
        val image = findViewById<ImageView>(R.id.event_details_image)
        val time = findViewById<TextView>(R.id.event_time)
        val mapLink = findViewById<TextView>(R.id.event_location)
        val mapLinkBtn = findViewById<Button>(R.id.event_location_map)
        val tvLink = findViewById<TextView>(R.id.tv_link)
        val tvDesc = findViewById<TextView>(R.id.tv_desc)
        val pb = findViewById<ProgressBar>(R.id.join_progress)
        rvMember = findViewById(R.id.rv_event_member)

        rvMember.setHasFixedSize(true)
        val linearLayoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rvMember.layoutManager = linearLayoutManager
        // hobbyId must be a numeric string, because toInt throws NumberFormatException otherwise.
        var membersAdapter = MembersAdapter(
            this,
            rvMember,
            hobbyId.toInt()
        )
        rvMember.adapter = membersAdapter
        // Copies the members into a fresh ArrayList for the adapter; the next line requires
        // members to be non-null, since the !! throws on null.
        val array = eventDetails.members?.let { java.util.ArrayList(it) }
        // An empty list shows the "no members" text instead of the list container.
        if(array!!.size > 0) {
            membersAdapter.setData(array)
            tvNoMembers.visibility = View.GONE
            rlMembers.visibility = View.VISIBLE
        }
        else {
            tvNoMembers.visibility = View.VISIBLE
            rlMembers.visibility = View.GONE
        }

        if (eventDetails.title != null) {
            tvTitle.text = eventDetails.title
            tvTitle.visibility = View.VISIBLE
        } else {
            tvTitle.visibility = View.GONE
        }
        // Both null and empty descriptions hide the row, so an empty string never shows a bare
        // "Description: " label.
        if (eventDetails.description != null && eventDetails.description!!.isNotEmpty()) {
            tvDesc.visibility = View.VISIBLE
            tvDesc.text = "Description: " + eventDetails.description.toString()
        } else {
            tvDesc.visibility = View.GONE
        }
        if (eventDetails.link != null && eventDetails.link!!.isNotEmpty()) {
            tvLink.visibility = View.VISIBLE
            val spannableString = SpannableStringBuilder()
                .append("Link: ")
            val foregroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.hyperlink_color))
            // start equals 6, the length of "Link: ", so the colour span and the clickable span
            // cover the same range; for a 10-character link both run from 6 to 16.
            val start = spannableString.length
            spannableString.append(eventDetails.link.toString())
            // The clickable part starts right after the "Link: " prefix (6 characters)
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(p0: View) {
                        var intent: Intent? = null
                        // Any failure to open the link, such as no app handling the URI, is caught
                        // and reported with a toast instead of crashing.
                        try {
                            intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(eventDetails.link!!)
                            )
                            startActivity(intent)
                        } catch (e: Exception) {
                            Toast.makeText(
                                this@EventDetailsPage,
                                "Invalid link",
                                Toast.LENGTH_LONG
                            ).show()
                            e.printStackTrace()
                        }

                    }
                },
                6,
                (6 + eventDetails.link!!.length),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                foregroundColorSpan,
                start,
                spannableString.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // Without LinkMovementMethod the ClickableSpan would be drawn but would not receive
            // taps.
            tvLink.movementMethod = LinkMovementMethod.getInstance()
            tvLink.text = spannableString
        } else {
            tvLink.visibility = View.GONE
        }
        // The host line appears only for a non-null, non-empty leader; both other cases hide it.
        if (eventDetails.leader != null) {
            if(eventDetails.leader!!.isNotEmpty()) {
                organiser.text = "Hosted by " + eventDetails.leader
                organiser.visibility = View.VISIBLE
            } else {
                organiser.visibility = View.GONE
            }

        } else {
            organiser.visibility = View.GONE
        }
        // For an open event the button shows "Exit" only when alreadyMember is exactly true; null
        // or false shows "Join".
        if(!isExpired(eventDetails.expiryDate)!!) {
            eventJoin.visibility = View.VISIBLE
            if (eventDetails.alreadyMember != null && eventDetails.alreadyMember == true) {
                eventJoin.text = "Exit"
            } else {
                eventJoin.text = "Join"
            }
        }
        else {
            // An expired event hides the button and the member rows and shows only the expiry
            // notice, overriding the member visibility chosen earlier in this method.
            eventJoin.visibility = View.GONE
            tvNoMembers.visibility = View.GONE
            tvExpiry.visibility = View.VISIBLE
            rlMembers.visibility =
                View.GONE
        }
        // The button receives a click handler only when eventId is present; eventId must then be
        // numeric, as toInt throws otherwise.
        if (eventDetails.eventId != null) {
            val eId = eventDetails.eventId!!.toInt()
            // The handler reads the current button text at click time, so a text change made after
            // a successful request switches which flow the next tap starts.
            eventJoin.setSafeOnClickListener {
                if (eventJoin.text == "Exit") {
                    startLeaveFlow(this, pb, eventDetails, hobbyId, context)
                } else {
                    startJoinFlow(this, pb, eventDetails, hobbyId, context)
                }
            }
        }
        // The time row needs both dates to be present and both to parse; if either getDate call
        // returns an empty string the row is hidden.
        if (eventDetails.startDate != null && eventDetails.expiryDate != null) {
            val startDate =
                getDate(eventDetails.startDate!!)
            val endDate =
                getDate(eventDetails.expiryDate!!)
            if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
                time.text = "$startDate - $endDate"
                time.visibility = View.VISIBLE
            } else {
                time.visibility = View.GONE
            }
        } else {
            time.visibility = View.GONE
        }
        if (eventDetails.address != null) {
            mapLink.text =
                eventDetails.address
            mapLink.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.icon_map).visibility = View.VISIBLE
        } else {
            mapLink.visibility = View.GONE
            findViewById<ImageView>(R.id.icon_map).visibility = View.GONE
        }
        // A non-empty image URL is loaded with a banner drawable passed as the fallback; null or
        // empty URLs show the section placeholder instead.
        if (eventDetails.image!= null) {
            if (eventDetails.image!!.isNotEmpty()) {
                GetData._instance.downloadPicassoImage(
                    image, eventDetails.image, context,
                    R.drawable.dafault_banner_list_item
                )
            } else {
                image.setImageResource(R.drawable.place_holder_section_page_card)
            }
        } else {
            image.setImageResource(R.drawable.place_holder_section_page_card)
        }
        // The map button appears only when both coordinates are present; the address row above is
        // controlled separately by address.
        if (eventDetails.latitude != null && eventDetails.longitude != null) {
            mapLinkBtn.visibility = View.VISIBLE
            mapLinkBtn.setOnClickListener {
                val latitude = eventDetails.latitude
                val longitude = eventDetails.longitude
                // The geo URI repeats the coordinates as the query so that the maps app drops a
                // pin at that point instead of only centring the map there.
                val uri = "geo:$latitude,$longitude?q=$latitude,$longitude"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                // Pinning the intent to the maps activity makes startActivity throw
                // ActivityNotFoundException when that app is missing, which triggers the fallback
                // below.
                intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
                try {
                    context.startActivity(intent)
                } catch (ex: ActivityNotFoundException) {
                    // Google Maps app is not installed, fall back to the web map
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            "http://maps.google.com/maps?q=" + eventDetails.latitude + "," + eventDetails.longitude
                        )
                    )
                    context.startActivity(intent)
                }
            }
        } else {
            mapLinkBtn.visibility = View.GONE
        }
    }

    /**
     * Asks for confirmation and, on "Yes", posts the event and hobby ids to leaveEvent with the
     * saved token. On success it flips alreadyMember, updates the button and closes the activity;
     * on failure it restores the button and reports the server message or a generic error.
     */
    private fun startLeaveFlow(
        page: EventDetailsPage,
        bar: ProgressBar,
        details: EventDetails,
        hobbyId: String,
        context: Context
    ) {
        var leaveEventDialog = android.app.AlertDialog.Builder(page)
        // page.title is the activity title; the dialog gets an "Alert" heading only when that
        // title is non-empty.
        if (page.title.isNotEmpty()) {
            leaveEventDialog!!.setTitle("Alert")
        }
        leaveEventDialog!!.setMessage("Are you sure you want to exit this event")?.setPositiveButton(
            "Yes"
        ) { dialog, _ ->
            page.eventJoin.visibility = View.GONE
            bar.visibility = View.VISIBLE
            val webService = ApiClient.getRxClient().create(ApiInterface::class.java)
            val postMap = HashMap<String, String>()
            postMap["event_id"] = details.eventId.toString()
            postMap["hobby_id"] = hobbyId
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            // Disposing here cancels any earlier request, including a detail fetch still in
            // flight, before the new one replaces mDisposable.
            mDisposable?.dispose()
            val observable = webService.leaveEvent(postMap, prefs.getString("authentication_token", ""))
            mDisposable = CompositeDisposable()
            mDisposable!!.add(observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(
                            object : DisposableSingleObserver<EventJoinResponse>() {
                                override fun onSuccess(result: EventJoinResponse) {
                                    if (result.success) {
                                        // alreadyMember must be non-null at this point, since the
                                        // !! throws on null; the toggle assumes the server changed
                                        // exactly one membership state.
                                        details.alreadyMember = !details.alreadyMember!!
                                        Toast.makeText(context, result.info, Toast.LENGTH_SHORT).show()
                                        if (details.alreadyMember!!) {
                                            page.eventJoin.text = "Exit"
                                        } else {
                                            page.eventJoin.text = "Join"
                                        }
                                        bar.visibility = View.GONE
                                        page.eventJoin.visibility = View.VISIBLE
                                        // After leaving, the screen is closed rather than
                                        // reloaded, so the button updates above are visible only
                                        // until finish takes effect.
                                        page.finish()
                                    } else {
                                        bar.visibility = View.GONE
                                        page.eventJoin.visibility = View.VISIBLE
                                        Toast.makeText(context, result.info, Toast.LENGTH_SHORT).show()
                                    }
                                }

                                // A transport failure restores the button and, if the connection
                                // is gone, shows the dialog whose OK button finishes the activity.
                                override fun onError(e: Throwable) {
                                    bar.visibility = View.GONE
                                    page.eventJoin.visibility = View.VISIBLE
                                    if (!CheckNetwork.isNetworkAvailable(page)) {
                                        page.showAlertDialog()
                                    } else {
                                        Toast.makeText(context, context.getString(R.string.default_error), Toast.LENGTH_SHORT).show()
                                    }
                                }
                            }
                    ))
        }
                ?.setNegativeButton("No") { dialog, _ ->
                    dialog?.dismiss()
                }
        // The dialog is non-cancelable, so it closes only through "Yes" or "No", and it is not
        // shown once the activity is finishing.
        val leaveDialog = leaveEventDialog.create()
        val wmlp = leaveDialog.window!!.attributes
        wmlp.windowAnimations = R.style.dialog_animation
        leaveDialog.setCancelable(false)
        if (!page.isFinishing) {
            leaveDialog.show()
        }
    }

    /**
     * Mirrors startLeaveFlow but calls joinEvent; on success it reloads the event through
     * getEventDetail instead of closing the screen, so the member list shows the new membership.
     */
    private fun startJoinFlow(
        page: EventDetailsPage,
        bar: ProgressBar,
        details: EventDetails,
        hobbyId: String,
        context: Context
    ) {
        val joinEventDialog = android.app.AlertDialog.Builder(page)
        if (page.title.isNotEmpty()) {
            joinEventDialog!!.setTitle("Alert")
        }
        joinEventDialog!!.setMessage("Are you sure you want to join this event")?.setPositiveButton(
            "Yes"
        ) { dialog, _ ->
            page.eventJoin.visibility = View.GONE
            bar.visibility = View.VISIBLE
            val webService = ApiClient.getRxClient().create(ApiInterface::class.java)
            val postMap = HashMap<String, String>()
            postMap["event_id"] = details.eventId.toString()
            postMap["hobby_id"] = hobbyId
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            mDisposable?.dispose()
            val observable = webService.joinEvent(postMap, prefs.getString("authentication_token", ""))
            mDisposable = CompositeDisposable()
            mDisposable!!.add(observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(
                            object : DisposableSingleObserver<EventJoinResponse>() {
                                override fun onSuccess(result: EventJoinResponse) {
                                    if (result.success) {
                                        // Same toggle as in the leave flow, with the same
                                        // requirement that alreadyMember is non-null.
                                        details.alreadyMember = !details.alreadyMember!!
                                        Toast.makeText(context, result.info, Toast.LENGTH_SHORT).show()
                                        if (details.alreadyMember!!) {
                                            page.eventJoin.text = "Exit"
                                        } else {
                                            page.eventJoin.text = "Join"
                                        }
                                        bar.visibility = View.GONE
                                        page.eventJoin.visibility = View.VISIBLE
                                        // The reload replaces mDisposable, which disposes the
                                        // composite holding this observer after it has already
                                        // delivered its single result.
                                        page.getEventDetail(hobbyId, details.eventId.toString())
                                    } else {
                                        bar.visibility = View.GONE
                                        page.eventJoin.visibility = View.VISIBLE
                                        Toast.makeText(context, result.info, Toast.LENGTH_SHORT).show()
                                    }
                                }

                                override fun onError(e: Throwable) {
                                    bar.visibility = View.GONE
                                    page.eventJoin.visibility = View.VISIBLE
                                    if (!CheckNetwork.isNetworkAvailable(page)) {
                                        page.showAlertDialog()
                                    } else {
                                        Toast.makeText(context, context.getString(R.string.default_error), Toast.LENGTH_SHORT).show()
                                    }
                                }
                            }
                    ))
        }
                ?.setNegativeButton("No") { dialog, _ ->
                    dialog?.dismiss()
                }
        val leaveDialog = joinEventDialog.create()
        val wmlp = leaveDialog.window!!.attributes
        wmlp.windowAnimations = R.style.dialog_animation
        leaveDialog.setCancelable(false)
        if (!page.isFinishing) {
            leaveDialog.show()
        }
    }


    /**
     * Fetches one event and renders it. The progress dialog stays up until either callback
     * dismisses it. A successful response with a detail object goes to getEventDialog; an
     * unsuccessful one shows the server's info text, or the default error when info is null.
     */
    fun getEventDetail(hobbyId: String, eventId: String) {

        val params = HashMap<String, String>()
        params["hobby_id"] = hobbyId
        params["event_id"] = eventId

        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        val webService = ApiClient.getRxClient().create(ApiInterface::class.java)
        // Disposing the previous composite means a repeated call, such as the refresh after
        // joining, cancels any request still outstanding.
        mDisposable?.dispose()
        dialog?.show()
        // A missing token is sent as an empty string; the !! on the prefs call throws only if
        // getString returns null.
        val observable: Single<EventDetailsResponse> = webService.getEventDetail(params, prefs?.getString("authentication_token", "")!!)
        mDisposable = CompositeDisposable()
        mDisposable!!.add(observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object: DisposableSingleObserver<EventDetailsResponse>() {
                override fun onSuccess(eventDetailsResponse: EventDetailsResponse) {
                    scrollParent.visibility = View.VISIBLE
                    // The button is hidden on every success and only getEventDialog shows it
                    // again, so a failed or empty response leaves no button to press.
                    eventJoin.visibility = View.GONE
                    // Dismissing is skipped while the activity is finishing, so no dismiss call
                    // reaches a dialog whose window is being torn down.
                    if (!isFinishing && dialog != null) {
                        if (dialog!!.isShowing) {
                            dialog!!.dismiss()
                        }
                    }

                    if (eventDetailsResponse.success == true) {
                        val details = eventDetailsResponse.eventDetail

                        // A successful response without an eventDetail leaves the scroll content
                        // visible but unfilled.
                        if (details != null) {
                            getEventDialog(
                                this@EventDetailsPage,
                                details,
                                hobbyId
                            )
                        }

                    } else {
                        if (eventDetailsResponse.info != null)
                            Toast.makeText(
                                this@EventDetailsPage,
                                eventDetailsResponse.info, Toast.LENGTH_SHORT
                            ).show()
                        else
                            Toast.makeText(
                                this@EventDetailsPage,
                                getString(R.string.default_error), Toast.LENGTH_SHORT
                            ).show()
                    }
                }

                // Network loss is checked again at failure time, so a connection dropped
                // mid-request leads to the finishing dialog instead of a toast.
                override fun onError(e: Throwable) {
                    if (!isFinishing && dialog != null) {
                        if (dialog!!.isShowing) {
                            dialog!!.dismiss()
                        }
                    }
                    if (!CheckNetwork.isNetworkAvailable(this@EventDetailsPage)) {
                        showAlertDialog()
                    } else {
                        Toast.makeText(
                            this@EventDetailsPage,
                            getString(R.string.default_error), Toast.LENGTH_SHORT
                        ).show()
                    }
                }
        }))
    }

    /**
     * Non-cancelable dialog whose only button finishes the activity; it is used both before any
     * request and after failed requests.
     */
    fun showAlertDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("No Internet Connection")
        builder.setMessage("It seems that you are not connected to the internet.\nPlease check your connection and try again.")
            .setPositiveButton("OK") { dialogInterface, _ -> finish() }
        val dialog = builder.create()
        dialog.window?.attributes?.windowAnimations = R.style.dialog_animation
        dialog.setCancelable(false)
        dialog.show()
    }
}

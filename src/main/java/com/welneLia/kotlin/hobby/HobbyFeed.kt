/*
 * Shows one hobby group's post feed with paging, an event filter, join and leave actions, a
 * full-screen image viewer and a bottom-sheet composer for text posts with an image, audio or
 * video attachment. Events from getEventJoined fill filterList and eventMap, and the selected
 * index into filterList decides what pageRefresh and getHobbyFeed request. Media flows from
 * permission requests through onRequestPermissionsResult and the pickers to onActivityResult,
 * whose handlers fill bm, tempAudioFile and videoFile for postHobbyFeed, and deleteData resets
 * them. Rx calls are held in two CompositeDisposables disposed in onDestroy, while the post upload
 * uses a plain Retrofit callback.
 */
package com.welneLia.kotlin.hobby

import android.Manifest
import android.Manifest.permission.MANAGE_EXTERNAL_STORAGE
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo.IME_ACTION_DONE
import android.view.inputmethod.EditorInfo.IME_ACTION_NEXT
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.NonNull
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.android.volley.RequestQueue
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.welneLia.R
import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.RetrofitApiClient.ApiInterface
import com.welneLia.adapter.NewsfeedAdapter.IavViewAdapter
import com.welneLia.adapter.TouchImageAdapter
import com.welneLia.application.ACApplication
import com.welneLia.application.AppBaseActivity
import com.welneLia.audiorecording.AudioButtonsClick
import com.welneLia.audiorecording.AudioRecordDialogBox
import com.welneLia.audiorecording.wavevisualizer.isPermsGranted
import com.welneLia.constant.server.URLConstant
import com.welneLia.entity.rewards.NewsfeedData
import com.welneLia.entity.rewards.ReactedData
import com.welneLia.entity.rewards.ReactionDetails
import com.welneLia.interfaces.AudioVideoImageCallback
import com.welneLia.interfaces.ImageClickCallback
import com.welneLia.interfaces.ImagePostCallback
import com.welneLia.interfaces.OnDismissDialog
import com.welneLia.interfaces.OnLoadMoreListener
import com.welneLia.interfaces.SetIavPermission
import com.welneLia.kotlin.hobby.adapter.HobbyNewsFeedAdapter
import com.welneLia.kotlin.hobby.entity.EventJoinResponse
import com.welneLia.kotlin.hobby.entity.HobbyFeedMain
import com.welneLia.kotlin.hobby.entity.JoinedEvents
import com.welneLia.model.GetData
import com.welneLia.networkutils.Net
import com.welneLia.utils.AppPermissions
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.DataTracking
import com.welneLia.utils.FileUtils
import com.welneLia.utils.ScaleImage
import com.welneLia.utils.SetActionBarLogo
import com.welneLia.utils.ZoomViewPager
import com.welneLia.webservices.ApiGetMemberList
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Hashtable
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements the adapter and dialog callbacks, so HobbyNewsFeedAdapter and the composer's
 * IavViewAdapter call back into this activity to open pickers, report attachments and trigger
 * reloads.
 */
class HobbyFeed : AppBaseActivity(), OnDismissDialog, ImagePostCallback,
    ImageClickCallback, AudioVideoImageCallback, SetIavPermission {

    private lateinit var tvError: TextView
    private lateinit var queue: RequestQueue
    /**
     * Read from the "hobby_id" extra in setToolbar; if the extra is absent it stays null, and
     * every hobbyId.toString() below then produces the text "null".
     */
    private var hobbyId: Int? = null
    private lateinit var viewFiler : LinearLayout
    private lateinit var tvFilter: TextView

    internal lateinit var textViewTitle: TextView

    private lateinit var progressBar: ProgressBar
    private lateinit var llFilter: LinearLayout
    /**
     * Replaced by a fresh instance on every pageRefresh, so code must read this field when it runs
     * rather than keep an older reference.
     */
    var adapter: HobbyNewsFeedAdapter? = null
    /**
     * Passed to the adapter with each page; this file only reads it.
     */
    var isLeader = false
    /**
     * Number of the next page to request. Starts at 1, is reset to 1 by pageRefresh and is
     * incremented only when a response fills a whole page, so a value above 1 means at least one
     * full page has loaded.
     */
    var startPageIndex = 1
    /**
     * Set from the server count after each successful page; when true, the load-more listener
     * removes the trailing placeholder instead of fetching.
     */
    private var isLastPage = false
    /**
     * True while a page request is in flight, so the load-more listener does not start a second
     * request for the same page.
     */
    private var pageLoading = false
    /**
     * Holds the feed page request, so a reload can drop a page that is still in flight.
     */
    private val feedRequests = CompositeDisposable()
    /**
     * Holds the event, join and leave requests until the activity is destroyed.
     */
    private val otherRequests = CompositeDisposable()
    private lateinit var touchImagePager: ZoomViewPager
    private var isImageShowing = false
    private lateinit var btnFilter: Button

    private lateinit var recyclerView: RecyclerView
    /**
     * Set when applying an edited post throws in onActivityResult; the next first-page load then
     * re-applies editedNf at editedPos to the rebuilt adapter.
     */
    private var isAdapterDataCleared = false

    private var progressDialog: Dialog? = null
    /**
     * Index into filterList: 0 selects the general "pan_location" feed, and any higher index
     * selects the event whose id is eventMap[filterList[index]].
     */
    private var selectedFilterPosition = 0
    private var editedPos: Int? = null
    private var editedNf: NewsfeedData? = null
    private var selectedVideoUri: Uri? = null
    /**
     * Read from the "show_join_button" extra; in initView a true value overrides the join-disallow
     * preference.
     */
    private var showJoinButton = false
    private lateinit var llHobbyFilters: LinearLayout
    private lateinit var tvFilter1: TextView
    private lateinit var btJoinHobby: Button
    private lateinit var tvFilter2: TextView
    private lateinit var tvFilter3: TextView
    private lateinit var tvFilter4: TextView
    private lateinit var spEventFilters: Spinner
    private lateinit var llEvents: LinearLayout
    private lateinit var llSep: View
    private lateinit var llMembers: LinearLayout

    /**
     * Either "pan_location" or "event"; together with clickedRecentEvent it decides which screen
     * the events row opens.
     */
    private var locationString = "pan_location"
    /**
     * Event id taken from eventMap when an event filter is chosen; stays 0 until then, which the
     * events row treats as no event.
     */
    private var clickedRecentEvent: Int = 0
    internal lateinit var imgTitle: ImageView

    /**
     * Composer buttons inside the bottom sheet; null until setPostBottomSheetDialog runs, hence
     * the safe calls wherever they are used.
     */
    private var photoContainer: TextView? = null
    private var audioContainer: TextView? = null
    private var videoContainer: TextView? = null


    /**
     * These three flags are copied from the first page response and read by
     * setPostBottomSheetDialog to hide or show the composer's media buttons.
     */
    private var isAudioOn: Boolean = false
    private var isImageUploadable: Boolean = false
    private var isVideoOn: Boolean = false

    /**
     * Written only by updateMenuText, which getHobbyFeed and joinHobby call with the server's
     * joined state.
     */
    private var alreadyJoinedHobby = false
    /**
     * Combines the "hobby_club_join_disallow" preference, the show_join_button extra and the fixed
     * hobby ids checked in initView; when true and the user has not joined, both join controls are
     * hidden.
     */
    private var hobbyClubJoinDisallow = false

    /**
     * Index 0 is always "pan_location" and the later entries are event titles; the PowerMenu
     * filter and the composer's spinner list the same entries in the same order, so their
     * positions index this list directly.
     */
    private val filterList = ArrayList<String>()
    private var hobbyName: String? = ""
    /**
     * Maps event title to event id. Entries are only ever added, never removed, and two events
     * with the same title share one key, so both filterList entries resolve to the id stored last.
     */
    private val eventMap = HashMap<String, Int>()
    /**
     * Used both as the "per" request size and as the threshold that marks a page as full.
     */
    private val PAGE_SIZE = 10
    /**
     * Built anew by setPostBottomSheetDialog on each showPostDialog call.
     */
    private var bottomSheetPostDialog: BottomSheetDialog? = null
    private var postAdapter: IavViewAdapter? = null
    private var postLayout:ConstraintLayout? =null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i("ActivityTracker", "Hobby Feed onCreate called")
        // Assigned before setToolbar because setToolbar calls getEventJoined, which reads the auth
        // token from prefs.
        prefs = PreferenceManager.getDefaultSharedPreferences(this)
        setContentView(R.layout.hobby_club_main)
        // Must run before initView, which reads hobbyName, hobbyId, showJoinButton and
        // textViewTitle that setToolbar fills.
        setToolbar()
        // Only used by pageRefresh to cancel requests on this shared application queue.
        queue = (application as ACApplication).requestQueue
        initView()
    }

    /**
     * Stores the listener that receives the combined result of permission request code 110;
     * setPermission delegates here.
     */
    fun setPermsGranted(callback: isPermsGranted?) {
        this.callback = callback
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the event filter list on every resume; together with the call in setToolbar, a
        // fresh launch issues this request twice, and the second response rebuilds the list the
        // first one filled.
        getEventJoined()
    }

    /**
     * After dispose, any request later added to either container is disposed at once, so late
     * callbacks cannot touch the destroyed views.
     */
    override fun onDestroy() {
        feedRequests.dispose()
        otherRequests.dispose()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // With the composer sheet open, back clears the pending attachments and closes the sheet;
        // this does not return early, so the image-viewer check below still runs.
        if(bottomSheetPostDialog!=null ){
            if( bottomSheetPostDialog!!.isShowing){
                deleteData()
                bottomSheetPostDialog!!.dismiss()
            }
        }
        if (isImageShowing) {
            isImageShowing = false
            findViewById<View>(R.id.image_viewer).visibility = View.GONE
            // Same visibility rule as updateMenuText: the join button comes back only when the
            // user has not joined and joining is allowed.
            if (!alreadyJoinedHobby && !hobbyClubJoinDisallow) btJoinHobby.visibility =
                View.VISIBLE
            else btJoinHobby.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Every options item, including the toolbar home/up button, is handled as a back press.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Opens the full-screen pager at the tapped image and hides the join button until
     * onBackPressed closes it. imgUrls must not be null, as its size is read with !!.
     */
    override fun imageClicked(imgUrls: java.util.ArrayList<Any>?, position: Int) {
        val imageAdapter = TouchImageAdapter(this, imgUrls)
        touchImagePager.adapter = imageAdapter
        touchImagePager.currentItem = position
        findViewById<View>(R.id.image_viewer).visibility = View.VISIBLE
        isImageShowing = true
        btJoinHobby.visibility = View.GONE
        val tvViewPagerPosition = findViewById<TextView>(R.id.tv_item_position)
        // Counter is one-based: position 0 of a three-image list shows "1/3".
        tvViewPagerPosition.text = (position + 1).toString() + "/" + imgUrls!!.size
        // A new listener is added on each call and updates the same counter text as the user
        // swipes.
        touchImagePager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {
            }

            override fun onPageSelected(i: Int) {
                tvViewPagerPosition.text = (i + 1).toString() + "/" + imgUrls!!.size
            }

            override fun onPageScrollStateChanged(i: Int) {

            }
        })
    }

    /**
     * Reads the launch extras, binds the toolbar views and wires the join/leave popup and the feed
     * filter menu; keys missing from the extras leave the field defaults.
     */
    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        imgTitle = toolbar.findViewById(R.id.toolbar_title_img)
        textViewTitle = toolbar.findViewById(R.id.toolbar_title)
        intent.extras?.let {
            if (it.containsKey("hobby_id")) hobbyId = it.getInt("hobby_id")
            if (it.containsKey("hobby_name")) hobbyName = it.getString("hobby_name")
            if (it.containsKey("show_join_button")) showJoinButton =
                it.getBoolean("show_join_button", false)
        }

        btnFilter = toolbar.findViewById(R.id.buzz_filter)
        llFilter = findViewById(R.id.sort_layout)
        viewFiler = llFilter.findViewById(R.id.filter_drop)
        tvFilter = llFilter.findViewById(R.id.deal_cat_name)
        tvFilter.text = getString(R.string.hobby_buzz)
        SetActionBarLogo.setImage(this, imgTitle, textViewTitle)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        val adapter: ArrayAdapter<*>
        adapter = ArrayAdapter.createFromResource(
            this,
            R.array.newsfeed_filters, R.layout.spinner_selected_item
        )
        adapter.setDropDownViewResource(R.layout.spinner_item)

        imgTitle.visibility = View.GONE
        btnFilter.visibility = View.GONE
        // Seeds filterList with its fixed first entry; getHobbyFeed sends this text as the filter
        // value while index 0 is selected, and both menus show it as "Buzz".
        filterList.add("pan_location")
        getEventJoined()

        // The popup always holds a single item with id 0; its label depends on the joined state
        // and on the "font_corporate_id" preference, and a missing preference matches none of the
        // fixed ids and gets the default label.
        btnFilter.setOnClickListener {
            val menu = PopupMenu(this, btnFilter)

            if (alreadyJoinedHobby) {
                if (prefs.getString("font_corporate_id", "").equals("839", false)) {
                    menu.menu.add(Menu.NONE, 0, 0, getString(R.string.hobbyFeed_leave_club))
                } else if (prefs.getString("font_corporate_id", "").equals("1134", false)) {
                    menu.menu.add(Menu.NONE, 0, 0, getString(R.string.hobby_bajaj_leave))
                } else if (prefs.getString("font_corporate_id", "")
                        .equals("784", false) || prefs.getString("font_corporate_id", "")
                        .equals("1646", false)
                ) {
                    menu.menu.add(Menu.NONE, 0, 0, getString(R.string.hobbyFeed_leaveHobby_community))
                } else if (prefs.getString("font_corporate_id", "").equals("1699", false)) {
                    menu.menu.add(Menu.NONE, 0, 0, getString(R.string.hobbyFeed_leaveHobby_community_deloitte))
                }else {
                    menu.menu.add(Menu.NONE, 0, 0, getString(R.string.hobbyFeed_loeaveHobby))
                }

            } else {
                if (prefs.getString("font_corporate_id", "").equals("839", false)) {
                    menu.menu.add(Menu.NONE, 0, 0, getString(R.string.hobbyFeed_join_club))
                } else if (prefs.getString("font_corporate_id", "").equals("1134", false)) {
                    menu.menu.add(Menu.NONE, 0, 0, getString(R.string.hobby_bajaj_join))
                } else if (prefs.getString("font_corporate_id", "")
                        .equals("784", false) || prefs.getString("font_corporate_id", "")
                        .equals("1646", false)
                ) {
                    menu.menu.add(Menu.NONE, 0, 0, getString(R.string.hobbyFeed_joinHobby_community))
                } else if (prefs.getString("font_corporate_id", "").equals("1699", false)) {
                    menu.menu.add(Menu.NONE, 0, 0, getString(R.string.hobbyFeed_joinHobby_community_deloitte))
                }
                else {
                    menu.menu.add(Menu.NONE, 0, 0, getString(R.string.hobbyFeed_joinHobby))
                }

            }

            menu.show()

            // Leaving asks for confirmation through dialogListener, whose positive button calls
            // leaveHobby; joining runs without confirmation.
            menu.setOnMenuItemClickListener {
                if (alreadyJoinedHobby) {
                    AlertDialog.Builder(this)
                        .setMessage(getString(R.string.hobbuFeed_want_to_leave))
                        .setPositiveButton(
                            getString(R.string.hobbyFeed_YES),
                            dialogListener
                        )
                        .setNegativeButton(
                            getString(R.string.hobbyFeed_NO),
                            dialogListener
                        )
                        .show()
                } else
                    joinHobby(hobbyId.toString())

                true
            }
        }

        viewFiler.visibility = View.VISIBLE

        // Builds the filter menu from filterList each time it opens, so events added by a later
        // getEventJoined response appear on the next tap.
        viewFiler.setOnClickListener {
            val menulist = mutableListOf<PowerMenuItem>()
            for (i in filterList.indices) {
                if (i == 0) menulist.add(
                    PowerMenuItem(
                        "Buzz",
                        false
                    )
                ) else menulist.add(
                    PowerMenuItem(
                        filterList[i],
                        false
                    )
                )
            }

            val obj = PowerMenu.Builder(this).addItemList(menulist)
                .setTextSize(14).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.black
                    )
                ).setMenuColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                ).setOnMenuItemClickListener { position, item ->
                    if (selectedFilterPosition < 1) {
                        if (selectedFilterPosition != position) {
                            // Assigned before updateEvents, because updateEvents reads the event
                            // id through selectedFilterPosition.
                            selectedFilterPosition = position
                            if (position == 0) {
                                locationString = "pan_location"
                                tvFilter.text = "Buzz"
                            } else {
                                locationString = "event"
                                // Every title added to filterList is also put into eventMap, so
                                // this lookup finds an id for any event row of the menu.
                                clickedRecentEvent =
                                    eventMap[filterList[position]]!!
                                updateEvents()
                                tvFilter.text = item.title
                            }
                            // Rebuilds the adapter and requests page 1 with the new filter.
                            pageRefresh()
                        }
                    } else {
                        if (!tvFilter.text.toString()
                                .equals(item.title.toString(), ignoreCase = true)
                        ) {
                            selectedFilterPosition = position
                            if (position == 0) {
                                locationString = "pan_location"
                                tvFilter.text = "Buzz"
                            } else {
                                locationString = "event"
                                clickedRecentEvent =
                                    eventMap[filterList[position]]!!
                                updateEvents()
                                tvFilter.text = item.title
                            }
                            pageRefresh()
                        }
                    }
                }.setAutoDismiss(true).build()
            obj.showAsDropDown(viewFiler)

        }
    }


    /**
     * Records the joined state and sets control visibility: the toolbar popup button shows when
     * joined or when joining is allowed, and the separate join button shows only when not joined
     * and allowed. The label set while hidden is overwritten by getHobbyFeed right after this
     * call.
     */
    private fun updateMenuText(alreadyJoined: Boolean) {
        alreadyJoinedHobby = alreadyJoined
        if (alreadyJoined)
            btnFilter.visibility = View.VISIBLE
        else {
            if (hobbyClubJoinDisallow)
                btnFilter.visibility = View.GONE
            else
                btnFilter.visibility = View.VISIBLE
        }


        if (alreadyJoined || hobbyClubJoinDisallow) {
            btJoinHobby.visibility = View.GONE
            var text =""
            if (prefs.getString(
                    "font_corporate_id",
                    ""
                ).equals("839", false)
            ) {
                text = getString(R.string.hobbyFeed_join_club)
            } else if (prefs.getString(
                    "font_corporate_id",
                    ""
                ).equals("1134", false)
            ) {
                text = getString(R.string.hobby_bajaj_join)
            }else if (prefs.getString(
                    "font_corporate_id",
                    ""
                ).equals("784", false) || prefs.getString(
                    "font_corporate_id",
                    ""
                ).equals("1646", false)
            ) {
                text = getString(R.string.hobbyFeed_joinHobby_community)
            } else if (prefs.getString("font_corporate_id", "").equals("1699", false)) {
                text = getString(R.string.hobbyFeed_joinHobby_community_deloitte)
            }else {
                text = getString(R.string.hobbyFeed_joinHobby)
            }
            btJoinHobby.text = text
        } else {
            btJoinHobby.visibility = View.VISIBLE
            // The click listener stays on the button after a later join; it is only hidden again
            // by the branch above.
            btJoinHobby.setOnClickListener {
                joinHobby(hobbyId.toString())
            }
        }

    }

    /**
     * Requires setToolbar to have run first, since it dereferences hobbyName with !! and writes
     * into textViewTitle.
     */
    private fun initView() {

        textViewTitle.text = hobbyName!!
        textViewTitle.visibility = View.VISIBLE
        progressBar = findViewById(R.id.feed_progress)
        tvError = findViewById(R.id.error_buzz)
        llHobbyFilters = findViewById(R.id.hobby_filters)
        tvFilter1 = findViewById(R.id.filter1)
        tvFilter2 = findViewById(R.id.filter2)
        tvFilter3 = findViewById(R.id.filter3)
        tvFilter4 = findViewById(R.id.filter4)
        spEventFilters = findViewById(R.id.sp_events)
        llEvents = findViewById(R.id.ll_events)
        llSep = findViewById(R.id.ll_sep)
        llMembers = findViewById(R.id.ll_members_hobby)
        btJoinHobby = findViewById(R.id.btn_join_hobby)
        touchImagePager = findViewById(R.id.full_screeen_viewpager)
        llMembers.setOnClickListener {
            val intent = Intent(this, MemberList::class.java)
            intent.putExtra("location", "pan_location")
            intent.putExtra("hobby_id", hobbyId)
            startActivity(intent)
        }
        // Start from the preference, let a true show_join_button extra lift the restriction, and
        // then always allow joining for the fixed hobby ids checked below.
        hobbyClubJoinDisallow = prefs.getBoolean("hobby_club_join_disallow",false)

        if(hobbyClubJoinDisallow) {
            if(showJoinButton){
                hobbyClubJoinDisallow = false
            }else{
                hobbyClubJoinDisallow = true
            }
        }
        if (hobbyId != null && hobbyId == 769) {
            hobbyClubJoinDisallow = false
        } else if (hobbyId != null && hobbyId == 519) {
            hobbyClubJoinDisallow = false
        } else if (hobbyId != null && hobbyId == 520) {
            hobbyClubJoinDisallow = false
        } else if (hobbyId != null && hobbyId == 521) {
            hobbyClubJoinDisallow = false
        } else if (hobbyId != null && hobbyId == 522) {
            hobbyClubJoinDisallow = false
        } else if (hobbyId != null && hobbyId == 523) {
            hobbyClubJoinDisallow = false
        } else if (hobbyId != null && hobbyId == 576) {
            hobbyClubJoinDisallow = false
        }





        // This preference hides the events row and its separator entirely.
        if (prefs.getBoolean("hide_hobby_club_calendar_mobile",false)) {
            llSep.visibility = View.GONE
            llEvents.visibility = View.GONE
        }

        llEvents.setOnClickListener {
            // With an event filter active and a positive id it opens that event's details;
            // otherwise it opens the event list for the hobby. Inside the apply blocks below, this
            // is the hobbyId or event id value, not the activity.
            if(this!!.locationString.equals("event") && this!!.clickedRecentEvent>0){
                val mIntent = Intent(this,EventDetailsPage::class.java)
                this!!.hobbyId.apply {
                    // EventDetailsPage receives hobby_id as a String ("null" when hobbyId is
                    // null), while EventDialog below receives it as an Int and only when it is
                    // set.
                    mIntent.putExtra("hobby_id",this.toString())
                }
                this!!.clickedRecentEvent.apply {
                    mIntent.putExtra("event_id",this.toString())
                }
                this.startActivity(mIntent)
            }else{
                val intent = Intent(this, EventDialog::class.java)
                if (hobbyId != null) {
                    intent.putExtra("hobby_id", hobbyId!!)
                }
                startActivity(intent)
            }
        }

        // Non-cancellable loading dialog, shown by postHobbyFeed and dismissed when the upload
        // answers.
        val builder= androidx.appcompat.app.AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setView(R.layout.progress_loading)
        progressDialog = builder.create()




        recyclerView = findViewById(R.id.reward_notification_view)
        val linearLayoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = linearLayoutManager

        llHobbyFilters.visibility = View.GONE

        // Initial adapter for the general feed. pageRefresh repeats most of this wiring on each
        // new adapter, and getHobbyFeed sets the post dialog callback again on every first page.
        adapter = HobbyNewsFeedAdapter(this, recyclerView,1, hobbyId, "pan_location", eventMap, isCurrentLanguageEnglish(), currentLang)
        adapter!!.setSelectImageListener(this)
        adapter!!.setPostDialogCallBack(this)
        recyclerView.adapter = adapter
        adapter!!.setCallback(this)
        adapter!!.setOnLoadMoreListener(onLoadMoreListener)
        // Assigned here because the popup built in setToolbar refers to it when clicked; initView
        // runs in onCreate, so it is set before any click.
        dialogListener = DialogInterface.OnClickListener { _, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> leaveHobby(
                    hobbyId.toString()
                )
                DialogInterface.BUTTON_NEGATIVE ->
                    //No button clicked
                    return@OnClickListener
            }
        }

        findViewById<Button>(R.id.image_pager_close).setOnClickListener { onBackPressed() }
        // Offline at start shows a dialog whose OK finishes the activity; otherwise the first ten
        // members are fetched.
        if (!CheckNetwork.isNetworkAvailable(this)) {
            showAlertDialog()
        } else {
            getMembersList()
        }
    }


    /**
     * Requests page 1 with 10 members and hands the result to MembersListCallback; the token falls
     * back to an empty string when none is stored.
     */
    fun getMembersList() {
        val origin = ApiGetMemberList().setHobbyID(hobbyId.toString()).setPageIndex("1").setPageSize("10").setLanguage(isCurrentLanguageEnglish(),currentLang)
        val param = HashMap<String, String>()
        param["token"] = prefs.getString("authentication_token", "")!!
        Net.getInstance(this).doMakeSingleApiCall(origin, param, MembersListCallback(origin, this))
    }

    /**
     * Fetches another page only after the first page came back full (startPageIndex above 1), when
     * more pages remain and none is loading. Example: page 1 returns 10 items, so startPageIndex
     * becomes 2 and a placeholder is appended; reaching it requests page 2.
     */
    private val onLoadMoreListener: OnLoadMoreListener = object : OnLoadMoreListener {
        override fun onLoadMore(
        ) {
            if (startPageIndex > 1) {
                if (!isLastPage) {
                    if (!pageLoading) getHobbyFeed(startPageIndex)
                } else {
                    // At the last page the placeholder row is removed so the loading row
                    // disappears.
                    adapter!!.deleteLastData()
                    adapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Resets paging, drops any in-flight page request, and replaces the adapter so the feed
     * restarts at page 1 with the current filter.
     */
    private fun pageRefresh() {
        startPageIndex = 1
        isLastPage = false
        // clear disposes the held requests but keeps the container usable, unlike dispose in
        // onDestroy.
        feedRequests.clear()
        // The filter returns true for every request, so all requests on the shared application
        // queue are cancelled; pageLoading is reset only if at least one request is checked, and
        // getHobbyFeed sets it again right after.
        queue.cancelAll { pageLoading = false
            true }
        // The adapter receives the selected filterList entry, which is "pan_location" at index 0
        // and an event title otherwise.
        adapter = HobbyNewsFeedAdapter(this, recyclerView,1, hobbyId, filterList[selectedFilterPosition],
            eventMap, isCurrentLanguageEnglish(), currentLang)
        adapter!!.setSelectImageListener(this)
        recyclerView.adapter = adapter
        getHobbyFeed(startPageIndex)
        adapter!!.setOnLoadMoreListener(onLoadMoreListener)
        adapter!!.setCallback(this)
    }

    private lateinit var dialogListener: DialogInterface.OnClickListener

    private var callback: isPermsGranted? = null
    
    /**
     * Requests one page and updates the adapter. Example params: at index 0 they are
     * filter=pan_location; at an event titled "Run" mapped to id 57 they are event_id=57 and
     * filter=event, with per=10 and the page number in both cases.
     */
    fun getHobbyFeed(pageIndex: Int) {
        pageLoading = true
        tvError.visibility = View.GONE
        // The full-screen progress bar appears only for the first page; later pages rely on the
        // placeholder row.
        if (pageIndex == 1) progressBar.visibility = View.VISIBLE

        val param: MutableMap<String, String> = HashMap()
        param["per"] = PAGE_SIZE.toString()
        param["page"] = pageIndex.toString()

        if(selectedFilterPosition<1){
            param["filter"] = filterList[selectedFilterPosition]
        }else{
            val id = eventMap[filterList[selectedFilterPosition]]!!
            param["event_id"] = id.toString()
            param["filter"] = "event"
        }
        param["hobby_id"] = hobbyId.toString()
        param["device_type"] = "mobile"

        // A locale is sent only for non-English users, presumably so the server returns translated
        // text.
        if (!isCurrentLanguageEnglish()) {
            param["to_locale"] = currentLang
        }

        Log.e("events", param.toString())
        val apiInterface = ApiClient.getRxClient().create(
            ApiInterface::class.java
        )
        // Kept in feedRequests so that pageRefresh can drop this request if the filter changes
        // before it answers.
        val composite = feedRequests
        composite.add(
            apiInterface.getHobbyFeed(param, prefs?.getString("authentication_token", "")!!)
                .subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribeWith(object : DisposableSingleObserver<HobbyFeedMain?>() {
                    override fun onSuccess(@NonNull hobbyFeedMain: HobbyFeedMain) {
                        progressBar.visibility = View.GONE
                        pageLoading = false
                        if (hobbyFeedMain.isSuccess) {
                            // startPageIndex still equals pageIndex here because it is incremented
                            // further down. Example with count 25: page 1 gives 25 <= 10 false,
                            // page 2 gives 25 <= 20 false, page 3 gives 25 <= 30 true.
                            isLastPage =
                                hobbyFeedMain.count <= startPageIndex * PAGE_SIZE
                            val data = ArrayList<Any>(hobbyFeedMain.results)
                            // Only the first page replaces the adapter data and copies the media
                            // flags the composer uses; the last setData argument is true when the
                            // user has joined or the "non_hobby_club_members_post_visibility"
                            // preference is false.
                            if (pageIndex == 1) {
                                val alreadyJoined = hobbyFeedMain.alreadyJoined
                                isAudioOn = hobbyFeedMain.audioUploadEnabled
                                isImageUploadable = hobbyFeedMain.isImageUploadable
                                isVideoOn = hobbyFeedMain.videoUploadEnabled
                                adapter!!.isLeader(isLeader)
                                prefs?.getString("font_corporate_id", "")
                                    ?.let { adapter!!.setCorporateID(it) }
                                adapter!!.setData(
                                    data,
                                    selectedFilterPosition,
                                    alreadyJoined, hobbyFeedMain.isImageUploadable, hobbyFeedMain.audioUploadEnabled,
                                    hobbyFeedMain.videoUploadEnabled,
                                    (alreadyJoined || !prefs?.getBoolean("non_hobby_club_members_post_visibility",false)!!)
                                )
                                // An edit that could not be applied earlier is applied again after
                                // the fresh data is set.
                                if (isAdapterDataCleared && editedPos!=null && editedNf!=null){
                                    adapter!!.setEditedData(editedNf!!,editedPos!!)
                                }
                                adapter?.let{
                                    it.setPostDialogCallBack(this@HobbyFeed)
                                }

                                // A full page appends the placeholder string that shows the
                                // loading row and moves to the next page. If count is exactly 10,
                                // isLastPage is already true, so the next load-more call just
                                // removes this placeholder.
                                if (data.size >= PAGE_SIZE) { // placeholder entry marking that more pages may follow
                                        adapter!!.isLeader(isLeader)
                                    prefs?.getString("font_corporate_id", "")
                                        ?.let { adapter!!.setCorporateID(it) }
                                        val list = ArrayList<Any>()
                                        list.add("abc")
                                        adapter!!.addNewData(list)
                                        startPageIndex++
                                }

                                // An empty first page shows the error text instead of a blank
                                // list.
                                if(data.size==0){
                                    tvError.visibility = View.VISIBLE
                                }else{
                                    tvError.visibility = View.GONE
                                }

                            } else {
                                // Later pages first remove the placeholder added by the previous
                                // page, then append the new items.
                                adapter!!.deleteLastData()
                                adapter!!.addNewData(data)
                                if (data.size >= PAGE_SIZE) { // placeholder entry marking that more pages may follow
                                    adapter!!.isLeader(isLeader)
                                    prefs?.getString("font_corporate_id", "")
                                        ?.let { adapter!!.setCorporateID(it) }
                                    val list = ArrayList<Any>()
                                    list.add("abc")
                                    adapter!!.addNewData(list)
                                    startPageIndex++
                                }
                            }

                            // updateMenuText runs first and may set the join label; the label
                            // chosen here replaces it.
                            if (hobbyFeedMain.alreadyJoined) {
                                updateMenuText(true)
                                val leaveHobby = if (prefs.getString(
                                        "font_corporate_id",
                                        ""
                                    ).equals("839", false)
                                ) {
                                    getString(R.string.hobbyFeed_leave_club)
                                } else if (prefs.getString(
                                        "font_corporate_id",
                                        ""
                                    ).equals("784", false) || prefs.getString(
                                        "font_corporate_id",
                                        ""
                                    ).equals("1646", false)
                                ) {
                                    getString(R.string.hobbyFeed_leaveHobby_community)
                                } else if (prefs.getString("font_corporate_id", "").equals("1699", false)) {
                                    getString(R.string.hobbyFeed_leaveHobby_community_deloitte)
                                }else {
                                    getString(R.string.hobbyFeed_loeaveHobby)
                                }
                                btJoinHobby.text = leaveHobby
                            } else {
                                updateMenuText(false)
                                val joinHobby = if (prefs.getString(
                                        "font_corporate_id",
                                        ""
                                    ).equals("839", false)
                                ) {
                                    getString(R.string.hobbyFeed_join_club)
                                } else if (prefs.getString(
                                        "font_corporate_id",
                                        ""
                                    ).equals("784", false) || prefs.getString(
                                        "font_corporate_id",
                                        ""
                                    ).equals("1646", false)
                                ) {
                                    getString(R.string.hobbyFeed_joinHobby_community)
                                } else if (prefs.getString("font_corporate_id", "").equals("1699", false)) {
                                    getString(R.string.hobbyFeed_joinHobby_community_deloitte)
                                }else {
                                    getString(R.string.hobbyFeed_joinHobby)
                                }
                                btJoinHobby.text = joinHobby
                            }
                        } else {
                            // A failed response removes the last row, normally the placeholder,
                            // and on page 1 still sets empty data so the adapter gets the joined
                            // state and media flags.
                            adapter!!.deleteLastData()
                            adapter!!.notifyDataSetChanged()
                            if (pageIndex == 1) {
                                tvError.visibility = View.VISIBLE
                                val data = ArrayList<Any>()

                                val alreadyJoined = hobbyFeedMain.alreadyJoined
                                isAudioOn = hobbyFeedMain.audioUploadEnabled
                                isImageUploadable = hobbyFeedMain.isImageUploadable
                                isVideoOn = hobbyFeedMain.videoUploadEnabled
                                adapter!!.isLeader(isLeader)
                                prefs?.getString("font_corporate_id", "")
                                    ?.let { adapter!!.setCorporateID(it) }
                                adapter!!.setData(
                                    data,
                                    selectedFilterPosition,
                                    alreadyJoined, hobbyFeedMain.isImageUploadable, hobbyFeedMain.audioUploadEnabled,
                                    hobbyFeedMain.videoUploadEnabled,
                                    (alreadyJoined || !prefs?.getBoolean("non_hobby_club_members_post_visibility",false)!!)
                                )

                                adapter?.let{
                                    it.setPostDialogCallBack(this@HobbyFeed)
                                }

                                if (hobbyFeedMain.alreadyJoined) {
                                    updateMenuText(true)
                                    val leaveHobby = if (prefs.getString(
                                            "font_corporate_id",
                                            ""
                                        ).equals("839", false)
                                    ) {
                                        getString(R.string.hobbyFeed_leave_club)
                                    } else if (prefs.getString(
                                            "font_corporate_id",
                                            ""
                                        ).equals("1134", false)
                                    ) {
                                        getString(R.string.hobby_bajaj_leave)
                                    } else if (prefs.getString(
                                            "font_corporate_id",
                                            ""
                                        ).equals("784", false) || prefs.getString(
                                            "font_corporate_id",
                                            ""
                                        ).equals("1646", false)
                                    ) {
                                        getString(R.string.hobbyFeed_leaveHobby_community)
                                    } else if (prefs.getString("font_corporate_id", "").equals("1699", false)) {
                                        getString(R.string.hobbyFeed_leaveHobby_community_deloitte)
                                    }else {
                                        getString(R.string.hobbyFeed_loeaveHobby)
                                    }
                                    btJoinHobby.text = leaveHobby
                                } else {
                                    updateMenuText(false)
                                    val joinHobby = if (prefs.getString(
                                            "font_corporate_id",
                                            ""
                                        ).equals("839", false)
                                    ) {
                                        getString(R.string.hobbyFeed_join_club)
                                    } else if (prefs.getString(
                                            "font_corporate_id",
                                            ""
                                        ).equals("1134", false)
                                    ) {
                                        getString(R.string.hobby_bajaj_join)
                                    } else if (prefs.getString(
                                            "font_corporate_id",
                                            ""
                                        ).equals("784", false) || prefs.getString(
                                            "font_corporate_id",
                                            ""
                                        ).equals("1646", false)
                                    ) {
                                        getString(R.string.hobbyFeed_joinHobby_community)
                                    } else if (prefs.getString("font_corporate_id", "").equals("1699", false)) {
                                        getString(R.string.hobbyFeed_joinHobby_community_deloitte)
                                    }else {
                                        getString(R.string.hobbyFeed_joinHobby)
                                    }
                                    btJoinHobby.text = joinHobby
                                }
                            }
                        }
                    }

                    // Network or parsing errors drop the last row and, on the first page, show the
                    // error text; the paging state is left as it was.
                    override fun onError(@NonNull e: Throwable) {
                        progressBar.visibility = View.GONE
                        pageLoading = false
                        adapter!!.deleteLastData()
                        adapter!!.notifyDataSetChanged()
                        if (pageIndex == 1) tvError.visibility = View.VISIBLE
                    }
                })
        )
    }

    /**
     * Fills filterList and eventMap with the hobby's events. A list with only its first entry gets
     * the titles appended; a longer list is rebuilt from "pan_location" onwards. Errors are
     * ignored, so the current entries stay.
     */
    private fun getEventJoined() {
        Log.e("Events", hobbyId.toString())
        val apiInterface = ApiClient.getRxClient().create(
            ApiInterface::class.java
        )
        val composite = otherRequests
        composite.add(
            apiInterface.getJoinedEvents(hobbyId, prefs?.getString("authentication_token", "")!!)
                .subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribeWith(object : DisposableSingleObserver<JoinedEvents?>() {
                    override fun onSuccess(@NonNull eventJoinedResponse: JoinedEvents) {
                        // isSuccess, each title and each eventId are read with !!, so a response
                        // missing any of them throws inside onSuccess.
                        if (eventJoinedResponse.isSuccess!!) {

                            if (eventJoinedResponse.allEvents != null && filterList.size<=1) {
                                for (i in eventJoinedResponse.allEvents!!.indices) {
                                    filterList.add(eventJoinedResponse.allEvents!![i].title!!)
                                    eventMap[eventJoinedResponse.allEvents!![i].title!!] =
                                        eventJoinedResponse.allEvents!![i].eventId!!
                                }
                            }else if (eventJoinedResponse.allEvents != null && filterList.size>1){
                                filterList.clear()
                                filterList.add("pan_location")
                                for (i in eventJoinedResponse.allEvents!!.indices) {
                                    filterList.add(eventJoinedResponse.allEvents!![i].title!!)
                                    eventMap[eventJoinedResponse.allEvents!![i].title!!] =
                                        eventJoinedResponse.allEvents!![i].eventId!!
                                }
                            }
                        }
                    }

                    override fun onError(@NonNull e: Throwable) {
                    }
                })
        )
    }


    /**
     * Sends the currently selected event id to the server; a title missing from eventMap would
     * send the text "null". The response goes to RecentEventsObserver.
     */
    private fun updateEvents(){
        val params: MutableMap<String, String> = HashMap()
        params["event_id"] = eventMap[filterList[selectedFilterPosition]].toString()
        val apiInterface = ApiClient.getRxClient().create(
            ApiInterface::class.java
        )
        val composite = otherRequests
        composite.add(
            apiInterface.updateEvents(
                params,
                prefs?.getString("authentication_token", "")!!
            )
                .subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribeWith(RecentEventsObserver())
        )
    }



    /**
     * Joins the hobby. On success it shows a message, switches the button to a leave label,
     * records the joined state and reloads the feed; an unsuccessful response opens a dialog whose
     * OK finishes the activity.
     */
    private fun joinHobby(hobbyId: String) {
        val params: MutableMap<String, String> = HashMap()
        params["hobby_id"] = hobbyId
        val apiInterface = ApiClient.getRxClient().create(
            ApiInterface::class.java
        )
        val composite = otherRequests
        composite.add(
            apiInterface.joinHobby(
                params,
                prefs?.getString("authentication_token", "")!!
            )
                .subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribeWith(object : DisposableSingleObserver<EventJoinResponse?>() {
                    override fun onSuccess(@NonNull eventResponse: EventJoinResponse) {
                        if (eventResponse.success) {
                            if (prefs.getString(
                                    "font_corporate_id",
                                    ""
                                ).equals("1134", false)
                            ) {
                                Toast.makeText(
                                    this@HobbyFeed,
                                    getString(R.string.hobby_bajaj_join_success),
                                    Toast.LENGTH_SHORT
                                ).show()
                                btJoinHobby.text = getString(R.string.hobby_bajaj_leave)
                            } else if (prefs.getString(
                                    "font_corporate_id",
                                    ""
                                ).equals("784", false) || prefs.getString(
                                    "font_corporate_id",
                                    ""
                                ).equals("1646", false)
                            ) {
                                Toast.makeText(
                                    this@HobbyFeed,
                                    eventResponse.info,
                                    Toast.LENGTH_SHORT
                                ).show()
                                btJoinHobby.text = getString(R.string.hobbyFeed_leaveHobby_community)
                            } else if (prefs.getString("font_corporate_id", "").equals("1699", false)) {
                                Toast.makeText(
                                    this@HobbyFeed,
                                    eventResponse.info,
                                    Toast.LENGTH_SHORT
                                ).show()
                                btJoinHobby.text = getString(R.string.hobbyFeed_leaveHobby_community_deloitte)
                            }else {
                                Toast.makeText(
                                    this@HobbyFeed,
                                    eventResponse.info,
                                    Toast.LENGTH_SHORT
                                ).show()
                                btJoinHobby.text = "Leave Hobby"
                            }
                            updateMenuText(true)
                            pageRefresh()
                        } else {
                            showErrorDialog(eventResponse.info)
                        }
                    }

                    // With no connection the offline dialog (which also finishes the activity) is
                    // shown, otherwise a generic error toast.
                    override fun onError(@NonNull e: Throwable) {
                        if (!CheckNetwork.isNetworkAvailable(this@HobbyFeed)) showAlertDialog()
                        else Toast.makeText(
                            this@HobbyFeed,
                            getString(R.string.default_error),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                })
        )
    }

    /**
     * Leaves the hobby; a successful response shows a message and closes the screen with finish().
     * An unsuccessful response has no visible effect.
     */
    private fun leaveHobby(hobbyId: String) {
        val params: MutableMap<String, String> = HashMap()
        params["hobby_id"] = hobbyId
        val apiInterface = ApiClient.getRxClient().create(
            ApiInterface::class.java
        )
        val composite = otherRequests
        composite.add(
            apiInterface.leaveHobby(
                params, prefs?.getString("authentication_token", "")!!
            ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribeWith(object : DisposableSingleObserver<EventJoinResponse?>() {
                    override fun onSuccess(@NonNull eventResponse: EventJoinResponse) {
                        if (eventResponse.success) {
                            if (prefs.getString(
                                    "font_corporate_id",
                                    ""
                                ).equals("1134", false)
                            ) {
                                Toast.makeText(
                                    this@HobbyFeed,
                                    getString(R.string.hobby_baja_leave_success),
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                Toast.makeText(
                                    this@HobbyFeed,
                                    eventResponse.info,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            finish()
                        }
                    }

                    override fun onError(@NonNull e: Throwable) {
                        if (!CheckNetwork.isNetworkAvailable(this@HobbyFeed)) showAlertDialog()
                        else Toast.makeText(
                            this@HobbyFeed,
                            getString(R.string.default_error),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                })
        )
    }
    /**
     * Called when a post's detail dialog closes; it re-enables comment taps and passes the updated
     * counts, poll options, image and message to the adapter. reactedData and reactionDetails are
     * not forwarded.
     */
    override fun onDismiss(position: Int, likeCount: Int, commentCount: Int, isLiked: Boolean, pollOptions: ArrayList<NewsfeedData.PollOptions>,buzzImage:String,customMessage:String,reactedData:ReactedData,reactionDetails:ReactionDetails) {
        if (adapter != null) {
            adapter!!.setCommentsClickable(true)
            adapter!!.addChanges(position, likeCount, commentCount, isLiked, pollOptions,buzzImage,customMessage)
        }
    }

    /**
     * Any removed post triggers a full reload from page 1 rather than a removal at that position.
     */
    override fun onItemRemoved(position: Int) {
        if (adapter != null) {

            pageRefresh()
        }
    }
    
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 123 is shared by checkPermission and checkCameraPermission. Every requested
        // permission must be granted: results [GRANTED, DENIED] for CAMERA and
        // READ_EXTERNAL_STORAGE give 0 and nothing opens; all granted resumes the action stored in
        // userChosenTask.
        if (requestCode == MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE && grantResults.isNotEmpty() && permissions.size == grantResults.size) {
            val permsGranted = run {
                var granted = 1
                for (i in permissions.indices) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        granted = 0
                    }
                }
                granted
            }
            if (permsGranted == 1) {
                if (userChosenTask == getString(R.string.rewardNewsFeed_takePhoto)) {
                    cameraIntent()
                } else if (userChosenTask == getString(R.string.rewardNewsFeed_chooseGallary)) {
                    galleryIntent()
                }
            }
        }

        // Code 112 comes from recordAudioFromMic. Below API 33 both the microphone and the storage
        // result must be granted; from API 33 only the first, microphone, result is checked.
        if (requestCode == 112) {
            Log.d("#data", "on permission result")
            if (grantResults.isNotEmpty()){
                if(Build.VERSION.SDK_INT <33) {
                    if (grantResults.size > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) { //audio
                        //storage
                        doRecordAudio()
                    } else {
                        Toast.makeText(
                            this,
                            R.string.permission_not_granted,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }else{
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) { //audio
                        doRecordAudio()
                    } else {
                        Toast.makeText(
                            this,
                            R.string.permission_not_granted,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

            }
            else if (grantResults.size > 1) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED)
                    Toast.makeText(
                        this,
                        R.string.cannot_record_without_microphone_access,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                if (grantResults[1] != PackageManager.PERMISSION_GRANTED)
                    Toast.makeText(
                        this,
                        R.string.cannot_store_recorded_file_without_storage_access,
                        Toast.LENGTH_SHORT
                    )
                        .show()
            }else{
                // Empty results, as when the request is interrupted, show the not-granted message.
                Toast.makeText(
                    this,
                    R.string.permission_not_granted,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Code 125 comes from checkPermissionForAudioStorage; 0 is
        // PackageManager.PERMISSION_GRANTED, and a grant opens the audio file picker.
        if (requestCode == 125) {
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == 0) //audio storage
                    audioFromFilesIntent() else Toast.makeText(
                    this, resources
                        .getString(R.string.permission_storage_access), Toast.LENGTH_SHORT
                ).show()
            } else Toast
                .makeText(
                    this, resources
                        .getString(R.string.permission_not_granted), Toast.LENGTH_SHORT
                ).show()
        }

        // Code 111 comes from chooseVideo and the composer's video button; a grant opens the video
        // picker.
        if (requestCode == 111) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                pickVideo()
            } else {
                Toast.makeText(
                    this, R.string.cannot_upload_video_file_without_write_access,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Handled the same way as code 111.
        if (requestCode == 331) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) pickVideo() else Toast.makeText(
                this,
                R.string.cannot_upload_video_file_without_write_access, Toast.LENGTH_SHORT
            ).show()
        }
        // Code 110 reports a single all-granted flag to the callback registered through
        // setPermission; callback must be set before this code arrives, as it is called with !!.
        if (requestCode == 110) {
            Log.d("#data", "Ctx is this")
            val permsGranted = grantResults.isNotEmpty() && permissions.size == grantResults.size && run {
                var granted = 1
                for (i in permissions.indices) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        granted = 0
                    }
                }
                granted
            } == 1
            callback!!.permsGranted(permsGranted)
        }
    }

    /**
     * Opens the recorder dialog. A confirmed recording is stored in tempAudioFile for
     * postHobbyFeed and shown in both adapters; postAdapter must exist, so this is meant to run
     * while the composer sheet is built.
     */
    private fun doRecordAudio() {
        val fm = supportFragmentManager
        val audioRecordDialogBox = AudioRecordDialogBox.getInstance(object :
            AudioButtonsClick {
            override fun onAddClicked(audioFile: File) {
                if (audioFile!!.exists()) {
                    audioExists = true
                    adapter!!.setAudioExists(audioExists, audioFile)
                    postAdapter!!.getData("Audio","",audioFile)
                    tempAudioFile = audioFile
                }

            }

            override fun onCancelClicked() {
                audioExists = false
                tempAudioFile = null
                adapter?.let {
                    it.setAudioExists(audioExists,null)
                }
            }

        })
        // When audio is already attached, "Go back" only closes the prompt, while "Delete" clears
        // the stored file and opens the recorder again.
        if (audioExists == false) {
            audioRecordDialogBox.show(fm, "TAG")
        } else {
            val dialog = androidx.appcompat.app.AlertDialog.Builder(this)
                .setTitle("Audio already recorded")
                .setMessage("Recording again will delete the existing recorded file")
                .setPositiveButton(
                    "Go back"
                ) { dialog, which ->
                }
                .setNegativeButton("Delete") { dialog, which ->
                    audioExists = false
                    tempAudioFile = null
                    audioRecordDialogBox.show(fm, "TAG")
                }.create()
            val window = dialog.window
            window!!.attributes.windowAnimations = R.style.dialog_animation
            dialog.show()
        }
    }

    /**
     * Opens a system chooser for any video; the picked result arrives in onActivityResult under
     * ADD_VIDEO_FROM_STORAGE and goes to addVideo. An existing video must be discarded through the
     * prompt first.
     */
    private fun pickVideo() {
        val pickVideo =
            Intent()
        pickVideo.type = "video/*"
        pickVideo.action = Intent.ACTION_GET_CONTENT

        if (videoExists == false) {
            Log.d("#data", "start activity for result of video")
            startActivityForResult(Intent.createChooser(pickVideo, "Choose Video"), ADD_VIDEO_FROM_STORAGE)
        } else {
            val dialog = androidx.appcompat.app.AlertDialog.Builder(this)
                .setTitle("Video already selected")
                .setMessage("Selecting again will remove the previously selected video file")
                .setPositiveButton(
                    "Go back"
                ) { dialog, which ->
                }
                .setNegativeButton("Delete") { dialog, which ->
                    videoExists = false
                    videoFile = null
                    startActivityForResult(Intent.createChooser(pickVideo, "Choose Video"), ADD_VIDEO_FROM_STORAGE)
                }.create()
            val window = dialog.window
            window!!.attributes.windowAnimations = R.style.dialog_animation
            dialog.show()
        }
    }

    /**
     * Reads the DATA column of the first row for the uri and returns "Not found" when the query
     * returns no cursor or no row; uri must not be null.
     */
    fun getPath(context: Context, uri: Uri?): String {
        val projection = arrayOf(MediaStore.MediaColumns.DATA)
        val cr = context.contentResolver
        var name: String? = null
        val metaCursor = cr.query(uri!!, projection, null, null, null)
        if (metaCursor != null) {
            if (metaCursor.moveToFirst()) {
                name = metaCursor.getString(metaCursor.getColumnIndexOrThrow(projection[0]))
            }
            metaCursor.close()
        }
        return name ?: "Not found"
    }

    /**
     * Integer division turns bytes into whole megabytes, so 20,999,999 bytes gives 20 and is
     * accepted, while 21,000,000 gives 21 and is rejected with the size dialog.
     */
    fun addAudio(data: Intent) {
        if (data.data == null) return
        val file = File(FileUtils.getPath(this, data.data))
        if (file.length() / 1000 / 1000 > 20) {
            val builder = androidx.appcompat.app.AlertDialog.Builder(this)
            builder.setTitle(R.string.audio_size_too_big)
            builder.setMessage(R.string.audio_maximum_size_20MB_exceed)
            builder.setPositiveButton(R.string.ok) { dialog, which -> }
            val alertDialog = builder.create()
            val window = alertDialog.window
            window!!.attributes.windowAnimations = R.style.dialog_animation
            alertDialog.show()
        } else {
            try {
                // An accepted file becomes the audio attachment: both adapters are told and
                // tempAudioFile is what postHobbyFeed uploads.
                if (file.exists()) {
                    audioExists = true
                    adapter!!.setAudioExists(audioExists, file)
                    postAdapter!!.getData("Audio","",file)
                    tempAudioFile = file
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same size rule as addAudio with a 100 MB limit: 100,999,999 bytes gives 100 and passes. The
     * file path comes from FileUtils.getPath for the picked uri.
     */
    fun addVideo(data: Intent) {
        selectedVideoUri = data.data
        if (selectedVideoUri == null) return
        videoFile =
            File(FileUtils.getPath(this, selectedVideoUri))
        if (videoFile!!.length() / 1000 / 1000 > 100) {
            val builder = androidx.appcompat.app.AlertDialog.Builder(this)
            builder.setTitle(R.string.video_size_too_big)
            builder.setMessage(R.string.video_maximum_size_100MB_exceed)
            builder.setPositiveButton(R.string.ok) { dialog, which -> }
            val alertDialog = builder.create()
            val window = alertDialog.window
            window!!.attributes.windowAnimations = R.style.dialog_animation
            alertDialog.show()
        } else {
            try {
                if (videoFile != null) {
                    videoExists = true
                    Log.d("#data", "in success of compress")
                    // Only the feed adapter gets the file itself; the composer's postAdapter
                    // receives the uri for its preview.
                    adapter?.let {
                        it.setVideoExists(videoExists, selectedVideoUri!!, videoFile!!)
                    }

                    postAdapter!!.getData("Video","",selectedVideoUri!!)
                }
            } catch (e: Exception) {
                Log.d("#data", "4")
                e.printStackTrace()
            }
        }
    }

    /**
     * Offers camera, gallery or cancel. The items use hobbyFeed_ strings but are compared with
     * rewardNewsFeed_ strings, so a branch runs only when those resources hold the same text.
     */
    private fun selectImage() {
        val items = arrayOf<CharSequence>(
            getString(R.string.hobbyFeed_take_photo),
            getString(R.string.hobbyFeed_choose_galary),
            getString(R.string.hobbyFeed_cancel)
        )
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setTitle(getString(R.string.hobbyFeed_takePhoto_ex))
        builder.setItems(items) { dialog, item ->
            if (items[item] == getString(R.string.rewardNewsFeed_takePhoto)) {
                userChosenTask = getString(R.string.rewardNewsFeed_takePhoto)
                // From API 33 the camera needs only the CAMERA permission and the gallery picker
                // needs none; below that both CAMERA and READ_EXTERNAL_STORAGE are requested
                // through code 123.
                if(Build.VERSION.SDK_INT >=33){
                    if (checkCameraPermission()) cameraIntent()
                }
                else{
                    if (checkPermission()) cameraIntent()
                }

            } else if (items[item] == getString(R.string.rewardNewsFeed_chooseGallary)) {
                userChosenTask = getString(R.string.rewardNewsFeed_chooseGallary)
                if(Build.VERSION.SDK_INT >=33){
                    galleryIntent()
                }
                else{
                    if (checkPermission()) galleryIntent()
                }

            } else if (items[item] == getString(R.string.hobbyFeed_cancel)) {
                dialog.dismiss()
                // Re-enables the feed's attach button, which the adapter presumably disables while
                // this dialog is open.
                adapter!!.setAttachImageClickable(true)

            }
        }
        builder.show()
    }


    /**
     * The picked image comes back as REQUEST_GALLERY and is sent to performCrop.
     */
    private fun galleryIntent() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(Intent.createChooser(intent, "Select File"), REQUEST_GALLERY)
        adapter!!.setAttachImageClickable(true)
    }

    private var currentPhotoPath: String? = null

    /**
     * Captures a photo into a file created by createImageFile; the REQUEST_CAMERA result then
     * crops that file from currentPhotoPath. Without a camera app, or if the file cannot be
     * created, nothing is launched, but the attach button is still re-enabled.
     */
    private fun cameraIntent() {

        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        takePictureIntent.resolveActivity(packageManager)?.also {
            // Create the File where the photo should go
            val photoFile: File? = try {
                createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
                null
            }
            // Continue only if the File was successfully created
            photoFile?.also {
                // FileProvider.getUriForFile throws IllegalArgumentException unless a provider
                // with exactly this authority is declared for the app.
                val photoURI: Uri = FileProvider.getUriForFile(
                    this,
                    "activity.welnelia.com.welnelia.provider",
                    it
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, REQUEST_CAMERA)
            }
        }

        adapter!!.setAttachImageClickable(true)
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // getExternalFilesDir can return null, in which case File.createTempFile falls back to the
        // system temporary directory.
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            // Remembered so the camera result can be cropped
            currentPhotoPath = absolutePath
        }
    }

    /**
     * Only RESULT_OK results are handled. REQUEST_CAMERA is 0, REQUEST_GALLERY 1, REQUEST_CROP 2
     * and code 6 is the edit-post screen; any other OK result not matched below reopens the image
     * chooser.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_GALLERY) {
                performCrop(data!!.data)
            } else if (requestCode == REQUEST_CAMERA) {
                performCrop(Uri.fromFile(File(currentPhotoPath!!)))
            } else if (requestCode == 6) {// After Edit Post
                if (data != null && data.extras != null) {
                    // Tries to keep read access to the edited post's video uri before updating the
                    // row. If that call throws, the edit is still applied and also remembered, so
                    // the next first-page load re-applies it.
                    val newsfeedData = data.extras!!.getSerializable("result") as NewsfeedData
                    try {
                        contentResolver.takePersistableUriPermission(
                            Uri.parse(data.extras!!.getString("videoUri")),
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                        adapter!!.setEditedData(newsfeedData, data.extras!!.getInt("position"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        isAdapterDataCleared = true
                        editedNf = newsfeedData
                        editedPos = data.extras!!.getInt("position")
                        adapter!!.setEditedData(newsfeedData, data.extras!!.getInt("position"))
                    }
                }
            } else if (requestCode == REQUEST_CROP) {
                handleCropResult(data!!)
            } else if (requestCode == ADD_AUDIO_FROM_STORAGE) {
                //got audio from filePicker
                addAudio(data!!)
            } else if (requestCode == ADD_VIDEO_FROM_STORAGE){
                addVideo(data!!)
            }
            else {
                selectImage()
            }
        }
    }

    /**
     * Rejects images over 50 whole megabytes, computed as in addAudio, and otherwise opens the
     * crop screen, whose result comes back as REQUEST_CROP; a null uri does nothing.
     */
    private fun performCrop(picUri: Uri?) {
        if (picUri == null) {
            return
        }
        val file = File(FileUtils.getPath(this@HobbyFeed, picUri))
        val size = file.length()

        if (size / 1000 / 1000 > 50) {
            val builder = androidx.appcompat.app.AlertDialog.Builder(this)
            builder.setTitle(R.string.image_size_too_big)
            builder.setMessage(R.string.image_maximum_size_50MB_exceed)
            builder.setPositiveButton(R.string.ok) { dialog, which -> }
            val dialog = builder.create()
            val window = dialog.window
            window!!.attributes.windowAnimations = R.style.dialog_animation
            dialog.show()

        } else {
            val cropIntent = CropImage.activity(picUri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setBorderLineColor(Color.BLACK)
                .setGuidelinesColor(Color.TRANSPARENT)
                .setInitialCropWindowPaddingRatio(0f)
                .setAllowFlipping(false).setAllowRotation(false)
                .setBorderLineThickness(
                    resources.getDimensionPixelSize(
                        R.dimen.feed_item_border_width
                    )
                )
                .getIntent(this)
            startActivityForResult(cropIntent!!, REQUEST_CROP)
        }
    }

    /**
     * Marks an image as attached, disables the photo button, shows the cropped uri in the composer
     * and decodes it into bm, which postHobbyFeed encodes for upload; postAdapter must exist.
     */
    private fun handleCropResult(data: Intent) {
        val result = CropImage.getActivityResult(data)
        val resultUri: Uri? = result.uri

        if (resultUri != null) {
            imageExists = true
            photoContainer?.let {
                photoContainer!!.isEnabled = false
                photoContainer!!.alpha = 0.5f
            }
            postAdapter!!.getData("ImagePreview","",resultUri)
        }


        if (resultUri != null) {
            try {
                // ImageDecoder exists only from API 28 (Q is 29 here), so older devices use the
                // MediaStore helper; a decode failure leaves bm unchanged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val source = ImageDecoder.createSource(contentResolver, resultUri)
                    bm = ImageDecoder.decodeBitmap(source)

                } else {
                    bm = MediaStore.Images.Media.getBitmap(applicationContext.contentResolver, resultUri)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Permissions requested by checkPermission below API 33, for both the camera and the gallery
     * paths.
     */
    var PERMISSIONS = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    val CAMERA_PERMISSION = arrayOf(
        Manifest.permission.CAMERA
    )



    /**
     * Request code shared by checkPermission and checkCameraPermission and handled first in
     * onRequestPermissionsResult.
     */
    private val MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 123

    /**
     * Returns true when the permissions are already held, or below API 23 where they are granted
     * at install; otherwise it requests them and returns false, and the caller's action resumes
     * from onRequestPermissionsResult.
     */
    fun checkPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!AppPermissions.hasPermissions(this, *PERMISSIONS)) {
                ActivityCompat.requestPermissions(this, PERMISSIONS, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE)
                return false
            }
        }
        return true
    }

    fun checkCameraPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!AppPermissions.hasPermissions(this, *CAMERA_PERMISSION)) {
                ActivityCompat.requestPermissions(this, CAMERA_PERMISSION, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE)
                return false
            }
        }
        return true
    }
    /**
     * Asks for READ_MEDIA_AUDIO from API 33 and READ_EXTERNAL_STORAGE before that, under code 125;
     * returns true only if already granted.
     */
    private fun checkPermissionForAudioStorage(): Boolean {
        val PERMISSIONS = if (Build.VERSION.SDK_INT >= 33) {
            arrayOf(
                Manifest.permission.READ_MEDIA_AUDIO
            )
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        if (!AppPermissions.hasPermissions(
                this, *PERMISSIONS
            )
        ) {
            ActivityCompat.requestPermissions(
                this,
                PERMISSIONS, 125
            )
            return false
        }
        return true
    }




    /**
     * These request codes must stay distinct from each other and from 6, because onActivityResult
     * routes results by their values.
     */
    private var REQUEST_CAMERA = 0
    private val REQUEST_GALLERY = 1
    private val REQUEST_CROP = 2
    private var userChosenTask: String? = null
    /**
     * Attachment flags: set by the pickers and adapterDataAdded, cleared by remove,
     * adapterDataRemoved and deleteData. imageExists blocks the photo button, and audioExists and
     * videoExists trigger the replace prompts.
     */
    private var imageExists = false
    private var audioExists = false
    private var videoExists = false
    private val ADD_AUDIO_FROM_STORAGE = 1023
    private val ADD_VIDEO_FROM_STORAGE = 1024
    /**
     * Uploaded by postHobbyFeed whenever it is non-null.
     */
    private var videoFile: File? = null
    private var currentAudioFile: File? = null
    /**
     * The audio file postHobbyFeed uploads; set by a recording or a picked file.
     */
    private var tempAudioFile:File? = null


    /**
     * Cropped image decoded by handleCropResult; postHobbyFeed scales and encodes it with
     * ScaleImage at 600.
     */
    var bm: Bitmap? = null

    override fun chooseImage() {
        selectImage()
    }

    /**
     * The grant for code 111 opens pickVideo; below API 23 no request is made and nothing opens.
     */
    override fun chooseVideo() {

        Log.d("#tag", "in video")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(Build.VERSION.SDK_INT>=33){
                requestPermissions(arrayOf(READ_MEDIA_VIDEO),111)
            }else {
                requestPermissions(
                    arrayOf(READ_EXTERNAL_STORAGE),
                    111
                )
            }
        }
    }

    /**
     * Lets the user record or pick audio; the choice is saved in userChosenTask, and recording
     * goes through the permission result for code 112 to doRecordAudio.
     */
    override fun recordAudio() {
        val optionsList = ArrayList<String>()
        optionsList.add(resources.getString(R.string.rewardNewsFeed_recordAudio))
        optionsList.add(resources.getString(R.string.rewardNewsFeed_chooseFromFiles))
        optionsList.add(resources.getString(R.string.rewardNewsFeed_cancel))
        val options = optionsList.toTypedArray<CharSequence>()
        val audioOptionBuilder = AlertDialog.Builder(this)
        audioOptionBuilder.setCancelable(false)
        audioOptionBuilder.setTitle(R.string.rewardNewsFeed_addAudio)
        audioOptionBuilder.setItems(options) { dialog, item ->
            if (options[item] == getString(R.string.rewardNewsFeed_recordAudio)) {
                userChosenTask = "Record Audio"
                recordAudioFromMic()
            } else if (options[item] == getString(R.string.rewardNewsFeed_chooseFromFiles)) {
                userChosenTask = "Choose from Files"
                if (checkPermissionForAudioStorage()) audioFromFilesIntent()
            } else if (options[item] == getString(R.string.rewardNewsFeed_cancel)) {
                dialog.dismiss()
            }
        }
        audioOptionBuilder.show()
    }

    private fun audioFromFilesIntent() {
        val audioIntent =
            Intent()
        audioIntent.type = "audio/*"
        audioIntent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(Intent.createChooser(audioIntent, "Select File"), ADD_AUDIO_FROM_STORAGE)
    }

    /**
     * From API 23 to 32 the microphone and WRITE_EXTERNAL_STORAGE are requested; otherwise the
     * microphone and MANAGE_EXTERNAL_STORAGE. On API 33 and up only the microphone result is
     * checked for code 112.
     */
    fun recordAudioFromMic() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < 33) {
            requestPermissions(
                arrayOf(
                    RECORD_AUDIO,
                    WRITE_EXTERNAL_STORAGE
                ),
                112
            )
        } else {
            requestPermissions(
                arrayOf(RECORD_AUDIO, MANAGE_EXTERNAL_STORAGE),
                112
            )
        }
    }

    /**
     * Called when an attachment is removed from the feed adapter; clears only the stored video or
     * audio state, not the composer buttons.
     */
    override fun remove(isVideo: Boolean) {
        if (isVideo) {
            videoExists = false
            videoFile = null
        } else {
            audioExists = false
            currentAudioFile = null
            tempAudioFile = null
        }
    }

    /**
     * Called after a successful upload with the posted type's index, so the feed reloads under
     * that filter; the media arguments are not used here.
     */
    override fun post(position: Int, uri: Uri?, audio: File?, bitmap: Bitmap?) {
        selectedFilterPosition = position
        pageRefresh()
    }

    /**
     * Its only button finishes the activity, and it cannot be cancelled.
     */
    fun showAlertDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("No Internet Connection")
        builder.setMessage("It seems that you are not connected to the internet.\nPlease check your connection and try again.")
            .setPositiveButton("OK") { dialog, id -> finish() }
        val alertDialog: Dialog = builder.create()
        alertDialog.window?.attributes?.windowAnimations = R.style.dialog_animation
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Shows the server message; OK finishes the activity.
     */
    fun showErrorDialog(msg : String) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(msg).setPositiveButton("OK") { dialog, id -> finish() }
        val alertDialog: Dialog = builder.create()
        alertDialog.window?.attributes?.windowAnimations = R.style.dialog_animation
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Builds a new composer sheet each time: clears leftover attachments, sizes the sheet, fills
     * the user header, hides media buttons per the first page's flags, fills the post-type spinner
     * from filterList, and creates postAdapter, which previews attachments and reports them
     * through adapterDataAdded and adapterDataRemoved.
     */
    fun setPostBottomSheetDialog(){

            bottomSheetPostDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)

            bottomSheetPostDialog!!.setContentView(R.layout.fragment_buzz_post_dialog)
            bottomSheetPostDialog!!.setCanceledOnTouchOutside(false)
            deleteData()

            setBottomSheetParams(bottomSheetPostDialog!!.findViewById(R.id.design_bottom_sheet))



            var userImageView =  bottomSheetPostDialog!!.findViewById<ShapeableImageView>(R.id.user_image)
            var userNameTV =  bottomSheetPostDialog!!.findViewById<TextView>(R.id.user_name)
            val userImageURL = prefs.getString("user_image", "")
            val userName = prefs.getString("full_name", "")
            val crossButton = bottomSheetPostDialog!!.findViewById<ImageView>(R.id.cross_button)

            photoContainer = bottomSheetPostDialog!!.findViewById<TextView>(R.id.image_container)
            audioContainer = bottomSheetPostDialog!!.findViewById<TextView>(R.id.audio_container)
            videoContainer = bottomSheetPostDialog!!.findViewById<TextView>(R.id.video_container)
            val askBuzzQuery = bottomSheetPostDialog!!.findViewById<TextView>(R.id.message_buzz)
            val btnPostBuzz = bottomSheetPostDialog!!.findViewById<Button>(R.id.btn_buzz_post)
            postLayout = bottomSheetPostDialog!!.findViewById(R.id.post_layout)


            // With audio and video both off, both buttons hide; with only video off, videoGone
            // moves the audio button into the video button's place.
            if(!isAudioOn&&!isVideoOn){//audio and video gone
                audioVideoGone()
            }else if(!isAudioOn){//audio gone
                audioGone()
            }else if(!isVideoOn){//video gone
                videoGone()
            }

            if(isImageUploadable) {
                photoContainer?.visibility = View.VISIBLE
            }
            else {
                photoContainer?.visibility = View.GONE
            }




            askBuzzQuery?.run {
                // Done or Next hides the keyboard and consumes the action; if nothing has focus,
                // currentFocus!! throws and the exception is only logged.
                setOnEditorActionListener { v, actionId, event ->
                    if (actionId == IME_ACTION_DONE || actionId == IME_ACTION_NEXT) {
                        try {
                            val inputManager: InputMethodManager =
                                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                            inputManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
                        } catch (e: Exception) {
                            Log.d("#CR", e.toString())
                            e.printStackTrace()
                        }
                        return@setOnEditorActionListener true
                    }
                    false
                }
                // A missing name comes back as the empty default, not null, so the greeting hint
                // is used with an empty name.
                if (userName != null) {
                    hint = getString(R.string.hi) + " " + userName + getString(R.string.buzz_message_text)
                }else{
                    hint = getString(R.string.hobby_write_hint)
                }


            }

            val filterRecyclerView = bottomSheetPostDialog!!.findViewById<RecyclerView>(R.id.rv_iav)
            val arrayList = ArrayList<String>()


            // Mirrors filterList with "Buzz" at index 0, so the spinner position can be used
            // directly as a filterList index when posting.
            if (this!!.filterList.size > 0) {
                for (i in this!!.filterList.indices) {
                    if (i == 0) arrayList.add("Buzz") else arrayList.add(
                        this!!.filterList.get(
                            i
                        )
                    )
                }
            }
            val dataAdapter : Spinner? = bottomSheetPostDialog!!.findViewById(R.id.post_type_spinner)
            val spinnerAdapter = ArrayAdapter(this, R.layout.new_spinner_buzz_item, arrayList)
            spinnerAdapter.setDropDownViewResource(R.layout.cell_spinner)
            if (dataAdapter != null) {
                dataAdapter.adapter = spinnerAdapter

                dataAdapter.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        adapterView: AdapterView<*>?,
                        view: View?,
                        i: Int,
                        l: Long
                    ) {
                        // Selecting a type only records a tracking event; the selection itself is
                        // read when the post button is pressed.
                        DataTracking(this@HobbyFeed).insertDataToTrackTab(0, 5011,"Click on the Corporate/Team buzz toggle Button",this@HobbyFeed.prefs.getInt("user_id",0))

                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
                }
            }


            if (userName != null) {
                if(userName.isNotEmpty()) userNameTV?.text = userName
            }

            // No image URL shows an initials image from the name, or the placeholder when the name
            // is empty; otherwise the image is downloaded.
            if (userImageURL == null || userImageURL.isEmpty()) {
                if(userName != null && userName.isNotEmpty()){
                    GetData._instance.setInitializeUserNameImage(userName!!, userImageView, 50, this)
                }else {
                    userImageView?.setImageResource(R.drawable.ic_image_placeholder)
                }

            }else GetData._instance.downloadSectionImages(userImageView,userImageURL,R.drawable.ic_image_placeholder,this,40,40,userName,50)

            crossButton?.setOnClickListener { if(bottomSheetPostDialog!!.isShowing){
                bottomSheetPostDialog!!.dismiss()
                deleteData()

            }}



            // Each dismissal lets the feed adapter open the dialog again.
            bottomSheetPostDialog!!.setOnDismissListener {
                if(adapter!=null){
                    adapter!!.setDialogClickable(true)
                }
            }


            

            // Two-column grid of attachment previews, fed by the getData calls in the media
            // handlers.
            postAdapter = IavViewAdapter(this,this,this)
            if (filterRecyclerView != null) {
                filterRecyclerView.layoutManager = GridLayoutManager(this, 2)
                filterRecyclerView.adapter = postAdapter
            }

            // Only one image is allowed; the button stays inactive while one is attached.
            photoContainer?.setOnClickListener{
                if(!imageExists) selectImage()
            }

            audioContainer?.setOnClickListener{
                recordAudio()
            }

            // Same permission request as chooseVideo; the grant for code 111 opens the video
            // picker.
            videoContainer?.setOnClickListener{
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if(Build.VERSION.SDK_INT>=33){
                        requestPermissions(arrayOf(READ_MEDIA_VIDEO),111)
                    }else {
                        requestPermissions(
                            arrayOf(READ_EXTERNAL_STORAGE),
                            111
                        )
                    }
                }
            }




            btnPostBuzz?.setOnClickListener {
                DataTracking(this@HobbyFeed).insertDataToTrackTab(0, 5012,"Click on the Post Buzz Button",this@HobbyFeed.prefs.getInt("user_id",0))



                // The spinner position doubles as the filterList index: index 0 posts as
                // "pan_location" and any event title posts as "event".
                val selectedPosition = dataAdapter?.selectedItemPosition ?: -1
                val type: String

                when(filterList[selectedPosition]) {
                    "pan_location" -> {
                        type = "pan_location"
                    }
                    "my_location" -> {
                        type = "my_location"
                    }
                    else -> {
                        type = "event"
                    }
                }
                val content = askBuzzQuery?.text?.toString() ?: ""
                // Content made only of spaces or control characters, which trim removes, is
                // rejected with a toast.
                if (content.trim { it <= ' ' }.isEmpty() || selectedPosition == -1) {
                    Toast.makeText(
                        this,
                        R.string.please_enter_buzz_data,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else {
                    // Stored so that post, called after a successful upload, reloads the feed
                    // under the type just posted.
                    selectedFilterPosition = selectedPosition
                    val encodedImage = ScaleImage.bitMapToString(bm, 600)
                    // For index 0, "pan_location" has no eventMap entry, so the event id is "" and
                    // postHobbyFeed leaves event_id out.
                    postHobbyFeed(
                        type,
                        content,
                        encodedImage,
                        hobbyId.toString() + "",
                        (eventMap[filterList[selectedPosition]]?.toString() ?: "") + "",
                        bm, selectedVideoUri,tempAudioFile
                    )
                }
            }

            adapter?.setPostDialogCallBack(this)

    }

    /**
     * Called by postAdapter when an attachment preview is added; it disables that kind's button
     * and sets its flag. "Image" and "ImagePreview" are handled alike.
     */
    override fun adapterDataAdded(type: String) {
        when(type){
            "Audio" -> {
                audioContainer?.run {
                    isEnabled= false
                    isClickable = false
                    alpha = 0.5f
                }
                audioExists = true
            }
            "Image" -> {
                photoContainer?.run {
                    isEnabled= false
                    isClickable = false
                    alpha = 0.5f
                }
                imageExists = true
            }
            "Video" -> {
                videoContainer?.run {
                    isEnabled= false
                    isClickable = false
                    alpha = 0.5f
                }
                videoExists = true
            }
            "ImagePreview" -> {
                photoContainer?.run {
                    isEnabled= false
                    isClickable = false
                    alpha = 0.5f
                }
                imageExists = true
            }
        }
    }

    /**
     * Called when a preview is removed; it re-enables the matching button and clears the stored
     * media, so postHobbyFeed no longer uploads it.
     */
    override fun adapterDataRemoved(type: String, mediaType:String) {
        when(type){
            "Audio" -> {
                audioContainer?.run {
                    isEnabled= true
                    isClickable = true
                    alpha = 1f
                }
                audioExists = false
                tempAudioFile = null
            }
            "Image" -> {
                photoContainer?.run {
                    isEnabled= true
                    isClickable = true
                    alpha = 1f
                }
                imageExists = false
                bm= null
            }
            "Video" -> {
                videoContainer?.run {
                    isEnabled= true
                    isClickable = true
                    alpha = 1f
                }
                videoExists = false
                selectedVideoUri = null
                videoFile = null
            }
            "ImagePreview" -> {
                photoContainer?.run {
                    isEnabled= true
                    isClickable = true
                    alpha = 1f
                }
                imageExists = false
                bm= null
            }
        }
    }

    /**
     * A new sheet is built on every call, so attachments from an earlier open are not carried
     * over.
     */
    override fun showPostDialog() {
        setPostBottomSheetDialog()
        bottomSheetPostDialog?.show()
    }

    /**
     * Resets everything postHobbyFeed reads for attachments; called when the sheet is built, when
     * it is closed, and after a successful post. Button states and postAdapter are not touched.
     */
    private fun deleteData(){
        audioExists = false
        videoExists = false
        imageExists = false
        bm = null
        tempAudioFile = null
        selectedVideoUri = null
        videoFile = null
    }

    private fun audioGone(){
        audioContainer?.visibility = View.GONE
    }

    private fun audioVideoGone(){
        audioContainer?.visibility = View.GONE
        videoContainer?.visibility = View.GONE

    }

    /**
     * Pins the audio button's start and end to the hidden video button's, so audio takes its
     * horizontal slot; postLayout and both containers must already be bound by
     * setPostBottomSheetDialog.
     */
    private fun videoGone(){
        videoContainer?.visibility = View.GONE
        val constraintSet = ConstraintSet()
        constraintSet.clone(postLayout)
        constraintSet.connect(audioContainer!!.id,START,videoContainer!!.id,START,0)
        constraintSet.connect(audioContainer!!.id,END,videoContainer!!.id,END,0)
        constraintSet.applyTo(postLayout)
    }

    /**
     * Makes the sheet the display height minus the action bar height and holds it fully expanded
     * below that offset without dragging. Example: a 2000 px display with a 168 px action bar
     * gives a 1832 px sheet.
     */
    fun setBottomSheetParams(bottomSheet: FrameLayout?) {
        bottomSheet?.let {
            val layoutParams = it.layoutParams
            val typedValue = TypedValue()
            var actionBarHeight = 0

            if (theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
                actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
            }

            layoutParams.height = Resources.getSystem().displayMetrics.heightPixels - actionBarHeight
            it.layoutParams = layoutParams
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isFitToContents = false
            behavior.expandedOffset = actionBarHeight
            behavior.isDraggable = false
        }
    }

    override fun setPermission(callback: isPermsGranted?) {
        setPermsGranted(callback)
    }


    /**
     * Uploads one post as multipart. The files sent are the videoFile and tempAudioFile fields;
     * the video and audio parameters are only passed on to post after success.
     */
    private fun postHobbyFeed(type: String, content: String, encodedImage: String, hobbyId: String, eventId: String,image: Bitmap?,video:Uri?,audio:File?){

        progressDialog?.show()

        // Both file parts are always sent; a missing file is replaced by an empty part named "_"
        // so createHobbyFeed always receives two parts.
        val fileToUpload: MultipartBody.Part = if (videoFile != null) {
            val requestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), videoFile!!)
            MultipartBody.Part.createFormData("video", "video.mp4", requestBody)
        } else {
            val requestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "")
            MultipartBody.Part.createFormData("_", "_", requestBody)
        }

        val fileToUploadAudio: MultipartBody.Part = if (tempAudioFile != null) {
            val requestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), tempAudioFile!!)
            MultipartBody.Part.createFormData("audio", "audio.wav", requestBody)
        } else {
            val requestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "")
            MultipartBody.Part.createFormData("_", "_", requestBody)
        }

        // A Hashtable rejects null keys and values; every value placed here is a non-null String.
        val inputs: MutableMap<String, String> = Hashtable()
        inputs["image"] = encodedImage
        // The type is lowercased with the default locale before sending.
        inputs["newsfeed_type"] = type.lowercase(Locale.getDefault())
        inputs["content"] = content
        inputs["hobby_id"] = hobbyId
        if (eventId != "") inputs["event_id"] = eventId
        val inputMultipart: MutableMap<String, RequestBody> = HashMap()

        for ((key, fieldValue) in inputs) {
            val value = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), fieldValue)
            inputMultipart[key] = value
        }


        val apiService = ApiClient.getExternalClient(URLConstant.get().BASE_URL).create(
            ApiInterface::class.java
        )
        val call = apiService.createHobbyFeed(prefs.getString("authentication_token",""), inputMultipart,fileToUpload,fileToUploadAudio)
        call.enqueue(object : Callback<JsonElement>{
            // A non-2xx response has a null body, which Gson writes as "null"; building a
            // JSONObject from that throws JSONException, so the unable-to-post toast appears.
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                progressDialog?.dismiss()
                try {
                    val res = JSONObject(Gson().toJson(response.body()))
                    // On success the feed reloads, the attachment state is cleared and the sheet
                    // closes; otherwise the server's "info" message is shown.
                    if (res.has("success") && res.getBoolean("success")) {
                        post(selectedFilterPosition, video, audio, image)
                        deleteData()
                        showSubmittedDialog()
                        bottomSheetPostDialog!!.dismiss()

                    } else {
                        Toast.makeText(this@HobbyFeed, res.getString("info"), Toast.LENGTH_SHORT).show()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Toast.makeText(this@HobbyFeed, R.string.unable_to_post, Toast.LENGTH_SHORT).show()
                }
            }

            // The loading dialog is only dismissed and the toast shown while the activity is not
            // finishing.
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                if (!this@HobbyFeed.isFinishing) {
                    progressDialog?.dismiss()
                    Toast.makeText(this@HobbyFeed, R.string.unable_to_post, Toast.LENGTH_SHORT)
                        .show()
                }
            }
        })

    }

    /**
     * Confirmation after a successful post; OK only closes the dialog.
     */
    fun showSubmittedDialog() {
        val alertDialog = androidx.appcompat.app.AlertDialog.Builder(this).create()
        alertDialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        alertDialog.setCancelable(false)
        alertDialog.setMessage(getString(R.string.you_have_successfully_posted))

        alertDialog.setButton(
            AlertDialog.BUTTON_POSITIVE, getString(R.string.ok),
            { dialog, which -> alertDialog.dismiss() })
        alertDialog.show()

    }
}

/*
 * Shows a list of hobbies and loads it one of two ways, chosen by the "categoryId" intent extra.
 * With a category, one raw `Net` call fetches the whole list and parses it with Gson. Without one,
 * Retrofit and RxJava fetch pages of `PAGE_SIZE`, and the adapter's load-more listener calls
 * `getList` for each later page. The paging fields `pageLoading`, `startPageIndex` and
 * `isLastPage` are shared by that listener and the observers, and a trailing `true` item marks a
 * loader row that is removed before the next page is appended. On creation the screen also fetches
 * pending event feedback and chains rating dialogs, one per pending item.
 */
package com.welneLia.kotlin.hobby

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.RetrofitApiClient.ApiInterface
import com.welneLia.application.AppBaseActivity
import com.welneLia.interfaces.OnLoadMoreListener
import com.welneLia.kotlin.hobby.adapter.HobbyAdapter
import com.welneLia.kotlin.hobby.entity.FeedbackList
import com.welneLia.kotlin.hobby.entity.FeedbackResponse
import com.welneLia.kotlin.hobby.entity.HobbyList
import com.welneLia.kotlin.hobby.entity.HobbyListResponse
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.DataTracking
import com.welneLia.utils.EmojiRatingBar
import com.welneLia.utils.SetActionBarLogo

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

class HobbyListing : AppBaseActivity() {

    private lateinit var adapter: HobbyAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var progressBar: ProgressBar

    /**
     * Used both as the requested page length and as the end-of-list threshold: with 10, a page
     * holding 7 hobbies marks the list as finished.
     */
    private val PAGE_SIZE = 10
    /**
     * True from the start of a paged request until its observer answers, so the load-more listener
     * cannot start a second request for the same page.
     */
    private var pageLoading = false
    /**
     * One-based page number to request next; it advances only after a full page arrives. While it
     * is still 1, the first-page rules apply: progress bar, data replacement and empty messages.
     */
    private var startPageIndex = 1
    /**
     * Set once a short page, an unsuccessful response or an error is seen; after that the
     * load-more listener never fires again.
     */
    private var isLastPage = false

    private lateinit var llFilter: LinearLayout
    private lateinit var viewFiler: LinearLayout
    private lateinit var tvFilter: TextView
    private lateinit var tvFilterDesc: TextView
    private lateinit var tvNoHobbies: TextView
    /**
     * Stays -1 when the intent has no category extra, which selects the paged path in `onCreate`.
     */
    private var categoryId = -1
    /**
     * Holds the paged list subscriptions so `onDestroy` can dispose them and no callback touches
     * views afterwards.
     */
    private val listDisposables = CompositeDisposable()

    /**
     * The `startPageIndex > 1` test means the first page has already come back full. For example,
     * after a first page of 10 the index is 2, so reaching the loader row requests page 2. In the
     * category path the index stays 1, so this listener never loads anything there.
     */
    private val onLoadMoreListener = OnLoadMoreListener {
        if (startPageIndex > 1 && !isLastPage && !pageLoading) {
            getList()
        }
    }

    /**
     * Picks the title text by comparing the stored "font_corporate_id" preference with fixed ids.
     * A missing value reads as "" and falls through to the generic title.
     */
    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val title = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val titleIm: ImageView = toolbar.findViewById(R.id.toolbar_title_img)
        title.visibility = View.VISIBLE
        titleIm.visibility = View.GONE

        if (prefs.getString("font_corporate_id", "") == "839") {
            title.text = getString(R.string.hobby_screen_title_mentor)
        } else if (prefs.getString("font_corporate_id", "") == "1126") {
            title.text = getString(R.string.tab_group)
        } else if (prefs.getString("font_corporate_id", "") == "1134") {
            title.text = getString(R.string.hobby_bajaj_title)
        } else if (prefs.getString("font_corporate_id", "") == "784") {
            title.text = getString(R.string.communities_hbc)
        } else if (prefs.getString("font_corporate_id", "") == "1646") {
            title.text = getString(R.string.communities_hbc)
        } else if (prefs.getString("font_corporate_id", "") == "1699") {
            title.text = getString(R.string.communities_hbc)
        } else {
            title.text = getString(R.string.hobby_screen_title)
        }
        SetActionBarLogo.setImage(this, titleIm, title)
        setSupportActionBar(toolbar)
        // Enables the up arrow; `onOptionsItemSelected` turns any menu tap into a back press.
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        // The built-in title is hidden because the custom TextView inside the toolbar shows the
        // title.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        toolbar.visibility = View.VISIBLE
    }

    /**
     * `setToolbar` and `initView` must run before any loading, since the loaders use the adapter,
     * progress bar and `categoryId` they set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hobby_list)
        Log.i("ActivityTracker", "HobbyList onCreate Called")
        setToolbar()

        initView()
        if (!CheckNetwork.isNetworkAvailable(this)) {
            // When offline, this shows the dialog whose OK button finishes the activity; neither
            // the list nor the feedback is requested.
            showAlertDialog()
            return
        } else {
            // Pending feedback is requested on both list paths.
            getPendingFeedback()
            // a category id (tab id) means the whole hobby list of that tab is loaded at once, without pagination
            if (categoryId != -1) {
                getBajajListData()
            } else {
                getList()
            }
        }

    }

    override fun onDestroy() {
        // Disposing before `super.onDestroy()` drops list responses that are still in flight.
        listDisposables.dispose()
        super.onDestroy()
    }

    /**
     * Reads the category extra, fills the header strip, and wires the RecyclerView, adapter and
     * load-more listener. It also records a tracking event with the stored "user_id", which
     * defaults to 0.
     */
    private fun initView() {

        if (intent != null) {
            categoryId = intent.getIntExtra("categoryId", -1)
        }

        llFilter = findViewById(R.id.sort_layout)
        viewFiler = llFilter.findViewById(R.id.filter_drop)
        tvFilter = llFilter.findViewById(R.id.deal_cat_name)
        tvFilterDesc = llFilter.findViewById(R.id.deal_cat_desc)
        // The dropdown part of the sort layout is hidden, so the strip only shows a title and the
        // join text.
        viewFiler.visibility = View.GONE
        // The header title uses the same corporate-id preference checks as the toolbar, but with
        // its own set of ids.
        if (prefs.getString("font_corporate_id", "") == "839") {
            tvFilter.text = getString(R.string.hobby_title_learning)
        } else if (prefs.getString("font_corporate_id", "") == "784") {
            tvFilter.text = getString(R.string.community_hobby_title)
        } else if (prefs.getString("font_corporate_id", "") == "1646") {
            tvFilter.text = getString(R.string.community_hobby_title)
        } else if (prefs.getString("font_corporate_id", "") == "1699") {
            tvFilter.text = getString(R.string.community_hobby_title)
        } else {
            tvFilter.text = getString(R.string.hobby_title)
        }

        tvFilterDesc.text = getString(R.string.hobby_join_now)
        llFilter.visibility = View.VISIBLE

        recyclerView = findViewById(R.id.hobby_list_rv)
        progressBar = findViewById(R.id.hobby_progress)
        tvNoHobbies = findViewById(R.id.tv_hobby_no_hobbies)

        recyclerView.setHasFixedSize(true)
        val mLayoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = mLayoutManager
        // The adapter also receives `categoryId`, so it can tell which loading path filled it.
        adapter = HobbyAdapter(this, recyclerView, categoryId)
        recyclerView.adapter = adapter

        adapter.setOnLoadMoreListener(onLoadMoreListener)

        val dataTracking = DataTracking(this)
        dataTracking.insertDataToTrackTab(0, 195, "Click Hobby Club on Left Panel", prefs.getInt("user_id", 0))
    }

    /**
     * Every menu item, including the home/up arrow, acts as back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Requests page `startPageIndex` and merges it into the adapter. The first page replaces the
     * adapter data; later pages drop the old loader row and append. The two language branches
     * differ only in the API method and the extra `currentLang` argument.
     */
    private fun getList() {
        // Set before the request so that scrolling during the call cannot trigger a duplicate
        // load.
        pageLoading = true
        // Only the first page shows the full-screen progress bar; later pages rely on the loader
        // row.
        if (startPageIndex == 1) {
            progressBar.visibility = View.VISIBLE
        }

        val api = ApiClient.getRxClient().create(ApiInterface::class.java)
        val compositeDisposable = listDisposables

        if (isCurrentLanguageEnglish) {
            compositeDisposable.add(api.getHobbyList(prefs.getString("authentication_token", "")!!, PAGE_SIZE, startPageIndex)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableSingleObserver<HobbyListResponse>() {
                        override fun onSuccess(t: HobbyListResponse) {
                            progressBar.visibility = View.GONE
                            pageLoading = false

                            if (t.success == true) {
                                // For example, 10 items keeps paging open, while 0 to 9 items
                                // closes it.
                                isLastPage = t.hobbyList!!.size < PAGE_SIZE

                                if (startPageIndex == 1) {
                                    val list: ArrayList<Any> = ArrayList()

                                    // banner image for corporate 1225 only
                                    if (prefs.getString("font_corporate_id", "") == "1225") {
                                        list.add(
                                                0,
                                                "https://cdn1.example/images/img/image/807875/1d9d1485b6.jpg"
                                        )
                                    }

                                    if (t.hobbyList != null) {
                                        list.addAll(t.hobbyList!!)
                                    }

                                    // This can only happen with no banner and an empty page. The
                                    // message appears, and `setData` is skipped, so the adapter
                                    // keeps whatever it held.
                                    if (list.isEmpty()) {
                                        showMessage("Seems like there are no Hobbies right now.\nCheckout this space after sometime.")
                                        return
                                    }

                                    // The `true` item is the loader placeholder. For example, page
                                    // 1 with 10 items gives items + `true`, and the index becomes
                                    // 2. Page 2 with 4 items then removes that `true`, appends 4
                                    // items with no placeholder, and the index stays 2.
                                    if (!isLastPage) {
                                        list.add(true)
                                        startPageIndex++
                                    }
                                    adapter.setData(list)
                                } else {
                                    val list: ArrayList<Any> = ArrayList()

                                    if (t.hobbyList != null) {
                                        list.addAll(t.hobbyList!!)
                                    }
                                    // Removes the previous page's placeholder before the new items
                                    // are appended.
                                    adapter.deleteLastData()
                                    if (!isLastPage) {
                                        list.add(true)
                                        startPageIndex++
                                    }
                                    adapter.addNewData(list)
                                }
                            } else {
                                // An unsuccessful response ends paging and removes the loader row,
                                // so the list stops at what is already shown.
                                isLastPage = true
                                adapter.deleteLastData()
                                adapter.notifyDataSetChanged()

                                // The empty message appears only for the first page; on later
                                // pages the items already shown stay visible.
                                if (startPageIndex == 1) {
                                    showMessage("Seems like there are no Hobbies right now.\nCheckout this space after sometime.")
                                }
                            }
                        }

                        // An error clears the loader row and stops paging the same way an
                        // unsuccessful response does.
                        override fun onError(e: Throwable) {
                            progressBar.visibility = View.GONE
                            pageLoading = false
                            adapter.deleteLastData()
                            adapter.notifyDataSetChanged()
                            isLastPage = true
                            if (startPageIndex == 1) {
                                showMessage(resources.getString(R.string.default_error))
                            }
                            // If the failure came with no connection, the alert closes the
                            // activity when confirmed.
                            if (!CheckNetwork.isNetworkAvailable(this@HobbyListing)) {
                                showAlertDialog()
                            }
                        }

                    }))
        } else {
            // Same flow as the English branch, with the current language passed to the API.
            compositeDisposable.add(api.getHobbyListArabic(prefs.getString("authentication_token", "")!!, currentLang, PAGE_SIZE, startPageIndex)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableSingleObserver<HobbyListResponse>() {
                        override fun onSuccess(t: HobbyListResponse) {
                            progressBar.visibility = View.GONE
                            pageLoading = false

                            if (t.success == true) {
                                // The list counts as ended when a page is shorter than PAGE_SIZE.
                                isLastPage = t.hobbyList!!.size < PAGE_SIZE

                                if (startPageIndex == 1) {
                                    val list: ArrayList<Any> = ArrayList()

                                    // banner image for corporate 1225 only
                                    if (prefs.getString("font_corporate_id", "") == "1225") {
                                        list.add(
                                                0,
                                                "https://cdn1.example/images/img/image/807875/1d9d1485b6.jpg"
                                        )
                                    }

                                    if (t.hobbyList != null) {
                                        list.addAll(t.hobbyList!!)
                                    }

                                    if (list.isEmpty()) {
                                        showMessage("Seems like there are no Hobbies right now.\nCheckout this space after sometime.")
                                        return
                                    }

                                    if (!isLastPage) {
                                        list.add(true)
                                        startPageIndex++
                                    }
                                    adapter.setData(list)
                                } else {
                                    val list: ArrayList<Any> = ArrayList()

                                    if (t.hobbyList != null) {
                                        list.addAll(t.hobbyList!!)
                                    }
                                    adapter.deleteLastData()
                                    if (!isLastPage) {
                                        list.add(true)
                                        startPageIndex++
                                    }
                                    adapter.addNewData(list)
                                }
                            } else {
                                isLastPage = true
                                adapter.deleteLastData()
                                adapter.notifyDataSetChanged()

                                if (startPageIndex == 1) {
                                    showMessage("Seems like there are no Hobbies right now.\nCheckout this space after sometime.")
                                }
                            }
                        }

                        override fun onError(e: Throwable) {
                            progressBar.visibility = View.GONE
                            pageLoading = false
                            adapter.deleteLastData()
                            adapter.notifyDataSetChanged()
                            isLastPage = true
                            if (startPageIndex == 1) {
                                showMessage(resources.getString(R.string.default_error))
                            }
                        }

                    }))
        }


    }

    /**
     * Loads the whole hobby list of one category tab in a single request, with no placeholder or
     * page index. The response is a raw JSON string read with `JSONObject`.
     */
    private fun getBajajListData() {
        if (!CheckNetwork.isNetworkAvailable(this)) {
            showAlertDialog()
            return
        }
        showLoader(true)
        val headerMap = HashMap<String, String?>()
        // The auth token is sent as a "token" header; a missing preference sends null.
        headerMap["token"] = prefs.getString("authentication_token", "")
        // The request object is built from `categoryId`, which is -1 only when `onCreate` did not
        // take this path.
        val apiCallManager = ApiGetListData(categoryId)
        val net = Net.getInstance(this)
        net.doMakeSingleApiCallRAW(Api.APIMETHODS.GET2, apiCallManager, headerMap, object : SingleApiTaskDelegate {
            override fun onTaskCompleted(response: String?) {
                showLoader(false)
                if (response != null) {
                    try {
                        val responseObj = JSONObject(response)
                        // A missing or false "success" shows the server's "info" text in a
                        // dismissible dialog, and the activity stays open.
                        if (responseObj.optBoolean("success")) {
                            var list:List<HobbyList?> = ArrayList<HobbyList?>()
                            val hobbies = responseObj.optJSONArray("hobbies")

                            if (hobbies != null) {
                                // A missing "hobbies" array keeps the empty list, so the empty
                                // message is shown.
                                list = Gson().fromJson(hobbies.toString(), object : TypeToken<ArrayList<HobbyList?>?>() {}.type)
                            }

                            if (list.isNotEmpty()) {
                                val items = ArrayList<Any>()
                                items.addAll(list as List<Any>)
                                adapter.setData(items)
                            } else {
                                showMessage("Seems like there are no Hobbies right now.\nCheckout this space after sometime.")
                            }
                        } else {
                            showAlertDialog("", responseObj.optString("info") ?: "", false)
                        }

                    } catch (e: Exception) {
                        showAlertDialog("Error", "Some error occurred", false)
                        e.printStackTrace()
                    }
                } else {
                    showAlertDialog("Error", "Some error occurred", false)
                }
            }

            // A transport failure hides the loader and shows the same generic error.
            override fun onErrorOccured(error: java.lang.Exception?) {
                showAlertDialog("Error", "Some error occurred", false)
                showLoader(false)
            }
        })
    }

    /**
     * Only makes the text visible; nothing in this class hides it again.
     */
    fun showMessage(msg: String) {
        tvNoHobbies.visibility = View.VISIBLE
        tvNoHobbies.text = msg
    }

    fun showLoader(show: Boolean) {
        progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** Get previous pending feedback for all hobby */
    private fun getPendingFeedback() {
        val api = ApiClient.getRxClient().create(ApiInterface::class.java)
        val compositeDisposable = CompositeDisposable()

        compositeDisposable.add(api.getPendingFeedBacks(prefs.getString("authentication_token", "")!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<FeedbackResponse>() {
                    override fun onSuccess(t: FeedbackResponse) {
                        if (t.success == true) {
                            if (t.results != null && t.results!!.isNotEmpty()) {
                                showRatingDialogs(t.results!!, 0)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {}

                }))
    }

    /** Submit feedback for a hobby event */
    private fun submitFeedback(rating: Int, eventId: Int?) {
        val api = ApiClient.getRxClient().create(ApiInterface::class.java)
        val compositeDisposable = CompositeDisposable()

        compositeDisposable.add(api.submitPendingFeedBacks(rating, eventId, prefs.getString("authentication_token", "")!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<FeedbackResponse>() {
                    override fun onSuccess(t: FeedbackResponse) {
                    }

                    override fun onError(e: Throwable) {
                    }

                }))
    }

    /**
     * Shows one non-cancelable dialog for `results[pos]`, so it can only be closed by picking a
     * rating. Each pick sends feedback and, when online, opens the dialog for the next position,
     * walking the list in order.
     */
    private fun showRatingDialogs(results: List<FeedbackList?>, pos: Int) {
        val dialog = Dialog(this)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(R.layout.rate_dialog)
        dialog.setCancelable(false)

        val ratingBar: EmojiRatingBar = dialog.findViewById(R.id.ratingBar)
        val tvExp: TextView = dialog.findViewById(R.id.txt_exp)
        val ratingValues: View = dialog.findViewById(R.id.rating_values)
        ratingValues.visibility = View.GONE
        // Assumes each result entry is non-null; a null entry would throw here.
        tvExp.text = "How was your experience \nof " + results[pos]!!.title + "?"

        ratingBar.rating = 0F
        // Fires on every rating change. Before sending, the bar value is inverted as 6 minus the
        // value: a bar value of 1 sends 5, and 5 sends 1.
        ratingBar.setOnRatingBarChangeListener { ratingBar, v, b ->

            // the rating bar runs in reverse, so the sent rating is inverted
            submitFeedback(6 - v.toInt(), results[pos]!!.id)

            // When offline, the dialog closes and the chain stops, so the remaining items are not
            // shown in this visit.
            if (CheckNetwork.isNetworkAvailable(this)) {
                // The `isShowing` guard keeps a second change event from dismissing twice or
                // opening the next dialog twice.
                if (dialog.isShowing) {
                    dialog.dismiss()
                    val i = pos + 1
                    if (results.size > i) {
                        showRatingDialogs(results, i)
                    }
                }
            } else {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        }

        // Skips showing the dialog if the activity is already finishing, since its window is going
        // away.
        if (!isFinishing)
            dialog.show()
    }

    /**
     * The offline alert is non-cancelable, and its only button finishes the activity.
     */
    fun showAlertDialog() {
        val alertDialog = AlertDialog.Builder(this)
        // Setting Dialog Title
        alertDialog.setTitle("No Internet Connection")
        // Setting Dialog Message
        alertDialog.setMessage("It seems that you are not connected to the internet.\nPlease check your connection and try again.")
                .setPositiveButton("OK") { dialog, id ->
                    finish()
                }

        val dialog = alertDialog.create()
        val window = dialog.window
        // The animation style is applied only when the dialog window and its attributes exist.
        if (window != null) {
            val attributes = window.attributes
            if (attributes != null) {
                attributes.windowAnimations = R.style.dialog_animation
            }
        }

        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * General alert with an optional title, left out when empty. Unlike the offline alert, OK only
     * dismisses, and the activity stays open.
     */
    fun showAlertDialog(title: String = "", msg: String, isFinish: Boolean) {
        val alertDialog = AlertDialog.Builder(this)

        if (title.isNotEmpty()) {
            alertDialog.setTitle(title)
        }
        alertDialog.setMessage(msg)?.setPositiveButton("OK") { dialog, id ->
            dialog?.dismiss()
        }

        val dialog = alertDialog.create()

        val window = dialog.window!!
        // Applies the same dialog animation style as the offline alert.
        window.attributes.windowAnimations = R.style.dialog_animation

        dialog.setCancelable(false)
        dialog.show()
    }


}

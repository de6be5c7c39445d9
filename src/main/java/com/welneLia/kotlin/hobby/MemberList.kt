/*
 * Shows a paged list of members for one hobby, using a location and hobby id taken from the
 * launching intent. onCreate sets up the toolbar and views, then either shows a no-connection
 * dialog or asks getList for page 1. getList sends the query through Retrofit and RxJava and fills
 * MembersAdapter on the main thread. It appends a placeholder loading row whenever more pages
 * remain, and that row lets the adapter's load-more callback request the next page. The fields
 * pageLoading, isLastPage and startPageIndex are shared between the response callbacks and that
 * listener, and they keep the page requests in order.
 */
package com.welneLia.kotlin.hobby

import android.app.AlertDialog
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R
import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.RetrofitApiClient.ApiInterface
import com.welneLia.application.AppBaseActivity
import com.welneLia.interfaces.OnLoadMoreListener
import com.welneLia.kotlin.hobby.adapter.MembersAdapter
import com.welneLia.kotlin.hobby.entity.MemberListResponse
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.SetActionBarLogo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class MemberList : AppBaseActivity() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: MembersAdapter
    private lateinit var textViewTitle: TextView
    private lateinit var tvNoHobbies: TextView

    private lateinit var progressBar: ProgressBar

    private lateinit var llFilter: LinearLayout

    private lateinit var prefs: SharedPreferences
    /**
     * Holds every getMemberList subscription so onDestroy can dispose them together, which stops
     * late responses from touching views after the activity is destroyed.
     */
    private val requestDisposables = CompositeDisposable()
    /**
     * Set true when a request starts and false in both onSuccess and onError; the load-more guard
     * reads it so scrolling cannot start overlapping page requests.
     */
    private var pageLoading: Boolean = false
    /**
     * Once true, because the total count is reached or a request failed, the load-more listener
     * stops asking for pages for the rest of the activity's life.
     */
    private var isLastPage: Boolean = false
    private var location: String = ""
    private var PAGE_SIZE = 10
    /**
     * Next page to request; it only advances after a page that arrives full with more members
     * still remaining.
     */
    private var startPageIndex = 1
    /**
     * Stays 0 when the intent carries no hobby_id, and that 0 is sent to the server as is.
     */
    private var hobbyId: Int = 0

    private fun setToolbar() {
        val mToolbar = findViewById<Toolbar>(R.id.toolbar)
        textViewTitle = mToolbar.findViewById(R.id.toolbar_title)
        val mLogo = mToolbar.findViewById<ImageView>(R.id.toolbar_title_img)

        textViewTitle.visibility = View.VISIBLE
        mLogo.visibility = View.GONE

        textViewTitle.text = getString(R.string.hobby_members)
        SetActionBarLogo.setImage(this, mLogo, textViewTitle)
        setSupportActionBar(mToolbar)
        // The non-null assertions hold because setSupportActionBar was called on the line just
        // above.
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        mToolbar.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prefs = PreferenceManager.getDefaultSharedPreferences(this)
        setContentView(R.layout.hobby_list)
        setToolbar()
        initView()
        // getList must run after initView, because its callbacks use progressBar, adapter and
        // tvNoHobbies, which initView assigns.
        if (!CheckNetwork.isNetworkAvailable(this))
            showAlertDialog()
        else
            getList(startPageIndex)
    }

    private fun initView() {
        val bundle = intent.extras
        bundle?.let {
            if (it.containsKey("location"))
                // The assertion throws if the key exists but maps to a null string.
                location = it.getString("location")!!
            if (it.containsKey("hobby_id"))
                hobbyId = it.getInt("hobby_id")
        }
        tvNoHobbies = findViewById(R.id.tv_hobby_no_hobbies)
        recyclerView = findViewById<RecyclerView>(R.id.hobby_list_rv)
        progressBar = findViewById(R.id.hobby_progress)
        llFilter = findViewById<LinearLayout>(R.id.sort_layout)
        llFilter.visibility = View.GONE
        recyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(this)

        recyclerView.layoutManager = layoutManager
        // Built after the extras are read, so the adapter receives the hobbyId from the intent
        // rather than the default 0.
        adapter = MembersAdapter(this, recyclerView, hobbyId)
        recyclerView.adapter = adapter
        adapter.setOnLoadMoreListener(onLoadMoreListener)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any menu item, the toolbar up arrow included, acts as back.
        onBackPressed()
        return true
    }

    override fun onDestroy() {
        requestDisposables.dispose()
        super.onDestroy()
    }

    private fun getList(pageIndex: Int) {
        pageLoading = true
        // Only the first page shows the full progress bar; later pages rely on the loader row at
        // the end of the list.
        if (pageIndex == 1) {
            progressBar.visibility = View.VISIBLE
        }
        val tokenService =
            ApiClient.getRxClient().create(ApiInterface::class.java)
        val map = HashMap<String, String>()
        map["location"] = location
        map["hobby_id"] = hobbyId.toString()
        map["per"] = PAGE_SIZE.toString()
        map["page"] = pageIndex.toString()
        map["device_type"] = "mobile"
        // The to_locale parameter is added only when the app language is not English.
        if (!isCurrentLanguageEnglish) {
            map["to_locale"] = currentLang
        }
        Log.e("onResponse", map.toString())
        val disposable = requestDisposables
        disposable.add(
            tokenService.getMemberList(map, prefs.getString("authentication_token", "")!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<MemberListResponse>() {
                    override fun onSuccess(listResponse: MemberListResponse) {
                        progressBar.visibility = View.GONE
                        pageLoading = false
                        // A null success flag is treated the same as false and goes to the failure
                        // branch.
                        if (listResponse.success != null && listResponse.success!!) {
                            // For example, with 25 members in total and pages of 10: page 1 gives
                            // 25 <= 10, which is false; page 2 gives 25 <= 20, also false; page 3
                            // gives 25 <= 30, which is true, so paging stops after the last 5
                            // members.
                            isLastPage = listResponse.totalMembers!! <= (startPageIndex * PAGE_SIZE)
                            val list = listResponse.members?.let { ArrayList(it) }

                            if (pageIndex == 1) {
                                listResponse.totalMembers?.let {
                                    if (it > 0)
                                        // The title shows the count only when the total is above
                                        // zero; otherwise the title text set in setToolbar stays.
                                        textViewTitle.text =
                                            "Members (${it})"
                                }

                                if (list != null && list.size > 0) {
                                    adapter.setData(ArrayList<Any>(list))
                                    // A short page, or the last page, gets no loader row and does
                                    // not advance startPageIndex, so onLoadMore has nothing
                                    // further to request.
                                    if (list.size >= PAGE_SIZE && !isLastPage) {
                                        // placeholder item that shows the loading row
                                        val loader = ArrayList<Any>()
                                        loader.add("abc")
                                        adapter.addNewData(loader)
                                        startPageIndex += 1
                                    }
                                } else if (listResponse.info != null)
                                    showMessage(listResponse.info!!)
                                else
                                    showMessage(getString(R.string.default_error))
                            } else {
                                // Called before appending, paired with the loader item that the
                                // previous page added.
                                adapter.deleteLastData()
                                list?.let {
                                    adapter.addNewData(ArrayList<Any>(it))
                                    if (it.size >= PAGE_SIZE && !isLastPage) {
                                        val loader = ArrayList<Any>()
                                        loader.add("abc")
                                        adapter.addNewData(loader)
                                        startPageIndex += 1
                                    }
                                }
                            }
                        } else {
                            // The server reported failure, so paging ends and the message is shown
                            // only if no page has yet moved startPageIndex past 1.
                            isLastPage = true
                            adapter.deleteLastData()
                            adapter.notifyDataSetChanged()
                            if (startPageIndex == 1) {
                                val defaultError = resources.getString(R.string.default_error)
                                showMessage(defaultError)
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
                            val defaultError = resources.getString(R.string.default_error)
                            showMessage(defaultError)
                        }
                        // The network is checked after the error, so a lost connection also brings
                        // up the dialog that closes the screen.
                        if (!CheckNetwork.isNetworkAvailable(this@MemberList))
                            showAlertDialog()
                    }
                })
        )
    }

    fun showMessage(msg: String) {
        val defaultError = getString(R.string.hobby_members_empty)
        tvNoHobbies.visibility = View.VISIBLE
        tvNoHobbies.text = defaultError
    }

    fun showLoader(show: Boolean) {
        progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showAlertDialog() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle("No Internet Connection")
        alertDialogBuilder.setMessage("It seems that you are not connected to the internet.\nPlease check your connection and try again.")
            .setPositiveButton("OK") { dialog, id: Int ->
                finish()
            }
        val alert = alertDialogBuilder.create()
        val window = alert.window
        if (window != null) {
            val wlp = window.attributes
            wlp?.windowAnimations = R.style.dialog_animation
        }
        // The dialog cannot be dismissed by back or by an outside tap; its only button finishes
        // the activity.
        alert.setCancelable(false)
        alert.show()
    }

    private val onLoadMoreListener: OnLoadMoreListener = object : OnLoadMoreListener {
        override fun onLoadMore() {
            // The check startPageIndex > 1 blocks any load-more before page 1 has arrived full,
            // and the other two checks block loading after the end or while a request is still
            // running.
            if (startPageIndex > 1 && !isLastPage && !pageLoading) {
                getList(startPageIndex)
            }
        }
    }
}

/*
 * Shows a prize list. onCreate binds the toolbar, list and placeholder views, then either posts
 * one prize request through the application's Volley queue or, with no network, shows a dialog
 * that closes the screen. The shimmer container stays visible from getPrizes until either listener
 * hides it. Success fills the count line and sets a PrizesAdapter, or shows an empty-list
 * placeholder; failure shows a generic error placeholder.
 */
package com.welneLia.kotlin.prizes

import android.app.AlertDialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.request.GsonRequest
import com.facebook.shimmer.ShimmerFrameLayout
import com.welneLia.R
import com.welneLia.application.ACApplication
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.SetActionBarLogo

class PrizeActivity : AppBaseActivity() {

    private lateinit var textViewTitle: TextView
    private lateinit var imgTitle: ImageView
    private lateinit var mShimmerViewContainer: ShimmerFrameLayout
    private lateinit var progressBar: ProgressBar
    private lateinit var prefs: SharedPreferences
    private lateinit var recyclerView: RecyclerView
    private lateinit var tvScreenTitle: TextView
    private lateinit var tvDesc: TextView
    private lateinit var llFilter: LinearLayout
    private lateinit var llError: LinearLayout
    private lateinit var imgError: ImageView
    private lateinit var tvError: TextView
    private lateinit var tvErrorDesc: TextView

    /**
     * Hands both title views to SetActionBarLogo, then hides the default title and enables the
     * home/up arrow, whose taps reach onOptionsItemSelected.
     */
    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        textViewTitle = toolbar.findViewById(R.id.toolbar_title)
        imgTitle = toolbar.findViewById(R.id.toolbar_title_img)
        SetActionBarLogo.setImage(this, imgTitle, textViewTitle)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loaded before getPrizes, which reads the stored token from it.
        prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        setContentView(R.layout.prizes)
        setToolbar()
        mShimmerViewContainer = findViewById(R.id.shimmer_view_container)
        progressBar = findViewById(R.id.prizes_progressbar)
        recyclerView = findViewById(R.id.prizesListView)
        recyclerView.setHasFixedSize(true)
        val manager = LinearLayoutManager(this)
        recyclerView.layoutManager = manager
        tvScreenTitle = findViewById(R.id.deal_cat_name)
        tvDesc = findViewById(R.id.deal_cat_desc)
        llFilter = findViewById(R.id.filter_drop)
        llError = findViewById(R.id.ll_placeholder_error)
        imgError = llError.findViewById(R.id.placeholder_error_image)
        tvError = llError.findViewById(R.id.tv_retry_msg)
        tvErrorDesc = llError.findViewById(R.id.error_desc)
        // The filter row is hidden for the whole life of this screen; nothing here shows it again.
        llFilter.visibility = View.GONE
        // Without a network no request is sent; the dialog's only button finishes the activity.
        if (CheckNetwork.isNetworkAvailable(this)) {
            getPrizes()
        } else {
            createDialog(getString(R.string.no_network))
        }
    }

    /**
     * Every menu item, including the up arrow, acts as Back; returning true marks the event
     * handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    override fun onResume() {
        super.onResume()
        // Starts the animation only; whether the container is visible is decided by setShimmer.
        mShimmerViewContainer.startShimmer()
    }

    override fun onPause() {
        mShimmerViewContainer.stopShimmer()
        super.onPause()
    }

    private fun getPrizes() {
        setShimmer(true)

        val queue = (application as ACApplication).requestQueue
        val headers = HashMap<String, String>()
        headers["Accept"] = "application/json"
        // Sent as a header; an absent token falls back to an empty string.
        headers["token"] = prefs.getString("authentication_token", "")!!

        val params = HashMap<String, String>()

        // English requests carry no body parameters; other languages send currentLang as
        // to_locale.
        if (!isCurrentLanguageEnglish) {
            params["to_locale"] = currentLang
        }

        val listReq = GsonRequest(
            Request.Method.POST,
            URLConstant.get().PRIZES,
            PrizeList::class.java,
            headers,
            params,
            prizesSuccessListener,
            prizesFailureListener
        )
        // Caching is off, so every call goes to the server instead of Volley's response cache.
        listReq.setShouldCache(false)
        queue.add(listReq)
    }

    /**
     * Volley calls this on the main thread, so it may touch views directly. With 3 prizes the
     * description reads "3 " plus the prize_in_list string; an empty list gives "0 " plus that
     * string and the no-prizes placeholder, with no adapter set.
     */
    private val prizesSuccessListener = Response.Listener<PrizeList> { response ->
        setShimmer((false))
        tvScreenTitle.text = getString(R.string.prize_title)

        if (response.prizes.size > 0) {
            llError.visibility = View.GONE
            tvDesc.text = "${response.prizes.size} ${getString(R.string.prize_in_list)}"
            val adapter = PrizesAdapter(this, response.prizes)
            recyclerView.adapter = adapter
        } else {
            tvDesc.text = "0 ${getString(R.string.prize_in_list)}"
            llError.visibility = View.VISIBLE
            imgError.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_no_prizes))
            tvError.text = getString(R.string.prize_no)
            tvErrorDesc.text = getString(R.string.no_gift)
        }
    }


    /**
     * Any request error ends here: the shimmer is hidden and the placeholder shows the default
     * image and message, with tvError hidden.
     */
    private val prizesFailureListener = Response.ErrorListener {
        setShimmer((false))
        llError.visibility = View.VISIBLE
        imgError.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.error_default))
        tvError.visibility = View.GONE
        tvErrorDesc.text = getString(R.string.default_error)
    }

    /**
     * Builds a non-cancelable alert whose OK button dismisses it and finishes the activity, so
     * Back or an outside tap cannot dismiss it.
     */
    private fun createDialog(msg: String?) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(msg)
        builder.setCancelable(false)
        builder.setPositiveButton(getString(R.string.alert_positive_ok)) { dialog, _ ->
            dialog.cancel()
            finish()
        }
        val alert = builder.create()
        val window = alert.window
        window!!.attributes.windowAnimations = R.style.dialog_animation
        // Showing a dialog on an activity that is already finishing is skipped.
        if (!isFinishing) {
            alert.show()
        }
    }

    /**
     * Toggles visibility only; onResume and onPause start and stop the animation.
     */
    private fun setShimmer(flag: Boolean) {
        if (flag) {
            mShimmerViewContainer.visibility = View.VISIBLE
        } else {
            mShimmerViewContainer.visibility = View.GONE
        }
    }
}

/*
 * Shows a paged list of test centers near the device, loaded from a server, and lets the user
 * phone a center from the list. onCreate sets up the list and adapter, asks for page 1 when the
 * network is up, and registers a load-more listener that asks for later pages.
 * getNearestTestCenters sends limit, page, lat and long with a stored token, then its callbacks
 * fill the adapter, add a trailing placeholder item after a full page and advance startPageIndex.
 * The flags pageLoading, isLastPage and placeholderShown are shared between the listener and the
 * callbacks to stop duplicate requests and keep the placeholder in step with the adapter. Calls
 * come through the adapter's PhoneCallback and ask for CALL_PHONE first when needed.
 */
package com.welneLia.kotlin.health

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.error.VolleyError
import com.android.volley.request.GsonRequest
import com.google.android.gms.maps.model.LatLng
import com.welneLia.R
import com.welneLia.application.ACApplication
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.TestCentersBinding
import com.welneLia.kotlin.health.entity.CCList
import com.welneLia.kotlin.health.entity.CCResponse
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.GetTargetLatLong
import com.welneLia.utils.SetActionBarLogo

import org.json.JSONException
import org.json.JSONObject

class TestCenters : AppBaseActivity(), TestCenterAdapterJava.PhoneCallback{
    private lateinit var binding: TestCentersBinding
    private lateinit var adapter: TestCenterAdapterJava
    /**
     * Set true when a request starts and cleared by both callbacks, so load-more skips while a
     * page is in flight instead of requesting it twice.
     */
    private var pageLoading = false
    /**
     * Derived from the server's total count, e.g. count 25 gives false after pages 1 and 2 (25 >
     * 10, 25 > 20) and true after page 3 (25 <= 30).
     */
    private var isLastPage = false
    /**
     * True only while the trailing "abc" placeholder is the adapter's last item; every
     * deleteLastData call checks it so a real center is never removed in its place.
     */
    private var placeholderShown = false
    lateinit var prefs: SharedPreferences
    /**
     * Sent as the page limit and also used to decide whether a full page came back and whether the
     * last page was reached.
     */
    val PAGE_SIZE = 10
    /**
     * Kept from the last call() so the number can still be dialed once the permission result
     * arrives.
     */
    private var pNumber: String? = ""

    // is use to give the current page
    // of api calling
    private var startPageIndex = 1

    private fun setToolbar() {
        SetActionBarLogo.setImage(this, binding.toolbar.toolbarTitleImg, binding.toolbar.toolbarTitle)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
    }

    /**
     * The first request is queued before the adapter is built; its response is delivered later on
     * the main thread, by which time the adapter exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        binding = TestCentersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar()
        binding.rvHealth.setHasFixedSize(true)
        var linearLayoutManager = LinearLayoutManager(this)
        binding.rvHealth.layoutManager = linearLayoutManager
        // Offline, the dialog's OK button closes the screen, so no retry happens here.
        if (CheckNetwork.isNetworkAvailable(this))
            getNearestTestCenters(startPageIndex)
        else
            createDialog(getString(R.string.no_network))
        adapter = TestCenterAdapterJava(this, binding.rvHealth, PAGE_SIZE)
        binding.rvHealth.adapter = adapter
        adapter.setPhoneCallback(this)

        // startPageIndex passes 1 only after page 1 came back full, so a short first page never
        // triggers more loads; on the last page the placeholder is dropped instead of fetching.
        adapter.setOnLoadMoreListener {
            if (startPageIndex > 1) {
                if (!isLastPage) {
                    if (!pageLoading) {
                        getNearestTestCenters(startPageIndex)
                    }
                } else {
                    if (placeholderShown) {
                        adapter.deleteLastData()
                        placeholderShown = false
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun getNearestTestCenters(pageIndex: Int) {
        pageLoading = true
        // Only the first page uses the shimmer; later pages rely on the placeholder item at the
        // list end.
        if (pageIndex == 1)
            setShimmer(true)

        val requestQueue = (application as ACApplication).requestQueue

        // get Location
        val location: LatLng = GetTargetLatLong.getLocation(this)
        val requestBody = JSONObject()
        try {
            requestBody.put("limit", PAGE_SIZE)
            requestBody.put("page", pageIndex)
            requestBody.put("lat", location.latitude)
            requestBody.put("long", location.longitude)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val url = URLConstant.get().TEST_CENTERS
        val responseType = CCResponse::class.java
        val headers: MutableMap<String, String> = HashMap()
        val params: MutableMap<String, String> = HashMap()
        val responseListener = Response.Listener { response: CCResponse ->
            setShimmer(false)
            pageLoading = false
            if (response.success!!) {
                val count: Int? = response.count
                if (count != null)
                    // startPageIndex still equals the requested page here because it is
                    // incremented only further down, so this compares count with all items loaded
                    // so far.
                    isLastPage = (count <= (startPageIndex * PAGE_SIZE))
                // Copied into a list of Any? so the adapter's data can also hold the string
                // placeholder.
                val centersList: ArrayList<Any?> = ArrayList(response.testCenters!!)
                if (pageIndex == 1) {
                    binding.header.visibility = View.VISIBLE
                    if (count != null) {
                        if (count == 1)
                            binding.tvCenterCount.setText("Total location " + count)
                        else
                            binding.tvCenterCount.setText("Total locations " + count)
                    }
                    adapter.setData(centersList)

                    // A full page means more may exist: the placeholder is appended and
                    // startPageIndex advanced so the next load-more requests the following page; a
                    // shorter page leaves the index unchanged.
                    if (centersList.size >= PAGE_SIZE) {
                        // trailing placeholder item for the next page
                        val data = ArrayList<Any?>()
                        data.add("abc")
                        adapter.addNewData(data)
                        placeholderShown = true
                        startPageIndex++
                    }
                    if (centersList.isEmpty()) {
                        createDialog(resources.getString(R.string.default_error))
                    }
                } else {
                    // The old placeholder is removed before appending so the new rows follow the
                    // previous centers and any new placeholder stays last.
                    if (placeholderShown) {
                        adapter.deleteLastData()
                        placeholderShown = false
                    }
                    adapter.addNewData(centersList)
                    if (centersList.size >= PAGE_SIZE) {
                        // trailing placeholder item for the next page
                        val data = ArrayList<Any?>()
                        data.add("abc")
                        adapter.addNewData(data)
                        placeholderShown = true
                        startPageIndex++
                    }
                }
            } else {
                // Server-reported failure: the placeholder is removed so the list ends on real
                // data.
                if (placeholderShown) {
                    adapter.deleteLastData()
                    placeholderShown = false
                }
                adapter.notifyDataSetChanged()
                // Only a failed first page shows a dialog; later failures keep the list already
                // loaded.
                if (pageIndex == 1) {
                    if (response.info.isNullOrEmpty())
                        createDialog(resources.getString(R.string.default_error))
                    else
                        createDialog(response.info!!)
                }
            }
        }
        // Network or parse failure is handled like a reported failure, minus the server message.
        val errorListener = Response.ErrorListener { error: VolleyError? ->
            setShimmer(false)
            pageLoading = false
            if (placeholderShown) {
                adapter.deleteLastData()
                placeholderShown = false
            }
            adapter.notifyDataSetChanged()
            if (pageIndex == 1) createDialog(resources.getString(R.string.default_error))
        }
        // Volley sends these overridden params as a form body for the POST; the token header falls
        // back to an empty string when none is stored.
        val request: GsonRequest<CCResponse> = object : GsonRequest<CCResponse>(
            Request.Method.POST, url, responseType, headers, params, responseListener,
            errorListener
        ) {
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap<String, String>()
                params["limit"] = PAGE_SIZE.toString()
                params["page"] = pageIndex.toString()
                params["lat"] = location.latitude.toString()
                params["long"] = location.longitude.toString()
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                val headers: MutableMap<String, String> = HashMap<String, String>()
                headers["token"] = prefs.getString("authentication_token", "")!!
                return headers
            }
        }
        // Caching is off so each page reflects the current location and data.
        request.setShouldCache(false)
        requestQueue.add(request)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    /**
     * The dialog cannot be dismissed except by OK, which finishes the activity, so every error
     * shown here ends the screen.
     */
    private fun createDialog(msg: String) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(msg)
        builder.setCancelable(false)
        builder.setPositiveButton(
            "OK"
        ) { dialog, which ->
            dialog.cancel()
            finish()
        }
        val alert = builder.create()
        val wmlp = alert.window!!.attributes
        wmlp.windowAnimations =
            R.style.dialog_animation
        // Showing a dialog on a finishing activity can fail, so it is skipped then.
        if (!isFinishing) {
            alert.show()
        }
    }

    private fun setShimmer(show: Boolean) {
        if (show) {
            binding.shimmerViewContainer.visibility = View.VISIBLE
        } else {
            binding.shimmerViewContainer.visibility = View.GONE
        }
    }


    /**
     * Request code 2 matches the one used in call(); the stored number is dialed only when the
     * first result is a grant.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 2) {
                callCenter(pNumber)
            }
        }
    }

    override fun call(phNumber: String?) {
        this.pNumber = phNumber
        // Before API 23 the permission is granted at install, so the number is dialed at once.
        if (Build.VERSION.SDK_INT >= 23) {

            if (checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                pNumber?.let { callCenter(it) }
            } else ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CALL_PHONE),
                2
            )
        } else {
            pNumber?.let { callCenter(it) }
        }
    }

    /**
     * ACTION_CALL dials without further user input; a SecurityException from a revoked permission
     * is caught and only logged.
     */
    private fun callCenter(number: String?) {
        val callIntent = Intent(Intent.ACTION_CALL)
        callIntent.data = Uri.parse("tel:$number")
        try {
            startActivity(callIntent)
        } catch (e: SecurityException) {
            e.printStackTrace()
        }

    }

}

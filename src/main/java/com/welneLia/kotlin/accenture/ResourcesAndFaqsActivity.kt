/*
 * Shows a two-column grid of downloadable resources fetched from the server, with a shimmer
 * placeholder until the response arrives. The screen inflates its binding, sets up the toolbar,
 * starts the network request, then attaches the adapter to the grid. The callback parses the reply
 * into one shared list of FaqResource items and hands it to the adapter. Any failed, errored or
 * unparsable reply shows a dialog whose OK button closes the screen, and tapping an item opens a
 * detail screen with its url.
 */
package com.welneLia.kotlin.accenture

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityResourcesAndFaqsBinding
import com.welneLia.kotlin.accenture.adapter.FaqsAdapter
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.ui.activities.FAQsDetailActivity
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.SetActionBarLogo
import org.json.JSONObject

class ResourcesAndFaqsActivity : AppBaseActivity(), FaqsAdapter.FAQClickListener {

    /**
     * View binding for the layout, set in onCreate before any other method reads a view.
     */
    private lateinit var binding: ActivityResourcesAndFaqsBinding
    /**
     * Grid adapter that the network callback fills through setData, so it must be assigned before
     * a response is delivered.
     */
    private lateinit var adapter: FaqsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResourcesAndFaqsBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        initView()
    }

    /**
     * Builds the toolbar, requests the data and binds a two-span GridLayoutManager plus the
     * adapter to the list, which stays hidden behind the shimmer until hideShimmer runs.
     */
    private fun initView() {
        setToolbar()
        getFaqsData()
        // This activity is passed both as context and as the click listener, so taps come back to
        // onFAQClicked.
        adapter = FaqsAdapter(this,binding.nsvFaq,this)
        val glm = GridLayoutManager(this, 2)
        binding.rvFaqList.setLayoutManager(glm)
        binding.rvFaqList.adapter = adapter
    }

    /**
     * Makes the toolbar the action bar with an up arrow and no built-in title, then shows a text
     * title in place of the logo image.
     */
    private fun setToolbar() {
        SetActionBarLogo.setImage(
            this,
            binding.toolbar.toolbarTitleImg,
            binding.toolbar.toolbarTitle
        )
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        // Exact, case-sensitive match on the stored id picks the alternate title string; a missing
        // preference reads as empty and falls through to the default title.
        if (prefs.getString("font_corporate_id", "").equals("1414", ignoreCase = false)) {
            binding.toolbar.toolbarTitle.setText(getString(R.string.hcl_resources_and_faqs))
        } else {
            binding.toolbar.toolbarTitle.setText(getString(R.string.accenture_resources_and_faqs))
        }
        binding.toolbar.toolbarTitle.setVisibility(View.VISIBLE)
        binding.toolbar.toolbarTitleImg.setVisibility(View.GONE)
    }

    /**
     * Sends an authenticated GET request and turns the "tutorials" object of the reply into
     * FaqResource items.
     */
    private fun getFaqsData() {
        val map: MutableMap<String, String> = HashMap()
        // The token comes from preferences and is sent as the only request parameter; if it is
        // absent an empty token is sent.
        map["token"] = prefs!!.getString("authentication_token", "")!!
        val caller: ApiCaller = FaqApiCaller.setContentType("pdf")
        // One list is shared by both parsing loops, so "pdf" entries are appended after "content"
        // entries rather than replacing them.
        var faqsArray = ArrayList<FaqResource>()
        Net.getInstance(this).doMakeSingleApiCallRAW(
            Api.APIMETHODS.GET,
            caller,
            map,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    // A null response is ignored, leaving the shimmer visible with no dialog.
                    if (response != null) {
                        try {
                            val mResultObj = JSONObject(response)
                            // The shimmer is hidden before the success flag is checked, so the
                            // list is revealed even when an error dialog follows.
                            hideShimmer()
                            if (mResultObj.optBoolean("success")) {
                                val jObject = mResultObj.optJSONObject("tutorials")
                                if (jObject != null) {
                                    val jsonArray = jObject.optJSONArray("content")
                                    if (jsonArray != null && jsonArray.length() > 0) {
                                        var i = 0
                                        val length = jsonArray.length()
                                        while (i < length) {
                                            val obj: JSONObject = jsonArray.optJSONObject(i)
                                            // optString yields an empty string for a missing key,
                                            // so an entry without "thumbnail" still becomes an
                                            // item.
                                            val mUrl = obj.optString("url")
                                            val mFileName = obj.optString("file_name")
                                            val mThumbnail = obj.optString("thumbnail")

                                            faqsArray.add(
                                                FaqResource(
                                                    url = mUrl,
                                                    fileName = mFileName,
                                                    thumbnail = mThumbnail
                                                )
                                            )
                                            i++
                                        }
                                        // Called once per non-empty array; with 3 content and 2
                                        // pdf entries the adapter first receives 3 items, then the
                                        // same list holding 5.
                                        adapter.setData(faqsArray)
                                    }


                                    val jsonArray1 = jObject.optJSONArray("pdf")
                                    if (jsonArray1 != null && jsonArray1.length() > 0) {
                                        var i = 0
                                        val length = jsonArray1.length()
                                        while (i < length) {
                                            val obj: JSONObject = jsonArray1.optJSONObject(i)
                                            val mUrl = obj.optString("url")
                                            val mFileName = obj.optString("file_name")
                                            val mThumbnail = obj.optString("thumbnail")

                                            faqsArray.add(
                                                FaqResource(
                                                    url = mUrl,
                                                    fileName = mFileName,
                                                    thumbnail = mThumbnail
                                                )
                                            )
                                            i++
                                        }
                                        adapter.setData(faqsArray)
                                    }
                                }
                            } else {
                                // When the server reports failure, the dialog gets a "No Internet
                                // Connection" title only if the device is offline; both branches
                                // close the screen on OK.
                                if (!CheckNetwork.isNetworkAvailable(this@ResourcesAndFaqsActivity)) {
                                    showAlertDialog(
                                        "No Internet Connection", getString(
                                            R.string.some_error_occured
                                        ), true
                                    )
                                } else {
                                    showAlertDialog(
                                        msg = getString(
                                            R.string.some_error_occured
                                        ), isFinish = true
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            if (!CheckNetwork.isNetworkAvailable(this@ResourcesAndFaqsActivity)) {
                                showAlertDialog(
                                    "No Internet Connection", getString(
                                        R.string.some_error_occured
                                    ), true
                                )
                            } else {
                                showAlertDialog(
                                    msg = getString(
                                        R.string.some_error_occured
                                    ), isFinish = true
                                )
                            }
                        }
                    }
                }

                // Transport failures from the network layer are reported with the same two
                // dialogs, and both finish the activity.
                override fun onErrorOccured(error: Exception?) {
                    if (!CheckNetwork.isNetworkAvailable(this@ResourcesAndFaqsActivity)) {
                        showAlertDialog(
                            "No Internet Connection", getString(
                                R.string.some_error_occured
                            ), true
                        )
                    } else {
                        showAlertDialog(
                            msg = getString(
                                R.string.some_error_occured
                            ), isFinish = true
                        )
                    }
                }
            })
    }

    /**
     * Every menu selection, including the up arrow enabled in setToolbar, is treated as back
     * navigation and reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Swaps the placeholder for the list; it only changes visibility and does not depend on
     * whether data was loaded.
     */
    private fun hideShimmer() {
        binding.transactionShimmer.visibility = View.GONE
        binding.rvFaqList.visibility = View.VISIBLE
    }

    /**
     * Title is set only when non-empty, so callers passing just msg get a message-only dialog;
     * isFinish chooses between closing the activity and just dismissing.
     */
    fun showAlertDialog(title: String = "", msg: String, isFinish: Boolean) {
        val builder = AlertDialog.Builder(this)
        if (title.isNotEmpty()) builder.setTitle(title)
        builder.setMessage(msg)
            .setPositiveButton("OK") { dialog, id ->
                if (isFinish) finish()
                else dialog?.dismiss()
            }
        val alertDialog = builder.create()
        // Applies the custom dialog animation to the dialog window before showing it.
        alertDialog.getWindow()!!.attributes.windowAnimations = R.style.dialog_animation
        // Not cancelable, so back or an outside tap cannot dismiss it and the OK button is the
        // only way out.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    override fun onFAQClicked(item: FaqResource) {
        // Only the item's url is passed as the "url" extra; its file name and thumbnail are not
        // sent.
        startActivity(Intent(this, FAQsDetailActivity::class.java).putExtra("url",item.url))
    }

}

/*
 * Shows a vertical list of tutorial items fetched from a server and opens a tapped item's URL in a
 * dialog. onCreate inflates the view binding and runs initView, which sets up the toolbar, starts
 * the request and attaches a TutorialsAdapter to the RecyclerView. The request callback parses the
 * JSON reply into Tutorials objects, hides the shimmer placeholder and passes the list to the
 * adapter. Every failure path instead shows a non-cancelable dialog that closes the activity. Taps
 * come back through the TutorialClickListener callback that this class implements.
 */
package com.welneLia.kotlin.accenture

import android.content.DialogInterface
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.audiorecording.AudioRecorderViewDialog
import com.welneLia.databinding.ActivityResourcesAndFaqsBinding
import com.welneLia.kotlin.accenture.adapter.TutorialsAdapter
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.SetActionBarLogo
import android.net.Uri
import org.json.JSONObject

/**
 * The activity is its own TutorialClickListener, so the adapter reports taps straight to
 * onTutorialClicked.
 */
class TutorialListActivity : AppBaseActivity(),
    TutorialsAdapter.TutorialClickListener {

    /**
     * Set in onCreate before anything else reads it; every view access goes through this binding.
     */
    private lateinit var binding: ActivityResourcesAndFaqsBinding
    /**
     * Assigned in initView. The request callback calls setData on it, so it must be assigned
     * before a successful reply is parsed.
     */
    private lateinit var adapter: TutorialsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResourcesAndFaqsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    /**
     * The logo helper runs first, then the text title is set and made visible while the logo image
     * is hidden. supportActionBar is read only after setSupportActionBar has installed the
     * toolbar.
     */
    private fun setToolbar() {
        val toolbarTitleImg = binding.toolbar.toolbarTitleImg
        SetActionBarLogo.setImage(this, toolbarTitleImg, binding.toolbar.toolbarTitle)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.toolbar.toolbarTitle.text = getString(R.string.accenture_tutorials)
        binding.toolbar.toolbarTitle.visibility = View.VISIBLE
        binding.toolbar.toolbarTitleImg.visibility = View.GONE
    }

    /**
     * getTutorialData is called before the adapter is created; the adapter field is read only
     * inside the reply callback.
     */
    fun initView() {
        setToolbar()
        getTutorialData()
        adapter = TutorialsAdapter(this, this)
        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvFaqList.layoutManager = manager
        binding.rvFaqList.adapter = adapter
    }

    /**
     * Every menu item, not only the home arrow, is treated as back navigation and reported as
     * handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Swaps the loading placeholder for the list. It is called as soon as the reply parses as
     * JSON, before success is checked, so it also runs when the server reports failure.
     */
    private fun hideShimmer() {
        binding.transactionShimmer.visibility = View.GONE
        binding.rvFaqList.visibility = View.VISIBLE
    }

    /**
     * The title is shown only when it is non-empty. The dialog cannot be cancelled, so OK is the
     * only way out: with isFinish true it closes the activity, otherwise it only dismisses the
     * dialog. Every call in this class passes isFinish true.
     */
    fun showAlertDialog(
        title: String = "",
        msg: String,
        isFinish: Boolean,
    ) {
        val builder = AlertDialog.Builder(this@TutorialListActivity,
        )
        if (title.isNotEmpty()) {
            builder.setTitle(title)
        }
        builder.setMessage(msg)
            .setPositiveButton("OK",
                DialogInterface.OnClickListener { dialog: DialogInterface?, id: Int ->
                    if (isFinish) {
                        finish()
                    } else {
                        dialog?.dismiss()
                    }
                }
            )
        val dialog = builder.create()
        dialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        dialog.setCancelable(false)
        dialog.show()
    }
    private fun getTutorialData() {
        // The token is read from preferences and falls back to an empty string, which is still
        // sent.
        val paramsMap = HashMap<String, String>()
        paramsMap["token"] = prefs!!.getString("authentication_token", "")!!
        val api = ApiGetTutorialContent()
        // Both loops below add to this one list, so content entries come first and video entries
        // are appended after them.
        val faqsArray: ArrayList<Tutorials> = ArrayList()
        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.GET, api, paramsMap,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    // A null reply is ignored: no dialog appears and the shimmer stays visible.
                    if (response != null) {
                        try {
                            val jsonObject = JSONObject(response)
                            hideShimmer()
                            if (jsonObject.optBoolean("success")) {
                                val tutorials = jsonObject.optJSONObject("tutorials")
                                if (tutorials != null) {
                                    val jArr = tutorials.optJSONArray("content")
                                    if (jArr != null) {
                                        // Empty or missing arrays are skipped, so setData is
                                        // called only for an array that has entries.
                                        if (jArr.length()>0){
                                            val jArrLength: Int = jArr.length()
                                            for (i in 0 until jArrLength) {
                                                val jObjTutorial: JSONObject? =
                                                    jArr.optJSONObject(i)
                                                // optJSONObject returns null for an element that is
                                                // not an object. The !! then throws, and the catch
                                                // below turns that into the error dialog. optString
                                                // gives an empty string for a missing key.
                                                val url = jObjTutorial!!.optString("url")
                                                val fileName: String =
                                                    jObjTutorial.optString("file_name")
                                                val thumbnail: String =
                                                    jObjTutorial.optString("thumbnail")
                                                val faqs = Tutorials(
                                                    url,
                                                    fileName,
                                                    thumbnail,
                                                )
                                                faqsArray.add(faqs)
                                            }
                                            adapter.setData(faqsArray)
                                        }
                                    }

                                    val video = tutorials.optJSONArray("video")
                                    if (video != null) {
                                        if (video.length()>0){
                                            val videoLength: Int = video.length()
                                            for (i in 0 until videoLength) {
                                                val jObjTutorial: JSONObject? =
                                                    video.optJSONObject(i)
                                                val url = jObjTutorial!!.optString("url")
                                                val fileName: String =
                                                    jObjTutorial.optString("file_name")
                                                val thumbnail: String =
                                                    jObjTutorial.optString("thumbnail")
                                                val faqs = Tutorials(
                                                    url,
                                                    fileName,
                                                    thumbnail,
                                                )
                                                faqsArray.add(faqs)
                                            }
                                            // setData receives the same growing list each time.
                                            // With 2 content and 3 video entries, the adapter
                                            // first gets 2 items and then all 5.
                                            adapter.setData(faqsArray)
                                        }
                                    }



                                }
                            } else {
                                // When success is false, the dialog title depends on connectivity:
                                // "No Internet Connection" when offline, no title otherwise. Both
                                // dialogs close the activity.
                                if (!CheckNetwork.isNetworkAvailable(this@TutorialListActivity)) {
                                    showAlertDialog(
                                        msg = getString(R.string.some_error_occured),
                                        title = "No Internet Connection",
                                        isFinish = true,
                                    )
                                } else {
                                    showAlertDialog(
                                        msg = getString(R.string.some_error_occured),
                                        title = "",
                                        isFinish = true,
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            // Any exception while handling the reply, including malformed JSON,
                            // ends in the same connectivity-dependent dialog.
                            if (!CheckNetwork.isNetworkAvailable(this@TutorialListActivity)) {
                                showAlertDialog(
                                    msg = getString(R.string.some_error_occured),
                                    title = "No Internet Connection",
                                    isFinish = true,
                                )
                            } else {
                                showAlertDialog(
                                    msg = getString(R.string.some_error_occured),
                                    title = "",
                                    isFinish = true,
                                )
                            }
                        }
                    }
                }

                // Failures reported by Net take the same path; the exception itself is not
                // inspected.
                override fun onErrorOccured(e: Exception?) {
                    if (!CheckNetwork.isNetworkAvailable(this@TutorialListActivity)) {
                        showAlertDialog(
                            msg = getString(R.string.some_error_occured),
                            title = "No Internet Connection",
                            isFinish = true,
                        )
                    } else {
                        showAlertDialog(
                            msg = getString(R.string.some_error_occured),
                            title = "",
                            isFinish = true,
                        )
                    }
                }
            }
        )

    }

    /**
     * Parses the item's URL and shows it in an AudioRecorderViewDialog created with the flag true,
     * added to the support fragment manager under the tag "TAG".
     */
    override fun onTutorialClicked(item: Tutorials) {
        val url = Uri.parse(item.url)
        val av: AudioRecorderViewDialog = AudioRecorderViewDialog.getInstance(url, true)
        av.show(supportFragmentManager, "TAG")
    }
}

/*
 * Loads hobby categories from the server and shows them in a two-column grid, opening HobbyListing
 * with the id of a tapped category. onCreate inflates the binding, builds the progress dialog,
 * sets up the toolbar, then calls getCategories. getCategories checks connectivity, shows the
 * loader, sends the request with the stored auth token and parses the JSON reply in the callback.
 * A false success flag shows the server's info text, while a null reply, a parse failure or a
 * transport error shows a generic error dialog.
 */
package com.welneLia.kotlin.hobby

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityHobbyCategoriesBinding
import com.welneLia.kotlin.hobby.adapter.ClickNavigationListener
import com.welneLia.kotlin.hobby.adapter.HobbyCategoriesAdapter
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.SetActionBarLogo

import org.json.JSONObject

class HobbyCategoriesActivity : AppBaseActivity(), ClickNavigationListener {
  private lateinit var binding: ActivityHobbyCategoriesBinding
  private lateinit var adapter: HobbyCategoriesAdapter
  /**
   * Created in initView; until then showLoader does nothing, because both calls go through the
   * null-safe operator.
   */
  private var progressDialog: ProgressDialog? = null

  /**
   * Shows the logo instead of the text title and installs the toolbar as the action bar with an up
   * arrow; the title text is still set so SetActionBarLogo receives it.
   */
  fun setToolbar() {
    val toolbar =
        findViewById<Toolbar>(R.id.toolbar)
    val textView =
        toolbar.findViewById<TextView>(R.id.toolbar_title)
    val logo =
        toolbar.findViewById<ImageView>(R.id.toolbar_title_img) // logo
    textView.visibility = View.GONE // title
    logo.visibility = View.VISIBLE
    textView.text = getString(R.string.i_want_header)
    SetActionBarLogo.setImage(this, logo, textView)
    setSupportActionBar(toolbar) // give title bar
    // setSupportActionBar just above makes supportActionBar non-null, so these assertions hold.
    supportActionBar!!.setDisplayShowHomeEnabled(true)
    supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    supportActionBar!!.setHomeButtonEnabled(true)
    supportActionBar!!.setDisplayShowTitleEnabled(false)
    toolbar.visibility = View.VISIBLE
  }

  /**
   * Every menu item, the up arrow included, is treated as back navigation.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    onBackPressed()
    return true
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityHobbyCategoriesBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // initView must run before getCategories, which shows the loader through the dialog initView
    // creates.
    initView()
    setToolbar()
    getCategories()
  }

  private fun initView() {
    progressDialog = ProgressDialog(this)
    progressDialog?.setMessage("Please wait...")
    progressDialog?.setCancelable(false)
  }

  private fun showLoader(isShow: Boolean) {
    if (isShow) {
      progressDialog?.show()
    } else {
      progressDialog?.dismiss()
    }
  }

  /**
   * Builds a new adapter on each call, passing this activity as both context and click listener.
   */
  private fun setAdapter(category_data: ArrayList<CategoryData>) {
    adapter = HobbyCategoriesAdapter(category_data, this, this)
    binding.rvCategory.layoutManager = GridLayoutManager(this, 2)
    binding.rvCategory.adapter = adapter
  }

  private fun getCategories() {
    // Offline, no request is sent and the loader never appears; the dialog shown closes the screen
    // when OK is tapped.
    if (!CheckNetwork.isNetworkAvailable(this)) {
      showNetworkErrorDialog()
      return
    }
    showLoader(true)

    val request = HashMap<String, Any>()
    // The auth token comes from shared preferences, with an empty string as the default when none
    // is stored.
    request["token"] = prefs.getString("authentication_token", "")
    val categories = ApiCategories()

    // The delegate gets either the raw response text or an exception, and both paths hide the
    // loader.
    Net.getInstance(this)
        .doMakeSingleApiCallRAW(Api.APIMETHODS.GET2, categories, request,
            object : SingleApiTaskDelegate {
              override fun onTaskCompleted(response: String?) {
                showLoader(false)
                if (response != null) {
                  try {
                    val jObject = JSONObject(response)
                    val success = jObject.optBoolean("success")
                    // optBoolean yields false for a missing or non-boolean success key, so such
                    // replies go to the info-message branch.
                    if (success == true) {
                      val category = jObject.optJSONArray("categories")
                      var category_data = ArrayList<CategoryData>()
                      // A missing categories array leaves the list empty, and an empty list sets
                      // no adapter, so the grid stays blank with no message.
                      if (category != null) {
                        category_data =
                            Gson().fromJson(category.toString(), categoryDatalistToken().type)
                      }

                      if (category_data.isNotEmpty()) {
                        setAdapter(category_data)
                      }

                    }else{
                      // Shown without a title; optString gives an empty string if info is missing,
                      // and OK only dismisses.
                      showAlertDialog("",jObject.optString("info"),false)
                    }
                  } catch (e: Exception) {
                    // Any JSON or Gson parse failure ends here with the same generic dialog as a
                    // null reply.
                    showAlertDialog(
                        "Error",
                        "Some error occurred",false
                    )
                    e.printStackTrace()
                  }
                }else{
                  showAlertDialog(
                      "Error",
                      "Some error occurred",false
                  )
                }

              }

              override fun onErrorOccured(error: Exception?) {
                // Transport failures show the same generic dialog as parse failures.
                showAlertDialog(
                    "Error",
                    "Some error occurred",false
                )
                showLoader(false)
              }
            })
  }
  /**
   * OK either finishes the activity or only dismisses the dialog, depending on isFinish; the
   * dialog cannot be cancelled, and it is not shown once the activity is finishing.
   */
  fun showAlertDialog(title: String="", msg: String, isFinish: Boolean) {
    val builder = AlertDialog.Builder(this)
    if (title.isNotEmpty()) {
      builder.setTitle(title)
    }
    builder.setMessage(msg)
        .setPositiveButton("OK"
        ) { dialog, which ->
          if(isFinish)
            finish()
          else
            dialog?.dismiss()
        }
    val dialog = builder.create().apply {
      window!!.attributes.windowAnimations = R.style.dialog_animation
      setCancelable(false)
    }
    if (!isFinishing) {
      dialog.show()
    }
  }

  /**
   * Uses the framework AlertDialog rather than the AndroidX one; OK dismisses it and finishes the
   * activity.
   */
  private fun showNetworkErrorDialog() {
    val builder = android.app.AlertDialog.Builder(this)
    builder.apply {
      setTitle(R.string.no_internet_connection)
          .setMessage(R.string.check_your_internet_connection_try_again)
          .setPositiveButton(
              R.string.ok
          ) { dialog, which ->
            dialog!!.dismiss()
            finish()
          }
    }
    val dialog = builder.create().apply {
      window!!.attributes.windowAnimations = R.style.dialog_animation
      setCancelable(false)
    }
    if (!isFinishing) {
      dialog.show()
    }
  }

  /**
   * The tapped category's id goes to HobbyListing under the categoryId extra.
   */
  override fun onItemClicked(categoryId: Int) {
    val intent = Intent(this, HobbyListing::class.java)
    intent.putExtra("categoryId",categoryId)
    startActivity(intent)
  }
}

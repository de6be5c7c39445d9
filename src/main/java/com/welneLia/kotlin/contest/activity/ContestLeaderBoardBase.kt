/*
 * Shows a leaderboard screen with three tabbed pages (current month, last month and last three
 * months), each a leaderboard fragment built from the user id and colors in the launching intent.
 * A drop-down menu picks a scope filter. Choosing a new one stores it in filter and rebuilds the
 * whole pager, so every page receives that filter. The toolbar share icon captures the screen into
 * a PNG in the app cache and offers it through a share chooser. When the storage read permission
 * is not yet held, it asks for it and resumes the share from the permission callback.
 */
package com.welneLia.kotlin.contest.activity

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayoutMediator
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ContestLeaderboardBaseBinding
import com.welneLia.kotlin.contest.entity.ContestColors
import com.welneLia.kotlin.contest.fragments.ContestLeaderBoardFragment
import com.welneLia.kotlin.utility.MyFragmentPageAdapter
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.utils.AppPermissions
import com.welneLia.utils.ScaleImage

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.Locale

class ContestLeaderBoardBase : AppBaseActivity() {

  private lateinit var binding: ContestLeaderboardBaseBinding

  private lateinit var leaderPageAdapter: MyFragmentPageAdapter

  /**
   * Kept so the previous mediator can be detached before initView attaches a new one to the same
   * tab layout and pager.
   */
  private var tabMediator: TabLayoutMediator? = null

  /**
   * Read from the "obj3" extra. getLeadersFragments dereferences it with !!, so the extra must be
   * present before initView runs.
   */
  private var userId: Int? = null
  private var colors: ContestColors? = null
  /**
   * Current scope filter label. It defaults to the first menu entry, matching the selectedPosition
   * of 0 set in setMenu.
   */
  private var filter: String = "Pan India"

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ContestLeaderboardBaseBinding.inflate(layoutInflater)
    setContentView(binding.root)
    setToolbar(this, binding.toolbar.toolbar, "Leaderboard")

    val bundle = intent.extras
    if (bundle != null) {
      if (bundle.containsKey("obj3")) {
        userId = bundle.getInt("obj3")
      }
      if (bundle.containsKey("obj1")) {
        colors = bundle.getParcelable("obj1")
      }
    }
    setMenu()
    initView()
  }

  /**
   * Every options item, including the toolbar home button, closes the screen through back
   * navigation.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    onBackPressed()
    return true
  }

  private fun setMenu(){
    val pan = PowerMenuItem("Pan India")
    val zone = PowerMenuItem("Zone")
    val region = PowerMenuItem("Region")
    val location = PowerMenuItem("Location")
    val department = PowerMenuItem("Department")

    val list = ArrayList<PowerMenuItem>()
    list.add(pan)
    list.add(zone)
    list.add(region)
    list.add(location)
    list.add(department)

    val menu = PowerMenu.Builder(this)
      .addItemList(list)
      .setTextSize(14)
      .setAnimation(MenuAnimation.SHOWUP_TOP_RIGHT)
      .setSelectedTextColor(ContextCompat.getColor(this, R.color.original_black))
      .setTextColor(Color.parseColor("#808080"))
      .setSelectedEffect(true)
      .setMenuColor(Color.WHITE)
      .build()

    menu.setOnMenuItemClickListener { position, item ->
      if (menu.selectedPosition != position) {
        menu.selectedPosition = position
        binding.tvFilterText.text = item.title
        filter = item.title.toString()

        menu.dismiss()
        // Rebuilds the adapter and tabs so each page fragment is created again with the new filter
        // argument.
        initView()
      }
    }

    binding.llFilter.setOnClickListener {
      menu.showAsDropDown((binding.imgArrowFilter))
    }

    menu.selectedPosition = 0

  }

  private fun initView(){
    leaderPageAdapter = MyFragmentPageAdapter(this, getLeadersFragments())
    binding.viewpagerLeaderboard.adapter = leaderPageAdapter
    binding.viewpagerLeaderboard.offscreenPageLimit = 1
    val tabText = ArrayList<String>()
    tabText.add("Current Month")
    tabText.add("Last Month")
    tabText.add("Last 3 Months")

    tabMediator?.detach()
    // The configuration callback runs for each tab as the mediator populates them. Each call moves
    // the pager back to the first page, so a filter change lands on Current Month.
    tabMediator = TabLayoutMediator(binding.tabLeaderboard, binding.viewpagerLeaderboard) { tab, position ->
      tab.view.isClickable = true
      tab.text = tabText[position]
      binding.viewpagerLeaderboard.setCurrentItem(0, true)
    }.also { it.attach() }
    binding.tabLeaderboard.setBackgroundColor(Color.WHITE)
    binding.tabLeaderboard.setSelectedTabIndicatorColor(Color.parseColor(colors?.subTheme))
    binding.tabLeaderboard.setTabTextColors(Color.BLACK, Color.parseColor(colors?.subTheme))
    leaderPageAdapter.notifyDataSetChanged()
    binding.toolbar.shareImage.visibility = View.VISIBLE


    // If the permission check returns false, sharing continues from onRequestPermissionsResult
    // once request code 3 is granted.
    binding.toolbar.shareImage.setSafeOnClickListener {
      if (AppPermissions.checkPermission(
          this,
          PERMISSIONS,
          3
        )
      ) {
        shareScreen()
      }
    }
  }

  /**
   * Builds one fragment per period with the same colors, user id and filter, with obj1 set to 0, 1
   * or 3. The filter is stripped of whitespace and lower-cased, so "Pan India" becomes "panindia".
   */
  private fun getLeadersFragments():List<Fragment>{
    val fragList = ArrayList<Fragment>()

    val currentMonthArgs = Bundle()
    currentMonthArgs.putInt("obj1", 0) //current month
    currentMonthArgs.putParcelable("obj2", colors)
    currentMonthArgs.putInt("obj3", userId!!)
    currentMonthArgs.putString("obj4", filter.replace("\\s".toRegex(), "").lowercase(Locale.getDefault()))

    fragList.add(ContestLeaderBoardFragment.getInstance(currentMonthArgs))

    val lastMonthArgs = Bundle()
    lastMonthArgs.putInt("obj1", 1) //last month
    lastMonthArgs.putParcelable("obj2", colors)
    lastMonthArgs.putInt("obj3", userId!!)
    lastMonthArgs.putString("obj4", filter.replace("\\s".toRegex(), "").lowercase(Locale.getDefault()))

    fragList.add(ContestLeaderBoardFragment.getInstance(lastMonthArgs))

    val lastThreeMonthsArgs = Bundle()
    lastThreeMonthsArgs.putInt("obj1", 3) //last 3 month
    lastThreeMonthsArgs.putParcelable("obj2", colors)
    lastThreeMonthsArgs.putInt("obj3", userId!!)
    lastThreeMonthsArgs.putString("obj4", filter.replace("\\s".toRegex(), "").lowercase(Locale.getDefault()))

    fragList.add(ContestLeaderBoardFragment.getInstance(lastThreeMonthsArgs))

    return fragList

  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    when (requestCode) {
      // Only the first grant result is checked, matching the single entry in PERMISSIONS.
      3 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        shareScreen()
      }
    }
  }

  private fun shareScreen(){
    val f = File(this.cacheDir, "images")
    val view = window.decorView.findViewById<View>(android.R.id.content)
    val bitmap = getScreenShot(view)
    // Creates cache/images if missing so the stream below can open share.png. The same file is
    // overwritten on each share.
    f.mkdirs()

    val shareFiles = File(f, "share.png")
    try {
      FileOutputStream(shareFiles).use { fos ->
        if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) return
        fos.flush()
      }
    } catch (e: Exception) {
      e.printStackTrace()
      return
    }
    // The authority must match a FileProvider declared for the app whose paths cover the cache
    // images folder, otherwise getUriForFile throws.
    val imageUri = FileProvider.getUriForFile(
      this,
      "activity.welnelia.com.welnelia.provider",
      shareFiles
    )

    val intent = Intent()
    intent.action = Intent.ACTION_SEND
    intent.putExtra(Intent.EXTRA_TEXT, "#Proud of the achievement")
    intent.type = "image/*"
    // Lets the receiving app read the content URI without holding storage permission itself.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    intent.setDataAndType(imageUri, this.contentResolver.getType(imageUri))
    intent.putExtra(Intent.EXTRA_SUBJECT, "")
    intent.putExtra(Intent.EXTRA_STREAM, imageUri)

    try {
      startActivity(Intent.createChooser(intent, "Share using"))
    } catch (e: ActivityNotFoundException) {
      Toast.makeText(this, "No App Available", Toast.LENGTH_SHORT).show()
    }
  }

  var PERMISSIONS = arrayOf(
    Manifest.permission.READ_EXTERNAL_STORAGE
  )




  /**
   * Draws the root of the given view, so the capture covers the whole window including the
   * toolbar. It then passes the bitmap through ScaleImage with 1500 before returning it.
   */
  private fun getScreenShot(view: View): Bitmap {
    val screenView = view.rootView
    var bitmap = getBitmapFromView(screenView)
    bitmap = ScaleImage.getScaledBitmap(bitmap, 1500)
    val stream = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
    return bitmap
  }

  private fun getBitmapFromView(v: View): Bitmap {
    // The bitmap takes the view's current layout size. Bitmap.createBitmap throws when width or
    // height is zero, so this needs a laid-out view.
    val b = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
    val c = Canvas(b)
    v.draw(c)
    return b

  }


}

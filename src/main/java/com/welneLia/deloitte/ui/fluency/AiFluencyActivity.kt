/*
 * Shows the `AiData` record passed in the launching intent under the "aiData" key. It displays a
 * badge image and name, a circular progress view with a percentage label, hours, and
 * completed-out-of-total counts. `onCreate` inflates the binding and configures the toolbar before
 * calling `init`, which reads the parcel and fills the views. If the extra is absent, nothing is
 * bound and every view keeps its layout defaults. Any toolbar menu action navigates back.
 */
package com.welneLia.deloitte.ui.fluency

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityAiFluencyBinding
import com.welneLia.deloitte.model.AiData
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank
import com.welneLia.utils.customCalendarFragment.utils.toIntOrZero
import com.welneLia.utils.customCalendarFragment.utils.toStringOrEmpty

class AiFluencyActivity : AppBaseActivity() {
    /**
     * Assigned in `onCreate` before `init` runs; reading it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var binding: ActivityAiFluencyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAiFluencyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The toolbar title is left empty, and the toolbar's `share_image` view is made visible to
        // show a fixed drawable rather than a share action.
        setToolbar(this, binding.toolbar.toolbar, "")
        binding.toolbar.toolbar.findViewById<ImageView>(R.id.share_image).apply {
            visibility = View.VISIBLE
            setImageResource(R.drawable.deloitte_chakra)
        }
        init()
    }

    private fun init() {
        // Android 13 (Tiramisu) added the class-typed `getParcelable` overload; older versions
        // need the deprecated untyped call.
        val aiData: AiData? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.extras?.getParcelable("aiData", AiData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent?.extras?.getParcelable("aiData")
        }
        aiData?.let {
            // Glide is only started when the badge URL has non-blank text; otherwise `ivBadge`
            // keeps whatever image the layout gives it.
            if (it.displayConfig?.badgeUrl.isNotNullOrEmptyOrBlank()) {
                Glide.with(binding.root.context)
                    .load(it.displayConfig?.badgeUrl)
                    .placeholder(R.drawable.place_holder_default)
                    .into(binding.ivBadge)
            }
            binding.tvBadgeTitle.text = it.displayConfig?.badgeName ?: ""
            binding.cvProgress.apply {
                setBackgroundColorForTask(Color.parseColor("#FFFFFF"))
                // Progress is capped at 100
                val progress = it.percentage.toIntOrZero().let { p -> if (p > 100) 100f else p.toFloat() }
                setProgressForTasks(progress)
                // The label uses the uncapped value, so a percentage of 150 draws a full ring
                // (100f) but reads "150%".
                setCenterText("${it.percentage.toIntOrZero()}%")
            }

            binding.tvHours.text = it.hours.toStringOrEmpty()
            binding.tvCoursesOutOf.text = "${it.completed}/${it.total}"
        }
    }

    /**
     * Every options item, including the toolbar's up arrow, is treated as back navigation and
     * reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }
}

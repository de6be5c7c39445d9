/*
 * Shows homepage call-to-action banners as fixed-height cards and turns a tap into navigation
 * chosen by each banner's type string. onBindViewHolder sizes the card and its title, then the
 * holder's bind fills the text, a color parsed from the banner with a fallback, and a Glide image,
 * and sets the click handler. A tap either opens an activity directly, first checks the step
 * counter and Google sign-in, or waits for a link before opening a web view.
 */
package com.welneLia.accare

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorManager
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.accare.fitnessChallengeLeaderboard.FitnessChallengeLeaderBoardActivity
import com.welneLia.accare.fitnessRepository.FitnessRepositoryActivity
import com.welneLia.accare.nutritionHome.ui.NutritionHomeActivity
import com.welneLia.accare.utils.GoogleFitData
import com.welneLia.activity.WebViewActivity
import com.welneLia.databinding.WellnessHomepageCtaItemViewBinding
import com.welneLia.entity.fitness.BannersItemNewUi
import com.welneLia.kotlin.fithub.FithubUtils
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import kotlin.math.roundToInt

class HomepageCtaAdapter(private val ctaList: List<BannersItemNewUi>) :
    RecyclerView.Adapter<HomepageCtaAdapter.HomepageCtaItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomepageCtaItemViewHolder {
        val binding = WellnessHomepageCtaItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return HomepageCtaItemViewHolder(binding)
    }

    override fun getItemCount(): Int = ctaList.size

    override fun onBindViewHolder(holder: HomepageCtaItemViewHolder, position: Int) {
        val screenWidth = holder.itemView.context.resources.displayMetrics.widthPixels
        // Height is the screen width divided by 5.5: a 1080 px wide screen gives 1080 / 5.5 =
        // 196.36, rounded to 196 px.
        val height = (screenWidth / 5.5f).roundToInt()
        holder.itemView.layoutParams.height = height
        // With an odd count, such as 5, item 0 gets a fixed 20sp title and every other item
        // auto-sizes from 10 to 14sp. Both branches set the size mode because holders are recycled
        // between positions.
        if (position == 0 && ctaList.size % 2 == 1) {
            holder.binding.tvTitle.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
            holder.binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f)
        } else {
            holder.binding.tvTitle.setAutoSizeTextTypeUniformWithConfiguration(10, 14, 1, TypedValue.COMPLEX_UNIT_SP)
        }
        holder.bind(ctaList[position])
    }

    /**
     * Keeps only '#' and hex digits, collapses everything from the first '#' to the last into one
     * '#', keeps seven characters and adds a leading '#' if missing. For example ff8800 becomes
     * #ff8800, while #12#34567 becomes #34567, which Color.parseColor rejects, so the border color
     * resource is returned.
     */
    private fun parseColor(colorStr: String, context: Context): Int {
        return try {
            val sanitizedColorStr = colorStr.replace("[^#A-Fa-f0-9]".toRegex(), "")
            val cleanedColorStr = sanitizedColorStr.replace("#.*#".toRegex(), "#")
            val finalColorStr = cleanedColorStr.take(7)
            Color.parseColor(if (finalColorStr.startsWith("#")) finalColorStr else "#$finalColorStr")
        } catch (e: Exception) {
            ContextCompat.getColor(context, R.color.app_boarder_color)
        }
    }

    /**
     * Declared inner so bind can reach the adapter's parseColor.
     */
    inner class HomepageCtaItemViewHolder(val binding: WellnessHomepageCtaItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * True when the device reports a default step-counter sensor; used only by the
         * fitness_sessions branch.
         */
        private fun checkIfStepCounterSensorAvailable(): Boolean {
            val sensorManager = binding.root.context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            return sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) != null
        }

        fun bind(data: BannersItemNewUi) {
            val context = binding.root.context
            with(binding) {
                tvTitle.text = data.descText
                cvParent.setCardBackgroundColor(parseColor(data.backgroundColor, root.context))
                Glide.with(context).load(data.image).placeholder(R.drawable.place_holder_default_card)
                    .into(ivCtaImage)
                // The listener is replaced on every bind, so a recycled holder acts on its current
                // banner.
                root.setOnClickListener { handleItemClick(data, context) }
            }
        }

        private fun handleItemClick(data: BannersItemNewUi, context: Context) {
            // The type is trimmed and lowercased, so ' Feed ' matches 'feed'; a type matching no
            // branch does nothing on tap.
            when (data.type.trim().lowercase()) {
                "resources", "repository" -> {
                    val intent = Intent(context, FitnessRepositoryActivity::class.java)
                    intent.putExtra("isAdmin", false)
                    context.startActivity(intent)
                }

                "health_feed", "feed" -> {
                    context.startActivity(Intent(context, SessionBuzzFeed::class.java))
                }

                "fitness_sessions" -> {
                    // Opens the session tracker only after a Google sign-in on a device with a
                    // step counter. Otherwise the matching alert is shown.
                    if (checkIfStepCounterSensorAvailable() && GoogleFitData(context).checkIfGoogleAuthenticated()) {
                        val intent = Intent(context, SessionTrackerActivity::class.java)
                        // Only this launch adds FLAG_ACTIVITY_NEW_TASK.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    } else if (!GoogleFitData(context).checkIfGoogleAuthenticated()) {
                        context.showAlertDialog(context.getString(R.string.alert_title),
                            context.getString(R.string.alert_google_fit_not_connected))
                    } else {
                        context.showAlertDialog(context.getString(R.string.alert_title),
                            context.getString(R.string.alert_stepcounter_not_available))
                    }
                }

                "leaderboard" -> {
                    val intent = Intent(context, FitnessChallengeLeaderBoardActivity::class.java)
                    // The leaderboard gets obj1 as the string 0, an empty challengeName and the
                    // home-screen flag set.
                    intent.putExtra("obj1", "0")
                    intent.putExtra("coming_from_homescreen", true)
                    intent.putExtra("challengeName", "")
                    context.startActivity(intent)
                }

                "testweb" -> {
                    // The callback from getFithubLink receives a string and an error flag; on
                    // error the string is shown as the alert message, or the generic error text
                    // when it is empty, otherwise it is opened in WebViewActivity.
                    FithubUtils(context) { url: String, isError: Boolean ->
                        if (isError) {
                            context.showAlertDialog(context.getString(R.string.alert_title),
                                url.ifEmpty { context.getString(R.string.some_error_occured) })
                        } else {
                            val intent = Intent(context, WebViewActivity::class.java)
                            intent.putExtra("url", url)
                            context.startActivity(intent)
                        }
                    }.getFithubLink()
                }

                "nutrition" -> {
                    context.startActivity(Intent(context, NutritionHomeActivity::class.java))
                }

                "challenge" -> {
                    context.startActivity(Intent(context, HealthModuleChallengeActivity::class.java))
                }
            }
        }
    }
}

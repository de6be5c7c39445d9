/*
 * Builds a grid of fitness cards. A card shows as a full banner image when its banner URL is set,
 * and otherwise as a coloured tile with an icon. onCreateViewHolder records the screen width that
 * onBindViewHolder later uses for each card's height, so binding depends on creation having run
 * first. Clicks are routed by the item's type string: one type fetches a link asynchronously and
 * opens it in a web view, and another requires Google Fit sign-in and a step counter sensor before
 * it opens a session-tracking screen.
 */
package com.welneLia.adapter

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.accare.SessionTrackerActivity
import com.welneLia.accare.utils.GoogleFitData
import com.welneLia.databinding.FitnessFithubTileItemBinding
import com.welneLia.entity.fitness.FithubTileItem
import com.welneLia.kotlin.fithub.FithubUtils
import com.welneLia.kotlin.fithub.WebViewFitHub
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.model.GetData

import kotlin.math.roundToInt

class FitnessFithubTilesAdapter(
    gridItems: ArrayList<FithubTileItem>, context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val gridItems: List<FithubTileItem> = gridItems
    private val ctx: Context = context
    /**
     * Zero until the first onCreateViewHolder call; binding only happens after at least one
     * creation, so it holds the real pixel width by then.
     */
    private var screenWidth = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        screenWidth = ctx.resources.displayMetrics.widthPixels
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.fitness_fithub_tile_item, parent, false)
        return GridItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as GridItemViewHolder) {
            // Half the screen minus a 30dp margin converted to pixels, with the height a fixed
            // fraction of that. For a 1080px screen where the margin converts to 90px, the width
            // is 450 and the height is 450 × .4585 ≈ 206.3, rounded to 206. Only the height is
            // written; the width stays as the layout sets it.
            val width = ((screenWidth / 2) - GetData._instance.convertDpToPixel(ctx, 30f))
            val height = width * .4585
            binding.parentContainer.apply {
                val params = layoutParams
                params.height = height.roundToInt()
                layoutParams = params
            }

            bind(gridItems[position], ctx)
        }
    }

    override fun getItemCount(): Int {
        return gridItems.size
    }

    inner class GridItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = FitnessFithubTileItemBinding.bind(itemView)

        /**
         * Falls back to a generic error string when the message is empty, and the dialog is not
         * cancelable, so only the OK button closes it.
         */
        private fun showMessageDialog(context: Context, message: String) {
            val builder = AlertDialog.Builder(context)
            builder.setMessage(message.ifEmpty { context.getString(R.string.some_error_occured) })
                .setPositiveButton(
                    "OK"
                ) { dialogInterface, i ->
                    dialogInterface?.dismiss()
                }
            val dialog = builder.create()
            dialog.window!!.attributes.windowAnimations = R.style.dialog_animation
            dialog.setCancelable(false)
            dialog.show()
        }

        /**
         * Checks presence only: a null default sensor means the device reports no step counter.
         */
        private fun isStepCounterSensorAvailable(context: Context): Boolean {
            val sensorManager =
                context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            val stepCounterSensor =
                sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
            return stepCounterSensor != null
        }

        fun bind(
            data: FithubTileItem, context: Context
        ) {
            // A non-empty banner URL wins, and the image, title and colour tile is used only when
            // the banner is empty; both branches set both visibilities because holders are
            // recycled.
            if (data.banner.isNotEmpty()) {
                binding.apply {
                    clBanner.visibility = View.VISIBLE
                    clTile.visibility = View.GONE
                    Glide.with(context).load(data.banner)
                        .placeholder(
                            ColorDrawable(
                                ContextCompat.getColor(context, R.color.light_grey)
                            )
                        ).into(ivBanner)
                    tvTitleBanner.text = data.text
                }
            } else {
                binding.apply {
                    clBanner.visibility = View.GONE
                    clTile.visibility = View.VISIBLE
                    Glide.with(context).load(data.image)
                        .placeholder(R.drawable.place_holder_default).into(ivImg)
                    tvTitle.text = data.text
                    try {
                        // The fallback colour is applied first. A null colorCode (the !! throws)
                        // or an unparsable one is caught below and leaves this fallback, not a
                        // colour left over from a recycled row.
                        parentContainer.setCardBackgroundColor(
                            "#C6E6DC".toColorInt()
                        )
                        parentContainer.setCardBackgroundColor(data.colorCode!!.toColorInt())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Types other than the two handled here match no branch, so the click does nothing.
            binding.parentContainer.setOnClickListener {
                when (data.type) {
                    "wellness" -> {
                        // The result arrives through the callback; on error the url parameter
                        // carries the message shown in the dialog, and otherwise it is the address
                        // passed to WebViewFitHub.
                        FithubUtils(context) { url, isError ->
                            if (isError) {
                                showMessageDialog(context, url)
                            } else {
                                val intent = Intent(context, WebViewFitHub::class.java)
                                intent.putExtra("url", url)
                                intent.putExtra("hideToolbar", false)
                                context.startActivity(intent)
                            }
                        }.getFithubLink()

                    }

                    "sessions" -> {
                        // Both Google Fit sign-in and a step counter sensor are required; if both
                        // are missing, the sign-in message is shown rather than the sensor one.
                        if (GoogleFitData(context).checkIfGoogleAuthenticated() && isStepCounterSensorAvailable(
                                context
                            )
                        ) {
                            val intent = Intent(context, SessionTrackerActivity::class.java)
                            // NEW_TASK lets startActivity run even when the context is not an
                            // Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(intent)
                        } else {
                            if (!GoogleFitData(context).checkIfGoogleAuthenticated()) {
                                val title = context.getString(R.string.alert_title)
                                val msg =
                                    context.getString(R.string.alert_google_fit_not_connected)
                                context.showAlertDialog(title, msg)
                            } else {
                                val title = context.getString(R.string.alert_title)
                                val msg = context.getString(R.string.alert_stepcounter_not_available)
                                context.showAlertDialog(title, msg)
                            }
                        }
                    }

                }
            }

        }
    }
}

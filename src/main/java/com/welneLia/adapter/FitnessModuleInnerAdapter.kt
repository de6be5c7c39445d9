/*
 * Fills a RecyclerView grid with health cards. Each card is sized from the screen width and then
 * bound from a HealthInformationItem, whose type string ("weight", "bmi", "calories", "water" or
 * "aqi") and connected flag pick the text color, unit, chart image or BMI meter, and the click
 * action. Clicks open a fragment through ChangeFrag and pass it a callback. The callback writes
 * the new value back into the same list item and calls notifyItemChanged, so the card rebinds from
 * the changed data. A pending water notification, stored under key 0 of the shared notification
 * map, opens the water tracker during binding and then clears the flag.
 */
package com.welneLia.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.accare.CalculateBMIActivity
import com.welneLia.accare.ChangeFrag
import com.welneLia.accare.WaterTrackerFragment
import com.welneLia.accare.healthFragments.WeightFragment
import com.welneLia.databinding.FitnessModuleItemBinding
import com.welneLia.entity.HealthData
import com.welneLia.entity.fitness.HealthInformationItem
import com.welneLia.model.GetData
import com.welneLia.utils.ProgressBarAnimation
import com.welneLia.utils.SVGUtils
import kotlin.math.roundToInt

/**
 * The init block assigns the constructor arguments to fields by reference, so callbacks that
 * change gridItems entries or notification[0] change the caller's own objects.
 */
class FitnessModuleInnerAdapter(
    gridItems: ArrayList<HealthInformationItem>,
    healthData: HealthData,
    navigationController: NavigationController,
    context: Context,
    changeFrag: ChangeFrag,
    notification: HashMap<Int,Boolean>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays 0 until the first onCreateViewHolder call. onBindViewHolder only receives holders that
     * have been created, so the value is set before any binding reads it.
     */
    private var screenWidth: Int = 0
    private val navigationController: NavigationController
    private val ctx: Context
    private val healthData: HealthData
    private val changeFrag: ChangeFrag

    internal val gridItems: List<HealthInformationItem>
    /**
     * The HashMap() default is replaced in init by the map passed in. Writes such as
     * notification[0] = false are therefore seen by whoever owns that map.
     */
    private var notification: HashMap<Int, Boolean> = HashMap()


    init {
        this.changeFrag = changeFrag
        this.gridItems = gridItems
        this.navigationController = navigationController
        this.ctx = context
        this.healthData = healthData
        this.notification = notification
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Read again each time a holder is created, in raw pixels.
        screenWidth = ctx.resources.displayMetrics.widthPixels
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.fitness_module_item, parent, false)
        return GridItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val gridItemViewHolder = holder as GridItemViewHolder
        // Two cards per row; height follows a fixed ratio of the width
        val viewAsp = (screenWidth / 2) - GetData._instance.convertDpToPixel(ctx, 30f)

        // Worked example: on a 1080 px screen, if 30dp converts to 90 px, viewAsp is 540 - 90 =
        // 450, so the width is 450 and the height is round(450 * 1.2322) = round(554.49) = 554.
        // For an odd width the integer division drops the remainder, so 1081 also gives 540.
        val layoutParams = gridItemViewHolder.binding.parentContainer.layoutParams
        layoutParams.height = (viewAsp * 1.2322).roundToInt()
        layoutParams.width = viewAsp
        gridItemViewHolder.binding.parentContainer.layoutParams = layoutParams

        gridItemViewHolder.bind(gridItems[position])
    }

    override fun getItemCount(): Int {
        return gridItems.size
    }

    inner class GridItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = FitnessModuleItemBinding.bind(itemView)
        fun bind(data: HealthInformationItem) {
            // Holders are recycled. The listener and unit text are cleared first so a card whose
            // branch sets neither does not keep the previous card's click action or "kcal"/"ml"
            // label.
            binding.parentContainer.setOnClickListener(null)
            binding.tvValueUnit.text = ""
            loadIcon(data.icon.toString())
            binding.tvCardName.text = data.title.toString()

            if(data.type=="weight"){
                if(GetData._instance.userWeightUnit=="lbs") {
                    val weightInLbs = (data.subtitle.toString().toDouble() * 2.2)
                    binding.tvValue.text =
                        String.format("%.1f", weightInLbs)
                }else{
                    binding.tvValue.text = String.format("%.1f", data.subtitle.toString().toDouble())

                }
            }else{
                binding.tvValue.text = data.subtitle.toString()
            }

            binding.tvLastUpdate.text = data.footer.toString()


            // Every card gets the same 0 to 50 of 100 animation and the same colors, whatever the
            // item holds.
            loadProgressBar(
                startValue = 0f,
                endValue = 50f,
                maxValue = 100f,
                backgroundColor = "#FCEAEB",
                foregroundColor = "#ED6C6D"
            )

            // Runs on every bind. Because it sets notification[0] to false, only the first bind
            // that sees the flag as true opens the water tracker.
            handleNotification()


            // Only an explicit false enters this branch; any other value takes the connected
            // branch below.
            if(data.connected==false){


                    binding.cvEnable.visibility = View.VISIBLE
                    binding.ivMeter.visibility = View.GONE
                    binding.circularProgressBarContainer.visibility = View.GONE
                    binding.ivFitnessChart.visibility= View.GONE

                // Even when not connected, a calories card shows its chart and "kcal". Here
                // tvValue keeps the subtitle text rather than healthData.caloriesBurned.
                if(data.type.equals("calories")){
                    binding.cvEnable.visibility = View.GONE
                    binding.ivMeter.visibility = View.GONE
                    binding.circularProgressBarContainer.visibility = View.GONE
                    binding.tvValue.setTextColor(Color.parseColor("#ED6C6D"))
                    binding.tvValueUnit.text = "kcal"
                    binding.ivFitnessChart.visibility= View.VISIBLE

                    Glide.with(ctx)
                        .load(data.image)
                        .placeholder(R.drawable.place_holder_default)
                        .into(binding.ivFitnessChart)

                }else{
                    binding.cvEnable.visibility = View.VISIBLE
                }

            }else{
                binding.cvEnable.visibility = View.GONE
                if(data.type=="bmi"){
                    binding.ivMeter.visibility = View.VISIBLE

                    binding.circularProgressBarContainer.visibility = View.GONE
                    binding.ivFitnessChart.visibility =
                        View.GONE


                    // The meter image changes only when the subtitle parses as a float. If it does
                    // not, the meter keeps whatever image the recycled holder last showed.
                    data.subtitle?.toFloatOrNull()?.let { setBmiMeter(it) }
                    binding.tvValue.setTextColor(Color.parseColor("#74CF8F"))

                    // Opens the BMI screen. Its callback stores the new BMI as text, marks the
                    // item connected and rebinds this card, which also updates the meter.
                    binding.parentContainer.setOnClickListener {
                        val frag: Fragment =
                            CalculateBMIActivity.getInstance(ctx, object : RefreshBMIData {
                                override fun refresh(updatedVal: Double) {
                                    data.subtitle = updatedVal.toString()
                                    data.footer = "last updated today"
                                    data.connected = true

                                    // Uses the holder's adapter position at the time the callback
                                    // runs, so the rebind targets the card that opened the
                                    // fragment.
                                    notifyItemChanged(this@GridItemViewHolder.position)
                                }

                            })

                        changeFrag.changeFrag(frag, "BmiFrag")

                    }
                }else if(data.type=="calories"){

                    binding.ivMeter.visibility = View.GONE

                    binding.circularProgressBarContainer.visibility = View.GONE
                    binding.tvValue.setTextColor(Color.parseColor("#ED6C6D"))
                    binding.tvValueUnit.text = "kcal"
                    binding.ivFitnessChart.visibility=
                        View.VISIBLE
                    Glide.with(ctx)
                        .load(data.image)
                        .placeholder(R.drawable.place_holder_default)
                        .into(
                            binding.ivFitnessChart
                        )
                    // Calories come from healthData, not from the item's subtitle. For example,
                    // 245.6 is shown as "246"; roundToInt throws on NaN.
                    binding.tvValue.text = healthData.caloriesBurned.roundToInt().toString()

                }else if(data.type=="water"){

                    binding.ivMeter.visibility = View.GONE

                    binding.circularProgressBarContainer.visibility = View.GONE
                    binding.tvValue.setTextColor(Color.parseColor("#61C6E6"))
                    binding.tvValueUnit.text = "ml"
                    binding.ivFitnessChart.visibility=
                        View.VISIBLE
                    Glide.with(ctx)
                        .load(data.image)
                        .placeholder(R.drawable.place_holder_default)
                        .into(
                            binding.ivFitnessChart
                        )
                    binding.parentContainer.setOnClickListener {
                        val frag: Fragment =
                            WaterTrackerFragment.getInstance(object : RefreshBMIData {
                                override fun refresh(updatedVal: Double) {
                                    // The water amount is truncated to a whole number before
                                    // storing, so 1250.7 is stored as "1250".
                                    data.subtitle = updatedVal.toInt().toString()
                                    data.footer = "last updated today"
                                    data.connected = true

                                    notifyItemChanged(this@GridItemViewHolder.position)
                                }

                            })

                        changeFrag.changeFrag(frag, "WaterFrag")

                    }

                }else if(data.type=="aqi"){

                    binding.ivMeter.visibility = View.GONE

                    binding.circularProgressBarContainer.visibility = View.GONE
                    binding.tvValue.setTextColor(Color.parseColor("#E08FFC"))
                    binding.ivFitnessChart.visibility=
                        View.VISIBLE
                    Glide.with(ctx)
                        .load(data.image)
                        .placeholder(R.drawable.place_holder_default)
                        .into(
                            binding.ivFitnessChart
                        )
                    // The empty listener keeps AQI cards clickable but does nothing when they are
                    // clicked.
                    binding.parentContainer.setOnClickListener { }

                }
            }

            // Attached on every bind, whether or not cvEnable is visible. BMI opens only while not
            // connected; water opens regardless of the connected flag.
            binding.cvEnable.setOnClickListener {
                if(data.connected==false&&data.type=="bmi"){

                    val frag: Fragment = CalculateBMIActivity.getInstance(ctx,object : RefreshBMIData{
                        override fun refresh(updatedVal: Double) {
                            data.subtitle = updatedVal.toString()
                            data.footer = "last updated today"
                            data.connected = true

                            notifyItemChanged(this@GridItemViewHolder.position)
                        }

                    })
                    changeFrag.changeFrag(frag,"BmiFrag")
                }
                else if(data.type == "water"){
                    val frag:Fragment = WaterTrackerFragment.getInstance(object : RefreshBMIData{
                        override fun refresh(updatedVal: Double) {
                            data.subtitle = updatedVal.toInt().toString()
                            data.footer = "last updated today"
                            data.connected = true

                            notifyItemChanged(this@GridItemViewHolder.position)
                        }

                    })
                    changeFrag.changeFrag(frag,"WaterFrag")
                }
            }

            // Runs after the connected/not-connected branches and overrides their visibility
            // settings. As a result, weight cards look the same and always open WeightFragment,
            // whatever connected holds.
            if(data.type=="weight"){
                binding.cvEnable.visibility = View.GONE
                binding.circularProgressBarContainer.visibility = View.GONE
                // Only the exact string "kg" gives the "kg" label; any other unit value shows
                // "lbs".
                if(GetData._instance.userWeightUnit=="kg") {
                    binding.tvValueUnit.text = "kg"
                }else{
                    binding.tvValueUnit.text = "lbs"
                }
                binding.ivMeter.visibility = View.GONE
                binding.ivFitnessChart.visibility=
                    View.VISIBLE
                Glide.with(ctx)
                    .load(data.image)
                    .placeholder(R.drawable.place_holder_default)
                    .into(
                        binding.ivFitnessChart
                    )
                binding.tvValue.setTextColor(Color.parseColor("#7C72D3"))
                binding.parentContainer.setOnClickListener {
                    val frag:Fragment = WeightFragment.getInstance(object:RefreshWeightData{
                        override fun refreshWeightData(weight: Float) {
                            // Stores the float as text without setting connected. On rebind the
                            // value is formatted again and multiplied by 2.2 when the unit is
                            // "lbs", so the value passed back is treated as kilograms.
                            data.subtitle = weight.toString()
                            data.footer="last updated today"
                            notifyItemChanged(this@GridItemViewHolder.position)
                        }

                    })
                    changeFrag.changeFrag(frag,"WeightFrag")
                }
            }


        }

        /**
         * Bands: below 18.5 is low, 18.5 to 25.5 inclusive is mid, and anything above is high. For
         * example, 22 shows mid and 25.6 shows high. A null value leaves the image unchanged.
         */
        private fun setBmiMeter(value:Float?){
            value?.let {
                if(it<18.5){
                    binding.ivMeter.setImageResource(R.drawable.ic_meter_low)
                }else if(it in 18.5..25.5){
                    binding.ivMeter.setImageResource(R.drawable.ic_meter_mid)
                }else{
                    binding.ivMeter.setImageResource(R.drawable.ic_meter_high)
                }
            }
        }

        private fun handleNotification(){

            // Acts only when key 0 is present and true; a missing key reads as null and is
            // skipped.
            if(!notification.isNullOrEmpty() && notification[0]==true){
                // The loop keeps running after the flag is cleared, so each water item in the list
                // opens the tracker during this pass.
                for(i in 0 until gridItems.size){
                    if(gridItems[i].type=="water"){
                        val frag:Fragment = WaterTrackerFragment.getInstance(object : RefreshBMIData{
                            override fun refresh(updatedVal: Double) {
                                gridItems[i].subtitle = updatedVal.toInt().toString()
                                gridItems[i].footer = "last updated today"
                                gridItems[i].connected = true

                                // Rebinds by the loop index i captured when the fragment was
                                // created, not by this holder's position.
                                notifyItemChanged(i)
                            }

                        })
                        changeFrag.changeFrag(frag,"WaterFrag")
                        notification[0] = false
                    }
                }
            }

        }

        /**
         * Any URL containing ".svg" anywhere goes to SVGUtils; all others load through Glide. A
         * null icon arrives here as the text "null".
         */
        private fun loadIcon(url: String) {

            if (!url.contains(".svg")) {
                Glide.with(ctx)
                    .load(url)

                    .into(
                        binding.ivFitnessCardIcon
                    )
            } else {
                SVGUtils.fetchSvg(ctx, url, binding.ivFitnessCardIcon)
            }
        }

        // Function to load and animate the progress bar
        private fun loadProgressBar(
            startValue: Float,
            endValue: Float,
            maxValue: Float,
            backgroundColor: String,
            foregroundColor: String
        ) {
            // Set up progress bar colors
            binding.progressBar.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(backgroundColor)))
            // parseColor throws IllegalArgumentException for a malformed color string, so callers
            // must pass valid "#RRGGBB" values, as the only call does.
            binding.progressBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor(foregroundColor)))

            // The animation runs from startValue to endValue over 1000 ms and is started again on
            // every bind, including rebinds caused by notifyItemChanged.
            val anim = ProgressBarAnimation(binding.progressBar, startValue, endValue)
            anim.duration = 1000
            binding.progressBar.startAnimation(anim)
        }

    }
}

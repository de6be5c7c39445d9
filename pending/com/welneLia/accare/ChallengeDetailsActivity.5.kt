package com.welneLia.accare

import android.os.Build
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieDrawable
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.welneLia.R
import com.welneLia.accare.healthAdapters.ChallengeTeamsAdapter
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityChallengeDetailsBinding
import com.welneLia.entity.StepsInfoData
import com.welneLia.utils.GetUserHealthData
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TreeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChallengeDetailsActivity : AppBaseActivity(),
    ChallengeTeamsAdapter.ChallengeTeamsItemClickListener {
    private lateinit var binding: ActivityChallengeDetailsBinding

    private fun applyTargetChanges(
        _isTargetless: Boolean,
        _isTypeTeam: Boolean,
        _isBeforeJoining: Boolean
    ) {

        // visibility changes for target view
        binding.ivWalkingMan.setAnimation(R.raw.walking_man)
        binding.ivWalkingMan.scaleType = ImageView.ScaleType.CENTER_CROP
        binding.ivWalkingMan.repeatCount = LottieDrawable.INFINITE
        binding.ivWalkingMan.playAnimation()
        binding.clNoTargetChallenge.visibility = if (_isTargetless) View.VISIBLE else View.GONE
        binding.clTargetChallenge.visibility = if (_isTargetless) View.GONE else View.VISIBLE
        binding.progressGroupTitle.visibility = if (_isTargetless) View.INVISIBLE else View.VISIBLE
        binding.cvMilestone.visibility = if (_isTargetless) View.GONE else View.VISIBLE
        binding.progressGroupTitle.visibility = if (_isTargetless) View.INVISIBLE else View.VISIBLE
        if (!_isTypeTeam) {
            binding.cvStepsCovered.visibility = if (_isBeforeJoining) View.GONE else View.VISIBLE
        }

        if (!_isTypeTeam && !_isBeforeJoining) {
            lifecycleScope.launch(Dispatchers.IO) {
                // Below Android O the fetch is skipped and the chart keeps whatever it showed.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    return@launch
                }
                try {
                    // Call the function to get user health data
                    val stepsSet = GetUserHealthData.getUserHealthDataCurrentMonth(
                        this@ChallengeDetailsActivity
                    )

                    // The chart is a view, so it is updated back on the main thread.
                    withContext(Dispatchers.Main) {
                        updateStepsChart(stepsSet, this@ChallengeDetailsActivity)
                    }

                } catch (e: Exception) {
                    // A failed fetch is only logged, and the chart is not redrawn.
                    Log.d("TAG009", e.toString())
                }
            }
        }

        // This block runs last, so for a targeted challenge before joining it overrides the
        // visibility set above. For team challenges it is the only place cvStepsCovered is set.
        if (_isBeforeJoining) {
            if (!_isTargetless) {
                binding.clNoTargetChallenge.visibility = View.GONE
                binding.clTargetChallenge.visibility = View.VISIBLE
                binding.cvStepsCovered.visibility = View.VISIBLE
            } else {
                binding.cvStepsCovered.visibility = View.GONE
            }

        }
    }


    fun setupBarGraphData(
        barChart: BarChart,
        stepsSet: TreeMap<String, StepsInfoData> = TreeMap(),
        stepSetType: StepDataType,
        currentDateIndex: Int
    ) {
        var weekDays = ArrayList<String>()
        var maxVal = 0f
        val steps = ArrayList<BarEntry>()
        // TreeMap keys come back in sorted order. For yyyy-MM-dd keys that is calendar order, so a
        // list index is a day offset only when no day is missing.
        val keyList = stepsSet.keys.toList()
        try {
            if (stepsSet.isNotEmpty()) {
                if (stepSetType == StepDataType.WEEKLY) {
                    // With seven or more prior entries, the window is the seven keys just before
                    // currentDateIndex, excluding that index. For example, index 10 uses keys 3 to
                    // 9, so each bar's x runs from 0 to 6 via entryCounter.
                    if (currentDateIndex >= 7) {
                        var entryCounter = 0
                        for (weekData in (currentDateIndex - 7 until currentDateIndex)) {
                            weekDays.add(formatDateToShortDay(stepsSet[keyList[weekData]]!!.day!!))
                            maxVal =
                                maxOf(maxVal, stepsSet[keyList[weekData]]!!.currentDaySteps).toFloat()
                            steps.add(
                                BarEntry(
                                    entryCounter.toFloat(),
                                    stepsSet[keyList[weekData]]!!.currentDaySteps.toFloat()
                                )
                            )
                            entryCounter++
                        }
                    } else {
                        // With fewer than seven keys, keyList throws; the catch below shows a
                        // toast and the chart is still built from whatever bars were added before
                        // the throw.
                        for (weekData in (0 until 7)) {
                            weekDays.add(formatDateToShortDay(stepsSet[keyList[weekData]]!!.day!!))
                            maxVal =
                                maxOf(maxVal, stepsSet[keyList[weekData]]!!.currentDaySteps).toFloat()
                            steps.add(
                                BarEntry(
                                    weekData.toFloat(),
                                    stepsSet[keyList[weekData]]!!.currentDaySteps.toFloat()
                                )
                            )
                        }
                    }
                } else if (stepSetType == StepDataType.MONTHLY) {

                    for (monthData in (0 until stepsSet.size)) {
                        // Labels are 1-based positions in the map. They match the day of the month
                        // only if the map starts on day 1 with no gaps.
                        weekDays.add((monthData + 1).toString())
                        maxVal =
                            maxOf(maxVal, stepsSet[keyList[monthData]]!!.currentDaySteps).toFloat()
                        steps.add(
                            BarEntry(
                                monthData.toFloat(),
                                stepsSet[keyList[monthData]]!!.currentDaySteps.toFloat()
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "Unable to preview data", Toast.LENGTH_SHORT).show();
        }


        if (stepSetType == StepDataType.WEEKLY) {

            var xAxis: XAxis = barChart.xAxis
            xAxis.valueFormatter = IndexAxisValueFormatter(weekDays);
        }

        val dataSet = BarDataSet(steps, "") // add entries to dataset
        dataSet.setColors(ContextCompat.getColor(this, R.color.app_login_color))
        dataSet.setDrawValues(false)
        dataSet.setValueFormatter { value, _, _, _ -> "" + value.toInt() }

        val barData = BarData(dataSet)
        barChart.data = barData
        barChart.animateY(500)
        barChart.setScaleEnabled(false)
        barChart.description.isEnabled = false

        val xAxis = barChart.xAxis
        when (stepSetType) {
            StepDataType.WEEKLY -> {
                xAxis.labelCount = 7
            }

            else -> {
                xAxis.labelCount = 10
            }
        }
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        barChart.legend.isEnabled = false;
        xAxis.setDrawGridLines(false);
        barChart.axisLeft.setDrawGridLines(true);
        barChart.axisRight.setDrawGridLines(true);
        barChart.axisRight.isEnabled = false;
        barChart.axisLeft.axisMinimum = 0f
        barChart.axisRight.axisMinimum = 0f
        // This leaves 15% headroom above the tallest bar, so 8000 steps gives an axis top of 9200.
        // With all-zero data the maximum equals the minimum of 0.
        barChart.axisLeft.axisMaximum = maxVal + (maxVal * 0.15).toFloat()
    }


    private fun formatDateToShortDay(dateStr: String): String {
        // X accepts a trailing 'Z' as UTC. The day name is then formatted in the default time
        // zone, and an input that does not match throws ParseException.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.US)
        val outputFormat = SimpleDateFormat("EEE", Locale.US) // EEE gives the day of the week
        val date = inputFormat.parse(dateStr)
        return outputFormat.format(date)
    }

    fun fillDatesUntilEndOfMonth(stepsSet: TreeMap<String, StepsInfoData>) {
        // Get the last date in the map
        val lastEntry = stepsSet.lastEntry() ?: return

        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val lastDate = LocalDate.parse(lastEntry.key, formatter)
        val endOfMonth = lastDate.withDayOfMonth(lastDate.lengthOfMonth()) // End of the month

        // Format for inserting data into map
        val fullFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

        // Both counters continue from the last entry, starting at 1 when it has no id or userId,
        // and rise once per added day.
        var currentIdCounter = (lastEntry.value.id ?: 0) + 1
        var currentUserIdCounter = (lastEntry.value.userId ?: 0) + 1

        // Start filling data from the next day
        var currentDate = lastDate.plusDays(1)

        // This adds one zero-step entry per day from the day after the last key to month end. If
        // the last key is the 28th of a 31-day month, three entries are added; if it is already
        // month end, none are.
        while (currentDate <= endOfMonth) {
            // If midnight falls in a DST gap, atZone moves the time forward, and that later time
            // ends up in the day string.
            val zonedDateTime = LocalDateTime.of(currentDate, LocalTime.MIDNIGHT)
                .atZone(ZoneId.systemDefault())

            // Convert back to LocalDateTime to remove the original timezone offset information
            val localDateTime = zonedDateTime.toInstant()
                .atZone(ZoneId.systemDefault())
                .toLocalDateTime()

            // Format with a literal 'Z' suffix, without offset information
            val day = localDateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))

            val date = localDateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))

            val stepData = StepsInfoData(
                id = currentIdCounter++,
                userId = currentUserIdCounter++,
                defaultStpes = 0,
                day = day,
                mileStone = lastEntry.value.mileStone,
                currentDaySteps = 0f,
                milemarker = 0,
                milemarkerPercent = 0f
            )

            stepsSet[date] = stepData // Insert into the map
            currentDate = currentDate.plusDays(1) // Move to the next day
        }
    }
}

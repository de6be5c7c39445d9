/*
 * Runs one refresh pass of the wellness tasks screen as an extension on its activity. In one
 * coroutine it fetches the date list through getDates and then the day's tasks through
 * getTaskInfo. It rebuilds the date strip from the first result and the task list from the second.
 * The activity flags set here after a success decide which content is revealed.
 */
package com.welneLia.accare.wellnessTasks

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R
import com.welneLia.accare.nutritionHome.ui.adapter.WeeklyPagerSnapHelper
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import java.time.LocalDate
import kotlin.coroutines.cancellation.CancellationException

/**
 * Shows shimmer, rebuilds the date strip when dates arrive, then loads that day's tasks; any
 * exception other than cancellation restores content and touch and shows an error dialog.
 */
internal suspend fun WellnessTasksActivity.refreshData(showDateShimmer: Boolean, date: LocalDate) {
    try {
        if (showDateShimmer) {
            showShimmerLayouts()
        } else {
            showContentShimmerOnly()
        }
        val dateForApi = formatDateForApi(date)
        val datesList = getDates(this, getTodayFormatted())
        if (datesList != null) {
            val adapter = TasksDateAdapter(createDateSelectedCallback(), date)
            binding.dateRecyclerView.apply {
                layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
                this.adapter = adapter
            }
            // The old snap helper is detached first, because attaching a second one to a
            // RecyclerView that already has a fling listener throws.
            getSnapHelper(binding.dateRecyclerView)?.attachToRecyclerView(null)
            WeeklyPagerSnapHelper().attachToRecyclerView(binding.dateRecyclerView)
            adapter.submitList(datesList)
            binding.dateRecyclerView.itemAnimator = null
            binding.dateRecyclerView.setHasFixedSize(true)
            datesAdapter = adapter
            val index = datesList.indexOfFirst { convertToLocalDate(it.day ?: "") == date }
            // When no date matches, the completed-count line keeps its previous text.
            if (index != -1) {
                val item = datesList[index]
                binding.tvTasksCompleted.text =
                    "${item.completedTasks}/${item.totalTasks} Tasks completed today"
            }
            isDatesApiLoaded = true
            datesAdapter?.scrollToPos()
        }
        // A null result leaves the task list as it was, but the shimmer still ends and touch
        // comes back.
        val taskInfo = this.getTaskInfo(this, dateForApi)
        if (taskInfo != null) {
            this.updateUIState(taskInfo)
            isTasksApiLoaded = true
        }
        // The flag can still be true from an earlier pass even when this pass got no dates.
        if (isDatesApiLoaded) {
            showAllContent()
        } else {
            showTaskContentOnly()
        }
        setDateRecyclerViewTouchEnabled(true)
    } catch (e: CancellationException) {
        // Rethrown so a cancelled coroutine ends quietly instead of reaching the error dialog
        // below.
        throw e
    } catch (e: Exception) {
        Log.d("TAG889", "refreshData: ${e.stackTraceToString()}")
        showAllContent()
        setDateRecyclerViewTouchEnabled(true)
        this.showAlertDialog("", getString(R.string.some_error_occured), true)
    }
}

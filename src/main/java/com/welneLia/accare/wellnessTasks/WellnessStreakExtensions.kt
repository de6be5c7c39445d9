package com.welneLia.accare.wellnessTasks

import android.widget.TextView
import com.welneLia.R
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Converts a date string to LocalDate
 * Handles different date formats and ignores time components
 *
 * Supports formats:
 * - yyyy-MM-dd
 * - dd-MM-yyyy
 * - MM/dd/yyyy
 * - yyyy/MM/dd
 * - ISO date formats (with optional time component, which will be ignored)
 */
fun convertToLocalDate(dateString: String): LocalDate {
    // Define common date formats to try
    val formatters = listOf(
        DateTimeFormatter.ISO_DATE,
        DateTimeFormatter.ISO_DATE_TIME, // Will parse the date part and ignore time
        DateTimeFormatter.ofPattern("yyyy-MM-dd"),
        DateTimeFormatter.ofPattern("dd-MM-yyyy"),
        DateTimeFormatter.ofPattern("MM/dd/yyyy"),
        DateTimeFormatter.ofPattern("yyyy/MM/dd")
    )

    // Try each formatter until one works
    for (formatter in formatters) {
        // Formats are tried in list order and the first that parses wins. ISO_DATE_TIME keeps only
        // the date part.
        try {
            return LocalDate.parse(dateString, formatter)
        } catch (e: Exception) {
            // Try next formatter
            continue
        }
    }

    // If all formatters fail, try to extract the date part of an ISO date-time
    try {
        return DateTimeFormatter.ISO_DATE_TIME.parse(dateString) { temporalAccessor ->
            // This will extract just the date part
            LocalDate.from(temporalAccessor)
        }
    } catch (e: Exception) {
        // All parse failures surface as IllegalArgumentException carrying the input string.
        throw IllegalArgumentException("Could not parse date string: $dateString with any of the supported formats")
    }
}

/**
 * Gets today's date as a formatted string in dd-MM-yyyy format
 */
fun getTodayFormatted(): String {
    // Matches the dd-MM-yyyy input pattern, so convertToLocalDate can read the result back.
    val formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")
    return LocalDate.now().format(formatter)
}

/**
 * Finds the position of today's date in a list of DateItemTask objects
 * Compares only the date portion, ignoring time components
 *
 * @return The position of today's date in the list, or -1 if not found
 */
fun findTodayPositionInList(tasksList: List<DateItemTask>): Int {
    // "Today" is taken in the device's default time zone.
    val todayDate = LocalDate.now()

    for (i in tasksList.indices) {
        val taskDate = tasksList[i].day
        // Null or unparseable days are skipped, and the first matching index is returned.
        if (taskDate != null) {
            try {
                val localDate = convertToLocalDate(taskDate)
                if (localDate.isEqual(todayDate)) {
                    return i
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Continue to next item
            }
        }
    }

    return -1 // Today's date not found in the list
}


fun completeLastWeek(tasksList: ArrayList<DateItemTask>): ArrayList<DateItemTask> {
    // An empty list or a null last day returns the same instance, not a copy.
    if (tasksList.isEmpty()) return tasksList

    // Get the last date in the list
    val lastDate = tasksList.last().day ?: return tasksList
    val isoFormatter = DateTimeFormatter.ISO_DATE_TIME

    // Parse the last date to get LocalDate (ignoring time and timezone)
    val lastLocalDate = ZonedDateTime.parse(lastDate, isoFormatter).toLocalDate()

    // Create a copy of the original list to avoid modifying it
    val result = ArrayList<DateItemTask>(tasksList)

    // Convert all days in the input list to a set for faster lookup
    val existingDays = tasksList.mapNotNull { it.day }.toSet()

    // Add the day after the last date
    val nextDate = lastLocalDate.plusDays(1)
    // Check if this date already exists in the list
    val dateStr = nextDate.atStartOfDay(ZonedDateTime.parse(lastDate, isoFormatter).zone).format(isoFormatter)
    // At most one entry is appended.
    if (!existingDays.contains(dateStr)) {
        // Create new DateItemTask with status 3 and no points
        result.add(
            DateItemTask(
                status = 3,
                point = 0,
                day = dateStr
            )
        )
    }

    return result
}


fun TextView.applyDynamicPaddingForBadgesCount() {
    val charCount = this.text?.length ?: 0
    val density = context.resources.displayMetrics.density

    // One-character badges get 8dp side padding and longer text 4dp. At density 2.75, 8dp becomes
    // 22px.
    val horizontalPaddingDp = if (charCount < 2) 8f else 4f
    val verticalPaddingDp = 2f

    setPadding(
        (horizontalPaddingDp * density).toInt(),
        (verticalPaddingDp * density).toInt(),
        (horizontalPaddingDp * density).toInt(),
        (verticalPaddingDp * density).toInt()
    )
}


fun android.view.View.setBadgeSelected(isSelected: Boolean) {
    // Only a ViewGroup is searched. A plain view, or one without selection_background, is left
    // unchanged.
    val selectionBackground = if (this is android.view.ViewGroup) {
        findViewById<android.view.View>(R.id.selection_background)
    } else null

    // Debug
    android.util.Log.d("BadgeSelection", "Setting badge selected: $isSelected")
    android.util.Log.d("BadgeSelection", "Selection background found: ${selectionBackground != null}")

    selectionBackground?.let {
        it.visibility = if (isSelected) android.view.View.VISIBLE else android.view.View.GONE
        android.util.Log.d("BadgeSelection", "Set visibility to: ${if (isSelected) "VISIBLE" else "GONE"}")
    }
}

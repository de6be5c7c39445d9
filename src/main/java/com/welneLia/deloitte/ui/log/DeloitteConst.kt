/*
 * Styles a status badge and its label from a free-text status. Case-insensitive regexes pick a
 * badge drawable and a text color, and they are applied to the two views passed in. The badge and
 * the color are chosen by separate checks in different orders.
 */
package com.welneLia.deloitte.ui.log

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.welneLia.R

object DeloitteConst {
    /**
     * A process-wide mutable map shared through this singleton. Nothing in this object reads or
     * writes it.
     */
    var logTypesWithTrackerIdForSave: HashMap<Int, Pair<String, String>> = HashMap()

    fun applyStatusStyle(context: Context, status: String?, statusBadge: View, statusText: TextView) {
        // The \b stops "inactive" from matching while "Active" still does.
        val approvedRegex = Regex("(?i).*(approve|approved|\\bactive).*")
        val rejectedRegex = Regex("(?i).*(reject|rejected|decline|declined).*")
        val pendingRegex = Regex("(?i).*(pending).*")
        
        // The first matching case wins, so null or unmatched text gets the normal badge. mutate()
        // gives this view its own drawable state.
        val badgeDrawable = when {
            status?.matches(approvedRegex) == true -> {
                ContextCompat.getDrawable(context, R.drawable.status_badge_background)?.mutate()
            }
            status?.matches(rejectedRegex) == true -> {
                ContextCompat.getDrawable(context, R.drawable.status_badge_background_reject)?.mutate()
            }
            status?.matches(pendingRegex) == true -> {
                ContextCompat.getDrawable(context, R.drawable.status_badge_background_pending)?.mutate()
            }
            else -> {
                ContextCompat.getDrawable(context, R.drawable.status_badge_background_normal)?.mutate()
            }
        }

        // A "Pending approval" status matches approvedRegex first, so it gets the approved badge
        // and green #1F9500 text. A "Completed" status gets the normal badge with green text.
        val textColor = when {
            status == null -> Color.parseColor("#4d7ab4")
            status.matches(approvedRegex) -> Color.parseColor("#1F9500")
            status.matches(pendingRegex) -> {
                ContextCompat.getColor(context, R.color.orange)
            }
            status.matches(Regex("(?i).*(complete|completed).*")) -> {
                ContextCompat.getColor(context, R.color.green)
            }
            status.matches(Regex("(?i).*(cancel|cancelled|reject|rejected|decline|declined).*")) -> {
                Color.parseColor("#ff1b00")
            }
            else -> Color.parseColor("#4d7ab4")
        }

        statusBadge.background = badgeDrawable
        statusText.setTextColor(textColor)
    }
}

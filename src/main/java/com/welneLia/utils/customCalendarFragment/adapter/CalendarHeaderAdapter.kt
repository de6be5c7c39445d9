/*
 * Fills a month header's child TextViews with short weekday names in the default locale, taken in
 * order from daysOfWeek. The first bind sets the header view's tag, so later binds of that view
 * leave its labels unchanged, even for other months.
 */
package com.welneLia.utils.customCalendarFragment.adapter

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.welneLia.databinding.CardHeaderBinding
import com.welneLia.utils.customCalendarFragment.model.CalendarMonth
import com.welneLia.utils.customCalendarFragment.ui.MonthHeaderFooterBinder
import com.welneLia.utils.customCalendarFragment.ui.ViewContainer
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

class CalendarHeaderAdapter(
    private val daysOfWeek: Array<DayOfWeek>
) :
    MonthHeaderFooterBinder<CalendarHeaderAdapter.CalendarHeaderViewHolder> {

    override fun create(view: View): CalendarHeaderViewHolder {
        return CalendarHeaderViewHolder(CardHeaderBinding.bind(view))
    }

    inner class CalendarHeaderViewHolder(private val binding: CardHeaderBinding) : ViewContainer(binding.root) {

        fun bind(model: CalendarMonth) {
            // Day names are filled in only once per header view
            if (binding.root.tag == null) {
                binding.root.tag = model.yearMonth
                // Each child must be a TextView, and daysOfWeek needs an entry for every child, or
                // this throws.
                binding.root.children.map { it as TextView }
                    .forEachIndexed { index, tv ->
                        tv.text = daysOfWeek[index].getDisplayName(TextStyle.SHORT, Locale.getDefault())
                    }
            }
        }
    }

    override fun bind(container: CalendarHeaderViewHolder, month: CalendarMonth) {
        container.bind(month)
    }
}

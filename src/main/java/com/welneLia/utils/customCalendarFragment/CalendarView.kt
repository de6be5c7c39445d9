/*
 * Shows a range of months as a horizontally snapping list with one page per month. setup builds
 * each month as a fixed grid of six weeks by seven days that starts on the chosen weekday. The
 * inner adapter turns each month into a vertical page holding an optional header and six rows of
 * cells. It creates the binder's container for each cell once and rebinds it when the page is
 * reused. When scrolling goes idle or layout runs, the first visible month goes to
 * monthScrollListener, but only if it differs from the last one reported. No pages exist until
 * setup fills months.
 */
package com.welneLia.utils.customCalendarFragment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.utils.customCalendarFragment.model.CalendarDay
import com.welneLia.utils.customCalendarFragment.model.CalendarMonth
import com.welneLia.utils.customCalendarFragment.model.DayOwner
import com.welneLia.utils.customCalendarFragment.ui.DayBinder
import com.welneLia.utils.customCalendarFragment.ui.MonthHeaderFooterBinder
import com.welneLia.utils.customCalendarFragment.ui.ViewContainer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

/**
 * A month calendar paged sideways, one month a page: the month header (layout from
 * app:cv_monthHeaderResource) over six weeks of day cells (layout from app:cv_dayViewResource).
 * The binders fill the cells; monthScrollListener hears which month settled in view.
 */
class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private val dayViewResource: Int
    private val monthHeaderResource: Int

    init {
        val styled = context.obtainStyledAttributes(attrs, com.welneLia.R.styleable.CalendarView)
        // A missing attribute yields 0, which later means no header is inflated and each day cell
        // is a blank View.
        dayViewResource = styled.getResourceId(com.welneLia.R.styleable.CalendarView_cv_dayViewResource, 0)
        monthHeaderResource = styled.getResourceId(com.welneLia.R.styleable.CalendarView_cv_monthHeaderResource, 0)
        styled.recycle()
    }

    /**
     * Assigning a binder rebinds every page already shown through the adapter.
     */
    var dayBinder: DayBinder<*>? = null
        set(value) { field = value; adapter?.notifyDataSetChanged() }
    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null
        set(value) { field = value; adapter?.notifyDataSetChanged() }
    var monthScrollListener: ((CalendarMonth) -> Unit)? = null

    private var months: List<CalendarMonth> = emptyList()
    /**
     * Kept as a field so findFirstVisibleMonth can ask it for positions.
     */
    private val pager = LinearLayoutManager(context, HORIZONTAL, false)

    init {
        layoutManager = pager
        // Snapping makes one page settle at a time, so the idle callback below sees a single
        // settled month.
        PagerSnapHelper().attachToRecyclerView(this)
        adapter = MonthAdapter()
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Reports only when motion stops, not on every scrolled pixel.
                if (newState == SCROLL_STATE_IDLE) notifyMonthScrolled()
            }
        })
    }

    /**
     * The range includes both ends, for example March to May gives three pages; an endMonth before
     * startMonth gives none.
     */
    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        months = generateSequence(startMonth) { it.plusMonths(1) }
            .takeWhile { !it.isAfter(endMonth) }
            .map { monthOf(it, firstDayOfWeek) }
            .toList()
        // Cleared so the first month shown after a new setup is reported even if it matches the
        // previous report.
        reportedMonth = null
        adapter?.notifyDataSetChanged()
    }

    /**
     * Months outside the range set up are ignored.
     */
    fun scrollToMonth(month: YearMonth) {
        val index = months.indexOfFirst { it.yearMonth == month }
        if (index >= 0) {
            scrollToPosition(index)
        }
    }

    fun smoothScrollToMonth(month: YearMonth) {
        val index = months.indexOfFirst { it.yearMonth == month }
        if (index >= 0) smoothScrollToPosition(index)
    }

    /**
     * A position of -1, when nothing is laid out, falls outside the list, so the result is null.
     */
    fun findFirstVisibleMonth(): CalendarMonth? = months.getOrNull(pager.findFirstVisibleItemPosition())

    /** Redraws the month pages that show the date. */
    fun notifyDateChanged(date: LocalDate) {
        // A date can also sit in the leading or trailing week of a neighbouring month, so more
        // than one page may be refreshed.
        months.forEachIndexed { i, month ->
            if (month.weekDays.any { week -> week.any { it.date == date } }) adapter?.notifyItemChanged(i)
        }
    }

    private var reportedMonth: CalendarMonth? = null

    /** Tells the listener the month in view when it is a different one from the last told. */
    private fun notifyMonthScrolled() {
        val month = findFirstVisibleMonth() ?: return
        // With no listener set, reportedMonth stays unchanged, so the month is still reported once
        // a listener exists and another idle or layout pass happens.
        if (month == reportedMonth || monthScrollListener == null) return
        reportedMonth = month
        monthScrollListener?.invoke(month)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Layout also reports the month, so the initial page is announced without any scroll.
        notifyMonthScrolled()
    }

    private fun monthOf(yearMonth: YearMonth, firstDayOfWeek: DayOfWeek): CalendarMonth {
        val first = yearMonth.atDay(1)
        // Days to step back to the week start, e.g. a month starting Wednesday (3) with Monday (1)
        // first gives 2; Monday with Sunday (7) first gives (1-7+7)%7 = 1.
        val lead = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
        val start = first.minusDays(lead.toLong())
        // 42 cells always cover the month, since at most 6 lead days plus 31 days is 37; the rest
        // belong to the next month.
        val weeks = (0 until 6).map { week ->
            (0 until 7).map { d ->
                val date = start.plusDays((week * 7 + d).toLong())
                val owner = when {
                    date.isBefore(first) -> DayOwner.PREVIOUS_MONTH
                    YearMonth.from(date) == yearMonth -> DayOwner.THIS_MONTH
                    else -> DayOwner.NEXT_MONTH
                }
                CalendarDay(date, owner)
            }
        }
        return CalendarMonth(yearMonth, weeks)
    }

    private class MonthHolder(val page: LinearLayout) : ViewHolder(page) {
        var headerView: View? = null
        var header: ViewContainer? = null
        /**
         * 42 pairs in row-major order, matching the flattened weeks; the container stays null
         * until the first bind creates it.
         */
        val days = ArrayList<Pair<View, ViewContainer?>>()
    }

    @Suppress("UNCHECKED_CAST")
    private inner class MonthAdapter : Adapter<MonthHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            val page = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            }
            val holder = MonthHolder(page)
            val inflater = LayoutInflater.from(context)
            // Without a header layout, headerView stays null and no header binder is used.
            if (monthHeaderResource != 0) {
                val header = inflater.inflate(monthHeaderResource, page, false)
                page.addView(header)
                holder.headerView = header
            }
            repeat(6) {
                val row = LinearLayout(context)
                page.addView(row, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
                repeat(7) {
                    val cell = if (dayViewResource != 0) inflater.inflate(dayViewResource, row, false) else View(context)
                    // Zero width with weight 1 splits each row into seven equal columns.
                    row.addView(cell, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
                    holder.days.add(cell to null)
                }
            }
            return holder
        }

        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            val month = months[position]
            // The cast only removes the generic type so create and bind can be called; containers
            // come from this same binder.
            val headerBinder = monthHeaderBinder as MonthHeaderFooterBinder<ViewContainer>?
            val header = holder.header ?: holder.headerView?.let { headerBinder?.create(it) }?.also { holder.header = it }
            // The header is rebound for each month, while its container is created once per page.
            header?.let { headerBinder?.bind(it, month) }
            val binder = dayBinder as DayBinder<ViewContainer>?
            month.weekDays.flatten().forEachIndexed { i, day ->
                val (cell, container) = holder.days[i]
                // Index i lines up with holder.days because both follow the grid row by row; with
                // no dayBinder, cells stay as inflated.
                val c = container ?: binder?.create(cell)?.also { holder.days[i] = cell to it }
                if (c != null) binder?.bind(c, day)
            }
        }

        override fun getItemCount() = months.size
    }
}

package com.welneLia.utils.customCalendarFragment.calendarview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.welneLia.accare.healthFragments.SetupInfo
import com.welneLia.databinding.FragmentCalendarBinding
import com.welneLia.entity.StepsInfoData
import com.welneLia.utils.customCalendarFragment.adapter.CalendarAdapter
import com.welneLia.utils.customCalendarFragment.adapter.CalendarHeaderAdapter
import com.welneLia.utils.customCalendarFragment.utils.Helper
import com.welneLia.utils.customCalendarFragment.utils.getNext
import com.welneLia.utils.customCalendarFragment.utils.getPrevious
import com.welneLia.utils.customCalendarFragment.viewModel.CalendarViewModel
import java.time.LocalDate
import java.time.YearMonth
import java.util.TreeMap
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class Calendar : Fragment(), CalendarAdapter.CalendarListener {
    private lateinit var stepsData: TreeMap<String, StepsInfoData>
    private lateinit var currentDateDay: String
    private lateinit var currentDateYear: String
    private lateinit var currentDateMonth: String
    private lateinit var setupListener: SetupInfo
    private var _binding: FragmentCalendarBinding? = null
    private val binding get() = _binding!!

    private val viewmodel: CalendarViewModel by viewModels()
    private lateinit var headerAdapter: CalendarHeaderAdapter
    lateinit var adapter: CalendarAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCalendarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::stepsData.isInitialized || !::setupListener.isInitialized) return
        val daysOfWeek = Helper.daysOfWeekFromLocale()
        headerAdapter = CalendarHeaderAdapter(daysOfWeek)
        adapter = CalendarAdapter(requireContext(), stepsData, currentDateDay, setupListener)
        updateUI()
        observe()
        button()
    }

    private fun updateUI(){
        calendar()
    }

    private fun observe(){
        observeSelectedDate()
    }

    private fun button(){
        onScroll()
        onNext()
        onBefore()
    }

    private fun calendar(){
        binding.apply {
            adapter.listener = this@Calendar
            val currentMonth = YearMonth.of(currentDateYear.toInt(), currentDateMonth.toInt())
            // The calendar spans only the given month
            val startMonth = currentMonth.minusMonths(0)
            val endMonth = currentMonth.plusMonths(0)
            val daysOfWeek = Helper.daysOfWeekFromLocale().first()
            calendar.setup(startMonth, endMonth, daysOfWeek)
            calendar.scrollToMonth(currentMonth)
            calendar.dayBinder = adapter
            calendar.monthHeaderBinder = headerAdapter
        }
    }

    private fun observeSelectedDate() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewmodel.selectedDate.collectLatest { date ->
                adapter.submitSelectedDate(date)
            }
        }
    }

    private fun onScroll(){
        binding.apply {
            calendar.monthScrollListener = { selected ->
                monthT.setText(Helper.formatMonthYear(selected))
            }
        }
    }

    private fun onNext(){
        binding.apply {
            navigateNextB.setOnClickListener {
                calendar.findFirstVisibleMonth()?.let {
                    calendar.smoothScrollToMonth(getNext(it.yearMonth))
                }
            }
        }
    }

    private fun onBefore() {
        binding.apply {
            navigateBeforeB.setOnClickListener {
                calendar.findFirstVisibleMonth()?.let {
                    calendar.smoothScrollToMonth(getPrevious(it.yearMonth))
                }
            }
        }
    }

    override fun onDateChange(date: LocalDate) {
        binding.calendar.notifyDateChanged(date = date)
    }

    override fun onDateClick(date: LocalDate) {
        viewmodel.onSelectedDateChange(date)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        fun instance(
            stepsData: TreeMap<String, StepsInfoData>,
            currentDateDay: String,
            currentDateMonth: String,
            currentYear: String,
            setupInfo: SetupInfo
        ): Calendar {
            val calendar = Calendar()
            calendar.stepsData = stepsData
            calendar.currentDateDay = currentDateDay
            calendar.currentDateMonth = currentDateMonth
            calendar.currentDateYear = currentYear
            calendar.setupListener = setupInfo
            return calendar
        }
    }
}

package com.welneLia.utils.customCalendarFragment.viewModel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.time.LocalDate

/** The calendar's selected day, today until a day is tapped. */
class CalendarViewModel : ViewModel() {

    private val _selectedDate = MutableStateFlow(LocalDate.now())
    val selectedDate: StateFlow<LocalDate> = _selectedDate

    fun onSelectedDateChange(date: LocalDate) {
        _selectedDate.value = date
    }
}

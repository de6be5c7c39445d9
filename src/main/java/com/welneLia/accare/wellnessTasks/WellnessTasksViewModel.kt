package com.welneLia.accare.wellnessTasks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The view model WellnessTasksActivity obtains through viewModels { provideFactory() }. */
class WellnessTasksViewModel : ViewModel() {
    companion object {
        fun provideFactory(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = WellnessTasksViewModel() as T
        }
    }
}

/*
 * The badges view model is tested directly with BadgesAndStreaksRepo and the stub backend, with no
 * screen started. Each get call takes the token as an argument, and its result is seen by polling
 * the matching UI state until it becomes a success or error type. Each test resets the stub itself
 * before it makes its first call.
 */
package com.welneLia.accare.badges

import com.welneLia.start.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubbackend.StubBackend

/** The badges screen's loads against stubs/backend: badges by category, the events strip, and a failed load. */
@RunWith(RobolectricTestRunner::class)
class BadgesAndStreaksViewModelTest {

    private val backend = StubBackend.shared()

    @Test
    fun badgesAndEventsArriveAsTheirUiStates() {
        backend.reset()
        val viewModel = BadgesAndStreaksViewModel(BadgesAndStreaksRepo)
        viewModel.getFitnessBadges("tok-asha-101")
        viewModel.getFitnessEvents("tok-asha-101")
        // Both loads run at once, and the values are read only after both states have reached
        // success.
        Screens.idleUntil("the badges and events", 10_000) { viewModel.badgesAndStreaksUiState.value is BadgesAndStreaksDataUIStateSuccess && viewModel.badgesEventsUiState.value is BadgesAndStreaksEventUIStateSuccess }

        val badges = (viewModel.badgesAndStreaksUiState.value as BadgesAndStreaksDataUIStateSuccess).fitnessResp
        // The badge categories must keep the stub's order, Steps then Streaks.
        assertEquals(listOf("Steps", "Streaks"), badges.data!!.badges!!.map { it!!.badgeCategory })
        assertEquals(450, badges.data!!.totalPoints)
        val events = (viewModel.badgesEventsUiState.value as BadgesAndStreaksEventUIStateSuccess).eventsList
        assertEquals(listOf("December Steps Sprint", "November Walkathon"), events.map { it.name })
        // The token given to getFitnessBadges must reach the request as a header.
        assertEquals("tok-asha-101", backend.last("/api/v1/get_fitness_badges").headers["token"])
    }

    @Test
    fun aFailedLoadBecomesAnErrorState() {
        backend.reset()
        // An HTTP 500 answer for the events path must end in the error state, not leave the state
        // unchanged.
        backend.answer("/api/v1/fetch_fitness_events", 500, "{\"success\": false}")
        val viewModel = BadgesAndStreaksViewModel(BadgesAndStreaksRepo)
        viewModel.getFitnessEvents("tok-asha-101")
        Screens.idleUntil("the events' error", 10_000) { viewModel.badgesEventsUiState.value is BadgesAndStreaksEventUIStateError }
    }
}

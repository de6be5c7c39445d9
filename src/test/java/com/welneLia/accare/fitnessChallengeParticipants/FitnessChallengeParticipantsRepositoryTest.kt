/*
 * Exercises the participants repository against the shared stub backend through the real Retrofit
 * client, then the view model built on that repository. The repository's flow is collected into a
 * list whose first element must be Loading and whose last is Success, and the recorded request is
 * checked for its token header, its query keys and the path chosen for challenge or team lookups.
 * The view model test drives paging with initialize, loadMore and a search change, and waits on
 * each step through awaitSuccess, which polls uiState while idling the main looper.
 */
package com.welneLia.accare.fitnessChallengeParticipants

import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.accare.fitnessChallengeParticipants.api.ParticipantsApiService
import com.welneLia.accare.fitnessChallengeParticipants.repository.FitnessChallengeParticipantsRepositoryImpl
import com.welneLia.kotlin.utility.ApiResponse
import android.os.Looper
import com.welneLia.accare.fitnessChallengeParticipants.model.ParticipantListItem
import com.welneLia.accare.fitnessChallengeParticipants.states.ParticipantsUiState
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubbackend.StubBackend

/** The participants list's repository and view model against stubs/backend: paths, keys, paging and search. */
@RunWith(RobolectricTestRunner::class)
class FitnessChallengeParticipantsRepositoryTest {

    private val backend = StubBackend.shared()

    private lateinit var repository: FitnessChallengeParticipantsRepositoryImpl

    @Before
    fun setUp() {
        backend.reset()
        // The backend reset runs before the repository is built, so canned answers and recorded
        // requests from an earlier test do not leak into this one.
        repository = FitnessChallengeParticipantsRepositoryImpl(ApiClient.getRxClient().create(ParticipantsApiService::class.java))
    }

    @Test
    fun challengeAndTeamParticipantsComeFromTheirOwnPaths() = runBlocking {
        val answers = repository.getParticipants("tok-asha-101", 42, false, 2, 20, "me").toList()
        assertEquals(ApiResponse.Loading, answers.first())
        val page = (answers.last() as ApiResponse.Success).data
        assertEquals(listOf("Asha Rao", "Vikram Shah", "Meera Iyer"), page.data!!.map { it.name })
        assertEquals(18250, page.data!![0].steps)
        val sent = backend.last("/api/v1/fitness/get_fitness_challenge_participants")
        assertEquals("tok-asha-101", sent.headers["token"])
        assertEquals(mapOf("id" to "42", "page" to "2", "entries_per_page" to "20", "search" to "me"), sent.query)

        // With the boolean set to true, the id goes to the team members path as
        // fitness_challenge_team_id instead of to the challenge participants path as id.
        repository.getParticipants("tok-asha-101", 7, true, 1, 20, "").toList()
        assertEquals("7", backend.last("/api/v1/fitness/challenge_team_members").query["fitness_challenge_team_id"])
    }

    @Test
    fun theListPagesUntilTotalEntriesAndASearchStartsAgain() {
        val path = "/api/v1/fitness/get_fitness_challenge_participants"
        val rows = (1..20).joinToString(",") { "{\"id\": $it, \"name\": \"Member $it\", \"steps\": ${1000 * it}}" }
        // The canned page has 20 rows and total_entries 25. The first load gives 20 participants
        // plus a trailing LoadingItem, 21 items, because 20 < 25. The second page returns the same
        // 20 rows, which makes 40 and reaches isLastPage.
        backend.answer(path, 200, "{\"success\": true, \"total_entries\": 25, \"data\": [$rows]}")
        val viewModel = FitnessChallengeParticipantsViewModel(repository)

        viewModel.initialize(42, false, "tok-asha-101")
        var state = awaitSuccess(viewModel) { it.listItems.size == 21 }
        assertFalse(state.isLastPage)
        assertEquals(ParticipantListItem.LoadingItem, state.listItems.last())

        viewModel.loadMore()
        state = awaitSuccess(viewModel) { it.isLastPage }
        assertEquals("2", backend.last(path).query["page"])
        assertEquals(40, state.listItems.size)
        viewModel.loadMore() // past the last page: nothing is asked
        // Exactly two requests to the path show that the loadMore after the last page sent
        // nothing.
        assertEquals(2, backend.requests().count { it.path == path })

        // A new query restarts paging at page 1 with the search term, rather than asking for page
        // 3.
        viewModel.onSearchQueryChanged("asha")
        state = awaitSuccess(viewModel) { it.searchQuery == "asha" }
        assertEquals("1", backend.last(path).query["page"])
        assertEquals("asha", backend.last(path).query["search"])
    }

    /**
     * Returns the first Success state that satisfies done. Loading or error states keep the loop
     * waiting until the deadline, and the failure message carries the last state and all recorded
     * requests.
     */
    private fun awaitSuccess(viewModel: FitnessChallengeParticipantsViewModel, done: (ParticipantsUiState.Success) -> Boolean): ParticipantsUiState.Success {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = viewModel.uiState.value
            if (state is ParticipantsUiState.Success && done(state)) return state
            if (System.currentTimeMillis() > deadline) fail("state stayed $state; sent: ${backend.requests()}")
            Thread.yield()
        }
    }
}

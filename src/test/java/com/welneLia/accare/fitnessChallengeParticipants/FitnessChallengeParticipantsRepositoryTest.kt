package com.welneLia.accare.fitnessChallengeParticipants

import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.accare.fitnessChallengeParticipants.api.ParticipantsApiService
import com.welneLia.accare.fitnessChallengeParticipants.repository.FitnessChallengeParticipantsRepositoryImpl
import com.welneLia.kotlin.utility.ApiResponse
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubbackend.StubBackend

/** The participants list's repository against stubs/backend: which path and keys each kind of challenge sends. */
@RunWith(RobolectricTestRunner::class)
class FitnessChallengeParticipantsRepositoryTest {

    companion object {
        private lateinit var backend: StubBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = StubBackend.shared()
        }
    }

    private lateinit var repository: FitnessChallengeParticipantsRepositoryImpl

    @Before
    fun setUp() {
        backend.reset()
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

        repository.getParticipants("tok-asha-101", 7, true, 1, 20, "").toList()
        assertEquals("7", backend.last("/api/v1/fitness/challenge_team_members").query["fitness_challenge_team_id"])
    }
}

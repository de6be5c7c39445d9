/*
 * Calls the reaction helpers directly with callbacks and lets the stub backend answer. Each test
 * polls with idleUntil until a callback has set its variable, then checks what came back and the
 * request the backend recorded. getReactedDetails returns the tab headers and the reactors grouped
 * by key, and reactOnPosts sends one reaction's state.
 */
package com.welneLia.adapter.NewsfeedAdapter

import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.welneLia.application.ACApplication
import com.welneLia.kotlin.reactions.Headers
import com.welneLia.kotlin.reactions.ReactedUserItem
import com.welneLia.start.Screens
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubbackend.StubBackend

/** Reactions on Buzz posts against stubs/backend: who reacted, grouped for the likes sheet, and a reaction sent. */
@RunWith(RobolectricTestRunner::class)
class ReactEmojisOnBuzzPostsTest {
    private val backend = StubBackend.shared()

    private val app = ApplicationProvider.getApplicationContext<ACApplication>()

    @Before
    fun setUp() {
        backend.reset()
        // Stores the token in default preferences before any call is made.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("authentication_token", "tok-asha-101").commit()
    }

    @Test
    fun reactedUsersComeInHeaderWeightOrderAndByReactionWithAllUnderZero() {
        var headers: List<Headers>? = null
        var users: Map<Long, List<ReactedUserItem>>? = null
        // The error callback fails the test with its message, so a failed call stops the test
        // instead of waiting out the timeout.
        ReactEmojisOnBuzzPosts.getReactedDetails(77, app, { h, u -> headers = h; users = u }, { fail(it) })

        Screens.idleUntil("the reacted users") { headers != null }
        assertEquals(listOf("All", "Like", "Love"), headers!!.map { it.text })
        // Key 0 holds each of the three reactors, and keys 1 and 2 split them: Asha and Meera
        // under 1, Ravi under 2.
        assertEquals(listOf("Asha Rao", "Ravi Kumar", "Meera Nair"), users!![0L]!!.map { it.name })
        assertEquals(listOf("Asha Rao", "Meera Nair"), users!![1L]!!.map { it.name })
        assertEquals(listOf("Ravi Kumar"), users!![2L]!!.map { it.name })
        assertEquals("77", backend.last("/api/v1/reactions_info").query["newsfeed_id"])
    }

    @Test
    fun takingBackAReactionSendsItsIdWithIsReactedFalse() {
        var answer: String? = null
        // The last argument, false, takes the reaction back. The error callback stores its
        // message, so a failure shows as that text in the assertion below.
        ReactEmojisOnBuzzPosts().reactOnPosts(77, 2, app, { answer = "ok" }, { answer = it }, false)

        Screens.idleUntil("the reaction's answer") { answer != null }
        assertEquals("ok", answer)
        val reaction = JSONObject(backend.last("/api/v1/react").body).getJSONObject("reaction")
        assertEquals(2, reaction.getInt("custom_reaction_image_id"))
        assertEquals(false, reaction.getBoolean("is_reacted"))
        assertEquals(77, reaction.getInt("newsfeed_id"))
    }
}

/*
 * Tests VersionCodeCheck outside the launcher. Each test creates one and calls checkVersionCode
 * with the default preferences and a coroutine scope borrowed from a started WebViewActivity. It
 * then waits for what the check publishes through getVersionCodeCheckStatusUpdates. A good answer
 * must publish a JSON object with version_code 632 and send the stored token, while a 503 must
 * leave the published value null.
 */
package com.welneLia.kotlin

import android.app.Application
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.welneLia.activity.WebViewActivity
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.welneLia.start.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubbackend.StubBackend

/** The launcher's start-up check: the server's version answer, and nothing when the server fails. */
@RunWith(RobolectricTestRunner::class)
class VersionCodeCheckTest {
    companion object {
        /**
         * lateinit, set once in startBackend. Reading it earlier throws.
         */
        private lateinit var backend: StubBackend

        /** Before the application starts, so that it takes the stand-in's address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = StubBackend.shared()
        }
    }

    private lateinit var app: Application

    /** A running screen's scope, as the launcher checks from its own. */
    private fun scope() = (Screens.start(Intent(app, WebViewActivity::class.java)) as AppCompatActivity).lifecycleScope

    @Before
    fun setUp() {
        // The same backend object persists across this class's tests, so it is reset before each
        // one.
        backend.reset()
        app = ApplicationProvider.getApplicationContext()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("authentication_token", "tok-asha-101").commit()
    }

    @Test
    fun theServersAnswerIsPublishedWithTheTokenSent() {
        val check = VersionCodeCheck()
        check.checkVersionCode(scope(), PreferenceManager.getDefaultSharedPreferences(app))
        // Waits until the published value is a JSON object with a version_code key.
        Screens.idleUntil("the version answer") { check.getVersionCodeCheckStatusUpdates().value?.has("version_code") == true }

        assertEquals(632, check.getVersionCodeCheckStatusUpdates().value!!.getInt("version_code"))
        assertEquals("tok-asha-101", backend.last("/api/v1/version_code").headers["token"])
    }

    @Test
    fun aFailingServerPublishesNothing() {
        // The version path answers 503 with an empty object before the check is started.
        backend.answer("/api/v1/version_code", 503, "{}")
        val check = VersionCodeCheck()
        check.checkVersionCode(scope(), PreferenceManager.getDefaultSharedPreferences(app))
        Screens.idleUntil("the failure") { check.getVersionCodeCheckStatusUpdates().value == null }

        assertNull(check.getVersionCodeCheckStatusUpdates().value)
    }
}

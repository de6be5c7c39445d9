/*
 * Robolectric tests of MultipartUploadService as the news-feed screen drives it. Each test sends a
 * built service a start intent with file URIs, post text, feed type and token. It then idles the
 * main looper while watching the service's observable values and inspects the POST the stub
 * backend recorded. The cases are a successful photo post, progress reading 100 after a second
 * upload on a reused service, an unreadable file ending the post with an error before any request,
 * and a 422 reply turned into an error.
 */
package com.welneLia.service.upload

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ApplicationProvider
import com.welneLia.application.ACApplication
import com.welneLia.start.Screens
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubbackend.StubBackend
import java.io.File

/** Posting to the Buzz with media: the multipart request MultipartUploadService sends for the feed screen. */
@RunWith(RobolectricTestRunner::class)
class MultipartUploadServiceTest {
    private val backend = StubBackend.shared()

    @Before
    fun setUp() = backend.reset()

    /**
     * By default each call gets a fresh, created service; a test passes its own to send several
     * posts through one instance.
     */
    private fun upload(uris: List<Uri>, service: MultipartUploadService = Robolectric.buildService(MultipartUploadService::class.java).create().get()): UploadResponse? {
        val app = ApplicationProvider.getApplicationContext<ACApplication>()
        // the intent as RewardsNewsFeedActivity builds it for a post
        val intent = Intent(app, MultipartUploadService::class.java)
            .putStringArrayListExtra("urilist", ArrayList(uris.map { it.toString() }))
            .putExtra("content", "Team lunch on Friday!")
            .putExtra("newsfeed_type", "team")
            .putExtra("token", "tok-asha-101")
        // The current answer is kept before starting, so a later upload on the same service can
        // tell a new answer from the previous one.
        val answered = service.responseObserver.value
        service.onStartCommand(intent, 0, 1) // the system's part in startService
        val deadline = System.currentTimeMillis() + 20_000
        // Waits while the in-progress flag is not false (null before any post counts as busy), or,
        // when files were sent, while the answer is still the captured object. For example, on a
        // reused service the flag may already be false from the first post, so the identity check
        // holds the loop until the new answer arrives.
        while (service.isUploadInProgress.value != false || service.responseObserver.value === answered && uris.isNotEmpty()) {
            if (System.currentTimeMillis() > deadline) fail("no answer; sent: " + backend.requests())
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return service.responseObserver.value
    }

    @Test
    fun aPostWithAPhotoGoesOutAsOneMultipartRequest() {
        val photo = File(ApplicationProvider.getApplicationContext<ACApplication>().cacheDir, "lunch.jpg")
        photo.writeBytes(byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 1, 2, 3))

        val answer = upload(listOf(Uri.fromFile(photo)))

        assertTrue(answer is UploadResponse.UploadResponseSuccess)
        assertEquals(true, (answer as UploadResponse.UploadResponseSuccess).response!!.asJsonObject["success"].asBoolean)
        val sent = backend.last("/api/v1/newsfeed_for_birthday_n_anniversary")
        assertEquals("POST", sent.method)
        assertEquals("tok-asha-101", sent.headers["token"])
        assertTrue(sent.headers["content-type"]!!.startsWith("multipart/form-data"))
        // The first file's part is named media[] with the file name file0 followed by an
        // extension.
        assertTrue(sent.body.contains("name=\"media[]\"; filename=\"file0."))
        // Matches the newsfeed_type part's header line, any further header lines, the blank line,
        // and then the value team ended by CRLF.
        assertTrue(Regex("name=\"newsfeed_type\"[^\r]*(\r\n[^\r]+)*\r\n\r\nteam\r\n").containsMatchIn(sent.body))
        assertTrue(sent.body.contains("Team lunch on Friday!"))
    }

    @Test
    fun aSecondUploadOnTheSameServiceReachesAHundred() {
        val cache = ApplicationProvider.getApplicationContext<ACApplication>().cacheDir
        val photos = listOf("one.jpg", "two.jpg").map { File(cache, it).apply { writeBytes(ByteArray(200_000)) } }
        // the feed keeps its bound service, so its second post goes to the same one
        val service = Robolectric.buildService(MultipartUploadService::class.java).create().get()

        // Each photo goes out as its own upload through the same service, one after the other.
        photos.forEach { upload(listOf(Uri.fromFile(it)), service) }

        assertEquals(100, service.progressObserver.value)
    }

    @Test
    fun aPhotoThatCannotBeOpenedStopsThePostWithAnError() {
        val app = ApplicationProvider.getApplicationContext<ACApplication>()
        val gone = File(app.cacheDir, "removed.jpg") // picked, then gone before the post
        val kept = File(app.cacheDir, "lunch.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val service = Robolectric.buildService(MultipartUploadService::class.java).create().get()
        val intent = Intent(app, MultipartUploadService::class.java)
            .putStringArrayListExtra("urilist", arrayListOf(Uri.fromFile(gone).toString(), Uri.fromFile(kept).toString()))
            .putExtra("content", "Team lunch on Friday!")
            .putExtra("newsfeed_type", "team")
            .putExtra("token", "tok-asha-101")

        // The service is started directly, and the test waits for every child job of its
        // lifecycleScope to end. upload() is not used because it waits on a new answer and a
        // request.
        service.onStartCommand(intent, 0, 1)
        Screens.idleUntil("the upload to end") { service.lifecycleScope.coroutineContext[Job]!!.children.none() }
        Screens.idle()

        assertTrue(service.responseObserver.value is UploadResponse.UploadResponseError)
        // last() gives null because nothing was ever sent to this path.
        assertNull(backend.last("/api/v1/newsfeed_for_birthday_n_anniversary"))
    }

    @Test
    fun aRefusedPostComesBackAsAnError() {
        backend.answer("/api/v1/newsfeed_for_birthday_n_anniversary", 422, """{"success": false}""")

        // With no files, upload() waits only for the in-progress flag to turn false.
        val answer = upload(emptyList())

        assertTrue(answer is UploadResponse.UploadResponseError)
    }
}

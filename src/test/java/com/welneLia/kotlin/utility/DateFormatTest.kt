/*
 * Robolectric tests of DateFormat's two reformatting helpers, each case setting the JVM default
 * time zone first. The asserted values show getDateStringIST reading the input as UTC and shifting
 * it into the default zone, while getDateString keeps the clock time as written. Unreadable or
 * null input yields empty text.
 */
package com.welneLia.kotlin.utility

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class DateFormatTest {

    /**
     * Captured when the test instance is built, before any test changes the zone, so restoreZone
     * can put back whatever zone the run started with.
     */
    private val saved = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(saved)

    @Test
    fun serverTimesAreShiftedIntoTheDeviceZone() {
        // Zones without daylight saving, so the offset is the same on any day the test runs.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        // Kolkata is UTC+5:30, so 10:00 in the input becomes 15:30 on the same day.
        assertEquals("01 Jan 2024 15:30",
            DateFormat.getDateStringIST("2024-01-01T10:00:00", "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy HH:mm"))
        TimeZone.setDefault(TimeZone.getTimeZone("America/Bogota"))
        // Bogota is UTC-5, so 03:00 minus five hours crosses midnight and the date rolls back to
        // 31 Dec 2023.
        assertEquals("31 Dec 2023 22:00",
            DateFormat.getDateStringIST("2024-01-01T03:00:00", "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy HH:mm"))
    }

    @Test
    fun plainReformatKeepsTheTimeAndUnreadableInputGivesEmptyText() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        assertEquals("01/01/2024 10:00",
            DateFormat.getDateString("2024-01-01T10:00:00", "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy HH:mm"))
        // "yesterday" does not match the input pattern, so the result is empty text and no
        // exception is thrown.
        assertEquals("", DateFormat.getDateString("yesterday", "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy"))
        assertEquals("", DateFormat.getDateStringIST(null, "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy"))
    }
}

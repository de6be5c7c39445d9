package com.welneLia.utils.customCalendarFragment.utils

import com.welneLia.otp.otptextview.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExtensionsTest {

    @Test
    fun serverNumbersAreReadLeniently() {
        // Task and track percentages arrive as text or numbers; "130" must read 130 so the ring
        // caps at 100 while the label says 130%.
        assertEquals(130, "130".toIntOrZero())
        assertEquals(99, " 99.6 ".toIntOrZero())
        assertEquals(42, toIntOrZero(42.9))
        assertEquals(0, "n/a".toIntOrZero())
        assertEquals(0, toIntOrZero(null))
        // A nutrition goal counts only when above zero.
        assertTrue(1500.0.isPositive())
        assertFalse(isPositive(0.0))
        assertFalse((null as Double?).isPositive())
        // Transfer charges: 2.5 % of 1000 points.
        assertEquals(25.0, percentOf(percentage = 2.5, number = 1000.0), 1e-9)
        // Distances in km and calories keep their places, rounded half up.
        assertEquals(1.24, Utils.round(1.235, 2), 1e-9)
        assertEquals(0.1235, Utils.round(0.12345, 4), 1e-9)
    }

    @Test
    fun textChecksTreatBlankAsMissing() {
        assertFalse("   ".isNotNullOrEmptyOrBlank())
        assertFalse(isNotNullOrEmptyOrBlank(null))
        assertTrue(" x ".isNotNullOrEmptyOrBlank())
        assertEquals("", null.toStringOrEmpty())
        assertEquals("12", toStringOrEmpty(12))
    }

    @Test
    fun bannersAreLaidOutForATwoRowGrid() {
        assertEquals(listOf(1, 4, 2, 5, 3), listOf(1, 2, 3, 4, 5).toZigzag())
        assertEquals(listOf(1, 3, 2, 4), listOf(1, 2, 3, 4).toZigzag())
        assertEquals(emptyList<Int>(), emptyList<Int>().toZigzag())
    }

    @Test
    fun serverTextEscapesBecomeCharacters() {
        assertEquals("Café & co's", replaceUnicodeAndHtmlEscapes("Caf\\u00e9 &amp; co&#39;s"))
        assertEquals("", replaceUnicodeAndHtmlEscapes(null))
    }
}

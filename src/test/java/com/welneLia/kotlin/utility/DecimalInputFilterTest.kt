/*
 * Robolectric tests that type into an EditText carrying only a DecimalInputFilter, one append at a
 * time. Each append is filtered on its own, so each test checks which keystrokes the filter lets
 * through for a given minimum, maximum and number of decimal places.
 */
package com.welneLia.kotlin.utility

import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DecimalInputFilterTest {

    /**
     * Assigning filters replaces the whole array, so only DecimalInputFilter acts on input.
     */
    private fun field(min: Double, max: Double, places: Int) =
        EditText(ApplicationProvider.getApplicationContext()).apply { filters = arrayOf(DecimalInputFilter(min, max, places)) }

    @Test
    fun keepsValuesInRangeWithTheAllowedDecimals() {
        val edit = field(0.0, 100.0, 2)
        edit.setText("")
        // The final "1" would be a third decimal place, so it is dropped and "99.50" remains.
        edit.append("9"); edit.append("9"); edit.append("."); edit.append("5"); edit.append("0"); edit.append("1")
        assertEquals("99.50", edit.text.toString())
    }

    @Test
    fun rejectsValuesOutOfRangeAndAMinusWhenOnlyPositivesAreAllowed() {
        val edit = field(0.0, 50.0, 1)
        // With a minimum of 0 the "-" is refused, "6" is kept, and the "0" would make 60, which is
        // above 50, so the text stays "6".
        edit.append("-"); edit.append("6"); edit.append("0")
        assertEquals("6", edit.text.toString())
        val negative = field(-10.0, 10.0, 0)
        // A minimum below zero lets a lone "-" stand, so "5" can follow it.
        negative.append("-"); negative.append("5")
        assertEquals("-5", negative.text.toString())
    }

    @Test
    fun keepsAValueAboveATwoDigitMinimumTypedDigitByDigit() {
        val edit = field(10.0, 500.0, 2)
        // "2" on its own is below the minimum of 10, yet it is kept, because the next digit can
        // still bring it into range.
        edit.append("2"); edit.append("5")
        assertEquals("25", edit.text.toString())
    }
}

/*
 * Checks two input filters by typing into a plain EditText one key at a time, so each keystroke is
 * judged as its own edit. DecimalDigitsInputFilter(2) allows one point and two decimals.
 * InputFilterMinMax(1, 250) refuses any value outside that range.
 */
package com.welneLia.widgets

import android.text.InputFilter
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.welneLia.kotlin.yap.InputFilterMinMax
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AmountInputFiltersTest {

    private fun field(filter: InputFilter) =
        EditText(ApplicationProvider.getApplicationContext()).apply { filters = arrayOf(filter) }

    /**
     * Appending each character separately makes the filter see every key press, as real typing
     * does.
     */
    private fun EditText.type(keys: String) = keys.forEach { append(it.toString()) }

    @Test
    fun walletAmountTakesAtMostTwoDecimalsAndOnePoint() {
        // As WalletTransferActivity sets it on the amount field.
        val amount = field(DecimalDigitsInputFilter(2))
        amount.type("125.509")
        assertEquals("125.50", amount.text.toString())
        // Both a second point and a letter are refused, leaving the text unchanged.
        amount.type(".a")
        assertEquals("125.50", amount.text.toString())
        amount.setText("")
        amount.type(".5")
        assertEquals(".5", amount.text.toString())
    }

    @Test
    fun stepsFieldStaysWithinItsLimits() {
        // As ConvertStepsToPointActivity limits the steps to donate: 1 up to the steps remaining.
        val steps = field(InputFilterMinMax(1, 250))
        // "2", "25" and "250" pass, but "2509" exceeds 250, so the last key is dropped.
        steps.type("2509")
        assertEquals("250", steps.text.toString())
        steps.setText("")
        // "0" is below the minimum of 1, so it is refused and the field stays empty.
        steps.type("0")
        assertEquals("", steps.text.toString())
        steps.type("3")
        assertEquals("3", steps.text.toString())
    }
}

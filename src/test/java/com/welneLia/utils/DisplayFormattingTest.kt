/*
 * Pins down display helpers. TwoDecimal shows decimals only when there are any and rounds those it
 * keeps. LangUtils groups thousands according to the given language. GetInitials, StringUtils and
 * TextDrawable build avatar text and tiles.
 */
package com.welneLia.utils

import com.welneLia.kotlin.utility.LangUtils
import com.welneLia.kotlin.utility.extensions.StringUtils
import com.welneLia.utils.textDrawable.GetInitials
import com.welneLia.utils.textDrawable.TextDrawable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DisplayFormattingTest {

    @Test
    fun pointsAndBalancesShowDecimalsOnlyWhenThereAreAny() {
        assertEquals("5", TwoDecimal.convert(5.0))
        assertEquals("5.46", TwoDecimal.convert(5.456))
        assertEquals("3", TwoDecimal.singleDecimal(3.05))
        assertEquals("3.3", TwoDecimal.singleDecimal(3.27))
        assertEquals("1,234,567", LangUtils.getFormattedNumber(1234567, "en"))
        assertEquals("1.234.567", LangUtils.getFormattedNumber(1234567, "de"))
        // A null language yields plain digits with no grouping.
        assertEquals("1234567", LangUtils.getFormattedNumber(1234567, null))
    }

    @Test
    fun avatarTilesAndNamesAreBuiltFromTheName() {
        // Only the first and last words give initials, so the middle word is skipped.
        assertEquals("JS", GetInitials.getInitialChars("john ronald smith"))
        assertEquals("A", GetInitials.getInitialChars("asha"))
        // Each word's case is reset, so its first letter is upper and the rest lower.
        assertEquals("Hello World", StringUtils.capitalizeWords("hELLO wORLD"))
        // Leaderboards colour the tile by rank - 1, which is -1 for an unranked row.
        val tile = TextDrawable.builder().beginConfig().fontSize(50).width(120).height(120).endConfig()
            .buildRound(GetInitials.getInitialChars("john smith"), TextDrawable.getColor(-1))
        assertEquals("JS", tile.text)
        assertEquals(120, tile.intrinsicWidth)
        // The tile is built with getColor(-1) but must paint getColor(1)'s colour, so a rank of -1
        // is coloured like rank 1.
        assertEquals(TextDrawable.getColor(1), tile.paint.color)
    }
}

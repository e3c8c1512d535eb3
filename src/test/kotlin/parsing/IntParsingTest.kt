package parsing

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import util.numeric.DigitChars

/** The digit parsing over a range of a text, with and without the overflow check. */
class IntParsingTest {
    @Test
    fun digitsOfTheRangeAreReadBaseTenAndOverflowGivesNullOnlyWhereChecked() {
        assertEquals(2024, IntParsing.parseInt("v2024-12", 1, 5))
        assertEquals(0, IntParsing.parseInt("abc", 1, 1))
        assertEquals(2147483647, IntParsing.parseIntOrNull("2147483647", 0, 10))
        assertNull(IntParsing.parseIntOrNull("2147483648", 0, 10))
        assertEquals(true to false, DigitChars.isDigit('9') to DigitChars.isDigit(':'))
    }
}

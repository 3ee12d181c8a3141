/*
 * Pins SpecialCodes.SPECIAL_CODES to exactly the set {7, 20}, so adding or removing any code fails
 * the test.
 */
package app.constants

import org.junit.Assert.assertEquals
import org.junit.Test

class SpecialCodesTest {
    @Test fun holdsExactlySevenAndTwenty() = assertEquals(setOf(7, 20), SpecialCodes.SPECIAL_CODES)
}

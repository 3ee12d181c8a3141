/*
 * Compares two int overflow codes for plain equality.
 */
package app.textstyle

object OverflowChecks {
    fun isEqual(a: Int, b: Int) = a == b
}

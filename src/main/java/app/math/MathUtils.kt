/*
 * Converts packed ints to packed floats and packs two ints; masking h keeps a negative height such
 * as -1 out of the high bits.
 */
package app.math

import app.offset.OffsetMath

object MathUtils {
    fun toSize(s: Long) = OffsetMath.packOffset((s shr 32).toInt().toFloat(), s.toInt().toFloat())
    fun packSize(w: Int, h: Int) = (w.toLong() shl 32) or (h.toLong() and 0xffffffffL)
}

/*
 * Packs the raw bits of two floats into a long, x high and y low; masking y keeps its sign bit out
 * of x.
 */
package app.offset

object OffsetMath {
    fun packOffset(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

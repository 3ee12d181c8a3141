/*
 * Reads packed float pairs, taking the width from the high 32 bits and the height from the low 32,
 * the inverse of OffsetMath.packOffset. minDimension compares absolute values, so (-3,2) gives 2.
 */
package app.geometry

import kotlin.math.abs
import kotlin.math.min

object SizeEquality {
    fun isEqual(a: Long, b: Long) = a == b
    fun width(s: Long) = Float.fromBits((s shr 32).toInt())
    fun height(s: Long) = Float.fromBits(s.toInt())
    fun minDimension(s: Long) = min(abs(width(s)), abs(height(s)))
}

/*
 * Shrinks a packed (x, y) radius by a fixed amount on each axis, never below zero: (10,4) shrunk
 * by 6 gives (4,0).
 */
package app.corners

import app.geometry.SizeEquality
import app.offset.OffsetMath
import kotlin.math.max

object CornerMath {
    fun shrink(r: Long, by: Float) = OffsetMath.packOffset(max(0f, SizeEquality.width(r) - by), max(0f, SizeEquality.height(r) - by))
}

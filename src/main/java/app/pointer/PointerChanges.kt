/*
 * Computes a pointer's movement as a packed offset: the current position minus the previous
 * position, axis by axis.
 */
package app.pointer

import app.geometry.SizeEquality
import app.offset.OffsetMath

object PointerChanges {
    /**
     * A consumed event gives 0L unless ignoreConsumed is true.
     */
    fun positionChange(e: PointerEvent, ignoreConsumed: Boolean) = if (!ignoreConsumed && e.consumed) 0L else OffsetMath.packOffset(
        SizeEquality.width(e.position) - SizeEquality.width(e.previousPosition), SizeEquality.height(e.position) - SizeEquality.height(e.previousPosition)
    )
}

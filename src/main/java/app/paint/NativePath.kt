/*
 * Wraps an android Path together with a reusable RectF for bounds. addRoundRect turns the four
 * packed corner radii into the eight-float x,y array that Path expects, in TL, TR, BR, BL order.
 * op combines two paths into this one.
 */
package app.paint

import android.graphics.Path
import android.graphics.RectF
import app.geometry.RoundRect
import app.geometry.SizeEquality

class NativePath {
    val androidPath = Path()
    /**
     * Overwritten on each addRoundRect, so it holds the last rectangle added.
     */
    val bounds = RectF()
    fun reset() = androidPath.reset()
    /**
     * op is an ordinal into Path.Op.values(); returns whether Path.op succeeded.
     */
    fun op(a: NativePath, b: NativePath, op: Int) = androidPath.op(a.androidPath, b.androidPath, Path.Op.values()[op])

    fun addRoundRect(r: RoundRect) {
        val radii = FloatArray(8)
        var i = 0
        for (c in longArrayOf(r.topLeftRadius, r.topRightRadius, r.bottomRightRadius, r.bottomLeftRadius)) {
            radii[i++] = SizeEquality.width(c)
            radii[i++] = SizeEquality.height(c)
        }
        bounds.set(r.left, r.top, r.right, r.bottom)
        // Draws counter-clockwise; each corner contributes its x radius, then its y radius.
        androidPath.addRoundRect(bounds, radii, Path.Direction.CCW)
    }
}

/*
 * Tells whether a RoundRect has one uniform circular corner radius.
 */
package app.collections

import app.geometry.RoundRect

object RoundRectChecks {
    fun isSimple(r: RoundRect) = r.topLeftRadius.let {
        // True only when all four packed radii are bit-identical and the x bits equal the y bits,
        // e.g. every corner (4f,4f) passes while a (4f,6f) corner fails.
        it == r.topRightRadius && it == r.bottomRightRadius && it == r.bottomLeftRadius && (it shr 32).toInt() == it.toInt()
    }
}

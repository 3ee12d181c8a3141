package app.math

import app.offset.OffsetMath

object MathUtils {
    fun coerceIn(v: Float, min: Float, max: Float) = v.coerceIn(min, max)
    fun toSize(s: Long) = OffsetMath.packOffset((s shr 32).toInt().toFloat(), s.toInt().toFloat())
    fun packSize(w: Int, h: Int) = (w.toLong() shl 32) or (h.toLong() and 0xffffffffL)
}

// Stand-in for Compose UI's Size value class (two floats packed in a Long)
package geometry

import app.geometry.SizeEquality

data class SizeValue(val packed: Long) {
    val width get() = SizeEquality.width(packed)
    val height get() = SizeEquality.height(packed)
    companion object {
        const val zero = 0L
        fun of(width: Float, height: Float) = SizeValue(app.offset.OffsetMath.packOffset(width, height))
    }
}

// Stand-in for Compose UI's Size value class (two floats packed in a Long)
package geometry

data class SizeValue(val packed: Long) {
    val width get() = Float.fromBits((packed ushr 32).toInt())
    val height get() = Float.fromBits(packed.toInt())
    companion object {
        const val zero = 0L
        fun of(width: Float, height: Float) = SizeValue(app.offset.OffsetMath.packOffset(width, height))
    }
}

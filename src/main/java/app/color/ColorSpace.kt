package app.color

// Conversions go through linear sRGB, in place on the first three components.
abstract class ColorSpace(val id: Int) {
    /**
     * Both mutate v in place and touch only indexes 0..2, so a fourth slot passes through.
     */
    abstract fun toLinear(v: FloatArray)
    abstract fun fromLinear(v: FloatArray)
}

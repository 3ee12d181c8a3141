package app.unit

/**
 * IEEE comparison of primitive floats: NaN never equals itself, and 0f equals -0f.
 */
object FloatEquality {
    fun isEqual(a: Float, b: Float) = a == b
}

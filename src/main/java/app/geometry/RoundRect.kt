package app.geometry

// Corner radii: packed (x, y), in the order TL, TR, BR, BL.
class RoundRect(
    val left: Float, val top: Float, val right: Float, val bottom: Float,
    val topLeftRadius: Long, val topRightRadius: Long, val bottomRightRadius: Long, val bottomLeftRadius: Long
) {
    /**
     * As with BoundsRect, inverted edges give negative width or height.
     */
    fun width() = right - left
    fun height() = bottom - top
}

/*
 * Float rectangle given by its edges; width and height are the differences between opposite edges.
 */
package app.geometry

class BoundsRect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    fun width() = right - left
    fun height() = bottom - top
}

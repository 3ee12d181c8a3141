/*
 * Shared plain fill DrawStyle, used when a paint is given no style.
 */
package app.drawstyle

object StrokeStyleDefaults {
    val FILL = DrawStyle()
}

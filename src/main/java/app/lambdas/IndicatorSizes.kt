/*
 * Fixed indicator sizes: a stroke width of 2 and a radius of 10.
 */
package app.lambdas

object IndicatorSizes {
    val strokeWidth = 2f
    val radius = 10f
}

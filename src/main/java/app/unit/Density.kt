/*
 * Functional interface that returns a density as a Float.
 */
package app.unit

fun interface Density {
    fun density(): Float
}

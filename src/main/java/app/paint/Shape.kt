/*
 * Functional interface that builds an Outline from a packed size, a layout direction and a
 * Density.
 */
package app.paint

import app.unit.Density

fun interface Shape {
    fun createOutline(size: Long, layoutDirection: Int, density: Density): Outline
}

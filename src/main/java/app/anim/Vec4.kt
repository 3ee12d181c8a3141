/*
 * Immutable four-float colour vector with red, green, blue and alpha components.
 */
package app.anim

class Vec4(val r: Float, val g: Float, val b: Float, val a: Float)

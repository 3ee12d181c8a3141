/*
 * Applies translation, and scaling about a pivot, to the scope's canvas. The packed pivot is split
 * into its width and height coordinates for the platform call.
 */
package app.transform

import app.drawstyle.DrawScope
import app.geometry.SizeEquality

class DrawTransform(private val scope: DrawScope) {
    fun translate(x: Float, y: Float) = scope.canvas().translate(x, y)
    fun scale(x: Float, y: Float, pivot: Long) = scope.canvas().scale(x, y, SizeEquality.width(pivot), SizeEquality.height(pivot))
}

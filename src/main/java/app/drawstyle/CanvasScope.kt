/*
 * DrawScope backed by mutable Params: the canvas, packed size, density and layout direction are
 * set from outside before drawing. Both the scope and its inner Context read and write that same
 * Params instance.
 */
package app.drawstyle

import android.graphics.Canvas
import app.geometry.SizeEquality
import app.offset.OffsetMath
import app.transform.DrawTransform
import app.unit.Density

class CanvasScope : DrawScope {
    class Params {
        var density: Density? = null
        var layoutDirection = 0
            /**
             * Only updateLayoutDirection can change it.
             */
            private set
        var canvas: Canvas? = null
        var size = 0L
        fun updateLayoutDirection(d: Int) {
            layoutDirection = d
        }
    }

    inner class Context {
        val transform = DrawTransform(this@CanvasScope)
        fun size() = drawParams.size
        /**
         * Throws NullPointerException if no canvas has been assigned.
         */
        fun canvas() = drawParams.canvas!!
        /**
         * Also changes what the outer scope's size() reports, since both read drawParams.
         */
        fun resize(s: Long) {
            drawParams.size = s
        }
    }

    val drawParams = Params()
    val drawContext = Context()
    /**
     * Runs on drawContent; by default it draws nothing.
     */
    var content: () -> Unit = {}
    /**
     * A canvas must be set in drawParams before any draw, or this throws.
     */
    override fun canvas() = drawParams.canvas!!
    override fun size() = drawParams.size
    override fun drawContent() = content()
    /**
     * Takes half of each dimension, so a size of (100,50) gives a packed centre of (50,25).
     */
    fun center() = OffsetMath.packOffset(SizeEquality.width(size()) / 2, SizeEquality.height(size()) / 2)
}

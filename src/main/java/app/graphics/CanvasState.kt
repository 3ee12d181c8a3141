/*
 * Owns eight EdgeEffects, one per edge plus a second per edge named Negation, along with the
 * container size and a redraw callback. refresh releases all eight at once, and invalidate only
 * runs the callback.
 */
package app.graphics

import android.content.Context
import android.widget.EdgeEffect

class CanvasState(c: Context, private val redraw: () -> Unit) {
    /**
     * Packed size, which is 0 until set.
     */
    var containerSize = 0L
    val topEffect = EdgeEffect(c)
    val bottomEffect = EdgeEffect(c)
    val leftEffect = EdgeEffect(c)
    val rightEffect = EdgeEffect(c)
    val topEffectNegation = EdgeEffect(c)
    val bottomEffectNegation = EdgeEffect(c)
    val leftEffectNegation = EdgeEffect(c)
    val rightEffectNegation = EdgeEffect(c)

    fun invalidate() = redraw()

    fun refresh() {
        for (e in arrayOf(topEffect, bottomEffect, leftEffect, rightEffect, topEffectNegation, bottomEffectNegation, leftEffectNegation, rightEffectNegation)) e.onRelease()
    }
}

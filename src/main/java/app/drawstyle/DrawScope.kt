/*
 * Minimal drawing surface: a canvas, a packed size, and a hook for drawing the wrapped content.
 */
package app.drawstyle

import android.graphics.Canvas

interface DrawScope {
    fun canvas(): Canvas
    fun size(): Long
    fun drawContent()
}

/*
 * Brush that sets the paint colour from a packed colour via OutlineBase.toArgb.
 */
package app.paint

import android.graphics.Paint

class ColorBrush(val color: Long) : Brush() {
    override fun applyTo(p: Paint) {
        p.color = OutlineBase.toArgb(color)
    }
}

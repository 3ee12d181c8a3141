/*
 * Draw callback that draws the content, then a rectangle at a fixed topLeft and size, using the
 * brush at full alpha with the given style.
 */
package app.graphics

import app.drawing.DrawHelpers
import app.drawstyle.DrawScope
import app.drawstyle.DrawStyle
import app.paint.Brush

class RectDrawOperation(private val brush: Brush, private val topLeft: Long, private val size: Long, private val style: DrawStyle) : (Any?) -> Any? {
    override fun invoke(s: Any?): Any? {
        s as DrawScope
        s.drawContent()
        DrawHelpers.rect(s, DrawHelpers.paint(brush, 1f, style, 3), topLeft, size)
        return Unit
    }
}

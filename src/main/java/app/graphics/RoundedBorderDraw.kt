/*
 * Draw callback that draws the content and then a rounded border using one of three strategies.
 * With fill, it paints a solid rounded rect over the whole size. If the corner's x radius is below
 * halfStroke, it draws a filled rounded rect with the interior clipped out. Otherwise it strokes a
 * rounded rect at topLeft and borderSize, with radii reduced by halfStroke.
 */
package app.graphics

import app.corners.CornerMath
import app.drawing.DrawHelpers
import app.drawstyle.DrawScope
import app.drawstyle.StrokeStyle
import app.geometry.SizeEquality
import app.paint.Brush

class RoundedBorderDraw(
    private val fill: Boolean, private val brush: Brush, private val corner: Long, private val halfStroke: Float,
    private val stroke: Float, private val topLeft: Long, private val borderSize: Long, private val style: StrokeStyle
) : (Any?) -> Any? {
    override fun invoke(s: Any?): Any? {
        s as DrawScope
        s.drawContent()
        val c = s.canvas()
        val w = SizeEquality.width(s.size())
        val h = SizeEquality.height(s.size())
        val rx = SizeEquality.width(corner)
        val ry = SizeEquality.height(corner)
        // Starts as a fill paint with no style; only the last branch turns it into a stroke.
        val p = DrawHelpers.paint(brush, 1f, null, 3)
        if (fill) {
            c.drawRoundRect(0f, 0f, w, h, rx, ry, p)
        } else if (rx < halfStroke) {
            // save and restore keep the clip from lasting beyond this draw.
            c.save()
            // Leaves a band stroke wide around the edge: size (100,40) with stroke 4 clips out
            // (4,4) to (96,36).
            c.clipOutRect(stroke, stroke, w - stroke, h - stroke)
            c.drawRoundRect(0f, 0f, w, h, rx, ry, p)
            c.restore()
        } else {
            // A corner of (8,8) with halfStroke 2 gives radii of (6,6); shrink never goes below 0.
            val r = CornerMath.shrink(corner, halfStroke)
            val x = SizeEquality.width(topLeft)
            val y = SizeEquality.height(topLeft)
            // applyTo mutates p into a stroke paint with the style's width, miter, cap and join.
            c.drawRoundRect(x, y, x + SizeEquality.width(borderSize), y + SizeEquality.height(borderSize), SizeEquality.width(r), SizeEquality.height(r), p.also(style::applyTo))
        }
        return Unit
    }
}

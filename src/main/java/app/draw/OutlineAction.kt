/*
 * Draw callback that draws the content, then paints an outline path over it with a brush.
 */
package app.draw

import app.drawing.DrawHelpers
import app.drawstyle.DrawScope
import app.paint.Brush
import app.paint.NativePath
import app.paint.ShapeOutline

class OutlineAction(private val variant: Int, private val a: Any?, private val brush: Brush) : (Any?) -> Any? {
    override fun invoke(s: Any?): Any? {
        s as DrawScope
        s.drawContent()
        // Variant 12 takes the path from a ShapeOutline, and any other variant uses a NativePath
        // directly. Mask 60 sets bits 4, 8 and 32, so the 0f alpha becomes 1f, the style becomes
        // fill and the blend index becomes 3.
        DrawHelpers.drawPath(s, if (variant == 12) (a as ShapeOutline).path else a as NativePath, brush, 0f, null, 60)
        return Unit
    }
}

/*
 * Draw callback that draws the content and then a bitmap on top, copied at its natural size to the
 * top-left of bounds, with an optional colour filter. The bitmap is read from the shared Ref on
 * every call, so replacing its element changes later draws.
 */
package app.graphics

import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import app.drawstyle.DrawScope
import app.geometry.BoundsRect
import app.paint.BitmapImage
import app.paint.FilterHolder
import kotlin.jvm.internal.Ref

class CachedBorderDraw(private val bounds: BoundsRect, private val image: Ref.ObjectRef<Any?>, private val srcSize: Long, private val filter: FilterHolder?) : (Any?) -> Any? {
    override fun invoke(s: Any?): Any? {
        s as DrawScope
        s.drawContent()
        // srcSize packs integers, not float bits: the high 32 bits hold the width and the low 32
        // the height.
        val w = (srcSize shr 32).toInt()
        val h = srcSize.toInt()
        val l = bounds.left
        val t = bounds.top
        // Source and destination share w and h, so nothing is scaled: w=20, h=10 at left 5, top 8
        // fills (5,8) to (25,18). The element must be a BitmapImage here, or the cast throws.
        s.canvas().drawBitmap((image.element as BitmapImage).bitmap, Rect(0, 0, w, h), RectF(l, t, l + w, t + h), Paint().also { it.colorFilter = filter?.filter })
        return Unit
    }
}

// Stand-ins for Compose UI's DrawStyle and its Fill and Stroke kinds
package drawing

open class DrawStyle

object FillStyle : DrawStyle()

class StrokeStyle(val width: Float, miter: Float, cap: Int, join: Int, mask: Int) : DrawStyle() {
    val miter = if (mask and 2 != 0) 4f else miter
    val cap = if (mask and 4 != 0) 0 else cap
    val join = if (mask and 8 != 0) 0 else join
}

// Stand-ins for Compose UI's DrawStyle and its Fill and Stroke kinds
package drawing

open class DrawStyle

object FillStyle : DrawStyle()

class StrokeStyle(val width: Float, miter: Float, cap: Int, join: Int, mask: Int) : DrawStyle()

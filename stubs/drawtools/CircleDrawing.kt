// Stand-in for Compose UI's DrawScope.drawCircle with its defaults (mask 4 = centre, 8 = alpha)
package drawtools

import drawing.DrawScope
import drawing.DrawStyle

object CircleDrawing {
    fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle, mask: Int) =
        scope.drawCircle(color, radius, if (mask and 4 != 0) scope.center else center, 1f, style)
}

/*
 * Holds the border width, shape and brush, plus a paint cache that starts null.
 */
package app.graphics

import app.paint.Brush
import app.paint.Shape

class ShapeState(val borderWidth: Float, val shape: Shape, val brush: Brush) {
    var cache: PaintCache? = null
}

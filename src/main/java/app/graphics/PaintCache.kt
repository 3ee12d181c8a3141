/*
 * Reusable drawing objects (path, bitmap image, canvas and scope), each starting null.
 */
package app.graphics

import android.graphics.Canvas
import app.drawstyle.CanvasScope
import app.paint.BitmapImage
import app.paint.NativePath

class PaintCache {
    var path: NativePath? = null
    var image: BitmapImage? = null
    var canvas: Canvas? = null
    var drawScope: CanvasScope? = null
}

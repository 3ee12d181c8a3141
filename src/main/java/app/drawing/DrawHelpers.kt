/*
 * Builds Paint objects from a brush, an alpha, a style and a blend-mode index, and draws
 * rectangles and paths with them on a DrawScope's canvas. drawRect and drawPath first resolve
 * their defaults from mask bits, then pass the finished paint to rect or straight to the canvas.
 */
package app.drawing

import android.graphics.BlendMode
import android.graphics.Paint
import app.drawstyle.DrawScope
import app.drawstyle.DrawStyle
import app.drawstyle.StrokeStyleDefaults
import app.geometry.SizeEquality
import app.paint.Brush
import app.paint.ColorBrush
import app.paint.NativePath
import kotlin.math.roundToInt

// Bit i of mask set: parameter i (after the scope) takes its default.
object DrawHelpers {
    /**
     * The brush sets the colour first, so alpha scales the brush's own alpha: 255 at 0.5 gives
     * 127.5, which rounds to 128.
     */
    fun paint(brush: Brush, alpha: Float, style: DrawStyle?, blendMode: Int) = Paint(Paint.ANTI_ALIAS_FLAG).also {
        brush.applyTo(it)
        it.alpha = (it.alpha * alpha).roundToInt()
        (style ?: StrokeStyleDefaults.FILL).applyTo(it)
        // blendMode is an ordinal into BlendMode.values(); an out-of-range value throws.
        it.blendMode = BlendMode.values()[blendMode]
    }

    fun rect(s: DrawScope, p: Paint, topLeft: Long, size: Long) {
        val x = SizeEquality.width(topLeft)
        val y = SizeEquality.height(topLeft)
        // Both arguments are packed float pairs, so topLeft (10,20) with size (30,40) draws from
        // (10,20) to (40,60).
        s.canvas().drawRect(x, y, x + SizeEquality.width(size), y + SizeEquality.height(size), p)
    }

    /**
     * Mask bit 2 puts topLeft at the origin, 4 uses the scope's size, 8 forces alpha 1, 16 uses
     * the fill style and 64 uses blend index 3; mask 6, for example, covers the whole scope.
     */
    fun drawRect(s: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int, blendMode: Int) = rect(
        s, paint(ColorBrush(color), if (mask and 8 != 0) 1f else alpha, if (mask and 16 != 0) null else style, if (mask and 64 != 0) 3 else blendMode),
        if (mask and 2 != 0) 0L else topLeft, if (mask and 4 != 0) s.size() else size
    )

    /**
     * Here bit 4 forces alpha 1, bit 8 uses the fill style and bit 32 uses blend index 3; with
     * mask 0 the alpha, style and blendMode are used as passed.
     */
    fun drawPath(s: DrawScope, path: NativePath, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int, blendMode: Int = 3) = s.canvas().drawPath(
        path.androidPath,
        paint(brush, if (mask and 4 != 0) 1f else alpha, if (mask and 8 != 0) null else style, if (mask and 32 != 0) 3 else blendMode)
    )
}

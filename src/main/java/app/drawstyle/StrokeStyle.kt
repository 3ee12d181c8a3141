package app.drawstyle

import android.graphics.Paint

// Bit i of mask set: parameter i takes its default (miter 4, butt cap, miter join).
class StrokeStyle(private val width: Float, miter: Float, cap: Int, join: Int, mask: Int) : DrawStyle() {
    /**
     * Mask bits 2, 4 and 8 replace miter, cap and join with their defaults; width has no default.
     */
    private val miter = if (mask and 2 != 0) 4f else miter
    private val cap = if (mask and 4 != 0) 0 else cap
    private val join = if (mask and 8 != 0) 0 else join

    override fun applyTo(p: Paint) {
        p.style = Paint.Style.STROKE
        p.strokeWidth = width
        p.strokeMiter = miter
        // cap and join index Paint.Cap and Paint.Join values, so an out-of-range value throws.
        p.strokeCap = Paint.Cap.values()[cap]
        p.strokeJoin = Paint.Join.values()[join]
    }
}

/*
 * Default style that sets a Paint to fill; subclasses override applyTo.
 */
package app.drawstyle

import android.graphics.Paint

open class DrawStyle {
    open fun applyTo(p: Paint) {
        p.style = Paint.Style.FILL
    }
}

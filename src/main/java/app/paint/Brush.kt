/*
 * Base brush that configures a Paint through applyTo.
 */
package app.paint

import android.graphics.Paint

abstract class Brush {
    abstract fun applyTo(p: Paint)
}

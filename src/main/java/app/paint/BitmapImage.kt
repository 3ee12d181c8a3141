/*
 * Wraps a Bitmap; config returns 1 for ALPHA_8 and 0 for any other config.
 */
package app.paint

import android.graphics.Bitmap

class BitmapImage(val bitmap: Bitmap) {
    fun config() = if (bitmap.config == Bitmap.Config.ALPHA_8) 1 else 0
}

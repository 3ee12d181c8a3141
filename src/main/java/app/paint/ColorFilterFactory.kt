/*
 * Creates BlendModeColorFilters from a packed colour and a BlendMode ordinal; an out-of-range
 * ordinal throws. INSTANCE is shared and exposed to Java as a static field.
 */
package app.paint

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.ColorFilter

class ColorFilterFactory {
    fun create(color: Long, mode: Int): ColorFilter = BlendModeColorFilter(OutlineBase.toArgb(color), BlendMode.values()[mode])
    companion object { @JvmField val INSTANCE = ColorFilterFactory() }
}

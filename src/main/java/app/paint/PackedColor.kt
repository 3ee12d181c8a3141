/*
 * Wraps a packed colour and converts packed colours between spaces by unpacking them to floats,
 * passing through linear values and repacking.
 */
package app.paint

import android.util.Half
import app.color.ColorSpace
import app.color.ColorSpaces

class PackedColor(val value: Long) {
    companion object {
        val DEFAULT = OutlineBase.color(0f, 0f, 0f, 1f, ColorSpaces.SRGB)

        fun convert(c: Long, dst: ColorSpace): Long {
            // The low 6 bits carry the space id that OutlineBase.color writes there.
            val src = ColorSpaces.get((c and 63).toInt())
            if (src == dst) return c
            // For sRGB, indexes 0 to 3 read shifts 48, 40, 32 and 56, so v holds r, g, b and then
            // alpha.
            val v = if (src.id == 0) FloatArray(4) { ((c ushr (56 - 8 * ((it + 1) % 4))) and 255) / 255f }
            else FloatArray(4) { if (it < 3) Half.toFloat((c ushr (48 - 16 * it)).toInt().toShort()) else ((c ushr 6) and 1023) / 1023f }
            src.toLinear(v)
            dst.fromLinear(v)
            return OutlineBase.color(v[0], v[1], v[2], v[3], dst)
        }
    }
}

/*
 * Helpers linking packed colour Longs to Android graphics: color packs float channels, toArgb
 * reads them back through PackedColor.convert, and the rest build platform modes, paths, bitmaps
 * and canvases.
 */
package app.paint

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.util.Half
import app.color.ColorSpace
import app.color.ColorSpaces

// Packed colours: sRGB as ARGB in the high 32 bits; other spaces as half-float r, g, b, 10-bit alpha and the space id.
object OutlineBase {
    /**
     * sRGB (id 0) puts 8-bit ARGB in the high word and leaves the low 6 bits zero, so the id reads
     * back as 0. Other spaces put their id below the 10-bit alpha at bit 6, so the id must fit the
     * 6 bits that PackedColor.convert masks. Example: opaque sRGB black packs as
     * 0xFF00000000000000.
     */
    fun color(r: Float, g: Float, b: Float, a: Float, space: ColorSpace): Long = if (space.id == 0) {
        ((a.q(255) shl 24) or (r.q(255) shl 16) or (g.q(255) shl 8) or b.q(255)).toLong() shl 32
    } else {
        (half(r) shl 48) or (half(g) shl 32) or (half(b) shl 16) or (a.q(1023).toLong() shl 6) or space.id.toLong()
    }

    /**
     * Clamps to 0..1 and rounds to nearest: 0.5f with max 255 gives 127.5 + 0.5, which truncates
     * to 128.
     */
    private fun Float.q(max: Int) = (coerceIn(0f, 1f) * max + 0.5f).toInt()
    /**
     * The mask keeps sign extension of a negative half from spilling into the higher channels.
     */
    private fun half(f: Float) = Half.toHalf(f).toLong() and 0xffff
    fun toArgb(c: Long) = (PackedColor.convert(c, ColorSpaces.SRGB) ushr 32).toInt()
    fun toPorterDuffMode(mode: Int) = PorterDuff.Mode.values()[mode]
    fun newPath() = NativePath()
    /**
     * config 1 selects ALPHA_8, and every other value gives ARGB_8888.
     */
    fun createBitmap(w: Int, h: Int, config: Int, mask: Int) = BitmapImage(Bitmap.createBitmap(w, h, if (config == 1) Bitmap.Config.ALPHA_8 else Bitmap.Config.ARGB_8888))
    fun createCanvas(image: BitmapImage) = Canvas(image.bitmap)
}

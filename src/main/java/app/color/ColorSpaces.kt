/*
 * Provides two ColorSpace objects that convert in place between their own encoding and linear
 * sRGB, plus a lookup by id. SRGB applies the piecewise sRGB transfer curve to each component.
 * OKLAB chains a 3x3 matrix, a per-component cube or cube root, and a second matrix, using the
 * private mul helper.
 */
package app.color

import kotlin.math.cbrt
import kotlin.math.pow

object ColorSpaces {
    val SRGB: ColorSpace = object : ColorSpace(0) {
        override fun toLinear(v: FloatArray) {
            // Below the 0.04045 threshold the curve is linear, so 0.04 becomes 0.04/12.92 ≈
            // 0.0031; above it, 0.5 becomes (0.555/1.055)^2.4 ≈ 0.214.
            for (i in 0..2) v[i] = v[i].let { if (it <= 0.04045f) it / 12.92f else ((it + 0.055f) / 1.055f).pow(2.4f) }
        }
        override fun fromLinear(v: FloatArray) {
            // Inputs are clamped to [0,1] first, so a linear 1.2 encodes as 1.055 − 0.055 = 1.0
            // and a negative value encodes as 0.
            for (i in 0..2) v[i] = v[i].coerceIn(0f, 1f).let { if (it <= 0.0031308f) it * 12.92f else 1.055f * it.pow(1 / 2.4f) - 0.055f }
        }
    }
    val OKLAB: ColorSpace = object : ColorSpace(1) {
        override fun toLinear(v: FloatArray) {
            mul(floatArrayOf(1f, 0.39633778f, 0.21580376f, 1f, -0.105561346f, -0.06385417f, 1f, -0.08948418f, -1.2914855f), v)
            // Cubing undoes the cube root in fromLinear, and the steps run in the reverse order of
            // fromLinear because the matrices and the cube do not commute.
            for (i in 0..2) v[i] = v[i] * v[i] * v[i]
            mul(floatArrayOf(4.0767417f, -3.3077116f, 0.23096994f, -1.268438f, 2.6097574f, -0.34131938f, -0.0041960863f, -0.7034186f, 1.7076147f), v)
        }
        override fun fromLinear(v: FloatArray) {
            mul(floatArrayOf(0.41222147f, 0.53633254f, 0.05144599f, 0.21190350f, 0.68069954f, 0.10739696f, 0.08830246f, 0.28171884f, 0.6299787f), v)
            // cbrt keeps the sign, so negative intermediate values stay defined.
            for (i in 0..2) v[i] = cbrt(v[i])
            mul(floatArrayOf(0.21045426f, 0.7936178f, -0.004072047f, 1.9779985f, -2.4285922f, 0.4505937f, 0.025904037f, 0.78277177f, -0.8086758f), v)
        }
    }

    /**
     * Any id other than 1, including 0 or an unknown value such as 7, yields SRGB.
     */
    fun get(id: Int) = if (id == 1) OKLAB else SRGB

    private fun mul(m: FloatArray, v: FloatArray) {
        // The three inputs are copied out before writing, so row 0's result does not feed rows 1
        // and 2; m is row-major, and any fourth component such as alpha is left untouched.
        val (a, b, c) = v
        for (i in 0..2) v[i] = m[3 * i] * a + m[3 * i + 1] * b + m[3 * i + 2] * c
    }
}

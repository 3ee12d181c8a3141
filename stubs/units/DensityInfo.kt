// Stand-in for Compose's Density (pixels per dp)
package units

/**
 * Declares no fontScale, unlike Compose's Density, which also requires it.
 */
interface DensityInfo {
    val density: Float
    fun toPx(dp: Float): Float = dp * density
}

// Stand-in for Compose UI's DrawScope
package drawing

import units.DensityInfo

interface DrawScope : DensityInfo {
    val center: Long
    fun drawCircle(color: Long, radius: Float, center: Long, alpha: Float, style: DrawStyle)
}

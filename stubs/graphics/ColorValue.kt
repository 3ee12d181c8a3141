// Stand-in for Compose UI's Color value class
package graphics

data class ColorValue(val packed: Long)

package app.rounding

import kotlin.math.roundToInt

object RoundingMath {
    fun roundToInt(v: Float) = v.roundToInt()
}

package app.unit

// Constraints pack minWidth, maxWidth, minHeight, maxHeight in 16 bits each; a set bit i of mask keeps base's value i.
object ConstraintsFactory {
    fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int, base: Long): Long {
        var c = 0L
        for ((i, v) in intArrayOf(minWidth, maxWidth, minHeight, maxHeight).withIndex()) {
            val shift = 48 - 16 * i
            // With mask 1, minWidth comes from base bits 48..63. Other values keep only their low
            // 16 bits.
            c = c or ((if (mask shr i and 1 != 0) base ushr shift else v.toLong()) and 0xffff shl shift)
        }
        return c
    }
}

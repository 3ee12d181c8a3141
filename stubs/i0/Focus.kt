// Stand-in for Compose's focus target node, its properties and the request-focus function.
package i0

class r_2(canFocus: Boolean) : f0.m() {
    private val props = p_2(canFocus)
    @JvmField var u = false

    init {
        c = 0x400
    }

    fun s0(): p_2 = props
}

class p_2(val a: Boolean)

object i_2 {
    val e: (r_2) -> Boolean = { com.bumptech.glide.e_2.H(it) }
}

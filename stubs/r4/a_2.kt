// Stand-in for Compose's focus search: entering a focus target finds its first focusable descendant.
package r4

object a_2 {
    fun q(node: i0.r_2, direction: Int, onFound: (i0.r_2) -> Boolean): Boolean {
        val stack = V.h_2<f0.m>()
        node.f?.let { stack.c(it) } ?: z0.g_2.b(stack, node)
        while (stack.k()) {
            val next = stack.m(stack.c - 1)
            if (next is i0.r_2 && next.s0().a) return onFound(next)
            next.f?.let { stack.c(it) } ?: z0.g_2.b(stack, next)
            // A delegating node's delegates are searched before what follows it, as kind 5 opens them.
            if (next is z0.n_2 && (next.c and 0x400) != 0) next.s?.let { stack.c(it) }
        }
        return false
    }
}

// Stand-in for Compose UI node helpers: local lookup, node stack pop/push and the delegating node.
package z0

object g_2 {
    fun p(node: C.z_2, key: Any): Any? = node.e[key]

    fun f(stack: V.h_2<f0.m>?): f0.m? = if (stack == null || stack.j()) null else stack.m(stack.c - 1)

    fun b(stack: V.h_2<f0.m>, node: f0.m) {
        val children = node.h?.children ?: return
        for (i in children.indices.reversed()) children[i].head?.let { stack.c(it) }
    }
}

open class n_2 : f0.m() {
    var s: f0.m? = null
}

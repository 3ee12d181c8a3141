// Stand-in for Compose's modifier-local lookup.
package w8

object f_2 {
    fun a(node: C.z_2, key: D.q0_2): Any? = if (node.e.containsKey(key)) node.e[key] else key.a
}

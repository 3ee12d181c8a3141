// Stand-in for Compose's Modifier.Node: one node of a layout node's modifier chain.
package f0

open class m {
    var a_3: m = this
    var c = 0
    // Kind bits of this node and of everything below it in its chain.
    val d: Int get() = c or (f?.d ?: 0)
    var f: m? = null
    var q = false
    var h: androidx.compose.ui.node.a_2? = null
}

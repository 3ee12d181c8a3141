/*
 * Zero-argument action that runs the node's block only when variant is 1.
 */
package app.compat

class NodeAction(private val variant: Int, private val node: ObservedNode, holder: LayoutNodeHolder) : () -> Unit {
    override fun invoke() {
        if (variant == 1) node.block()
    }
}

package app.compat

/** A block run for a node; case 1 is the block whose reads are observed. */
class NodeAction(private val variant: Int, private val node: ObservedNode, holder: LayoutNodeHolder) : () -> Unit {
    override fun invoke() {
        if (variant == 1) node.block()
    }
}

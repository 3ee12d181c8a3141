/*
 * Pairs a node Owner with a callback that takes an ObservedNode.
 */
package app.compat

import app.nodes.Owner

class LayoutNodeHolder(val owner: Owner, val onCommitCallback: (ObservedNode) -> Unit)

/*
 * Focus state holding a coordinates node, which is null until set.
 */
package app.focus

import app.nodes.NodeRef

class FocusState {
    var coordinates: NodeRef? = null
}

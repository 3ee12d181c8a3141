/*
 * Writes values into a node's config map under this object as the key; properties holds
 * SemanticsNode::config 19 times.
 */
package app.semantics

import kotlin.reflect.KProperty

object FakeSemantics {
    val properties: Array<KProperty<*>> = Array(19) { SemanticsNode::config }

    fun applyValue(node: SemanticsNode, value: Any?) {
        node.config[this] = value
    }
}

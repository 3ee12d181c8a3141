/*
 * Key works as a property delegate: assigning through it stores the value in the node's config
 * under that Key instance.
 */
package app.semantics

import app.values.SemanticsValue
import kotlin.reflect.KProperty

object SemanticsProperties {
    class Key {
        operator fun setValue(node: SemanticsNode, property: KProperty<*>, value: SemanticsValue) {
            node.config[this] = value
        }
    }

    val valueKey = Key()
}

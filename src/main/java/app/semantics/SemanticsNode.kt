/*
 * Node whose config map stores semantics values under keys of any type.
 */
package app.semantics

class SemanticsNode {
    val config = HashMap<Any, Any?>()
}

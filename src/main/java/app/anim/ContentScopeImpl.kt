/*
 * Reports a transition only when both ends equal the stored initial and target values.
 */
package app.anim

class ContentScopeImpl(private val initial: Any?, private val target: Any?) {
    fun isTransition(from: Any?, to: Any?) = from == initial && to == target
}

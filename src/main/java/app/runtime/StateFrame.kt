/*
 * Immutable holder that returns its single value from getValue().
 */
package app.runtime

class StateFrame(private val value: Any?) {
    fun getValue() = value
}

/*
 * Mutable float box, read by current and replaced by update.
 */
package app.layout

class FloatState(private var value: Float) {
    fun current() = value
    fun update(v: Float) {
        value = v
    }
}

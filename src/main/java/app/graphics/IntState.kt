/*
 * Mutable int box, read by current and replaced by update.
 */
package app.graphics

class IntState(private var value: Int) {
    fun current() = value
    fun update(v: Int) {
        value = v
    }
}

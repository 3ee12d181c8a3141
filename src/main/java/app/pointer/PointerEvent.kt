/*
 * Holds a pointer's current and previous packed positions, plus a flag that consume() sets.
 */
package app.pointer

class PointerEvent(val position: Long, val previousPosition: Long) {
    var consumed = false
    fun consume() {
        consumed = true
    }
}

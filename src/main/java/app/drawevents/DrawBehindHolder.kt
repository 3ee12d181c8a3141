/*
 * Counts emitted draws; emit ignores its argument and increments draws.
 */
package app.drawevents

class DrawBehindHolder {
    var draws = 0
    fun emit(v: Any?) {
        draws++
    }
}

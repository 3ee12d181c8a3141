/*
 * Single-method functional interface, so that a lambda can supply k.
 */
package app.input

fun interface Remeasure {
    fun k()
}

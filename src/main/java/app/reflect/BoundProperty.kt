/*
 * Calls the stored getter again on every get(), so it never caches a value.
 */
package app.reflect

class BoundProperty(private val getter: () -> Any?) {
    fun get() = getter()
}

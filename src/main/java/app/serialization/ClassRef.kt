/*
 * Wraps a Class and reports its simple name.
 */
package app.serialization

class ClassRef(private val c: Class<*>) {
    fun simpleName(): String? = c.simpleName
}

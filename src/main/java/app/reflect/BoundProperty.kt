package app.errors

import app.reflect.ValueProperty

class BoundProperty(private val getter: () -> Any?) : ValueProperty {
    fun get() = getter()
}

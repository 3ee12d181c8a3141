// Stands in for Dagger's DoubleCheck: a provider that computes its value once, thread-safely.
package cache

import di.Source

object Memoize {
    @JvmStatic
    fun of(source: Source): Source = object : Source {
        val value by lazy(source::get)
        override fun get() = value
    }
}

// Stands in for a Dagger switching provider that builds one of several objects from three dependencies.
package assembly

import di.Source

class CombinedSource(private val a: Source, private val b: Source, private val c: Source, private val variant: Int) : Source {
    override fun get(): Any? = listOf(variant, a.get(), b.get(), c.get())
}

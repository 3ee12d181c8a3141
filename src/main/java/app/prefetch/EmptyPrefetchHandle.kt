/*
 * Shared singleton PrefetchHandle whose cancel does nothing.
 */
package app.prefetch

class EmptyPrefetchHandle private constructor() : PrefetchHandle {
    override fun cancel() {}
    companion object { @JvmField val INSTANCE = EmptyPrefetchHandle() }
}

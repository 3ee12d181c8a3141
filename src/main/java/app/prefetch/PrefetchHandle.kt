/*
 * Cancelable handle; Prefetcher skips a PrefetchRequest once it has been canceled.
 */
package app.prefetch

interface PrefetchHandle {
    fun cancel()
}

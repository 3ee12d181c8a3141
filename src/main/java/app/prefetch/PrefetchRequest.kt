/*
 * Prefetch of one item index under packed constraints; cancel only sets a flag that Prefetcher
 * checks.
 */
package app.prefetch

class PrefetchRequest(val index: Int, val constraints: Long) : PrefetchHandle {
    var canceled = false
    override fun cancel() {
        canceled = true
    }
}

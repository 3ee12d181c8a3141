/*
 * Scroll and prefetch state for a lazy list: the current layout info, scroll-direction flags (both
 * initially true), a pending scroll amount, and the prefetch index, direction and handle.
 */
package app.input

import app.prefetch.PrefetchHandle

class DragState(var info: ListInfo, val remeasurement: Remeasure?, val prefetchEnabled: Boolean, val constraints: Long) {
    class Slot {
        var current: Any? = null
    }

    var canForward = true
    var canBack = true
    var pendingScroll = 0f
    /**
     * Starts at -1, which is not a valid item index.
     */
    var prefetchIndex = -1
    var prefetchForward = true
    var prefetchHandle: PrefetchHandle? = null
    val prefetcherHolder = Slot()
    fun canScrollForward() = canForward
    fun canScrollBackward() = canBack
    fun layoutInfo() = info
}

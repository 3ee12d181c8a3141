/*
 * Runnable that calls prefetch, in queue order, for each PrefetchRequest in requests that is not
 * canceled, then empties the list and clears scheduled. Handles of other types are skipped.
 */
package app.prefetch

import android.view.View

class Prefetcher(val view: View, private val prefetch: (Int, Long) -> Unit) : Runnable {
    val requests = ArrayList<PrefetchHandle>()
    var scheduled = false

    override fun run() {
        for (r in requests) if (r is PrefetchRequest && !r.canceled) prefetch(r.index, r.constraints)
        requests.clear()
        scheduled = false
    }
}

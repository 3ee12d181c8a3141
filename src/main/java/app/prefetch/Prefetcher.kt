package app.prefetch

import android.view.View

// Posted on the view; runs the requests not canceled through prefetch(index, constraints).
class Prefetcher(val view: View, private val prefetch: (Int, Long) -> Unit) : Runnable {
    val requests = ArrayList<PrefetchHandle>()
    var scheduled = false

    override fun run() {
        for (r in requests) if (r is PrefetchRequest && !r.canceled) prefetch(r.index, r.constraints)
        requests.clear()
        scheduled = false
    }
}

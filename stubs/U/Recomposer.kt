// Stand-in for Compose runtime's recomposer state (lock, state, frame awaiter) and movable-content entries.
package U

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow

enum class t0_2 { ShutDown, ShuttingDown, Idle, PendingWork }

class y0_2 {
    val b = Any()
    val q = MutableStateFlow(t0_2.Idle)
    var d: Throwable? = null
    var e: Continuation<Unit>? = null

    fun v(): Continuation<Unit>? {
        val awaiter = e
        e = null
        if (q.value <= t0_2.ShuttingDown) return null
        // Here a stored awaiter alone means PendingWork, whereas Compose's recomposer derives it
        // from queued work.
        q.value = if (awaiter != null) t0_2.PendingWork else t0_2.Idle
        return awaiter
    }
}

class h0_2(var a: Float) {
    fun c(): Float = a
}

class m0_2(val a: List<*>)

class V_2(val a: Any, val b: Any?)

data class U_2(val a: Any, val b: Any?)

// Stand-in for the Compose Recomposer's shutdown fields
package runtime

import java.util.concurrent.atomic.AtomicReference

class ShutdownState {
    val stateLock = Any()
    var closeCause: Throwable? = null
    val runState = AtomicReference<RunState?>(null)
}

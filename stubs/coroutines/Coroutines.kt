// Stand-ins for kotlinx.coroutines' CancellableContinuation (as a waiter) and Deferred
package coroutines

class CancellableWaiter

fun interface DeferredValue {
    fun completedValue(): Any?
}

// Stand-ins for AndroidX concurrent-futures' Completer, SafeFuture and ResolvableFuture
package futures

import java.util.concurrent.CompletableFuture

class FutureCompleter {
    var attemptedSetting = false
    var tag: Any? = null
    var future: SafeFuture? = null
    var cancellationFuture: Any? = null
}

class SafeFuture(val delegate: ResolvableFuture)

class ResolvableFuture : CompletableFuture<Any?>() {
    fun setResult(value: Any?) = complete(value)
    fun setFailure(error: Throwable) = completeExceptionally(error)
}

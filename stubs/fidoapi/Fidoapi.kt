// Stands in for the Play services FIDO API: the client type and the callback that completes its task.
package fidoapi

import com.google.android.gms.tasks.TaskCompletionSource

class FidoClient

class ResultCallback(private val task: TaskCompletionSource<*>) {
    @Suppress("UNCHECKED_CAST")
    fun onResult(result: Any?) {
        (task as TaskCompletionSource<Any?>).trySetResult(result)
    }
}

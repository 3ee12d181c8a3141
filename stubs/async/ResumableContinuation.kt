// Stands in for kotlinx.coroutines' CancellableContinuation.
package async

interface ResumableContinuation : kotlin.coroutines.Continuation<Any?>

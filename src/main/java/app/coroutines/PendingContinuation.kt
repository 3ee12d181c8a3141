package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PendingContinuation(private val cont: Continuation<Any?>) {
    fun resumeWith(v: Any?) = cont.resume(v)
}

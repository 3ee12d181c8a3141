// Stand-in for a grab-bag of static helpers (not media session code).
package android.support.v4.media.session

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.cancel

object g_2 {
    fun z(context: CoroutineContext): Any? {
        context.cancel()
        return Unit
    }

    fun b(width: Float, height: Float) = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
}

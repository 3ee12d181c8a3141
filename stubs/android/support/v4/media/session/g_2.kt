// Stand-in for a grab-bag of static helpers (not media session code).
package android.support.v4.media.session

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.cancel

object g_2 {
    fun z(context: CoroutineContext): Any? {
        context.cancel()
        return Unit
    }

    fun b(width: Float, height: Float) = app.offset.OffsetMath.packOffset(width, height)
}

// Stand-in for kotlinx.coroutines' CoroutineScope.
package z9

import kotlin.coroutines.CoroutineContext

interface D_2 {
    val coroutineContext: CoroutineContext
}

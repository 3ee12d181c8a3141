// Stand-in for kotlinx.coroutines' launch called with a default-argument mask
package z9;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineLaunchers {
   // Mask bit 1 takes the default context, bit 2 the default start.
   public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
      return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
            (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start], block);
   }
}

// Stand-in for a coroutine context: folds its elements in order
package f0;

import o9.SuspendFunction2;

public interface CoroutineContext {
   Object fold(Object initial, SuspendFunction2 operation);
}

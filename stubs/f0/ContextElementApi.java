// Stand-in for a single coroutine-context element
package f0;

import kotlin.jvm.functions.Function1;

public interface ContextElementApi extends CoroutineContext {
   CoroutineContext plus(CoroutineContext other);

   boolean any(Function1 predicate);
}

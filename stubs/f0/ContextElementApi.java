// Stand-in for a single coroutine-context element
package f0;
public interface ContextElementApi extends CoroutineContext {
   CoroutineContext plus(CoroutineContext other);
   boolean any(kotlin.jvm.functions.Function1 predicate);
}

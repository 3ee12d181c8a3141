// Stand-in for a coroutine context: folds its elements in order
package f0;
public interface CoroutineContext {
   Object fold(Object initial, kotlin.jvm.functions.Function2 operation);
}

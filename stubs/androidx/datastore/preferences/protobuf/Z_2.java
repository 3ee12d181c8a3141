// Stand-in for shaded coroutine-context element helpers
package androidx.datastore.preferences.protobuf;
import f0.ContextElementApi;
import f0.CoroutineContext;
public final class Z_2 {
   public static CoroutineContext i(ContextElementApi element, CoroutineContext other) {
      // Both contexts are folded whole, so a key in both appears twice, unlike Kotlin's plus.
      return (initial, operation) -> other.fold(element.fold(initial, operation), operation);
   }
   public static boolean a(ContextElementApi element, kotlin.jvm.functions.Function1 predicate) { return (Boolean) predicate.invoke(element); }
}

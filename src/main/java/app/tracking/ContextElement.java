/*
 * A coroutine-context element bound to a Tracker; when folded, it acts as a context with a single
 * element.
 */
package app.tracking;

import androidx.datastore.preferences.protobuf.Z_2;
import f0.ContextElementApi;
import f0.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContextElement implements ContextElementApi {
   public final Tracker owner;

   public ContextElement(Tracker owner) {
      this.owner = owner;
   }

   @Override
   public final CoroutineContext plus(CoroutineContext other) {
      return Z_2.i(this, other);
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      // Folding applies the operation once, to the initial value and this element, since this is
      // the context's only element.
      return operation.invoke(initial, this);
   }

   @Override
   public final boolean any(Function1 predicate) {
      return Z_2.a(this, predicate);
   }
}

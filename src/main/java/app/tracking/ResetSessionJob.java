/*
 * Coroutine body that resets a Tracker. It resets an index range in the session store, drops the
 * last session, clears the layout's selected keys, and restores the identity key mapper and the
 * pending index. Last, it calls k on the tracker's node when that node is present.
 */
package app.tracking;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import H.Defaults;

public final class ResetSessionJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Tracker owner;
   public final int toIndex;
   public final int fromIndex;

   public ResetSessionJob(Tracker owner, int fromIndex, int toIndex, Continuation completion) {
      super(2, completion);
      this.owner = owner;
      this.fromIndex = fromIndex;
      this.toIndex = toIndex;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ResetSessionJob(this.owner, this.fromIndex, this.toIndex, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Builds a fresh copy through create with the given completion and runs it at once; the body
      // never suspends, so Unit is returned directly.
      ResetSessionJob job = (ResetSessionJob) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the job was resumed with a failure, before any state is touched.
      ResultKt.throwOnFailure(result);
      Tracker tracker = this.owner;
      SessionStore store = tracker.session;
      store.resetRange(this.fromIndex, this.toIndex);
      store.lastSession = null;
      NodeLayout layout = tracker.layout;
      layout.selectedKeys.clear();
      layout.keyFunction = Defaults.identity;
      layout.pendingIndex = -1;
      androidx.compose.ui.node.a_2 node = tracker.node;
      if (node != null) {
         node.k();
      }

      return Unit.INSTANCE;
   }
}

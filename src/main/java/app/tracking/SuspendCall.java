/*
 * Continuation for Tracker.runStep: when resumed, it stores the result and calls runStep again,
 * passing itself.
 */
package app.tracking;

import C.SessionHandle;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class SuspendCall extends ContinuationImpl {
   public Tracker session;
   public Function2 flow;
   public SessionHandle callback;
   public Object result;
   public int state;
   public final Tracker owner;

   public SuspendCall(Tracker owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of state and keeps its low bits, then re-enters runStep with null
      // arguments.
      this.state |= Integer.MIN_VALUE;
      return this.owner.runStep(null, null, this);
   }
}

package app.tracking;

import C.SessionHandle;
import h9.ContinuationBase;
import o9.SuspendFunction2;

public final class SuspendCall extends ContinuationBase {
   public Tracker session;
   public SuspendFunction2 flow;
   public SessionHandle callback;
   public Object result;
   public int state;
   public final Tracker owner;

   public SuspendCall(Tracker owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of state before re-entering runStep, following the coroutine convention
      // that marks a resumed call rather than a fresh one.
      this.state |= Integer.MIN_VALUE;
      return this.owner.runStep(null, null, this);
   }
}

package app.tracking;

import C.SessionHandle;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class Tracker {
   public final SessionStore session = new SessionStore();
   public final NodeLayout layout = new NodeLayout();
   public androidx.compose.ui.node.a_2 node;

   // Suspend step: runs flow with the handle, then records the handle as the last session. A
   // SuspendCall whose state has the sign bit set resumes after flow suspended.
   public Object runStep(Function2 flow, SessionHandle handle, ContinuationImpl completion) {
      SuspendCall call;
      // A resumed call arrives with the sign bit set; subtracting it restores the real state.
      if (completion instanceof SuspendCall && (((SuspendCall) completion).state & Integer.MIN_VALUE) != 0) {
         call = (SuspendCall) completion;
         call.state -= Integer.MIN_VALUE;
      } else {
         call = new SuspendCall(this, completion);
      }

      Object result = call.result;
      // State 0 is the first entry: save the inputs and move to state 1 before invoking flow.
      if (call.state == 0) {
         call.session = this;
         call.flow = flow;
         call.callback = handle;
         call.state = 1;
         result = flow.invoke(handle, call);
         // If flow suspends, return at once; lastSession is recorded on resume.
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
      } else {
         // On resume, a failure is rethrown before the session is recorded.
         ResultKt.throwOnFailure(result);
      }

      // Reads the receiver and handle from call, because on resume they are the saved values.
      call.session.session.lastSession = call.callback;
      return result;
   }
}

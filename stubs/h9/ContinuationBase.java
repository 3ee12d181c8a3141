// Stand-in name for Kotlin's compiled suspend-function continuation class
package h9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationBase extends ContinuationImpl {
   public ContinuationBase(Continuation completion) {
      super(completion);
   }
}

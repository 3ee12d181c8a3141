// Stand-in name for Kotlin's compiled suspend-lambda base class
package h9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendLambdaBase extends SuspendLambda {
   public SuspendLambdaBase(int arity, Continuation completion) {
      super(arity, completion);
   }
}

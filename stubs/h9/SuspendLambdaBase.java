// Stand-in name for Kotlin's compiled suspend-lambda base class
package h9;
public abstract class SuspendLambdaBase extends kotlin.coroutines.jvm.internal.SuspendLambda {
   public SuspendLambdaBase(int arity, kotlin.coroutines.Continuation completion) { super(arity, completion); }
}

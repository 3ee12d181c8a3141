// Stand-in name for Kotlin's compiled suspend-function continuation class
package h9;
public abstract class ContinuationBase extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public ContinuationBase(kotlin.coroutines.Continuation completion) { super(completion); }
}

// Stand-in for a lazy-layout item's placement animation block
package H;

import h9.SuspendLambdaBase;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import o9.SuspendFunction2;

public final class AnimateOffsetBlock extends SuspendLambdaBase implements SuspendFunction2 {
   final LayoutItem item;
   final long target;

   public AnimateOffsetBlock(LayoutItem item, long target, Continuation completion) {
      super(2, completion);
      this.item = item;
      this.target = target;
   }

   @Override
   public Continuation create(Object value, Continuation completion) {
      return new AnimateOffsetBlock(this.item, this.target, completion);
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      return ((AnimateOffsetBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   // The offset settles from target back to zero, then the item stops animating.
   @Override
   public Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      this.item.setAnimatedOffset(0L);
      this.item.setAnimating(false);
      return Unit.INSTANCE;
   }
}

// Stand-in for a lazy-layout item's placement animation block
package H;
public final class AnimateOffsetBlock implements kotlin.jvm.functions.Function2 {
   final LayoutItem item;
   public AnimateOffsetBlock(LayoutItem item, long target, kotlin.coroutines.Continuation completion) { this.item = item; }
   // The offset settles from target back to zero, then the item stops animating.
   @Override public Object invoke(Object scope, Object completion) {
      item.setAnimatedOffset(0);
      item.setAnimating(false);
      return kotlin.Unit.INSTANCE;
   }
}

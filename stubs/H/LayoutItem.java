// Stand-in for a lazy-layout item with an animated placement offset
package H;

import V0.PackedSize;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class LayoutItem {
   public static final long UNSET = Long.MAX_VALUE;
   public long placedOffset = UNSET;
   public final MutableStateFlow sizeState = StateFlowKt.MutableStateFlow(new PackedSize(0L));
   public volatile boolean animating;
   final CoroutineScope scope;

   public LayoutItem(CoroutineScope scope) {
      this.scope = scope;
   }

   public void setAnimatedOffset(long offset) {
      this.sizeState.setValue(new PackedSize(offset));
   }

   public void setAnimating(boolean animating) {
      this.animating = animating;
   }

   public CoroutineScope scope() {
      return this.scope;
   }
}

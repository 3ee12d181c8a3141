// Stand-in for a lazy-layout item with an animated placement offset
package H;
import V0.PackedSize;
public class LayoutItem {
   public static final long UNSET = Long.MAX_VALUE;
   public long placedOffset = UNSET;
   public final kotlinx.coroutines.flow.MutableStateFlow sizeState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new PackedSize(0));
   public volatile boolean animating;
   final kotlinx.coroutines.CoroutineScope scope;
   public LayoutItem(kotlinx.coroutines.CoroutineScope scope) { this.scope = scope; }
   public void setAnimatedOffset(long offset) { sizeState.setValue(new PackedSize(offset)); }
   public void setAnimating(boolean animating) { this.animating = animating; }
   public kotlinx.coroutines.CoroutineScope scope() { return scope; }
}

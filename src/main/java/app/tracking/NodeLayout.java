/*
 * Keeps per-layout state (selected keys, a key-to-index mapper, several working lists and a
 * pending index) plus two helpers that record where each LayoutItem child is placed. Each position
 * is a long with x in the high 32 bits and y in the low 32. animateOffsets compares each new
 * position with the stored one and starts an offset animation when the child has moved.
 */
package app.tracking;

import H.AnimateOffsetBlock;
import H.Defaults;
import H.LayoutItem;
import H.Mapper;
import U5.OffsetMath;
import V0.PackedSize;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class NodeLayout {
   public final LinkedHashSet selectedKeys = new LinkedHashSet<>();
   /**
    * IndexComparator reads this when comparing, and ResetSessionJob restores it to the default
    * identity mapper.
    */
   public Mapper keyFunction = Defaults.identity;
   public final LinkedHashSet removedSet = new LinkedHashSet<>();
   public final ArrayList measured = new ArrayList<>();
   public final ArrayList placed = new ArrayList<>();
   public final ArrayList changed = new ArrayList<>();
   public final ArrayList pending = new ArrayList<>();
   /**
    * ResetSessionJob sets this back to -1.
    */
   public int pendingIndex;

   // Starts an offset animation for each item whose recorded offset differs from its new position.
   public static void animateOffsets(LayoutNode node) {
      int size = node.children.size();
      for (int i = 0; i < size; i++) {
         Object child = node.childAt(i);
         LayoutItem item;
         if (child instanceof LayoutItem) {
            item = (LayoutItem) child;
         } else {
            item = null;
         }

         if (item != null) {
            long position = node.positionOf(i);
            long previous = item.placedOffset;
            // This is skipped on the first placement, while the offset is still UNSET, and when
            // nothing moved; children that are not LayoutItems are ignored entirely.
            if (!PackedSize.isSame(previous, LayoutItem.UNSET) && !PackedSize.isSame(previous, position)) {
               long delta = OffsetMath.pack((int) (position >> 32) - (int) (previous >> 32),
                     (int) (position & 4294967295L) - (int) (previous & 4294967295L));
               // The animation starts from the current animated offset minus the move. Example:
               // previous (10,20), new (10,50) and current (0,0) give a delta of (0,30) and a
               // start offset of (0,-30).
               long current = ((PackedSize) item.sizeState.getValue()).packed;
               long target = OffsetMath.pack((int) (current >> 32) - (int) (delta >> 32),
                     (int) (current & 4294967295L) - (int) (delta & 4294967295L));
               item.setAnimatedOffset(target);
               item.setAnimating(true);
               BuildersKt.launch(item.scope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnimateOffsetBlock(item, target, null));
            }

            // The position is stored on every pass, animated or not, so the next call compares
            // against it.
            item.placedOffset = position;
         }
      }
   }

   // Records each item's offset relative to a base moved to the given main-axis offset.
   public static void applyPlacement(LayoutNode node, int offset) {
      // The first child's position is the reference: only its cross-axis coordinate carries into
      // base, and offset replaces its main-axis coordinate.
      long first = node.positionOf(0);
      long base;
      if (node.vertical) {
         base = OffsetMath.pack((int) (first >> 32), offset);
      } else {
         base = OffsetMath.pack(offset, (int) (first & 4294967295L));
      }

      int size = node.children.size();
      for (int i = 0; i < size; i++) {
         Object child = node.childAt(i);
         LayoutItem item;
         if (child instanceof LayoutItem) {
            item = (LayoutItem) child;
         } else {
            item = null;
         }

         if (item != null) {
            long position = node.positionOf(i);
            long delta = OffsetMath.pack((int) (position >> 32) - (int) (first >> 32),
                  (int) (position & 4294967295L) - (int) (first & 4294967295L));
            // Example: vertical, first (0,100), offset 40 and a child at (0,160) give base (0,40),
            // delta (0,60) and placedOffset (0,100).
            item.placedOffset = OffsetMath.pack((int) (base >> 32) + (int) (delta >> 32),
                  (int) (base & 4294967295L) + (int) (delta & 4294967295L));
         }
      }
   }
}

package app.tracking;

import java.util.ArrayList;

// A keyed node; positions holds each child's packed offset (x high 32 bits, y low 32).
public final class LayoutNode {
   public final Object key;
   public final boolean vertical;
   /**
    * children and positions are matched only by index; callers must add to both in step.
    */
   public final ArrayList children = new ArrayList<>();
   public final ArrayList<Long> positions = new ArrayList<>();

   public LayoutNode(Object key, boolean vertical) {
      this.key = key;
      this.vertical = vertical;
   }

   public Object childAt(int index) {
      return this.children.get(index);
   }

   /**
    * Unboxes the Long, so a null entry throws, as does an index out of range.
    */
   public long positionOf(int index) {
      return this.positions.get(index);
   }
}

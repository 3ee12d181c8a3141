/*
 * Orders LayoutNodes by the index that the owning NodeLayout's current keyFunction gives their
 * keys: ascending for order 0 and descending for any other value.
 */
package app.tracking;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class IndexComparator implements Comparator {
   public final int order;
   public final NodeLayout owner;

   public IndexComparator(NodeLayout owner, int order) {
      this.order = order;
      this.owner = owner;
   }

   @Override
   public final int compare(Object left, Object right) {
      switch (this.order) {
         case 0: {
            LayoutNode node = (LayoutNode) left;
            // keyFunction is read on every compare, so replacing it on the layout changes later
            // orderings. Example: indexes 2 and 5 give a negative result for order 0 and a
            // positive one otherwise.
            Integer index = owner.keyFunction.indexOf(node.key);
            LayoutNode other = (LayoutNode) right;
            return ComparisonsKt.compareValues(index, owner.keyFunction.indexOf(other.key));
         }
         default: {
            // descending: operands swapped
            LayoutNode node = (LayoutNode) right;
            Integer index = owner.keyFunction.indexOf(node.key);
            LayoutNode other = (LayoutNode) left;
            return ComparisonsKt.compareValues(index, owner.keyFunction.indexOf(other.key));
         }
      }
   }
}

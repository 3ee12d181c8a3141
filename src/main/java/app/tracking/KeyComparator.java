/*
 * Orders LayoutNodes by the index the given Mapper assigns to each node's key, ascending when
 * order is 0 and descending for any other value; this Mapper is fixed at construction.
 */
package app.tracking;

import H.Mapper;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
   public final int order;
   public final Mapper keySelector;

   public KeyComparator(Mapper keySelector, int order) {
      this.order = order;
      this.keySelector = keySelector;
   }

   @Override
   public final int compare(Object left, Object right) {
      switch (this.order) {
         case 0: {
            Object key = ((LayoutNode) left).key;
            // compareValues treats null as smaller than any value.
            return ComparisonsKt.compareValues(keySelector.indexOf(key), keySelector.indexOf(((LayoutNode) right).key));
         }
         default: {
            // descending: operands swapped
            Object key = ((LayoutNode) right).key;
            return ComparisonsKt.compareValues(keySelector.indexOf(key), keySelector.indexOf(((LayoutNode) left).key));
         }
      }
   }
}

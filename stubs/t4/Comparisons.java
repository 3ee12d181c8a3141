// Stand-in name for Kotlin's compareValues
package t4;

import kotlin.comparisons.ComparisonsKt;

public final class Comparisons {
   public static int compareValues(Comparable a, Comparable b) {
      return ComparisonsKt.compareValues(a, b);
   }
}

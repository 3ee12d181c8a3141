// Stand-in name for Kotlin's compareValues
package t4;
public final class Comparisons {
   public static int compareValues(Comparable a, Comparable b) { return kotlin.comparisons.ComparisonsKt.compareValues(a, b); }
}

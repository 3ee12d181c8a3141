// Stand-in for Compose's packed two-int value class
package V0;
public final class PackedSize {
   public final long packed;
   public PackedSize(long packed) { this.packed = packed; }
   public static boolean isSame(long a, long b) { return a == b; }
}

// Stand-in for androidx.core's TraceCompat
package s1;
public final class TraceCompat {
   public static int version;
}

// Stand-in for Compose's packed IntOffset construction
package U5;
public final class OffsetMath {
   public static long pack(int x, int y) { return app.math.MathUtils.INSTANCE.packSize(x, y); }
}

// Stands in for a minified library helper class: packs a geometry size (two floats) into a long.
package android.support.v4.media.session;

public class g_2 {
    public static long b(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}

// Stand-in name for Kotlin's setOf
package c9;
public final class SetBuilders {
   public static java.util.Set setOf(Object... elements) { return kotlin.collections.SetsKt.setOf(elements); }
}

// Stand-in name for Kotlin's setOf
package c9;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class SetBuilders {
   public static Set setOf(Object... elements) {
      return SetsKt.setOf(elements);
   }
}

// Stand-in name for Kotlin's Result.throwOnFailure
package r4;

import kotlin.ResultKt;

public final class Results {
   public static void throwOnFailure(Object result) {
      ResultKt.throwOnFailure(result);
   }
}

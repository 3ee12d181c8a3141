// Stand-in name for Kotlin's Result.throwOnFailure
package r4;
public final class Results {
   public static void throwOnFailure(Object result) { kotlin.ResultKt.throwOnFailure(result); }
}

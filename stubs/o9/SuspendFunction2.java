// Stand-in name for Kotlin's two-argument function type
package o9;

import kotlin.jvm.functions.Function2;

public interface SuspendFunction2 extends Function2<Object, Object, Object> {
}

// Stand-in name for Kotlin's two-argument function type
package o9;
public interface SuspendFunction2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {}

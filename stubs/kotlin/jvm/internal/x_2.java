// Stand-in for Kotlin's Ref.ObjectRef: a mutable cell captured by lambdas.
package kotlin.jvm.internal;

public final class x_2 {
    public Object a;
}

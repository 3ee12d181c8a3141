// Stands in for Kotlin's ClassReference: a class reference that casts values to its class.
package kotlin.jvm.internal;

public final class e_2 {
    private final Class<?> jClass;

    public e_2(Class<?> jClass) {
        this.jClass = jClass;
    }

    public Object cast(Object value) {
        return jClass.cast(value);
    }
}

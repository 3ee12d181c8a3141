// Stands in for kotlin.Result's failure factory, as a boxed value resumeWith rethrows.
package results;

public final class ResultFactory {
    public static Object failure(Throwable t) {
        return kotlin.ResultKt.createFailure(t);
    }
}

// Stands in for Compose's ComposableLambda: a composable body under a fixed key.
package lambdas;

import kotlin.jvm.functions.Function2;

public class ComposableBlock implements Function2<Object, Object, Object> {
    public final int key;
    public final Object block;

    public ComposableBlock(int key, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) block).invoke(composer, changed);
    }
}

// Stands in for Compose's ComposableLambda: a composable body under a fixed key.
package lambdas;

public class ComposableBlock {
    public final int key;
    public final Object block;

    public ComposableBlock(int key, Object block) {
        this.key = key;
        this.block = block;
    }
}

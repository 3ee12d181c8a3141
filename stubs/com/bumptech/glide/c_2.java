// Stands in for Compose's composable-lambda factories (composableLambdaInstance).
package com.bumptech.glide;

import lambdas.ComposableBlock;

public final class c_2 {
    public static ComposableBlock m(int key, Object block, boolean tracked) {
        return new ComposableBlock(key, block);
    }
}

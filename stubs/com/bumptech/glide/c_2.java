// Stand-in for an obfuscated Compose helper class (composable lambdas, string lookup), not Glide API
package com.bumptech.glide;

import lambdas.ComposableBlock;

public class c_2 {
    public static ComposableBlock m(int key, Object block, boolean tracked) {
        return new ComposableBlock(key, block);
    }
}

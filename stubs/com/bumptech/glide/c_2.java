// Stand-in for an obfuscated Compose helper class (composable lambdas, string lookup), not Glide API
package com.bumptech.glide;

import functions.ContentFunction;
import lambdas.ComposableBlock;
import runtime.Composer;
import runtime.ComposerImpl;

public class c_2 {
    public static ComposableBlock m(int key, Object block, boolean tracked) {
        return new ComposableBlock(key, block);
    }

    public static ContentFunction l(Composer composer, int key, Object block) {
        return (c, changed) -> {
            ((ComposerImpl) c).startGroup(key);
            Object result = ((ContentFunction) block).invoke(c, changed);
            ((ComposerImpl) c).endGroup(false);
            return result;
        };
    }

    public static String D(Composer composer, int id) {
        return ((ComposerImpl) composer).getStrings().get(id);
    }
}

// Stand-in for an obfuscated Compose helper class (composable lambdas, string lookup), not Glide API
package com.bumptech.glide;

import kotlin.jvm.functions.Function2;
import lambdas.ComposableBlock;
import runtime.Composer;
import runtime.ComposerImpl;

public class c_2 {
    public static ComposableBlock m(int key, Object block, boolean tracked) {
        return new ComposableBlock(key, block);
    }

    public static Function2<Composer, Integer, Object> l(Composer composer, int key, Object block) {
        return (c, changed) -> {
            ((ComposerImpl) c).startGroup(key);
            Object result = ((Function2<Composer, Integer, Object>) block).invoke(c, changed);
            ((ComposerImpl) c).endGroup(false);
            return result;
        };
    }

    public static String D(Composer composer, int id) {
        return ((ComposerImpl) composer).getStrings().get(id);
    }
}

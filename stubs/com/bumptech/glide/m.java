// Stand-in for Glide RequestManager and the lifecycle it listens to.
package com.bumptech.glide;

import java.util.LinkedHashSet;

public class m {
    public final Lifecycle c;

    public m(Lifecycle c) {
        this.c = c;
    }

    public static class Lifecycle {
        public final LinkedHashSet<m> listeners = new LinkedHashSet<>();

        public void d(m listener) {
            listeners.add(listener);
        }
    }
}

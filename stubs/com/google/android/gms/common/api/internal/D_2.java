// Stand-in for the Play-services GoogleApiManager connection of one client: runs queued calls once connected.
package com.google.android.gms.common.api.internal;

import java.util.ArrayDeque;

public class D_2 {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public com.google.android.gms.common.api.g_2 b;
    public boolean connected;

    public void f() {
        connected = true;
        while (!queue.isEmpty()) queue.poll().run();
    }
}

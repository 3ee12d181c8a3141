// Stand-in for a grab-bag of static helpers (not Glide).
package com.bumptech.glide;

public class e_2 {
    public static boolean H(i0.r_2 node) {
        if (!node.s0().getA()) return false;
        node.u = true;
        return true;
    }
}

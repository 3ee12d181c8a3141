// Stand-in for a grab-bag of static helpers (not Glide).
package com.bumptech.glide;

public class e_2 {
    public static navigation.NavDestination p(navigation.NavGraph graph) {
        navigation.NavDestination node = graph;
        while (node instanceof navigation.NavGraph) node = ((navigation.NavGraph) node).getNodes().get(((navigation.NavGraph) node).getStartId());
        return node;
    }
}

// Stand-in for an obfuscated helper class (navigation start destination), not Glide API
package com.bumptech.glide;

import navigation.NavDestination;
import navigation.NavGraph;

public class e_2 {
    public static NavDestination p(NavGraph graph) {
        NavDestination node = graph;
        while (node instanceof NavGraph) node = ((NavGraph) node).getNodes().get(((NavGraph) node).getStartId());
        return node;
    }
}

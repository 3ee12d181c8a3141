// Stand-in for Compose's LayoutNode: a node of the layout tree with its children and its modifier chain's head.
package androidx.compose.ui.node;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public final List<a_2> children = new ArrayList<>();
    public f0.m head;
}

// Stand-in for a Compose UI layout node
package androidx.compose.ui.node;
public class a_2 {
   public boolean relayoutRequested;
   // Requests a new layout pass.
   public void k() { relayoutRequested = true; }
   public final java.util.List<a_2> children = new java.util.ArrayList<>();
   public f0.m head;
}

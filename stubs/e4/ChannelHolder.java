// Stand-in for a platform event channel's stream handler
package e4;
public class ChannelHolder {
   public final java.util.concurrent.atomic.AtomicReference activeSink = new java.util.concurrent.atomic.AtomicReference();
   public final a8.BinaryChannel channel;
   public ChannelHolder(a8.BinaryChannel channel) { this.channel = channel; }
}

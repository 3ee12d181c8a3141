// Stand-in for a platform event channel's stream handler
package e4;

import a8.BinaryChannel;
import java.util.concurrent.atomic.AtomicReference;

public class ChannelHolder {
   public final AtomicReference activeSink = new AtomicReference();
   public final BinaryChannel channel;

   public ChannelHolder(BinaryChannel channel) {
      this.channel = channel;
   }
}

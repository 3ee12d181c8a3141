// Stand-in for a platform channel's binary messenger
package a8;

import java.nio.ByteBuffer;

public interface Messenger {
   void send(String name, ByteBuffer message);
}

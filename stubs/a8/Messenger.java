// Stand-in for a platform channel's binary messenger
package a8;
public interface Messenger {
   void send(String name, java.nio.ByteBuffer message);
}

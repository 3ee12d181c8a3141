// Stand-in for a platform event channel with a JSON envelope codec
package a8;
import java.nio.ByteBuffer;
import org.json.JSONArray;
import org.json.JSONObject;
public class BinaryChannel {
   public final Messenger messenger;
   public final String name;
   public final Codec codec = new Codec();
   public BinaryChannel(Messenger messenger, String name) { this.messenger = messenger; this.name = name; }
   public static class Codec {
      public ByteBuffer encodeSuccess(Object result) { return wrap(new JSONArray().put(JSONObject.wrap(result))); }
      public ByteBuffer encodeError(Object details, String code, String message) { return wrap(new JSONArray().put(code).put(message).put(JSONObject.wrap(details))); }
      static ByteBuffer wrap(JSONArray envelope) { return ByteBuffer.wrap(envelope.toString().getBytes()); }
   }
}

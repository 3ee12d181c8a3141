// Stand-in for a platform event channel with a JSON envelope codec
package a8;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import org.json.JSONArray;
import org.json.JSONObject;

public class BinaryChannel {
   public final Messenger messenger;
   public final String name;
   public final Codec codec = new Codec();

   public BinaryChannel(Messenger messenger, String name) {
      this.messenger = messenger;
      this.name = name;
   }

   public static class Codec {
      // [result]
      public ByteBuffer encodeSuccess(Object result) {
         return encode(new JSONArray().put(JSONObject.wrap(result)));
      }

      // [code, message, details]
      public ByteBuffer encodeError(Object details, String code, String message) {
         return encode(new JSONArray().put(code).put(message).put(JSONObject.wrap(details)));
      }

      static ByteBuffer encode(JSONArray envelope) {
         return ByteBuffer.wrap(envelope.toString().getBytes(StandardCharsets.UTF_8));
      }
   }
}

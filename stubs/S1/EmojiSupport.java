// Stand-in for the emoji compatibility library's entry point
package S1;

public class EmojiSupport {
   public static volatile EmojiSupport instance;
   final Runnable loader;
   public volatile boolean loaded;

   public EmojiSupport(Runnable loader) {
      this.loader = loader;
   }

   public static boolean isConfigured() {
      return instance != null;
   }

   public static EmojiSupport get() {
      if (instance == null) {
         throw new IllegalStateException("EmojiSupport is not configured");
      }
      return instance;
   }

   // Loads the emoji metadata.
   public void process() {
      this.loader.run();
      this.loaded = true;
   }
}

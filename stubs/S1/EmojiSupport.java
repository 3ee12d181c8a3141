// Stand-in for the emoji compatibility library's entry point
package S1;
public class EmojiSupport {
   public static volatile EmojiSupport instance;
   final Runnable loader;
   public EmojiSupport(Runnable loader) { this.loader = loader; }
   public static boolean isConfigured() { return instance != null; }
   /**
    * Returns null before setup in this stub, unlike EmojiCompat.get(), which throws.
    */
   public static EmojiSupport get() { return instance; }
   public void process() { loader.run(); }
}

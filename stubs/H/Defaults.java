// Stand-in for a lazy layout's default key-to-index map
package H;
public final class Defaults {
   public static final Mapper identity = key -> (Integer) key;
}

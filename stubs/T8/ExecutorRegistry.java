// Stand-in for a library's registry of scheduled executors
package T8;
public final class ExecutorRegistry {
   public static final java.util.Map executors = new java.util.concurrent.ConcurrentHashMap();
}

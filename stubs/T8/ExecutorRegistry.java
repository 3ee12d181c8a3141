// Stand-in for a library's registry of scheduled executors
package T8;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ExecutorRegistry {
   public static final Map executors = new ConcurrentHashMap();
}

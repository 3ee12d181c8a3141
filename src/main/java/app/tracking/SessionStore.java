package app.tracking;

import java.util.ArrayList;

/**
 * The tracker's sessions and the last one recorded.
 */
public final class SessionStore {
   public final ArrayList sessions = new ArrayList<>();
   public Object lastSession;

   // Clears the sessions from index from (inclusive) to to (exclusive).
   public void resetRange(int from, int to) {
      this.sessions.subList(from, to).clear();
   }
}

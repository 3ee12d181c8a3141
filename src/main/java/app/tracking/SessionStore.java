package app.tracking;

import java.util.ArrayList;

public final class SessionStore {
   public final ArrayList sessions = new ArrayList<>();
   public Object lastSession;

   // Clears the sessions from index from (inclusive) to to (exclusive).
   public void resetRange(int from, int to) {
      this.sessions.subList(from, to).clear();
   }
}

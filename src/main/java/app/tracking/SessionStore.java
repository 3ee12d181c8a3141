package app.tracking;

public final class SessionStore {
   public Object lastSession;
   // The session range last reset: from (inclusive) to to (exclusive).
   public int rangeFrom;
   public int rangeTo;

   /**
    * Overwrites both bounds, with no check that from is at most to.
    */
   public void resetRange(int from, int to) {
      this.rangeFrom = from;
      this.rangeTo = to;
   }
}

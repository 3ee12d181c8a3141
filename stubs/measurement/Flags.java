// Stand-in for the Firebase Analytics feature flags.
package measurement;

public class Flags {
    public static final Flags RECORD_BEFORE_CANCEL = new Flags();
}

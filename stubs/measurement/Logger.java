// Stand-in for the Firebase Analytics logger with its level channels.
package measurement;

import android.util.Log;

public class Logger {
    public final Channel error = new Channel(Log.ERROR), warning = new Channel(Log.WARN), info = new Channel(Log.INFO), verbose = new Channel(Log.VERBOSE);

    public static class Channel {
        final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void message(String text) {
            Log.println(priority, "FA", text);
        }

        public void messageWithArg(String text, Object arg) {
            message(text + ", " + arg);
        }

        public void messageWithArgs(String text, Object arg, Object arg2) {
            message(text + ", " + arg + ", " + arg2);
        }
    }
}

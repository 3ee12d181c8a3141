// Stand-in for a platform channel's main-thread error relay
package C8;
import app.tasks.MainThreadDispatcher;
public final class StringDeliveryRunnable implements Runnable {
   final MainThreadDispatcher dispatcher;
   final String first, second;
   public StringDeliveryRunnable(MainThreadDispatcher dispatcher, String first, String second, int kind) { this.dispatcher = dispatcher; this.first = first; this.second = second; }
   @Override public void run() { ((MainThreadDispatcher) dispatcher.target).deliverStrings(first, second); }
}

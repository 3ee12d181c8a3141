// Stand-in for a platform channel's main-thread message relay
package A9;
import app.tasks.MainThreadDispatcher;
public final class MessageDeliveryRunnable implements Runnable {
   final MainThreadDispatcher dispatcher;
   final Object message;
   public MessageDeliveryRunnable(MainThreadDispatcher dispatcher, Object message, boolean unused, int kind) { this.dispatcher = dispatcher; this.message = message; }
   @Override public void run() { ((MainThreadDispatcher) dispatcher.target).deliverMessage(message); }
}

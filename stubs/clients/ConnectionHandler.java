// Stand-in for Play Billing's service connection, which tells its listener the setup result.
package clients;

import java.util.function.Consumer;

public class ConnectionHandler {
    public final Client client = new Client();
    public Consumer<CallResult> listener;

    public void deliver(CallResult result) {
        listener.accept(result);
    }

    public static class Client {
        public int connectionState;
        public Object service;
        public wrappers.ServiceRef logger;
    }
}

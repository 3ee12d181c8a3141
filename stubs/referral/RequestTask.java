// Stand-in for the referral SDK's async request task and the traced request it runs.
package referral;

import java.util.ArrayList;

public class RequestTask {
    public final Request request = new Request();

    public static class Request {
        public final ArrayList<String> steps = new ArrayList<>();

        public void trace(String step) {
            steps.add(step);
        }
    }
}

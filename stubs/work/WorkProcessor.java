// Stand-in for JobIntentService.CommandProcessor: the service it drains and the handler it reports on.
package work;

import android.os.Handler;

public class WorkProcessor {
    public final io.flutter.plugins.firebase.messaging.a_2 service;
    public final Handler handler;

    public WorkProcessor(io.flutter.plugins.firebase.messaging.a_2 service, Handler handler) {
        this.service = service;
        this.handler = handler;
    }
}

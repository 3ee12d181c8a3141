// Stand-in for the referral SDK content event, logged with its items.
package clients;

import android.content.Context;
import android.util.Log;
import java.util.ArrayList;

public class ContentEvent {
    final String eventName;
    public final ArrayList<content.ContentItem> contentItems = new ArrayList<>();

    public ContentEvent(String eventName) {
        this.eventName = eventName;
    }

    public void log(Context context) {
        Log.i(context.getPackageName(), eventName + " items=" + contentItems.size());
    }
}

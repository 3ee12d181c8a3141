// Stand-in for JobIntentService.GenericWorkItem.
package workitems;

import android.content.Intent;

public interface WorkItem {
    Intent getIntent();

    void complete();
}

// Stand-in for the Window.Callback part that appcompat's ToolbarActionBar uses.
package actionbar;

import android.view.Menu;
import android.view.View;

public interface PanelCallback {
    boolean onCreatePanelMenu(int featureId, Menu menu);

    boolean onPreparePanel(int featureId, View view, Menu menu);
}

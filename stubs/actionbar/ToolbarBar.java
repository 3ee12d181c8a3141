// Stand-in for appcompat ToolbarActionBar: a panel callback and the toolbar's menu.
package actionbar;

import android.view.Menu;

public class ToolbarBar {
    public final PanelCallback callback;
    final Menu menu;

    public ToolbarBar(PanelCallback callback, Menu menu) {
        this.callback = callback;
        this.menu = menu;
    }

    public Menu getMenu() {
        return menu;
    }
}
